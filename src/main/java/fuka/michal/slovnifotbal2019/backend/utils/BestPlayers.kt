/*
 * Turns a JSON array of league standings into separate daily and weekly player lists and user-id
 * lookups, then uses them for badge checks and one-time notifications. fromJson must run first,
 * since showNotifs and the isDailyBest and isWeeklyBest checks only read the state it fills. Each
 * fromJson call replaces all earlier data. showNotifs raises at most one league notification per
 * call.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationLeague
import org.json.JSONArray

class BestPlayers() {


    /**
     * Used as sets of user ids; only key presence is read, never the Boolean value.
     */
    private val mDailyMap = HashMap<String, Boolean>()
    private val mWeeklyMap = HashMap<String, Boolean>()
    val mDailyList = ArrayList<BestPlayer>()
    val mWeeklyList = ArrayList<BestPlayer>()
    fun fromJson(data: JSONArray) {
        mDailyList.clear()
        mWeeklyList.clear()
        mDailyMap.clear()
        mWeeklyMap.clear()
        (0 until data.length()).asSequence().forEach {
            val item = data.getJSONObject(it)
             val league = item.getString("league")
            val userId = item.getString("user_id")
            val displayName = item.getString("display_name")
            val date = item.getString("date")
            val id = item.getInt("id")
            val position = item.getInt("position")
            val points = item.getInt("points")
            val rank = item.getInt("rank")
            val avatar = item.getString("avatar_id")

            if (league == "daily") {
                mDailyMap[userId] = true
                mDailyList.add(BestPlayer(position, userId, displayName, avatar, rank, id, date, points))
            } else if (league == "weekly") {
                mWeeklyMap[userId] = true
                mWeeklyList.add(BestPlayer(position, userId, displayName, avatar, rank, id, date, points))
            }



        }



    }

    fun showNotifs() {
        if(mWeeklyList.size > 0) {
            // The first entry's id keys a stored flag, e.g. id 42 stores "weekly_league42", so
            // each weekly league id notifies once.
            val id = mWeeklyList[0].id
            if (!Game.getInstance().localSettings.getBool("weekly_league" + id, false)) {
                Game.getInstance().localSettings.setValue("weekly_league" + id, true)
                NotificationView.addNotification(NotificationLeague("weekly"))
            }
            // Returning here skips the daily check whenever any weekly entry exists.
            return
        }

       if(mDailyList.size > 0) {
           val id = mDailyList[0].id
           if (!Game.getInstance().localSettings.getBool("daily_league" + id, false)) {
               Game.getInstance().localSettings.setValue("daily_league" + id, true)
               NotificationView.addNotification(NotificationLeague("daily"))
           }
       }

    }

    fun isDailyBest(userId: String): Boolean {
        // The literal id "Robot1" always passes, even with an empty map.
        if(userId =="Robot1"){
            return true
        }
        return mDailyMap.containsKey(userId)

    }
    fun isWeeklyBest(userId: String): Boolean {
        if(userId =="Robot2"){
            return true
        }
        return mWeeklyMap.containsKey(userId)

    }
}
