/*
 * Caches the views of one player row so PlayersAdapter looks them up once when the row is inflated
 * and reuses them through the row's tag whenever the row is recycled.
 */
package fuka.michal.slovnifotbal2019.frontend.players.room_players

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import fuka.michal.slovnifotbal2019.frontend.AddFriendView
import fuka.michal.slovnifotbal2019.frontend.ProfileView

data class PlayerHolder(var tvPlayerState: TextView,
                        var tvConnectedTime: TextView,
                        val imgAdFriend: AddFriendView,
                        val imgProgressFriend: View,
                        val profileView: ProfileView,
                        val imgDevice : AppCompatImageView
)
