/*
 * Loads four typefaces from app assets through iniFonts and keeps them in shared companion state.
 * Each loaded face that cannot draw "č" is replaced by Typeface.DEFAULT. Every getter also returns
 * DEFAULT while its field is null, so the getters can be used before iniFonts runs or after it
 * fails.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import androidx.core.graphics.PaintCompat
import fuka.michal.slovnifotbal2019.backend.config.Config

class Fonts {

    companion object
    {
        private var avenirHeavy: Typeface? = null;
        private var halvetica: Typeface? = null;
        private var avenirBlack: Typeface? = null;
        private var avenir: Typeface? = null;

        fun iniFonts(context: Context): Unit{
            try
            {
                avenirHeavy = Typeface.createFromAsset(context.assets, "fonts/AvenirHeavy.ttf")
                halvetica = Typeface.createFromAsset(context.assets, "fonts/HelveticaNeue.ttf")
                avenirBlack = Typeface.createFromAsset(context.assets, "fonts/AvenirBlack.otf")
                // avenir is read from the same asset file as avenirBlack.
                avenir = Typeface.createFromAsset(context.assets, "fonts/AvenirBlack.otf")

                if(!hasAllChars(avenirHeavy))
                {
                   avenirHeavy = Typeface.DEFAULT
                }

                if(!hasAllChars(halvetica))
                {
                    halvetica = Typeface.DEFAULT
                }

                if(!hasAllChars(avenirBlack))
                {
                    avenirBlack = Typeface.DEFAULT
                }

                if(!hasAllChars(avenir))
                {
                    avenir = Typeface.DEFAULT
                }

            }
            catch (e: Exception)
            {
                // An exception here skips every later load and check, so the remaining fields stay
                // null and their getters return DEFAULT.
                Log.e(Config.TAG, "Error on loading assets " + e.message)
            }
        }

        // A font counts as usable only if it can draw Czech diacritics
        fun hasAllChars(typeface: Typeface?): Boolean
        {
            val paint = Paint()
            paint.typeface = typeface

            // Only this one glyph is checked, so a face that has it is accepted without testing
            // any other characters.
            return PaintCompat.hasGlyph(paint, "č")
        }

        fun avenirHeavy(): Typeface
        {
            return avenirHeavy ?: Typeface.DEFAULT
        }

        fun avenirBlack(): Typeface
        {
            return avenirBlack ?: Typeface.DEFAULT
        }

        fun halvetica(): Typeface
        {
            return halvetica ?: Typeface.DEFAULT
        }

        fun avenir(): Typeface
        {
            return avenir ?: Typeface.DEFAULT
        }

    }

}
