/*
 * Modal error dialog where back presses and outside touches are disabled, so only btnOk closes it.
 * setText fills tvText and returns the dialog for chaining, as in
 * ErrorDialog(ctx).setText(msg).show().
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class ErrorDialog(context: Context, style: Int = R.style.DialogTheme) : BaseDialog(context, style) {
    init {
        loadView(R.layout.dialog_error)
        setTitle(context.resources.getString(R.string.dialog_error_title))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setupHandler(R.id.btnOk) {
            dismiss()
        }
        Game.getInstance().addDialog(this)
    }

    fun setText(text: String): ErrorDialog {
        setText(text, findViewById(R.id.tvText))
        return this
    }
}
