/*
 * Stateless marker notification for a competitive start; every instance equals every other and
 * shares the class hash.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

class NotificationCompetitiveStart() : Notification {

    override fun equals(other: Any?): Boolean {
        if(other is NotificationCompetitiveStart)
            return true

        return super.equals(other)
    }

    override fun hashCode(): Int = javaClass.hashCode()
}
