/*
 * Shows long-duration toasts that use a custom inflated layout. loadView creates a new Toast and
 * stores it in mToast, which setText and show then use, so loadView must be called first.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import fuka.michal.slovnifotbal2019.R

class ToastDialog {

    private var mToast : Toast? = null
    private val mContext : Context

    constructor(activity: Context) { mContext = activity }

    fun infoToast(text: String) {
        loadView(R.layout.dialog_toast_error).setText(text).show()
    }

    fun errorToast(text: String) {
        loadView(R.layout.dialog_toast_error).setText(text).show()
    }

    fun loadView(id: Int) : ToastDialog {

        val layoutInflater = LayoutInflater.from(mContext)
        val customView = layoutInflater.inflate(id, null)

        mToast = Toast(mContext)
        mToast!!.duration = Toast.LENGTH_LONG
        mToast!!.view = customView
        mToast!!.show()

        return this
    }

    fun setText(text: String) : ToastDialog {

        // The text can be the name of a string resource. If getIdentifier finds one, so the id is
        // not zero, the localized string is shown; otherwise the text is shown as it is.
        val id = mContext.resources.getIdentifier(text, "string", mContext.packageName)

        var msg = text
        if (id != 0) msg = mContext.resources.getString(id)

        mToast!!.view?.findViewById<TextView>(R.id.tvText)!!.text = msg

        return this
    }

    fun show() { mToast!!.show() }
}
