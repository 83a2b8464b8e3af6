/*
 * Turns emoticon codes such as ":coin:" in chat text into inline images. One shared instance is
 * created on first use through getInstance. Its initializer builds mEmoticons, a map from
 * literal-match patterns to drawable resource ids. getSmiledText copies the incoming text into a
 * new Spannable, then addSmiles runs every pattern over it and places a bottom-aligned ImageSpan
 * over each match. The patterns are tried in HashMap order, so when two codes overlap, which one
 * wins depends on that order.
 */
package fuka.michal.slovnifotbal2019.backend.chat

import android.content.Context
import android.text.Spannable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.Utils
import java.util.regex.Pattern

class ChatEmoticons {

    var mEmoticons: HashMap<Pattern, Int>
    var mSmilesEmoticons: HashMap<String, Int> = HashMap()

    private val mSpannableFactory = Spannable.Factory.getInstance()

    private fun addMapPattern(map: HashMap<Pattern, Int>, smile: String, resource: Int) {
        // Pattern.quote makes the code match as plain text, so colons or any regex metacharacters
        // in a code are not read as pattern syntax.
        val pattern = Pattern.compile(Pattern.quote(smile))
        map[pattern] = resource
    }

    private fun addPattern(smile: String, resource: Int) {
        val pattern = Pattern.compile(Pattern.quote(smile))
        mEmoticons[pattern] = resource
    }

    /**
     * Returns true if at least one match received a new image span. ImageSpans lying wholly inside
     * a match are removed first, so each match ends up with exactly one image.
     */
    private fun addSmiles(context: Context, spannable: Spannable): Boolean {
        var hasChanges = false
        for (entry in mEmoticons.entries) {
            val matcher = entry.key.matcher(spannable)
            while (matcher.find()) {
                var set = true
                // Stop at the first image span reaching outside this match; the match is then left alone
                for (span in spannable.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java))
                    if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end())
                        spannable.removeSpan(span)
                    else {
                        set = false
                        break
                    }
                if (set) {
                    hasChanges = true
                    val drawable = context.resources.getDrawable(entry.value)
                    // mIconSize is read in dp and converted to pixels on every match, so a later
                    // change to the shared size applies to the next text processed.
                    val iconSize = Utils.convertDpToPixel(mIconSize, context).toInt()
                    drawable.setBounds(0, 0, iconSize, iconSize)
                    val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                    // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the code stays
                    // outside the image span.
                    spannable.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return hasChanges
    }

    /**
     * The passed text is left untouched; only the returned Spannable carries the image spans.
     */
    fun getSmiledText(context: Context, text: CharSequence): Spannable {
        val spannable = mSpannableFactory.newSpannable(text)
        addSmiles(context, spannable)
        return spannable
    }

    init {
        mEmoticons = HashMap()
        addPattern(":coin:", R.drawable.img_coin)
        addPattern(":checked:", R.drawable.img_yes)
        addPattern(":red:", R.drawable.red_red)
        addPattern(":yellow:", R.drawable.red_yellow)
        addPattern(":cross:", R.drawable.img_not)
        for ((key, value) in mSmilesEmoticons) {
            addPattern(key, value)
        }
    }

    companion object {
        /**
         * Shared by every instance and given in dp; it is read each time an icon is drawn, not
         * cached at construction.
         */
        var mIconSize: Float = Config.EMOTICON_SIZE

        @Volatile
        private var INSTANCE: ChatEmoticons? = null
        val instance: ChatEmoticons @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): ChatEmoticons {
            if (INSTANCE == null) {
                INSTANCE = ChatEmoticons()
            }
            return INSTANCE!!
        }
    }
}
