/*
 * Dialog for picking a keyboard colour pair (normal and pressed) and previewing it on a
 * GameKeyboard. The first init inflates the layout, applies dark-mode styling and registers with
 * Game. The second init wires the reset, lighter and darker buttons. Callers set the callback, and
 * optionally setAsOpponent, before start(), which builds the swatch grid and draws the preview. A
 * shared brightness filter in [-1, 1] shifts every base colour toward black or white. Each pick
 * goes out through KeyboardCallback, and the preview is then redrawn.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.ColorUtility
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard
import org.json.JSONArray
import kotlin.math.abs

class KeyboardColorDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {

    /**
     * Receives the chosen base colour and its pressed variant. The dialog itself never stores the
     * choice.
     */
    interface KeyboardCallback {
        fun onColorChange(c1: Int, c1Pressed: Int)
    }

    init {
        loadView(R.layout.dialog_keyboard_settings)

        if(Game.getInstance().localSettings.getBool("dark_mode", false)) {
            findViewById<View>(R.id.root).setBackgroundResource(R.drawable.bgr_dark)
            findViewById<TextView>(R.id.tvLighter).setTextColor(ContextCompat.getColor(context, R.color.v2_color_lkgray))
            findViewById<TextView>(R.id.tvDarker).setTextColor(ContextCompat.getColor(context, R.color.v2_color_lkgray))
        }

        findViewById<TextView>(R.id.tvKbSetTitle).typeface = Fonts.avenirHeavy()

        Game.getInstance().addDialog(this)
    }

    /**
     * These are declared after the first init block, so they are set only after it runs and that
     * block must not read them. mFilter is the brightness offset, starting at 0 and moving in
     * steps of 0.05.
     */
    private var mFilter = 0f
    private var mListener: KeyboardCallback? = null
    /**
     * Chooses the opponent reset colours and opponent styling in the preview. Nothing here sets it
     * back to false.
     */
    private var mIsOpponentKb = false

    init {
        // Reset sends fixed theme pairs: red for the player's own keyboard, light blue for the
        // opponent's. It leaves mFilter and the swatch grid unchanged.
        findViewById<View>(R.id.tvReset).setOnClickListener {
            if (!mIsOpponentKb) {
                mListener?.onColorChange(ContextCompat.getColor(context, R.color.v2_color_red),
                        ContextCompat.getColor(context, R.color.v2_color_red3))
            } else {
                mListener?.onColorChange(ContextCompat.getColor(context, R.color.md_light_blue_500),
                        ContextCompat.getColor(context, R.color.blue_pressed))
            }
            restartKeyboard()
        }

        findViewById<View>(R.id.tvLighter).setOnClickListener {
            // Each click adds 0.05, capped at 1, then rebuilds all swatches. For example, about 20
            // clicks from 0 reach the cap.
            mFilter += 0.05f
            mFilter = mFilter.coerceAtMost(1f)

            showColors(mFilter)
        }

        findViewById<View>(R.id.tvDarker).setOnClickListener {
            // Mirror of the lighter button, with a floor of -1 instead of a cap.
            mFilter -= 0.05f
            mFilter = mFilter.coerceAtLeast(-1f)

            showColors(mFilter)
        }
    }

    /**
     * Call before start() so the flag is in place when the preview and reset read it.
     */
    fun setAsOpponent() {
        mIsOpponentKb = true
    }

    /**
     * Draws the swatches with filter 0 and the first preview. It does not touch mFilter.
     */
    fun start() {
        showColors()
        restartKeyboard()
    }

    fun setCallback(listener: KeyboardCallback) {
        mListener = listener
    }

    /**
     * Rebuilds the grid from scratch on every call. Each base colour yields four swatches that
     * share the same filtered colour, with pressed variants blended toward white by 0.6, 0.3, 0.2
     * and 0.1.
     */
    private fun showColors(filter: Float = 0f) {
        findViewById<ViewGroup>(R.id.llColorHolder).removeAllViews()

        val colors = arrayOf(R.color.md_red_500, R.color.md_red_800, R.color.md_red_A200, R.color.md_red_A700,
                R.color.md_pink_500, R.color.md_pink_700, R.color.md_pink_900, R.color.md_pink_A200, R.color.md_pink_A700,
                R.color.md_purple_600, R.color.md_purple_900, R.color.md_purple_A200, R.color.md_purple_A700,
                R.color.md_deep_purple_500, R.color.md_deep_purple_800, R.color.md_deep_purple_A200, R.color.md_deep_purple_A700,
                R.color.md_indigo_A700, R.color.md_indigo_A200, R.color.md_indigo_900,
                R.color.md_indigo_600,
                R.color.md_blue_A700,
                R.color.md_blue_900, R.color.md_blue_600,
                R.color.md_light_blue_A700, R.color.md_light_blue_800, R.color.md_light_blue_900,
                R.color.md_cyan_A700, R.color.md_cyan_900, R.color.md_cyan_700,
                R.color.md_teal_A700, R.color.md_teal_900, R.color.md_teal_500, R.color.md_teal_400,
                R.color.md_green_A700, R.color.md_green_900, R.color.md_green_700, R.color.md_green_500,
                R.color.md_light_green_A700, R.color.md_light_green_900,
                R.color.md_light_green_700, R.color.md_light_green_600,
                R.color.md_lime_A700, R.color.md_lime_900, R.color.md_lime_700,
                R.color.md_yellow_A700, R.color.md_yellow_900, R.color.md_yellow_700,
                R.color.md_amber_A700, R.color.md_amber_A400, R.color.md_amber_900, R.color.md_amber_700,
                R.color.md_orange_A700, R.color.md_orange_900, R.color.md_orange_600, R.color.md_orange_400,
                R.color.md_deep_orange_A700, R.color.md_deep_orange_900, R.color.md_deep_orange_500, R.color.md_deep_orange_300, R.color.md_deep_orange_700,
                R.color.md_brown_900, R.color.md_brown_800, R.color.md_brown_600,
                R.color.md_grey_900, R.color.md_blue_grey_900, R.color.md_blue_grey_800, R.color.md_blue_grey_700)

        val colorMap = ArrayList<ArrayList<Int>>()
        colors.forEach { itColor ->
            val highlight = ColorUtility.blendARGB(ContextCompat.getColor(context, itColor), if (filter < 0) Color.BLACK else Color.WHITE, abs(filter))
            Log.e(Config.TAG, "Filter: $filter")
            colorMap.add(arrayListOf(highlight, ColorUtility.blendARGB(highlight, Color.WHITE, 0.6f)))
            colorMap.add(arrayListOf(highlight, ColorUtility.blendARGB(highlight, Color.WHITE, 0.3f)))
            colorMap.add(arrayListOf(highlight, ColorUtility.blendARGB(highlight, Color.WHITE, 0.2f)))
            colorMap.add(arrayListOf(highlight, ColorUtility.blendARGB(highlight, Color.WHITE, 0.1f)))

        }

        //Create color table
        val inflater = LayoutInflater.from(context)
        // Each swatch is a freshly inflated layout_color view. Clicking it sends its pair to the
        // listener and refreshes the preview.
        colorMap.forEach { itColor ->
            val item = inflater.inflate(R.layout.layout_color, null)
            item.findViewById<View>(R.id.llColor).setBackgroundColor(itColor[0])
            item.findViewById<View>(R.id.llColorPressed).setBackgroundColor(itColor[1])

            item.setOnClickListener {
                mListener?.onColorChange(itColor[0], itColor[1])
                restartKeyboard()
            }

            findViewById<ViewGroup>(R.id.llColorHolder).addView(item)
        }
    }

    /**
     * Posted to the keyboard view, so it runs on that view's message queue rather than inline. It
     * disables clicks, applies the own or opponent style, and then loads fixed sample letters and
     * a yellows count.
     */
    private fun restartKeyboard() {
        val keyboard = findViewById<GameKeyboard>(R.id.kbPreview)
        keyboard.post {
            keyboard.notClickable()

            if (mIsOpponentKb) {
                keyboard.setAsOpponent()
            } else {
                keyboard.setAsMy()
            }
            keyboard.ini("AATRLŘJCTÁK")
            keyboard.setLeftToUse(JSONArray().put("A").put("T")
                    .put("R").put("L").put("K").put("J").put("C").put("T").put("A"))

            keyboard.setYellowsCount(3)
            keyboard.invalidate() //Force repaint
            keyboard.requestLayout()
        }
    }
}
