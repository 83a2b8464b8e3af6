/*
 * Lets the player change their display name. The constructor fills the edit box with the current
 * name and selects it, wires No to dismiss and Yes to a POST of the upper-cased name with the user
 * id, then registers the dialog with Game.instance.addDialog. Every server callback is routed
 * through View.post, so view and state changes run on the UI thread. On success the name is stored
 * in Game.instance and in SecuredPreferences, written into every TextView passed in tvs, and the
 * dialog closes. Failures restore the buttons and open an ErrorDialog.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences

import org.json.JSONObject

/**
 * When tvs is null no labels are refreshed after a rename.
 */
class ChangeNameDialog(context: Context, val tvs: List<TextView>?, style: Int = R.style.DialogTheme) : BaseDialog(context,style) {

    init {
        loadView(R.layout.dialog_nick_name)
        findViewById<EditText>(R.id.ediNickName).setText(Game.instance.displayName)
        findViewById<EditText>(R.id.ediNickName).selectAll()

        setNo{
            dismiss()
        }
        setYes {
            // Hiding both buttons blocks a second submit while the request runs; onError shows
            // them again.
            findViewById<View>(R.id.pbChangeName).visibility = View.VISIBLE
            findViewById<View>(R.id.btnNo).visibility = View.INVISIBLE
            findViewById<View>(R.id.btnYes).visibility = View.INVISIBLE
            val body = JSONObject()
            // The sent name is kept so onOk saves the same value the server accepted.
            val newName = findViewById<EditText>(R.id.ediNickName).text.toString().toUpperCase()
            // For example, typing "petr" sends "PETR".
            body.put("new_name", newName)
            body.put("user_id",Game.instance.id)
            HttpRequest(context).doPostRequest(Routes.HTTP_CHANGE_NAME,body,object : HttpCallback(){
                override fun onOk(res: JSONObject) {
                    findViewById<EditText>(R.id.ediNickName).post {
                        Game.instance.displayName = newName
                        val pref = SecuredPreferences.getInstance(context)
                        // Stored under "display_name", so the new name is available outside this
                        // dialog as well.
                        pref.put("display_name", Game.instance.displayName)
                        Log.e(Config.TAG, "Should change name.")
                        tvs?.let {
                            Log.e(Config.TAG, "YES SOme here !!")
                            it.forEach {
                                // Each label gets the name padded with a space on both sides, e.g.
                                // " PETR ".
                                it.text =  " ${Game.instance.displayName} "
                            }
                        }
                        this@ChangeNameDialog.onOk()
                    }
                }
                override fun onUnauthorized() {
                    findViewById<EditText>(R.id.ediNickName).post {
                        // An unauthorized reply is turned into an ordinary error with a fixed
                        // message, so it shares the same recovery path.
                        this@ChangeNameDialog.onError(Error("Neplatné přihlášení."))
                    }
                }
                override fun onError(e: Error) {
                    findViewById<EditText>(R.id.ediNickName).post {
                        this@ChangeNameDialog.onError(e)
                    }
                }
            })
        }
        Game.instance.addDialog(this)
    }
    fun onOk(){
        dismiss()
    }

    /**
     * Brings back the buttons so the user can try again, and falls back to a generic message when
     * the error has none.
     */
    fun onError(e: Error) {
        findViewById<View>(R.id.pbChangeName).visibility = View.INVISIBLE
        findViewById<View>(R.id.btnNo).visibility = View.VISIBLE
        findViewById<View>(R.id.btnYes).visibility = View.VISIBLE
        ErrorDialog(context).setText(e.message?:"Neznámá chyba.").showDialog()
    }
    /**
     * Goes through BaseDialog.setText(String, View), so the text may also be the name of a string
     * resource; it returns this type so calls can still be chained.
     */
    fun setText(text: String): ChangeNameDialog {
        val v = findViewById<View>(R.id.tvText)
        setText(text, v)
        return this
    }
}
