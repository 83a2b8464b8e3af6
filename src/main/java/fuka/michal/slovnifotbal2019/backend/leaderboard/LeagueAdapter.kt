/*
 * Binds a list of LeagueRow entries to list rows and can add one trailing "load next" row. Each
 * row shows points, the highest reachable score, the record counts, a place number, a badge and an
 * expandable detail panel. getView sends the index equal to mLeague.size to the footer layout and
 * every other index to getLbRowView, which reuses the LeaderboardHolder kept in the view tag.
 * update and the mShowLoadNext setter both call notifyDataSetChanged, so getCount and getView run
 * again. mExpanded, mViewName and mDaysToEnd are shared state that every bind reads.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.LeagueRow
import fuka.michal.slovnifotbal2019.frontend.ProfileView

class LeagueAdapter(val context: Context, var mLeague: ArrayList<LeagueRow>, var mDaysToEnd: Int=0) : BaseAdapter() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Maps a list position to its expanded flag. Only true entries count, because update carries
     * over only those and the bind checks for == true.
     */
    private val mExpanded: HashMap<Int, Boolean> = HashMap()
    /**
     * Chooses the badge rules in getLbRowView. "daily" and "weekly" can show a badge, and any
     * other value leaves imgRank hidden.
     */
    var mViewName: String="daily"

    /**
     * Adds one extra row to getCount. The setter refreshes the list so the footer appears or
     * disappears at once.
     */
    var mShowLoadNext: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Moves expanded flags from old positions to new ones by userId. For example, if user X was
     * expanded at old position 3 and is at index 0 in data, mExpanded becomes {0: true}. This must
     * happen before mLeague is replaced, because it reads the old rows.
     */
    fun update(data: ArrayList<LeagueRow>, daysToEnd: Int) {
        val expandedIds = mExpanded.filterValues { it }.keys.mapNotNull { mLeague.getOrNull(it)?.userId }
        mExpanded.clear()
        data.forEachIndexed { i, row -> if (row.userId in expandedIds) mExpanded[i] = true }
        mLeague = data
        mDaysToEnd = daysToEnd
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // This index exists only while mShowLoadNext adds the extra count. The footer is inflated
        // fresh on every call.
        if(position ==  mLeague.size) {
            return mLayoutInflater.inflate(R.layout.lv_league_row_load_next, null)!!
        } else {
            val item = getItem(position)
            return getLbRowView(convertView, item, position)
        }
    }

    private fun getLbRowView(convertView: View?, leagueRow: LeagueRow, position: Int): View {

        val view: View
        val holder: LeaderboardHolder
        var _aboveRow: LeagueRow?=null
        // A recycled view without a LeaderboardHolder tag, such as the footer row, is not reused,
        // and a new lv_league_row is inflated instead.
        if (convertView != null && convertView.tag is LeaderboardHolder) {
            view = convertView
            holder = view.tag as LeaderboardHolder
        } else {
            view = mLayoutInflater.inflate(R.layout.lv_league_row, null)!!
            holder = LeaderboardHolder(
                    view.findViewById(R.id.profileView),
                    view.findViewById(R.id.imgExpand),
                    view.findViewById(R.id.viewDetail1),
                    view.findViewById(R.id.tvLbValue),
                    view.findViewById(R.id.tvUserName),
                    view.findViewById(R.id.tvPoints),
                    view.findViewById(R.id.tvDrawCount),
                    view.findViewById(R.id.tvGamesCount),
                    view.findViewById(R.id.tvGamesCountTitle),
                    view.findViewById(R.id.tvWinsCount),
                    view.findViewById(R.id.tvLoosesCount),
                    view.findViewById(R.id.tvLbValueMax),
                    view.findViewById(R.id.imgRank),
                    view.findViewById(R.id.clInfoHolder)
            )
            view.tag = holder
        }

        // Every field is rewritten on each bind because a recycled view still shows the values of
        // its previous row.
        holder.tvLbValue.text = leagueRow.points.toString()
        holder.tvDrawCount.text = leagueRow.draw.toString()
        holder.tvWinsCount.text = leagueRow.win.toString()
        holder.tvLooseCount.text = leagueRow.loose.toString()
        holder.tvGamesCount.text = leagueRow.available_round.toString()

        // Highest reachable score: 2 points per remaining round, 20 per remaining day
        val max = leagueRow.points + (leagueRow.available_round * 2) + (mDaysToEnd * 20)
        // When no rounds or days remain, max equals points. INVISIBLE then hides the value but
        // keeps its padded width so the columns stay aligned. For example, points 40,
        // available_round 3 and mDaysToEnd 1 give max 40 + 6 + 20 = 66, shown as "(66) ".
        if(max == leagueRow.points) {
            holder.tvLbValueMax.text = ("($max)").padEnd(5, ' ')
            holder.tvLbValueMax.visibility = View.INVISIBLE
        } else {
            holder.tvLbValueMax.text =("($max)").padEnd(5, ' ')
            holder.tvLbValueMax.visibility = View.VISIBLE
        }


        holder.tvPoints.text = leagueRow.points.toString() + " (max $max)"


        Log.e(Config.TAG, "Days to end ${mDaysToEnd}")
        // The badge is hidden first so a recycled row does not keep one. In daily view it shows at
        // full opacity at exactly 20 points, and faded at 0.35 when max is exactly 20. In weekly
        // view the same two tests use 130 or more.
        holder.imgRank.visibility = View.INVISIBLE
        if(mViewName == "daily" ) {
            if(leagueRow.points == 5*4) {
                holder.imgRank.setImageResource(R.drawable.ic_league_daily)
                holder.imgRank.visibility = View.VISIBLE
                holder.imgRank.alpha = 1f
            } else if(max == 5*4) {
                holder.imgRank.setImageResource(R.drawable.ic_league_daily)
                holder.imgRank.visibility = View.VISIBLE
                holder.imgRank.alpha = 0.35f
            }
        } else if(mViewName == "weekly" ) {
            if(leagueRow.points >= 13*10) {
                holder.imgRank.setImageResource(R.drawable.ic_league_weekly)
                holder.imgRank.visibility = View.VISIBLE
                holder.imgRank.alpha = 1f
            } else if(max >= 13*10) {
                holder.imgRank.setImageResource(R.drawable.ic_league_weekly)
                holder.imgRank.visibility = View.VISIBLE
                holder.imgRank.alpha = 0.35f
            }
        }

        // Rows with no available rounds get red name and game-count text. The else branch resets
        // the colours because views are recycled.
        if(leagueRow.available_round == 0) {
            holder.tvGamesCount.setTextColor(ContextCompat.getColor(context, R.color.v2_color_red3))
            holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.v2_color_red3))
            holder.tvGamesCountTitle.setTextColor(ContextCompat.getColor(context, R.color.v2_color_red3))

        } else {
            holder.tvGamesCount.setTextColor(ContextCompat.getColor(context, R.color.v2_color_dkgray))
            holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.v2_color_lkgray))
            holder.tvGamesCountTitle.setTextColor(ContextCompat.getColor(context, R.color.v2_color_dkgray))
        }

        // Places are shared only between adjacent rows with equal points, so the list is expected
        // to arrive sorted by points. A tied row takes the index of the first row of its run.
        // For example, points 30, 25, 25 give places 1, 2, 2.
        if (position > 0) _aboveRow = getItem(position - 1)
        // The computed index is written back into the LeagueRow, so binding changes the row object
        // itself.
        leagueRow.position = position
        if(_aboveRow != null && _aboveRow.points == leagueRow.points) {
            leagueRow.position = placeIndex(position)
        }
        // A null position falls back to 0, which gives place 1.
        val place: Int = (leagueRow.position?: 0) + 1
        holder.profileView.setName(leagueRow.displayName, leagueRow.userId)
        holder.tvUserName.text = "$place. ${leagueRow.displayName}"
        holder.profileView.setRank(leagueRow.rank)
        holder.profileView.setAvatar(leagueRow.avatarId)
        // The listener is replaced on every bind so it toggles the position this view currently
        // shows.
        holder.imgExpand.setOnClickListener {
            // An absent or false entry becomes true, and true becomes false. Keys are list
            // positions, and update moves them so the expanded state follows the player.
            mExpanded[position] = !mExpanded.containsKey(position) || mExpanded[position] != true
            notifyDataSetChanged()
        }
        if (mExpanded[position] == true) {
            holder.viewDetail.visibility = View.VISIBLE
            holder.imgExpand.setImageResource(R.drawable.ic_expanded)
        } else {
            holder.viewDetail.visibility = View.GONE
            holder.imgExpand.setImageResource(R.drawable.ic_expand)
        }
        // The profile view is drawn at full or half visibility depending on the player's online
        // state in Players.instance.
        if (Players.instance.isOnline(leagueRow.userId)) {
            holder.profileView.fullVisibility()
        } else {
            holder.profileView.halfVisibility()
        }
        return view
    }

    override fun getItem(position: Int): LeagueRow {
        return mLeague[position]
    }

    /**
     * Steps upward while the row above has the same points and returns the first index of that
     * tied run. For example, points 30, 25, 25, 25 give 1 for position 3. The work grows with the
     * length of the run on every bind.
     */
    private fun placeIndex(position: Int): Int {
        var i = position
        while (i > 0 && getItem(i - 1).points == getItem(position).points) i--
        return i
    }

    /**
     * The position doubles as the id, so ids follow the order of the rows and not the players.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mLeague.size + (if (mShowLoadNext) 1 else 0)
    }

    /**
     * Position must be below mLeague.size, because the footer index has no row behind it.
     */
    fun getPlayer(position: Int): Player {
        val item = getItem(position)
        return Player(item.displayName, item.userId, null, "", item.avatarId, item.rank)
    }

    /**
     * Uses the FROM_HTML_MODE_LEGACY flag on API 24 (N) and later, and the one-argument form on
     * older versions.
     */
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

}
