/*
 * Game history row plus online flag; generated equality compares both fields.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

import fuka.michal.slovnifotbal2019.backend.utils.GameHistoryRow

data class NotificationGameGoals(
        val history: GameHistoryRow,
        val mOnlineGame: Boolean
) : Notification
