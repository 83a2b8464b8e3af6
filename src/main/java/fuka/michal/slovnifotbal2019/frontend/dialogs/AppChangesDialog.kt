/*
 * Dialog that lists app changes from Config.FEATURES. It rebuilds the HTML text each time show()
 * runs, after the dialog itself is shown.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config

class AppChangesDialog(activity: Context) : BaseDialog(activity) {



    init {
        loadView(R.layout.dialog_changes)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        Game.instance.addDialog(this)

        setupHandler(R.id.btnClose) { dismiss() }
    }

    override fun show() {
        super.show()
        loadFeatures()
    }

    /**
     * Each entry is added to the front of the text, so entries appear in reverse iteration order,
     * and so do the items within one entry. For example, A=[a1,a2], B=[b1] renders B, b1, then A,
     * a2, a1.
     */
    private fun loadFeatures(){
        var text = ""
        for ((k, v) in Config.FEATURES.entries) {
            for (i in v.indices) {
                text = " ⚪ ${v[i]}<br />" +text
            }
            text = "<br /><br /><font color='#0C9B53'><b>$k</b></font><br />$text"
        }
        findViewById<TextView>(R.id.tvChanges).text = fromHtml(text)
    }


}
