/*
 * Popup for one player. showPlayer fills the profile view, enables invite only for other players,
 * wires the info button to open a full PlayerCardDialog, and then shows itself.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView

class PlayerPopupDialog(context: Context, theme: Int = R.style.DialogTheme) :
    BaseDialog(context, theme) {
    /**
     * Set by showPlayer and read later by the info handler, so it holds the player shown most
     * recently.
     */
    var mPlayer: Player? = null

    init {
        loadView(R.layout.dialog_player_popup)
        setTitle(context.resources.getString(R.string.dialog_error_title))

        Game.getInstance().addDialog(this)
    }

    fun showPlayer(player: Player) {
        mPlayer = player

        findViewById<ProfileView>(R.id.profileView).setAvatar(player.avatarId)
        findViewById<ProfileView>(R.id.profileView).setName(player.displayName, player.user_id)
        findViewById<ProfileView>(R.id.profileView).setRank(player.rank)
        findViewById<View>(R.id.profileView).setOnClickListener {
            AvatarZoomPreview(context).showAvatar(
                player
            )
        }

        // Disabled when the player's user_id equals Game's own id, so a player cannot invite
        // themselves.
        findViewById<Button>(R.id.btnInvite).isEnabled = (player.user_id != Game.getInstance().id)

        setupHandler(R.id.btnInfo) {
            if (mPlayer != null) {
                dismiss()

                // Builds a new Player from only the user_id, rather than passing the popup's
                // Player object to the card.
                val card = PlayerCardDialog(context, null, Player(null, mPlayer!!.user_id))
                card.build()

                // The card's direct-messages click is forwarded to this popup's imgDirectMessages
                // view, even though the popup was already dismissed above.
                card.setupHandler(R.id.imgDirectMessages) {
                    findViewById<View>(R.id.imgDirectMessages).performClick()
                }
                card.show()
            }
        }

        super.show()
    }
}
