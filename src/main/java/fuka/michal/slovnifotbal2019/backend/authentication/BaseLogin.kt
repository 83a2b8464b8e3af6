/*
 * Holds the state and the server round trip that the login methods share. The constructor restores
 * the user id and display name from SecuredPreferences. login shows a progress dialog and posts
 * JSON to the server with this object as the HTTP callback. onOk or onError then stores or clears
 * session data and notifies mCallback. mCallback must be set before a response arrives, since both
 * handlers dereference it with !!.
 */
package fuka.michal.slovnifotbal2019.backend.authentication

import android.app.Activity
import android.content.Intent
import android.util.Log

import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.frontend.dialogs.ProgressDialog

import org.json.JSONObject

abstract class BaseLogin(activity: Activity) :  HttpCallback() {

    /**
     * Preference key of the boolean flag that onOk writes as true; each subclass overwrites it in
     * its init block, which runs after this initializer.
     */
    protected var mLoggedKeyName: String = "BaseLogin"
    var mActivity : Activity = activity
    protected var mId: String? = null
    protected var mDisplayName: String? = null
    private var mProgressDialog: ProgressDialog? = null
    var mCallback: LoginCallback? = null

    /**
     * Stored values persist across instances, so a fresh object from Auth.getList still sees the
     * last user.
     */
    init {
        mId = SecuredPreferences.getInstance(mActivity).getString("user_id")
        mDisplayName = SecuredPreferences.getInstance(mActivity).getString("display_name")
    }

    abstract fun logIn(cb : LoginCallback)

    abstract fun signOut()

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)

    /**
     * Throws if no user was restored or logged in, so check isLoggedIn first.
     */
    fun getId(): String {
        return mId!!
    }

    fun getDisplayName(): String {
        return mDisplayName!!
    }

    fun login(url: String, params: JSONObject) {
        // The dialog is created once per object and reused on later attempts.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(mActivity)
            mProgressDialog!!.setText("Kontaktuji server, \u010dekejte pros\u00edm.")
        }
        mProgressDialog!!.show()

        HttpRequest(mActivity).doPostRequest(url, params, this)
    }

    abstract fun isLoggedIn() : Boolean

    open fun onDestroy() {

    }

    override fun onOk(res: JSONObject) {
        // The response must contain user_id and display_name; JSONObject.get throws a
        // JSONException if either is missing.
        mId = res.get("user_id").toString()
        mDisplayName = res.get("display_name").toString().toUpperCase()
        SecuredPreferences.getInstance(mActivity).put(mLoggedKeyName, true)
        // The stored id is upper-cased, while mId keeps the server's casing until the next
        // construction reads it back.
        SecuredPreferences.getInstance(mActivity).put("user_id", mId?.toUpperCase())
        SecuredPreferences.getInstance(mActivity).put("display_name", mDisplayName)
        if (res.has("token")) {
            Log.e(Config.TAG, "Storing token.")
            SecuredPreferences.getInstance(mActivity).put("token", res.getString("token"))
        }
        mProgressDialog?.dismiss()
        mCallback!!.onLogged()
    }

    override fun onError(e: Error) {
        // Any failure clears the stored token; the logged flag, user id and display name are left
        // as they were.
        SecuredPreferences.getInstance(mActivity).put("token", "")
        mProgressDialog?.dismiss()
        mCallback!!.onError(e)
    }

    abstract fun authorityName() : String
}
