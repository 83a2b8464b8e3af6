/*
 * Replaces one static Typeface field by reflection with a typeface from Fonts, so views that use
 * that default font get the custom one.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import fuka.michal.slovnifotbal2019.backend.config.Config

class TypefaceUtil{
    companion object {
        fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
            try {
                Fonts.iniFonts(context)
                val customFontTypeface = Fonts.avenir()

                // The name must match a static field of Typeface; if it doesn't or access is
                // refused, the exception is logged and the default font stays.
                val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
                defaultFontTypefaceField.isAccessible = true
                defaultFontTypefaceField.set(null, customFontTypeface)
            } catch (e: Exception) {
                Log.e(Config.TAG, "Can not set custom font $customFontFileNameInAssets instead of $defaultFontNameToOverride")
            }

        }
    }
}
