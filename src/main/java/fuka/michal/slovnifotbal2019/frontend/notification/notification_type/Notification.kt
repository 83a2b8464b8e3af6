package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

/**
 * all notification types implement this interface
 */
interface Notification
