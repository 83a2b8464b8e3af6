/*
 * Dialog built from the dialog_avatar_zoom layout that shows a player's avatar, rank and name in
 * its avatarView; it registers itself with Game.instance.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView

class AvatarZoomPreview @JvmOverloads constructor(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    init {
        loadView(R.layout.dialog_avatar_zoom)
        Game.instance.addDialog(this)
    }

    /**
     * Unlike AdminChatPopupDialog.showPlayer, this fills the view and then shows the dialog
     * itself.
     */
    fun showAvatar(player: Player) {
        findViewById<ProfileView>(R.id.avatarView).setAvatar(player.avatarId)
        findViewById<ProfileView>(R.id.avatarView).setRank(player.rank)
        findViewById<ProfileView>(R.id.avatarView).setName(player.displayName, player.user_id)
        show()
    }
}
