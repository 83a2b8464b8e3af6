/*
 * Image view acting as a radio button: a click always sets isChecked to true and plays a 650 ms
 * rubber-band animation, while the setter notifies the listener and picks the selected or
 * unselected drawable. Clicking never unchecks it, so only code that assigns false can clear it.
 */
package fuka.michal.slovnifotbal2019.frontend.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import fuka.michal.slovnifotbal2019.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class AnimatedRadioButton : AppCompatImageView {

    private var mListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Every assignment notifies the listener with a null button, even when the value does not
     * change, so repeated clicks on a checked button report true again.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            mListener?.onCheckedChanged(null, value)
            if (value)
                setImageResource(R.drawable.rb_selected)
            else
                setImageResource(R.drawable.rb_not_selected)
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener {
            isChecked = true
            // The animation runs on every click, including clicks on a button that is already
            // checked.
            YoYo.with(Techniques.RubberBand)
                    .duration(650)
                    .playOn(this)
        }
        isClickable = true
        isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener {
            isChecked = true
            YoYo.with(Techniques.RubberBand)
                    .duration(650)
                    .playOn(this)
        }
        isClickable = true
        isFocusable = true
    }

    constructor(context: Context) : super(context) {
        setOnClickListener {
            isChecked = true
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
