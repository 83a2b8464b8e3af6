package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button
import android.widget.TextView

/**
 * Data holder pro notifikaci o pripojeni hrace
 */
data class NotificationPlayerConnectedHolder(
        val tvPlayerName : TextView,
        val btnOk : Button
)
