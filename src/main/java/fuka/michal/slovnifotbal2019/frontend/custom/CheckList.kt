/*
 * Shows a list of progress rows. addCheck inflates a row with text, a progress bar and a check box
 * and returns its index, which startCheck, finishCheck and changeText use to address that row. A
 * row goes from grey text with an unchecked box, to a visible progress bar, to a checked box with
 * green text; clear() removes all rows and makes earlier ids invalid.
 */
package fuka.michal.slovnifotbal2019.frontend.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import fuka.michal.slovnifotbal2019.R

open class CheckList : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val mLayoutInflater = LayoutInflater.from(context)!!
    private val mChecks = ArrayList<Check>()

    data class Check(
        val tvText: TextView,
        val pbBar: ProgressBar,
        val animatedCheckBox: AnimatedCheckBox
    )

    /**
     * @return ID of check
     */
    @Suppress("DEPRECATION")
    fun addCheck(text: String): Int {
        val view = mLayoutInflater.inflate(R.layout.view_check_layout, null)
        val c = Check(
            view.findViewById(R.id.tvText),
            view.findViewById(R.id.pbBar),
            view.findViewById(R.id.animatedCheckBox)
        )
        c.tvText.text = text
        c.animatedCheckBox.isChecked = false
        c.pbBar.visibility = View.INVISIBLE
        c.tvText.setTextColor(ContextCompat.getColor(context, R.color.v2_color_dkgray))

        addView(view)
        mChecks.add(c)
        // Ids are list indexes, so the first row is 0, and they stay valid only until clear().
        return mChecks.size - 1
    }

    fun startCheck(id: Int) {
        // The work is posted to the view's message queue, so the id must still be valid when the
        // block runs, even if clear() is called in between.
        post {
            val c = mChecks[id]

            c.animatedCheckBox.visibility = View.INVISIBLE
            c.pbBar.visibility = View.VISIBLE
        }
    }

    @Suppress("DEPRECATION")
    fun finishCheck(id: Int) {
        post {
            val c = mChecks[id]

            c.animatedCheckBox.visibility = View.VISIBLE
            postDelayed({
                // The box is ticked 250 ms after it reappears; this goes only through the setter,
                // so no rubber-band animation plays.
                c.animatedCheckBox.isChecked = true
            }, 250)
            c.pbBar.visibility = View.INVISIBLE
            c.tvText.setTextColor(ContextCompat.getColor(context, R.color.v2_color_green))
        }
    }

    fun clear() {
        removeAllViews()
        mChecks.clear()
    }

    fun changeText(id: Int, text: String) {
        mChecks[id].tvText.text = text
    }
}
