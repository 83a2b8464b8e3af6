/*
 * Builds chainable dialogs on top of the Android Dialog, and every setter returns the dialog so
 * calls can be strung together. loadView must run first: it sets the content view with no title
 * bar and widens the window, and the id-based helpers then find their views in that layout.
 * showDialog shows the window and logs instead of crashing when it can no longer attach. The
 * overridden dismiss passes the dialog to Game.instance.removeDialog before closing, while
 * dismissDialog closes it without that step.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config

open class BaseDialog(context: Context, style: Int = R.style.DialogTheme) : Dialog(context,style) {

    fun loadView(res: Int, maximize: Boolean = false): BaseDialog {
        // The no-title feature has to be requested before setContentView; Android throws if a
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(res)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.let {window ->
            val params = WindowManager.LayoutParams()
            // Copying the current attributes keeps the theme's gravity and other settings, so only
            // the size is changed when they are reassigned below.
            params.copyFrom(window.attributes);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (maximize){
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

            }
            window.attributes = params;
        }


        return this
    }

    /**
     * CheckBox, RadioButton and Button all extend TextView, so the first branch handles each of
     * them; any view that is not a TextView is left unchanged.
     */
    fun setText(text: Spanned?, view: View) : BaseDialog{
        val fText = text
        if (view is TextView){
            view.text = fText
        }else if (view is CheckBox){
            view.text = fText
        }else if (view is RadioButton){
            view.text = fText
        }else if (view is Button){
            view.text = fText
        }
        return this
    }
    /**
     * A null text shows as empty. A string such as "app_name" that names a string resource shows
     * that resource's value, and any other string is shown as it is.
     */
    fun setText(text: String?, view: View) : BaseDialog {
        var fText = text ?: ""
        // The text may be the name of a string resource; use the resource value when it exists
        if (context.resources.getIdentifier(fText, "string",context.packageName) != 0){
            fText = context.resources.getString(context.resources.getIdentifier(fText, "string", context.packageName))
        }
        if (view is TextView){
            view.text = fText
        }else if (view is CheckBox){
            view.text = fText
        }else if (view is RadioButton){
            view.text = fText
        }else if (view is Button){
            view.text = fText
        }
        return this
    }

    /**
     * Returns nothing, so it has to be the last call in a chain.
     */
    fun dismissOn(res: Int){
        findViewById<View>(res).setOnClickListener {
            this.dismiss()
        }
    }

    fun setupHandler(id: Int, handler: View.OnClickListener) : BaseDialog {
        findViewById<View>(id).setOnClickListener(handler)
        return this
    }
    fun setYes(handler: View.OnClickListener) : BaseDialog {
        return setupHandler(R.id.btnYes, handler)
    }
    fun setNo(handler: View.OnClickListener) : BaseDialog {
        return setupHandler(R.id.btnNo, handler)
    }

    open fun showDialog() : BaseDialog {
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            Log.e(Config.TAG, "Are you showing some dialog after activity is closed ?")
        }
        return this
    }
    fun dismissDialog() : BaseDialog {
        super.dismiss()
        return this
    }

    override fun dismiss() {
        Game.instance.removeDialog(this)
        super.dismiss()
    }
    fun fromHtml(html: String) : Spanned {
        // The flags overload needs API 24. Its legacy mode matches the older single-argument call.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }
}
