/*
 * Implements every Animator callback as a no-op, so subclasses override only the animation events
 * they need.
 */
package fuka.michal.slovnifotbal2019.frontend.custom

import android.animation.Animator

open class AnimListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
