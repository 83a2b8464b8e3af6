/*
 * Dialog that shows the rules. It can be closed with back, with an outside touch or with its leave
 * button.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class RulesDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    init {

        loadView(R.layout.dialog_rules)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        Game.instance.addDialog(this)

        setupHandler(R.id.btnLeave) {
            dismiss()
        }
    }

}
