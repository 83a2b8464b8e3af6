/*
 * No equals override, so two instances match only by identity.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

class OpenedRoomNotification(val roomId: Int) : Notification
