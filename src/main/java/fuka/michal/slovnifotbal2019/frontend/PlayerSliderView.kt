/*
 * Custom layout that fills a strip with one ProfileView per selected player. Construction only
 * inflates the layout. refresh must be called to build the strip: it clears the strip, then adds a
 * 50 dp avatar for each player from Players.instance.list that passes the filter.
 */
package fuka.michal.slovnifotbal2019.frontend

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.Utils

class PlayerSliderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

        // In the layout editor a placeholder layout is inflated instead of the runtime one.
        if (isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            inflater.inflate(R.layout.in_edit_players_view, this, true)

        } else {

            View.inflate(getContext(), R.layout.players_slider_view, this)

        }

    }

    /** Returns the number of players added so far, also when building the list fails midway. */
    fun refresh(showMe: Boolean, filterState: String? = null): Int {
        var count = 0
        try {

            val inflater = LayoutInflater.from(context)

            // Clearing first means repeated refresh calls leave a single set of profiles instead
            // of stacking them.
            findViewById<ViewGroup>(R.id.llPlayers).removeAllViews()

            for (player in Players.instance.list) {
                // Because && binds tighter than ||, a player is shown in two cases. The first is
                // when showMe is set and the player is the current user, even if disconnected. The
                // second is when its state matches filterState (any state if filterState is null)
                // and is not "disconnected". For example, with filterState "ready", a player in
                // state "playing" is skipped.
                if (showMe && player.user_id == Game.instance.id || (filterState == null || player.state == filterState) && player.state !=  "disconnected") {

                    val profile = inflater.inflate(R.layout.profile_layout, null) as ProfileView

                    val param = LinearLayout.LayoutParams(
                        Utils.convertDpToPixel(50f, context),
                        Utils.convertDpToPixel(50f, context)
                    )
                    // The 8 dp right margin spaces consecutive avatars apart.
                    param.setMargins(0, 0, Utils.convertDpToPixel(8f, context), 0)
                    profile.layoutParams = param

                    findViewById<ViewGroup>(R.id.llPlayers).addView(profile)


                    profile.setForPlayer(player)

                    count++

                }
            }

        } catch (ex: Exception) {
            Log.e(Config.TAG, "Error on chating list " + ex.message)
        } catch (error: Error) {
            Log.e(Config.TAG, "Error on chating list " + error.message)
        }
        return count
    }

}
