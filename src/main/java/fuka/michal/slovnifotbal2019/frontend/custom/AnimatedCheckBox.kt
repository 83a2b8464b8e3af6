/*
 * Image view acting as a toggleable check box: a click flips isChecked, whose setter notifies the
 * listener and swaps the selected and unselected drawables, and a click that checks it plays a 650
 * ms rubber-band animation. Setting the state from code does not animate.
 */
package fuka.michal.slovnifotbal2019.frontend.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import fuka.michal.slovnifotbal2019.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class AnimatedCheckBox : AppCompatImageView {

    private var mListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * The false default skips the setter, so no drawable or listener call happens until the first
     * assignment; the setter notifies on every assignment, even an unchanged one, and passes null
     * as the button.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            mListener?.onCheckedChanged(null, value)
            if (value)
                setImageResource(R.drawable.cb_selected)
            else
                setImageResource(R.drawable.cb_not_selected)
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener {
            isChecked = !isChecked
            // Toggle first, then animate only when the new state is checked; unchecking plays
            // nothing.
            if (isChecked)
                YoYo.with(Techniques.RubberBand)
                        .duration(650)
                        .playOn(this)
        }
        isClickable = true
        isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener {
            isChecked = !isChecked
            if (isChecked)
                YoYo.with(Techniques.RubberBand)
                        .duration(650)
                        .playOn(this)
        }
        isClickable = true
        isFocusable = true
    }

    constructor(context: Context) : super(context) {
        setOnClickListener {
            isChecked = !isChecked
            if (isChecked)
                YoYo.with(Techniques.RubberBand)
                        .duration(650)
                        .playOn(this)
        }
        isClickable = true
        isFocusable = true
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        mListener = listener
    }
}
