/*
 * Holds the four child views of one blacklist row so that recycled rows skip findViewById.
 */
package fuka.michal.slovnifotbal2019.frontend.blacklist

import android.widget.TextView

import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class BlacklistHolder(var profileView: ProfileView, var tvBanType: TextView, var tvTarget: TextView, var tvDescription: TextView)
