/*
 * Fills the between-rounds comparison screen of a permanent game, on top of
 * PermanentGameActivityEnd. startComparing takes the game and round JSON and resets per-round
 * state. It then calls the base class and fills each panel in a fixed order: countdown, card
 * counts and keyboards, dictionary stats, word counts, yellow-card reasons, challenges, word
 * lists, goal animation, readiness and possible words. Last, it swaps in the comparing view. Most
 * panel methods catch any Exception or Error and pass it to onMildError, so one bad field blanks
 * only that panel. The continue button either sends a ready message over the socket or, once
 * mGameAlreadyEnd is set, ends the game.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.utils.ChallengeChecker
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard
import fuka.michal.slovnifotbal2019.frontend.game.GoalPreview
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewList
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

open class PermanentGameActivityComparing: PermanentGameActivityEnd() {

    var mLongest = 0
    /**
     * Both counters are set back to zero on every startComparing, after the base call; this class
     * does not otherwise write them.
     */
    var mCharsCount = 0
    var mWordsCount = 0

    protected var mGoalPreview: GoalPreview? = null
    protected var mOpponentKeyboardPreview: GameKeyboard? = null
    protected var mMyKeyboardPreview: GameKeyboard? = null

    /**
     * Cleared together with mLastWord at the start of each comparison, before super.startComparing
     * runs.
     */
    protected var mWordsAt = HashMap<String, Long>()
    protected var mLastWord = ""

    /**
     * Looks up the goal view and the two read-only keyboard previews. The casts throw if the
     * current content view lacks these ids, so this must run after super.initialize.
     */
    override fun initialize() {
        super.initialize()

        mGoalPreview = findViewById<View>(R.id.goalPreview) as GoalPreview
        mOpponentKeyboardPreview = findViewById<View>(R.id.opponentKeyboardPreview) as GameKeyboard
        // Only the opponent preview is marked as the opponent's. Both previews are shrunk and made
        // non-clickable, so they only display state.
        mOpponentKeyboardPreview!!.setAsOpponent()
        mOpponentKeyboardPreview!!.setSmaller()
        mOpponentKeyboardPreview!!.notClickable()

        mMyKeyboardPreview = findViewById<View>(R.id.myKeyboardPreview) as GameKeyboard
        mMyKeyboardPreview!!.setSmaller()
        mMyKeyboardPreview!!.notClickable()
    }

    /**
     * The order matters. Per-round state is cleared before the base call and the counters are
     * reset after it. The panels are filled next, and the view switch comes last. showChallenges
     * has no try/catch, so a missing key there throws out of this method and skips the later
     * steps, including the panel switch.
     */
    override fun startComparing(gameData: JSONObject, roundData: JSONObject, duration: Int) {

        // With under a second left and the game still running, a reload of game info is posted 3 s
        // later. The countdown itself is driven by roundData "left", not by this duration.
        if(! mGameAlreadyEnd && duration < 1000){
            Log.e(Config.TAG, "Im requesting loadGameInfo because there is duration < 1000")
            Game.getInstance().handler!!.postDelayed({
                loadGameInfo()
            }, 3000)
        }

        findViewById<TextView>(R.id.tvNameTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvCharsTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvUsedAllTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvDictName).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvMyName).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvOpponentName).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvCards).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvAchievmentsTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvCard1Title).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvOpponentSummaryTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvMySummaryTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvStat1Title).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvWord1Title).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvLongest1Title2).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvKeyboard1Title).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvKChallenges1Title).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvAllWordsTitle).typeface = Fonts.avenirHeavy()


        // Reset here so values from the previous round are not carried into this one.
        mWordsAt.clear()
        mLastWord = ""

        super.startComparing(gameData, roundData, duration)

        mWordsCount = 0
        mCharsCount = 0
        // roundData "left" is taken as milliseconds by the timer.
        startTimer(gameData, roundData.getInt("left"))
        showYellowCard(gameData, roundData)
        showDictionary(gameData, roundData)
        showWordInNumberCard(roundData)
        showYellowSummary(roundData)
        showChallenges(roundData)
        setupBothWordsListener(roundData)
        showGoalPreview(gameData, roundData)
        showOpponentReady(gameData, roundData)
        showCanDone(gameData, roundData)

        // Exactly one of the three panels is visible after this call: the comparing one.
        findViewById<View>(R.id.viewPlaying).visibility = View.GONE
        findViewById<View>(R.id.viewComparing).visibility = View.VISIBLE
        findViewById<View>(R.id.viewEnd).visibility = View.GONE
    }

    /**
     * Sets the opponent-ready text and the continue button. If this player is already ready, the
     * button is disabled at once and, 2 s later, enabled only if the game has ended. Otherwise it
     * is enabled 2 s later. startTimer also schedules an enable 2 s after it runs, so the callback
     * posted last decides the final state.
     */
    private fun showOpponentReady(gameData: JSONObject, roundData: JSONObject) {
        try{
            findViewById<TextView>(R.id.tvOpponentReady).text = if(roundData.getBoolean("opponentRoundReady"))ChatEmoticons.getInstance().getSmiledText(this@PermanentGameActivityComparing, "Protihráč je připraven :checked:")else "Protihráč nepřipraven"
            val myReady = roundData.getBoolean("myRoundReady")
            if(myReady) {
                findViewById<Button>(R.id.btnContinue).isEnabled = ! myReady
                findViewById<Button>(R.id.btnContinue).postDelayed({
                    findViewById<Button>(R.id.btnContinue).isEnabled = mGameAlreadyEnd
                }, 2000)
            }else{
                findViewById<Button>(R.id.btnContinue).postDelayed({
                    findViewById<Button>(R.id.btnContinue).isEnabled = ! myReady
                }, 2000)
            }
        }catch (e: Exception){
            onMildError("Error on setMyWords/setOpponentWords: " + e.message, e)
        }
        catch (e: Error){
            onMildError("Error on setMyWords/setOpponentWords: " + e.message, e)
        }
    }

    /**
     * Nothing is started once the game has ended. Any running timer is cancelled first, so at most
     * one countdown per screen updates the UI.
     */
    private fun startTimer(gameData: JSONObject, duration: Int) {
        if(! mGameAlreadyEnd) {
            if(mPlayingTimer != null)mPlayingTimer!!.cancel()
            // Ticks are requested every 950 ms. t is whole seconds, truncated: 45 999 ms left
            // shows 45'.
            mPlayingTimer = object: CountDownTimerPausable(duration.toLong(), 950) {
                override fun onTick(millisUntilFinished: Long) {
                    runOnUiThread(Runnable {
                        val t = millisUntilFinished / 1000
                        // Sends an activity ping on each tick whose whole-second value is a
                        // multiple of 20, including 0.
                        if(t % 20 == 0.toLong()){
                            mSocketClient.imActive()
                        }
                        // The colour switches only on the tick where exactly 15 s remain and is
                        // not reset here.
                        if(t == 15.toLong()) findViewById<TextView>(R.id.tvTime).setTextColor(Color.RED)
                        findViewById<TextView>(R.id.tvTime).text = t.toString() + "'"
                        findViewById<View>(R.id.pbLoadingGame).visibility = View.INVISIBLE
                        findViewById<View>(R.id.tvTime).visibility = View.VISIBLE
                    })
                }

                // When the countdown runs out, game info is reloaded on the UI thread.
                override fun onFinish() {
                    runOnUiThread(Runnable {
                        loadGameInfo()
                    })
                }
            }
            mPlayingTimer!!.start()
        }

        // The button stays disabled for the first 2 s. After that its listener is installed, which
        // replaces any earlier listener with one that uses this call's gameData.
        findViewById<Button>(R.id.btnContinue).isEnabled = false
        findViewById<Button>(R.id.btnContinue)?.postDelayed({
            findViewById<Button>(R.id.btnContinue).isEnabled = true
            findViewById<Button>(R.id.btnContinue).setOnClickListener {
                roomImActive()
                // mGameAlreadyEnd is read at click time, not when the listener is set up.
                if(mGameAlreadyEnd){
                    Log.e(Config.TAG, "On game end ...")
                    onGameEnd(gameData)
                }else {
                    // The ready request carries the current round index and room id. The button is
                    // then disabled so the same request is not sent again from this screen.
                    val req = JSONObject()
                    req.put("round_id", mRoundIndex)
                    req.put("room_id", mRoomId)
                    mSocketClient.message("permanent_room_im_ready", req)
                    findViewById<Button>(R.id.btnContinue).isEnabled = false
                }
            }
        }, 2000)
    }

    /**
     * The click handler captures this round's roundData. Because startComparing calls this method
     * each round, the handler always shows the latest round's lists.
     */
    private fun setupBothWordsListener(roundData: JSONObject) {
        findViewById<View>(R.id.tvShowBothWords).setOnClickListener {
            try {
                // The side-by-side lists replace the scrolling panel. Each list is cleared before
                // it is refilled, so repeated clicks do not duplicate words.
                findViewById<View>(R.id.llViewOpponentWords).visibility = View.VISIBLE
                findViewById<View>(R.id.scFlexWordsHolder).visibility = View.INVISIBLE
                findViewById<WordsViewList>(R.id.lvMyWordsCompareViewList).clear()
                val words = roundData.getJSONArray("myWords")
                for (i in 0 until words.length()) {
                    val obj = words.getJSONObject(i)
                    findViewById<WordsViewList>(R.id.lvMyWordsCompareViewList).addMyWord(Word(obj.getString("text"), obj.getBoolean("accepted"), obj.getBoolean("opponentSame"), true))
                }
                findViewById<WordsViewList>(R.id.lvOpponentWordsCompareViewList).clear()
                val owords = roundData.getJSONArray("opponentWords")
                for (i in 0 until owords.length()) {
                    val obj = owords.getJSONObject(i)
                    findViewById<WordsViewList>(R.id.lvOpponentWordsCompareViewList).addOpponentWord(Word(obj.getString("text"), obj.getBoolean("accepted"), obj.getBoolean("opponentSame"), true))
                }
            } catch (e: Exception) {
                onMildError("Error on showOpponentWordsListener: " + e.message, e)
            } catch (err: Error) {
                onMildError("Error on showOpponentWordsListener: " + err.message, err)
            }
        }
        // Restores the scrolling panel and hides the side-by-side lists. The per-word lists are
        // left as filled.
        findViewById<View>(R.id.tvBack).setOnClickListener {
            roomImActive()
            findViewById<View>(R.id.llViewOpponentWords).visibility = View.INVISIBLE
            findViewById<View>(R.id.scFlexWordsHolder).visibility = View.VISIBLE
        }
    }

    /**
     * Returns early, without clearing, when the goal view is absent or reports it should not
     * animate. For rounds after the first, it replays the previous round's goalState into the
     * preview. It then loads both players' word lists and starts the animation 1.2 s later.
     */
    private fun showGoalPreview(gameData: JSONObject, roundData: JSONObject) {
        Log.e(Config.TAG, "Show goal preview.")
        try {
            if (mGoalPreview == null || ! mGoalPreview!!.shouldAnimate()) return
            val rounds = gameData.getJSONArray("rounds")
            var oldRound: JSONObject? = null
            // Rounds are read as if mRoundIndex counts from 1: for mRoundIndex 3 the previous
            // round is entry 1, and round 1 has no previous entry.
            if (mRoundIndex > 1) {
                oldRound = rounds.getJSONObject(mRoundIndex - 2)
            }
            mGoalPreview?.clear()
            if (oldRound != null) {
                val goalState = oldRound.getJSONArray("goalState")
                for (i in 0 until goalState.length()) {
                    val obj = goalState.getJSONObject(i)
                    val `char` = obj.getString("char")
                    val t = obj.getInt("state")
                    // With mSwappedRecord, states are remapped and slots keep their index. 90 and
                    // 93 trade places, as do 91 and 94, and every other value, including 92,
                    // becomes 92. Without it, the state is kept and the slot is mirrored: i 0 goes
                    // to 12 and i 12 to 0.
                    if(mSwappedRecord){
                        if(mGoalPreview != null){
                            var state = 92
                            when (t) {
                                90 -> state = 93
                                91 -> state = 94
                                93 -> state = 90
                                94 -> state = 91
                            }
                            mGoalPreview!!.setState(i, `char`, state)
                        }
                    }else {
                        mGoalPreview?.setState(12 - i, `char`, t)
                    }
                }
            }
            Log.e(Config.TAG, "Animating words.")
            // This inner catch keeps an error in the word lists from undoing the goal state
            // already set above.
            try{
                mGoalPreview?.setMyWords(getWords(roundData.getJSONArray("myWords")))
                mGoalPreview?.setOpponentWords(getWords(roundData.getJSONArray("opponentWords")))

                // The 1.2 s delay applies after both word lists have been set. If setting them
                // throws, no animation is scheduled.
                mGoalPreview?.postDelayed({
                    mGoalPreview?.startAnimation()
                }, 1200)
            }catch (e: Exception){
                onMildError("Error on setMyWords/setOpponentWords: " + e.message, e)
            }
            catch (e: Error){
                onMildError("Error on setMyWords/setOpponentWords: " + e.message, e)
            }
        }catch (e: Exception){
            onMildError("Error on showGoalPreview: " + e.message, e)
        }catch (e: Error){
            onMildError("Error on showGoalPreview: " + e.message, e)
        }
    }

    /**
     * Builds Word objects from the JSON entries and returns them longest first. sortedByDescending
     * is stable, so words of equal length keep their JSON order. For lengths 3, 5 and 3 the result
     * is 5, 3, 3. An empty array returns the new empty list at once.
     */
    private fun getWords(wordsArr: JSONArray): ArrayList<Word> {
        val words: MutableList<Word> = ArrayList()
        if (wordsArr.length() == 0) return words as ArrayList<Word>
        for (i in 0 until wordsArr.length()) {
            val obj = wordsArr.getJSONObject(i)
            words.add(Word(obj.getString("text"), obj.getBoolean("accepted"), obj.getBoolean("opponentSame"), true))
        }
        val wordsSort = words.sortedByDescending { it.text.length }
        val out = ArrayList<Word>()
        for(w in wordsSort){
            out.add(w)
        }
        return out
    }

    private fun showWordInNumberCard(roundData: JSONObject) {
        try {
            // Posted so the scroll runs after layout, leaving the comparison panel at the top.
            findViewById<ScrollView>(R.id.scFlexWordsHolder).post {
                findViewById<ScrollView>(R.id.scFlexWordsHolder).fullScroll(ScrollView.FOCUS_UP)
                findViewById<ScrollView>(R.id.scFlexWordsHolder).scrollTo(0, 0)
            }
            val myStats = roundData.getJSONObject("myStats")
            val opponentStats = roundData.getJSONObject("opponentStats")


            val words = myStats.getInt("wordsCount")
            val chars = myStats.getInt("charsCount")
            // Shown as "words, chars", e.g. 7 words and 31 letters give "7, 31".
            findViewById<TextView>(R.id.tvMyWords).text = "$words, $chars"

            findViewById<TextView>(R.id.tvOpponentWords).text =
                "" + opponentStats.getInt("wordsCount") + ", " + opponentStats.getInt("charsCount")

            val myWord = myStats.getString("longestWord")
            val myWordObj = Word(myWord, true, false, true)

            val myWordDblcheck = myStats.getString("longestWordSame")
            val myWordDblcheckObj = Word(myWordDblcheck, true, true, true)


            // An empty longestWord shows the view's empty state instead of a blank word.
            if (myWordObj.text.isNotEmpty()) {
                findViewById<WordView>(R.id.viewMyLongestWord).word = myWordObj
            } else {
                findViewById<WordView>(R.id.viewMyLongestWord).showEmpty()
            }

            // The plain label is used only when this player's longest word is strictly longer than
            // the longest word the opponent also had. For "kolo" against "" it is 4 > 0. Equal
            // lengths, including both empty, give the label that names the shared word.
            if (myWordObj.text.length > myWordDblcheckObj.text.length) {
                findViewById<TextView>(R.id.tvOtherLongestWord).text = "Mé nejdelší slovo"
            } else {
                findViewById<TextView>(R.id.tvOtherLongestWord).text =
                        fromHtml("Mé nejdelší slovo (Slovo <b>" + myWordDblcheckObj.text + "</b> měl i protihráč)")
            }
            findViewById<WordView>(R.id.viewOpponentLongestWord).setDrawables(1)
            findViewById<WordView>(R.id.viewOpponentLongestWord).word = Word(
                    opponentStats.getString("longestWord"), true, false, true
            )



            // Maps allUsed to the emoticon token that getSmiledText turns into an icon.
            val resMap: MutableMap<Boolean, String> = HashMap()
            resMap[true] = ":checked:"
            resMap[false] = ":cross:"
            findViewById<TextView>(R.id.tvMyUsedAll).text = ChatEmoticons.getInstance().getSmiledText(this, "" + resMap[myStats.getBoolean("allUsed")])
            findViewById<TextView>(R.id.tvOpponentUsedAll).text = ChatEmoticons.getInstance().getSmiledText(this, "" + resMap[opponentStats.getBoolean("allUsed")])
            // Round yellows: 3 gives red plus yellow, 2 red, 1 yellow. Any other count, including
            // 0, shows nothing.
            findViewById<TextView>(R.id.tvMyCards).text = ChatEmoticons.getInstance().getSmiledText(this, "" + when (myStats.getInt("yellows")) {
                3 -> ":red::yellow:"
                2 -> ":red:"
                1 -> ":yellow:"
                else -> ""
            })
            findViewById<TextView>(R.id.tvOpponentCards).text = ChatEmoticons.getInstance().getSmiledText(this, "" + when (opponentStats.getInt("yellows")) {
                3 -> ":red::yellow:"
                2 -> ":red:"
                1 -> ":yellow:"
                else -> ""
            })
        } catch (e: Exception) {
            onMildError("Error on showWordInNumberCard: " + e.message, e)
        }
        catch (err: Error){
            onMildError("Error on showWordInNumberCard: " + err.message, err)
        }
    }


    /**
     * Rebuilds the rows of words that could have been made. Each key of myStats.canDone is shown
     * as a word, and its value is the possible word; an empty value shows the "nothing" text
     * instead. The no-words notice starts visible and is hidden as soon as any key exists, so it
     * stays only for an empty object.
     */
    private fun showCanDone(gameData: JSONObject, roundData: JSONObject) {
        try {
            val inflater = LayoutInflater.from(this)
            findViewById<ViewGroup>(R.id.clCanDoneView).removeAllViews()
            val obj = roundData.getJSONObject("myStats").getJSONObject("canDone")
            val keys = obj.keys()
            findViewById<View>(R.id.tvNoWordsToDone).visibility = View.VISIBLE
            while(keys.hasNext()){
                val k = keys.next()
                findViewById<View>(R.id.tvNoWordsToDone).visibility = View.GONE
                val word = obj.getString(k)
                // Inflated without a parent and added to clCanDoneView at the end of each pass.
                val row = inflater.inflate(R.layout.can_done_word, null)
                val wordView = row.findViewById<WordView>(R.id.wChar)
                val noneView = row.findViewById<TextView>(R.id.tvNothing)
                val canDoneView = row.findViewById<WordView>(R.id.wCanDone)
                wordView.word = Word(k, true, false, true)
                if(word.isEmpty()){
                    row.findViewById<View>(R.id.wCanDone).visibility = View.GONE
                    row.findViewById<View>(R.id.tvNothing).visibility = View.VISIBLE
                }else{
                    row.findViewById<View>(R.id.wCanDone).visibility = View.VISIBLE
                    row.findViewById<View>(R.id.tvNothing).visibility = View.GONE
                    canDoneView.word = Word(word, true, false, true)
                }
                // The dialog receives whatever Word the clicked view holds at click time.
                row.findViewById<View>(R.id.wCanDone).setOnClickListener {
                    roomImActive()
                    val cell = it as WordView
                    showWordDialog(cell.word)
                }
                canDoneView.drawableIndex = 1
                findViewById<ViewGroup>(R.id.clCanDoneView).addView(row)
            }
        } catch (e: Exception) {
            onMildError("Error on showCanDone: " + e.message, e)
        }
        catch (e: Error){
            onMildError("Error on showCanDone: " + e.message, e)
        }
    }

    /**
     * Picks which dictionary stats block to show from the player's total yellows after the
     * previous round. Every two yellows raise the index by one: a total of 3 gives r = 1 and reads
     * "red_1_stats", and the first round always uses "red_0_stats".
     */
    private fun showDictionary(gameData: JSONObject, roundData: JSONObject) {
        try {
            val rounds = gameData.getJSONArray("rounds")
            var oldRound: JSONObject? = null
            var r = 0
            if (mRoundIndex > 1) {
                oldRound = rounds.getJSONObject(mRoundIndex - 2)
            }
            if (oldRound == null) {
                r = 0
            } else {
                val t: Int = oldRound.getJSONObject("myStats").getInt("yellowsTotal")
                r = (t - t % 2) / 2
            }



            // Throws into the catch if charsetMeta has no block for this r, leaving the dictionary
            // panel unchanged.
            val top = roundData.getJSONObject("charsetMeta").getJSONObject("red_" + r + "_stats")


            val longest = top.getString("longest")
            val word1 = Word(longest, true, false, true)



            // Shown as "words, chars" for the dictionary, like the players' counts.
            findViewById<TextView>(R.id.tvDictWords).text = top.getInt("words").toString() + ", " + top.getInt("chars")
            findViewById<WordView>(R.id.viewDictLongestWord).drawableIndex = 1
            findViewById<WordView>(R.id.viewDictLongestWord).word = word1
        } catch (e: Exception) {
            onMildError("Error on showDictionary: " + e.message, e)
        }
        catch (e: Error){
            onMildError("Error on showDictionary: " + e.message, e)
        }
    }

    /**
     * Builds one row per "GAME" challenge constant, marking whether each player completed it. Rows
     * this player completed are inserted at index 0, so they sit above the rest in reverse order.
     * With constants A, B and C, where A and C are completed, the order is C, A, B. Errors here
     * are not caught and reach startComparing.
     */
    private fun showChallenges(roundData: JSONObject) {
        val myStats = roundData.getJSONObject("myStats")
        val opponentStats = roundData.getJSONObject("opponentStats")
        val myChallenges = myStats.getJSONArray("challenges")
        val opponentChallenges = opponentStats.getJSONArray("challenges")
        val resMap: MutableMap<Boolean, String> = HashMap()
        resMap[true] = ":checked:"
        resMap[false] = ":cross:"
        val ctx: Context = this
        val inflater = LayoutInflater.from(ctx)
        // Cleared first so rows from an earlier round are not kept.
        findViewById<ViewGroup>(R.id.llChallenges).removeAllViews()
        for (c in ChallengeChecker.getChallengeConsts("GAME")) {
            val me = containsChallenge(myChallenges, c)
            val opponent = containsChallenge(opponentChallenges, c)
            val row_challenge = inflater.inflate(R.layout.row_challenge, null)
            // Falls back to a fixed label when the constant has no entry in mChallengeMap.
            row_challenge.findViewById<TextView>(R.id.tvChallengeName).text = ChallengeChecker.mChallengeMap[c]?.name ?: "Neznámá výzva"
            row_challenge.findViewById<TextView>(R.id.tvMeChecked).text = ChatEmoticons.getInstance().getSmiledText(this, "" + resMap[me])
            row_challenge.findViewById<TextView>(R.id.tvOpponentChecked).text = ChatEmoticons.getInstance().getSmiledText(this, "" + resMap[opponent])
            if (me) {
                findViewById<ViewGroup>(R.id.llChallenges).addView(row_challenge, 0)
            } else findViewById<ViewGroup>(R.id.llChallenges).addView(row_challenge)
        }
    }

    /**
     * Linear scan with string equality. Any error while reading the array is reported and treated
     * as not found.
     */
    private fun containsChallenge(rows: JSONArray, name: String): Boolean {
        try {
            for (i in 0 until rows.length()) {
                if (rows.getString(i) == name) return true
            }
        } catch (e: Exception) {
            onMildError("Error on containsChallenge: " + e.message, e)
        }
        catch (e: Error){
            onMildError("Error on containsChallenge: " + e.message, e)
        }
        return false
    }

    /**
     * Lists why each player was given a yellow card this round. This player's list holds the
     * opponent using every letter and the opponent having a strictly longer longest word; the
     * opponent's list mirrors it. Equal lengths give no card for length, and an empty list shows
     * "---".
     */
    private fun showYellowSummary(roundData: JSONObject) {
        try {
            val myStats = roundData.getJSONObject("myStats")
            val opponentStats = roundData.getJSONObject("opponentStats")

            val myWord = myStats.getString("longestWord")
            val opponentLongestWord = opponentStats.getString("longestWord")

            val mReason: MutableList<String> = ArrayList()
            if (opponentStats.getBoolean("allUsed")) mReason.add("Protihráč využil všechna písmena, uděluje :yellow: kartu")
            if (opponentLongestWord.length > myWord.length) mReason.add("Protihráč má nejdelší slovo $opponentLongestWord, penalizace :yellow: kartou")
            if (mReason.isEmpty()) mReason.add("---")
            // Reasons are joined with a newline and a space and then converted to emoticons.
            findViewById<TextView>(R.id.tvMySummary).text = ChatEmoticons.getInstance().getSmiledText(this, TextUtils.join("\n ", mReason))



            val oppReason: MutableList<String> = ArrayList()
            if (myStats.getBoolean("allUsed")) oppReason.add("Využil jsem všechna písmena, uděluji protihráči :yellow: kartu.")
            if (myWord.length > opponentLongestWord.length) oppReason.add("Uděluji protihráči :yellow: kartu za mé nejdelší slovo $myWord")
            if (oppReason.isEmpty()) oppReason.add("---")
            findViewById<TextView>(R.id.tvOpponentSummary).text = ChatEmoticons.getInstance().getSmiledText(this, TextUtils.join("\n ", oppReason))
        } catch (e: Exception) {
            onMildError("Error on showYellowCard: " + e.message, e)
        }
        catch (e: Error){
            onMildError("Error on showYellowCard: " + e.message, e)
        }
    }

    /**
     * Loads the round's charset into the main keyboard, when present, and into both previews. It
     * then marks the letters each player left unused. The previews get yellow totals from the
     * previous round, while the profile lines show the totals in this round's stats.
     */
    private fun showYellowCard(gameData: JSONObject, roundData: JSONObject) {
        try {
            val rounds = gameData.getJSONArray("rounds")
            var oldRoundMe: JSONObject? = null
            var oldRoundOpponent: JSONObject? = null
            if (mRoundIndex > 1) {
                val oldRound = rounds.getJSONObject(mRoundIndex - 2)
                oldRoundMe = oldRound.getJSONObject("myStats")
                oldRoundOpponent = oldRound.getJSONObject("opponentStats")
            }
            val myStats = roundData.getJSONObject("myStats")
            val opponentStats = roundData.getJSONObject("opponentStats")
            // Before any earlier round exists, both previews start from zero yellows.
            val yellowsMe = if (oldRoundMe == null) 0 else oldRoundMe.getInt("yellowsTotal")
            val yellowsOpponent = if (oldRoundOpponent == null) 0 else oldRoundOpponent.getInt("yellowsTotal")

            if(mKeyboard != null)mKeyboard!!.ini(roundData.getString("charset"))
            mMyKeyboardPreview!!.ini(roundData.getString("charset"))
            mOpponentKeyboardPreview!!.ini(roundData.getString("charset"))

            // Errors from leftToUse are only logged, so the yellow counts and profile texts below
            // are still set.
            try {
                mMyKeyboardPreview!!.setLeftToUse(myStats.getJSONArray("leftToUse"))
                mOpponentKeyboardPreview!!.setLeftToUse(opponentStats.getJSONArray("leftToUse"))
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on setLeftToUse: " + e.message)
            }
            catch (err: Error){
                Log.e(Config.TAG, "Error on setLeftToUse: " + err.message)
            }
            mMyKeyboardPreview!!.setYellowsCount(yellowsMe)
            findViewById<TextView>(R.id.tvMyCardsProfile).text = ChatEmoticons.getInstance().getSmiledText(this, getCardsText(myStats.getInt("yellowsTotal")))
            mOpponentKeyboardPreview!!.setYellowsCount(yellowsOpponent)
            findViewById<TextView>(R.id.tvOpponentCardsProfile).text = ChatEmoticons.getInstance().getSmiledText(this, getCardsText(opponentStats.getInt("yellowsTotal")))
        } catch (e: Exception) {
            onMildError("Error on showYellowCard: " + e.message, e)
        }
        catch (err: Error){
            onMildError("Error on showYellowCard: " + err.message, err)
        }
    }

    // Two yellow cards make one red; returns the remaining yellows followed by the reds.
    fun getCardsText(yellows: Int): String {
        // Example: 5 yellows give r = (5 - 1) / 2 = 2 and y = 5 - 4 = 1, so the text is one yellow
        // followed by two reds. An even count leaves y at 0.
        val r = (yellows - yellows % 2) / 2
        // y is only 0 or 1 for non-negative input.
        val y = yellows - r * 2
        var out = ""
        for (i in 0 until y) {
            out += ":yellow:"
        }
        // For 0 the result is an empty string.
        for (j in 0 until r) {
            out += ":red:"
        }
        return out
    }
}
