/*
 * Shows a batch of words in a WordsViewFlex with a word and letter count, and the leave button
 * dismisses it. showWords fills the view and then shows the dialog, and construction registers the
 * dialog through Game.getInstance().addDialog.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewFlex

class DialogAllWords(context: Context, style: Int = R.style.DialogTheme) : BaseDialog(context, style) {
    var mOnClickListener: View.OnClickListener? = null

    init {
        loadView(R.layout.dialog_all_words)
        setupHandler(R.id.btnLeave) {
            dismiss()
        }
        Game.getInstance().addDialog(this)
    }

    fun showWords(words: ArrayList<Word>) {
        (findViewById<WordsViewFlex>(R.id.allWords)).clear()
        var count = 0
        // Each word is marked confirmed, which changes the caller's objects. The label is
        // rewritten for every word, so "ahoj" and "les" end as "2 slov (7 písmen)", and an empty
        // list leaves the previous label.
        for (word in words) {
            count += word.text.length
            word.confirmed = true
            (findViewById<TextView>(R.id.tvWordsInfo)).text = "" + words.size + " slov (" + count + " písmen)"

            (findViewById<WordsViewFlex>(R.id.allWords)).addWord(word)
        }
        show()
    }

    fun generateWords(charset: String) {
        (findViewById<WordsViewFlex>(R.id.allWords)).clear()
    }
}
