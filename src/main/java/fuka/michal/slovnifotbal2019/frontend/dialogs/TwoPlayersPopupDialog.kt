/*
 * Popup that shows two players side by side with their avatars, names and ranks. Tapping either
 * profile closes the popup and opens a PlayerCardDialog for that player with the direct-message
 * icon hidden. showPlayer fills both views and then shows the dialog itself, so it is the call
 * that puts the popup on screen.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView

class TwoPlayersPopupDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    var mPlayer : Player? = null

    init {

        loadView(R.layout.dialog_two_player_popup)

        setTitle(context.resources.getString(R.string.dialog_error_title))
        Game.instance.addDialog(this)

    }

    fun showPlayer(player1: Player, player2: Player) {

        findViewById<ProfileView>(R.id.profileView1).setAvatar(player1.avatarId)
        findViewById<ProfileView>(R.id.profileView1).setName(player1.displayName, player1.user_id)
        findViewById<ProfileView>(R.id.profileView1).setRank(player1.rank)

        findViewById<View>(R.id.profileView1).setOnClickListener {

            // The popup is dismissed first so the card replaces it instead of opening on top of
            // it.
            dismiss()
            val cardDialog = PlayerCardDialog(context, null, player1)
            cardDialog.build()
            // The icon is hidden after build and before show.
            cardDialog.imgDirectMessages.visibility = View.INVISIBLE
            cardDialog.show()
        }
        findViewById<ProfileView>(R.id.profileView2).setAvatar(player2.avatarId)
        findViewById<ProfileView>(R.id.profileView2).setName(player2.displayName, player2.user_id)
        findViewById<ProfileView>(R.id.profileView2).setRank(player2.rank)

        findViewById<View>(R.id.profileView2).setOnClickListener {

            dismiss()
            val cardDialog = PlayerCardDialog(context, null, player2)
            cardDialog.build()
            cardDialog.imgDirectMessages.visibility = View.INVISIBLE
            cardDialog.show()
        }

        // The dialog is shown only after both profiles and their click handlers are set.
        super.show()
    }

}
