/*
 * Logs in or registers with a user name and password against the game server. logIn uses mUserName
 * and mPassword, which the caller must set first, while doLogin and doRegister take the values
 * directly. Both reject invalid input through mCallback before any request, and otherwise post
 * through BaseLogin.login. Signing out only clears the password_login flag locally and notifies
 * the callback. mCallback must be set before doLogin or doRegister is called directly, since
 * errors go through it with !!.
 */
package fuka.michal.slovnifotbal2019.backend.authentication

import android.app.Activity
import android.content.Intent
import android.util.Log

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences

import org.json.JSONObject

class PasswordLogin(activity: Activity) : BaseLogin(activity) {

    var mUserName = ""
    var mPassword = ""
    var mAction : Action = Action.LOGIN

    enum class Action {
        LOGIN, REGISTER
    }

    init {
        mLoggedKeyName = "password_login"
    }

    override fun isLoggedIn() : Boolean {
       // The stored id and name are not enough on their own; the flag must also be true, so after
       // signOut this returns false while the id remains.
       if (mId != null && mDisplayName != null) {
           return SecuredPreferences.getInstance(mActivity).getBool(mLoggedKeyName)
       } else {
           return false
       }
    }

    override fun logIn(cb: LoginCallback) {
        mCallback = cb
        doLogin(mUserName, mPassword)
    }

    fun doLogin(userName: String, userPassword: String) {
        // Only empty values are rejected; a one-character name or password passes.
        if (userPassword.length == 0 || userName.length == 0) {
            mCallback!!.onError(Error(mActivity.resources.getString(R.string.error_short_name_password)))
        } else {
            val json = JSONObject()
            // Only the id is upper-cased: "player1" is sent as "PLAYER1", while the password keeps
            // its case.
            json.put("user_id", userName.toUpperCase())
            json.put("password", userPassword)
            // Credentials are stored before the server answers, so they remain even if the login
            // fails.
            SecuredPreferences.getInstance(mActivity).put("last_login", userName.toUpperCase()   )
            SecuredPreferences.getInstance(mActivity).put("login_user_name", userName)
            SecuredPreferences.getInstance(mActivity).put("login_user_password", userPassword)
            login(Routes.HTTP_LOGIN_PASSWORD, json)
        }
    }

    /**
     * No server call is made; only the local flag changes.
     */
    override fun signOut() {
        SecuredPreferences.getInstance(mActivity).put(mLoggedKeyName, false)
        if (mCallback != null) {
            mCallback!!.onLoggedOut()
        }
    }

    fun doRegister(userName: String, userPassword: String, userPassword2: String) {
        if (userName.length == 0 || userPassword.length == 0) {
            mCallback!!.onError(Error(mActivity.resources.getString(R.string.error_short_name_password)))
        } else if (!userPassword.equals(userPassword2)) {
            mCallback!!.onError(Error(mActivity.resources.getString(R.string.error_password_not_same)))
        } else {
            val json = JSONObject()
            json.put("user_id", userName.toUpperCase())
            // The display name is sent with its typed casing, but onOk upper-cases the value the
            // server returns.
            json.put("display_name", userName)
            json.put("password", userPassword)
            json.put("device_id", Game.getInstance().getDeviceId())

            login(Routes.HTTP_REGISTRATION_PASSWORD, json)
        }
    }

    override fun authorityName(): String {
        return "Password"
    }

    override fun onUnauthorized() {
        Log.e(Config.TAG, "Unauthorized")
    }

    /**
     * Password login opens no other activity, so activity results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}
}
