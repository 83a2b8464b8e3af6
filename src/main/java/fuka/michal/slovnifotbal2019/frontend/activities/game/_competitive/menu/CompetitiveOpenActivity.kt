/*
 * Shows the waiting screen of an open competitive game, with a countdown, the list of joined
 * players and a button to join. When the parent class reports the open state through
 * onCompetitiveIsOpened, the panel is revealed and a pausable countdown starts. On its ticks the
 * countdown pings the socket and triggers throttled state reloads, and at its end it reloads the
 * state unless the user has joined. Joining and leaving are HTTP POSTs that toggle mConnected.
 * Socket messages keep mPlayers in step and start CompetitiveGameActivity when the game begins.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveInfo
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.backend.utils.TimeUtils
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.game.CompetitiveGameActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog
import fuka.michal.slovnifotbal2019.frontend.players.competitive_players.CompetitivePlayersAdapter
import org.json.JSONObject
import kotlin.math.max

open class CompetitiveOpenActivity : CompetitivePlayingActivity() {
    /**
     * Becomes true only after the connect request succeeds. While it is true, Back asks for
     * confirmation and the end of the countdown disables the button instead of reloading.
     */
    private var mConnected = false
    /**
     * Countdown second of the last throttled reload. This is a separate field from the private one
     * of the same name in CompetitivePlayingActivity.
     */
    private var mLastRefresh = 0

    /**
     * Server snapshots replace this list wholesale, and join and leave messages patch it.
     */
    private var mPlayers: ArrayList<Player> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button is disabled before the request, so repeated taps cannot send several connect
        // requests.
        findViewById<View>(R.id.btnConnectCompetitive).setOnClickListener {
            findViewById<Button>(R.id.btnConnectCompetitive).isEnabled = false
            connectCompetitive()
        }
    }

    private fun connectCompetitive(){
        mProgressDialog?.setText("Připojuji se do hry, čekejte prosím.")
        mProgressDialog?.showDialog()

        val json = JSONObject()
        json.put("user_id", Game.instance.id)

        // onOk does its dialog and view work inside runOnUiThread. Any exception raised there is
        // logged and reported through onFail.
        HttpRequest(this)
            .doPostRequest(Routes.HTTP_COMPETITIVE_CONNECT, json, object : HttpCallback(){
                override fun onOk(res: JSONObject) {
                    runOnUiThread {
                        try {
                            mProgressDialog?.dismiss()
                            onCompetitiveConnected()
                        } catch (err: Exception){
                            Log.e(Config.TAG, "Error in Competitive ${err.message}")
                            onFail("Nepodařilo se načíst data kompetitivní hry. Opakujte prosím později.")
                        }
                    }
                }

                override fun onError(error: Error) {
                    Log.e(Config.TAG, "Error in Competitive ${error.message}")
                    // Shows the error's own message when it has one, and the generic text
                    // otherwise.
                    onFail(error.message ?: "Nepodařilo se načíst data kompetitivní hry. Opakujte prosím později.")
                }

                override fun onUnauthorized() {
                    this@CompetitiveOpenActivity.onUnauthorized()
                }

            })
    }

    /**
     * Marks the user as joined and relabels the button. The button is left disabled.
     */
    fun onCompetitiveConnected(){
        mConnected = true
        findViewById<Button>(R.id.btnConnectCompetitive).text = "PŘIHLÁŠEN"
    }


    override fun onCompetitiveIsOpened(competitiveInfo: CompetitiveInfo) {
        super.onCompetitiveIsOpened(competitiveInfo)

        hideAll()

        findViewById<View>(R.id.pbOpenedProgress).visibility = View.INVISIBLE
        findViewById<View>(R.id.competitiveOpened).visibility = View.VISIBLE



        // The countdown runs for the server's remaining time plus 3 seconds, with a floor of 5.
        // For example, time 30 gives 33, while time 0 or a negative time gives 5. toInt truncates
        // any fraction first.
        val start = max((competitiveInfo.time.toInt() + 3), 5)
        mLastRefresh = start
        showOpenTimeLeft(start)

        // Cancelling the old timer stops two countdowns from updating the same label when the open
        // state arrives again.
        mOpenedTimer?.cancel()
        mOpenedTimer = object: CountDownTimerPausable(start * 1000L, 500){
            override fun onTick(timeLeft: Long) {
                // Ticks come every 500 ms, so the same whole second can come up twice. The
                // imActive ping at 40, 20 and 0 seconds can therefore be sent twice within that
                // second.
                val seconds = timeLeft / 1000L
                if (seconds % 20 == 0L){
                    SocketClient.instance.imActive()
                }
                showOpenTimeLeft(seconds.toInt())
            }

            override fun onFinish() {
                // A joined user just waits, so the button is disabled and no reload is requested.
                if (mConnected){
                    findViewById<Button>(R.id.btnConnectCompetitive).isEnabled = false
                    return
                }
                // The random delay of 0 to 999 ms spreads reloads from different clients over up
                // to a second.
                findViewById<View>(R.id.competitiveOpened).postDelayed({
                    reloadState(false, true)
                }, (Math.random() * 1000).toLong())
            }
        }
        mOpenedTimer?.start()

        // The list is replaced only when the info carries players; otherwise the current list is
        // kept.
        if (competitiveInfo.players != null){
            mPlayers.clear()
            mPlayers = competitiveInfo.players ?: ArrayList()
            showAllPlayers()
        }

    }

    override fun onMessage(key: String, value: JSONObject) {
        super.onMessage(key, value)

        try {
            Log.e(Config.TAG, "CompetitiveMessage " + key + " ..")

            // Keys not listed here are left to the parent's handling.
            when (key) {
                "competitive_start" -> {
                    //POusti se hra
                    try {
                        // A missing or mistyped field makes getString or getInt throw. The catch
                        // then calls onFail, and the game activity is not started.
                        val intent = Intent(baseContext, CompetitiveGameActivity::class.java)
                        intent.putExtra("charset", value.getString("charset"))
                        intent.putExtra("wordsCount", value.getInt("wordsCount"))
                        intent.putExtra("wordsToGameEnd", value.getInt("wordsToGameEnd"))
                        intent.putExtra("gameMaxDuration", value.getInt("gameMaxDuration"))
                        super.startActivity(intent)
                    } catch (err: Exception) {
                        Log.e(Config.TAG, "Error in Competitive ${err.message}")
                        onFail("Nepodařilo se načíst data kompetitivní hry. Opakujte prosím později.")
                    }
                }

                "competitive_player_joined" -> {
                    //Hráč se připojil do hry
                    onPlayerJoined(Player.fromJSONObject(value))
                }
                "competitive_player_leaved" -> {
                    Log.e(Config.TAG, "1..")
                    val player = Player.fromJSONObject(value)
                    Log.e(Config.TAG, "2..")
                    //Hráč odešel z hry
                    onPlayerLeaved(player)
                    Log.e(Config.TAG, "3..")
                }

                "competitive_opened_info" -> {
                    Log.e(Config.TAG, "competitive_opened_info ${value}")
                    // A full server snapshot replaces any locally patched list.
                    mPlayers = CompetitiveInfo.fromJSON(value).players ?: ArrayList()
                    showAllPlayers()
                }
            }
        } catch (err: Exception){
            // This outer catch covers parsing failures in the player and info messages.
            Log.e(Config.TAG, "Error onb onMessage in competitive ${err.message}")
            onFail("Chyba dat kompetitivní hry. Hra bude ukončena.")
        }
    }

    private fun onPlayerLeaved(player: Player) {
        // Removal relies on Player equality. An unknown player leaves the list unchanged, but the
        // list is still redrawn.
        mPlayers.remove(player)
        showAllPlayers()
    }

    private fun onPlayerJoined(player: Player) {
        // Repeat joins are dropped using Player equality, and they cause no redraw.
        if (mPlayers.indexOf(player) == -1){
            mPlayers.add(player)
            showAllPlayers()
        }
    }

    private fun showAllPlayers() {
        //Seřazení
        mPlayers = ArrayList(mPlayers.sortedByDescending { 1 })

        findViewById<ListView>(R.id.lvConnectedPlayers).adapter = CompetitivePlayersAdapter(this, mPlayers)
        // Shows joined players against the parent's maximum; for example, 3 players with a maximum
        // of 10 read "3/10".
        findViewById<TextView>(R.id.tvCompetitivePlayersCount).text = "${mPlayers.size}/$mMaxPlayers"
    }

    override fun reloadState(noView:Boolean, includingPlayers: Boolean) {
        // Posting onto the view's queue runs the reload on the UI thread. It then shows the small
        // progress bar, which onCompetitiveIsOpened hides again.
        findViewById<View>(R.id.progressBar).post {
            super.reloadState(noView, includingPlayers)
            findViewById<View>(R.id.pbOpenedProgress).visibility = View.VISIBLE
        }
    }

    fun showOpenTimeLeft(time: Int) {
        //Tohle udělá nějakej request na server ohledně kompetitivní hry
        //Se neprovede častěji než 1/10 vtěště
        if(mLastRefresh - time > 10 && time > 5){
            mLastRefresh = time
            reloadState(true)
        }

        findViewById<View>(R.id.tvOpenCompetitiveTime).post {
            findViewById<TextView>(R.id.tvOpenCompetitiveTime).text = TimeUtils.formatSeconds(time.toLong())
        }
    }

    override fun onBackPressed() {
        // A joined user must confirm before leaving. Otherwise Back behaves as usual.
        if (mConnected){
            val dialog = YesNoDialog(this).apply {
                setText("Jste připojen ke kompetitivní hře, opravdu chcete odejít ?")
                setYes {
                    Log.e(Config.TAG, "Try to leave game ...")
                    disconnect()
                    dismiss()
                }
                setNo {
                    dismiss()
                }
                showDialog()
            }

            return
        }
        super.onBackPressed()
    }

    /**
     * leave() runs only after the server accepts. On error the dialog closes and mConnected stays
     * true, so the user remains joined.
     */
    private fun disconnect(){
        val json = JSONObject()
        json.put("user_id", Game.instance.id)

        mProgressDialog?.setText("Odpojuji z kompetitivní hry, čekejte prosím")
        mProgressDialog?.showDialog()

        HttpRequest(this)
            .doPostRequest(Routes.HTTP_COMPETITIVE_LEAVE, json, object : HttpCallback() {
                override fun onUnauthorized() {
                    this@CompetitiveOpenActivity.onUnauthorized()
                }

                override fun onOk(res: JSONObject) {
                    this@CompetitiveOpenActivity.runOnUiThread {
                        mProgressDialog?.dismiss()
                        leave()
                    }
                }

                override fun onError(error: Error) {
                    Log.e(Config.TAG, "Error on leave competitive ${error.message}")
                    mProgressDialog?.dismiss()
                }

            })
    }

    override fun onDestroy() {
        // Cancelling the timer keeps ticks from touching views after the activity is destroyed.
        mOpenedTimer?.cancel()
        super.onDestroy()
    }
}
