/*
 * Shows one of four leaderboards fetched over HTTP, lets the user page through it and open a
 * player's popup, and counts down to the end of the league for the two league views. A spinner
 * picks the view. Switching clears all four row lists, resets the shared page counter and installs
 * a fresh adapter, then the matching load method posts a request. Its success callback hands the
 * JSON to a show method on the UI thread. Each show method appends that page's rows to its list
 * and refreshes or creates the adapter, so pages pile up until the next view switch. The league
 * response also carries the seconds left and the user's own row, which a background thread counts
 * down once a second and showMeLeague turns into a projected maximum score and medal state.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.leaderboard.CompetitiveAdapter
import fuka.michal.slovnifotbal2019.backend.leaderboard.EloAdapter
import fuka.michal.slovnifotbal2019.backend.leaderboard.LeaderboardHolder
import fuka.michal.slovnifotbal2019.backend.leaderboard.LeagueAdapter
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveRow
import fuka.michal.slovnifotbal2019.backend.utils.EloRow
import fuka.michal.slovnifotbal2019.backend.utils.HallRow
import fuka.michal.slovnifotbal2019.backend.utils.LeagueRow
import fuka.michal.slovnifotbal2019.backend.utils.TimeUtils
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.intros.LeaderboardIntroActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.InfoDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerPopupDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Leaderboard screen. Its four row lists and mPage are shared by the load, show and click code,
 * and must stay in step with whichever adapter the ListView currently holds.
 */
@Suppress("SameParameterValue")
class LeagueActivity : BaseMenuActivity() {

    /**
     * Date pattern chosen once in onCreate from the device's 12/24-hour setting. format() reads
     * it, so format() must not run before onCreate.
     */
    private lateinit var mDateFormat: String
    /**
     * Zero-based page index sent to the server. One counter serves all views, so it is reset to 0
     * on every view switch and raised by one each time the load-next entry is tapped.
     */
    private var mPage = 0
    /**
     * Rows gathered for the weekly and daily views. The LeagueAdapter is built with this list, and
     * update() is called with it after each page is appended.
     */
    private val mScoreList = ArrayList<LeagueRow>(500)
    private val mHallList = ArrayList<HallRow>(500)
    /**
     * Rows for the ELO view, appended page by page by showElo.
     */
    private val mEloList = ArrayList<EloRow>(500)
    /**
     * Rows for the competitive view, appended page by page by showCompetitive.
     */
    private val mCompetitiveList = ArrayList<CompetitiveRow>(500)
    private var mOrderName = "points"
    /** weekly / daily / competitive / elo **/
    private var mViewName = "weekly"
    /**
     * Seconds until the current league ends, taken from the league response; -1 means not yet
     * known. The timer only counts down while the value is above 0, and days come from integer
     * division, so -1 gives 0 days.
     */
    var mSecToLeagueEnd : Int = -1
    /**
     * Loop flag for the countdown thread. It is written on the UI thread and read on the timer
     * thread, hence atomic. onDestroy clears it, so the thread exits after its current one-second
     * sleep.
     */
    var mKeepTimerAlive = AtomicBoolean(true)

