/*
 * A modal yes/no dialog whose question can be silenced per prompt id. The "don't show again"
 * checkbox and its label stay hidden until setSkipable gives an id. Toggling the box then stores a
 * boolean under "YNSkipped_<id>" in local settings. On a later show() with the same id and the
 * flag set, the dialog clicks its own Yes button and dismisses instead of appearing. The setters
 * return the dialog so calls can be chained.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox

class YesNoDialog(activity: Context): BaseDialog(activity) {

    /**
     * Stays null unless setSkipable is called, and while it is null no skip flag is read or
     * written.
     */
    private var id: String? = null


    init {
        loadView(R.layout.dialog_yes_no)
        findViewById<AnimatedCheckBox>(R.id.cbShowAgain).visibility = View.GONE
        findViewById<TextView>(R.id.tvNoShowAgain).visibility = View.GONE
        // The flag is written on every toggle, not when the dialog closes, so unticking the box
        // clears it again.
        findViewById<AnimatedCheckBox>(R.id.cbShowAgain).setOnCheckedChangeListener { _, isChecked ->
            setSkipped(id,isChecked)
        }
        // Tapping the label goes through performClick, so it toggles the box and fires the
        // listener above just as a tap on the box would.
        findViewById<TextView>(R.id.tvNoShowAgain).setOnClickListener {
            findViewById<AnimatedCheckBox>(R.id.cbShowAgain).performClick()
        }
        // Back presses and outside touches cannot close it, so the user has to answer with a
        // button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Game.getInstance().addDialog(this)
    }

    /**
     * Has to be called before show(), because show() is where the stored flag for this id is
     * checked.
     */
    fun setSkipable(id: String): YesNoDialog {
        this.id = id
        findViewById<AnimatedCheckBox>(R.id.cbShowAgain).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNoShowAgain).visibility = View.VISIBLE
        return this
    }

    override fun show() {
        if(isSkiped(id)){
            // Runs whatever click listener the Yes button has, as though the user had answered
            // yes, without the dialog ever being shown.
            findViewById<TextView>(R.id.btnYes).performClick()
            dismiss()
        } else {
            super.show()
        }
    }

    override fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.tvTitle).text = title
        // Making the title visible here means a dialog with no title set never shows the title
        // view.
        findViewById<View>(R.id.tvTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).typeface = Fonts.avenirHeavy()
    }

    private fun isSkiped(id: String?): Boolean {
        // With no id the prompt is never skipped, and an id that was never stored reads as false.
        return if(id == null) false else Game.getInstance().localSettings.getBool("YNSkipped_$id",false)
    }

    fun setSkipped(id: String?,skipped: Boolean) {
        if(id != null) Game.getInstance().localSettings.setValue("YNSkipped_$id",skipped)
    }

    fun setText(text: String): YesNoDialog {
        setText(text,findViewById(R.id.tvQuestion))
        return this
    }

    fun setText(text: Spanned): YesNoDialog {
        setText(text,findViewById(R.id.tvQuestion))
        return this
    }


}
