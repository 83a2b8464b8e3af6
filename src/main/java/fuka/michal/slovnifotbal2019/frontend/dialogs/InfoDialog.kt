/*
 * Informational dialog closed by btnOk. Unlike ErrorDialog it does not call setCancelable itself,
 * yet it reuses the dialog_error_title string as its title. setText fills tvText and returns the
 * dialog for chaining.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class InfoDialog(context: Context, style: Int = R.style.DialogTheme) : BaseDialog(context, style) {
    init {
        loadView(R.layout.dialog_info)
        setTitle(context.resources.getString(R.string.dialog_error_title))
        setupHandler(R.id.btnOk) {
            dismiss()
        }
        Game.getInstance().addDialog(this)
    }

    fun setText(text: String): InfoDialog {
        setText(text, findViewById(R.id.tvText))
        return this
    }
}
