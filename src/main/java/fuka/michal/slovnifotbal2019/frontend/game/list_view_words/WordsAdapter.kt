/*
 * Backs the word list with a mutable ArrayList and builds one WordView row for each entry. Each
 * added word keeps the drawable index set when it was added, so rows are not drawn with the latest
 * index. addWord places a word with the gt comparison, while confirm sorts every entry by
 * ascending weight.
 */
package fuka.michal.slovnifotbal2019.frontend.game.list_view_words

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.frontend.game.WordView

class WordsAdapter(context: Context, var words: ArrayList<Word>) : BaseAdapter() {

    var drawableIndex = 0
    /**
     * This map is keyed by Word, so lookups depend on Word's equals and hashCode.
     */
    private val mDrawableIndexes = HashMap<Word, Int>()
    var mOnClickListener: View.OnClickListener? = null

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The click listener is applied only when a row is first inflated; recycled rows keep theirs.
     * Each bound word gets the drawable index it was added with.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: WordsAdapterHolder
        val view: View
        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.list_view_word_row, null)
            holder = WordsAdapterHolder(view.findViewById<WordView>(R.id.wordView))
            holder.wordView.setOnClickListener(mOnClickListener)
            view.tag = holder
        } else {
            holder = convertView.tag as WordsAdapterHolder
            view = convertView
        }
        getItem(position).run {
            // A word with no recorded index uses the adapter's current drawableIndex.
            holder.wordView.drawableIndex = mDrawableIndexes[this] ?: drawableIndex
            holder.wordView.word = this
        }
        return view
    }

    fun clear() {
        words.clear()
        notifyDataSetChanged()
    }

    fun confirm(word: String, accepted: Boolean) {
        // The lookup Word is built from the text alone, so the match depends on how Word defines
        // equality.
        val index = words.indexOf(Word(word))
        if (index == -1) return
        words[index].confirmed = true
        words[index].accepted = accepted
        sort()
        notifyDataSetChanged()
    }

    fun sort() {
        if (words.size > 0) {
            val result = words.sortedBy { word -> word.weight }
            words.clear()
            words.addAll(result)
        }
        notifyDataSetChanged()
    }

    fun addWord(word: Word, sort: Boolean = true) {
        // A duplicate is rejected before its index is recorded, so a word keeps the first index it
        // got.
        if (words.contains(word)) return
        mDrawableIndexes[word] = drawableIndex
        if (sort) {
            // The new word goes before the first entry it is gt. For [a, b, c], if it is gt b but
            // not a, it lands at index 1. Returning at once stops iteration over the changed list.
            words.forEachIndexed { index, existing ->
                if (word.gt(existing)) {
                    words.add(index, word)
                    notifyDataSetChanged()
                    return
                }
            }
            words.add(word)
        } else {
            words.add(word)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Word {
        return words[position]
    }

    override fun getCount(): Int {
        return words.size
    }

    /**
     * An id is a position, so ids shift when words are inserted or sorted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
