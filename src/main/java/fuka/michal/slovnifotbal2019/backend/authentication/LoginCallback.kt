/*
 * Reports the outcome of a login or sign-out back to the screen that started it.
 */
package fuka.michal.slovnifotbal2019.backend.authentication

interface LoginCallback {
    fun onLoggedOut()
    fun onLogged()
    fun onError(e: Error)
    fun onCancel()
}
