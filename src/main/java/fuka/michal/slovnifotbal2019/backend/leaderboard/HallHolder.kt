/*
 * Groups one profile view and two text views into a single value object.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.widget.TextView
import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class HallHolder(val profileView: ProfileView, val tvLbValue: TextView, val tvUserName: TextView)
