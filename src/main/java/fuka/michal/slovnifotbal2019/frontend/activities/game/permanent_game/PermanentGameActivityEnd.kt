/*
 * Builds the end-of-game screen for a permanent game from the server's result JSON. onGameEnd
 * hides the playing and comparing panels and shows the end panel. It clears the round holder, then
 * fills it with one row per round followed by a summary row, and then sets the rating and
 * end-reason texts. Each row's detail tap writes the round number and a comparing state into that
 * same result object and passes it to restoreGame, so the object is shared and changed across
 * taps. Missing keys in the rounds or header steps throw, while the rating and reason steps catch
 * errors and show fixed text instead.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONObject

open class PermanentGameActivityEnd : PermanentGameActivityBase() {

    override fun onGameEnd(res: JSONObject) {
        super.onGameEnd(res)

        Log.e(Config.TAG, "Opening game end 1")
        findViewById<View>(R.id.tvTime).visibility = View.INVISIBLE
        findViewById<View>(R.id.viewPlaying).visibility = View.GONE
        findViewById<View>(R.id.viewComparing).visibility = View.GONE
        findViewById<View>(R.id.viewEnd).visibility = View.VISIBLE
        findViewById<View>(R.id.btnLeaveGame).setOnClickListener { goMainMenu() }
        findViewById<View>(R.id.llSurrender).visibility = View.GONE

        // Emptying the holder first keeps a repeated end call from stacking a second set of rows.
        // Because showRounds runs before showHeader, the summary row lands below the round rows.
        findViewById<ViewGroup>(R.id.roundInfoHolder).removeAllViews()

        showRounds(res)

        showHeader(res)

        showElo(res)

        showGameEndReason(res)
    }

    private fun showRounds(res: JSONObject) {
        val rounds = res.getJSONArray("rounds")
        val inflater = LayoutInflater.from(this)
        for (roundIndex in 0 until rounds.length()) {
            val roundInfo = rounds.getJSONObject(roundIndex)
            val roundView = inflater.inflate(R.layout.round_info_view, null)

            val cisloKola = roundIndex + 1
            // The round whose one-based number equals mMaxRounds gets the PRODLOUŽENÍ label. For
            // example, with mMaxRounds 4, index 3 is labelled that way and index 0 reads "1.
            // KOLO".
            if (cisloKola == mMaxRounds)
                roundView.findViewById<TextView>(R.id.tvRoundIndex).text = "PRODLOUŽENÍ"
            else
                roundView.findViewById<TextView>(R.id.tvRoundIndex).text = "$cisloKola. KOLO"

            val myGoals = roundInfo.getInt("myGoals")
            val opponentGoals = roundInfo.getInt("opponentGoals")

            val tvRoundGoals = roundView.findViewById<TextView>(R.id.tvRoundGoals)

            tvRoundGoals.text = "$myGoals : $opponentGoals"

            // Equal goals pick neither color, so a drawn round keeps the layout's default text
            // color.
            if (myGoals > opponentGoals) {
                tvRoundGoals.setTextColor(ContextCompat.getColor(this, R.color.v2_color_dkgreen))
            } else if (myGoals < opponentGoals) {
                tvRoundGoals.setTextColor(ContextCompat.getColor(this, R.color.v2_color_red))
            }

            val tvShowButton = roundView.findViewById<TextView>(R.id.tvShowRoundDetail)

            // The tag holds the zero-based index, which the click handler turns back into a
            // one-based round number.
            tvShowButton.tag = roundIndex

            Log.e(Config.TAG, "Opening game end b")
            // Reopens the chosen round in the comparing view
            tvShowButton.setOnClickListener { v ->
                mSocketClient.imActive()
                // Tapping the third row (tag 2) sets mRoundIndex and current_round to 3. The puts
                // change the captured res in place, so each later tap overwrites the same two keys
                // before restoreGame redraws from it.
                mRoundIndex = v.tag as Int + 1
                res.put("current_round", mRoundIndex)
                res.put("state", "STATE_COMPARING")
                restoreGame(res)
                // The continue button is enabled only after restoreGame has returned.
                findViewById<Button>(R.id.btnContinue).isEnabled = true
            }

            findViewById<ViewGroup>(R.id.roundInfoHolder).addView(roundView)
        }
    }

    /**
     * Throws if the rounds array or either surrender flag is missing. Nothing here catches it, so
     * onGameEnd would stop before showElo and showGameEndReason run.
     */
    private fun showHeader(res: JSONObject) {
        val rounds = res.getJSONArray("rounds")
        // The last round's goals are taken as the final score. An empty "rounds" array gives
        // no round, and the score is then shown as 0 : 0.
        val playerInfo = rounds.optJSONObject(rounds.length() - 1)
        // Both round labels show the array length; for example, three rounds give "3 kol".
        findViewById<TextView>(R.id.tvHeaderRound).text = "${rounds.length()} kol"
        findViewById<TextView>(R.id.tvRound).text = "${rounds.length()} kol"
        // getInt throws on a last round that lacks either goal key. Only a missing round falls
        // back to 0.
        val myGoals = playerInfo?.getInt("myGoals") ?: 0
        val opponentGoals = playerInfo?.getInt("opponentGoals") ?: 0

        val inflater = LayoutInflater.from(this)
        val roundView = inflater.inflate(R.layout.round_info_last, null)
        val tvRoundGoals = roundView.findViewById<TextView>(R.id.tvRoundGoals)
        val tvWinState = roundView.findViewById<TextView>(R.id.tvWinState)
        val imgWin = roundView.findViewById<AppCompatImageView>(R.id.imgWin)

        tvRoundGoals.text = "$myGoals : $opponentGoals"

        val opponentSurrendered = res.getBoolean("opponentSurrendered")
        val meSurrendered = res.getBoolean("meSurrendered")

        // Surrender is checked before the score, so it decides the result whatever the goals say.
        // If both flags are true, the opponent's surrender wins and the game shows as a win.
        // INVISIBLE hides the score but keeps its space in the row.
        if (opponentSurrendered) {
            tvRoundGoals.setTextColor(ContextCompat.getColor(this, R.color.v2_color_dkgreen))
            tvRoundGoals.visibility = View.INVISIBLE
            tvWinState.text = "KONTUMAČNÍ VÝHRA"
            imgWin.setImageResource(R.drawable.ic_winner)
            findViewById<ImageView>(R.id.imgWinnerIc).setImageResource(R.drawable.ic_winner)
        }else if(meSurrendered){
            tvRoundGoals.setTextColor(ContextCompat.getColor(this, R.color.v2_color_red))
            tvRoundGoals.visibility = View.INVISIBLE
            tvWinState.text = "KONTUMAČNÍ PROHRA"
            imgWin.setImageResource(R.drawable.ic_loose)
            findViewById<ImageView>(R.id.imgWinnerIc).setImageResource(R.drawable.ic_loose)
        } else if (myGoals > opponentGoals) {
            tvRoundGoals.setTextColor(ContextCompat.getColor(this, R.color.v2_color_dkgreen))
            tvWinState.text = "VÝHRA"
            imgWin.setImageResource(R.drawable.ic_winner)
            findViewById<ImageView>(R.id.imgWinnerIc).setImageResource(R.drawable.ic_winner)
        } else if (myGoals < opponentGoals) {
            tvRoundGoals.setTextColor(ContextCompat.getColor(this, R.color.v2_color_red))
            tvWinState.text = "PROHRA"
            imgWin.setImageResource(R.drawable.ic_loose)
            findViewById<ImageView>(R.id.imgWinnerIc).setImageResource(R.drawable.ic_loose)
        } else {
            tvWinState.text = "REMÍZA"
            imgWin.setImageResource(R.drawable.ic_draw)
            findViewById<ImageView>(R.id.imgWinnerIc).setImageResource(R.drawable.ic_draw)
        }

        // The summary row is appended after the per-round rows that showRounds added.
        findViewById<ViewGroup>(R.id.roundInfoHolder).addView(roundView)
    }

    /**
     * If no flag is true, the reason text keeps whatever the layout already holds.
     */
    private fun showGameEndReason(res: JSONObject){
        try{
            val opponentInactivePlayer = res.getBoolean("opponentInactivePlayer")
            val opponentSurrendered = res.getBoolean("opponentSurrendered")
            val meInactivePlayer = res.getBoolean("meInactivePlayer")
            val meSurrendered = res.getBoolean("meSurrendered")


            if(opponentInactivePlayer)
                findViewById<TextView>(R.id.tvRoundEndInfo).text = "Protihráč byl vyhozen z důvodu neaktivity. Kontumační výhra."
            else if(opponentSurrendered) {
                findViewById<TextView>(R.id.tvRoundEndInfo).text = "Protihráč se vzdal. Kontumační výhra."
            }

            // The player's own checks run after the opponent's and overwrite the text. So when
            // both sides are flagged, the loss message and red color win.
            if(meInactivePlayer){
                findViewById<TextView>(R.id.tvRoundEndInfo).text = "Kontumační prohra z důvodu dlouhé neaktivity ve hře."
                findViewById<TextView>(R.id.tvRoundEndInfo).setTextColor(ContextCompat.getColor(this, R.color.v2_color_red))
            } else if(meSurrendered){
                findViewById<TextView>(R.id.tvRoundEndInfo).setTextColor(ContextCompat.getColor(this, R.color.v2_color_red))
                findViewById<TextView>(R.id.tvRoundEndInfo).text = "Vzdal jsem se. Kontumační prohra."
            }
        }catch (exc: Throwable){
            // Any missing key jumps here, after earlier lines may already have set the text. Only
            // the text is replaced, and a red color set before the throw stays.
            findViewById<TextView>(R.id.tvRoundEndInfo).text = "Hra ukončena."
        }
    }

    private fun showElo(res: JSONObject) {
        try {
            // isNull is also true when the key is absent, so a result without myNewElo shows the
            // no-change message and no other rating key is read.
            if (res.isNull("myNewElo")) {
                findViewById<TextView>(R.id.tvNewElo).text = "ELO se nemění."
                return
            }

            val oldElo = res.getDouble("myOldElo")
            val myNewElo = res.getDouble("myNewElo")
            val opponentOldElo = res.getDouble("opponentOldElo")
            val opponentNewElo = res.getDouble("opponentNewElo")

            // String.format uses the default locale, so the decimal separator can be a comma on
            // some devices.
            val oldEloA = String.format("%.2f", oldElo)
            val myNewEloA = String.format("%.2f", myNewElo)
            val opponentOldEloA = String.format("%.2f", opponentOldElo)
            val opponentNewEloA = String.format("%.2f", opponentNewElo)

            // Compare the values rounded to the displayed two decimals
            val myChange = Math.round(myNewElo * 100).compareTo(Math.round(oldElo * 100))
            // For example, a change from 1500.001 to 1500.004 rounds to 150000 both times, so it
            // counts as no change and gets the neutral color.
            val opponentChange = Math.round(opponentNewElo * 100).compareTo(Math.round(opponentOldElo * 100))

            val myColor: String = if (myChange > 0)
                "#0C9B53"
            else if (myChange < 0)
                "#CC3030"
            else
                "#3D3D3D"

            // The branch order differs from myColor, but the result is the same: a rise gets the
            // first color, no change the neutral one, and a fall the last.
            val opponentColor: String = if (opponentChange > 0)
                "#0C9B53"
            else if (opponentChange >= 0)
                "#3D3D3D"
            else
                "#CC3030"

            findViewById<TextView>(R.id.tvNewElo).text =
                fromHtml("Změna ELO hodnocení z <b>$oldEloA</b> na <b><font color='$myColor'>$myNewEloA</font>.<br />")

            findViewById<TextView>(R.id.tvOpponentNewElo).text =
                fromHtml("Změna ELO protihráče z <b>$opponentOldEloA</b> na <b><font color=\"$opponentColor\">$opponentNewEloA</font>.")
        } catch (exc: Throwable) {
            // Only the player's line gets the error text; the opponent's rating view is left as it
            // was.
            findViewById<TextView>(R.id.tvNewElo).text = "Chyba při zobrazení ELO."
        }
    }

    /**
     * Turns the markup built in showElo into styled text so the bold and font color tags render in
     * the TextViews.
     */
    fun fromHtml(html: String): Spanned {
        // API 24 and above require the flags overload. Its legacy mode matches the one-argument
        // call used on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

}
