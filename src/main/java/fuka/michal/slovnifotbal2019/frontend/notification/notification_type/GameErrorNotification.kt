/*
 * Error notification whose equality and hash depend only on message; meta is carried but ignored
 * when comparing.
 */
package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

import org.json.JSONObject

class GameErrorNotification(val message: String, val meta: JSONObject) : Notification {

    override fun equals(other: Any?): Boolean {
        val isGameError = other is GameErrorNotification
        if(isGameError)
            return (other as GameErrorNotification).message == message

        // Only reached for other types, so always false.
        return super.equals(other) && isGameError
    }

    override fun hashCode(): Int = message.hashCode()
}
