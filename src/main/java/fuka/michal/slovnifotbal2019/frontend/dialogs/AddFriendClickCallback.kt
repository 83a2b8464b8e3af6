/*
 * Handles the server reply to a friend toggle. On success it waits, then removes or adds the
 * player in Friends depending on isFriendNow and refreshes the card. Failures post an error
 * message to the card instead.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import org.json.JSONObject

class AddFriendClickCallback(
    private val isFriendNow: Boolean,
    private val player: Player,
    private val cardDialog: PlayerCardDialog
) : HttpCallback() {

    override fun onOk(res: JSONObject) {
        // Every reply is posted through Game's handler, which must be non-null here. The 750 ms
        // delay holds back both the list change and the card refresh.
        Game.getInstance().handler!!.postDelayed(
            {
                if (isFriendNow) {
                    Friends.getInstance().removeFriend(player)
                } else {
                    Friends.getInstance().addFriend(player)
                }

                cardDialog.showAddPlayerState(player)
            }, 750
        )
    }

    override fun onError(e: Error) {
        Game.getInstance().handler!!.post { cardDialog.onError("Neznámá chyba. Zkuste později.") }
    }

    override fun onUnauthorized() {
        Game.getInstance().handler!!.post { cardDialog.onError("Vypršelo přihlášení, prosím restartujte hru.") }
    }
}
