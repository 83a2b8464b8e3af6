/*
 * Runs the waiting screen for an online match. On creation it starts a background counter thread,
 * reads the game mode from the intent, binds the sound and vibration checkboxes to local settings,
 * and then asks the server for a room. Start, room and leave messages are handled by
 * BaseGameRoomActivity. The counter thread runs until onDestroy clears the shared flag.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class OnlineGameRoomActivity : BaseGameRoomActivity() {

    /**
     * Shared stop flag between the UI thread and the counter thread.
     */
    val mKeepThreadAlive = AtomicBoolean(true)

    var mWaitingTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_online_game_room)

        Thread {
            while (mKeepThreadAlive.get()) {
                Thread.sleep(1000)

                // Pre-increment means the label first shows "6 sec." on the sixth tick, after
                // about six seconds.
                if (++mWaitingTime > 5)
                    runOnUiThread {
                        findViewById<TextView>(R.id.tvWaitingTime).text =
                            "Vyhledávám hráče: $mWaitingTime sec."
                    }
            }
        }.start()

        val extras = intent.extras

        if (extras != null && extras.containsKey("gameMode")) {
            // A null string value falls back to the classic mode.
            mGameMode = extras.getString("gameMode") ?: "classic_online_game"
        }

        findViewById<View>(R.id.btnLeave).setOnClickListener {
            onBackPressed()
        }

        if (Game.instance.localSettings.getInt("sbSoundOnlineStart", 0) > 0) {
            // The stored state is applied before the listeners below are attached.
            findViewById<AnimatedCheckBox>(R.id.cbSound)!!.isChecked = true
        }

        if (Game.instance.localSettings.getInt("spOnlineStart", 0) > 0) {
            findViewById<AnimatedCheckBox>(R.id.cbVibration)!!.isChecked = true
        }

        findViewById<AnimatedCheckBox>(R.id.cbVibration).setOnCheckedChangeListener { _, checked ->
            Game.instance.localSettings.setValue("spOnlineStart", if (checked) 1 else 0)
        }

        findViewById<AnimatedCheckBox>(R.id.cbSound).setOnCheckedChangeListener { _, checked ->
            Game.instance.localSettings.setValue("sbSoundOnlineStart", if (checked) 1 else 0)
        }

        connectRoom()

    }

    override fun onRoom() {
        super.onRoom()
        mActivityName = "OnlineGameRoomActivity";
    }

    private fun connectRoom() {
        Log.e(Config.TAG, "Im sending socket message - connect_permanent_online_room");

        mOpenFrom = "Online game activity"

        val data = JSONObject()

        // short_online_game sends 4 rounds, and any other mode sends 6.
        data.put("roundCount", when (mGameMode) {
            "short_online_game" -> 4;
            "classic_online_game" -> 6;
            else -> 6;
        })

        mSocketClient.message(
            "connect_permanent_online_room",
            data
        )

        // The message is sent first. The connection is only checked afterwards, to warn the user.
        if (!mSocketClient.connected())
            showMessageError("Nejste připojen k hernímu serveru, prosím restartujte aplikaci.");
    }

    override fun onDestroy() {
        // The thread notices this only after its current sleep, so one more tick can run.
        mKeepThreadAlive.set(false)
        super.onDestroy()
    }
}
