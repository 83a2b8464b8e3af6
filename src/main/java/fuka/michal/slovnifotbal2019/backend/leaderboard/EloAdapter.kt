/*
 * Feeds a list widget with Elo leaderboard rows from a list of EloRow. Each row shows its place,
 * name, Elo value, rank, avatar and online state. When mShowLoadNext is true, getCount reserves
 * one trailing slot, and getView serves it with a load-next layout instead of a row. update and
 * the mShowLoadNext setter change state and then call notifyDataSetChanged to refresh the list.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.EloRow

class EloAdapter(val context: Context, var mLeaderboard: ArrayList<EloRow>) : BaseAdapter() {
    /**
     * Changing this flag adds or removes the trailing slot, so the setter triggers a redraw.
     */
    var mShowLoadNext = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun update(data: ArrayList<EloRow>) {
        mLeaderboard = data
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // Only the trailing load-next slot reaches this index, because real rows occupy 0 to
        // size-1.
        if (position == mLeaderboard.size) {
            // A recycled load-next view is kept. Otherwise the load-next layout is inflated and
            // tagged.
            if (view != null && view.tag is LeaderboardNextPageHolder);
            else {
                view = mLayoutInflater.inflate(R.layout.lv_league_row_load_next, null)
                view.setTag(LeaderboardNextPageHolder(view.findViewById(R.id.tvLoadNext)));
            }
            return view!!
        }
        return getLbRowView(view, getItem(position), position)
    }

    private fun getLbRowView(convertView: View?, scoreRow: EloRow, position: Int): View {
        var view = convertView
        val holder: EloHolder
        // A recycled view is reused only if it carries an EloHolder, since a load-next view cannot
        // show a row.
        if (convertView != null && convertView.tag is EloHolder)
            holder = convertView.tag as EloHolder
        else {
            view = mLayoutInflater.inflate(R.layout.lv_elo_row, null)
            holder = EloHolder(view.findViewById(R.id.profileView), view.findViewById(R.id.tvLbValue),
                    view.findViewById(R.id.tvUserName))
            view.tag = holder
        }
        holder.profileView.setName(scoreRow.displayName, scoreRow.userId)
        // Shows a one-based place, so position 4 reads "5. name".
        holder.tvUserName.text = "${position + 1}. ${scoreRow.displayName}"
        holder.tvLbValue.text = "${scoreRow.elo}"
        holder.profileView.setRank(scoreRow.rank)
        holder.profileView.setAvatar(scoreRow.getAvatarId())
        notifyDataSetChanged()
        // The profile view is dimmed to half visibility when the player is not online.
        if (Players.getInstance().isOnline(scoreRow.userId)) holder.profileView.fullVisibility()
        else holder.profileView.halfVisibility()
        return view!!
    }

    override fun getItem(position: Int): EloRow {
        return mLeaderboard[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // For example, 10 rows with load-next shown report 11.
        return mLeaderboard.size + if (mShowLoadNext) 1 else 0
    }

    /**
     * Must not be called for the load-next position, because no EloRow exists there.
     */
    fun getPlayer(position: Int): Player {
        val item = getItem(position)
        return Player(item.displayName, item.userId, null, "", item.getAvatarId(), item.rank)
    }

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(html)
    }
}
