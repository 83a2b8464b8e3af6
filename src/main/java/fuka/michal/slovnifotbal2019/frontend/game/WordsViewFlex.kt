/*
 * Shows game words as WordView children of a flex layout, placed by each word's weight through the
 * flex order property. Own words get drawable index 0 and opponent words 1. A refresh or a
 * confirmation removes the matching child and inflates a new one. Set the click listener before
 * adding words, because each view takes the listener current when it is inflated.
 */
package fuka.michal.slovnifotbal2019.frontend.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.db.words.Word

class WordsViewFlex : FlexboxLayout, WordsView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override var mOnClickListener: View.OnClickListener? = null

    override fun addMyWord(word: Word) {
        addWord(word, 0)
    }

    override fun addOpponentWord(word: Word) {
        addWord(word, 1)
    }

    fun addWord(word: Word, drawableIndex: Int = 0) {
        // Texts shorter than two characters get no view, so refreshWord on such a word removes the
        // old view and adds none.
        if (word.text.length < 2) return
        val wordView = LayoutInflater.from(context).inflate(R.layout.layout_word_view, this, false) as WordView
        wordView.setOnClickListener(mOnClickListener)
        wordView.drawableIndex = drawableIndex
        (wordView.layoutParams as LayoutParams).order = word.weight
        // Assigning the changed params again makes the view request a new layout, so the new order
        // is applied.
        wordView.layoutParams = wordView.layoutParams
        addView(wordView)
        wordView.word = word
    }

    override fun confirm(word: String, accepted: Boolean) {
        // The view is replaced by one for a newly built Word that carries the accepted flag.
        refreshWord(Word(word, accepted, false, true))
    }

    override fun refreshWord(word: Word) {
        val index = findViewIndex(word)
        if (index != -1) removeViewAt(index)
        addWord(word)
    }

    /**
     * Returns the index of the first WordView child whose word equals the given one, or -1 if no
     * child matches.
     */
    private fun findViewIndex(word: Word): Int {
        repeat(childCount) { index ->
            val view = getChildAt(index)
            if (view is WordView) {
                if (word == view.word) return index
            }
        }
        return -1
    }

    override fun clear() {
        removeAllViews()
    }

}
