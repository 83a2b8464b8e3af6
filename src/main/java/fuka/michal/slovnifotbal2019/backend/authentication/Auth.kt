/*
 * Signs out every login method that reports itself logged in; getList builds new PasswordLogin and
 * GoogleLogin objects on each call, so they share only stored preferences.
 */
package fuka.michal.slovnifotbal2019.backend.authentication

import android.app.Activity

class Auth {
    companion object {
        fun signOut(cb: LoginCallback, activity: Activity) {
            for (l in getList(activity)) {
                if (l.isLoggedIn()) {
                    // The callback is set first so that each method's signOut can report
                    // onLoggedOut to the caller.
                    l.mCallback = cb
                    l.signOut()
                }
            }
        }
        
        fun getList(activity: Activity): Array<BaseLogin> {
            return arrayOf(
                PasswordLogin(activity),
                GoogleLogin(activity)
            )
        }
    }
}
