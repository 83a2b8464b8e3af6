/*
 * Idle notification; equality and hash ignore idle and maxIdle, so all instances match each other.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

data class IdleNotification(
        val idle: Int,
        val maxIdle: Int
) : Notification {
    override fun equals(other: Any?): Boolean {
        if(other is IdleNotification)
            return true

        return super.equals(other)
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Swaps the data class text for Any's default form.
     */
    override fun toString(): String {
        return super.toString()
    }
}
