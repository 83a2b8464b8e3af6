/*
 * Feeds a spinner from mPlayers, with one row per player at its list position. The caller can swap
 * that list through the public var. getView and getDropDownView each reuse a recycled view when
 * one is given and fill it from getItem. The dropdown row also reads mUnreadedMap, which callers
 * fill, to show or hide an unread badge.
 */
package fuka.michal.slovnifotbal2019.frontend.players.dropdown_players

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.AddFriendView
import fuka.michal.slovnifotbal2019.frontend.ProfileView

/**
 * Players to write to, for a spinner: the closed spinner shows the name only, the open list shows
 * the whole row with the count of unread messages from that player.
 */
class DropDownPlayerAdapter(context: Context, var mPlayers: ArrayList<Player>) : BaseAdapter() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Keyed by user_id; callers fill it, and this class only reads it.
     */
    val mUnreadedMap = HashMap<String, Int>() // UserId --> Unreaded messages

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The closed spinner has its own lighter row layout, separate from the one getDropDownView
        // inflates.
        val view = convertView ?: mLayoutInflater.inflate(R.layout.drop_down_player_empty_row, parent, false)
        view.findViewById<TextView>(R.id.tvPlayerName).text = getItem(position).displayName
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: mLayoutInflater.inflate(R.layout.drop_down_player_row, parent, false)
        val player = getItem(position)
        view.findViewById<ProfileView>(R.id.gameProfileView).setForPlayer(player)
        view.findViewById<AddFriendView>(R.id.imgAdFriend).setForPlayer(player)
        view.findViewById<TextView>(R.id.tvPlayerName).text = player.displayName
        view.findViewById<TextView>(R.id.tvPlayerState).text = view.resources.getString(
                if (player.isConnected()) R.string.player_state_online else R.string.player_state_disconnected)
        // A player missing from the map counts as 0 unread.
        val unreaded = mUnreadedMap[player.user_id] ?: 0
        view.findViewById<TextView>(R.id.tvUnreaded).text = unreaded.toString()
        // GONE makes the badge take no space; e.g. 2 unread shows "2", while 0 hides it.
        view.findViewById<TextView>(R.id.tvUnreaded).visibility = if (unreaded > 0) View.VISIBLE else View.GONE
        return view
    }

    override fun getItem(position: Int): Player {
        return mPlayers[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so a player's id changes when mPlayers is reordered.
        return position.toLong()
    }

    override fun getCount(): Int {
        return mPlayers.size
    }
}
