/*
 * Non-cancellable dialog with a progress bar and a percent label, registered with Game.instance
 * when created. setText and showDialog return the dialog, so calls can be chained.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class ProgressBarDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    private var mShowOnResume = false

    init {

        loadView(R.layout.dialog_progress_bar_with_bar)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Game.instance.addDialog(this)
    }

    fun setProgress(progress: Int) {
        // The value goes to the bar unchanged, and the label adds a percent sign, so 42 shows 42%.
        // The bar's range comes from the layout.
        findViewById<ProgressBar>(R.id.pbWordsProgress).progress = progress
        findViewById<TextView>(R.id.tvProgress).text = "$progress%"
    }

    fun setTextProgeress(done: Int, from: Int) {

    }


    override fun dismiss() {

        mShowOnResume = false

        super.dismiss()
    }

    fun setText(text: String) : ProgressBarDialog {
        setText(text, findViewById<View>(R.id.tvProgressText))
        return this
    }

    override fun showDialog() : ProgressBarDialog {
        show()
        return this
    }
}
