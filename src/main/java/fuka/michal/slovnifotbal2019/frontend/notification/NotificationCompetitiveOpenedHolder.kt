package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button

/**
 * Data holder pro notifikaci o otevreni kompetitivni hry
 */
data class NotificationCompetitiveOpenedHolder(
        val btnNotConnect: Button,
        val btnConnect: Button
)
