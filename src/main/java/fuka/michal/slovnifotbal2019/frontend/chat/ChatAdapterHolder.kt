/*
 * Groups the views of one chat entry, with most elements present as a left and a right variant
 * plus two single images. As a data class it holds only these references and adds no behaviour.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import fuka.michal.slovnifotbal2019.frontend.ProfileView

/**
 * Equality, hashCode and copy cover all twenty properties, so two holders are equal only when
 * every view reference matches.
 */
data class ChatAdapterHolder(
    val tvMessageLeft: TextView,
    val tvMessageRight: TextView,
    val pbMessageConfirmedLeft: ProgressBar,
    val pbMessageConfirmedRight: ProgressBar,
    val tvDateLeft: TextView,
    val tvDateRight: TextView,
    val tvUserNameRight: TextView,
    val tvUserNameLeft: TextView,
    val profileViewLeft: ProfileView,
    val profileViewRight: ProfileView,
    val imgArrowLeft: AppCompatImageView,
    val imgArrowRight: AppCompatImageView,
    val imgChatBgrLeft: AppCompatImageView,
    val imgChatBgrRight: AppCompatImageView,
    val imgSentLeft: AppCompatImageView,
    val imgSentRight: AppCompatImageView,
    val chatBgrLeft: ConstraintLayout,
    val chatBgrRight: ConstraintLayout,
    val imgPlayerConnected: AppCompatImageView,
    val imgChatAgent: AppCompatImageView
)
