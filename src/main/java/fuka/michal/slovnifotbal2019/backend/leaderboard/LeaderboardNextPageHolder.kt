/*
 * Wraps a single text view, tvLoadNext, in a read-only value object.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.widget.TextView

data class LeaderboardNextPageHolder(val tvLoadNext: TextView)
