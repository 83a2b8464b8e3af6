/*
 * Keeps one shared, process-wide list of other players and updates it from socket messages.
 * Creating the instance registers a "players" socket callback whose handlers add, merge, rename,
 * re-rank or remove entries and mirror the local player's avatar and rank into Game. Lookups go
 * through getById, which relies on Player equality matching on user_id, and most methods lock on
 * the instance so handlers and UI readers don't interleave. Ids starting with "GUEST_" are never
 * added by the connect and disconnect paths. clear() unregisters the callback and drops the
 * instance, so the next getInstance() starts empty and registers again.
 */
package fuka.michal.slovnifotbal2019.backend.players

import android.util.Log
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONArray
import org.json.JSONObject

class Players {

    /**
     * Replaced by a new object in sort(), so a list obtained from `list` before a sort no longer
     * reflects later changes.
     */
    private var mPlayerList = ArrayList<Player>()

    /**
     * Returns the live backing list, not a copy; copyList() gives a snapshot taken under the
     * instance lock.
     */
    val list: ArrayList<Player>
        get() = mPlayerList

    /**
     * "ROBOT" always counts as online; otherwise the player must be known and have any state other
     * than "disconnected", e.g. "playing" gives true while an unknown id gives false.
     */
    fun isOnline(userId: String): Boolean {
        if (userId == "ROBOT") {
            return true
        }

        return try {
            getById(userId)?.let {
                return it.state != "disconnected"
            }
            false
        } catch (ex: Exception) {
            false
        }


    }

    init {
        // Registered under the key "players", the same key clear() removes.
        SocketClient.getInstance().addAdditionalCallback("players", object : SocketCallback() {
            override fun onMessage(key: String, value: JSONObject) {
                super.onMessage(key, value)

                // Exceptions from any handler, including the one onPlayerStateChange rethrows and
                // JSON type errors, end in these catches and are only logged.
                try {
                    when (key) {
                        "rank_changed" -> onRankChanged(value)
                        "player_state_change" -> onPlayerStateChange(value)
                        "player_connected" -> onPlayerConnect(Player.fromJSONObject(value))
                        "player_avatar_changed" -> onAvatarChanged(value)
                        "player_renamed" -> onPlayerRenamed(value)
                        "player_disconnect" -> onPlayerDisconnect(Player.fromJSONObject(value))
                    }
                } catch (ex: Exception) {
                    Log.e(Config.TAG, "Error on Players.init (some player connection)" + ex.message)
                } catch (ex: Error) {
                    Log.e(Config.TAG, "Error on Players.init (some player connection)" + ex.message)
                }

            }
        })
    }

    private fun onPlayerRenamed(value: JSONObject) {
        // Messages missing either field are ignored, and an unknown user id changes nothing.
        if (value.has("user_id") && value.has("display_name")) {
            val userId = value.getString("user_id")
            val displayName = value.getString("display_name")
            Log.e(Config.TAG, "Player " + userId + " Renamed to " + displayName)

            getById(userId)?.displayName = displayName
        }
    }

    private fun onAvatarChanged(value: JSONObject) {
        if (value.has("user_id") && value.has("avatar_id")) {
            val userId = value.getString("user_id")
            val avatarId = value.getString("avatar_id")
            // The local player's avatar is mirrored into Game even when that player is not in the
            // list.
            if (userId == Game.getInstance().id) {
                Game.getInstance().avatarId = avatarId
            }
            Log.e(Config.TAG, "Player " + userId + " changed avatar to " + avatarId)


            getById(userId)?.avatarId = avatarId
        }
    }

    private fun onRankChanged(value: JSONObject) {
        synchronized(this) {
            if (value.has("user_id") && value.has("rank")) {
                val userId = value.getString("user_id")
                // getInt throws if rank is not numeric, which the dispatcher in init catches.
                val rank = value.getInt("rank")
                if (userId == Game.getInstance().id) {
                    Game.getInstance().rank = rank
                }
                Log.e(Config.TAG, "Player " + userId + " changed rank to " + rank)

                getById(userId)?.rank = rank
            }
        }
    }

    private fun onPlayerStateChange(value: JSONObject) {
        synchronized(this) {
            try {
                // A missing user_id or state throws JSONException, which is logged here and
                // rethrown to the dispatcher.
                if (value.getString("user_id").startsWith("GUEST_")) {
                    Log.e(Config.TAG, "Ignoring guest in onPlayerStateChange")
                    return
                }


                getById(value.getString("user_id"))?.state = value.getString("state")
            } catch (ex: Exception) {
                Log.e(Config.TAG, "Can not change player state " + ex.message)
                throw ex
            }

        }

    }