    /**
     * Sets up the screen in a fixed order: the date pattern, the first request for page 0 of the
     * weekly view, the spinner, the list click handler, the navigation buttons, and last the
     * countdown thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leaderboard)
        mDateFormat = getTimeFormat()

        // Flashes the help icon once after a 1.5 s delay; that icon opens the intro screen.
        YoYo.with(Techniques.Flash)
                .delay(1500)
                .playOn(findViewById<View>(R.id.imgQuestion));

        // Cancelling the progress dialog during any load leaves for the main menu instead of
        // staying on a half-loaded list.
        getMProgressDialog()!!.setCancelAction {
            openMainMenu()
        }
        // No adapter is set yet, so showLeague creates the first LeagueAdapter when this response
        // arrives.
        loadLeague(mPage)

        // Labels match the view names in onItemSelected by index: 0 weekly, 1 daily, 2
        // competitive, 3 elo.
        val spinnerArray: MutableList<String> = arrayListOf("Zlatá liga", "Stříbrná liga", "Kompetitivní hra", "ELO tabulka")

        val arrayAdapter = ArrayAdapter<String>(applicationContext, R.layout.simple_list_app_darker, spinnerArray)
        findViewById<Spinner>(R.id.spInterval).adapter = arrayAdapter
        findViewById<Spinner>(R.id.spInterval).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            // An unknown position falls back to weekly. Reselecting the current view does nothing,
            // so a selection of position 0 while weekly is showing causes no second load.
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                val viewName = when (position) {
                    0 -> "weekly"
                    1 -> "daily"
                    2 -> "competitive"
                    3 -> "elo"
                    else -> "weekly"
                }
                if (viewName != mViewName) {
                    mViewName = viewName
                    mPage = 0
                    // All four lists are cleared, not just the new view's, so any view entered
                    // later starts from page 0 without stale rows.
                    this@LeagueActivity.mScoreList.clear()
                    this@LeagueActivity.mHallList.clear()
                    this@LeagueActivity.mEloList.clear()
                    this@LeagueActivity.mCompetitiveList.clear()
                    if(viewName == "elo"){
                        // The adapter is installed with the empty list before the request, so the
                        // old view's rows disappear at once. showElo later finds this EloAdapter
                        // and calls update instead of replacing it.
                        val adapter = EloAdapter(this@LeagueActivity, mEloList)
                        findViewById<ListView>(R.id.lvLeaderboard).adapter = adapter
                        loadElo(mPage)
                    } else if(viewName == "competitive"){
                        val adapter = CompetitiveAdapter(this@LeagueActivity, mCompetitiveList)
                        findViewById<ListView>(R.id.lvLeaderboard).adapter = adapter
                        loadCompetitive(mPage)
                    } else {
                        // Whole days left by integer division: 200000 s gives 2 days, and the
                        // unknown value -1 gives 0.
                        val toLeagueEndDays = mSecToLeagueEnd / 60 / 60 / 24
                        val adapter = LeagueAdapter(this@LeagueActivity, mScoreList, toLeagueEndDays)
                        // One LeagueAdapter type serves both league views, so it is told which one
                        // it shows.
                        adapter.mViewName = mViewName
                        findViewById<ListView>(R.id.lvLeaderboard).adapter = adapter
                        loadLeague(mPage)
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }

        // A tap either loads the next page or opens the player popup. The last position counts as
        // the load-next entry only while the current adapter's mShowLoadNext is true. Tapping it
        // raises mPage and requests the next page for that adapter's view instead of opening a
        // popup.
        findViewById<ListView>(R.id.lvLeaderboard).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (findViewById<ListView>(R.id.lvLeaderboard).adapter == null) {
                return@OnItemClickListener
            }
            val p: Player?
            if (findViewById<ListView>(R.id.lvLeaderboard).adapter is LeagueAdapter) {
                val adapter = findViewById<ListView>(R.id.lvLeaderboard).adapter as LeagueAdapter
                if (adapter.mShowLoadNext && position == adapter.count - 1) {
                    Log.e(Config.TAG, "loading next ..")
                    mPage++
                    loadLeague(mPage)
                    return@OnItemClickListener
                }
                p = adapter.getPlayer(position)
            } else if (findViewById<ListView>(R.id.lvLeaderboard).adapter is EloAdapter) {
                val adapter = findViewById<ListView>(R.id.lvLeaderboard).adapter as EloAdapter
                if (adapter.mShowLoadNext && position == adapter.count - 1) {
                    Log.e(Config.TAG, "loading next ..")
                    mPage++
                    loadElo(mPage)
                    return@OnItemClickListener
                }
                p = adapter.getPlayer(position)
            } else if (findViewById<ListView>(R.id.lvLeaderboard).adapter is CompetitiveAdapter) {
                val adapter = findViewById<ListView>(R.id.lvLeaderboard).adapter as CompetitiveAdapter
                if (adapter.mShowLoadNext && position == adapter.count - 1) {
                    Log.e(Config.TAG, "loading next ..")
                    mPage++
                    loadCompetitive(mPage)
                    return@OnItemClickListener
                }
                p = adapter.getPlayer(position)
            } else {
                p = null
            }
            // The popup handlers read d.mPlayer at tap time, so they act on whichever player
            // showPlayer set. The direct-message path dismisses the popup before opening the chat,
            // while invite leaves it open.
            val d = PlayerPopupDialog(this@LeagueActivity)
            d.setupHandler(R.id.btnInvite) {
                d.mPlayer?.let { player ->
                    invite(
                            user_id = player.user_id
                    )
                }
            }
            d.setupHandler(R.id.imgDirectMessages) {
                d.mPlayer?.let { player ->
                    d.dismiss()
                    openDirectChatFor(user_id = player.user_id, back = "DirectChatActivity")
                }
            }

            d.showPlayer(p!!)
        }

        // The floating button and the back key both lead to the main menu through openMainMenu.
        findViewById<View>(R.id.fab).setOnClickListener {
            openMainMenu()
        }
        findViewById<View>(R.id.imgQuestion).setOnClickListener {
            super.superStartActivity(Intent(baseContext, LeaderboardIntroActivity::class.java))
        }
        // Countdown thread. It sleeps a second per loop and posts each decrement to the UI thread,
        // so mSecToLeagueEnd is only changed on the UI thread, the same thread showLeague writes
        // it on.
        Thread(Runnable {
            while (mKeepTimerAlive.get()) {
                Thread.sleep(1000)
                runOnUiThread {
                    if (mSecToLeagueEnd > 0) {
                        mSecToLeagueEnd--
                        if (mViewName == "weekly" || mViewName == "daily") {
                            showSecToEnd()
                        }
                    }
                }
            }
        }).start()
    }

    /**
     * Writes the remaining time into the header date line. Only the timer calls it, so after a
     * league load the countdown appears within about a second.
     */
    private fun showSecToEnd() {
        findViewById<TextView>(R.id.tvLeagueHeaderDate).text = "Do konce ligy zbývá: " + TimeUtils.formatConnectedTime(mSecToLeagueEnd.toLong())
    }

