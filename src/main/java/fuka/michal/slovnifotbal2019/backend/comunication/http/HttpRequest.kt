/*
 * Sends JSON POST requests to the game server with OkHttp. The payload's keys and values are
 * encrypted, and the stored token is attached as the App-Token header. _post does the blocking
 * work and either returns the response JSON or throws UnauthorizedError for a 401 and HttpError
 * for other failures. doPostRequest runs _post on a new thread and reports through HttpCallback,
 * while post exposes the same call to coroutines.
 */
package fuka.michal.slovnifotbal2019.backend.comunication.http

import android.content.Context
import android.util.Log

import com.squareup.okhttp.MediaType
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import fuka.michal.slovnifotbal2019.backend.utils.Crypto
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class HttpRequest(
    private val mContext: Context
) {
    private val JSON = MediaType.parse("application/json; charset=utf-8")!!
    private var mClient = OkHttpClient()



    /**
     * Exceptions für
     * 1) Server error 500
     * 2) No internet connection
     * 3) Server not connnected
     */

    fun doPostRequest(url: String, data: JSONObject, cb: HttpCallback) {

        Log.e(Config.TAG, "Request $url")
        // Each request gets its own thread, so the callback methods run off the UI thread. An
        // exception thrown by onOk itself is caught below and reported through onError.
        val thread = Thread(Runnable {
            try {
                cb.onOk(_post(url, data))
            } catch (e: UnauthorizedError) {
                cb.onUnauthorized()
            }catch (e: Exception) {
                Log.e(Config.TAG, "Error ${e.message}")
                // Unknown host and socket timeout both get the same connection-failure message.
                when {
                    e is UnknownHostException -> {
                        cb.onError(Error("Nepodařilo se spojit s herním serverem. Herní server má výpadek nebo máte nestabilní síť."))
                    }
                    e is SocketTimeoutException -> {
                        cb.onError(Error("Nepodařilo se spojit s herním serverem. Herní server má výpadek nebo máte nestabilní síť."))
                    }
                    e.message.isNullOrEmpty() -> {
                        cb.onError(Error("Neznámá chyba aplikace: ${e.message}"))
                    }
                    else -> {
                        cb.onError(Error(e.message))
                    }
                }
            }
        })
        thread.start()
    }

    @Throws(HttpError::class, UnauthorizedError::class, IOException::class, JSONException::class)
    suspend fun post(url: String, data: JSONObject): JSONObject {
        return _post(url, data)
    }


    @Throws(HttpError::class, UnauthorizedError::class, IOException::class, JSONException::class)
    fun _post(url: String, data: JSONObject): JSONObject {
        val encData = encryptJSON(data)
        val token = SecuredPreferences.getInstance(mContext).getString("token")

        // The body is built from encData, which was made before this put, so the token reaches the
        // server only through the App-Token header.
        data.put("token", token)

        val body = RequestBody.create(JSON, encData.toString())
        if (ServerConfig.getInstance().roOnlyAdmin) {
            Game.getInstance().isAdministrator()
        }
        // a full URL (the status screen's hosts) is used as it is
        val finalUrl = if (url.startsWith("http")) url else Config.HTTP_SERVER + url
        Log.e(Config.TAG, "Requesting: $finalUrl")

        val request = Request.Builder()
            .url(finalUrl)
            .header("App-Token", token)
            .post(body)
            .build()


        mClient.setConnectTimeout(Config.HTTP_TIMEOUT, TimeUnit.SECONDS)


        // execute() is synchronous, and the whole body is read before the status is checked, so
        // the error branch can parse it too.
        val response = mClient.newCall(request).execute()
        val resBodyStringRaw = response.body().string()



        if (response.isSuccessful) {


            val resBodyString: String

            if (Config.RC4)
                // A null result from Crypto.decrypt throws here, and non-JSON text fails in the
                // JSONObject constructor.
                resBodyString = Crypto.decrypt(resBodyStringRaw, true)!!
            else
                resBodyString = resBodyStringRaw

            return JSONObject(resBodyString)
        } else {
            // 401 is checked before parsing, so that reply needs no JSON body; any other failing
            // body must be JSON or a JSONException is thrown.
            if (response.code() == 401)
                throw UnauthorizedError()


            val json = JSONObject(resBodyStringRaw)
            if (json.has("error_message")) {
                val message = json.getString("error_message")
                throw HttpError(message)
            }

            // Without error_message, the localized unknown_error text is used.
            val unknownError = mContext.resources.getString(R.string.unknown_error)

            throw HttpError(unknownError)
        }
    }

    /**
     * encrypts json keys and values
     */

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    private fun encryptJSON(data: JSONObject): JSONObject{

        // Builds a flat object of Crypto.encrypt output, and each value is turned into a string
        // first, e.g. the number 5 is encrypted as "5".
        val newJSONObject = JSONObject()
        val keys: Iterator<String> = data.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val keyEnc = Crypto.encrypt(key, Config.RC4)

            val value = data.get(key).toString()
            val valEnc = Crypto.encrypt(value, Config.RC4)

            newJSONObject.put(keyEnc, valEnc)
        }


        return newJSONObject
    }

    class HttpError(message: String): Exception(message)
    /**
     * Carries no message; doPostRequest catches it first and calls onUnauthorized.
     */
    class UnauthorizedError: Exception()
}
