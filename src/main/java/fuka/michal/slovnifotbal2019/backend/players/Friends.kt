/*
 * Keeps the client's friend state as a lazily created singleton holding two lists of Player:
 * players added through addFriend, and players recorded through setAsHisFriend. The first list is
 * filled from a server JSON array, and the second from a JSON array or from socket messages
 * handled by a callback registered under the key "Friends" when the instance is built. A friend
 * not yet known to Players is added there with state "disconnected", and removeFriend drops a
 * disconnected player from Players again. All lookups rely on Player equality, which compares only
 * user_id.
 */
package fuka.michal.slovnifotbal2019.backend.players

import android.util.Log
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Friends {
    /**
     * Players added through addFriend or friendsFromJSON; assigned in init, not at declaration.
     */
    private val mFriendsList: ArrayList<Player>
    /**
     * Players recorded through setAsHisFriend or removed through removedFromHisFriend, exposed as
     * hisFriendsList.
     */
    private val mFriendFor: ArrayList<Player>
    val list: ArrayList<Player>
        get() = mFriendsList

    fun hisFriend(player: Player): Boolean {
        return mFriendFor.contains(player)
    }

    fun setAsHisFriend(player: Player) {
        // Duplicates are skipped, so the same user_id is stored once however often the server
        // reports it.
        if (hisFriend(player)) {
            return
        }
        Log.e(Config.TAG, "Im " + Game.getInstance().id + " setAsHisFriend(" + player.user_id + ")")
        mFriendFor.add(player)
        // Registers the player with Players as disconnected so it can be shown even when not
        // online.
        if (Players.getInstance().getById(player.user_id) == null) {
            player.state = "disconnected"
            Players.getInstance().addPlayer(player)
        }
    }

    fun isFriend(player: Player): Boolean {
        return mFriendsList.contains(player)
    }

    fun isOnList(player: Player): Boolean {
        return isFriend(player) || hisFriend(player)
    }

    fun bothFriends(player: Player): Boolean {
        return isFriend(player) && hisFriend(player)
    }

    /**
     * Removes the player from both lists; the player is then dropped from Players only if it is
     * disconnected, so connected players stay listed.
     */
    fun removeFriend(player: Player) {
        mFriendsList.remove(player)
        mFriendFor.remove(player)
        val p: Player? = Players.getInstance().getById(player.user_id)
        if (p != null) {
            if (!p.isConnected() && !isOnList(player)) {
                Players.getInstance().removePlayer(player)
            }
        }
    }

    /**
     * Only the list add is guarded; the Players registration below runs even for an existing
     * friend but does nothing once the player is known.
     */
    fun addFriend(player: Player) {
        if (!isFriend(player)) {
            mFriendsList.add(player)
        }

        //pokud hrac neni mezi hraci, pridej ho jako disconnected
        if (Players.getInstance().getById(player.user_id) == null) {
            player.state = "disconnected"
            Players.getInstance().addPlayer(player)
        }
    }

    @Throws(JSONException::class)
    fun friendsFromJSON(data: JSONArray) {
        var i = 0
        val length = data.length()
        while (i < length) {
            val o: JSONObject = data.getJSONObject(i)
            addFriend(Player.fromJSONObject(o))
            i++
        }
    }

    @Throws(JSONException::class)
    fun meInFriendsFromJSON(data: JSONArray) {
        var i = 0
        val length = data.length()
        while (i < length) {
            val o: JSONObject = data.getJSONObject(i)
            setAsHisFriend(Player.fromJSONObject(o))
            i++
        }
    }

    /**
     * Returns the stored instance rather than the probe; indexOf gives -1 for an absent player, so
     * callers must check isFriend first.
     */
    fun getFriend(player: Player): Player {
        val indexOf = mFriendsList.indexOf(player)
        return mFriendsList[indexOf]
    }

    fun removedFromHisFriend(player: Player) {
        Log.e(Config.TAG, "Remove ${player.user_id}")
        mFriendFor.remove(player)
        Log.e(Config.TAG, "Size now is ${mFriendFor.size}")
    }

    companion object {
        @Volatile
        private var INSTANCE: Friends? = null
        /**
         * JvmName keeps this getter from clashing on the JVM with the getInstance() function.
         */
        val instance: Friends @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): Friends {
            if (INSTANCE == null) {
                INSTANCE = Friends()
            }
            return INSTANCE!!
        }

        /**
         * Unregisters the socket callback and drops the singleton, so the next getInstance builds
         * a fresh instance with empty lists.
         */
        fun clear() {
            SocketClient.getInstance().removeAdditionalCallback("Friends")
            INSTANCE = null
        }
    }

    init {
        // Removes any "Friends" callback left by an earlier instance, so only this instance's
        // callback stays registered.
        clear()
        SocketClient.getInstance().addAdditionalCallback("Friends", object : SocketCallback() {
            @Throws(JSONException::class)
            override fun onMessage(key: String, value: JSONObject) {
                try {
                    when (key) {
                        "player_state_change" -> {
                            // A probe Player carrying only user_id is enough, because equality
                            // uses user_id alone.
                            val player = Player(user_id = value.getString("user_id"))
                            // Only disconnects are applied, and only to friends; other states and
                            // non-friends are ignored.
                            if (isFriend(player) && value.getString("state") == "disconnected") {
                                getFriend(player).state = "disconnected"
                            }
                        }
                        "friends_added" -> {
                            Log.e(Config.TAG, "friends_added => $value")
                            setAsHisFriend(Player.fromJSONObject(value))
                        }
                        "friends_removed" -> {
                            // The same user_id probe finds and removes the matching entry from the
                            // second list.
                            val player = Player(user_id = value.getString("user_id"))
                            Log.e(Config.TAG, "friends_removed => " + value.getString("user_id"))
                            removedFromHisFriend(player)
                        }
                    }
                } catch (e: IllegalAccessError) {
                    e.printStackTrace()
                }
            }
        })
        mFriendsList = ArrayList<Player>()
        mFriendFor = ArrayList<Player>()
    }

    val hisFriendsList: ArrayList<Player>
        get() = mFriendFor
}