    /**
     * Picks a day-month-time pattern that follows the device's 24-hour setting. If that lookup
     * throws, the HH:mm:ss default is kept; Error subclasses are caught as well as exceptions.
     */
    private fun getTimeFormat(): String {
        var format: String = "HH:mm:ss"
        try {
            format = if (DateFormat.is24HourFormat(this@LeagueActivity)) {
                "d MMMM HH:mm"
            } else {
                "d MMMM hh:mm a"
            }
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on get time format: ${e.message}")
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on get time format: ${e.message}")
        }
        return format
    }

    /**
     * Formats a date with the pattern from getTimeFormat, building a new SimpleDateFormat per
     * call; a null date yields an empty string.
     */
    fun format(item: Date?): String {
        return if (item == null) {
            ""
        } else {
            SimpleDateFormat(mDateFormat).format(item)
        }
    }

    /**
     * Requests one page of the ELO table with the page and user id. The user's own league row is
     * hidden because this view has none. Success and error handling run on the UI thread, while
     * onUnauthorized goes straight to the activity's handler without that switch.
     */
    private fun loadElo(page: Int) {
        getMProgressDialog()!!.setText("Načítám elo, čekejte prosím.").show()
        findViewById<View>(R.id.llMyLeague).visibility = View.GONE
        findViewById<View>(R.id.tvMe).visibility = View.GONE
        val data = JSONObject()
        data.put("page", page)
        data.put("user_id", Game.instance.id)
        SocketClient.getInstance().imActive()
        HttpRequest(this@LeagueActivity).doPostRequest(Routes.HTTP_ELO, data, object : HttpCallback() {
            // The progress dialog is dismissed only after showElo returns, so it stays up while
            // the rows are parsed.
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    showElo(res)
                    getMProgressDialog()?.dismiss()
                }

            }

            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error ${e.message}")
                runOnUiThread {
                    onError()
                }
            }

