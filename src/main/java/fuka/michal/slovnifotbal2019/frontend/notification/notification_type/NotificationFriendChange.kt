/*
 * Friend status change for a player; matching uses only player.user_id, so isFriend, which stays
 * mutable, never affects equals or hashCode.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

import fuka.michal.slovnifotbal2019.backend.players.Player

class NotificationFriendChange(
        val player: Player,
        var isFriend: Boolean
) : Notification {

    override fun equals(other: Any?): Boolean {
        if(other is NotificationFriendChange)
            return other.player.user_id == player.user_id

        return super.equals(other)
    }

    override fun hashCode(): Int = player.user_id.hashCode()
}
