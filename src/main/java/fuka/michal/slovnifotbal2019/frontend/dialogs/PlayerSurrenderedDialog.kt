/*
 * Non-cancellable dialog that shows why a player surrendered; it uses the shared error title and
 * registers itself with Game.instance when created.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class PlayerSurrenderedDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    init {

        loadView(R.layout.dialog_player_surrendered)

        setTitle(context.resources.getString(R.string.dialog_error_title))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Game.instance.addDialog(this)
    }

    fun setReason(reason: String) {
        // The reason is wrapped in single quotes, so a reason of timeout is shown as 'timeout'.
        findViewById<TextView>(R.id.tvReason).text = "\'"+ reason + "\'"
    }

}
