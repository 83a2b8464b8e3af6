/*
 * Friend connection notification matched by player.user_id alone, so two notices for the same user
 * are equal whatever else their Player objects hold.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

import fuka.michal.slovnifotbal2019.backend.players.Player

/**
 * Notification when some of our friend connect
 *
 * @param player - friend who connected
 */
data class NotificationFriendConnect(
        val player: Player
) : Notification {

    override fun equals(other: Any?): Boolean {
        if(other is NotificationFriendConnect)
            return other.player.user_id == player.user_id

        return super.equals(other)
    }

    override fun hashCode(): Int {
        return player.user_id.hashCode()
    }

    /**
     * Overrides the generated data class text with Any's default form.
     */
    override fun toString(): String {
        return super.toString()
    }
}
