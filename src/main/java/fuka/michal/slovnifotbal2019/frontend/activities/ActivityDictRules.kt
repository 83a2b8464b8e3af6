/*
 * Shows the dictionary rules screen. onCreate fills the two heading views and builds one
 * multi-line rules string: accepted word categories, rejected ones, source lines and a closing
 * note. It passes that string through ChatEmoticons.getSmiledText, with this activity as the
 * context, and sets the result on tvDictionaryRules. The leave button and the back key share one
 * exit path.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity

class ActivityDictRules : BaseMenuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dict_rules_layout)

        // Inside the click lambda a plain this would also mean the activity, so mActivity is only
        // an alias for the call to leave.
        val mActivity = this
        findViewById<View>(R.id.btnLeave).setOnClickListener { mActivity.leave() }

        findViewById<TextView>(R.id.textView14).text = "PRAVIDLA"
        findViewById<TextView>(R.id.textView15).text = "SLOVNÍKU"

        // Every rule line ends with a space and a newline. The lone newline strings split the text
        // into four visible blocks: accepted, rejected, sources and the closing note.
        var str = ""

        str += ":checked: Podstatná jména 1. pád jedn. číslo (SLON) \n"
        str += ":checked: Podstatná jména 1, pád. mn. číslo (SLONI) \n"
        str += ":checked: Podstatná jména slovesná (BĚHÁNÍ, STÁNÍ) \n"
        str += ":checked: Zdrobněliny (PALEČEK, AUTÍČKO) \n"
        str += ":checked: Zhrublé (PABLB) \n"
        str += ":checked: Ucelené kategorie (chemie, fyzikální jednotky, měny, nerosty atd.) \n"
        str += "\n"
        str += ":cross: Zkratky (REM, AFK, LOL) \n"
        str += ":cross: Vlastní jména (ANIČKA, AMERIČAN) \n"
        str += ":cross: Nářečí (CMUNDA) \n"
        str += ":cross: Vulgarismy (...) \n"
        str += ":cross: Zastaralá a řídká (BIBLÁŘ, GLACÍRKA, †CÁN) \n"
        str += ":cross: Jen ve spojení (BACH) \n"
        str += "\n"
        str += "⚪ Zdroj: http://prirucka.ujc.cas.cz/ \n"
        str += "⚪ Zdroj: https://ssjc.ujc.cas.cz/ \n"
        str += "⚪ Zdroj: https://www.nechybujte.cz/pravidla-ceskeho-pravopisu \n"
        str += "⚪ Zdroj: http://www.biolib.cz/cz/main \n"
        str += "\n"
        str += "Tímto se stanovují jednotlivá pravidla slovníku, která budou respektována. Práce na slovníku vyžaduje veliké úsilí a potřebuje čas k ustálení. Návrhy slov můžete posílat na words@suggestions.example\n"

        // The :checked: and :cross: markers stay in the text for getSmiledText to process.
        findViewById<TextView>(R.id.tvDictionaryRules).text = ChatEmoticons.instance.getSmiledText(
            this,
            str
        )

    }

    /**
     * Back works like the leave button: it starts MainMenuActivity, which takes this activity's
     * place.
     */
    override fun onBackPressed() = leave()

    /**
     * The intent is built from baseContext rather than the activity and carries a from_activity
     * string extra. This method never calls finish.
     */
    private fun leave() {
        val intent = Intent(baseContext, MainMenuActivity::class.java)
        intent.putExtra("from_activity", "WordsUpdateInfo")
        startActivity(intent)
    }

}
