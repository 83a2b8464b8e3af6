/*
 * Bundles the profile, text, image and layout views of one leaderboard entry into a single
 * read-only value, so they travel together as one object.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import fuka.michal.slovnifotbal2019.frontend.ProfileView

/**
 * As a data class, equals and hashCode cover all fourteen properties, so two holders match only
 * when every view reference matches.
 */
data class LeaderboardHolder(
        val profileView: ProfileView,
        val imgExpand: AppCompatImageView,
        val viewDetail: View,
        val tvLbValue: TextView,
        val tvUserName: TextView,
        val tvPoints: TextView,
        val tvDrawCount: TextView,
        val tvGamesCount: TextView,
        val tvGamesCountTitle: TextView,
        val tvWinsCount: TextView,
        val tvLooseCount: TextView,
        val tvLbValueMax: TextView,
        val imgRank: AppCompatImageView,
        val clInfoHolder: ConstraintLayout
)
