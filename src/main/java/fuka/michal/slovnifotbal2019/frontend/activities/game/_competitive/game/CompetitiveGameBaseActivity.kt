/*
 * Runs one competitive game session over a shared socket client and is meant to be extended by
 * concrete game screens. onCreate locks the screen orientation, installs socket callbacks that
 * move all work onto the UI thread, and then sends "competitive_info" with the player's id.
 * Incoming messages go through onMessage, which subclasses override; the base class reacts only to
 * "competitive_end" by opening the end screen. Leaving, whether by back press, failure or
 * disconnect, ends in leave, which returns to the main menu. Subclasses share game state through
 * the protected properties.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwait
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwaitCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.activities.DisconnectedActivity
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ProgressDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog

import java.util.ArrayList

import org.json.JSONObject

open class CompetitiveGameBaseActivity : AppCompatActivity() {

    /**
     * Taken from getInstance, so this activity uses a client it does not create, and any callback
     * installed on it stays there until it is set again.
     */
    private val mSocketClient = SocketClient.getInstance()

    private var mCharsetProperty = ""
    private var mWordsCountProperty = 0
    private var wordsToGameEndProperty = 0
    private var gameMaxDurationProperty = 0

    private var mWordsProperty : ArrayList<Word> = ArrayList()
    private var mPlayersProperty : ArrayList<Player>? = null


    /**
     * Protected accessors give subclasses read and write access to the private backing fields.
     * mPlayers starts as null, while mWords starts as an empty list.
     */
    protected var mCharset : String
        get() = mCharsetProperty
        set(value) {mCharsetProperty = value}
    protected var mWordsCount: Int
        get() = mWordsCountProperty
        set(count) {mWordsCountProperty = count}
    protected var wordsToGameEnd: Int
        get() = wordsToGameEndProperty
        set(value) {wordsToGameEndProperty = value}
    protected var gameMaxDuration: Int
        get() = gameMaxDurationProperty
        set(value) {gameMaxDurationProperty = value}
    protected var mWords: ArrayList<Word>
        get() = mWordsProperty
        set(value) {mWordsProperty = value}

    protected var mPlayers : ArrayList<Player>?
        get() = mPlayersProperty
        set(value) {mPlayersProperty = value}



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_competitive_game)

        val activity = this
        lockOrientation(this)

        // Each handler wraps its work in runOnUiThread, so dialogs and activity switches run on
        // the main thread whatever thread the socket delivers on.
        mSocketClient.setCallback(object : SocketCallback() {
            override fun onMessage(key: String, value: JSONObject) {
                super.onMessage(key, value)
                activity.runOnUiThread {
                    // The qualified call runs the activity's overridable onMessage rather than the
                    // callback's own method of the same name.
                    this@CompetitiveGameBaseActivity.onMessage(key, value)
                }
            }

            override fun onConnect() {
                activity.runOnUiThread {
                    Log.e(Config.TAG, "onConnected")
                }
            }

            override fun onDosconnect() {
                activity.runOnUiThread {
                    Log.e(Config.TAG, "onDisconnect")
                    // A disconnect shows an error dialog whose OK button dismisses it and calls
                    // leave.
                    activity.onFailure("Chyba připojení. Byl jste odpojen ze hry.")
                }
            }

            override fun onReconnectAttempt() {
                activity.runOnUiThread {
                    Log.e(Config.TAG, "onReconnecting")
                }
            }

            override fun onConnectionError(reason: String) {
                activity.runOnUiThread {
                    // The DisconnectedActivity start receives the reason as an extra. NO_HISTORY
                    // keeps it off the back stack, and finish removes this game screen.
                    val intent = Intent(activity.baseContext, DisconnectedActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("reason", reason)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        })

        // The request is sent only after the callback is installed, so its reply can be routed to
        // onMessage.
        val obj = JSONObject()
        obj.put("user_id", Game.getInstance().getId())
        sendMessage("competitive_info", obj)
    }

    /**
     * Callable from any thread because it posts to the UI thread. Any Throwable raised while
     * building or showing the dialog is swallowed, and then no dialog appears.
     */
    fun onFailure(message: String) {
        val activity = this
        runOnUiThread {
            try {
                val messageDialog = ErrorDialog(activity)
                Game.getInstance().addDialog(messageDialog)
                messageDialog.setupHandler(R.id.btnOk) { messageDialog.dismiss();leave() }
                messageDialog.setText(message).show()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * A back press asks for confirmation: Yes dismisses the dialog and runs logout, No only
     * dismisses it. If building the dialog throws, finishAffinity closes every activity in this
     * task's affinity.
     */
    override fun onBackPressed() {
        try {
            val builder = YesNoDialog(this)
            builder.setText("Opravdu chcete odejít ze hry ?")
            val activity = this
            builder.setYes(android.view.View.OnClickListener {
                builder.dismiss()
                activity.logout()
            })
            builder.setNo(android.view.View.OnClickListener { builder.dismiss() })
            builder.showDialog()
        } catch (e: Error) {
            Log.e(Config.TAG, "Chyba onBackPressed competitive " + e.message)
            finishAffinity()
        } catch (e: Exception) {
            Log.e(Config.TAG, "Chyba onBackPressed competitive " + e.message)
            finishAffinity()
        }

    }

    private fun logout() {
        val dialog = ProgressDialog(this)
        dialog.setText("Odpojuji se z kompetitivní hry, čekejte prosím.")
        dialog.showDialog()
        val activity = this
        SocketAwait.getInstance().setActivity(this)
        // The waiter is registered before the logout message goes out. Both outcomes dismiss the
        // progress dialog and call leave, so the player returns to the menu whether or not a reply
        // arrives within 3500 ms.
        SocketAwait.getInstance().waitFor("competitive_logout", object : SocketAwaitCallback {
            override fun onIncome() {
                dialog.dismiss()
                activity.leave()
            }

            override fun onNotIncome() {
                dialog.dismiss()
                activity.leave()
            }
        }, 3500)

        val obj = JSONObject()
        obj.put("user_id", Game.getInstance().getId())
        mSocketClient.message("competitive_logout", obj)
    }

    /**
     * Open so subclasses can extend it. The "from_activity" extra tells the main menu which screen
     * it came from.
     */
    protected open fun leave() {
        val activity = this
        runOnUiThread {
            val intent = Intent(activity.baseContext, MainMenuActivity::class.java)
            intent.putExtra("from_activity", "CompetitiveGameBaseActivity")
            activity.finish()
            super@CompetitiveGameBaseActivity.startActivity(intent)
        }
    }

    open fun onMessage(key: String, value: JSONObject) {
        if (key == "competitive_end") {
            this.onGameEnd()
        }
    }

    /**
     * Clearing the callback stops further socket events from reaching this finishing activity.
     * finishAffinity closes this task's activities, and then the end screen starts with the
     * current mWordsCount.
     */
    open fun onGameEnd() {
        mSocketClient.setCallback(null)
        finishAffinity()

        val intent = Intent(baseContext, CompetitiveGameEndActivity::class.java)
        intent.putExtra("words_count", mWordsCount)
        startActivity(intent)
    }

    /**
     * Outgoing messages pass through this open method, so subclasses can override how they are
     * sent.
     */
    open fun sendMessage(name: String, params: JSONObject) {
        mSocketClient.message(name, params)
    }

    /**
     * Pins the screen to its current physical orientation. For example, portrait with ROTATION_0
     * or ROTATION_270 gives PORTRAIT, and any other rotation gives REVERSE_PORTRAIT. Landscape
     * with ROTATION_0 or ROTATION_90 gives LANDSCAPE, and otherwise REVERSE_LANDSCAPE. Any other
     * orientation value keeps the initial LANDSCAPE.
     */
    private fun lockOrientation(activity: Activity) {
        val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val rotation = display.rotation
        val currentOrientation = activity.resources.configuration.orientation
        var orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        }

        activity.requestedOrientation = orientation
    }
}
