/*
 * Binds a list of played games to a ListView. Each game row shows both players, the total score,
 * the date and the stats of one selected round, and an extra trailing row is added while
 * mShowLoadNext is true. getCount sizes the list, and getView sends the extra position to the
 * load-next layout and every other position to getLbRowView. Views are recycled through holders
 * stored in their tags. The selected round per room (mRoundMap) and the expanded state per
 * position (mExpanded) survive rebinds, and click handlers change them and then call
 * notifyDataSetChanged so the rows redraw.
 */
package fuka.michal.slovnifotbal2019.backend.leaderboard

import android.animation.Animator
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

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.backend.utils.GameHistoryRow
import fuka.michal.slovnifotbal2019.backend.utils.RoundHistoryRow
import fuka.michal.slovnifotbal2019.frontend.custom.AnimListener

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Game history adapter. Shows played games with their rounds.
 * Last item can be clicked. Indicates that we can load next page of games
 */
class RoundHistoryAdapter constructor(val context: Context, var mRoundsHistory: ArrayList<GameHistoryRow>) : BaseAdapter() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Keyed by list position rather than room id, so after update() swaps the data, the expanded
     * state stays on positions, not on games.
     */
    private val mExpanded: HashMap<Int, Boolean> = HashMap()
    var mAdapterListener: RoundHistoryListener? = null;
    /**
     * Maps a room id to a zero-based round offset, with a missing key meaning 0. findRound and
     * getGoals add 1 to compare it with a row's round number.
     */
    private val mRoundMap: HashMap<Int, Int> = hashMapOf()
    /**
     * Computed once at construction, so a later change of the device's 24-hour setting is only
     * seen by a new adapter.
     */
    protected var mDateFormat: String = getTimeFormat();
    /**
     * getCount depends on this flag, so changing it must trigger a redraw to add or drop the
     * load-next row.
     */
    public var mShowLoadNext: Boolean = true
        set(value) {
            field = value;
            notifyDataSetChanged();
        };

    /**
     * Replaces the list reference only. Round offsets and expanded flags are kept and still apply
     * to matching room ids and positions.
     */
    fun update(data: ArrayList<GameHistoryRow>) {
        this.mRoundsHistory = data;
        this.notifyDataSetChanged();
    }

    fun format(date: Date): String {
        // Builds a new formatter on every call, using the default locale and the pattern chosen at
        // construction.
        return SimpleDateFormat(mDateFormat).format(date);
    }

    /**
     * Picks a day-month-time pattern with or without AM/PM from the device's clock setting. It
     * falls back to a time-only pattern if the lookup throws any Exception or Error.
     */
    private fun getTimeFormat(): String {
        var str: String;
        try {
            str = if (android.text.format.DateFormat.is24HourFormat(context)) "d MMMM HH:mm" else "d MMMM hh:mm a";
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on get time format: " + e.message);
            str = "HH:mm:ss"
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on get time format: " + e.message);
            str = "HH:mm:ss"
        }
        return str;
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Only reachable when mShowLoadNext makes getCount one larger than the data size.
        if (position == mRoundsHistory.size) {
            var cv = convertView
            // A recycled load-next view is returned as it is, because that row has no per-item
            // content to rebind.
            if (convertView != null && convertView.tag is LeaderboardNextPageHolder) {
                val holder: LeaderboardNextPageHolder = convertView.tag as LeaderboardNextPageHolder;

            } else {
                cv = mLayoutInflater.inflate(R.layout.lv_league_row_load_next, null);
                val tv = cv.findViewById<TextView>(R.id.tvLoadNext);
                val holder = LeaderboardNextPageHolder(tv)
                cv.tag = holder;

            }
            // cv is non-null here, since it is either the recycled view or a freshly inflated one.
            return cv!!;
        } else {
            return getLbRowView(convertView, getItem(position), position);
        }
    }

    // Moves the shown round of the game forward, wrapping back to the first one
    private fun increaseRound(history: GameHistoryRow) {
        // Advances and wraps the offset. For example, with 3 rounds, clicks move it 0→1→2→3, and 3
        // is reset to 0. A missing key counts as 0, so the first click selects offset 1.
        val roomId = history.roomId;

        if (!mRoundMap.containsKey(roomId)) {
            mRoundMap[roomId] = 0;
        }
        mRoundMap[roomId] = mRoundMap[roomId]!! + 1;

        if (mRoundMap[roomId]!! >= history.rounds.size) {
            mRoundMap[roomId] = 0;
        }
    }

    private fun findRound(scoreRow: GameHistoryRow): RoundHistoryRow {
        // Offset 0 selects the row whose round is 1. If no row matches, the first row is used,
        // which requires rounds to be non-empty.
        val currentRound = ((mRoundMap[scoreRow.roomId]) ?: 0) + 1;
        for (row in scoreRow.rounds) {
            if (row.round == currentRound) {
                return row;
            }
        }
        return scoreRow.rounds[0];
    }

    /**
     * Sums goals of every round up to the selected one. For example, rounds 1 (2:1) and 2 (0:3)
     * with offset 1 give a current round of 2 and a result of [2, 4].
     */
    fun getGoals(scoreRow: GameHistoryRow): List<Int> {
        val currentRound = ((mRoundMap[scoreRow.roomId]) ?: 0) + 1;
        var goals1 = 0;
        var goals2 = 0
        for (row in scoreRow.rounds) {
            if (row.round <= currentRound) {
                goals1 += row.goals1;
                goals2 += row.goals2;
            }
        }
        return listOf(goals1, goals2);
    }


    private fun getLbRowView(convertView: View?, scoreRow: GameHistoryRow, position: Int): View {
        val holder: RoundHistoryHolder;
        val cv: View;
        // A recycled load-next view carries a different holder type, so it is not reused here and
        // a new game row is inflated.
        if (convertView == null || convertView.tag !is RoundHistoryHolder) {
            cv = mLayoutInflater.inflate(R.layout.view_game_history, null);

            holder = RoundHistoryHolder(
                    cv.findViewById(R.id.profileView1),
                    cv.findViewById(R.id.profileView2),
                    cv.findViewById(R.id.imgExpand),
                    cv.findViewById(R.id.clStatsHolder),
                    cv.findViewById(R.id.tvDate),
                    cv.findViewById(R.id.tvRoundsPlayed),
                    cv.findViewById(R.id.viewDetail),
                    cv.findViewById(R.id.imgNextRound),
                    cv.findViewById(R.id.imgUser1Leave),
                    cv.findViewById(R.id.imgUser2Leave),
                    cv.findViewById(R.id.imgUserLeave),
                    cv.findViewById(R.id.tvRoundIndex),
                    cv.findViewById(R.id.tvTotalGoals1),
                    cv.findViewById(R.id.tvTotalGoals2),
                    cv.findViewById(R.id.tvOpenGame),
                    cv.findViewById(R.id.tvGoals),
                    cv.findViewById(R.id.tvWords),
                    cv.findViewById(R.id.tvCahrs),
                    cv.findViewById(R.id.tvLeaveReason)
            );
            holder.tvRoundIndex.setTypeface(Fonts.avenirHeavy());

            cv.tag = holder;
        } else {
            cv = convertView;
            holder = cv.tag as RoundHistoryHolder;
        }
        holder.profileView1.setName(scoreRow.displayName1, scoreRow.userId1);
        holder.profileView2.setName(scoreRow.displayName2, scoreRow.userId2);
        holder.profileView1.setRank(scoreRow.rank1)
        holder.profileView2.setRank(scoreRow.rank2);
        holder.profileView1.setAvatar(scoreRow.avatarId1);
        holder.profileView2.setAvatar(scoreRow.avatarId2);
        holder.tvTotalGoals1.text = "" + (scoreRow.goals1);
        holder.tvTotalGoals2.text = "" + (scoreRow.goals2);
        // Unfinished games show a fixed status text instead of a date.
        val text: String = if (!scoreRow.isFinished) "Ještě se hraje" else format(scoreRow.date)
        holder.tvDate.text = text;
        holder.tvRoundsPlayed.text = scoreRow.rounds.size.toString() + " KOL";
        if (scoreRow.isFinished) {
            cv.setBackgroundResource(R.drawable.lg_gray_fill);
        } else {
            cv.setBackgroundResource(R.drawable.lg_gray_fill);
        }
        // The visibility set here is always replaced by the next check, so the button ends up
        // shown only for a participant or an administrator.
        if (!scoreRow.isFinished) {
            holder.tvOpenGame.visibility = View.GONE;
        } else {
            holder.tvOpenGame.visibility = View.VISIBLE;
        }
        if (scoreRow.userId1 == Game.getInstance().getId() ||
                scoreRow.userId2 == Game.getInstance().getId() || Game.getInstance().isAdministrator == true) {
            holder.tvOpenGame.visibility = View.VISIBLE;
        } else {
            holder.tvOpenGame.visibility = View.GONE;
        }

        // The listener is reassigned on every bind so a recycled view reports the room id of the
        // game it currently shows.
        holder.tvOpenGame.setOnClickListener({
            mAdapterListener?.onSHowRecord(scoreRow.roomId);
        })

        // Paging only makes sense with more than one round. INVISIBLE keeps the button's space so
        // the layout does not shift.
        if (scoreRow.rounds.size > 1) {
            holder.imgNextRound.visibility = View.VISIBLE;
            holder.imgNextRound.setOnClickListener(
                    {
                        // The offset advances before the slide-out animation starts, and the
                        // refresh is requested at once rather than after the animation ends.
                        increaseRound(scoreRow);
                        YoYo.with(Techniques.SlideOutRight)
                                .duration(200)
                                .withListener(object : AnimListener() {
                                    // Once the stats block has slid out, it slides back in from
                                    // the other side to suggest the next round.
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        YoYo.with(Techniques.SlideInLeft)
                                                .duration(200)
                                                .playOn(holder.clStatsHolder)
                                    }
                                })
                                .playOn(holder.clStatsHolder)
                        notifyDataSetChanged()
                    });
        } else {
            holder.imgNextRound.visibility = View.INVISIBLE;

        }

        // Rebuilt from the stored offset on every bind, so the chosen round survives scrolling.
        val round = findRound(scoreRow)
        holder.tvRoundIndex.text = "" + round.round + ". KOLO";
        // Leave indicators are reset on each bind because a recycled view may still show them from
        // another game. They are re-enabled below only for a surrendered game.
        holder.imgUserLeave.visibility = View.GONE;
        holder.tvLeaveReason.visibility = View.GONE;


        holder.tvGoals.text = "" + round.goals1 + " : " + round.goals2
        holder.tvCahrs.text = round.chars1.toString() + " : " + round.chars2;
        holder.tvWords.text = round.words1.toString() + " : " + round.words2;

        holder.imgUser1Leave.visibility = View.GONE;
        holder.imgUser2Leave.visibility = View.GONE;

        holder.imgExpand.setOnClickListener({
            // Toggles the flag: absent or false becomes true, and true becomes false.
            mExpanded[position] = mExpanded.containsKey(position) != true || mExpanded[position] != true;
            notifyDataSetChanged();
        })
        // surrender holds the id of the player who left. If it matches neither player, only the
        // shared indicator and the reason text appear.
        if (scoreRow.surrender != null && scoreRow.surrender != "") {
            holder.imgUserLeave.visibility = View.VISIBLE;
            holder.tvLeaveReason.visibility = View.VISIBLE;
            holder.tvLeaveReason.text = "Hráč se vzdal nebo byl vyhozen z důvodu neaktivity.";
            if (scoreRow.userId1 == scoreRow.surrender) {
                holder.imgUser1Leave.visibility = View.VISIBLE;
            } else if (scoreRow.userId2 == scoreRow.surrender) {
                holder.imgUser2Leave.visibility = View.VISIBLE;
            }
        }

        // A missing entry counts as collapsed.
        if (mExpanded[position] == true) {
            holder.viewDetail.visibility = View.VISIBLE;
            holder.imgExpand.setImageResource(R.drawable.ic_expanded);
        } else {
            holder.viewDetail.visibility = View.GONE;
            holder.imgExpand.setImageResource(R.drawable.ic_expand);
        }


        // Online players are drawn at full visibility and everyone else at half.
        if (Players.getInstance().isOnline(scoreRow.userId1)) {
            holder.profileView1.fullVisibility()
        } else {
            holder.profileView1.halfVisibility()
        }
        if (Players.getInstance().isOnline(scoreRow.userId2)) {
            holder.profileView2.fullVisibility();
        } else {
            holder.profileView2.halfVisibility();
        }


        return cv;
    }

    override fun getItem(position: Int): GameHistoryRow {
        return this.mRoundsHistory[position];
    }

    override fun getCount(): Int {
        // Adds one slot for the load-next row when the flag is set.
        return this.mRoundsHistory.size + if (this.mShowLoadNext == true) 1 else 0;
    }

    /**
     * Uses legacy parsing mode on Android N and newer, and the deprecated one-argument call on
     * older versions.
     */
    fun fromHtml(html: String): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        return result
    }


    /**
     * Ids are positions, so they change whenever the data is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    /**
     * Lets the host screen open the record of a game, identified by its room id.
     */
    interface RoundHistoryListener {
        fun onSHowRecord(roomId: Int);
    }

}
