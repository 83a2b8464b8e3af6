/*
 * Non-cancellable progress dialog with a text and an optional cancel action that appears 10
 * seconds after the last show or text change. mShowOnResume records whether the dialog should be
 * on screen: pause hides it but keeps the flag, resume shows it again, and dismiss clears the
 * flag.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game

class ProgressDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    private var mShowOnResume = false
    private var mShowCancelAction = false

    // Shows the cancel action after a delay; kept so a pending run can be removed
    private val mShowCancelRunnable = Runnable {
        findViewById<View>(R.id.tvCancelWaiting).visibility = View.VISIBLE
    }

    init {

        loadView(R.layout.dialog_progress_bar)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Game.instance.addDialog(this)

    }

    fun setCancelAction(cb: View.OnClickListener?) : ProgressDialog {

        if (cb == null) {
            mShowCancelAction = false
            // A pending reveal is removed so a cleared action cannot reappear later.
            findViewById<View>(R.id.tvCancelWaiting).removeCallbacks(mShowCancelRunnable)
            findViewById<View>(R.id.tvCancelWaiting).visibility = View.GONE
            return this
        }

        mShowCancelAction = true
        setupHandler(R.id.tvCancelWaiting, cb)
        return this
    }

    fun resume() {
        if (mShowOnResume) {
            showDialog()
        }
    }

    fun pause() {
        // dismiss resets the flag, so it is saved before the call and restored after it.
        val showOnResume = mShowOnResume
        dismiss()
        mShowOnResume = showOnResume
    }

    override fun dismiss() {

        mShowOnResume = false

        super.dismiss()
    }

    fun setText(text: String) : ProgressDialog {
        // Each new text restarts the 10-second wait before the cancel action appears.
        resetCancelButton()
        setText(text, findViewById<View>(R.id.tvProgressText))
        return this
    }

    override fun show() {
        mShowOnResume = true
        resetCancelButton()

        super.show()
    }

    private fun resetCancelButton() {

        val tvCancelWaiting = findViewById<View>(R.id.tvCancelWaiting)
        tvCancelWaiting.removeCallbacks(mShowCancelRunnable)
        findViewById<View>(R.id.tvCancelWaiting).visibility = View.GONE

        if (!mShowCancelAction) {
            return
        }

        // The action is shown 10000 ms after this call, and only when an action was set.
        tvCancelWaiting.postDelayed(mShowCancelRunnable, 10000)
    }

    override fun showDialog() : ProgressDialog {
        show()
        return this
    }
}
