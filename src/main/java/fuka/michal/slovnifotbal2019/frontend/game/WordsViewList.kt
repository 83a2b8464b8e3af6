/*
 * Shows game words in a list backed by WordsAdapter, which holds the entries, their order and
 * their drawable indexes. The adapter is created when the first word is added, so refreshWord and
 * confirm expect an adapter to be set already.
 */
package fuka.michal.slovnifotbal2019.frontend.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.frontend.game.list_view_words.WordsAdapter

class WordsViewList : ListView, WordsView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override var mOnClickListener: View.OnClickListener? = null

    override fun clear() {
        if (adapter != null) {
            (adapter as WordsAdapter).run {
                clear()
                notifyDataSetChanged()
            }
        }
    }

    override fun addMyWord(word: Word) {
        addWord(word, 0)
    }

    override fun refreshWord(word: Word) {
        (adapter as WordsAdapter).run {
            notifyDataSetChanged()
        }
    }

    override fun confirm(word: String, accepted: Boolean) {
        (adapter as WordsAdapter).run {
            confirm(word, accepted)
        }
    }

    override fun addOpponentWord(word: Word) {
        addWord(word, 1)
    }

    private fun addWord(word: Word, drawableIndex: Int = 0) {
        if (adapter == null) {
            adapter = WordsAdapter(context, ArrayList())
        }
        (adapter as WordsAdapter).run {
            // The adapter keeps this index for the word added next.
            this.drawableIndex = drawableIndex
            // This is copied on every add, but the adapter applies it only to rows it inflates
            // after that.
            mOnClickListener = this@WordsViewList.mOnClickListener
            addWord(word)
            notifyDataSetChanged()
        }
    }

}
