package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button
import android.widget.TextView

/**
 * Data holder pro visici neaktivitu hrace
 */
data class NotificationIdleHolder(
    val tvInactiveTitle: TextView,
    val btnCancelInactive: Button
)
