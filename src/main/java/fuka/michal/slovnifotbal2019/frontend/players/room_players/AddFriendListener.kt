/*
 * Callback that receives the player whose add-friend button was clicked in a player row.
 */
package fuka.michal.slovnifotbal2019.frontend.players.room_players

import fuka.michal.slovnifotbal2019.backend.players.Player

interface AddFriendListener {
    fun onClick(player: Player)
}
