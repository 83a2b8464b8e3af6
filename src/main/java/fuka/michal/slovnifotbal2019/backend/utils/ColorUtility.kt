/*
 * Blends two packed ARGB colours, from color1 at ratio 0 to color2 at ratio 1.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.graphics.Color

class ColorUtility {
    companion object {
        fun blendARGB(color1: Int, color2: Int, ratio: Float): Int {
            val inverseRatio = 1 - ratio
            // Alpha is kept from color1 only; e.g. reds 200 and 100 at 0.25 give 175.
            val a = Color.alpha(color1)
            val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
            val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
            val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
            return Color.argb(a, r.toInt(), g.toInt(), b.toInt())
        }
    }
}
