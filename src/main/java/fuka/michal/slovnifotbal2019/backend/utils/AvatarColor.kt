/*
 * Gives each avatar a display colour and remembers it. initColors fills a 47-entry Material
 * palette from resources and must run before random picks, otherwise getRandomColor indexes an
 * empty list, the exception is caught and the fallback colour comes back. getColorFromAvatar
 * checks the cache, then uses an explicit colour after a colon in the id, then falls back to
 * getRandomColor. Both functions write to the same cache, so an id keeps its colour for the rest
 * of the process, and any failure returns the fixed fallback colour.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import fuka.michal.slovnifotbal2019.R

class AvatarColor {
    companion object {

        /**
         * Each initColors call appends the whole palette again, so repeated calls duplicate
         * entries.
         */
        val mColors: ArrayList<Int> = ArrayList()


        /**
         * Cache keyed by the full avatar id, shared by both functions.
         */
        val mColorMap: HashMap<String, Int> = HashMap()

        /**
         * The list is appended in this order, so index positions follow the order below.
         */
        fun initColors(context: Context) {
            mColors.add(ContextCompat.getColor(context, R.color.md_red_100))
            mColors.add(ContextCompat.getColor(context, R.color.md_red_200))
            mColors.add(ContextCompat.getColor(context, R.color.md_red_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_red_400))
            mColors.add(ContextCompat.getColor(context, R.color.md_red_500))

            mColors.add(ContextCompat.getColor(context, R.color.md_pink_100))
            mColors.add(ContextCompat.getColor(context, R.color.md_pink_200))
            mColors.add(ContextCompat.getColor(context, R.color.md_pink_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_pink_400))

            mColors.add(ContextCompat.getColor(context, R.color.md_purple_200))
            mColors.add(ContextCompat.getColor(context, R.color.md_purple_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_purple_400))

            mColors.add(ContextCompat.getColor(context, R.color.md_deep_purple_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_deep_purple_400))
            mColors.add(ContextCompat.getColor(context, R.color.md_deep_purple_500))

            mColors.add(ContextCompat.getColor(context, R.color.md_indigo_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_indigo_400))
            mColors.add(ContextCompat.getColor(context, R.color.md_indigo_500))

            mColors.add(ContextCompat.getColor(context, R.color.md_blue_400))
            mColors.add(ContextCompat.getColor(context, R.color.md_blue_600))
            mColors.add(ContextCompat.getColor(context, R.color.md_blue_800))

            mColors.add(ContextCompat.getColor(context, R.color.md_light_blue_500))
            mColors.add(ContextCompat.getColor(context, R.color.md_light_blue_400))

            mColors.add(ContextCompat.getColor(context, R.color.md_cyan_200))
            mColors.add(ContextCompat.getColor(context, R.color.md_cyan_700))

            mColors.add(ContextCompat.getColor(context, R.color.md_teal_500))
            mColors.add(ContextCompat.getColor(context, R.color.md_teal_A400))
            mColors.add(ContextCompat.getColor(context, R.color.md_teal_200))

            mColors.add(ContextCompat.getColor(context, R.color.md_green_400))
            mColors.add(ContextCompat.getColor(context, R.color.md_green_700))

            mColors.add(ContextCompat.getColor(context, R.color.md_light_green_400))
            mColors.add(ContextCompat.getColor(context, R.color.md_light_green_600))
            mColors.add(ContextCompat.getColor(context, R.color.md_light_green_A700))

            mColors.add(ContextCompat.getColor(context, R.color.md_lime_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_lime_500))

            mColors.add(ContextCompat.getColor(context, R.color.md_yellow_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_yellow_600))

            mColors.add(ContextCompat.getColor(context, R.color.md_amber_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_amber_400))

            mColors.add(ContextCompat.getColor(context, R.color.md_orange_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_orange_200))

            mColors.add(ContextCompat.getColor(context, R.color.md_deep_orange_300))
            mColors.add(ContextCompat.getColor(context, R.color.md_deep_orange_400))

            mColors.add(ContextCompat.getColor(context, R.color.md_brown_500))
            mColors.add(ContextCompat.getColor(context, R.color.md_brown_600))

            mColors.add(ContextCompat.getColor(context, R.color.md_grey_500))

            mColors.add(ContextCompat.getColor(context, R.color.md_blue_grey_500))
        }

        fun getRandomColor(avatarId: String) : Int {
            try {
                // Reserved ids match case-insensitively and get the fallback colour without being
                // cached here.
                if (arrayListOf("robot", "coward", "base").contains(avatarId.lowercase())) {
                    return Color.parseColor("#BEBEBE")
                }
                if (mColorMap.contains(avatarId)) {
                    return mColorMap[avatarId]!!
                }

                // Uniform pick: Math.random() is in [0, 1), so with 47 colours the index runs
                // 0..46, e.g. 0.5 gives 23.
                val value = mColors[(Math.random() * mColors.size).toInt()]
                mColorMap[avatarId] = value
                return value
            } catch (ex: Exception) {
                return Color.parseColor("#BEBEBE")
            } catch (ex: Error) {
                return Color.parseColor("#BEBEBE")
            }
        }

        /**
         * For "face:#00FF00" the part after the first colon is parsed and cached; later segments
         * are ignored, and an unparseable colour throws and returns the fallback uncached.
         */
        fun getColorFromAvatar(avatarId: String): Int {
            try {
                if (mColorMap.contains(avatarId)) {
                    return mColorMap[avatarId]!!
                }

                val spl = avatarId.split(":")
                val color = if (spl.size > 1) {
                    Color.parseColor(spl[1])
                } else {
                    // An id without a colon takes a random colour, and a reserved id's fallback is
                    // then cached by the line below.
                    getRandomColor(avatarId)
                }
                mColorMap[avatarId] = color
                return color
            } catch (ex: Exception) {
                return Color.parseColor("#BEBEBE")
            } catch (ex: Error) {
                return Color.parseColor("#BEBEBE")
            }
        }
    }
}
