package fuka.michal.slovnifotbal2019.frontend.game

import android.view.View

import fuka.michal.slovnifotbal2019.backend.db.words.Word

/**
 * Holds both players' words: adds them per side, refreshes one, confirms one by its text with the
 * verdict, and clears all.
 */
interface WordsView {
    fun refreshWord(word: Word)
    var mOnClickListener: View.OnClickListener?
    fun clear()
    fun confirm(word: String, accepted: Boolean)
    fun addMyWord(word: Word)
    fun addOpponentWord(word: Word)
}
