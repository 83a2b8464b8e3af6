/*
 * Runs the competitive-game menu screen on top of the closed-state countdown behaviour it
 * inherits. On creation it restores a persisted checkbox value and either shows the info panel and
 * fetches the game state straight away, or waits for the continue button to do the fetch. A
 * "competitive_warn" socket message ends the screen through an error dialog that leaves to the
 * main menu.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import org.json.JSONObject

class CompetitiveActivity : CompetitiveClosedActivity() {

    var mTimer: CountDownTimerPausable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The views looked up below come from the layout set during the superclass onCreate chain,
        // so this call must come first.
        super.onCreate(savedInstanceState)

        showInitial()

        // Tapping the title text clicks the checkbox, so the label toggles the box and fires its
        // listener just as a direct tap would.
        findViewById<View>(R.id.tvShowAgainTitle).setOnClickListener {
            findViewById<AnimatedCheckBox>(R.id.cbCompetitiveInfo).performClick()
        }

        // The stored value is applied before the listener is attached, so this assignment cannot
        // trigger the listener below and write the value back.
        findViewById<AnimatedCheckBox>(R.id.cbCompetitiveInfo).isChecked =
            Game.getInstance().localSettings.getBool("cbCompetitiveInfo", def = false)
        findViewById<AnimatedCheckBox>(R.id.cbCompetitiveInfo).setOnCheckedChangeListener { _, b ->
            Log.e(Config.TAG, "Checking .. $b")
            Game.getInstance().localSettings.setValue("cbCompetitiveInfo", b)
        }
    }

    override fun onMessage(key: String, value: JSONObject) {
        super.onMessage(key, value)

        if (key == "competitive_warn") {
            // A warning without a "message" field still gets a generic Czech fallback text.
            val text = if(value.has("message")) value.getString("message") else "Neznámá chyba kompetitivní hry."

            val dialog = ErrorDialog(this)
                .setText(text)
            // The only way out of the dialog is leaving the whole competitive flow.
            dialog.setupHandler(R.id.btnOk) {
                dialog.dismiss()
                leave()
            }
            dialog.show()
        }
    }

    private fun showInitial() {
        // Reads the same key the checkbox writes, so a value saved on an earlier visit decides
        // which path runs here.
        if(Game.getInstance().localSettings.getBool("cbCompetitiveInfo", def = false)) {
            onAdImunity()
        } else {
            // The state is not fetched until the user presses continue.
            findViewById<View>(R.id.btnContinueCompetitive).setOnClickListener { reloadState(noView = false, includingPlayers = true) }
        }
    }

    private fun onAdImunity() {
        // Swaps the hidden-ad panel for the info panel before the state is fetched.
        findViewById<View>(R.id.competitiveHideAd).visibility = View.GONE
        findViewById<View>(R.id.competitiveInfo).visibility = View.VISIBLE

        reloadState(noView = false, includingPlayers = true)
    }

    override fun onDestroy() {
        mTimer?.cancel()

        super.onDestroy()
    }
}
