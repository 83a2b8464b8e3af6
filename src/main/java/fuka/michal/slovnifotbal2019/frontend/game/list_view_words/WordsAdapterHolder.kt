/*
 * Stored in a row's tag so recycled rows skip findViewById.
 */
package fuka.michal.slovnifotbal2019.frontend.game.list_view_words

import fuka.michal.slovnifotbal2019.frontend.game.WordView

data class WordsAdapterHolder(val wordView: WordView)
