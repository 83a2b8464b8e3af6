/*
 * Dialog that shows one player's profile. Its init inflates the layout, sets a title from the
 * error-title resource and registers the dialog with Game.instance. showPlayer then fills the
 * ProfileView, and tapping that view opens an AvatarZoomPreview.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView

class AdminChatPopupDialog @JvmOverloads constructor(
        context: Context,
        theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {
    var mPlayer: Player? = null

    init {
        loadView(R.layout.admin_chat_popup_dialog)
        setTitle(context.resources.getString(R.string.dialog_error_title))
        Game.instance.addDialog(this)

    }

    /**
     * Only fills the view and keeps the player in mPlayer; it does not call show(), so the caller
     * must show the dialog.
     */
    fun showPlayer(player: Player) {
        mPlayer = player
        findViewById<ProfileView>(R.id.profileView).setAvatar(player.avatarId)
        findViewById<ProfileView>(R.id.profileView).setName(player.displayName, player.user_id)
        findViewById<ProfileView>(R.id.profileView).setRank(player.rank)
        findViewById<View>(R.id.profileView).setOnClickListener {
            AvatarZoomPreview(context).showAvatar(player)
        }
    }
}
