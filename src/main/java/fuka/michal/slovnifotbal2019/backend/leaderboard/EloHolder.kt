/*
 * Caches one leaderboard row's profile view, value text and user-name text for reuse.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.widget.TextView

import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class EloHolder(val profileView: ProfileView, val tvLbValue: TextView, val tvUserName: TextView)
