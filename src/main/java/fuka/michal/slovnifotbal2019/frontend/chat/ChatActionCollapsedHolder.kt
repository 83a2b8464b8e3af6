/*
 * Groups the image and text views of a collapsed chat action row so they can be kept together.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

data class ChatActionCollapsedHolder(
    val imgArrow: AppCompatImageView,
    val imgChatBgr: AppCompatImageView,
    val imgCollapse: AppCompatImageView,
    val imgSurrender: AppCompatImageView,
    val tvText: TextView
)
