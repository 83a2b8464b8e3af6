/*
 * Groups the views of one game history row: the goals, round, date and round-goals text views,
 * plus profile views for the player and the opponent.
 */
package fuka.michal.slovnifotbal2019.backend.history

import android.widget.TextView

import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class GameHistoryHolder(val tvGoals: TextView, val tvRound: TextView, val tvDate: TextView,
                             val tvRoundGoals: TextView, val profileView: ProfileView,
                             val opponentProfileView: ProfileView)
