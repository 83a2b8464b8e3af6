/*
 * Runs one room of a round-based word game: it reads the room id and mode flags from the launching
 * intent, installs a socket listener, wires a screen of collapsible, reorderable cards, and then
 * asks the server for the room's state. Every server snapshot goes through restoreGame, which
 * drops stale data by round number and generation timestamp. It then updates chat, league badges,
 * profiles and surrender markers, and branches on the room state to startPlaying, startComparing
 * or onGameEnd, which subclasses extend. Socket messages for the same room reach onBaseMessage,
 * and most of them lead to another loadGameInfo round trip. A subclass calls initialize after it
 * has set its content view, because setGUI and restoreGame look up views by id.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.RoundsHistoryActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.GameChatDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ProgressDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.SurrenderDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.WordDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.game.WordsView
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewList

import org.json.JSONArray
import org.json.JSONObject

/**
 * Open base for the game screen that holds the per-room state shared by the loading, snapshot and
 * socket paths; subclasses supply the layout and the playing and comparing behaviour.
 */
open class PermanentGameActivityBase : AppCompatActivity() {
    /**
     * Overwritten whenever a snapshot carries maxRounds; restoreMetaInfo labels any round at or
     * above this value as extra time.
     */
    protected var mMaxRounds = 6
    /**
     * Process-wide socket client; initialize replaces its callback with this activity's listener.
     */
    protected val mSocketClient = SocketClient.getInstance()
    protected var darkMode : Boolean = false
    /**
     * Set by loadRecord and onGameEnd; afterwards back press leaves at once, reconnects stop
     * reloading the room, and connection errors no longer raise a dialog.
     */
    protected var mGameAlreadyEnd = false
    /**
     * Set only by setMeSurrendered; while true, the connect and disconnect handlers leave the
     * surrender icon in the wifi slot alone.
     */
    protected var mMeSurrendered = false;
    /**
     * When true the socket listener drops every message before looking at it.
     */
    protected var mOfflineGame = false;
    /**
     * Zero means no room was passed in; iniRoomId treats that as fatal, and the socket listener
     * discards messages whose room_id differs from this value.
     */
    protected var mRoomId = 0
    /**
     * Starts at -1 so the first snapshot always passes the round check in restoreGame; server
     * rounds count from 1, so round 3 reads rounds[2].
     */
    protected  var mRoundIndex = -1
    protected var mProgressDialog : ProgressDialog? = null;
    /**
     * Paused by surrender and cancelled before each reload; the code that creates it lives outside
     * this base.
     */
    protected var mPlayingTimer : CountDownTimerPausable? = null;
    /**
     * Timestamp in milliseconds of the last activity report; roomImActive compares against it.
     * Because onCreate sets it, no activity message can go out during the first 10 seconds.
     */
    protected var mLastAction: Long = 0;
    /**
     * Filled from the show_record extra; it sends loadGameInfo to loadRecord and sends goMainMenu
     * to the rounds history screen.
     */
    private var mOnlyRecord = false;
    /**
     * True when loadRecord found the local player in second place and mirrored the record's me and
     * opponent keys.
     */
    protected var mSwappedRecord = false
    /**
     * Created in setGUI; every use goes through ?. so it stays harmless before then.
     */
    private var mChatDialog : GameChatDialog? = null
    /**
     * Replaced on each applied snapshot; onActivityMeter dereferences it with !!, so a meter
     * message that arrives before the first snapshot ends in that method's catch.
     */
    private var mOpponent: Player? = null;

    protected var mWordsView : WordsView? = null
    protected var mKeyboard : GameKeyboard? = null

    /**
     * Only locks the orientation and starts the activity clock; it does not call initialize.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pins the screen to its current orientation so a rotation cannot recreate the activity in
        // the middle of a game.
        lockOrientation(this)
        mLastAction = System.currentTimeMillis()
    }

    /**
     * The order of calls matters: iniRoomId must fill mRoomId and mOnlyRecord before loadGameInfo
     * builds its request, and setGUI must create the chat dialog and listeners before a snapshot
     * lands. A fatalError raised in iniRoomId does not stop the later steps.
     */
    open fun initialize() {
        iniRoomId()
        mSocketClient.setCallback(mSocketListener);
        setGUI();
        loadGameInfo();
    }