            override fun onUnauthorized() {
                this@LeagueActivity.onUnauthorized()
            }
        })
    }

    /**
     * Same flow as loadElo against the competitive route; success goes to showCompetitive and
     * failure to onError on the UI thread.
     */
    private fun loadCompetitive(page: Int) {
        getMProgressDialog()!!.setText("Načítám tabulku, čekejte prosím.").show()
        findViewById<View>(R.id.llMyLeague).visibility = View.GONE
        findViewById<View>(R.id.tvMe).visibility = View.GONE
        val data = JSONObject()
        data.put("page", page)
        data.put("user_id", Game.instance.id)
        SocketClient.getInstance().imActive()
        HttpRequest(this@LeagueActivity).doPostRequest(Routes.HTTP_COMPETITIVE_LIST, data, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    showCompetitive(res)
                    getMProgressDialog()?.dismiss()
                }
            }

            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error ${e.message}")
                runOnUiThread {
                    onError()
                }
            }

            override fun onUnauthorized() {
                this@LeagueActivity.onUnauthorized()
            }
        })
    }

    /**
     * Requests one page of the current league view. The view name is sent along, so one route
     * serves both weekly and daily. The user's own row is hidden only for page 0, so it stays
     * visible while further pages load and is redrawn from each response.
     */
    private fun loadLeague(page: Int) {
        if (page == 0) {
            findViewById<View>(R.id.llMyLeague).visibility = View.GONE
            findViewById<View>(R.id.tvMe).visibility = View.GONE
        }
        getMProgressDialog()!!.setText("Načítám skóre, čekejte prosím.").show()
        val data = JSONObject()
        data.put("user_id", Game.instance.id)
        data.put("page", page)
        data.put("view", mViewName)
        SocketClient.getInstance().imActive()
        HttpRequest(this@LeagueActivity).doPostRequest(Routes.HTTP_LEAGUE, data, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                Log.e(Config.TAG, "Loading league")
                runOnUiThread {
                    showLeague(res)
                    getMProgressDialog()?.dismiss()
                }
            }


            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error ${e.message}")
                runOnUiThread {
                    onError()
                }

            }

            override fun onUnauthorized() {
                this@LeagueActivity.onUnauthorized()
            }
        })
    }


    /**
     * Renders one competitive page. It sets the header for this view, clears the date line,
     * appends the parsed rows to mCompetitiveList, and reuses the installed CompetitiveAdapter or
     * creates one. A parse failure is reported through onError, and rows appended before the
     * failure stay in the list.
     */
    fun showCompetitive(data: JSONObject) {
        try {
            findViewById<TextView>(R.id.tvHeaderTitle).text = "Kompetitivní hra"
            findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_people_dark)
            findViewById<TextView>(R.id.tvLeagueHeaderStats).text = fromHtml("Kompetitivní hra 7 dní <font color='#FF9900'><b>( více )</b></font>")

            // The header line's click listener is replaced on every render, so it always explains
            // the view now shown.
            findViewById<TextView>(R.id.tvLeagueHeaderStats).setOnClickListener {
                val d = InfoDialog(this@LeagueActivity)
                d.setText("Pořadí hráčů za posledních 7 dní. Za 1. místo jsou 3 body, za 2. místo 2 body a za 3. místo je 1 bod.")
                d.show()
            }

            findViewById<TextView>(R.id.tvLeagueHeaderDate).text = ""

            val list = data.getJSONArray("list")
            val size = list.length()

            for (i in 0 until size) {
                val one = list.getJSONObject(i)
                val player = CompetitiveRow.fromJSON(one)
                mCompetitiveList.add(player)
            }

            // Any other adapter type means the list is not yet showing this view, so a new adapter
            // is built around the same list.
            if (findViewById<ListView>(R.id.lvLeaderboard).adapter != null && findViewById<ListView>(R.id.lvLeaderboard).adapter is CompetitiveAdapter) {
                val a = findViewById<ListView>(R.id.lvLeaderboard).adapter as CompetitiveAdapter
                a.update(mCompetitiveList)
            } else {
                val a = CompetitiveAdapter(this@LeagueActivity, mCompetitiveList)
                findViewById<ListView>(R.id.lvLeaderboard).adapter = a
            }
            val a = findViewById<ListView>(R.id.lvLeaderboard).adapter as CompetitiveAdapter
            // A page with fewer than 30 rows is taken as the last one and the load-next entry is
            // switched off. Nothing here turns it back on; a view switch installs a new adapter
            // instead.
            if(size < 30){
                a.mShowLoadNext = false
            }

        } catch (e: Error) {
            Log.e("TAG", "Error ${e.message}")
            onError()
        } catch (e: Exception) {
            Log.e("TAG", "Error ${e.message}")
            onError()
        }

    }

    /**
     * Mirrors showCompetitive for the ELO view, with EloRow parsing, an EloAdapter and the same
     * 30-row rule for ending paging.
     */
    fun showElo(data: JSONObject) {
        try {
            findViewById<TextView>(R.id.tvHeaderTitle).text = "Elo tabulka"
            findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_triumph)
            findViewById<TextView>(R.id.tvLeagueHeaderStats).text = fromHtml("Elo průběžné hodnocení <font color='#FF9900'><b>( více )</b></font>")

            findViewById<TextView>(R.id.tvLeagueHeaderStats).setOnClickListener {
                val d = InfoDialog(this@LeagueActivity)
                d.setText("ELO je statistické průběžné hodnocení, které zohledňuje kvality obou hráčů při jejich hře. Čím větší rozdíl obou hráčů při hře je, tím větší rozdíl se přidá/ubere při výhře/prohře. Každý hráč začíná s ELO 1000.")
                d.show()
            }

            findViewById<TextView>(R.id.tvLeagueHeaderDate).text = ""

            val list = data.getJSONArray("list")
            val size = list.length()

            for (i in 0 until size) {
                val one = list.getJSONObject(i)
                val player = EloRow.fromJSON(one)
                mEloList.add(player)
            }

            if (findViewById<ListView>(R.id.lvLeaderboard).adapter != null && findViewById<ListView>(R.id.lvLeaderboard).adapter is EloAdapter) {
                val a = findViewById<ListView>(R.id.lvLeaderboard).adapter as EloAdapter
                a.update(mEloList)
            } else {
                val a = EloAdapter(this@LeagueActivity, mEloList)
                findViewById<ListView>(R.id.lvLeaderboard).adapter = a
            }
            val a = findViewById<ListView>(R.id.lvLeaderboard).adapter as EloAdapter
            if(size < 30){
                a.mShowLoadNext = false
            }

        } catch (e: Error) {
            Log.e("TAG", "Error ${e.message}")
            onError()
        } catch (e: Exception) {
            Log.e("TAG", "Error ${e.message}")
            onError()
        }

    }

    /**
     * Renders one league page. The inner try catches Exception and the outer one Error, and both
     * end in onError. The "me" block has its own try, so a response without a usable "me" object
     * still fills the list, just without a ranking in the title and without the user's row.
     */
    fun showLeague(data: JSONObject) {
        try {
            try {
                // The countdown is refreshed only when the response carries a non-null value;
                // otherwise the previous value, or -1, stays.
                if(data.has("secToLeagueEnd") && !data.isNull("secToLeagueEnd")){
                    mSecToLeagueEnd = data.getInt("secToLeagueEnd")
                    Log.e(Config.TAG, "To end " + mSecToLeagueEnd)
                }
                // Title and image are set first without a ranking, so they are right even if the
                // "me" block below fails.
                if (mViewName == "daily") {
                    findViewById<TextView>(R.id.tvHeaderTitle).text = "Stříbrná liga"
                    findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_league_daily)
                } else {
                    findViewById<TextView>(R.id.tvHeaderTitle).text = "Zlatá liga"
                    findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_league_weekly)
                }
                val list = data.getJSONArray("list")
                // Cleared before the "me" block, so a failure there leaves no stale text from
                // another view.
                findViewById<TextView>(R.id.tvLeagueHeaderStats).text = ""
                try {
                    val me = data.getJSONObject("me")
                    // The server's 1-based position (0: no game yet) also appears in the header
                    // title.
                    val position = me.getInt("position")
                    showMeLeague(me, position)
                    // Example: position 4 with count 57 gives the title suffix "(4. z 57)".
                    val all = me.getInt("count")
                    val available_round = me.getInt("available_round")
                    findViewById<TextView>(R.id.tvLeagueHeaderStats).text = fromHtml("Dnes mohu odehrát <b>$available_round</b> her do ligy <font color='#FF9900'><b>( více )</b></font>")
                    if (mViewName == "daily") {
                        findViewById<TextView>(R.id.tvHeaderTitle).text = "Stříbrná liga ($position. z $all)"
                        findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_league_daily)

                        findViewById<View>(R.id.tvLeagueHeaderStats).setOnClickListener {
                            val d = InfoDialog(this@LeagueActivity)
                            d.setText("Stříbrná liga trvá jeden den. Za tuto dobu může hráč odehrát až 10 her, které jsou hodnoceny body. Na konci období dostane každý hráč s 20 body stříbrnou medaili.")
                            d.show()
                        }

                        findViewById<View>(R.id.tvLeagueHeaderDate).setOnClickListener {
                            val d = InfoDialog(this@LeagueActivity)
                            d.setText("Stříbrná liga trvá jeden den. Výsledky jsou vyhodnoceny a smazány přibližně o půlnoci.")
                            d.show()
                        }

                    } else if (mViewName == "weekly") {
                        findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_league_weekly)
                        findViewById<TextView>(R.id.tvHeaderTitle).text = "Zlatá liga ($position. z $all)"

                        findViewById<View>(R.id.tvLeagueHeaderStats).setOnClickListener {
                            val d = InfoDialog(this@LeagueActivity)
                            d.setText("Zlatá liga trvá jeden týden. Každý den může hráč odehrát 10 her (i zpětně), které jsou hodnoceny body. Na konci období dostane každý hráč s 20 body stříbrnou medaili.")
                            d.show()
                        }

                        findViewById<View>(R.id.tvLeagueHeaderDate).setOnClickListener {
                            val d = InfoDialog(this@LeagueActivity)
                            d.setText("Zlatá liga trvá jeden týden vždy od nedělní půlnoci.")
                            d.show()
                        }
                    }
                } catch (e: Exception) {
                    Log.e(Config.TAG, "Error while showing my position time ${e.message}")
                }

                val size = list.length()

                for (i in 0 until size) {
                    val one = list.getJSONObject(i)
                    val player = LeagueRow.fromJSON(one)
                    mScoreList.add(player)
                }
                // Computed after this response may have updated mSecToLeagueEnd, so the adapter
                // gets the fresh day count: 90000 s gives 1 day.
                val toLeagueEndDays = mSecToLeagueEnd / 60 / 60 / 24
                if (findViewById<ListView>(R.id.lvLeaderboard).adapter != null && findViewById<ListView>(R.id.lvLeaderboard).adapter is LeagueAdapter) {
                    val a = findViewById<ListView>(R.id.lvLeaderboard).adapter as LeagueAdapter
                    a.update(mScoreList, toLeagueEndDays)
                } else {
                    val a = LeagueAdapter(this@LeagueActivity, mScoreList, toLeagueEndDays)
                    findViewById<ListView>(R.id.lvLeaderboard).adapter = a
                }
                Log.e(Config.TAG, "Size ............................... ${mScoreList.size}")
                (findViewById<ListView>(R.id.lvLeaderboard).adapter as LeagueAdapter).mViewName = mViewName
                val a = findViewById<ListView>(R.id.lvLeaderboard).adapter as LeagueAdapter
                // Same rule as the other views: fewer than 30 rows ends paging.
                if(size < 30){
                    a.mShowLoadNext = false
                }

            } catch (e: Exception) {
                Log.e("TAG", "Error ${e.message}")
                onError()
            }
        } catch (e: Error) {
            Log.e("TAG", "Error ${e.message}")
            onError()
        }

    }

    /**
     * Fills the pinned row above the list with the user's own league entry. It shows the current
     * points and a projected maximum of points + available_round × 2 + remaining days × 20. The
     * league medal icon is shown at full opacity when already earned, or dimmed when the maximum
     * still reaches it.
     */
    private fun showMeLeague(me: JSONObject, position: Int) {
        val playerRow = LeagueRow.fromJSON(me)
        // Every view is looked up inside llMyLeague, so the IDs resolve within the pinned row.
        val holder = LeaderboardHolder(
                profileView = findViewById<View>(R.id.llMyLeague).findViewById<ProfileView>(R.id.profileView),
                imgExpand = findViewById<View>(R.id.llMyLeague).findViewById<AppCompatImageView>(R.id.imgExpand),
                viewDetail = findViewById<View>(R.id.llMyLeague).findViewById<View>(R.id.viewDetail1),
                tvLbValue = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvLbValue),
                clInfoHolder = findViewById<View>(R.id.llMyLeague).findViewById<ConstraintLayout>(R.id.clInfoHolder),
                tvUserName = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvUserName),
                tvPoints = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvPoints),
                tvDrawCount = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvDrawCount),
                tvGamesCount = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvGamesCount),
                tvGamesCountTitle = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvGamesCountTitle),
                tvWinsCount = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvWinsCount),
                tvLooseCount = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvLoosesCount),
                tvLbValueMax = findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvLbValueMax),
                imgRank = findViewById<View>(R.id.llMyLeague).findViewById<AppCompatImageView>(R.id.imgRank)
        )
        holder.imgExpand.visibility = View.INVISIBLE
        holder.profileView.setMyAvatar()
        // Position 3 puts "3." before the name. Position 0 drops the rank, leaving only a leading
        // space before the display name.
        holder.tvUserName.text = ((if (position == 0) "" else position.toString() + ".") + " " + Game.instance.displayName)
        holder.tvLbValue.text = playerRow.points.toString()
        val toLeagueEndDays = mSecToLeagueEnd / 60 / 60 / 24
        // Worked example: 12 points, available_round 3 and 100000 s left (1 day) give 12 + 6 + 20
        // = 38, shown as "(38) ". With -1 seconds the day term is 0.
        val max_score = playerRow.points + (playerRow.available_round * 2) + (toLeagueEndDays * 20)
        // When nothing more can be earned the maximum is hidden. INVISIBLE still keeps its space,
        // so the points column doesn't shift.
        if (max_score == playerRow.points) {
            // padEnd makes the text at least five characters long, e.g. "(8)" becomes "(8)  ".
            holder.tvLbValueMax.text = "($max_score)".padEnd(5, ' ')
            holder.tvLbValueMax.visibility = View.INVISIBLE
        } else {
            holder.tvLbValueMax.text = "($max_score)".padEnd(5, ' ')
            holder.tvLbValueMax.visibility = View.VISIBLE
        }

        // Hidden by default; only the medal cases below show it.
        holder.imgRank.visibility = View.INVISIBLE
        if (mViewName == "daily") {
            // Daily counts the medal as held at exactly 20 points. Example: 14 points, 3 rounds
            // left and 0 days give a maximum of 20, so the medal is shown dimmed.
            if (playerRow.points == 20) {
                holder.imgRank.setImageResource(R.drawable.ic_league_daily)
                holder.imgRank.visibility = View.VISIBLE
                holder.imgRank.alpha = (1.0f)
            } else {
                // medal still reachable with the maximum possible score
                if(max_score == 20) {
                    holder.imgRank.setImageResource(R.drawable.ic_league_daily)
                    holder.imgRank.visibility = View.VISIBLE
                    holder.imgRank.alpha = (0.35f)
                }
            }
        } else if (mViewName == "weekly") {
            // Weekly uses 130 as a lower bound in both cases: for example, 110 points with a
            // maximum of 150 shows the dimmed medal.
            if (playerRow.points >= 130) {
                holder.imgRank.setImageResource(R.drawable.ic_league_weekly)
                holder.imgRank.visibility = View.VISIBLE
                holder.imgRank.alpha = (1.0f)
            } else {
                // medal still reachable with the maximum possible score
                if(max_score >= 130) {
                    holder.imgRank.setImageResource(R.drawable.ic_league_weekly)
                    holder.imgRank.visibility = View.VISIBLE
                    holder.imgRank.alpha = (0.35f)
                }
            }
        }
        // Shown only after every field has been filled.
        findViewById<View>(R.id.llMyLeague).visibility = View.VISIBLE
        findViewById<View>(R.id.tvMe).visibility = View.VISIBLE
    }

    /**
     * Common failure path for all loads and renders: dismisses any progress dialog and shows a
     * generic error dialog. If the window can no longer show it, the BadTokenException is
     * swallowed.
     */
    fun onError() {
        try {
            getMProgressDialog()?.dismiss()
            val d = ErrorDialog(this@LeagueActivity)
            d.setText(resources.getString(R.string.unknown_error))
            d.setupHandler(R.id.btnOk) {
                d.dismiss()
            }
            d.show()
        } catch (e: WindowManager.BadTokenException) {
            // the activity window is no longer valid, nothing to show
        }
    }

    /**
     * Back never returns to the previous screen; like the floating button, it goes to the main
     * menu.
     */
    override fun onBackPressed() {
        openMainMenu()
    }

    /**
     * Starts the main menu through the base class and does not call finish() here.
     */
    private fun openMainMenu() {
        super.startActivity(Intent(baseContext, MainMenuActivity::class.java))
    }

    /**
     * Stops the countdown loop before teardown. A tick already past its sleep may still post one
     * last update.
     */
    override fun onDestroy() {
        mKeepTimerAlive.set(false)
        super.onDestroy()
    }
}
