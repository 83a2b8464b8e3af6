/*
 * Animates a letter-by-letter tug of war between two players across a row of step cells and shows
 * a goal when one side fills every cell. Callers queue words with setMyWords and setOpponentWords,
 * then call startAnimation. startAnimation uses isMyTurn to pick who begins and hands control to
 * continueAnimation. continueAnimation takes the next word and schedules animateMyWord or
 * animateOpponentWord on the game handler; these place one letter per tick and return to
 * continueAnimation when the word ends, so the sides alternate word by word. Each step view
 * carries a GoalPreviewOccupation tag, and setViewState keeps its state, text and background in
 * step. The step list is built in a block posted from init, so setState, clear and the animation
 * need that block to have run first.
 */
package fuka.michal.slovnifotbal2019.frontend.game

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.frontend.custom.Circle

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The layout must contain a footRoot group with step children and views with ids tvMyWord,
 * tvOpponentWord and tvSkipGoalPreview, since all are looked up by id without null checks.
 */
class GoalPreview : ConstraintLayout {

    interface GoalPreviewListener {
        //Called when changed current selected word
        fun onMyWordPreview(word: Word)
        fun onOpponentWordPreview(word: Word)
        fun onMyGoal()
        fun onOpponentGoal()
    }

    interface GoalPreviewEndListener {
        fun onEnd()
    }

    var doClearNow = false;
    var skipable = true;
    /**
     * Epoch ms of the last startAnimation call. Zero until then, which shouldAnimate treats as
     * never animated.
     */
    var mLastAnimation = 0L
    private fun animateMyWordAction() {
    }

    //Delay between words in ms
    var WORD_DELAY = 250L
    /**
     * Pause in ms between letters of a word; startAnimation copies it into charDelay, as it copies
     * WORD_DELAY into wordDelay.
     */
    var CHAR_DELAY = 45L
    /**
     * Affects only the animation already running, because startAnimation resets both delays.
     * Passing 0 makes later words or letters run synchronously in one recursive call chain instead
     * of being posted, so the rest of the queue finishes at once after any pending post fires.
     */
    fun setNewDelay(word : Long, charDelay : Long){
        this.wordDelay = word
        this.charDelay = charDelay
    }

    private var wordDelay = WORD_DELAY
    private var charDelay = CHAR_DELAY

    /**
     * Checked at the start of continueAnimation and of every letter step; while it is false, a
     * posted step returns without touching the views.
     */
    private val mKeepAlive = AtomicBoolean(false)

    /**
     * Queues consumed from the front by getNext; setWords appends without clearing, and a goal
     * empties both.
     */
    var mOpponentWords: ArrayList<Word> = ArrayList()
    var mMyWords: ArrayList<Word> = ArrayList()

    var myGoals = 0
    var opponentGoals = 0
    private var myTurn = false

