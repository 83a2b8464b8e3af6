/*
 * Shows and hides a sliding menu view together with a shadow view behind it, using YoYo animations
 * that slide the menu in from the left and fade the shadow in or out. The ejected flag is the one
 * piece of state that eject and collapse both check and flip, and changeState toggles between them
 * through those two methods.
 */
package fuka.michal.slovnifotbal2019.frontend

import android.animation.Animator
import android.util.Log
import android.view.View

import fuka.michal.slovnifotbal2019.backend.config.Config
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.frontend.custom.AnimListener

class MenuEjecterViewHelper(val root: View, val shaddow: View) {

    var ejected: Boolean = false
    /**
     * Animation length in milliseconds, shared by all four animations so the menu and the shadow
     * move in step.
     */
    val duration: Long = 300

    /**
     * Returns the state after the toggle: true when it has just ejected, false when it has just
     * collapsed.
     */
    fun changeState(): Boolean {
        Log.e(Config.TAG, "State = $ejected")
        return if (ejected) {
            collapse()
            false
        } else {
            eject()
            true
        }
    }

    fun eject() {
        if (ejected) {
            Log.e(Config.TAG, "Already ejected")
            return
        } else {
            Log.e(Config.TAG, "Ejecting")
            ejected = true

            // Both views must be visible before the slide-in starts, because a finished collapse
            // leaves them GONE.
            root.visibility = View.VISIBLE
            shaddow.visibility = View.VISIBLE

            YoYo.with(Techniques.SlideInLeft)
                .duration(duration)
                .playOn(root)

            YoYo.with(Techniques.FadeIn)
                .duration(duration)
                .playOn(shaddow)
        }
    }

    fun collapse(): Boolean {
        if (!ejected) {
            Log.e(Config.TAG, "Can not collapse, not ejected now.")
            return false
        } else {
            Log.e(Config.TAG, "Collapsing")
            ejected = false

            YoYo.with(Techniques.SlideOutLeft)
                .duration(duration)
                .playOn(root)

            YoYo.with(Techniques.FadeOut)
                .duration(duration)
                .withListener(object : AnimListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The flag is checked again because eject may have run during the 300 ms
                        // fade-out; in that case the views stay visible instead of vanishing under
                        // the new menu.
                        if (!ejected) {
                            shaddow.visibility = View.GONE
                            root.visibility = View.GONE
                        }
                        super.onAnimationEnd(animation)
                    }
                }
                )
                .playOn(shaddow)

            return true
        }
    }
}
