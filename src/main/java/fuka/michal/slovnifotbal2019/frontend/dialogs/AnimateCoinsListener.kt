/*
 * Animator listener that, when a coin animation ends, writes the final target count followed by "
 * x" into the dialog's money text. Start, cancel and repeat do nothing.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.animation.Animator
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R

class AnimateCoinsListener(
    private val dialog: PlayerCardDialog,
    private val target: Int
) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        dialog.findViewById<TextView>(R.id.tvMoney).text =
            target.toString() + " x"
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
