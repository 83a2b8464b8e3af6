/*
 * Feeds a ListView with blacklist entries, one row per BlacklistPlayer in mBlackList. getView
 * inflates a row once, caches its four child views in a BlacklistHolder stored on the row's tag,
 * and refills them each time the row is reused. A row shows the ban level and its date, formatted
 * by the device's 12/24-hour setting. It also shows the player's device id and IP, each followed
 * by how many entries in the whole list share it. The constructor keeps the caller's list itself
 * rather than a copy, so callers that change it must tell the adapter themselves.
 */
package fuka.michal.slovnifotbal2019.frontend.blacklist

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.ProfileView

import java.text.SimpleDateFormat
import java.util.Date

class BlacklistAdapter : BaseAdapter {
    private var mContext: Context? = null
    /**
     * Public and mutable; getCount, getItem and both counters read it fresh on every call.
     */
    var mBlackList = ArrayList<BlacklistPlayer>()
    private var mLayoutInflater: LayoutInflater? = null

    /**
     * The context is kept for colour lookups and the 24-hour check, and the inflater is built from
     * it once.
     */
    constructor(context: Context, blackList: ArrayList<BlacklistPlayer>) : super() {
        this.mContext = context
        this.mLayoutInflater = LayoutInflater.from(context)
        this.mBlackList = blackList
    }

    override fun getCount(): Int {
        return mBlackList.size
    }

    override fun getItem(position: Int): BlacklistPlayer {
        return mBlackList[position]
    }

    /**
     * Ids are plain positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null convertView means a fresh inflate and a new holder; otherwise the holder is read back
     * from the tag, so every recycled row must have been built here.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: BlacklistHolder
        var cv = convertView
        if (cv == null) {
            cv = mLayoutInflater!!.inflate(R.layout.list_view_blacklist_item, null)
            val profileView = cv!!.findViewById<ProfileView>(R.id.profileView)
            val tvBanType = cv.findViewById<TextView>(R.id.tvBanType)
            val tvTarget = cv.findViewById<TextView>(R.id.tvTarget)
            val tvDescription = cv.findViewById<TextView>(R.id.tvDescription)
            holder = BlacklistHolder(profileView, tvBanType, tvTarget, tvDescription)
            cv.tag = holder
        } else {
            holder = cv.tag as BlacklistHolder
        }

        val item = getItem(position)

        // Each entry must carry a player, because a null one throws here.
        holder.profileView.setForPlayer(item.player!!)
        // The label array is indexed by banLevel, with null treated as 0, and a level outside 0..5
        // throws. For example, level 5 gives the last label followed by the formatted date in
        // parentheses, and a missing date leaves the parentheses empty.
        holder.tvBanType.text = arrayOf("Bez banu", "Upozornění", "Zamezení chatu", "Neznámý ban", "Neznámý ban", "Kompletní ban")[item.banLevel ?: 0] + "(" + format(item.date) + ")"
        // Only an explicit level 0 is grey; null and every other level are red, even though null
        // shows the level-0 text.
        if (item.banLevel != null && item.banLevel == 0) {
            holder.tvBanType.setTextColor(ContextCompat.getColor(mContext!!, R.color.v2_color_lkgray))
        } else
            holder.tvBanType.setTextColor(ContextCompat.getColor(mContext!!, R.color.v2_color_red))
        // Reads the Player's device id and IP, not the entry's b_ fields; a missing value shows as
        // -x-, and each count includes this entry.
        holder.tvDescription.text = item.description + "\n" + (item.player!!.deviceId ?: "-x-") + " (" + countDevices(item) + ") / " + (item.player!!.ip ?: "-x-") + " (" + countIp(item) + ")"
        holder.tvTarget.text = item.target

        return cv
    }

    /**
     * Counts entries whose player IP equals this one's, this entry included, so a unique IP gives
     * 1; a null or empty IP never matches and gives 0.
     */
    private fun countIp(blacklistPlayer: BlacklistPlayer): Int {
        var count = 0
        for (p in mBlackList) {
            if (p.player!!.ip == blacklistPlayer.player!!.ip && (p.player!!.ip ?: "") != "") {
                count++
            }
        }
        return count
    }

    /**
     * Same rule as countIp, applied to the player's device id.
     */
    private fun countDevices(blacklistPlayer: BlacklistPlayer): Int {
        var count = 0
        for (p in mBlackList) {
            if (p.player!!.deviceId == blacklistPlayer.player!!.deviceId && (p.player!!.deviceId ?: "") != "") {
                count++
            }
        }
        return count
    }

    /**
     * A null date gives an empty string; otherwise a new formatter is built on each call with the
     * default locale.
     */
    fun format(date: Date?): String {
        return if (date == null) ""
        else {
            val dateFormat = SimpleDateFormat(getTimeFormat())
            dateFormat.format(date)
        }
    }

    /**
     * Picks day, month name and time in 24-hour or 12-hour form from the context's setting;
     * HH:mm:ss comes back only if that lookup throws, and the failure is just logged.
     */
    private fun getTimeFormat(): String {
        var timeFormatter = "HH:mm:ss"
        try {
            if (DateFormat.is24HourFormat(mContext)) {
                timeFormatter = "d MMMM HH:mm"
            } else {
                timeFormatter = "d MMMM hh:mm a"
            }
        } catch (e: java.lang.Exception) {
            Log.e(Config.TAG, "Error on get time format: ${e.message}")
        } catch (e: java.lang.Error) {
            Log.e(Config.TAG, "Error on get time format: ${e.message}")
        }
        return timeFormatter
    }
}
