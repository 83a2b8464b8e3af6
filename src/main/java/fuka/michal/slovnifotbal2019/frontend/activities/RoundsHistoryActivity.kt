/*
 * Shows a paged history of online games, either for one player passed in the intent or for all
 * players, built from round rows fetched over HTTP. loadHistory posts a page number and the
 * optional player id, and on success showScore runs on the UI thread to merge the new rows into
 * mRoundHistory, grouped by room id. Only games that report all their rounds reach the list
 * adapter. The rest stay in mRoundHistory so later pages can complete them. Toggling the
 * all-players checkbox clears that state and starts again from page 0.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.leaderboard.RoundHistoryAdapter
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.GameHistoryRow
import fuka.michal.slovnifotbal2019.backend.utils.RoundHistoryRow
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.activities.intros.LeaderboardIntroActivity
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.TwoPlayersPopupDialog
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class RoundsHistoryActivity : BaseMenuActivity() {

    /**
     * Holds every game merged from all pages loaded so far, including incomplete ones. It is
     * cleared only when the all-players checkbox changes.
     */
    private val mRoundHistory: ArrayList<GameHistoryRow> = ArrayList(500)

    private var mLastDisplayName: String? = null

    private var mPlayerId: String? = null

    /**
     * Keeps the player id from the intent so unchecking the all-players box can restore it after
     * mPlayerId was set to null.
     */
    private var mLastPlayerId: String? = null

    /**
     * Current page index. It is incremented by the load-next click and reset to 0 on a mode
     * switch.
     */
    private var mPage: Int = 0

    private var mDateFormat: String? = null

    val mAdapterListener = object: RoundHistoryAdapter.RoundHistoryListener {

        // Opens the game screen in record mode for the given room. The history_player_id extra is
        // null while all players are shown.
        override fun onSHowRecord(roomId: Int) {
            val roomIntent = Intent(baseContext, PermanentGameActivityPlaying::class.java)
            roomIntent.putExtra("room_id", roomId)
            Log.e(Config.TAG, "View history for $mPlayerId")
            roomIntent.putExtra("history_player_id", mPlayerId)
            roomIntent.putExtra("show_record", true)
            startActivity(roomIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_games_history)

        // Resolved once here so format() uses the device's 12/24-hour setting.
        mDateFormat = getTimeFormat()

        // Cancelling the loading dialog leaves to the main menu instead of staying on an empty
        // list.
        mProgressDialog!!.setCancelAction {
            openMainMenu()
        }

        // who owns these rounds
        val incomingIntent = intent
        // Without a user_id extra, mPlayerId stays null and the first request is sent without a
        // player.
        if(incomingIntent != null && incomingIntent.extras != null
            && incomingIntent.extras!!.containsKey("user_id")){

            mPlayerId = incomingIntent.extras!!.getString("user_id")
            if(incomingIntent.extras!!.containsKey("display_name")){
                mLastDisplayName = incomingIntent.extras!!.getString("display_name")
                findViewById<TextView>(R.id.tvHistoryFor).text = "Historie online her hráče ${mLastDisplayName}."
            }
        }

        Log.e(Config.TAG, "Player: ${mPlayerId}")
        mLastPlayerId = mPlayerId

        // load history
        loadHistory(mPage)

        // leave button
        findViewById<View>(R.id.fab).setOnClickListener {
            leave()
        }
        // Tapping the label forwards to the checkbox, so both paths run the same listener below.
        findViewById<View>(R.id.tvShowAllPlayers).setOnClickListener {
            findViewById<View>(R.id.cbAllPlayers).performClick()
        }
        findViewById<AnimatedCheckBox>(R.id.cbAllPlayers)
            .setOnCheckedChangeListener { _, checked ->
                if(checked){
                    mPlayerId = null
                    findViewById<TextView>(R.id.tvHistoryFor).text = "Historie všech online her."
                }else{
                    mPlayerId = mLastPlayerId
                    findViewById<TextView>(R.id.tvHistoryFor).text = "Historie online her hráče ${mLastDisplayName}."
                }
                // Old games are dropped and paging restarts, because games merged for the other
                // mode must not mix with the new results.
                mRoundHistory.clear()
                mPage = 0
                loadHistory(mPage)
            }

        findViewById<ListView>(R.id.lvGoalsHistory).setOnItemClickListener { _, _, index, _ ->
            if(findViewById<ListView>(R.id.lvGoalsHistory).adapter == null){
                return@setOnItemClickListener
            }
            if(findViewById<ListView>(R.id.lvGoalsHistory).adapter is RoundHistoryAdapter){
                val adapter = (findViewById<ListView>(R.id.lvGoalsHistory).adapter) as RoundHistoryAdapter
                // While mShowLoadNext is set, the last position is treated as the load-next entry
                // rather than a game.
                if(adapter.mShowLoadNext && index == adapter.count-1){
                    Log.e(Config.TAG, "loading next ..")
                    loadHistory(++mPage)
                }else{
                    val history = adapter.getItem(index)

                    // Both players are built from the clicked game row for the side-by-side
                    // comparison dialog.
                    val p1 = Player(
                        history.displayName1,
                        history.userId1,
                        null,
                        null,
                        history.avatarId1,
                        0,
                        history.rank1
                    )

                    val p2 = Player(
                        history.displayName2,
                        history.userId2,
                        null,
                        null,
                        history.avatarId2,
                        0,
                        history.rank2
                    )

                    val compareDialog = TwoPlayersPopupDialog(this)
                    compareDialog.showPlayer(p1, p2)
                }
            }
        }

        findViewById<View>(R.id.imgQuestion).setOnClickListener{
            superStartActivity(Intent(baseContext,
                LeaderboardIntroActivity::class.java))
        }
    }

    private fun loadHistory(page: Int){
        // The dialog is dismissed in onOk, or in onError via onError().
        mProgressDialog!!.setText("Načítám skóre, čekejte prosím.").show()

        val postData = JSONObject()
        postData.put("page", page)
        postData.put("user_id", mPlayerId)

        SocketClient.getInstance().imActive()

        // onOk and onError are switched to the UI thread before touching views. onUnauthorized is
        // forwarded directly to the activity's handler.
        HttpRequest(this).doPostRequest(Routes.HTTP_ROUNDS_HISTORY, postData, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    showScore(res)
                    mProgressDialog?.dismiss()
                }
            }

            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error " + e.message)
                runOnUiThread {
                    onError()
                }
            }

            override fun onUnauthorized() {
                this@RoundsHistoryActivity.onUnauthorized()
            }
        })
    }

    fun showScore(data: JSONObject) {
        try{
            val list = data.getJSONArray("list")

            val len = list.length()

            // games by room id
            val tempGames = HashMap<Int, GameHistoryRow>()
            // add old records (they may be incomplete ..)
            for(o in mRoundHistory){
                // Seeding the map with already loaded games lets rounds of one room split across
                // pages join the same game. For example, rounds 1–2 of room 7 on page 0 and round
                // 3 on page 1 end up in one GameHistoryRow.
                if(!tempGames.containsKey(o.roomId)){
                    tempGames[o.roomId] = o
                }
            }

            for(i in 0 until len){
                val roundHistory = list.getJSONObject(i)

                val row = RoundHistoryRow.fromJSON(roundHistory)

                if(!tempGames.containsKey(row.roomId)){

                    // A new room starts with 0:0 goals and takes its players, date, finished and
                    // surrender state from its first row seen.
                    tempGames[row.roomId] =
                        GameHistoryRow(
                            row.userId1,
                            row.userId2,
                            0,
                            0,
                            row.displayName1,
                            row.displayName2,
                            row.avatarId1,
                            row.avatarId2,
                            row.rank1,
                            row.rank2,
                            row.date,
                            row.roomId,
                            row.isFinished,
                            row.surrender,
                            ArrayList()
                        )
                    tempGames[row.roomId]!!.rounds.add(row)
                    mRoundHistory.add(tempGames[row.roomId]!!)

                    val roundsLen = tempGames[row.roomId]!!.rounds.size
                    tempGames[row.roomId]!!.goals1 +=
                        tempGames[row.roomId]!!.rounds[roundsLen-1].goals1
                    tempGames[row.roomId]!!.goals2 +=
                        tempGames[row.roomId]!!.rounds[roundsLen-1].goals2

                }else{
                    // A row already stored, as judged by its equals, is skipped so its goals are
                    // not added a second time.
                    if(tempGames[row.roomId]!!.rounds.contains(row)){
                        continue
                    }
                    tempGames[row.roomId]!!.rounds.add(row)
                    // surrendered ?
                    if(row.surrender != null && row.surrender != ""){
                        tempGames[row.roomId]!!.surrender = row.surrender
                    }

                    // swap players ??
                    if(row.userId1 != tempGames[row.roomId]!!.rounds[0].userId1){
                        row.swap()
                    }
                    val roundsLen = tempGames[row.roomId]!!.rounds.size
                    tempGames[row.roomId]!!.goals1 +=
                        tempGames[row.roomId]!!.rounds[roundsLen-1].goals1
                    tempGames[row.roomId]!!.goals2 +=
                        tempGames[row.roomId]!!.rounds[roundsLen-1].goals2
                    // The finished state follows the most recently added round, not the highest
                    // round number.
                    tempGames[row.roomId]!!.isFinished =
                        tempGames[row.roomId]!!.rounds[roundsLen-1].isFinished
                }
            }

            // complete games
            val games = ArrayList<GameHistoryRow>()

            // the viewed player, or the winner when showing all games, goes first
            for(g in mRoundHistory){
                // Only games reporting all their rounds are listed. Incomplete ones stay in
                // mRoundHistory for the next page.
                if(g.hasAllRounds()){
                    games.add(g)
                }
                // With a viewed player, that player's game is swapped when they are in the second
                // slot. In all-players mode, a game is swapped when side 2 has more goals.
                if(mPlayerId != null){
                    if(g.userId2 == mPlayerId){
                        g.swap()
                    }
                }else{
                    if(g.goals2 > g.goals1){
                        g.swap()
                    }
                }
            }

            if(games.size == 0){
                findViewById<View>(R.id.tvNoPlayer).visibility = View.VISIBLE
            }else {
                findViewById<View>(R.id.tvNoPlayer).visibility = View.GONE
            }

            // An existing adapter is updated in place so the list keeps its adapter and listener
            // across pages.
            if(findViewById<ListView>(R.id.lvGoalsHistory).adapter != null &&
                findViewById<ListView>(R.id.lvGoalsHistory).adapter is RoundHistoryAdapter){
                val adapter = ((findViewById<ListView>(R.id.lvGoalsHistory).adapter) as RoundHistoryAdapter)
                adapter.update(games)
            }else{
                val adapter = RoundHistoryAdapter(
                    this,
                    games
                )
                adapter.mAdapterListener = mAdapterListener
                findViewById<ListView>(R.id.lvGoalsHistory).adapter = adapter
            }
            (findViewById<ListView>(R.id.lvGoalsHistory).adapter as RoundHistoryAdapter).mShowLoadNext =
                (len > 0)
        }catch(e: Error){
            Log.e("TAG", "Error " + e.message)
            onError()
        }catch(e: Exception){
            Log.e("TAG", "Error " + e.message)
            onError()
        }
    }

    private fun getTimeFormat(): String{
        var dateFormat: String = "HH:mm:ss"
        try{
            // A 24-hour setting gives "d MMMM HH:mm", otherwise a 12-hour form with AM/PM. If the
            // query throws, "HH:mm:ss" is kept.
            dateFormat = if(DateFormat.is24HourFormat(this)){
                "d MMMM HH:mm"
            }else{
                "d MMMM hh:mm a"
            }
        }catch (e: Exception){
            Log.e(Config.TAG, "Error on get time format: ${e.message}")
        }catch (e: Error){
            Log.e(Config.TAG, "Error on get time format: ${e.message}")
        }
        return dateFormat
    }

    fun onError() {
        try {

            mProgressDialog?.dismiss()

            val errorDialog = ErrorDialog(this)
            val message = resources.getString(R.string.unknown_error)
            errorDialog.setText(message)
            errorDialog.setupHandler(R.id.btnOk){
                errorDialog.dismiss()
            }
            errorDialog.show()

        } catch (e: WindowManager.BadTokenException) {
            // window has been closed
        }
    }

    fun format(date: Date?): String{
        // A null date yields an empty string rather than throwing.
        return if(date == null){
            ""
        }else SimpleDateFormat(mDateFormat).format(date)
    }

    private fun leave(){
        // Goes through super.startActivity, the same call as openMainMenu.
        super.startActivity(Intent(baseContext, MainMenuActivity::class.java))
    }

    override fun onBackPressed() {
        // Back is overridden to open the main menu instead of the default finish.
        openMainMenu()
    }

    private fun openMainMenu(){
        super.startActivity(Intent(baseContext, MainMenuActivity::class.java))
    }
}
