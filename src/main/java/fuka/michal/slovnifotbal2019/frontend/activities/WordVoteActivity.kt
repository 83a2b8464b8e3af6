/*
 * Lets a player check whether a word is in the game's dictionary. The send button runs checkWord,
 * which validates the typed text and posts it with the player id to the word-meaning route. The
 * response reaches showWord on the UI thread, which writes one of three messages into tvWordTitle.
 * Back navigation goes to the main menu.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog

import org.json.JSONObject

class WordVoteActivity: BaseMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_vote)
        findViewById<View>(R.id.btnSend).setOnClickListener{
            checkWord(findViewById<EditText>(R.id.ediWord).text.toString())
        }
    }
    private fun checkWord(word: String){
        // toLowerCase() with no argument uses the device's default locale; the checks below run on
        // the lowercased text, which is also what gets sent.
        var lowerWord = word.toLowerCase()
        // Only a plain space is rejected here; the length must then be 3 to 11 characters, so "ab"
        // (2) and any 12-letter word fail while "fotbal" (6) passes.
        if(lowerWord.contains(" ")){
            ErrorDialog(this).setText("Slovo obsahuje mezeru").showDialog()
            return
        }
        if(lowerWord.length < 3){
            ErrorDialog(this).setText("Slovo je příliš krátké").showDialog()
            return
        }
        if(lowerWord.length > 11){
            ErrorDialog(this).setText("Slovo je příliš dlouhé").showDialog()
            return
        }
        val obj = JSONObject()
        obj.put("user_id", Game.instance.id)
        obj.put("word", lowerWord)
        // The input is cleared before the request is sent, so the typed word is gone even if the
        // request fails.
        findViewById<EditText>(R.id.ediWord).text.clear()
        // The !! throws NullPointerException if mProgressDialog is null at this point; each
        // callback below dismisses it.
        mProgressDialog!!.setText("Čekejte prosím, odesílám hlasování.").showDialog()
        HttpRequest(this).doPostRequest(Routes.HTTP_WORD_MEANING, obj, object: HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    showWord(res)
                    mProgressDialog?.dismiss()
                }
            }

            override fun onError(e: Error) {
                runOnUiThread {
                    mProgressDialog?.dismiss()
                    Game.instance.addDialog(ErrorDialog(applicationContext).setText("Nepodařilo se načíst slovo.").showDialog())
                }
            }

            override fun onUnauthorized() {
                runOnUiThread {
                    mProgressDialog?.dismiss()
                    Game.instance.addDialog(ErrorDialog(applicationContext).setText("Nepodařilo se načíst slovo.").showDialog())
                }
            }

        })
    }
    fun showWord(res: JSONObject){
        try {
            // isNull is true both when info is absent and when it is JSON null, and either case
            // shows the not-in-dictionary message.
            if(res.isNull("info")){
                findViewById<TextView>(R.id.tvWordTitle).text = "Slovo nemáme ve slovníku. Pokud je to chyba, návrh pošlete na contact@mail.example."
                return
            }
            val obj = res.getJSONObject("info")
            val meaning = obj.getString("meaning")
            val word = obj.getString("word")
            findViewById<TextView>(R.id.tvWordTitle).text = fromHtml("Slovo <b>$word</b> máme ve slovníku s významem '$meaning'.")
        }catch (e: Throwable){
            findViewById<TextView>(R.id.tvWordTitle).text = "Nepodařilo se ověřit slovo."
        }
    }
    /**
     * Does not call super, so the back key never simply closes this screen; it opens
     * MainMenuActivity with a slide animation instead.
     */
    override fun onBackPressed() {
        leave()
    }
    private fun leave(){
        startActivity(Intent(baseContext, MainMenuActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

}
