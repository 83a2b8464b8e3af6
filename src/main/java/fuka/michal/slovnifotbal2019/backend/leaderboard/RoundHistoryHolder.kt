/*
 * Groups references to two profile views and the image, text and layout widgets of one
 * round-history entry, so code can pass them around as a single value.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import fuka.michal.slovnifotbal2019.frontend.ProfileView

/**
 * As a data class, its equals, hashCode and copy act on all nineteen view references rather than
 * on what the views currently display.
 */
data class RoundHistoryHolder(
    val profileView1: ProfileView,
    val profileView2: ProfileView,
    val imgExpand: AppCompatImageView,
    val clStatsHolder: ConstraintLayout,
    val tvDate: TextView,
    val tvRoundsPlayed: TextView,
    val viewDetail: ConstraintLayout,
    val imgNextRound: AppCompatImageView,
    val imgUser1Leave: AppCompatImageView,
    val imgUser2Leave: AppCompatImageView,
    val imgUserLeave: AppCompatImageView,
    val tvRoundIndex: TextView,
    val tvTotalGoals1: TextView,
    val tvTotalGoals2: TextView,
    val tvOpenGame: TextView,
    val tvGoals: TextView,
    val tvWords: TextView,
    val tvCahrs: TextView,
    val tvLeaveReason: TextView
)
