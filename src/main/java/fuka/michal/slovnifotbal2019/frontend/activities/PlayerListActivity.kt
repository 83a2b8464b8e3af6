/*
 * Shows the players held by the shared Players singleton in a list, with a background thread that
 * refreshes it every second. A search sends the typed name to the server and swaps in an adapter
 * holding only the matches; while mSearching is true the refresh loop skips its update, so the
 * results stay on screen. Tapping the detail title switches between all players and friends only.
 * leave() works in two stages: the first call ends a search, and a later call stops the polling
 * loop and returns to MainMenuActivity. A side menu opens and closes by button or by horizontal
 * swipes, and the floating button zooms out or in to match.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Routes
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.frontend.MenuEjecterViewHelper
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.FriendAddRemoveDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerPopupDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ToastDialog
import fuka.michal.slovnifotbal2019.frontend.players.room_players.AddFriendListener
import fuka.michal.slovnifotbal2019.frontend.players.room_players.PlayersAdapter
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class PlayerListActivity : BaseMenuActivity() {
    private var mAdapter: PlayersAdapter? = null
    /**
     * Keeps the polling thread alive. leave() and onDestroy clear it, and the thread then exits
     * after its current one-second sleep.
     */
    private var mUpdateList: AtomicBoolean = AtomicBoolean(true)
    private var mSelectedPlayer: Player? = null
    private var mMenuEjecter: MenuEjecterViewHelper? = null
    /**
     * True shows Players.copyList(), false shows copyFriends(). Both updatePlayerList and
     * setOnlyFriendsTitle read it.
     */
    private var allPlayers: Boolean = true
    /**
     * True while search results are on screen. It stops the polling loop from overwriting them and
     * makes back or the fab end the search instead of leaving.
     */
    private var mSearching: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_player_list)

        // The adapter starts with a copy of the shared list. Later refreshes assign new copies to
        // mPlayers rather than changing the shared list in place.
        mAdapter = PlayersAdapter(this, Players.getInstance().copyList())
        mAdapter!!.addFriendListener = object : AddFriendListener {
            override fun onClick(player: Player) {
                val dialog = FriendAddRemoveDialog(this@PlayerListActivity)
                dialog.showPlayer(player)
            }
        }

        setGameState("in_favorite_list")
        setOnlyFriendsTitle()

        findViewById<View>(R.id.tvPlayerListDetailTitle).setOnClickListener {
            allPlayers = !allPlayers
            setOnlyFriendsTitle()
        }


        // The keyboard's send action fires the search button's handler. Returning false leaves the
        // event to the default handling as well.
        findViewById<EditText>(R.id.ediPlayername).setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                findViewById<Button>(R.id.btnSearch).callOnClick()
            }
            false
        }
        findViewById<ListView>(R.id.lvConnectedPlayers).adapter = mAdapter
        // The invite and message handlers read dialog.mPlayer when they are clicked, and each does
        // nothing if it is null.
        findViewById<ListView>(R.id.lvConnectedPlayers).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mSelectedPlayer = mAdapter!!.getItem(position)

            val dialog = PlayerPopupDialog(this)
            dialog.showPlayer(mSelectedPlayer!!)
            dialog.setupHandler(R.id.btnInvite) {
                val player = dialog.mPlayer
                if (player != null) {
                    invite(player.user_id)
                    dialog.dismiss()
                }
            }
            dialog.setupHandler(R.id.imgDirectMessages) {
                val player = dialog.mPlayer
                if (player != null) {
                    dialog.dismiss()
                    openDirectChatFor(player.user_id, "PlayerListActivity")
                }
            }
        }

        findViewById<View>(R.id.fab).setOnClickListener {
            leave()
        }

        // Each pass waits one second. updatePlayerList posts its work to the UI thread, so this
        // thread never touches views itself.
        Thread(Runnable {
            while (mUpdateList.get()) {
                if (!mSearching) {
                    updatePlayerList()
                }
                Thread.sleep(1000)
            }
        }).start()

        setupSideEjecter()

        // mSearching is set before the request so the next polling pass already skips its update.
        // searchPlayers clears it again if the query is too short or the request fails.
        findViewById<View>(R.id.btnSearch).setOnClickListener {
            val query = findViewById<EditText>(R.id.ediPlayername).text.toString()
            mSearching = true
            searchPlayers(query)
        }
    }

    /**
     * Ending a search refreshes at once. This puts the shared list and its titles back in place of
     * the result adapter's contents.
     */
    private fun closeSearching() {
        mSearching = false
        updatePlayerList()
    }

    private fun searchPlayers(query: String) {
        // Administrators may search with two characters, others need three. For example, "ab" is
        // rejected for a normal user (2 < 3) but sent for an administrator.
        var minLength = 3
        if (Game.getInstance().isAdministrator) minLength = 2

        if (query.length < minLength) {
            mSearching = false
            this.showMessageError("Vyhledat lze pouze více jak 3 znaky.")
            return
        }

        mProgressDialog?.setText("Hledám hráče. Čekejte prosím.")
        mProgressDialog?.showDialog()

        val data = JSONObject()
        data.put("query", query)
        val httpRequest = HttpRequest(this)
        httpRequest.doPostRequest(Routes.HTTP_PLAYERS_INFO, data, object : HttpCallback() {
            // This sleeps two seconds on the callback's thread, then posts the UI changes. A
            // missing "players" array becomes an empty list and the title shows 0. mSearching
            // stays true, so the new adapter is not overwritten until the search is closed.
            override fun onOk(res: JSONObject) {
                Thread.sleep(2000)
                this@PlayerListActivity.runOnUiThread {
                    findViewById<EditText>(R.id.ediPlayername).setText("")
                    val players: ArrayList<Player>? = Player.fromJSONArray(res, "players")
                    findViewById<TextView>(R.id.tvPlayerListTitle).text = "Nalezeno hráčů (" + (if (players != null) players.size else 0) + ")"
                    findViewById<TextView>(R.id.tvPlayerListDetailTitle).text = "Výsledky pro '$query'"
                    mAdapter = PlayersAdapter(this@PlayerListActivity, players ?: ArrayList<Player>())
                    findViewById<ListView>(R.id.lvConnectedPlayers).adapter = mAdapter
                    mProgressDialog?.dismiss()
                }
            }

            override fun onError(e: Error) {
                // Both failure paths post through Game's handler and clear mSearching, so polling
                // resumes and leave() no longer treats the screen as searching.
                Game.getInstance().handler!!.post {
                    mSearching = false
                    mProgressDialog?.dismiss()
                    this@PlayerListActivity.showMessageError("Nepodařilo se vyhledat hráče. Zkuste později.")
                }
            }

            override fun onUnauthorized() {
                Game.getInstance().handler!!.post {
                    mSearching = false
                    mProgressDialog?.dismiss()
                    this@PlayerListActivity.showMessageError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })
    }

    /**
     * The fab zooms out when changeState() returns true and zooms in when it returns false. The
     * swipe listeners below do the same on eject and collapse, so the fab stays in step with the
     * menu.
     */
    private fun setupSideEjecter() {
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setMyAvatar()

        mMenuEjecter = MenuEjecterViewHelper(findViewById(R.id.incEjected), findViewById(R.id.llEjectingShaddow))
        findViewById<View>(R.id.imgEjectMenu).setOnClickListener {
            if (mMenuEjecter!!.changeState()) {
                YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById(R.id.fab))
            } else {
                YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById(R.id.fab))
            }

        }

        // touch origin shared by both swipe listeners
        var x1 = 0f

        // This only acts while the menu is not ejected. A horizontal drag of more than 10 px from
        // the touch-down point ejects it, whichever way the finger moves: down at x=100 and a move
        // to 88 gives a delta of 12 and ejects. The event is still passed to the view's own
        // onTouchEvent.
        findViewById<ViewGroup>(R.id.llEjectMenu).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (!mMenuEjecter!!.ejected) {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> x1 = event.x//gets x origin touch value
                        MotionEvent.ACTION_MOVE -> {
                            val x2 = event.x // gets distance between x2 and x1, this value will updating every time that the event is being dragged
                            val delta: Float = Math.abs(x2 - x1) // distance
                            if (delta > 10.0f) {
                                mMenuEjecter?.eject()
                                YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById(R.id.fab))
                            }
                        }
                    }
                }
                return if (v != null) v.onTouchEvent(event) else true
            }
        })

        // This only acts while the menu is ejected. A drag of more than 10 px collapses it, and so
        // does lifting the finger, so a plain tap on the shadow also closes the menu.
        findViewById<ViewGroup>(R.id.llEjectingShaddow).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (mMenuEjecter!!.ejected) {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> x1 = event.x//gets x origin touch value
                        MotionEvent.ACTION_MOVE -> {
                            val x2 = event.x // gets distance between x2 and x1, this value will updating every time that the event is being dragged
                            val delta: Float = Math.abs(x1 - x2) // distance
                            if (delta > 10.0f) {
                                mMenuEjecter?.collapse()
                                YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById(R.id.fab))
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            mMenuEjecter?.collapse()
                            YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById(R.id.fab))
                        }
                    }
                }
                return if (v != null) v.onTouchEvent(event) else true
            }
        })
    }

    /**
     * This is called from the polling thread and from closeSearching, so all of its work runs on
     * the UI thread. It sorts the shared list, redraws the titles, then assigns a fresh copy that
     * matches the current filter. It does nothing if no adapter exists yet.
     */
    private fun updatePlayerList() {
        this@PlayerListActivity.runOnUiThread {
            if (mAdapter != null) {
                synchronized(mAdapter!!) {
                    Players.getInstance().sort()
                    setOnlyFriendsTitle()
                    mAdapter!!.mPlayers = if (allPlayers) Players.getInstance().copyList() else Players.getInstance().copyFriends()
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * This sets the header to the online count and the detail label to the filter a tap would
     * switch to. It also reloads the adapter's data for the current filter. It touches views, so
     * it must run on the UI thread.
     */
    fun setOnlyFriendsTitle() {
        val friendsOnline = Players.getInstance().getOnlineFriendsCount()
        val playersOnline = Players.getInstance().getOnlineCount()
        findViewById<TextView>(R.id.tvPlayerListTitle).text = "Seznam hráčů ($playersOnline)"
        if (allPlayers) {
            findViewById<TextView>(R.id.tvPlayerListDetailTitle).text = "Zobrazit jen přátele ($friendsOnline přátel online)"
            if (mAdapter != null) {
                mAdapter!!.mPlayers = Players.getInstance().copyList()
            }
        } else {
            findViewById<TextView>(R.id.tvPlayerListDetailTitle).text = "Zobrazit všechny hráče"
            if (mAdapter != null) {
                mAdapter!!.mPlayers = Players.getInstance().copyFriends()
            }
        }
        if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * A connection problem shows an error toast and then calls leave(). If a search is showing,
     * that call only ends the search and the screen stays open.
     */
    override fun onDisconnect() {
        super.onDisconnect()
        ToastDialog(this).errorToast(resources.getString(R.string.connection_problem))
        leave()
    }

    /**
     * Back behaves exactly like the floating button.
     */
    override fun onBackPressed() {
        leave()
    }

    /**
     * Polling stops before the menu starts. The "from_activity" extra gets a ":Menu" suffix only
     * when mFromActivity is "BaseGameMenuActivity".
     */
    private fun leave() {
        if (mSearching) {
            closeSearching()
            return
        }
        mUpdateList.set(false)

        if (mFromActivity == "BaseGameMenuActivity") {
            val intent = Intent(this@PlayerListActivity.baseContext, MainMenuActivity::class.java)
            intent.putExtra("from_activity", "PlayerListActivity:Menu")
            super.startActivity(intent)
        } else {
            val intent = Intent(this@PlayerListActivity.baseContext, MainMenuActivity::class.java)
            intent.putExtra("from_activity", "PlayerListActivity")
            super.startActivity(intent)
        }
        // The slide transition is set right after startActivity, and finish() then removes this
        // screen from the back stack.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        finish()
    }

    /**
     * Clearing the flag here also stops the polling thread when the activity is destroyed without
     * going through leave().
     */
    override fun onDestroy() {
        mUpdateList.set(false)
        super.onDestroy()
    }
}
