/*
 * Non-cancellable waiting dialog whose progress bar and seconds label count down from a given
 * duration, then call a callback. startCountDown replaces any running CountDownTimerPausable and
 * dismiss stops it, so one timer at most drives the views.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable

class PlayerWaitingDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    var mCompareTimer: CountDownTimerPausable? = null

    interface WaitingCallback {
        fun onEnd()
    }

    init {

        loadView(R.layout.dialog_player_waiting)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<ProgressBar>(R.id.pbProgress).progress = 0
        Game.instance.addDialog(this)

    }

    fun startCountDown(ms: Long, cb: WaitingCallback) {
        // The bar's max is the duration in milliseconds, so its progress is the time left in
        // milliseconds.
        findViewById<ProgressBar>(R.id.pbProgress).max = ms.toInt()

        // The previous timer is stopped first so two countdowns never write to the same views.
        mCompareTimer?.pause()
        mCompareTimer?.cancel()
        mCompareTimer = null
        mCompareTimer = object: CountDownTimerPausable(ms, 50) {
            override fun onTick(timeLeft: Long) {
                // Updates are posted to the bar's message queue rather than set directly from the
                // timer callback.
                findViewById<ProgressBar>(R.id.pbProgress)?.post {
                    findViewById<ProgressBar>(R.id.pbProgress).progress = timeLeft.toInt()
                    // Adding 1000 before dividing makes the label count down to 1, not 0: 1500 ms
                    // shows 2, 999 ms shows 1 and 0 ms shows 1.
                    findViewById<TextView>(R.id.tvTimeLeft).text = "" + ((timeLeft + 1000) / 1000).toInt()
                }
            }

            override fun onFinish() {
                cb.onEnd()
            }
        }
        mCompareTimer?.start()
    }

    override fun dismiss() {

        mCompareTimer?.pause()
        mCompareTimer?.cancel()
        mCompareTimer = null

        super.dismiss()
    }

    fun setText(text: String): PlayerWaitingDialog {
        setText(text, findViewById<View>(R.id.tvProgressText))
        return this
    }
    override fun showDialog(): PlayerWaitingDialog {
        show()
        return this
    }
}
