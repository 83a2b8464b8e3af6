/*
 * Receives the outcome of doPostRequest: the parsed response JSON, an error with a message, or a
 * 401 reply.
 */
package fuka.michal.slovnifotbal2019.backend.comunication.http

import org.json.JSONException
import org.json.JSONObject

abstract class HttpCallback {
    @Throws(InterruptedException::class, JSONException::class)
    abstract fun onOk(res: JSONObject)
    abstract fun onError(e: Error)
    abstract fun onUnauthorized()
}