    /**
     * Returns the stored instance rather than the probe, so callers can change its fields in
     * place; the lock is reentrant, so locked methods here can call it.
     */
    fun getById(id: String): Player? {
        synchronized(this) {
            // Lookup key: players are compared by user id
            val player = Player(user_id = id)
            val index = list.indexOf(player)
            if (index == -1) {
                return null
            }

            return list[index]
        }
    }

    /**
     * New ids are appended; for a known id only loggedDate, state, displayName and agent are
     * copied onto the stored object, so its avatarId and rank stay as they were.
     */
    fun onPlayerConnect(p: Player) {
        synchronized(this) {

            if (p.user_id.startsWith("GUEST_")) {
                Log.e(Config.TAG, "Ignoring guest in onPlayerConnect")
                return
            }

            synchronized(this) {
                if (!list.contains(p)) {
                    list.add(p)
                } else {
                    getById(p.user_id)?.apply {
                        loggedDate = p.loggedDate
                        state = p.state
                        displayName = p.displayName
                        agent = p.agent
                    }
                }
            }

        }
    }

    /**
     * Players that Friends reports as on its list stay in the list with loggedDate cleared and
     * state "disconnected", so they can show as offline; anyone else is removed.
     */
    fun onPlayerDisconnect(p: Player) {
        synchronized(this) {

            if (p.user_id.startsWith("GUEST_")) {
                Log.e(Config.TAG, "Ignoring guest in onPlayerDisconnect")
                return
            }

            synchronized(this) {
                if (Friends.getInstance().isOnList(p)) {
                    getInstance().getById(p.user_id)?.loggedDate = null
                    getInstance().getById(p.user_id)?.state = "disconnected"
                } else {
                    list.remove(p)
                }
            }

        }

    }

    /**
     * Each entry goes through onPlayerConnect, so guests are skipped and repeated ids merge; a
     * missing avatar_id only logs the whole array and the entry is still added.
     */
    fun fromJSON(data: JSONArray) {
        if (data.length() == 0) {
            return
        }

        for (i in 0 until data.length()) {
            val jsonObject = data.getJSONObject(i)


            if (!jsonObject.has("avatar_id")) {
                Log.e(Config.TAG, "Player with no avatarId = $data")
            }

            onPlayerConnect(Player.fromJSONObject(jsonObject))

        }
    }

    /**
     * The returned list is new, but its elements are the same Player objects held in the list.
     */
    fun copyFriends(): ArrayList<Player> {
        synchronized(this) {
            val list: ArrayList<Player> = arrayListOf()

            synchronized(this) {
                mPlayerList.forEach {
                    if (Friends.getInstance().isFriend(it)) {
                        list.add(it)
                    }
                }
            }

            return list
        }
    }

    /**
     * Shallow snapshot: the list is new, the Player objects are shared.
     */
    @Synchronized
    fun copyList(): ArrayList<Player> {
        return ArrayList(mPlayerList)
    }

    fun getOnlineCount(): Int {
        synchronized(this) {

            var count = 0
            mPlayerList.forEach {
                if (it.isConnected()) {
                    count++
                }
            }


            return count
        }
    }

    fun getOnlineFriendsCount(): Int {
        synchronized(this) {
            var count = 0
            mPlayerList.forEach {
                if (it.isConnected() && Friends.getInstance().isFriend(it)) {
                    count++
                }
            }


            return count

        }

    }

    /**
     * Newest loggedDate first; players whose loggedDate is null (disconnected friends) sort last,
     * and the sort is stable among equal dates.
     */
    @Synchronized
    fun sort() {
        mPlayerList = ArrayList(mPlayerList.sortedByDescending {
            it.loggedDate
        })
    }

    @Synchronized
    fun removePlayer(player: Player) {
        list.remove(player)
    }

    /**
     * Unlike onPlayerConnect, appends without a guest or duplicate check.
     */
    @Synchronized
    fun addPlayer(player: Player) {
        list.add(player)
    }

    companion object {

        /**
         * Volatile write plus the synchronized getInstance make lazy creation produce one instance
         * across threads.
         */
        @Volatile
        private var INSTANCE: Players? = null
        /**
         * JvmName keeps this property's getter from clashing with getInstance() for Java callers.
         */
        val instance: Players @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): Players {
            if (INSTANCE == null) {
                INSTANCE = Players()
            }

            return INSTANCE!!
        }

        /**
         * Holders of the old instance keep its list, but it no longer receives socket updates.
         */
        fun clear() {
            SocketClient.getInstance().removeAdditionalCallback("players")
            INSTANCE = null
        }
    }


}
