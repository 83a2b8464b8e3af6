/*
 * League notification compared and hashed by the league string alone.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

/**
 * Notification about the user's league
 *
 * @param league - league of the user
 */
data class NotificationLeague(
        val league: String
) : Notification {
    override fun equals(other: Any?): Boolean {
        val isLeague = other is NotificationLeague
        if(isLeague)
            return (other as NotificationLeague).league == league

        // Only reached when other is not a NotificationLeague, so isLeague is false and this
        // always returns false.
        return super.equals(other) && isLeague
    }

    override fun hashCode(): Int {
        return league.hashCode()
    }

    override fun toString(): String {
        return super.toString()
    }
}
