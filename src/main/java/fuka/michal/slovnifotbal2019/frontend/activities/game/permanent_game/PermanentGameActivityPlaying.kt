/*
 * Runs the typing phase of a permanent-game round. startPlaying shows the playing view, loads the
 * keyboard with the round's charset, rebuilds the player's words from the round data and starts a
 * countdown that calls waitForComparing when it ends. Typed words go through onWord, which checks
 * them against mWords and sends them with mSocketClient. The server's "on_permanent_word_confirm"
 * replies come back through onBaseMessage to onWordConfirmed. mWordsAt maps each word awaiting
 * confirmation to its send time, and together with mLastWord it decides whether feedback is shown.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.utils.AudioManager
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard

import org.json.JSONArray
import org.json.JSONObject

class PermanentGameActivityPlaying : PermanentGameActivityComparing() {


    /**
     * These six values are read from local settings in initialize. A value of 0 turns that
     * vibration or sound off, and any positive value is passed unchanged to the vibration or audio
     * call.
     */
    private var acceptedVibration = 0
    private var rejectedVibration = 0
    private var dupliciteVibration = 0
    private var sbSoundDeclined = 0
    private var sbSoundAccepted = 0
    private var sbDupliciteAccepted = 0


    // words
    private var mWords = ArrayList<Word>()
    private var mShowMeaning = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permanent_game)

        // mKeyboard must be assigned before startPlaying, because iniKeyboard and onWord
        // dereference it with !!.
        mKeyboard = findViewById<GameKeyboard>(R.id.playerKeyboard)

        initialize()
    }


    override fun initialize() {
        super.initialize()

        acceptedVibration = Game.getInstance().localSettings.getInt("spAcceptedWords", 0)
        rejectedVibration = Game.getInstance().localSettings.getInt("spRejectedWords", 0)
        dupliciteVibration = Game.getInstance().localSettings.getInt("spDupliciteWords", 0)
        sbSoundDeclined = Game.getInstance().localSettings.getInt("sbSoundDeclined", 0)
        sbSoundAccepted = Game.getInstance().localSettings.getInt("sbSoundAccepted", 0)
        sbDupliciteAccepted = Game.getInstance().localSettings.getInt("sbDupliciteAccepted", 0)

        mShowMeaning = Game.getInstance().userSettings.showMeaning()

    }


    override fun startPlaying(gameData: JSONObject, roundData: JSONObject, duration: Int) {
        // A round with under a second left still starts. loadGameInfo is also scheduled 3000 ms
        // later on the shared Game handler, which must be non-null here.
        if (duration < 1000) {
            Log.e(Config.TAG, "Im requesting loadGameInfo because there is duration < 1000")
            Game.getInstance().handler!!.postDelayed({ loadGameInfo() }, 3000)
        }
        super.startPlaying(gameData, roundData, duration)

        // If the card counts can't be read, this throws an Error, so startPlaying stops before the
        // view switch below.
        showYellowCard(gameData, roundData)

        findViewById<TextView>(R.id.tvMeaning).text = ""
        findViewById<View>(R.id.tvMeaning).visibility = View.GONE


        findViewById<View>(R.id.viewPlaying).visibility = View.VISIBLE
        findViewById<View>(R.id.viewComparing).visibility = View.GONE
        findViewById<View>(R.id.viewEnd).visibility = View.GONE

        // The keyboard must get its charset before restoreWords replays accepted words into it.
        // The timer starts last, once the board is ready.
        iniKeyboard(roundData)
        restoreWords(roundData)
        startTimer(duration)
    }
    
    /**
     * Rebuilds the word list, view and counters from the server's round data. It then resends any
     * words still waiting for confirmation, as one batched message.
     */
    private fun restoreWords(roundData: JSONObject) {
        // restore my words
        mWordsView!!.clear()
        mWords.clear()

        mWordsCount = 0
        mCharsCount = 0
        mLongest = 0

        // "myWords" is required, and each entry needs "text" and "accepted"; the JSON getters
        // throw if any of them is missing.
        val jMyWords = roundData.getJSONArray("myWords")
        for (i in 0 until jMyWords.length()) {
            val jMyWord = jMyWords.getJSONObject(i)
            val text = jMyWord.getString("text")
            val accepted = jMyWord.getBoolean("accepted")
            val word = Word(text, accepted, false, true)
            mWordsView!!.addMyWord(word)
            mWords.add(word)
            // Only accepted words are replayed on the keyboard and counted in mWordsCount and
            // mCharsCount. mLongest also counts rejected words.
            if (accepted) {
                mKeyboard?.restoreWord(text)
                mWordsCount++
                mCharsCount += text.length
            }
            if (text.length > mLongest) {
                mLongest = text.length
            }
        }
        // resend words that were still waiting for confirmation
        onMultiWord(mWordsAt.keys, false)
        // onMultiWord re-stamps each pending word in mWordsAt through onWord, and this clear then
        // drops those stamps. Later confirmations for them look up 0, fail the 2000 ms check in
        // onWordConfirmed and give no feedback, but they are still counted and marked.
        mWordsAt.clear()


        // Once more than five words are restored, the league badges are hidden.
        if (mWords.size > 5) {
            findViewById<View>(R.id.tvLeagueMatch).visibility = View.GONE
            findViewById<View>(R.id.imgSilverLeague).visibility = View.GONE
            findViewById<View>(R.id.imgGoldLeague).visibility = View.GONE
        }
    }

    /**
     * Any earlier timer is cancelled first, so a repeated startPlaying leaves only one countdown
     * running. Ticks are handled on the UI thread.
     */
    private fun startTimer(duration: Int) {
        mPlayingTimer?.cancel()
        mPlayingTimer = object : CountDownTimerPausable(duration.toLong(), 950) {
            override fun onTick(millisUntilFinished: Long) {
                runOnUiThread {
                    // The remaining time is shown in whole seconds; for example, 45300 ms shows as
                    // "45'". If ticks are 950 ms apart, the value drops by at most one per tick,
                    // so no second is skipped, though one may repeat.
                    val time = millisUntilFinished / 1000
                    // An activity ping is sent whenever the remaining seconds are a multiple of
                    // 20, including 0.
                    if (time % 20 == 0L) {
                        mSocketClient.imActive()
                    }
                    // The clock turns red at 15 seconds and is not set back to another colour
                    // here.
                    if (time == 15L) {
                        findViewById<TextView>(R.id.tvTime).setTextColor(Color.RED)
                    }
                    findViewById<TextView>(R.id.tvTime).text = "${time}'"
                }
            }

            override fun onFinish() {
                runOnUiThread { waitForComparing() }
            }
        }
        mPlayingTimer!!.start()
    }

    /**
     * mRoundIndex is treated as 1-based, and card totals come from the previous round. For round 3
     * that is rounds[1]; round 1 shows zero cards and leaves the keyboard's count unchanged.
     */
    private fun showYellowCard(gameData: JSONObject, roundData: JSONObject) {
        try {
            val rounds = gameData.getJSONArray("rounds")
            val myYellows: Int
            val opponentYellows: Int
            if (mRoundIndex > 1) {
                val prev = rounds.getJSONObject(mRoundIndex - 2)
                val myStats = prev.getJSONObject("myStats")
                val opponentStats = prev.getJSONObject("opponentStats")
                myYellows = myStats.getInt("yellowsTotal")
                opponentYellows = opponentStats.getInt("yellowsTotal")
                mKeyboard!!.setYellowsCount(myYellows)
            } else {
                myYellows = 0
                opponentYellows = 0
            }
            findViewById<TextView>(R.id.tvMyCardsProfile).text = ChatEmoticons.getInstance().getSmiledText(this, getCardsText(myYellows))
            findViewById<TextView>(R.id.tvOpponentCardsProfile).text = ChatEmoticons.getInstance().getSmiledText(this, getCardsText(opponentYellows))
        } catch (e: Exception) {
            // Any failure, whether an Exception or an Error, is rethrown as an Error with a
            // message for the player.
            throw Error("Nepodařilo se nastavit žluté karty. Hra bude ukončena.")
        } catch (e: Error) {
            throw Error("Nepodařilo se nastavit žluté karty. Hra bude ukončena.")
        }
    }


    override fun onBaseMessage(key: String, value: JSONObject) {
        super.onBaseMessage(key, value)
        // One confirmation arrives either as a single "word" object or as a "words" array from a
        // batched send. If both keys are present, only "word" is used.
        if (key == "on_permanent_word_confirm") {
            if (value.has("word")) {
                val word = value.getJSONObject("word")
                onWordConfirmed(word)
            } else if (value.has("words")) {
                val words = value.getJSONArray("words")
                for (i in 0 until words.length()) {
                    val word = words.getJSONObject(i)
                    onWordConfirmed(word)
                }
            }

        }
    }

    /**
     * Applies one server verdict. It shows feedback only for a fresh last word, then updates
     * counts, the pending map and the word view for every word.
     */
    private fun onWordConfirmed(value: JSONObject) {
        Log.e(Config.TAG, "Confirmed: $value")
        val word = value.getString("text")
        val accepted = value.getBoolean("accepted")
        // A missing "meaning" becomes empty, which hides the meaning line for an accepted word.
        val meaning = if (value.has("meaning")) {
            value.getString("meaning")
        } else {
            ""
        }
        // Feedback is shown only when the verdict is for the most recently submitted word and
        // arrives within 2000 ms of sending. For example, a word sent at t=10000 and confirmed at
        // t=11500 qualifies. A word missing from mWordsAt falls back to 0, so the gap is huge and
        // it never qualifies.
        if (mLastWord == word && System.currentTimeMillis() - (mWordsAt[word] ?: 0L) < 2000) {
            if (!accepted) {
                findViewById<View>(R.id.tvMeaning).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMeaning).setTextColor(ContextCompat.getColor(this, R.color.v2_color_red))
                findViewById<TextView>(R.id.tvMeaning).text = ChatEmoticons.getInstance().getSmiledText(this, ":cross: $word slovo není ve slovníku. :cross:")
                if (rejectedVibration > 0) {
                    Game.getInstance().vibrationUtils.vibrate(rejectedVibration)
                }
                if (sbSoundDeclined > 0) {
                    AudioManager.play(this, sbSoundDeclined)
                }
                // A rejected word shakes the send button for 250 ms, along with the red message,
                // vibration and sound.
                YoYo.with(Techniques.Shake)
                        .duration(250)
                        .playOn(findViewById(R.id.btnSend))
            } else {
                mKeyboard!!.onConfirmed(word)
                if (acceptedVibration > 0) {
                    Game.getInstance().vibrationUtils.vibrate(acceptedVibration)
                }
                if (sbSoundAccepted > 0) {
                    AudioManager.play(this, sbSoundAccepted)
                }

                if (meaning.isEmpty()) {
                    findViewById<View>(R.id.tvMeaning).visibility = View.GONE
                } else {
                    Log.e(Config.TAG, "Showing meaning ...")
                    findViewById<TextView>(R.id.tvMeaning).setTextColor(ContextCompat.getColor(this, R.color.v2_color_green))
                    findViewById<View>(R.id.tvMeaning).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvMeaning).text = "$word: $meaning"
                }

            }
        }
        mWordsAt.remove(word)

        // Only accepted words join mWords, so onWord's duplicate check sees them. The preview then
        // shows the word and character totals, for example "4, 23".
        if (accepted) {
            mWords.add(Word(word))
            mWordsCount++
            mCharsCount += word.length
            findViewById<TextView>(R.id.tvWordPreview).text = "$mWordsCount, $mCharsCount"
        }

        Log.e(Config.TAG, "Word $word is accepted by server !")
        mWordsAt.remove(word)
        mWordsView?.confirm(word, accepted)

    }

    /**
     * Sets the keyboard charset and connects the keyboard and buttons to onWord. While the player
     * has surrendered, typing, send and remove do nothing.
     */
    private fun iniKeyboard(roundData: JSONObject) {
        mKeyboard!!.ini(roundData.getString("charset"))
        mKeyboard!!.mListener = object : GameKeyboard.KeyboardListener {
            override fun onButtonPressed(index: Int) {
                roomImActive()
            }

            override fun onWordChanged(word: String) {
                if (mMeSurrendered) {
                    return
                }
                findViewById<TextView>(R.id.tvWordPreview).text = word

                // A word is submitted automatically when it reaches 11 characters, without
                // pressing send.
                if (word.length > 1 && word.length == 11) {
                    onWord(word, false)
                }
            }

        }

        findViewById<View>(R.id.btnSend).setOnClickListener {
            if (!mMeSurrendered) {
                // rememberPressed runs before the current word is read and submitted.
                mKeyboard!!.rememberPressed()
                onWord(mKeyboard!!.getCurrentWord(), false)
            }
        }
        findViewById<View>(R.id.btnRemove).setOnClickListener {
            if (!mMeSurrendered) {
                mKeyboard!!.removeChar()
            }
        }
    }

    /**
     * Registers each word locally without sending it, then sends all of them in one message. An
     * empty set sends nothing.
     */
    private fun onMultiWord(words: Set<String>, confirmed: Boolean) {
        for (word in words) {
            onWord(word, confirmed, false)
        }
        if (words.isNotEmpty()) {
            sendWord(words)
        }
    }

    /**
     * Words shorter than 2 characters only re-enable the keyboard. Every path through this method
     * ends with enableAll.
     */
    private fun onWord(word: String, confirmed: Boolean, send: Boolean = true) {
        roomImActive()
        if (word.length < 2) {
            mKeyboard!!.enableAll()
            return
        }

        // The round and league labels are hidden once mWords holds more than three words.
        if (mWords.size > 3) {
            findViewById<View>(R.id.tvRound).visibility = View.GONE
            findViewById<View>(R.id.tvLeagueMatch).visibility = View.GONE
            findViewById<View>(R.id.imgSilverLeague).visibility = View.GONE
            findViewById<View>(R.id.imgGoldLeague).visibility = View.GONE
        }

        mLastWord = word
        // The send time and mLastWord are recorded even for duplicates. onWordConfirmed uses both
        // for its 2000 ms feedback window.
        mWordsAt[word] = System.currentTimeMillis()
        val w = Word(word, true, false, confirmed)
        // Duplicates are found by the Word's equality against mWords. A new word is shown and
        // sent, unless onMultiWord is batching. A duplicate only gets vibration or sound.
        if (mWords.indexOf(w) == -1) {
            mWordsView!!.addMyWord(w)
            if (send) {
                sendWord(word)
            }
        } else {
            if (dupliciteVibration > 0) {
                Game.getInstance().vibrationUtils.vibrate(dupliciteVibration)
            }
            if (sbDupliciteAccepted > 0) {
                AudioManager.play(this, sbDupliciteAccepted)
            }

        }
        mKeyboard!!.enableAll()
    }

    /**
     * Sends the batch under the same event as a single word, but with "word" as a JSON array.
     */
    private fun sendWord(words: Set<String>) {
        val data = JSONObject()
        data.put("user_id", Game.getInstance().id)
        data.put("round_id", mRoundIndex)
        data.put("room_id", mRoomId)
        val jWords = JSONArray()
        for (word in words) {
            jWords.put(word)
        }
        data.put("word", jWords)
        mSocketClient.message("on_permanent_word", data)
    }

    /**
     * Sends one word as a plain string under "word", along with the user, round and room ids.
     */
    private fun sendWord(word: String) {
        val data = JSONObject()
        data.put("user_id", Game.getInstance().id)
        data.put("word", word)
        data.put("round_id", mRoundIndex)
        data.put("room_id", mRoomId)
        mSocketClient.message("on_permanent_word", data)
    }


    override fun onDestroy() {
        super.onDestroy()

    }


    fun iniView() {

    }
}
