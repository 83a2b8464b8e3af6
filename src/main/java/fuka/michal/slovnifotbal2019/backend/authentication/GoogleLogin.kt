/*
 * Logs in through Google Sign-In, then registers the Google account with the game server. logIn
 * stores the callback and starts the Google sign-in activity. The hosting activity must forward
 * its onActivityResult here, where the account's email and name are upper-cased and posted through
 * BaseLogin.login, whose onOk completes the login. A cancelled sign-in reports onCancel; other
 * failures, or an account without email or id, report onError. Being logged in needs the stored id
 * and name, a last signed-in Google account and the google_login flag.
 */
package fuka.michal.slovnifotbal2019.backend.authentication

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences

import org.json.JSONObject

class GoogleLogin(activity: Activity) : BaseLogin(activity) {

    /**
     * Client built in init from gso, which asks for the user's email besides the default sign-in
     * data.
     */
    private var mGoogleSignInClient: GoogleSignInClient
    private val gso : GoogleSignInOptions
    /**
     * Request code that tags the sign-in activity result; onActivityResult ignores results with
     * any other code.
     */
    private val RC_SIGN_IN = 99

    init {
        mLoggedKeyName = "google_login"
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso)

    }

    override fun logIn(cb: LoginCallback) {
        mCallback = cb
        // Requires the activity's current layout to contain the google_sign_in button.
        mActivity.findViewById<SignInButton>(R.id.google_sign_in).setSize(SignInButton.SIZE_STANDARD)
        signIn()
    }

    fun signIn() {
        // autologin is set before the sign-in screen opens, so it stays set even if the user
        // cancels.
        SecuredPreferences.getInstance(mActivity).put("autologin", true)
        val signInIntent = mGoogleSignInClient .signInIntent
        mActivity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * The completion listener runs whether or not the Google sign-out succeeded, clearing the flag
     * and calling the callback only if one was set.
     */
    override fun signOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(
                OnCompleteListener<Void?> {
                    SecuredPreferences.getInstance(mActivity).put(mLoggedKeyName, false)
                    if (mCallback != null) {
                        mCallback!!.onLoggedOut()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {

        if (requestCode ==  RC_SIGN_IN) {
            // Extracts the account task from the result intent; handleSignInResult reads its
            // result at once.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)

        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>?) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch below handles.
            val account = completedTask!!.getResult(ApiException::class.java)

            // Signed in successfully.
            if (account.email == null || account.id == null) {
                Log.e(Config.TAG, "Account = " + account.email + " - " + account.displayName + " " + account.id)
                mCallback!!.onError(Error(mActivity.resources.getString(R.string.error_registration)))
            } else {
                // The display name falls back to the email, so an account with no name registers
                // under its email.
                register(account.email!!, account.displayName?: account.email!!)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                mCallback!!.onCancel()
            } else {
                Log.e(Config.TAG, "Error " + e.message)
                mCallback!!.onError(Error(mActivity.resources.getString(R.string.unknown_error)))
            }
        }
    }

    private fun register(email: String, name: String) {

        val json = JSONObject()
        // Both id and name are upper-cased, so different casings of one email register as the same
        // id.
        json.put("user_id", email.toUpperCase())
        json.put("display_name", name.toUpperCase())
        json.put("password", "")
        json.put("device_id", Game.getInstance().getDeviceId())
        super.login(Routes.HTTP_REGISTRATION_GOOGLE, json)
    }

    /**
     * All four conditions must hold; for example, an account still signed in with Google but whose
     * flag was cleared by signOut gives false.
     */
    override fun isLoggedIn() : Boolean {
        return mId != null && mDisplayName != null && GoogleSignIn.getLastSignedInAccount(mActivity) != null && SecuredPreferences.getInstance(mActivity).getBool(mLoggedKeyName)
    }

    override fun authorityName(): String {
        return "Google"
    }

    /**
     * Only logs the event; the login callback is not notified.
     */
    override fun onUnauthorized() {
        Log.e(Config.TAG, "Unauthorized")
    }
}
