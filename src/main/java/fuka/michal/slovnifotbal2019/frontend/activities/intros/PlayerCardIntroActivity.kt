/*
 * Shows a four-page player card intro using only the base activity's behaviour; the only work here
 * is setting layouts before super.onCreate builds the pager from them.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.intros

import android.os.Bundle

import fuka.michal.slovnifotbal2019.R

class PlayerCardIntroActivity : BaseIntroActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        layouts = intArrayOf(
                R.layout.intro_player_card_1,
                R.layout.intro_player_card_2,
                R.layout.intro_player_card_3,
                R.layout.intro_player_card_4
        )
        super.onCreate(savedInstanceState)


    }

}
