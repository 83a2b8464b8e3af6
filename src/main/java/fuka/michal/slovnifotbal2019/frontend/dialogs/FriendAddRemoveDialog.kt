/*
 * Dialog for changing the friendship with one player. showPlayer shows the player's profile, uses
 * the two Friends lookups to choose which buttons appear and their labels, and wires both buttons
 * to onAddFriendClick, while the cancel text only hides the dialog. onAddFriendClick sends an add
 * or remove request, and after the server answers OK it updates the local Friends list before
 * hiding. The setText overloads put plain or styled text into tvQuestion.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.Button
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import org.json.JSONObject

class FriendAddRemoveDialog(activity: Context) : BaseDialog(activity) {
    private var id: String? = null;

    init {
        loadView(R.layout.dialog_friend_add_remove)
        Game.getInstance().addDialog(this)
    }

    fun showPlayer(player: Player) {
        val btnRemoveFriend = findViewById<Button>(R.id.btnRemoveFriend)
        val btnAddFriend = findViewById<Button>(R.id.btnAddFriend)
        val tvCancel = findViewById<View>(R.id.tvCancel)
        findViewById<ProfileView>(R.id.profile1).setForPlayer(player)
        if (Friends.getInstance().isFriend(player)) {
            findViewById<View>(R.id.btnAddFriend).visibility = View.GONE
        } else {
            findViewById<View>(R.id.btnAddFriend).visibility = View.VISIBLE
        }
        // Both lookups true shows only remove, labelled "Zrušit přátelství". Only hisFriend shows
        // add as "Potvrdit přátelství" and remove as "Zamítnout přátelství". Only isFriend shows
        // only remove, as "Odebrat z přátel". With neither true, only add is shown.
        if (Friends.getInstance().hisFriend(player) && Friends.getInstance().isFriend(player)) {
            btnRemoveFriend.text = "Zrušit přátelství"
        } else if (Friends.getInstance().hisFriend(player)) {
            btnRemoveFriend.text = "Zamítnout přátelství"
            btnAddFriend.text = "Potvrdit přátelství"
        } else {
            btnRemoveFriend.text = "Odebrat z přátel"
        }
        if (!Friends.getInstance().hisFriend(player) && !Friends.getInstance().isFriend(player)) {
            findViewById<View>(R.id.btnRemoveFriend).visibility = View.GONE
        }
        findViewById<View>(R.id.btnRemoveFriend).setOnClickListener { view -> onAddFriendClick(player, false) }
        findViewById<View>(R.id.btnAddFriend).setOnClickListener { view -> onAddFriendClick(player, true) }
        findViewById<View>(R.id.tvCancel).setOnClickListener { view -> hide() }
        show()
    }

    private fun onAddFriendClick(player: Player, addFriend: Boolean) {
        val imgProgress: View = findViewById(R.id.imgProgressFriend)
        val profile = findViewById<ProfileView>(R.id.profile1)
        // INVISIBLE rather than GONE keeps the profile's space in the layout while the progress
        // image is showing.
        findViewById<View>(R.id.profile1).visibility = View.INVISIBLE
        imgProgress.visibility = View.VISIBLE
        val url: String
        url = if (addFriend) Routes.HTTP_ADD_FRIEND else Routes.HTTP_REMOVE_FRIEND
        val body = JSONObject()
        body.put("user_id_owner", Game.getInstance().id)
        body.put("user_id", player.user_id)
        HttpRequest(context).doPostRequest(url, body, object : HttpCallback() {
            override fun onOk(res: JSONObject){
                // Local Friends state changes only after the server confirms. hide() goes through
                // imgProgress.post so it runs on the UI thread, whichever thread delivers the
                // callback.
                if (addFriend) Friends.getInstance().addFriend(player) else Friends.getInstance().removeFriend(player)
                imgProgress.post {
                    Log.e(Config.TAG, "YES OK !")
                    hide()
                }
            }

            override fun onUnauthorized() {}
            override fun onError(e: Error) {
                Log.e(Config.TAG, "Error " + e.message)
                // On error the dialog still closes, but Friends is left unchanged.
                imgProgress.post { hide() }
            }
        })
    }

    fun setText(text: String): FriendAddRemoveDialog {
        setText(text, findViewById(R.id.tvQuestion))
        return this
    }

    fun setText(text: Spanned): FriendAddRemoveDialog {
        setText(text, findViewById(R.id.tvQuestion))
        return this
    }
}
