/*
 * Holds four view references for one contact entry: name, message, date and profile view.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.widget.TextView
import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class ChatContactsAdapterHolder(
    val tvContactName: TextView,
    val tvMessageToMe: TextView,
    val tvMessageMyDate: TextView,
    val profileViewFrom: ProfileView
)
