package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button
import android.widget.TextView

/**
 * Data holder pro oznameni o ziskanych kompetitivnich bodech
 */
data class NotificationCompetitivePointsHolder(
    val tvPoints: TextView,
    val btnCloseNotif: Button
)
