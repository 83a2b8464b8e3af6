/*
 * Non-cancellable surrender prompt whose no button only dismisses it. It is not registered with
 * Game.instance, and setText returns the dialog so calls can be chained.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import fuka.michal.slovnifotbal2019.R

class SurrenderDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    init {

        loadView(R.layout.dialog_surrender)

        setTitle(context.resources.getString(R.string.dialog_error_title))
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setupHandler(R.id.btnNo) {
            dismiss()
        }
    }

    fun setText(text: String): SurrenderDialog {
        setText(text, findViewById<View>(R.id.tvText))
        return this
    }
}
