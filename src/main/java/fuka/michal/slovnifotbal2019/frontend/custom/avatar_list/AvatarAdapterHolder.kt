/*
 * Caches one avatar row's profile view and its use and buy labels.
 */
package fuka.michal.slovnifotbal2019.frontend.custom.avatar_list

import android.widget.TextView

import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class AvatarAdapterHolder(val profileAvatar1: ProfileView, val tvUse: TextView, val tvBuy: TextView)
