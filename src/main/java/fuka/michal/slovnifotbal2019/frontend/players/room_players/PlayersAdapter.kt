/*
 * Turns a list of Player objects into list rows, one per position, showing name, rank, avatar,
 * device, online time, state text and an add-friend button. getView inflates a row only once and
 * keeps its views in a PlayerHolder stored as the view's tag. On every call it then sets each
 * visual property again, because a recycled row keeps whatever the previous player set. Clicks on
 * the add-friend button go to onAddFriendClick. That method either hands the player to
 * addFriendListener or sends an add or remove request and updates Friends after the reply.
 */
package fuka.michal.slovnifotbal2019.frontend.players.room_players

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.TimeUtils
import fuka.michal.slovnifotbal2019.backend.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class PlayersAdapter(context: Context, players: ArrayList<Player>) : BaseAdapter(){

    private val mLayoutInflater : LayoutInflater = LayoutInflater.from(context)
    private val mContext : Context = context
    /**
     * Date pattern used by format(). getTimeFormat returns "d.M yyyy" and reads mContext, so this
     * property must stay declared after mContext.
     */
    private var mDateFormat = getTimeFormat()
    /**
     * Read directly by getItem and getCount, so the size of this list is the row count.
     */
    var mPlayers : ArrayList<fuka.michal.slovnifotbal2019.backend.players.Player> = players
    /**
     * When set, add-friend clicks are passed to this listener and no friendship request is sent
     * from this adapter.
     */
    var addFriendListener : AddFriendListener? = null

    private fun getTimeFormat(): String {
        var timeFormat = "d.M yyyy"
        try {
            DateFormat.is24HourFormat(mContext)
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        } catch (err: Error){
            Log.e(Config.TAG, "Error on get time format: " + err.message)
        }
        return timeFormat
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder : PlayerHolder
        val view: View

        // A new row is inflated only when no recycled view is given. The holder kept in the tag
        // saves repeated findViewById lookups when the row is reused.
        if (convertView == null){
            view = mLayoutInflater.inflate(R.layout.list_view_player_row, null)
            viewHolder = PlayerHolder(
                    view.findViewById(R.id.tvPlayerState),
                    view.findViewById(R.id.tvConnectedTime),
                    view.findViewById(R.id.imgAdFriend),
                    view.findViewById(R.id.imgProgressFriend),
                    view.findViewById(R.id.profileView),
                    view.findViewById(R.id.imgDevice)
            )
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as PlayerHolder
        }
        val item = getItem(position)

        viewHolder.profileView.setName(item.displayName, item.user_id)
        viewHolder.profileView.setRank(item.rank)

        viewHolder.imgDevice.visibility = View.VISIBLE
        viewHolder.imgDevice.setImageResource(Utils.getAgentResource(item.agent))

        // The current user's own row hides the add-friend button. Other rows show it again,
        // because a recycled row may have hidden it while it showed the own player.
        if(item.user_id == Game.getInstance().id){
            viewHolder.imgAdFriend.visibility = View.INVISIBLE
        } else {
            Friends.getInstance().bothFriends(item)
            if(viewHolder.imgAdFriend.visibility == View.INVISIBLE){
                viewHolder.imgAdFriend.visibility = View.VISIBLE
            }
        }
        viewHolder.imgAdFriend.setForPlayer(item)
        // The lambda captures this item and this holder, so each rebind replaces the listener left
        // by the row's previous player.
        viewHolder.imgAdFriend.setOnClickListener{onAddFriendClick(item, viewHolder)}
        // Remembers which player this row shows, so a late reply does not redraw a reused row.
        viewHolder.imgAdFriend.setTag(R.id.imgAdFriend, item)
        // Hides any spinner left over from a request started while this row showed another player.
        viewHolder.imgProgressFriend.visibility = View.GONE
        viewHolder.profileView.setAvatar(item.avatarId)
        // Online time counts from loggedDate. When it is more than 3000 s (50 min) old, loggedDate
        // itself is reset to now. For example, a login 3100 s ago is shown as about 0 seconds, and
        // the stored item is changed.
        if(item.isConnected() && item.loggedDate != null){
            var seconds: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time - item.loggedDate!!.time)
            if(seconds > 3000){ // 50 min
                item.loggedDate = Date()
                seconds = TimeUnit.MILLISECONDS.toSeconds(Date().time - item.loggedDate!!.time)
            }
            viewHolder.tvConnectedTime.text = TimeUtils.formatSeconds(seconds)
            viewHolder.tvConnectedTime.visibility = View.VISIBLE
        } else {
            viewHolder.tvConnectedTime.visibility = View.GONE
            viewHolder.tvConnectedTime.text = ""
        }

        // Maps the server state string to a label. Four states share the online label. An
        // unrecognised state, for example "away", shows the unknown label followed by the raw
        // value.
        viewHolder.tvPlayerState.text = when (item.state) {
            "disconnected" -> mContext.resources.getString(R.string.player_state_disconnected)
            "wait_for_game" -> mContext.resources.getString(R.string.player_state_online)
            "in_favorite_list" -> mContext.resources.getString(R.string.player_state_online)
            "in_game_menu" -> mContext.resources.getString(R.string.player_state_online)
            "is_playing" -> mContext.resources.getString(R.string.player_state_is_playing)
            "in_chat" -> mContext.resources.getString(R.string.player_state_online)
            else -> mContext.resources.getString(R.string.player_state_unknown) +item.state
        }
        // Each branch sets colour, background, alpha and profile visibility, because a recycled
        // row keeps the previous player's styling. Disconnected rows also replace the online-time
        // text with the last login date, which is empty when lastLogin is null.
        if(item.state == "disconnected"){
            viewHolder.imgDevice.visibility = View.INVISIBLE
            viewHolder.profileView.halfVisibility()
            viewHolder.tvPlayerState.setTextColor(ContextCompat.getColor(mContext, R.color.v2_color_red))
            view.setBackgroundResource(R.drawable.lg_gray_fill_half)
            viewHolder.imgAdFriend.alpha = 0.5f
            val now = Calendar.getInstance().timeInMillis
            val timeAgo = now - (item.lastLogin?.time ?: 0L)
            val days = TimeUnit.MILLISECONDS.toDays(timeAgo)
            viewHolder.tvConnectedTime.text = "Naposledy " + format(item.lastLogin)
            viewHolder.tvConnectedTime.visibility = View.VISIBLE
        } else if(item.state == "is_playing"){
            viewHolder.tvPlayerState.setTextColor(ContextCompat.getColor(mContext, R.color.v2_color_red))
            viewHolder.profileView.fullVisibility()
            view.setBackgroundResource(R.drawable.lg_red_fill)
            viewHolder.imgAdFriend.alpha = 1f
        } else {
            viewHolder.profileView.fullVisibility()
            viewHolder.tvPlayerState.setTextColor(ContextCompat.getColor(mContext, R.color.v2_color_dkgray))
            view.setBackgroundResource(R.drawable.lg_gray_fill)
            viewHolder.imgAdFriend.alpha = 1f
        }

        return view
    }

    /**
     * Toggles friendship based on the player's status at click time. The captured friend flag
     * decides both the route and whether Friends removes or adds the player after success.
     */
    private fun onAddFriendClick(player: Player, viewHolder: PlayerHolder) {
        val imgAdFriend = viewHolder.imgAdFriend
        val imgProgressFriend = viewHolder.imgProgressFriend
        if(addFriendListener != null){
            addFriendListener!!.onClick(player)
            return
        }
        val friend = Friends.getInstance().isFriend(player)
        val url = if(friend) Routes.HTTP_REMOVE_FRIEND else Routes.HTTP_ADD_FRIEND
        val jsonObject = JSONObject()
        jsonObject.put("user_id_owner", Game.getInstance().id)
        jsonObject.put("user_id", player.user_id)
        // The button is swapped for a progress view until one of the callbacks restores it.
        imgAdFriend.visibility = View.INVISIBLE
        imgProgressFriend.visibility = View.VISIBLE
        val httpRequest = HttpRequest(mContext)
        httpRequest.doPostRequest(url, jsonObject, object: HttpCallback(){
            override fun onError(e : Error) {
                // post runs the view changes on the UI thread, whichever thread calls the
                // callback.
                imgAdFriend.post {
                    imgProgressFriend.visibility = View.GONE
                    imgAdFriend.visibility = View.VISIBLE
                }
            }

            override fun onUnauthorized() {
                imgAdFriend.post {
                    imgProgressFriend.visibility = View.GONE
                    imgAdFriend.visibility = View.VISIBLE
                }
            }

            override fun onOk(res: JSONObject) {
                // After a 200 ms delay, Friends is updated. The row is restored only if its tag
                // still holds this player's user_id, so a row reused for someone else keeps its
                // new binding.
                imgAdFriend.postDelayed( {
                    if(friend){
                        Friends.getInstance().removeFriend(player)
                    } else {
                        Friends.getInstance().addFriend(player)
                    }
                    if((imgAdFriend.getTag(R.id.imgAdFriend) as? Player)?.user_id == player.user_id){
                        imgProgressFriend.visibility = View.GONE
                        imgAdFriend.visibility = View.VISIBLE
                        imgAdFriend.refreshForPlayer(player)
                    }
                },200)
            }
        })
    }

    override fun getItem(position: Int): Player {
        return mPlayers[position]
    }

    override fun getCount(): Int {
        return mPlayers.size
    }

    /**
     * Formats with mDateFormat, giving day and month without leading zeros followed by the year. A
     * null date gives an empty string.
     */
    fun format(date: Date?): String {
        return if(date == null) "" else SimpleDateFormat(mDateFormat).format(date)
    }

    /**
     * Row ids are positions, so an id refers to a different player whenever mPlayers changes
     * order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
