/*
 * Handles the server reply to an avatar request. Each outcome is posted to Game's handler and
 * closes the progress dialog first. It then either reloads the card's avatars on success, or shows
 * an error message on failure or expired login.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import org.json.JSONObject

class BuyAvatarCallback(private val progressDialog: ProgressDialog, private val cardDialog: PlayerCardDialog) : HttpCallback() {
    override fun onOk(res: JSONObject) {
        Game.getInstance().handler!!.post {
            progressDialog.dismiss()
            cardDialog.loadAvatars()
        }
    }

    override fun onError(e: Error) {
        Game.getInstance().handler!!.post {
            progressDialog.dismiss()
            cardDialog.onError("Chyba při aktivaci avatara, zkuste prosím později")
        }
    }

    override fun onUnauthorized() {
        Game.getInstance().handler!!.post {
            progressDialog.dismiss()
            cardDialog.onError("Vypršela platnost přihlášení, prosím restartujte hru.")
        }
    }
}
