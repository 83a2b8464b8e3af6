/*
 * Runs a competitive word round: it reads the game parameters from the launching intent, builds
 * the screen, and then reacts to server messages while the player types words on a custom
 * keyboard. Words typed here go through onWord, which rejects short or repeated entries, shows
 * them and sends them as "competitive_word". The server's word messages reach onMessage, which
 * updates each side's counter, the word lists and the shared progress toward wordsToGameEnd. A
 * pausable countdown drives the clock and a periodic keep-alive. loadExtras must succeed before
 * iniUI runs, and the keyboard is only initialised after it has been laid out.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.game

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewFlex

import org.json.JSONObject

class CompetitiveGameActivity: CompetitiveGameBaseActivity() {

    /**
     * Assigned in iniUI, so it stays null if loading the extras fails and onCreate returns early.
     */
    protected var keyboard: GameKeyboard? = null
    protected var mCompetitiveTimer: CountDownTimerPausable? = null
    /**
     * Only accepted words raise these counters: the first is for words sent by this user, the
     * second for words from everyone else.
     */
    private var myWordsCount = 0
    private var otherWordsCount = 0

    /**
     * Maps user_id to display name, filled from "competitive_info"; an unknown sender is shown as
     * "Hráč".
     */
    private var mDisplayNames = HashMap<String, String>()
    /**
     * Words submitted from this device, used only to stop the same word being sent twice; accepted
     * words from all players are collected separately in mWords.
     */
    private val mMyWords = ArrayList<Word>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception while loading, including the explicit one for a missing charset or a zero
        // word count, ends the game through onFailure and skips the UI setup.
        try {
            loadExtras()
        }catch (e:Exception){
            onFailure("Nepodařilo se načíst data kompetitivní hry. Hra bude ukončena.")
            return
        }

        iniUI()
        // Deferred with post so the keyboard is initialised after it is laid out; mCharset is
        // non-null here because loadExtras throws otherwise.
        keyboard?.post {
            keyboard?.ini(mCharset!!)
        }
    }

    /**
     * If the intent or its extras are absent, nothing is assigned, mCharset stays null and the
     * check below throws.
     */
    private fun loadExtras(){
        intent?.let { intent ->
            intent.extras?.let {
                mCharset = it.getString("charset")
                mWordsCount = it.getInt("wordsCount")
                wordsToGameEnd = it.getInt("wordsToGameEnd")
                gameMaxDuration = it.getInt("gameMaxDuration")
                // The label counts down the words left; before any word arrives it equals
                // wordsToGameEnd.
                findViewById<TextView>(R.id.tvPercent).text = "${this.wordsToGameEnd}"
            }
        }

        if(mCharset == null || mWordsCount == 0)
            throw Exception("Chybí data hry.")
    }

    override fun onMessage(key: String, value: JSONObject) {
        super.onMessage(key, value)
        // A missing or mistyped JSON field throws and ends the whole game through onFailure.
        try {
            var word: Word?

            when(key){
                "competitive_word" -> {
                    val defaultName = "Hráč"
                    word = Word(value.getString("word"), value.getBoolean("accepted"), value.getBoolean("opponent_same"), true)
                    val userId = value.getString("user_id")
                    // Comparing the sender with the local id decides which counter and which word
                    // list the word goes to.
                    if(userId == Game.instance.id){
                        if(word.accepted) myWordsCount++
                        findViewById<TextView>(R.id.tvWordsCount).text = "${myWordsCount}x"
                        findViewById<WordsViewFlex>(R.id.wordsViewCompetitiveMy).refreshWord(word)
                        findViewById<TextView>(R.id.tvCurrentWord).text = "(${mDisplayNames[userId] ?: defaultName} - ${word.text})"
                    } else {
                        if(word.accepted) otherWordsCount++
                        findViewById<TextView>(R.id.tvCurrentWord).text = "(${mDisplayNames[userId] ?: defaultName} - ${word.text})"
                        findViewById<TextView>(R.id.tvOtherWordsCount).text = "${otherWordsCount}x"
                        findViewById<WordsViewFlex>(R.id.wordsViewCompetitiveOthers).addOpponentWord(word)
                    }

                    // The shared pool is deduplicated by Word equality, so a word accepted for
                    // both sides advances progress once. Progress is a truncated percentage, for
                    // example 7 of 20 words gives 35.
                    if(word.accepted && !mWords.contains(word))
                        mWords.add(word)
                    val progress = ((mWords.size.toFloat() / wordsToGameEnd)*100).toInt()

                    findViewById<TextView>(R.id.tvPercent).text = "${wordsToGameEnd - mWords.size}"
                    findViewById<ProgressBar>(R.id.pbWordsProgress).progress = progress
                }

                "competitive_info" -> {
                    // Replaces the whole player list, then registers each player's display name
                    // for later word messages.
                    mPlayers = Player.fromJSONArray(value, "players")
                    mPlayers?.forEach {
                        mDisplayNames[it.user_id] = it.displayName ?: "Hráč"
                    }
                    // The opponent profile shows the number of other players, which is the list
                    // size minus this user.
                    findViewById<ProfileView>(R.id.profileOpponent).setName((mPlayers!!.size - 1).toString(), "")
                }

                "competitive_player_disconnected" -> {
                    // Removes the list entry that equals the player parsed from the message, then
                    // refreshes the opponent count the same way.
                    mPlayers?.remove(Player.fromJSONObject(value))
                    findViewById<ProfileView>(R.id.profileOpponent).setName((mPlayers!!.size - 1).toString(), "")
                }
            }

        }catch (e:Exception){
            onFailure("V kompetitivní hře se objevila chyba. Hra bude ukončena. Omlouváme se za způsobené potíže.")
        }
    }



    private fun iniUI(){
        findViewById<ProfileView>(R.id.profileOpponent).setAvatar("people")
        findViewById<ProfileView>(R.id.profileOpponent).setName("??", "")
        findViewById<ProfileView>(R.id.profileOpponent).setRank(0)

        findViewById<ProfileView>(R.id.profileMe).setAvatar(Game.instance.avatarId)
        findViewById<ProfileView>(R.id.profileMe).setName(Game.instance.displayName, Game.instance.id)
        findViewById<ProfileView>(R.id.profileMe).setRank(Game.instance.rank)

        findViewById<TextView>(R.id.tvWordsCount).typeface = Fonts.avenirHeavy()

        findViewById<TextView>(R.id.tvOtherWordsCount).typeface = Fonts.avenirHeavy()

        findViewById<ProgressBar>(R.id.pbWordsProgress).max = 100

        keyboard = findViewById<View>(R.id.playerKeyboard) as GameKeyboard
        keyboard!!.mListener = object : GameKeyboard.KeyboardListener{
            override fun onButtonPressed(index: Int) { }
            override fun onWordChanged(word: String) {
                runOnUiThread {
                    findViewById<TextView>(R.id.tvWordPreview).text = word
                    // Submit automatically once the word reaches 11 characters
                    if(word.length == 11){
                        onWord(word, false)
                    }
                }
            }

        }

        Log.e(Config.TAG, "Max duration competitive= $gameMaxDuration")
        // Counts down gameMaxDuration seconds and ticks every 950 ms.
        mCompetitiveTimer = object: CountDownTimerPausable((gameMaxDuration*1000).toLong(), 950L) {
            override fun onTick(timeLeft: Long) {
                runOnUiThread {
                    // Once the activity is closing, ticks neither touch the views nor signal the
                    // server.
                    if(isFinishing || isDestroyed) return@runOnUiThread
                    // Whole seconds remaining, truncated: 14999 ms shows as 14.
                    val time = timeLeft / 1000
                    // Keep-alive signal to the server every 20 seconds
                    if(time % 20 == 0L){
                        SocketClient.getInstance().imActive()
                    }

                    // The label turns red at 15 seconds and nothing resets the colour afterwards.
                    if(time == 15L){
                        findViewById<TextView>(R.id.tvTime).setTextColor(Color.RED)
                    }
                    findViewById<TextView>(R.id.tvTime).text = "$time'"
                }
            }

            override fun onFinish() {

            }

        }

        mCompetitiveTimer!!.start()


        // Sends whatever the keyboard currently holds; onWord discards anything shorter than two
        // characters.
        findViewById<View>(R.id.btnSend).setOnClickListener {
            onWord(keyboard!!.getCurrentWord(), false)
        }

        findViewById<View>(R.id.btnRemove).setOnClickListener {
            keyboard!!.removeChar()
        }

        // Goal counters are hidden and "VS" is shown between the two profiles in this mode.
        findViewById<TextView>(R.id.tvScoreSeparator).text = "VS"
        findViewById<View>(R.id.tvGoalsOpponent).visibility = View.GONE
        findViewById<View>(R.id.tvGoalsMe).visibility = View.GONE

        // The preview text colour follows the stored dark_mode setting, and a failure to set the
        // dark background is only logged.
        if(Game.instance.localSettings.getBool("dark_mode", false)){
            findViewById<TextView>(R.id.tvWordPreview).setTextColor(Color.WHITE)
            try {
                findViewById<View>(R.id.root).setBackgroundResource(R.drawable.bgr_dark)
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on changing dark mode "+ e.message)
            }
        }else{
            findViewById<TextView>(R.id.tvWordPreview).setTextColor(ContextCompat.getColor(this, R.color.v2_color_dkgray))
        }

    }

    fun onWord(word: String, confirmed: Boolean){
        // Single letters and empty input are not sent, but the keyboard is still re-enabled.
        if(word.length < 2){
            keyboard!!.enableAll()
            return
        }

        // The worker thread immediately hands its work to the UI thread, so the checks, view
        // updates and send all run there.
        Thread{
            runOnUiThread {
                val w = Word(word, true, false, confirmed)
                // A word already submitted in this round only re-enables the keyboard and is not
                // sent again.
                if(mMyWords.indexOf(w) != -1){
                    keyboard!!.enableAll()
                    return@runOnUiThread
                }

                // The word is recorded and shown locally before it is sent. Whether the server
                // accepted it comes back later in a "competitive_word" message.
                mMyWords.add(w)
                val v = findViewById<WordsViewFlex>(R.id.wordsViewCompetitiveMy)
                v.addWord(w)

                keyboard!!.enableAll()

                // The payload carries only the sender id and the word text; the confirmed flag
                // stays local.
                val obj = JSONObject()
                obj.put("user_id", Game.instance.id)
                obj.put("word", word)
                sendMessage("competitive_word", obj)
            }
        }.start()
    }
}
