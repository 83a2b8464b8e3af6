/*
 * Shows a six-page leaderboard intro. When the page with layout welcome_leaderboard_3 or
 * welcome_leaderboard_4 is selected, it fills the profile view on that page with a robot avatar,
 * rank 0 and a robot name.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.intros

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.frontend.ProfileView

class LeaderboardIntroActivity : BaseIntroActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        layouts = intArrayOf(
            R.layout.welcome_leaderboard_1,
            R.layout.welcome_leaderboard_2,
            R.layout.welcome_leaderboard_3,
            R.layout.welcome_leaderboard_4,
            R.layout.welcome_leaderboard_6,
            R.layout.welcome_leaderboard_8
        )
        super.onCreate(savedInstanceState)

    }

    override fun onPageChange(page: Int) {
        super.onPageChange(page)

        val pager = findViewById<ViewPager>(R.id.view_pager)
        // Pages are matched by layout id rather than by index. The profile is looked up across the
        // whole pager, which holds the selected page at this point, and it is filled again on
        // every selection of that page.
        if(layouts!![page] == R.layout.welcome_leaderboard_3) {
            val profile = pager.findViewById<ProfileView>(R.id.profile1)
            profile.setAvatar("robot")
            profile.setRank(0)
            profile.setName("Robot", "Robot1")
        }

        if(layouts!![page] == R.layout.welcome_leaderboard_4){
            val profile = pager.findViewById<ProfileView>(R.id.profile2)
            profile.setAvatar("robot")
            profile.setRank(0)
            profile.setName("Robot", "Robot2")
        }
    }

}
