/*
 * Feeds a list view with word votes, one row per WordVote, and lets the list be narrowed by a
 * search text. The constructor sorts the given votes by their agreement share and keeps an
 * unfiltered copy in mAllVotes, and filter rebuilds the shown list mVotes from that copy. getView
 * inflates a row once, keeps its views in a VoteWordHolder stored as the row tag, and refills that
 * holder for each position. Agree and disagree clicks go to the shared mOnClickListener, which can
 * read the row position from the button tag.
 */
package fuka.michal.slovnifotbal2019.frontend.vote

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R

class VoteWordAdapter(context: Context, private var mVotes:ArrayList<WordVote>):BaseAdapter() {

    /**
     * Master copy that filter always starts from; mVotes holds only the subset currently shown.
     */
    private val mAllVotes = ArrayList<WordVote>()
    private val mLayoutInflater : LayoutInflater
    /**
     * Attached only when a row is first inflated, so it must be set before the list builds its
     * rows; recycled rows keep the listener they got then.
     */
    var mOnClickListener: View.OnClickListener? = null
    init {
        this.mLayoutInflater = LayoutInflater.from(context)
        // Highest agreement share first: for example 3 yes and 1 no (0.75) comes before 1 yes and
        // 1 no (0.5).
        this.mVotes = ArrayList(this.mVotes.sortedByDescending { it.percent })
        for (w in this.mVotes)
            mAllVotes.add(w)
    }
    override fun getItem(position: Int): WordVote {
        return mVotes.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mVotes.size
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        val holder: VoteWordHolder
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.list_view_word_vote, null)
            holder = VoteWordHolder(
                    view.findViewById(R.id.tvWord) as TextView,
                    view.findViewById(R.id.tvVoteDescription) as TextView,
                    view.findViewById(R.id.btnDisagree) as Button,
                    view.findViewById(R.id.btnAgree) as Button,
                    view.findViewById(R.id.tvWordHint) as TextView,
                    view.findViewById(R.id.tvYCount) as TextView,
                    view.findViewById(R.id.tvNCount) as TextView,
                    view.findViewById(R.id.pbVotes) as ProgressBar)
            holder.btnDisagree.setOnClickListener(mOnClickListener)
            holder.btnAgree.setOnClickListener(mOnClickListener)
            view.setTag(holder)
        }else
        {
            // A recycled row already holds its looked-up views, so no findViewById calls are
            // repeated.
            holder = view.tag as VoteWordHolder
        }
        val element = getItem(position)
        // the buttons carry the row position for the click listener
        holder.btnDisagree.setTag(position)
        holder.btnAgree.setTag(position)
        holder.tvWord.setText(element.word)
        // Any answer other than ADD is shown as a removal proposal; the background is set in both
        // branches because a recycled row may still carry the other branch's colour.
        if (element.answer.equals("ADD")) {
            view?.setBackgroundColor(Color.TRANSPARENT)
            holder.tvWordHint.setText("(PŘIDAT ?)")
            holder.tvVoteDescription.setText("${element.user_id} ( a ${element.sameVoteCount} dalších) navrhuje přidat ${element.word} do seznamu slov.")
        }else
        {
            view?.setBackgroundColor(Color.parseColor("#33ef6464"))
            holder.tvWordHint.setText("(ODEBRAT ?)")
            holder.tvVoteDescription.setText("${element.user_id} ( a ${element.sameVoteCount} dalších) navrhuje odebrat ${element.word} ze seznamu slov.")
        }
        holder.pbVotes.setMax(element.vote_y_count + element.vote_n_count)
        holder.pbVotes.setProgress(element.vote_y_count)
        // With no votes the max would be 0, so the bar is shown half full (50 of 100); for example
        // 2 yes and 2 no instead gives max 4 and progress 2.
        if (element.vote_y_count == 0 && element.vote_n_count == 0)
        {
            holder.pbVotes.setMax(100)
            holder.pbVotes.setProgress(50)
        }
        holder.tvYCount.setText(""+element.vote_y_count)
        holder.tvNCount.setText(""+element.vote_n_count)
        // Voting buttons stay visible only while the user has not yet voted on this word.
        if (element.my_vote == null)
        {
            holder.btnAgree.setVisibility(View.VISIBLE)
            holder.btnDisagree.setVisibility(View.VISIBLE)
        }else
        {
            holder.btnAgree.setVisibility(View.GONE)
            holder.btnDisagree.setVisibility(View.GONE)
        }
        return view!!
    }

    fun contains(word: String): Boolean
    {
        Log.e("TAG", "Im here $word")
        var s = WordVote()
        s.word = word
        // Matches through WordVote.equals, which compares only the word, ignoring case.
        return mVotes.contains(s)
    }
    fun filter(word:String)
    {
        mVotes.clear()

        for (v in mAllVotes)
        {
            // An empty search keeps every vote; otherwise a case-sensitive substring match on the
            // word decides.
            if ((word.isEmpty() || v.word.contains(word)))
                mVotes.add(v)
        }
        // After filtering, rows are ordered by yes count rather than by the percent used in the
        // constructor.
        mVotes = ArrayList(mVotes.sortedByDescending { it.sameVoteCount })
        this.notifyDataSetChanged()
    }

}
