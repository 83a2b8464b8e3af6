/*
 * Lets the player set up an offline match against a computer opponent and asks the server to open
 * it. Each spinner keeps its settings key in its tag, restores its saved position from
 * Game.instance.localSettings, and writes each new choice back through one shared listener, which
 * also enables the play button. Pressing play packs the spinner positions into a JSON message sent
 * over the socket client. onMessage then either shows a room error or, on permanent_room_start,
 * passes the room id to the playing activity.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.AudioManager
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.game.spinners.TextValueAdapter

import org.json.JSONObject

class AiGameSettingsActivity : BaseMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offline_game_settings)

        // When no id is set, the player gets a placeholder id and the notice view is shown.
        // Existing id and display name values are left as they are.
        if (Game.instance.id == null) {
            findViewById<View>(R.id.tvNoChallenges).visibility = View.VISIBLE
            Game.instance.id = "Offline hráč"
        }
        if (Game.instance.displayName == null) {
            Game.instance.displayName = "Offline hráč"
        }

        val difficultyData = arrayListOf("Velmi jednoduchý protihráč", "Jednoduchý protihráč", "Středně obtížný protihráč", "Těžký protihráč", "Velmi těžký protihráč")
        val selectedAiDiff = "selected_aidiff"

        // The tag doubles as the localSettings key, so setupSpListener can save any spinner
        // without knowing which one it is. The second getInt argument is the default index used
        // when nothing is saved, here 3.
        findViewById<Spinner>(R.id.spAIDiffculty).tag = selectedAiDiff
        findViewById<Spinner>(R.id.spAIDiffculty).adapter = TextValueAdapter(this, R.layout.spinner_text, difficultyData)
        findViewById<Spinner>(R.id.spAIDiffculty).setSelection(Game.instance.localSettings.getInt(findViewById<Spinner>(R.id.spAIDiffculty).tag as String, 3))
        setupSpListener(findViewById<Spinner>(R.id.spAIDiffculty))

        val charsetDifficultyData = arrayListOf("Náhodná obtížnost", "Velmi těžká obtížnost", "Těžká obtížnost", "Normální obtížnost", "Jednoduchá obtížnost", "Velmi jednoduchá obtížnost")
        val selectedCharsetDiff = "selected_charset"

        findViewById<Spinner>(R.id.spCharsetDiffculty).tag = selectedCharsetDiff
        findViewById<Spinner>(R.id.spCharsetDiffculty).adapter = TextValueAdapter(this, R.layout.spinner_text, charsetDifficultyData)
        findViewById<Spinner>(R.id.spCharsetDiffculty).setSelection(Game.instance.localSettings.getInt(findViewById<Spinner>(R.id.spCharsetDiffculty).tag as String, 4))
        setupSpListener(findViewById<Spinner>(R.id.spCharsetDiffculty))

        val rounds = arrayListOf("1 kolo", "2 kola", "3 kola", "4 kola", "5 kol", "6 kol", "7 kol", "8 kol", "9 kol", "10 kol")
        val selectedRounds = "selected_rounds"

        findViewById<Spinner>(R.id.spRounds).tag = selectedRounds
        findViewById<Spinner>(R.id.spRounds).adapter = TextValueAdapter(this, R.layout.spinner_text, rounds)
        findViewById<Spinner>(R.id.spRounds).setSelection(Game.instance.localSettings.getInt(findViewById<Spinner>(R.id.spRounds).tag as String, 4))

        setupSpListener(findViewById<Spinner>(R.id.spRounds))

        // Builds 46 labels, where index i shows (i + 1) * 15 seconds, running from 15 to 690.
        val duration = ArrayList<String>()
        for (i in 0..45) {
            duration.add("${(i + 1) * 15} sekund")
        }

        val selectedDuration = "selected_duration"

        findViewById<Spinner>(R.id.spDuration).tag = selectedDuration
        findViewById<Spinner>(R.id.spDuration).adapter = TextValueAdapter(this, R.layout.spinner_text, duration)
        findViewById<Spinner>(R.id.spDuration).setSelection(Game.instance.localSettings.getInt(findViewById<Spinner>(R.id.spDuration).tag as String, 6))

        setupSpListener(findViewById<Spinner>(R.id.spDuration))

        val redCards = arrayListOf("Ano", "Ne")
        val redCardsTag = "selected_redcards"

        findViewById<Spinner>(R.id.spRedCards).tag = redCardsTag
        findViewById<Spinner>(R.id.spRedCards).adapter = TextValueAdapter(this, R.layout.spinner_text, redCards)
        findViewById<Spinner>(R.id.spRedCards).setSelection(Game.instance.localSettings.getInt(findViewById<Spinner>(R.id.spRedCards).tag as String, 1))
        setupSpListener(findViewById<Spinner>(R.id.spRedCards))

        findViewById<Button>(R.id.btnPlay).setOnClickListener {
            openOfflineActivity()
        }

        findViewById<Button>(R.id.btnLeave).setOnClickListener {
            // Returns to login when the screen was opened from LoginActivity or the socket is not
            // connected, otherwise to the main menu. finishAffinity clears the task, so back
            // cannot return here.
            if (mFromActivity == "LoginActivity" || !SocketClient.instance.socket!!.connected()) {
                startActivity(Intent(baseContext, LoginActivity::class.java))
                finishAffinity()
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            } else {
                startActivity(Intent(baseContext, MainMenuActivity::class.java))
                finishAffinity()
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }

        Log.e(Config.TAG, "From $mFromActivity")
    }

    /**
     * Only two server keys are handled here; any other key goes to the base class only.
     */
    override fun onMessage(key: String, value: JSONObject) {
        super.onMessage(key, value)
        when (key) {
            "room_error" -> {
                // Shows the server's error_message when the reply has one, else the generic
                // room_error string. The dialog is registered with Game, and the waiting dialog
                // opened by openOfflineActivity is closed.
                val dialog = ErrorDialog(this).setText(if (value.has("error_message")) {
                    value.getString("error_message")
                } else {
                    resources.getString(R.string.room_error)
                }).showDialog()
                Game.instance.addDialog(dialog)
                mProgressDialog?.dismiss()
            }
            "permanent_room_start" -> {
                startGame(value)
            }
        }
    }

    /**
     * Without room_id the player gets an error and stays on this screen. Otherwise the id is
     * forwarded as an int extra to PermanentGameActivityPlaying.
     */
    private fun startGame(data: JSONObject) {
        if (!data.has("room_id")) {
            showMessageError("Nepodařilo se přijmout informace o hře. Prosím restartujte hru.")
            return
        }
        val intent = Intent(baseContext, PermanentGameActivityPlaying::class.java)
        intent.putExtra("room_id", data.getInt("room_id"))
        // A stored 0 means off. Any positive value is passed as is to AudioManager.play, and the
        // same rule applies to vibration below.
        val startOfGameSound = Game.instance.localSettings.getInt("sbSoundOnlineStart", 0)
        if (startOfGameSound > 0) {
            AudioManager.play(this, startOfGameSound)
        }
        val startOfGameVibration = Game.instance.localSettings.getInt("spOnlineStart", 0)
        if (startOfGameVibration > 0) {
            Game.instance.vibrationUtils.vibrate(startOfGameVibration)
        }
        startActivity(intent)
    }

    /**
     * One listener serves every spinner. It stores the new position under the spinner's tag key,
     * so the choice survives the next visit to this screen.
     */
    private fun setupSpListener(sp: Spinner) {
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Game.instance.localSettings.setValue(sp.tag as String, position)
                // Play stays disabled while the AI, duration, rounds or charset spinner sits at
                // position 0. The red-cards spinner does not affect it.
                findViewById<Button>(R.id.btnPlay).isEnabled = (findViewById<Spinner>(R.id.spAIDiffculty).selectedItemPosition != 0 && findViewById<Spinner>(R.id.spDuration).selectedItemPosition != 0 && findViewById<Spinner>(R.id.spRounds).selectedItemPosition != 0 && findViewById<Spinner>(R.id.spCharsetDiffculty).selectedItemPosition != 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Runs on the UI thread because it reads spinners and shows a dialog. The avatar and word
     * drawables are set up before the connect request is sent.
     */
    private fun openOfflineActivity() {
        runOnUiThread {
            Game.instance.avatarId = Game.instance.localSettings.getString("avatar_id", "base")
            WordView.iniDrawables(this)
            val data = JSONObject()
            data.put("user_id", Game.instance.id)
            // Positions are converted before sending. AI difficulty is the position minus 1, so
            // the default 3 sends 2. Duration is the position times 15, so the default 6 sends 90.
            // Rounds and charset are sent as raw positions, so the default 4 sends 4. Red cards
            // send "yes" only for position 1.
            data.put("aiDifficulty", findViewById<Spinner>(R.id.spAIDiffculty).selectedItemPosition - 1)
            data.put("roundDuration", findViewById<Spinner>(R.id.spDuration).selectedItemPosition * 15) // duration
            data.put("roundCount", findViewById<Spinner>(R.id.spRounds).selectedItemPosition) // rounds count
            data.put("redCards", if (findViewById<Spinner>(R.id.spRedCards).selectedItemPosition == 1) "yes" else "no") // red cards
            data.put("charsetDifficulty", findViewById<Spinner>(R.id.spCharsetDiffculty).selectedItemPosition)

            mProgressDialog?.setText("Připojuji ke hře, čekejte prosím")
            // The !! requires the base class to have created the progress dialog by now.
            // Cancelling the wait behaves like pressing back.
            mProgressDialog!!.setCancelAction { onBackPressed() }
            mProgressDialog?.show()
            mSocketClient.message("connect_permanent_offline_room", data)
        }
    }

    override fun onBackPressed() {
        // Here a null socket does not count as disconnected, because null == false is false, so it
        // leads to the main menu. In the else branch the task is finished before the main menu is
        // started.
        if (mFromActivity == "LoginActivity" || SocketClient.instance.socket?.connected() == false) {
            startActivity(Intent(baseContext, LoginActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            finishAffinity()
        } else {
            finishAffinity()
            startActivity(Intent(baseContext, MainMenuActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

}
