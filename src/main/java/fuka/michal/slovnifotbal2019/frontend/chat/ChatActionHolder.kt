/*
 * Groups the views of an expanded chat action row: date, images, choice spinner, info and reason
 * texts, and the opponent and surrender profiles.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class ChatActionHolder(
    val tvDate: TextView,
    val imgArrow: AppCompatImageView,
    val imgChatBgr: AppCompatImageView,
    val imgSurrender: AppCompatImageView,
    val spChoices: Spinner,
    val tvActionInfo: TextView,
    val profileOpponent: ProfileView,
    val profileSurrender: ProfileView,
    val tvReason: TextView
)
