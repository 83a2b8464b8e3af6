/*
 * Provides the shared base for the competitive menu screens: it loads the layout, fetches the
 * competitive status over HTTP, and routes each reply to a per-state hook that subclasses
 * override. The three timer fields are cancelled on every successful reply and again on destroy,
 * so at most the timers that a hook restarts stay running. Any failure, whether a network error,
 * an unknown state, a parse error or a socket disconnect, goes through onFail to a dialog that
 * leads to leave(). leave() clears the socket callback, closes the task and returns to the main
 * menu.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveInfo
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import org.json.JSONObject

open class CompetitiveBaseActivity : BaseMenuActivity() {

    protected var mOpenedTimer: CountDownTimerPausable? = null
    protected var mClosedTimer: CountDownTimerPausable? = null
    protected var mPlayingTimer: CountDownTimerPausable? = null

    /**
     * Copied from each successful status reply; stays 0 until the first reply arrives.
     */
    protected var mMaxPlayers: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_competitive_game_login)

        findViewById<View>(R.id.btnLeave2).setOnClickListener { leave() }
        findViewById<View>(R.id.btnLeave1).setOnClickListener { leave() }
    }

    fun hideAll() {
        findViewById<View>(R.id.competitivePlaying).visibility = View.GONE
        findViewById<View>(R.id.competitiveOpened).visibility = View.GONE
        findViewById<View>(R.id.competitiveInfo).visibility = View.GONE
        findViewById<View>(R.id.competitiveClosed).visibility = View.GONE
    }

    /**
     * With noView true, the request runs without the progress dialog, which suits background
     * refreshes. includingPlayers is sent to the server as "including_players".
     */
    open fun reloadState(noView: Boolean = false, includingPlayers: Boolean = false) {
        try {
            if (!noView) {
                mProgressDialog?.setText("Stahuji aktuální informace o kompetitivní hře. Čekejte prosím.")
                mProgressDialog?.showDialog()
            }

            val params = JSONObject()
            params.put("user_id", Game.getInstance().id)
            params.put("including_players", includingPlayers)

            // The callbacks may arrive off the UI thread. onOk switches with runOnUiThread, and
            // onError relies on onFail doing the same.
            HttpRequest(this).doPostRequest(Routes.HTTP_COMPETITIVE_STATUS, params, object : HttpCallback() {
                override fun onUnauthorized() {
                    this@CompetitiveBaseActivity.onUnauthorized()
                }

                override fun onOk(res: JSONObject) {
                    runOnUiThread {
                        mProgressDialog?.dismiss()
                        try {
                            val info = CompetitiveInfo.fromJSON(res)
                            mMaxPlayers = info.maxPlayers

                            // Cancelling every timer before dispatch keeps a countdown from an
                            // earlier state from firing after the state has changed.
                            mOpenedTimer?.cancel()
                            mClosedTimer?.cancel()
                            mPlayingTimer?.cancel()

                            if(info.state == "closed") {
                                onCompetitiveIsClosed(info)
                            } else if (info.state == "opened") {
                                onCompetitiveIsOpened(info)
                            } else if(info.state == "playing") {
                                onCompetitiveIsPlaying(info)
                            } else {
                                // An unrecognised state is thrown so that the catch below treats
                                // it like a malformed reply.
                                throw Exception("Neznámý stav hry: ${info.state}")
                            }
                        } catch (e: Exception) {
                            Log.e(Config.TAG, "Error checking competitive status ${e.message}")
                            onFail("Chyba připojení ke kompetitivní hře. Opakujte prosím později.")
                        }
                    }
                }

                override fun onError(e: Error) {
                    Log.e(Config.TAG, "Error checking competitive status ${e.message}")
                    onFail("Chyba připojení ke kompetitivní hře. Opakujte prosím později.")
                }
            })
        } catch (e: WindowManager.BadTokenException) {
            Log.e(Config.TAG, "Silently ignoring BadTokenException")
        }
    }

    /**
     * Default hooks do nothing; subclasses fill in the panel for each state.
     */
    open fun onCompetitiveIsClosed(competitiveInfo: CompetitiveInfo) { }
    open fun onCompetitiveIsOpened(competitiveInfo: CompetitiveInfo) { }
    open fun onCompetitiveIsPlaying(competitiveInfo: CompetitiveInfo) { }

    override fun onDisconnect() {
        super.onDisconnect()

        onFail("Chyba připojení, ke kompetitivní hře se připojte se stabilním připojením.")
    }

    /**
     * Safe to call from any thread because the work is posted to the UI thread. The dialog is also
     * registered with Game, and its OK button leaves the screen.
     */
    fun onFail(text: String) {
        runOnUiThread {
            mProgressDialog?.dismiss()
            val dialog = ErrorDialog(this)
            dialog.setupHandler(R.id.btnOk) {
                dialog.dismiss()
                leave()
            }
            dialog.setText(text)
            dialog.showDialog()
            Game.getInstance().addDialog(dialog)
        }
    }

    /**
     * Back never returns to the previous activity; it always goes through leave().
     */
    override fun onBackPressed() {
        leave()
    }

    open fun leave() {
        Log.e(Config.TAG, "CompetitiveBaseActivity leave: Setting callback to null")
        // Detaching the socket callback first stops further messages from reaching this activity
        // while it closes.
        mSocketClient.setCallback(null)
        // finishAffinity closes this task's activities before the main menu is started, so the
        // competitive screens are not left on the back stack.
        finishAffinity()

        val intent = Intent(baseContext, MainMenuActivity::class.java)
        intent.putExtra("from_activity", "CompetitiveBaseActivity")
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onDestroy() {
        mOpenedTimer?.cancel()
        mClosedTimer?.cancel()
        mPlayingTimer?.cancel()

        super.onDestroy()
    }
}
