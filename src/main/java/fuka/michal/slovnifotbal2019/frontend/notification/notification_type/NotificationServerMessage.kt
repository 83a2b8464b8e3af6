package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

/**
 * A message from the server's operators. Two are equal when their texts match, so a repeated
 * message replaces the shown one.
 */
data class NotificationServerMessage(
        val message: String
) : Notification
