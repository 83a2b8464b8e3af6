/*
 * Caches a row's three child views so reused rows skip findViewById lookups.
 */
package fuka.michal.slovnifotbal2019.frontend.players.competitive_players

import android.widget.TextView

import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class CompetitivePlayerHolder(
        val profileView: ProfileView,
        val tvMyName: TextView,
        val tvBilanceTitle: TextView
)