    /**
     * Wires every card and button once. The whole body sits in one try with an empty catch, so a
     * single missing view id quietly skips all the wiring after it.
     */
    open fun setGUI() {
        try {
            // A tap on either inactivity panel counts as user activity and goes through the
            // throttle in roomImActive.
            findViewById<View>(R.id.llInactivePanel).setOnClickListener {
                roomImActive()
            }
            findViewById<View>(R.id.llInactivePanelComparing).setOnClickListener {
                roomImActive()
            }

            val localSettings = Game.getInstance().localSettings;
            // This local value shadows the darkMode field and drives the background switch further
            // down.
            val darkMode = localSettings.getBool("dark_mode", false);

            mChatDialog = GameChatDialog(this);

            // The loading cover stays visible until restoreGame applies a snapshot and hides it.
            findViewById<View>(R.id.clLoadingRoom).setVisibility(View.VISIBLE);
            mWordsView = findViewById(R.id.wordsViewList);

            Log.e(Config.TAG, "Setup listener for imgChangeWordsView")
            // Each card follows the same pattern: a header icon, a body view, and a settings key
            // named after the icon. The default is true, so every card starts expanded until the
            // user collapses it.
            val imgCollapseGoals = findViewById<View>(R.id.imgCollapseGoals)!!;
            val goalPreview = findViewById<View>(R.id.goalPreview)!!
            setGoalPreviewVisibility(imgCollapseGoals, goalPreview, Game.getInstance().localSettings.getBool("imgCollapseGoals", true))
            findViewById<View>(R.id.imgCollapseGoals).setOnClickListener {
                setCardVisibility(imgCollapseGoals, goalPreview, "imgCollapseGoals")
            }

            val imgCollapseStats = findViewById<View>(R.id.imgCollapseStats)!!;
            val clStatsView = findViewById<View>(R.id.clStatsView)!!
            setGoalPreviewVisibility(imgCollapseStats, clStatsView, Game.getInstance().localSettings.getBool("imgCollapseStats", true))
            findViewById<View>(R.id.imgCollapseStats).setOnClickListener {
                setCardVisibility(imgCollapseStats, clStatsView, "imgCollapseStats")
            }

            val imgCollapseWord = findViewById<View>(R.id.imgCollapseWord)!!;
            val clWordSummaryView = findViewById<View>(R.id.clWordSummaryView)!!
            setGoalPreviewVisibility(imgCollapseWord, clWordSummaryView, Game.getInstance().localSettings.getBool("imgCollapseWord", true))
            findViewById<View>(R.id.imgCollapseWord).setOnClickListener {
                setCardVisibility(imgCollapseWord, clWordSummaryView, "imgCollapseWord")
            }

            val imgCollapseLongest = findViewById<View>(R.id.imgCollapseLongest)!!;
            val clLongestPreview = findViewById<View>(R.id.clLongestPreview)!!
            setGoalPreviewVisibility(imgCollapseLongest, clLongestPreview, Game.getInstance().localSettings.getBool("imgCollapseLongest", true))
            findViewById<View>(R.id.imgCollapseLongest).setOnClickListener {
                setCardVisibility(imgCollapseLongest, clLongestPreview, "imgCollapseLongest")
            }

            val imgCollapseCanDone = findViewById<View>(R.id.imgCollapseCanDone)!!;
            val clCanDoneView = findViewById<View>(R.id.clCanDoneView)!!
            setGoalPreviewVisibility(imgCollapseCanDone, clCanDoneView, Game.getInstance().localSettings.getBool("imgCollapseCanDone", true))
            findViewById<View>(R.id.imgCollapseCanDone).setOnClickListener {
                setCardVisibility(imgCollapseCanDone, clCanDoneView,"imgCollapseCanDone")
            }


            val imgCollapseUsed = findViewById<View>(R.id.imgCollapseUsed)!!;
            val clUsedPreview = findViewById<View>(R.id.clUsedPreview)!!
            setGoalPreviewVisibility(imgCollapseUsed, clUsedPreview, Game.getInstance().localSettings.getBool("imgCollapseUsed", true))
            findViewById<View>(R.id.imgCollapseUsed).setOnClickListener {
                setCardVisibility(imgCollapseUsed, clUsedPreview, "imgCollapseUsed")
            }

            val imgCollapseChallenges = findViewById<View>(R.id.imgCollapseChallenges)!!;
            val clChallengesPreview = findViewById<View>(R.id.clChallengesPreview)!!
            setGoalPreviewVisibility(imgCollapseChallenges, clChallengesPreview, Game.getInstance().localSettings.getBool("imgCollapseChallenges", true))
            findViewById<View>(R.id.imgCollapseChallenges).setOnClickListener {
                setCardVisibility(imgCollapseChallenges, clChallengesPreview, "imgCollapseChallenges")
            }

            val imgCollapseChallenges2 = findViewById<View>(R.id.imgCollapseChallenges)!!;
            val clChallengesPreview2 = findViewById<View>(R.id.clChallengesPreview)!!
            setGoalPreviewVisibility(imgCollapseChallenges2, clChallengesPreview2, Game.getInstance().localSettings.getBool("imgCollapseChallenges", true))
            findViewById<View>(R.id.imgCollapseChallenges).setOnClickListener {
                setCardVisibility(imgCollapseChallenges2, clChallengesPreview2, "imgCollapseChallenges")
            }

            val imgCollapseAllWords = findViewById<View>(R.id.imgCollapseAllWords)!!;
            val clAllWordsPreview = findViewById<View>(R.id.clAllWordsPreview)!!
            setGoalPreviewVisibility(imgCollapseAllWords, clAllWordsPreview, Game.getInstance().localSettings.getBool("imgCollapseAllWords", true))
            findViewById<View>(R.id.imgCollapseAllWords).setOnClickListener {
                setCardVisibility(imgCollapseAllWords, clAllWordsPreview, "imgCollapseAllWords")
            }

            // In dark mode the screen roots get the dark drawable and each card body gets the same
            // grey colour.
            if (darkMode) {
                findViewById<View>(R.id.llGm2).setBackgroundResource(R.drawable.bgr_dark)
                findViewById<View>(R.id.viewComparing).setBackgroundResource(R.drawable.bgr_dark)
                findViewById<View>(R.id.clAllWordsPreview).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llCardTest).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llStatPreview).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llWordInfo).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llLongestPreview).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llKeyboardPreview).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llChallengesPreview).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
                findViewById<View>(R.id.llAllWordsPreview).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
            }
            // Restores the card order that moveUp saved as a JSON array of view ids. Each listed
            // view is removed and appended in turn, so the listed cards end up in saved order. For
            // holder [A,B,C] and saved [C,A,B], the passes give [A,B,C], then [B,C,A], then
            // [C,A,B].
            try {
                val sortedArray = localSettings.getString("comparing_order2", "");
                Log.e(Config.TAG, "JSON " + sortedArray);
                // An empty string means no order was ever saved, so the layout order stays.
                if (sortedArray.length > 0) {
                    val orderedItems = JSONArray(sortedArray);
                    var i = 0;
                    var length = orderedItems.length()
                    while (i < length) {
                        val id = orderedItems.getInt(i);
                        val view = findViewById<View>(id);
                        findViewById<LinearLayout>(R.id.llCardHolder).removeView(view);
                        findViewById<LinearLayout>(R.id.llCardHolder).addView(view);
                        ++i;
                    }
                }

            } catch (e: Exception) {
                // Malformed JSON or a bad id lands here, and any views already moved keep their
                // new position.
                onMildError("Error comparing_order2 " + e.message, e)
            } catch (e: Error) {
                onMildError("Error comparing_order2 " + e.message, e)
            }

            // Each move arrow lifts its card one slot in llCardHolder and saves the new order.
            findViewById<View>(R.id.imgMoveGoals).setOnClickListener {
                moveUp(findViewById(R.id.llCardTest))
            }
            findViewById<View>(R.id.imgMoveStats).setOnClickListener {
                moveUp(findViewById(R.id.llStatPreview))
            }
            findViewById<View>(R.id.imgMoveWord).setOnClickListener {
                moveUp(findViewById(R.id.llWordInfo))
            }
            findViewById<View>(R.id.imgMoveLongest).setOnClickListener {
                moveUp(findViewById(R.id.llLongestPreview))
            }
            findViewById<View>(R.id.imgMoveUsed).setOnClickListener {
                moveUp(findViewById(R.id.llKeyboardPreview))
            }
            findViewById<View>(R.id.imgMoveChallenges).setOnClickListener {
                moveUp(findViewById(R.id.llChallengesPreview))
            }
            findViewById<View>(R.id.imgMoveAllWords).setOnClickListener {
                moveUp(findViewById(R.id.llAllWordsPreview))
            }
            findViewById<View>(R.id.imgMoveCanDone).setOnClickListener {
                moveUp(findViewById(R.id.llCanDone))
            }

            // Surrender first needs confirmation through the Yes button of the dialog.
            findViewById<View>(R.id.imgSurrender).setOnClickListener {
                val sd = SurrenderDialog(this)
                sd.setupHandler(R.id.btnYes) {
                    sd.dismiss()
                    surrender()
                }.showDialog()
            }

            // The three longest-word views open the detail dialog for whatever word they show at
            // the time of the tap.
            findViewById<View>(R.id.viewDictLongestWord).setOnClickListener {
                showWordDialog(findViewById<WordView>(R.id.viewDictLongestWord).word)
            }

            findViewById<View>(R.id.viewMyLongestWord).setOnClickListener {
                showWordDialog(findViewById<WordView>(R.id.viewMyLongestWord).word)
            }

            findViewById<View>(R.id.viewOpponentLongestWord).setOnClickListener {
                showWordDialog(findViewById<WordView>(R.id.viewOpponentLongestWord).word)
            }

            // The word lists hand the tapped child to this listener, which casts it to WordView to
            // reach its word.
            findViewById<WordsViewList>(R.id.lvOpponentWordsCompareViewList).mOnClickListener = View.OnClickListener {
                showWordDialog((it as WordView).word)
            }
            findViewById<WordsViewList>(R.id.lvMyWordsCompareViewList).mOnClickListener = View.OnClickListener {
                showWordDialog((it as WordView).word)
            }

            findViewById<WordsViewList>(R.id.wordsViewList).mOnClickListener = View.OnClickListener {
                showWordDialog((it as WordView).word)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Stops the clock, shows a progress dialog that Game tracks so onDestroy can dismiss it, and
     * posts room, user and round to the surrender route. Success, error and unauthorized all close
     * the dialog and leave the screen, so the server's reply is never read.
     */
    private fun surrender() {
        mPlayingTimer?.pause()
        val sd = ProgressDialog(this)
        Game.getInstance().addDialog(sd);
        sd.showDialog();
        val data = JSONObject();
        data.put("room_id", mRoomId);
        data.put("user_id", Game.getInstance().getId());
        data.put("round_index", mRoundIndex);

        // The spinner replaces the time text while the request runs.
        findViewById<View>(R.id.tvTime).visibility = View.INVISIBLE
        findViewById<View>(R.id.pbLoadingGame).visibility = View.VISIBLE;

        val http = HttpRequest(this);
        http.doPostRequest(
            Routes.HTTP_PERMANENT_SURREND,
            data,
            object : HttpCallback() {
                override fun onOk(res: JSONObject) {
                    runOnUiThread {
                        sd.dismiss();
                        goMainMenu();
                    }
                }

                override fun onError(e: Error) {
                    runOnUiThread {
                        sd.dismiss();
                        goMainMenu()
                    }
                }

                override fun onUnauthorized() {
                    runOnUiThread {
                        sd.dismiss();
                        goMainMenu()
                    }
                }
            });
    }

    /**
     * Does not call super. Once the game has ended, back goes straight to the menu. Otherwise it
     * asks for surrender, and only the Yes button leaves.
     */
    override fun onBackPressed() {
        Log.e(Config.TAG, "onBackPressed")
        if (mGameAlreadyEnd) {
            goMainMenu();
            return
        }
        val sd = SurrenderDialog(this)
        sd.setupHandler(R.id.btnYes) {
            sd.dismiss()
            surrender()
        }
        sd.show()
    }

    /**
     * Swaps the values of two keys in place. Both reads happen before any write, so a missing key
     * throws before anything changes, and the object stays as it was apart from a log entry.
     */
    private fun swap(where: JSONObject, t1: String, t2: String) {
        try {
            val tmp = where.get(t1)
            val tmp2 = where.get(t2)
            where.put(t2, tmp)
            where.put(t1, tmp2)

        } catch (e: Error) {
            onMildError("Cant swap " + t1 + " with " + t2 + " bcs " + e.message, e);
        } catch (e: Exception) {
            onMildError("Cant swap " + t1 + " with " + t2 + " bcs " + e.message, e);
        }
    }

    /**
     * Fetches a finished game's record instead of live state. mGameAlreadyEnd is set before the
     * request, so back press and reconnects already treat the game as over while it loads.
     */
    private fun loadRecord() {
        val data = JSONObject();
        data.put("room_id", mRoomId);
        data.put("user_id", Game.getInstance().id);
        mGameAlreadyEnd = true;

        HttpRequest(this)
            .doPostRequest(Routes.HTTP_PERMANENT_GAME_RECORD, data, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    try {
                        // A missing or JSON-null record cannot be shown and ends in the fatal
                        // dialog.
                        if (!res.has("record") || res.isNull("record")) {
                            fatalError("Nepodařilo se načíst záznam hry.");
                            return@runOnUiThread
                        }
                        val record = res.getJSONObject("record");

                        val arr = record.getJSONArray("players");
                        // The record is written from the view of players[0]. When the local id is
                        // not first, every paired key is mirrored at the top level and in each
                        // round, so restoreGame can read my* as the local player. With players
                        // ["B","A"] and local id "A", meSurrendered takes what was
                        // opponentSurrendered.
                        mSwappedRecord = arr.getString(0) != Game.getInstance().getId();
                        if (mSwappedRecord) {
                            swap(record, "meSurrendered", "opponentSurrendered")
                            swap(record, "meInactivePlayer", "opponentInactivePlayer")
                            swap(record, "me", "opponent")

                            swap(record, "myNewElo", "opponentNewElo");
                            swap(record, "myOldElo", "opponentOldElo");

                            val rounds = record.getJSONArray("rounds");

                            var i = 0;
                            val c = rounds.length();
                            while (i < c) {
                                val currentRound = rounds.getJSONObject(i)

                                swap(currentRound, "myWords", "opponentWords");
                                swap(currentRound, "myStats", "opponentStats");

                                swap(currentRound, "myGoals", "opponentGoals");


                                // The ready flags of each round are swapped along with words,
                                // stats and goals.
                                swap(currentRound, "opponentRoundReady", "myRoundReady");
                                ++i;
                            }

                        }
                        // The record goes through the same path as a live snapshot, so it needs
                        // current_round, generated, state and rounds like live data does.
                        restoreGame(record);
                    } catch (e: Error) {
                        Log.e(Config.TAG, "Error: " + e.message);
                        fatalError("Nepodařilo se načíst záznam hry.");
                    } catch (e: Exception) {
                        Log.e(Config.TAG, "Error: " + e.message);
                        fatalError("Nepodařilo se načíst záznam hry.");
                    }
                }
            }

            override fun onError(e: Error) {
                Log.e(Config.TAG, "Error: " + e.message);
                runOnUiThread {
                    fatalError("Nepodařilo se načíst záznam hry.");
                }
            }

            override fun onUnauthorized() {
                runOnUiThread {
                    fatalError("Přihlášení vypršelo, prosím restartujte hru.");
                }
            }
        });
    }

    /**
     * Callers may be on a background thread, such as the thread in waitForComparing, so all work
     * hops to the UI thread. In record mode it only loads the record. Otherwise it cancels the
     * clock, shows the spinner and posts the request 250 ms later.
     */
    protected fun loadGameInfo() {
        runOnUiThread {
            Log.e(Config.TAG, "Im in loadGameInfo");
            if (mOnlyRecord) {
                loadRecord();
                return@runOnUiThread;
            }
            mPlayingTimer?.cancel();
            findViewById<View>(R.id.pbLoadingGame).visibility = View.VISIBLE;
            findViewById<View>(R.id.tvTime).visibility = View.INVISIBLE;
            findViewById<View>(R.id.pbLoadingGame).postDelayed({
                val data = JSONObject();
                data.put("user_id", Game.getInstance().getId());
                data.put("room_id", mRoomId);
                // The last applied state goes with the request. A reply that carries sameState is
                // dropped in restoreGame after its timestamp is stored.
                data.put("state", mLastState);
                HttpRequest(this).doPostRequest(Routes.HTTP_PERMANENT_GAME_INFO, data, object : HttpCallback() {
                    override fun onOk(res: JSONObject) {
                        runOnUiThread {
                            restoreGame(res);
                        }
                    }

                    override fun onError(e: Error) {
                        runOnUiThread {
                            // The server's error text, or the fallback text, becomes the dialog
                            // prompt, and the user can retry.
                            fatalErrorWithRecon(e.message ?: "Nepodařilo se načíst informace o hře. Prosím restartujte hru.");
                        }
                    }

                    override fun onUnauthorized() {
                        runOnUiThread {
                            fatalError("Přihlášení vypršelo, prosím restartujte hru.");
                        }
                    }
                });
            }, 250);
        }
    }

    /**
     * Yes calls loadGameInfo again, and No leaves for the menu. A BadTokenException, thrown when
     * the window is already gone, is only logged.
     */
    fun fatalErrorWithRecon(title: String) {
        try {
            val yn = YesNoDialog(this);
            yn.setText(title + ". Chcete zkusit hru načíst znovu ?");
            yn.setNo {
                yn.dismiss()
                goMainMenu();
            }
            yn.setYes {
                yn.dismiss()
                loadGameInfo();
            }
            yn.show();
        } catch (e: WindowManager.BadTokenException) {
            Log.e(Config.TAG, "BadTokenException error on fatalErrorWithRecon");
        } catch(e: Error) {}
    }

    /**
     * Empty until the first applied snapshot, then holds one of the RoomState strings.
     */
    private var mLastState = ""

    /**
     * Synchronized on the activity so that two replies cannot be applied at the same time. The
     * checks run in order: the round must not be older, the generated timestamp must not be older,
     * sameState stops processing, and a playing snapshot cannot follow comparing in the same
     * round. Only after these checks does the UI change.
     */
    @Synchronized fun restoreGame(res: JSONObject) {
        try {
            val currentRound = res.getInt("current_round");
            // With mRoundIndex 4, a reply for round 3 is dropped.
            if (currentRound < mRoundIndex) {
                Log.e(Config.TAG, "This data should arrive late.")
                return
            }
            if (res.has("maxRounds")) {
                mMaxRounds = res.getInt("maxRounds");
            }

            // Only a strictly older timestamp is rejected. With mLastGenerated 1000, a reply
            // generated at 900 is dropped and one generated at 1000 is applied.
            val generated = res.getLong("generated")
            val generationDiff = generated - mLastGenerated;
            Log.e(Config.TAG, "restoreGame diff " + generationDiff + " ms");

            if (generated < mLastGenerated) {
                Log.e(Config.TAG, "I already have newer data.")
                return
            }
            mLastGenerated = generated;

            // The timestamp is already stored at this point, so a sameState reply still advances
            // the generation mark.
            if (res.has("sameState")) {
                Log.e(Config.TAG, "Game is in same state.");
                return
            }
            // Once comparing has been shown for a round, a late playing reply for that same round
            // cannot pull the screen back. For example, with comparing in round 2, a playing reply
            // for round 2 is ignored, but a playing reply for round 3 is applied.
            if (mLastState == RoomState.STATE_COMPARING &&
                res.getString("state") == RoomState.STATE_PLAYING &&  mRoundIndex == res.getInt("current_round")
            ) return;
            mLastState = res.getString("state")
            mRoundIndex = res.getInt("current_round")

            try {
                // The chat array replaces the whole chat history in the dialog; a failure here
                // only logs and the snapshot goes on.
                val msgs = res.getJSONArray("chat");
                onChatMessages(msgs);
            } catch (e: Exception) {
                onMildError("Error on chat " + e.message, e);
            } catch (e: Error) {
                onMildError("Error on chat " + e.message, e);
            }

            // League data is keyed by the local user's id. Weekly shows the gold badge and daily
            // the silver one, and both can show together. When the data is present, badges are
            // only switched on; they are hidden only when leagueInfo is absent or null.
            if (res.has("leagueInfo") && !res.isNull("leagueInfo")) {
                try {
                    val leagues = res.getJSONObject("leagueInfo");
                    val leagueInfo = leagues.getJSONObject(Game.getInstance().getId());

                    Log.e(Config.TAG, "" + leagueInfo);

                    val isDaily = leagueInfo.getBoolean("daily");
                    val isWeekly = leagueInfo.getBoolean("weekly");

                    if (isWeekly) {
                        findViewById<View>(R.id.tvLeagueMatch).visibility = View.VISIBLE;
                        findViewById<View>(R.id.imgGoldLeague).visibility = View.VISIBLE;
                    }
                    if (isDaily) {
                        findViewById<View>(R.id.tvLeagueMatch).visibility = View.VISIBLE;
                        findViewById<View>(R.id.imgSilverLeague).visibility = View.VISIBLE;
                    }
                } catch (e: Exception) {
                    onMildError("Error on league " + e.message, e);
                } catch (e: Error) {
                    onMildError("Error on league " + e.message, e);
                }
            } else {
                findViewById<View>(R.id.tvLeagueMatch).visibility = View.GONE;
                findViewById<View>(R.id.imgSilverLeague).visibility = View.GONE;
                findViewById<View>(R.id.imgGoldLeague).visibility = View.GONE;
            }

            findViewById<View>(R.id.clLoadingRoom).visibility = View.INVISIBLE;
            findViewById<View>(R.id.pbLoadingGame).visibility = View.INVISIBLE;
            findViewById<View>(R.id.tvTime).visibility = View.VISIBLE
            val opponentData = res.getJSONObject("opponent");
            val rounds = res.getJSONArray("rounds");
            // rounds is indexed from 0 while current_round starts at 1, so round 1 reads index 0.
            // A current_round of 0 makes this read throw and lands in the outer catch.
            val roundData = rounds.getJSONObject(mRoundIndex  - 1);
            // The local avatar is set first so the profile shows something even if parsing the me
            // block below fails, which is only logged.
            findViewById<ProfileView>(R.id.profileMe).setMyAvatar();
            try {
                val meData = res.getJSONObject("me");
                val meP = Player(
                    meData.getString("display_name"),
                    meData.getString("user_id"),
                    null,
                    null,
                    meData.getString("avatar_id"),
                    0,
                    meData.getInt("rank")
                );
                findViewById<ProfileView>(R.id.profileMe).setForPlayer(meP);
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error with set ME " + e.message);
            } catch (e: Error) {
                Log.e(Config.TAG, "Error with set ME " + e.message);
            }
            showSurrendering(res)
            // The opponent is parsed again from every snapshot, and the chat and activity meter
            // use this latest value.
            mOpponent = Player.fromJSONObject(opponentData)
            findViewById<ProfileView>(R.id.profileOpponent).setForPlayer(mOpponent!!);

            // Opening chat clears the red unread icon and hands the current opponent and room to
            // the dialog.
            findViewById<View>(R.id.imgGameChat).setOnClickListener {
                findViewById<ImageView>(R.id.imgGameChat).setImageResource(R.drawable.ic_game_chat);
                mChatDialog?.mOpponent = mOpponent;
                mChatDialog?.mRoomId = mRoomId
                mChatDialog?.show();
            }
            // Both playing and comparing use the seconds left in the round. Waiting for
            // confirmation reuses startPlaying with the full round_duration. NOT_CONFIRMED has no
            // branch here, so it reaches the unknown-state dialog.
            if(res.getString("state") == RoomState.STATE_PLAYING) {
                val duration = roundData.getInt("left");
                startPlaying(res, roundData, duration);
            } else if(res.getString("state") == RoomState.STATE_COMPARING) {
                val duration = roundData.getInt("left");
                startComparing(res, roundData, duration);
            } else if(res.getString("state") == RoomState.WAITING_FOR_CONFIRMATION) {
                val duration = res.getInt("round_duration");
                startPlaying(res, roundData, duration); // stejne jako playing
            } else if(res.getString("state") == RoomState.WAITING_FOR_PLAYERS) {
                fatalError("Nepodařilo se obnovit hru, prosím restartujte hru.");
            } else if(res.getString("state") == RoomState.GAME_FINISHED) {
                onGameEnd(res);
            } else if(res.getString("state") == RoomState.ROOM_CLOSED) {
                fatalError("Místnost je již uzavřena, prosím restartujte hru.");
            } else {
                Log.e(Config.TAG, "Unknown state: " + res.getString("state") + " - " + RoomState.STATE_PLAYING);
                fatalError("Nepodařilo se obnovit hru, prosím restartujte hru. Neznámý stav místnosti.");
            }
        } catch (e: Exception) {
            Log.e(Config.TAG, "" + e.message)
            fatalError("Nepodařilo se obnovit hru, prosím restartujte hru. " + e.message)
        } catch (e: Error) {
            Log.e(Config.TAG, "" + e.message)
            fatalError("Nepodařilo se obnovit hru, prosím restartujte hru. " + e.message)
        }
    }

    /**
     * getBoolean throws when a key is missing, which skips the opponent check after it. Both flags
     * can only switch markers on.
     */
    private fun showSurrendering(res: JSONObject) {
        try {
            if (res.getBoolean("meSurrendered")) {
                setMeSurrendered()
            }
            if (res.getBoolean("opponentSurrendered")) {
                setOpponentSurrendered();
            }
        } catch (e: Exception) {
            onMildError("Error on setMyWords/setOpponentWords: " + e.message, e)
        } catch (e: Error) {
            onMildError("Error on setMyWords/setOpponentWords: " + e.message, e)
        }
    }

    /**
     * The base only marks the game as over; subclasses add the end screen.
     */
    open fun onGameEnd(res: JSONObject) {
        mGameAlreadyEnd = true;
    }

    /**
     * An open card shows its body with the icon at 270 degrees; a collapsed card hides the body as
     * GONE with the icon at 90 degrees.
     */
    private fun setGoalPreviewVisibility(imgCollapseGoals: View, goalPreview: View, visible: Boolean) {
        if (visible) {
            goalPreview.visibility = View.VISIBLE
            imgCollapseGoals.rotation = 270f;
        } else {
            goalPreview.visibility = View.GONE
            imgCollapseGoals.rotation = 90f;
        }
    }

    /**
     * Moves a card one slot up and saves all child ids in their new order. For a card already at
     * index 0, addView gets -1, which ViewGroup treats as the end. So [A,B,C] with moveUp(B) gives
     * [B,A,C], and moveUp(A) on that gives [B,C,A].
     */
    private fun moveUp(child: View) {
        val currentIndex = findViewById<ViewGroup>(R.id.llCardHolder).indexOfChild(child)
        findViewById<ViewGroup>(R.id.llCardHolder).removeView(child);
        findViewById<ViewGroup>(R.id.llCardHolder).addView(child, currentIndex - 1);
        val newOrder = JSONArray();
        var i = 0;
        val max = findViewById<ViewGroup>(R.id.llCardHolder).childCount;
        while(i < max) {
            newOrder.put(findViewById<ViewGroup>(R.id.llCardHolder).getChildAt(i).id);
            ++i;
        }
        Game.getInstance().localSettings.setValue("comparing_order2", newOrder.toString());
    }


    /**
     * Flips the saved flag for the card and applies it. The default is true, so the first tap ever
     * collapses the card.
     */
    private fun setCardVisibility(imgCollapseGoals: View, goalPreview: View, key: String) {

        val newVisibility = !Game.getInstance().localSettings.getBool(key, true);

        setGoalPreviewVisibility(imgCollapseGoals, goalPreview, newVisibility)
        Game.getInstance().localSettings.setValue(key, newVisibility);
    }

    /**
     * Rounds below mMaxRounds are shown as n over mMaxRounds minus 1: with mMaxRounds 6, round 3
     * shows 3/5, and round 6 or later shows the extra-time label. The opponent name and Elo fall
     * back when mOpponent is null.
     */
    private fun restoreMetaInfo(gameData: JSONObject, roundData: JSONObject) {
        try {
            if (mRoundIndex < mMaxRounds) {
                findViewById<TextView>(R.id.tvHeaderRound).text = mRoundIndex.toString() + "/" + (mMaxRounds - 1) + " kolo";

                findViewById<TextView>(R.id.tvRound).text = "Protihráč: " + (mOpponent?.displayName ?: "") + "\n" +
                        "Elo: " + (mOpponent?.elo ?: "neznámo") + "\n" +
                        mRoundIndex + ". KOLO";
            } else {
                findViewById<TextView>(R.id.tvHeaderRound).text = "prodloužení"
                findViewById<TextView>(R.id.tvRound).text = "PRODLOUŽENÍ";
            }
            // The current round's goal counts go straight into the score fields.
            findViewById<TextView>(R.id.tvGoalsMe).text = roundData.getInt("myGoals").toString()
            findViewById<TextView>(R.id.tvGoalsOpponent).text = roundData.getInt("opponentGoals").toString()

        } catch (e: Exception) {
            onMildError("Error on restoreMetaInfo: " + e.message, e)
        } catch (e: Error) {
            onMildError("Error on restoreMetaInfo: " + e.message, e)
        }
    }

    /**
     * The base only refreshes the header and score; subclasses start the actual round.
     */
    open fun startPlaying(gameData: JSONObject, roundData: JSONObject, duration: Int) {
        restoreMetaInfo(gameData, roundData);
    }

    /**
     * Starts at 0, so the first snapshot with a non-negative generated value always passes.
     */
    private var mLastGenerated: Long = 0
    /**
     * Captures the round, shows the spinner, and after 4.5 seconds on a plain thread reloads only
     * if the state is still playing in that same round. A snapshot that moves the game on in the
     * meantime cancels the reload, and loadGameInfo itself hops back to the UI thread.
     */
    fun waitForComparing() {
        val currentRound = mRoundIndex;
        findViewById<View>(R.id.tvTime).post {
            findViewById<View>(R.id.pbLoadingGame).visibility = View.VISIBLE;
            findViewById<View>(R.id.tvTime).visibility = View.INVISIBLE;
        }
        Thread {
            Thread.sleep(4500);
            if (mLastState == RoomState.STATE_PLAYING && currentRound == mRoundIndex) {
                loadGameInfo()
            }
        }.start()
    }
    /**
     * Hides the opponent's word panel and shows the shared words holder before refreshing the
     * header and score.
     */
    open fun startComparing(gameData: JSONObject, roundData: JSONObject, duration: Int) {
        findViewById<View>(R.id.llViewOpponentWords).setVisibility(View.INVISIBLE);
        findViewById<View>(R.id.scFlexWordsHolder).setVisibility(View.VISIBLE);


        restoreMetaInfo(gameData, roundData);
    }

    /**
     * Can be called from any thread because it posts to the UI thread; OK closes the dialog and
     * leaves. A failure to show the dialog, for example after the window is gone, is only logged.
     */
    fun fatalError(msg: String) {
        runOnUiThread {
            try {
                val dialog = ErrorDialog(this)
                    .setText(msg)
                dialog.setupHandler(R.id.btnOk) {
                    dialog.dismiss()
                    goMainMenu();
                };
                dialog.showDialog();
            } catch (e: Exception) {
                Log.e(Config.TAG, "err: " + e.message);
            } catch (e: Error) {
                Log.e(Config.TAG, "err: " + e.message);
            }
        }
    }

    /**
     * finishAffinity closes this task's activities before the next screen starts. In record mode,
     * or when a history_player_id extra exists, it opens the rounds history and passes that id as
     * both user_id and display_name, or an empty string when the extra is missing. extras!! throws
     * if the activity started without extras.
     */
    fun goMainMenu() {
        finishAffinity()

        Log.e(Config.TAG, "goMainMenu " + intent.extras!!.containsKey("show_record"))

        if (mOnlyRecord || intent.extras!!.containsKey("history_player_id")) {
            val user_id = intent.extras?.getString("history_player_id") ?: "";
            val i = Intent(
                baseContext,
                RoundsHistoryActivity::class.java
            );
            i.putExtra("user_id", user_id)
            i.putExtra("display_name", user_id)
            startActivity(i);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            return;
        }
        val mainMenu = Intent(baseContext, MainMenuActivity::class.java);
        startActivity(mainMenu)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Reads the room id and the offline and record flags from the intent extras. A missing or zero
     * room id shows the fatal dialog, but the return only ends this method.
     */
    private fun iniRoomId() {
        if (intent.extras!!.containsKey("room_id")) {
                mRoomId = intent.extras!!.getInt("room_id")
        }

        if (intent.extras!!.containsKey("offline_game")) {
            mOfflineGame = intent.extras!!.getBoolean("offline_game");
        }

        if (intent.extras!!.containsKey("show_record")) {
            mOnlyRecord = intent.extras!!.getBoolean("show_record");
        }
        if (mRoomId == 0) {
            fatalError("Neznámá mítnost, prosím restartujte hru.")
            return;
        }
    }

    /**
     * Open so subclasses can handle more keys; keys not listed here are ignored. Skipped comparing
     * and changed state both reload the room rather than read the payload.
     */
    open fun onBaseMessage(key: String, value: JSONObject) {
        Log.e(Config.TAG, "PermanentGameActivityBase message " + key)
        when (key) {
            "permanent_opponent_is_ready" -> {
                findViewById<TextView>(R.id.tvOpponentReady).text = ChatEmoticons.getInstance().getSmiledText(this, "Protihráč je připraven :checked:")
            }
            "permanent_chat_message" -> {
                onChatMessage(value);
            }
            "permanent_comparing_skipped" -> {
                loadGameInfo()
            }
            "permanent_activity_meter" -> {
                onActivityMeter(value);
            }
            "permanent_room_not_confirmed" -> {
                fatalError("Nepodařilo se propojit oba hráče, prosím restartujde hru.");
            }
            "permanent_opponent_surrended" -> {
                setOpponentSurrendered();
            }
            "permanent_state_changed" -> {
                loadGameInfo();
            }
        }
    }
    /**
     * The payload maps user ids to inactivity counts, plus max; a ROBOT opponent always counts as
     * 0. With max 100, an opponent count of 51 is more than 100/2 = 50, so the sleep icon shows. A
     * local count of 56 is more than 100/1.8 ≈ 55.6, so the inactivity panels appear.
     */
    private fun onActivityMeter(value: JSONObject) {
        try {
            val me = value.getInt(Game.getInstance().id);
            val opponent = if (mOpponent!!.user_id == "ROBOT") 0 else value.getInt(mOpponent!!.user_id);
            val max = value.getInt("max");

            if (opponent > max / 2) {
                findViewById<View>(R.id.imgOpponentZZZ).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgOpponentZZZ).setImageResource(R.drawable.ic_zzz)
            } else {
                findViewById<View>(R.id.imgOpponentZZZ).visibility = View.GONE
            }
            // Dividing by 1.8 makes this a floating-point comparison, unlike the integer halving
            // above.
            if (me > max / 1.8) {
                // The panels are only shown here; roomImActive hides them again.
                findViewById<View>(R.id.llInactivePanel).visibility = View.VISIBLE
                findViewById<View>(R.id.llInactivePanelComparing).visibility = View.VISIBLE
            }
            Log.e(Config.TAG, "Activity meter: $me - $opponent of $max");
        } catch (e: Exception) {
            onMildError("Error on onActivityMeter " + e.message, e)
        } catch (e: Error) {
            onMildError("Error on onActivityMeter " + e.message, e)
        }
    }

    /**
     * Clears the dialog and replays each message without animation, so a full history reload does
     * not flash the chat icon.
     */
    private fun onChatMessages(messages: JSONArray) {
        try {
            mChatDialog?.clear();
            var i = 0;
            while (i < messages.length()) {
                val msg = messages.getJSONObject(i);
                onChatMessage(msg, false);
                ++i;
            }
        } catch (e: Exception) {
            onMildError("Error on messages " + e.message, e)
        } catch (e: Error) {
            onMildError("Error on messages " + e.message, e)
        }
    }

    /**
     * Live socket messages animate: the icon turns red and bounces. Replayed history passes false
     * and only updates the count.
     */
    private fun onChatMessage(value: JSONObject, animate: Boolean = true) {
        try {
            mChatDialog?.onMessage(value)
            findViewById<TextView>(R.id.tvMessagesCount).text = mChatDialog?.messagesCount.toString()

            if (animate) {
                findViewById<ImageView>(R.id.imgGameChat).setImageResource(R.drawable.ic_game_chat_red);
                YoYo.with(Techniques.RubberBand).playOn(findViewById<View>(R.id.imgGameChat));
            }
        } catch (e: Exception) {
            onMildError("Error on messages " + e.message, e)
        } catch (e: Error) {
            onMildError("Error on messages " + e.message, e)
        }
    }

    /**
     * Reuses the sleep icon slot for a surrender mark, shows the surrender panel and hides the
     * user's own surrender button. The no-continue button posts and leaves for the menu whatever
     * the outcome.
     */
    private fun setOpponentSurrendered() {
        findViewById<ImageView>(R.id.imgOpponentZZZ).setImageResource(R.drawable.ic_surrender)
        findViewById<View>(R.id.imgOpponentZZZ).visibility = View.VISIBLE
        findViewById<View>(R.id.llSurrender).visibility = View.VISIBLE
        findViewById<View>(R.id.imgSurrender).visibility = View.INVISIBLE

        findViewById<View>(R.id.btnNoContinue).setOnClickListener {
            val data = JSONObject();
            data.put("user_id", Game.getInstance().id)
            data.put("room_id", mRoomId)
            HttpRequest(this).doPostRequest(Routes.HTTP_PERMANENT_NO_CONTINUE, data, object : HttpCallback() {
                override fun onOk(res: JSONObject) {
                    runOnUiThread { goMainMenu() }
                }

                override fun onError(e: Error) {
                    runOnUiThread { goMainMenu() }
                }

                override fun onUnauthorized() {
                    runOnUiThread { goMainMenu() }
                }
            })
        }
    }

    /**
     * Marks the local player as surrendered, shows the mark in the wifi slot and hides the
     * no-continue button, because there is nothing left to continue.
     */
    private fun setMeSurrendered() {
        mMeSurrendered = true
        findViewById<ImageView>(R.id.imgMyWifi).setImageResource(R.drawable.ic_surrender)
        findViewById<View>(R.id.imgMyWifi).visibility = View.VISIBLE;

        findViewById<View>(R.id.btnNoContinue).visibility = View.GONE

        findViewById<TextView>(R.id.tvOpponentSurrend).text = "Vzdal jsem se nebo jsem byl/a dlouho neaktivní. Již nemůžete ve hře pokračovat."
    }

    /**
     * Turns the current orientation and display rotation into a fixed requested orientation. For
     * example, landscape with ROTATION_270 gives reverse landscape, and portrait with ROTATION_180
     * gives reverse portrait. Any other orientation value keeps the landscape default.
     */
    private fun lockOrientation(activity: Activity) {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val rotation = display.rotation
        val tempOrientation = activity.resources.configuration.orientation
        var orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        when (tempOrientation) {
            Configuration.ORIENTATION_LANDSCAPE -> orientation = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            Configuration.ORIENTATION_PORTRAIT -> orientation = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }
        }

        activity.requestedOrientation = orientation
    }

    /**
     * String constants compared against the snapshot's state field.
     */
    class RoomState {
        companion object {
            val WAITING_FOR_PLAYERS = "WAITING_FOR_PLAYERS"
            val WAITING_FOR_CONFIRMATION = "WAITING_FOR_CONFIRMATION"
            val NOT_CONFIRMED = "NOT_CONFIRMED"
            val STATE_PLAYING = "STATE_PLAYING";
            val STATE_COMPARING = "STATE_COMPARING";
            val ROOM_CLOSED = "ROOM_CLOSED";
            val GAME_FINISHED = "GAME_FINISHED";
        }
    }

    /**
     * Filters socket traffic off the UI thread: offline games, messages without room_id and
     * messages for other rooms are dropped. Each handler checks isDestroyed so that nothing
     * touches views of a dead activity.
     */
    private val mSocketListener : SocketCallback = object : SocketCallback() {
        override fun onMessage(key: String, value: JSONObject) {
            if (mOfflineGame) return;
            if (!value.has("room_id")) {
                Log.e(Config.TAG, "$key has no room_id. Not valid room message.")
                return;
            }
            if (value.getInt("room_id") != mRoomId) {
                Log.e(Config.TAG, "$key has different room_id. Not valid room message.")
                return;
            }
            runOnUiThread {
                if (this@PermanentGameActivityBase.isDestroyed) return@runOnUiThread
                onBaseMessage(key, value);
            }
        }

        // On every connect, including reconnects, the room is reloaded unless the game has ended,
        // and the local profile is shown fully again unless the player surrendered.
        override fun onConnect() {
            runOnUiThread {
                if (this@PermanentGameActivityBase.isDestroyed) return@runOnUiThread
                if (!mGameAlreadyEnd) {
                    if (!mMeSurrendered) {
                        findViewById<View>(R.id.imgMyWifi).visibility = View.GONE;
                        findViewById<ProfileView>(R.id.profileMe).fullVisibility();

                    }
                    loadGameInfo()
                }
            }
        }

        // Hides the round text, shows the offline icon unless the surrender mark is using that
        // slot, and dims the local profile.
        override fun onDosconnect() {
            runOnUiThread {
               if (this@PermanentGameActivityBase.isDestroyed) return@runOnUiThread
               findViewById<View>(R.id.tvRound).visibility = View.GONE;
               if (!mMeSurrendered) {
                   findViewById<View>(R.id.imgMyWifi).visibility = View.VISIBLE;
               }
               findViewById<ProfileView>(R.id.profileMe).halfVisibility();
            }
        }

        override fun onReconnectAttempt() {
        }

        // Gives up with a fatal dialog, except after the game has ended.
        override fun onConnectionError(reason: String) {
            runOnUiThread {
                if (mGameAlreadyEnd || this@PermanentGameActivityBase.isDestroyed) return@runOnUiThread;
                fatalError("Ani po 10 pokusech jsme nedokázali navázat spojení s herním serverem. Buď probíhá údržba systému nebo máte nestabilní wifi připojení.");
            }
        }
    }

    /**
     * Dismisses dialogs registered with Game, such as the surrender progress dialog, before the
     * window goes away.
     */
    override fun onDestroy() {
        Game.getInstance().dismissAllDialogs()
        super.onDestroy();
    }

    /**
     * Logs the message and stack trace and never rethrows, so callers continue after a partial
     * failure.
     */
    fun onMildError(message: String, err: Throwable) {
        try {
            Log.e(Config.TAG, message);
            err.printStackTrace();
            val mistake = JSONObject();
            mistake.put("user_id", Game.getInstance().getId())
            mistake.put("url", "PermanentGameActivityBase.kt");
            mistake.put("errorMsg", message + " " + Log.getStackTraceString(err));
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on onMildError " + e.message);
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on onMildError " + e.message);
        }
    }
    /**
     * The inactivity panels hide at once on any tap, but the socket report is throttled. If the
     * last report was 3 seconds ago, the panel hides and nothing is sent.
     */
    fun roomImActive() {
        if (findViewById<View>(R.id.llInactivePanel).visibility == View.VISIBLE) {
            findViewById<View>(R.id.llInactivePanel).visibility = View.GONE;
            findViewById<View>(R.id.llInactivePanelComparing).visibility = View.GONE;
        }

        // Send at most one activity message per 10 seconds
        if (System.currentTimeMillis() - mLastAction < 10000) {
            return;
        }
        mLastAction = System.currentTimeMillis()

        findViewById<View>(R.id.llInactivePanel).visibility = View.GONE;
        findViewById<View>(R.id.llInactivePanelComparing).visibility = View.GONE;

        val iActiveDTO = JSONObject()
        iActiveDTO.put("room_id", mRoomId);

        // Tells the server over the socket that the local player is active in this room.
        mSocketClient.message("permanent_imactive", iActiveDTO);
    }
    /**
     * Opens a fresh word detail dialog for each tap.
     */
    fun showWordDialog(word: Word) {
        WordDialog(this).show(word)
    }
}
