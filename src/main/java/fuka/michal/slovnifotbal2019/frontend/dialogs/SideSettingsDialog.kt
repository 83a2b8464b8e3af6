/*
 * Inflates the side settings layout under the shared error title and registers itself with
 * Game.instance. It sets no handlers or cancel rules of its own.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class SideSettingsDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    init {

        loadView(R.layout.side_settings_dialog)

        setTitle(context.resources.getString(R.string.dialog_error_title))

        Game.instance.addDialog(this)

    }

}
