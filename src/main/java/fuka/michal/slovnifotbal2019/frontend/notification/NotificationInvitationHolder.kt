package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button
import android.widget.TextView
import fuka.michal.slovnifotbal2019.frontend.ProfileView

/**
 * Data holder pro pozvanku do hry
 */
data class NotificationInvitationHolder(
        val tvNotificationText : TextView,
        val btnPlay : Button,
        val btnReject : Button,
        val profileNotif : ProfileView
)
