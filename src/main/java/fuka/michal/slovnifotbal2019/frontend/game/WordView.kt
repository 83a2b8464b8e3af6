/*
 * Renders one Word as a row of letter buttons. Each assignment to word clears the children and
 * inflates a template chosen by word length, then sets each Button's letter and background from
 * the word's confirmed, accepted and opponentSame flags. Backgrounds come from the shared
 * companion mColorMap, which iniDrawables has to fill before any non-empty word is set.
 * drawableIndex picks which row of colours this view uses. The rebuild runs while holding the
 * view's own lock.
 */
package fuka.michal.slovnifotbal2019.frontend.game

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.backend.utils.Utils
import fuka.michal.slovnifotbal2019.frontend.custom.Circle

class WordView: LinearLayout {


    /**
     * The setter rebuilds the children on every assignment, even when the same word is assigned
     * again.
     */
    var word = Word("")
        set(value) {
            field = value
            onWordChanged()
        }
    /**
     * Row of mColorMap used for the letters: 0 is built from the MY_KEYBOARD colours and 1 from
     * the OPPONENT ones. Any other value makes the lookups in onWordChanged fail.
     */
    var drawableIndex: Int = 0

    constructor(context: Context): super(context)
    constructor(context: Context,attrs: AttributeSet?): super(context,attrs)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int): super(context,attrs,defStyleAttr)

    fun setDrawables(index: Int){
        drawableIndex = index
    }

    fun clear() {
        // Going through the setter, so this inflates the empty template as well as resetting the
        // word.
        word = Word("")
    }

    /**
     * Unlike clear(), this swaps in the empty template but leaves word holding its previous value.
     */
    fun showEmpty() {
        synchronized(this) {
            removeAllViews()
            View.inflate(context, R.layout.word_view_0, this)
        }
    }

    private fun onWordChanged() {
        synchronized(this) {
            removeAllViews()
            if (word.text.isEmpty()) {
                View.inflate(context, R.layout.word_view_0, this)
                return
            }
            // Only lengths 1 to 11 have a template; for any other length the lookup gives null and
            // the !! throws.
            val template: Int = layouts[word.text.length]!!
            // In the layout editor preview the view inflates through a LayoutInflater taken from
            // the context, not through View.inflate.
            if (this.isInEditMode) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                inflater.inflate(template, this, true)
            } else {
                View.inflate(context, template, this)
            }
            var params: LinearLayout.LayoutParams
            var child = getChildAt(0)
            params = child.layoutParams as LinearLayout.LayoutParams
            params.setMargins(Utils.convertDpToPixel(2f, context), params.topMargin, params.rightMargin, params.bottomMargin)
            child.layoutParams = params
            // The last child is the status view, so the one before it is the last letter. For a
            // 3-letter template with 3 buttons plus that view, childCount is 4 and child 2 gets
            // the 2dp bottom margin.
            if (childCount > 2) {
                child = getChildAt(childCount - 2)
                params = child.layoutParams as LinearLayout.LayoutParams
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, Utils.convertDpToPixel(2f, context))
                child.layoutParams = params
            }
            // The status view shows only for a word that is accepted but not yet confirmed; in
            // every other state it stays INVISIBLE and keeps its space.
            if(word.accepted && !word.confirmed) {
                getChildAt(childCount - 1).visibility = View.VISIBLE
            } else {
                getChildAt(childCount - 1).visibility = View.INVISIBLE
            }
            // i counts Buttons, and getChildAt(i) takes the i-th child, so letter i goes to child
            // i; this only lines up because the template's buttons come before any other child.
            var i = 0
            for (j in 0 until childCount) {
                if (getChildAt(j) is Button) {
                    child = getChildAt(i)
                    val button = child as Button
                    button.text = word.text[i].toString()
                    // Not confirmed uses column 3, confirmed but rejected uses gray column 1,
                    // accepted and also played by the opponent gets the two-colour gradient, and
                    // any other accepted word uses column 0.
                    if(!word.confirmed) {
                        changeButtonColor(button, mColorMap[drawableIndex][3])
                    } else if(!word.accepted) {
                        changeButtonColor(button, mColorMap[drawableIndex][1])
                    } else if (word.opponentSame) {
                        setSameColor(button)
                    } else {
                        changeButtonColor(button, mColorMap[drawableIndex][0])
                    }
                    i++
                }
            }
        }
    }

    private fun changeButtonColor(btn: Button, drawable: Circle) {
        // The Circle comes straight from mColorMap, so every button in the same state shares one
        // drawable object.
        btn.background = drawable
    }

    private fun setSameColor(v: View) {
        // Loads the char_shape_same layer list and recolours its gradient layer from my keyboard
        // colour to the opponent's, falling back to default colours when none is stored.
        val shape = ContextCompat.getDrawable(context, R.drawable.char_shape_same) as LayerDrawable
        val gradientDrawable = shape.findDrawableByLayerId(R.id.gradient) as GradientDrawable
        val colors = intArrayOf(
                SecuredPreferences.getInstance(context).getInt(LocalSettingsManager.MY_KEYBOARD_COLOR, ContextCompat.getColor(context, R.color.v2_color_red3))!!,
                SecuredPreferences.getInstance(context).getInt(LocalSettingsManager.OPPONENT_KEYBOARD_COLOR, ContextCompat.getColor(context, R.color.md_light_blue_500))!!)
        gradientDrawable.colors = colors
        v.background = shape
    }

    companion object {
        /**
         * Maps a word's length to the template that has that many letter buttons.
         */
        val layouts = object: HashMap<Int,Int>(){
            init {
                put(1,R.layout.word_view_1)
                put(2,R.layout.word_view_2)
                put(3,R.layout.word_view_3)
                put(4,R.layout.word_view_4)
                put(5,R.layout.word_view_5)
                put(6,R.layout.word_view_6)
                put(7,R.layout.word_view_7)
                put(8,R.layout.word_view_8)
                put(9,R.layout.word_view_9)
                put(10,R.layout.word_view_10)
                put(11,R.layout.word_view_11)
            }
        }
        /**
         * Two rows, mine at index 0 and the opponent's at index 1. Each row holds four Circles:
         * column 0 is the keyboard colour, columns 1 and 2 are gray, and column 3 is the pressed
         * colour.
         */
        private val mColorMap = ArrayList<ArrayList<Circle>>()

        fun iniDrawables(context: Context, invalidate: Boolean = false) {
            // Builds the table only once unless invalidate is true, for example after the keyboard
            // colours change. Views that are already built keep their old Circles until they are
            // given a word again.
            if (invalidate || mColorMap.isEmpty()) {
                mColorMap.clear()
                val circles1 = arrayListOf(
                        Circle(
                                SecuredPreferences.getInstance(context).getInt(LocalSettingsManager.MY_KEYBOARD_COLOR, ContextCompat.getColor(context, R.color.v2_color_red))!!),
                        Circle(ContextCompat.getColor(context, R.color.gray_bright_5)),
                        Circle(ContextCompat.getColor(context, R.color.gray_bright_5)),
                        Circle(SecuredPreferences.getInstance(context).getInt(LocalSettingsManager.MY_KEYBOARD_COLOR_PRESSED, ContextCompat.getColor(context, R.color.v2_color_red3))!!)
                )
                val circles2 = arrayListOf(
                        Circle(SecuredPreferences.getInstance(context).getInt(LocalSettingsManager.OPPONENT_KEYBOARD_COLOR, ContextCompat.getColor(context, R.color.md_light_blue_500))!!),
                        Circle(ContextCompat.getColor(context, R.color.gray_bright_5)),
                        Circle(ContextCompat.getColor(context, R.color.gray_bright_5)),
                        Circle(SecuredPreferences.getInstance(context).getInt(LocalSettingsManager.OPPONENT_KEYBOARD_COLOR_PRESSED, ContextCompat.getColor(context, R.color.blue_pressed))!!)
                )
                mColorMap.add(circles1)
                mColorMap.add(circles2)
            }
        }
    }
}
