/*
 * Shows an image button whose picture reflects two friendship flags that the Friends singleton
 * reports for a given player. setForPlayer swaps the image at once. refreshForPlayer flips the
 * view out, changes the image when that animation ends and flips it back in, so a state change
 * looks like the card turning over. Drawables are looked up by resource name at runtime.
 */
package fuka.michal.slovnifotbal2019.frontend

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.custom.AnimListener

class AddFriendView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setForPlayer(player: Player) {
        setImageResource(getDrawable(player))
    }

    fun getDrawable(player: Player): Int {
        val isFriend = Friends.instance.isFriend(player)
        val hisFriend = Friends.instance.hisFriend(player)

        // The two flags give four combinations, one drawable each: both true gives 4, only
        // hisFriend gives 3, only isFriend gives 2, and neither gives 1.
        val drawableString = when {
            isFriend && hisFriend   -> "btn_add_player_4"
            !isFriend && hisFriend  -> "btn_add_player_3"
            isFriend && !hisFriend  -> "btn_add_player_2"
            else                    -> "btn_add_player_1"
        }
        // getIdentifier returns 0 when no drawable of that name exists in the app package.
        return context.resources.getIdentifier(drawableString, "drawable", context.packageName)
    }

    fun refreshForPlayer(player: Player) {
        YoYo.with(Techniques.FlipOutY)
                .withListener(object : AnimListener() {
                    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                        super.onAnimationStart(animation, isReverse)
                        // Makes the view visible when the flip starts, so a view that began hidden
                        // still takes part in the animation.
                        visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The flip-in and the image swap start in the same callback, so the new
                        // drawable is the one seen rotating back into view over 200 ms.
                        YoYo.with(Techniques.FlipInY)
                                .duration(200)
                                .playOn(this@AddFriendView)
                        setImageResource(getDrawable(player))
                    }
                })
                .duration(200)
                .playOn(this)
    }

}
