/*
 * Shows one played word in a dialog, coloured by whether it was accepted, and fills in its meaning
 * underneath. An accepted word starts a POST to the word-meaning route with the word and the
 * game's id, while a rejected word skips the request and gets a fixed message. Every text change
 * is posted through Game's handler and also hides the validating progress bar. The dialog
 * registers itself with Game when it is built.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.db.words.Word

import org.json.JSONObject

class WordDialog(context: Context, themeResId: Int = R.style.DialogTheme): BaseDialog(context,themeResId) {

    val mSocketClient: SocketClient = SocketClient.getInstance()

    init {
        loadView(R.layout.dialog_word)
        setupHandler(R.id.btnBack){
            dismiss()
        }
        setupHandler(R.id.btnReport){
        }
        Game.getInstance().addDialog(this)
    }

    /**
     * The word and its colour are set before super.show(), so the dialog opens with them already
     * in place; the meaning text arrives later, from the handler post.
     */
    fun show(word: Word) {
        findViewById<TextView>(R.id.tvWord).text = word.text
        if (!word.accepted) {
            findViewById<TextView>(R.id.tvWord).setTextColor(ContextCompat.getColor(context, R.color.v2_color_red))
            invalidWord()
        } else {
            findViewById<TextView>(R.id.tvWord).setTextColor(ContextCompat.getColor(context, R.color.v2_color_green))
            loadMeaning(word.text)
        }
        super.show()
    }

    private fun invalidWord() {
        // If Game's handler is null, nothing is posted, so the progress bar stays visible and the
        // meaning text is left unchanged.
        Game.getInstance().handler?.post {
            findViewById<View>(R.id.pbValidating).visibility = View.GONE
            findViewById<TextView>(R.id.tvMeaning).text = "Slovo není ve slovníku."
        }
    }

    fun showMeaning(meaning: String) {
        Game.getInstance().handler?.post {
            findViewById<View>(R.id.pbValidating).visibility = View.GONE
            // An empty or whitespace-only meaning gets a fixed notice instead of a "Význam: " line
            // with nothing after it.
            findViewById<TextView>(R.id.tvMeaning).text = if (meaning.isBlank()) "U tohoto slova nemáme dopsaný význam." else "Význam: $meaning"
        }
    }

    private fun showMeaningError() {
        Game.getInstance().handler?.post {
            findViewById<View>(R.id.pbValidating).visibility = View.GONE
            findViewById<TextView>(R.id.tvMeaning).text = "Nepodařilo se načíst význam."
        }
    }

    private fun loadMeaning(word: String) {
        val data = JSONObject()
        data.put("word", word)
        data.put("user_id",Game.getInstance().id)
        // Every callback path ends in showMeaning or showMeaningError, so the progress bar is hidden even on failure
        // or an unauthorized reply.
        HttpRequest(context).doPostRequest(Routes.HTTP_WORD_MEANING,data,object: HttpCallback() {
            override fun onOk(res: JSONObject) {
                try {
                    // A reply without an "info" object or a "meaning" string makes getJSONObject
                    // or getString throw, which the catches below turn into the error text.
                    showMeaning(res.getJSONObject("info").getString("meaning"))
                } catch (e: Exception) {
                    Log.e(Config.TAG,e.message ?: "")
                    showMeaningError()
                } catch (e: Error) {
                    Log.e(Config.TAG,e.message ?: "")
                    showMeaningError()
                }
            }

            override fun onError(e: Error) {
                Log.e(Config.TAG,e.message ?: "")
                showMeaningError()
            }

            override fun onUnauthorized() {
                showMeaningError()
            }
        })
    }
}
