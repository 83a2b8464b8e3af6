/*
 * Wraps a single text view, tvSeparator, in a read-only value object.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.widget.TextView

data class LeaderboardSeparatorHolder(val tvSeparator: TextView)
