/*
 * Non-cancellable dialog that asks for a password. The yes button compares the lowercased input to
 * a fixed string and calls mListener with the clicked view only on a match. The dialog closes
 * either way.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class PasswordDialog(activity: Context) : BaseDialog(activity) {

    var mListener: View.OnClickListener? = null
    private var id: String? = null

    init {
        loadView(R.layout.dialog_password)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        Game.getInstance().addDialog(this)

        val btnYes = findViewById<Button>(R.id.btnYes)
        btnYes.setOnClickListener { v ->
            val ediPass = findViewById<EditText>(R.id.ediDevelPass)

            if (ediPass.text.toString().toLowerCase() == "zelvicka") {
                mListener?.onClick(v)
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Returns the dialog itself, so setText can be chained with other calls.
     */
    fun setText(text: String) : PasswordDialog {
        val textView = findViewById<View>(R.id.tvQuestion)
        setText(text, textView)

        return this
    }
}
