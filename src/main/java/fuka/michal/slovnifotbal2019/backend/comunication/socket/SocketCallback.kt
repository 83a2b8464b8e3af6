/*
 * Base listener for socket events: key-tagged JSON messages, connection, reconnection and error
 * states. Every method has an empty default body, so subclasses override only the events they
 * need.
 */
package fuka.michal.slovnifotbal2019.backend.comunication.socket

import org.json.JSONException
import org.json.JSONObject

abstract class SocketCallback {

    @Throws(JSONException::class)
    open fun onMessage(key: String, value: JSONObject) { }
    open fun onConnect() { }
    open fun onDosconnect() { }
    open fun onConnectTimeout() { }
    open fun onReconnecting() { }
    open fun onReconnectAttempt() { }
    open fun onReconnect() { }
    open fun onReconnectError() { }
    open fun onConnectionError(reason: String) { }
    open fun onError() { }
}