    /**
     * NONE takes a resource color, the "2" states the saved keyboard colors, and the "1" states
     * the saved pressed colors, each falling back to a resource color. onGoal uses these to tint
     * the ball.
     */
    val mColorMap = HashMap<GoalPreviewOccupationState, Int>()
    /**
     * One Circle per state, built from the same colors as mColorMap, used by setViewState as the
     * background of non-goal cells.
     */
    val mDrawaMap = HashMap<GoalPreviewOccupationState, Circle>()


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {

        mColorMap[GoalPreviewOccupationState.NONE] =
            ContextCompat.getColor(context, R.color.gray_bright_5)
        mColorMap[GoalPreviewOccupationState.MY2] = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.MY_KEYBOARD_COLOR,
            ContextCompat.getColor(context,
                R.color.v2_color_red))!!
        mColorMap[GoalPreviewOccupationState.OPPONENT2] = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.OPPONENT_KEYBOARD_COLOR,
            ContextCompat.getColor(context,
                R.color.md_light_blue_500))!!

        mColorMap[GoalPreviewOccupationState.MY1] = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.MY_KEYBOARD_COLOR_PRESSED,
            ContextCompat.getColor(context,
                R.color.v2_color_red3))!!

        mColorMap[GoalPreviewOccupationState.OPPONENT1] = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.OPPONENT_KEYBOARD_COLOR_PRESSED,
            ContextCompat.getColor(context,
                R.color.blue_pressed))!!


        mDrawaMap[GoalPreviewOccupationState.NONE] =
            Circle(color = ContextCompat.getColor(context, R.color.gray_bright_5))
        mDrawaMap[GoalPreviewOccupationState.MY2] = Circle(color = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.MY_KEYBOARD_COLOR,
            ContextCompat.getColor(context,
                R.color.v2_color_red))!!)
        mDrawaMap[GoalPreviewOccupationState.OPPONENT2] = Circle(color = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.OPPONENT_KEYBOARD_COLOR,
            ContextCompat.getColor(context,
                R.color.md_light_blue_500))!!)

        mDrawaMap[GoalPreviewOccupationState.MY1] = Circle(color = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.MY_KEYBOARD_COLOR_PRESSED,
            ContextCompat.getColor(context,
                R.color.v2_color_red3))!!)

        mDrawaMap[GoalPreviewOccupationState.OPPONENT1] = Circle(color = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.OPPONENT_KEYBOARD_COLOR_PRESSED,
            ContextCompat.getColor(context,
                R.color.blue_pressed))!!)



        // Deferred because children declared in XML are added after the constructor returns, so
        // footRoot's steps cannot be found here yet.
        this.post {
            try {
                mSteps = getStepChilds()
                mSteps?.forEach {
                    it.setTypeface(Fonts.avenirBlack())
                }

                // Resets every step to NONE so that each tag, text and background start out
                // consistent.
                clear()
            } catch (e: Error) {
                Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
            }
        }

    }

    /**
     * Sets one step from an external code: 90 and 91 give OPPONENT1 and OPPONENT2, 93 and 94 give
     * MY1 and MY2, and 92 or any other value gives NONE. A bad index, or a call made before the
     * step list exists, is caught and only logged.
     */
    fun setState(index: Int, text: String, state: Int) {
        try {
            val item = mSteps!!.get(index)
            var mstate = GoalPreviewOccupationState.NONE
            when (state) {
                90 -> {
                    mstate = GoalPreviewOccupationState.OPPONENT1
                }
                91 -> {
                    mstate = GoalPreviewOccupationState.OPPONENT2
                }
                92 -> {
                    mstate = GoalPreviewOccupationState.NONE
                }
                93 -> {
                    mstate = GoalPreviewOccupationState.MY1
                }
                94 -> {
                    mstate = GoalPreviewOccupationState.MY2
                }
            }

            setViewState(text, item, mstate)

        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }
    }

    /**
     * Step views in footRoot child order. Opponent letters enter at index 0 and mine at the last
     * index. Null until the block posted from init runs.
     */
    private var mSteps: ArrayList<AppCompatTextView>? = null

    var mDone = false
    /**
     * Word and next letter index read by the animateMyWord and animateOpponentWord runnables. The
     * runnables take no arguments, so the same instances can be posted repeatedly and removed in
     * clear.
     */
    private var mSelectedWord: Word? = null
    private var mSelectedIndex = 0
    fun setMyWords(words: ArrayList<Word>) {
        setWords(words, mMyWords)
    }

    fun setOpponentWords(words: ArrayList<Word>) {
        setWords(words, mOpponentWords)
    }

    /**
     * Appends only words that are accepted and not opponentSame; if an error occurs, it is logged
     * and the words added so far stay.
     */
    private fun setWords(words: ArrayList<Word>, toWords: ArrayList<Word>) {
        try {

            words.forEach { word ->
                if (word.accepted && !word.opponentSame) {
                    toWords.add(word)
                }
            }
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }
    }

    private fun isMyTurn(): Boolean {
        try {
            var myCount = 0;
            var enemyCount = 0
            for (i in 0 until mSteps!!.size) {
                val occupation = mSteps!![i].tag as GoalPreviewOccupation
                when (occupation.state) {
                    GoalPreviewOccupationState.MY1 -> myCount += 1
                    GoalPreviewOccupationState.MY2 -> myCount += 2
                    GoalPreviewOccupationState.OPPONENT1 -> enemyCount += 1
                    GoalPreviewOccupationState.OPPONENT2 -> enemyCount += 2
                    else -> {
                    }
                }
            }

            return (myCount <= enemyCount && (enemyCount > myCount || mMyWords.size < mOpponentWords.size));
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }
        return false
    }

    fun shouldAnimate(): Boolean {
        // Example: a call 1000 ms after the last start gives false; a call at 1500 ms or later
        // gives true.
        return (mLastAnimation <= 0L || System.currentTimeMillis() - mLastAnimation >= 1500L);
    }

    /**
     * Restores the default delays, so a setNewDelay call made before this one is overwritten.
     */
    fun startAnimation() {

        mLastAnimation = System.currentTimeMillis();
        mKeepAlive.set(true)
        mDone = false
        wordDelay = WORD_DELAY
        charDelay = CHAR_DELAY;
        try {
            myTurn = isMyTurn()
            continueAnimation();
            findViewById<View>(R.id.tvSkipGoalPreview).visibility = View.VISIBLE
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }
    }

    /**
     * The !! relies on continueAnimation or a letter step setting mSelectedWord before this
     * runnable is posted.
     */
    var animateMyWord: Runnable = Runnable{
        animateMyWord(mSelectedWord!!, mSelectedIndex)
    }

    var animateOpponentWord: Runnable = Runnable{
        animateOpponentWord(mSelectedWord!!, mSelectedIndex)
    }

    /**
     * When the side to move has no word left, the turn flips and the method retries only if the
     * other queue is non-empty. The run therefore stops once both queues are empty, and a side
     * with words left keeps playing alone after the other runs out.
     */
    private fun continueAnimation() {

        if (!mKeepAlive.get()) return
        findViewById<View>(R.id.tvSkipGoalPreview).visibility = View.VISIBLE


        if (myTurn) {
            //No more words
            val word = getNext(mMyWords)
            if (word == null) {
                myTurn = false;
                if (mOpponentWords.isNotEmpty()) continueAnimation()
                return;
            }
            mSelectedWord = word;
            mSelectedIndex = 0
            //animation
            if (wordDelay == 0L)
                animateMyWord(word = word, curIndex = 0)
            else {
                Game.getInstance().handler?.postDelayed(
                    animateMyWord,
                    wordDelay
                )
            }
        } else {
            //No more words
            val word = getNext(mOpponentWords)
            if (word == null) {
                myTurn = true;
                if (mMyWords.isNotEmpty()) continueAnimation()
                return
            }
            mSelectedWord = word;
            mSelectedIndex = 0
            //animation
            if (wordDelay == 0L)
                animateOpponentWord(word = word, curIndex = 0)
            else
                Game.getInstance().handler?.postDelayed(
                    animateOpponentWord,
                    wordDelay
                )
        }

    }

    /**
     * Places one letter of my word per call. It scans from the last step toward the first and acts
     * on the first cell it can change, then schedules itself for the next letter; a finished word
     * hands the turn to the opponent.
     */
    private fun animateMyWord(word: Word, curIndex: Int = 0) {
        try {
            if (!mKeepAlive.get()) return
            if (curIndex >= word.text.length) {
                myTurn = false;
                continueAnimation();
                return
            }


            // The typed prefix and the rest get different colors, followed by the queue size.
            // getNext has already removed this word, so the count excludes it. Example: "GOL" at
            // curIndex 1 shows "GO" highlighted, then "L", then " (2)" if two words wait.
            findViewById<TextView>(R.id.tvMyWord).setText(fromHtml("<font color='#C02626'>" + word.text.substring(
                0,
                curIndex + 1
            ) + "</font><font color='#ffffff'>" + word.text.substring(curIndex + 1) + "</font> (" + mMyWords.size + ")"))

            //Get next character
            val curString = word.text.get(curIndex).toString()
            //Find if there is some place

            for (i in mSteps!!.size - 1 downTo 0) {
                // An empty cell takes the letter as MY1. My single becomes MY2 with its first
                // letter kept, so "A" plus "B" gives "AB". An opponent single drops to NONE but
                // shows the new letter, and an opponent double drops to OPPONENT1. MY2 cells are
                // passed over.
                val item = mSteps!![i]
                val occupation = item.tag as GoalPreviewOccupation
                if (occupation.state == GoalPreviewOccupationState.NONE) {
                    setViewState(curString, item, GoalPreviewOccupationState.MY1)
                    break;
                } else if (occupation.state == GoalPreviewOccupationState.MY1) {
                    val prev = item.text
                    setViewState(
                        prev.subSequence(0, 1).toString() + curString,
                        item,

                        GoalPreviewOccupationState.MY2
                    )
                    break;
                } else if (occupation.state == GoalPreviewOccupationState.OPPONENT1) {
                    setViewState(curString, item, GoalPreviewOccupationState.NONE)
                    break;
                } else if (occupation.state == GoalPreviewOccupationState.OPPONENT2) {
                    setViewState(curString, item, GoalPreviewOccupationState.OPPONENT1)
                    break;
                } else if (i == 0) {
                    myGoals++
                    onGoal()
                    mMyWords.clear()
                    mOpponentWords.clear()
                    return
                }
            }

            // A zero delay recurses at once; otherwise the next index is saved for the shared
            // runnable before posting.
            if (charDelay == 0L) {
                animateMyWord(word, curIndex + 1)
            } else {
                mSelectedIndex = curIndex + 1
                mSelectedWord = word
                Game.getInstance().handler?.postDelayed(animateMyWord, charDelay)
            }

        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }

    }

    /**
     * Mirror of animateMyWord: it scans from the first step forward, knocks back my cells, and
     * hands the turn to me when the word ends.
     */
    private fun animateOpponentWord(word: Word, curIndex: Int = 0) {
        try {
            if (!mKeepAlive.get()) return
            if (curIndex >= word.text.length) {
                myTurn = true;
                continueAnimation();
                return
            }

            val curString = word.text.get(curIndex).toString()

            findViewById<TextView>(R.id.tvOpponentWord).setText(fromHtml("<font color='#1565C0'>" + word.text.substring(
                0,
                curIndex + 1
            ) + "</font><font color='#3D3D3D'>" + word.text.substring(curIndex + 1) + "</font> (" + mOpponentWords.size + ")"))

            //Find if there is some place
            for (i in 0 until mSteps!!.size) {
                val item = mSteps!![i]
                val occupation = item.tag as GoalPreviewOccupation
                if (occupation.state == GoalPreviewOccupationState.NONE) {

                    setViewState(curString, item, GoalPreviewOccupationState.OPPONENT1)

                    break;
                } else if (occupation.state == GoalPreviewOccupationState.OPPONENT1) {
                    val prev = item.text
                    setViewState(
                        prev.subSequence(0, 1).toString() + curString,
                        item,
                        GoalPreviewOccupationState.OPPONENT2
                    )

                    break;
                } else if (occupation.state == GoalPreviewOccupationState.MY1) {
                    setViewState(curString, item, GoalPreviewOccupationState.NONE)

                    break;
                } else if (occupation.state == GoalPreviewOccupationState.MY2) {
                    setViewState(curString, item, GoalPreviewOccupationState.MY1)

                    break;
                } else if (i == mSteps!!.size - 1) {
                    opponentGoals++
                    onGoal()
                    mMyWords.clear()
                    mOpponentWords.clear()
                    return
                }
            }

            //We should continue with the animation
            if (charDelay == 0L) {
                animateOpponentWord(word, curIndex + 1)
            } else {
                mSelectedWord = word
                mSelectedIndex = curIndex + 1
                Game.getInstance().handler?.postDelayed(animateOpponentWord, charDelay)
            }


        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }
    }

    /**
     * Turns every step into a ball tinted with the color of step 0's state. After either goal,
     * step 0 holds the scorer's double state (MY2 or OPPONENT2), so the whole row takes the
     * scorer's color.
     */
    fun onGoal() {
        try {
            var mySteps = mSteps

            if (mySteps != null) {
                val gState: GoalPreviewOccupationState =
                    (mySteps[0].tag as GoalPreviewOccupation).state

                val color = mColorMap[gState]!!

                for (i in 0 until mySteps.size) {
                    val item = mySteps[i];
                    item.setText("");
                    item.setBackgroundResource(R.drawable.ic_ball);
                    changeButtonColor(item, color);
                }
            }
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }

    }

    /**
     * The view's tag must be the GoalPreviewOccupation set by getStepChilds; otherwise the cast
     * fails and the error is only logged.
     */
    private fun setViewState(
        curString: String,
        view: TextView,
        state: GoalPreviewOccupationState
    ) {
        try {
            (view.tag as GoalPreviewOccupation).state = state;
            view.setText(curString);

            if (state == GoalPreviewOccupationState.GOAL1 || state == GoalPreviewOccupationState.GOAL2) {
                view.setBackgroundResource(R.drawable.ic_ball)
                changeButtonColor(view, mColorMap[state]!!)
            } else {
                view.setBackground(mDrawaMap[state]!!)
            }
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on GoalPreview: ${e.message}")
        }

    }

    /**
     * Unlike most methods here, this one has no try/catch, so calling it before mSteps is set
     * throws. Removing the runnables keeps a pending step from repainting after the reset. It does
     * not change mKeepAlive or the word queues.
     */
    fun clear() {

        Game.getInstance().handler?.removeCallbacks(animateMyWord)
        Game.getInstance().handler?.removeCallbacks(animateOpponentWord)
        findViewById<TextView>(R.id.tvMyWord).setText("")
        findViewById<TextView>(R.id.tvOpponentWord).setText("")
        for (i in 0 until mSteps!!.size) {
            val item = mSteps!![i]

            setViewState("", item, GoalPreviewOccupationState.NONE)
        }

    }


    /**
     * Removes words from the front until one is accepted and not opponentSame and returns it, or
     * returns null once the list is empty. Skipped words are discarded, and each skip adds one
     * level of recursion.
     */
    fun getNext(words: ArrayList<Word>): Word? {
        if (words.isEmpty()) return null

        val word = words[0]
        words.removeAt(0);


        if (word.opponentSame || !word.accepted) return getNext(words)
        return word
    }

    /**
     * The 1 and 2 variants mark a cell holding one or two letters of that side; NONE is an empty
     * or knocked-back cell.
     */
    enum class GoalPreviewOccupationState {
        MY1,
        MY2,
        NONE,
        OPPONENT1,
        OPPONENT2,
        GOAL1,
        GOAL2
    }

    /**
     * Mutable holder kept in each step view's tag, so state changes need no new tag.
     */
    class GoalPreviewOccupation {
        var state = GoalPreviewOccupationState.NONE
    }


    //Collects the step views inside footRoot
    private fun getStepChilds(): ArrayList<AppCompatTextView> {
        val result = ArrayList<AppCompatTextView>()
        // Only direct children of footRoot with id step count, in child order, and each must be an
        // AppCompatTextView or the cast throws.
        for (i in 0 until this.findViewById<ViewGroup>(R.id.footRoot).childCount) {
            val item = this.findViewById<ViewGroup>(R.id.footRoot).getChildAt(i)
            if (item.id == R.id.step) {
                // Each call attaches a fresh tag, so rebuilding the list resets every step's state
                // to NONE.
                item.tag = GoalPreviewOccupation()
                result.add(item as AppCompatTextView)
            }
        }
        return result;
    }


    //Uses the flagged fromHtml overload on API 24+
    fun fromHtml(html: String): Spanned {
        val result: Spanned
        // Both branches return a Spanned built from the same font markup, so callers need no
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        return result
    }

    private fun changeButtonColor(button: View, color: Int) {
        // MULTIPLY multiplies the background drawable's pixels by the color, so white areas of the
        // ball take the color and dark areas stay dark.
        button.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }
}
