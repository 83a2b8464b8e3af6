/*
 * Starts the eight-page main intro by handing its layouts to the base activity, and logs every
 * page change at error level before running the base recolouring.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.intros

import android.os.Bundle
import android.util.Log

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.game.WordView

class IntroActivity : BaseIntroActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        layouts = intArrayOf(
            R.layout.welcome_start_1,
            R.layout.welcome_start_2,
            R.layout.welcome_start_3,
            R.layout.welcome_start_4,
            R.layout.welcome_start_5,
            R.layout.welcome_start_6,
            R.layout.welcome_start_7,
            R.layout.welcome_start_8
        )
        // Called before super.onCreate, so it runs before the intro layout or any page is
        // inflated.
        WordView.iniDrawables(this)

        super.onCreate(savedInstanceState)
    }

    override fun onPageChange(page: Int) {
        Log.e(Config.TAG, "On page change ... $page")
        super.onPageChange(page)
    }
}
