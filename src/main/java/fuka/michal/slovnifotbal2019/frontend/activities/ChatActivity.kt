/*
 * Runs the public chat screen: it builds a ChatAdapter, wires the menu buttons, taps on list rows
 * and a swipe-out side menu, then loads messages with retrieveChat. Every way out (back press, the
 * direct chat button, a chat_disconnect message) goes through openIntent. Unless Config.PC_CHAT is
 * set, openIntent shows a waiting dialog, sends leave_chat and waits up to 5000 ms for chat_logout
 * before starting the next activity, whether or not the reply comes. The side menu's state lives
 * in mMenuEjecter, which onBackPressed checks first. Socket events in onMessage refresh the
 * chatting-players list and the rows, and onReconnected swaps in a fresh adapter and reloads.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwait
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwaitCallback
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.MenuEjecterViewHelper
import fuka.michal.slovnifotbal2019.frontend.PlayerSliderView
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.chat.ChatAdapter
import fuka.michal.slovnifotbal2019.frontend.dialogs.AdminChatPopupDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.AdministratorMessageDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerPopupDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerWaitingDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ToastDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog

import org.json.JSONObject

class ChatActivity : BaseChatActivity() {

    /**
     * Player of the row last tapped or long-pressed; it is set just before a popup opens, and the
     * popup handlers read it with !!, so they rely on it having been set.
     */
    private var mSelectedPlayer: Player? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_chat)
        // The adapter must exist before the listeners and retrieveChat run, because they cast
        // mAdapter to ChatAdapter. The casts happen at event time, so they also pick up the
        // adapter that onReconnected puts in its place.
        this.mAdapter = ChatAdapter(this)

        findViewById<TextView>(R.id.tvMenuTitle).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvChatTitle).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvMenuTitle3).typeface = Fonts.avenirBlack()


        // Whatever the administrator message dialog does, its callback ends this activity with
        // finish.
        findViewById<View>(R.id.tvAdminMessage).setOnClickListener {
            AdministratorMessageDialog(this) {
                this@ChatActivity.finish()
            }.show()
        }

        // Direct chat is opened through openIntent, so the chat is left first, and the intent
        // carries the name of the screen it came from.
        findViewById<View>(R.id.tvDirectChat).setOnClickListener {
            val nextActivity = Intent(baseContext, DirectChatActivity::class.java)
            nextActivity.putExtra("from_activity", "ChatActivity")
            openIntent(nextActivity)
        }
        findViewById<View>(R.id.tvRate).setOnClickListener {
            showRateDialog()
        }
        // The menu is collapsed before onBackPressed, because onBackPressed returns early whenever
        // its own collapse call returns true.
        findViewById<View>(R.id.tvQuit).setOnClickListener {
            mMenuEjecter?.collapse()
            onBackPressed()
        }

        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setMyAvatar()

        // When the adapter shows its load-more row, that row is position 0. Tapping it asks for
        // older messages, using the message at position 1 as the anchor: with mShowLoadNext true,
        // a tap at 0 calls retrieveChat(getItem(1).id). A tap on any other row opens the player
        // popup.
        findViewById<ListView>(R.id.lvChat).setOnItemClickListener { parent, view, position, id ->
            val isLoadItem = (parent.adapter as ChatAdapter).mShowLoadNext && position == 0
            if (isLoadItem) try {
                Log.e(Config.TAG, "loading next ..")
                retrieveChat((this.mAdapter as ChatAdapter).getItem(position + 1).id)
            } catch (e: java.lang.Exception) {
                ErrorDialog(this@ChatActivity).setText("Chyba získání zpráv.").apply {
                    setupHandler(R.id.btnOk) {
                        this@ChatActivity.onBackPressed()
                    }
                }.show()
            } else {
                this.mSelectedPlayer = (this.mAdapter as ChatAdapter).getPlayer(position)
                val userInfoPopup = PlayerPopupDialog(this@ChatActivity).apply {
                    setupHandler(R.id.btnInvite) {
                        // Acts only when the popup has a player, and closes the popup before
                        // sending the invite.
                        mPlayer?.let {
                            dismiss()
                            invite(it.user_id)
                        }
                    }
                    setupHandler(R.id.imgDirectMessages) {
                        mPlayer?.let {
                            dismiss()
                            openDirectChatFor(it.user_id,"ChatActivity")
                        }
                    }
                }
                userInfoPopup.showPlayer(mSelectedPlayer!!)

            }
        }
        // A long press on a message row opens the admin popup, and the load-more row is ignored.
        // Returning true consumes the event, so a plain click is not fired as well.
        findViewById<ListView>(R.id.lvChat).setOnItemLongClickListener { parent, view, position, id ->
            val isLoadItem = (parent.adapter as ChatAdapter).mShowLoadNext && position == 0
            if (!isLoadItem) {
                mSelectedPlayer = (this.mAdapter as ChatAdapter).getPlayer(position)
                // The message is captured here, so the buttons below act on the row that was
                // pressed, even if the list changes while the popup is open.
                val message = (this.mAdapter as ChatAdapter).getItem(position)

                val userInfoPopup = AdminChatPopupDialog(this@ChatActivity)
                userInfoPopup.showPlayer(mSelectedPlayer!!)
                userInfoPopup.setupHandler(R.id.btnBlockMessages) {
                    // Sends the action key with the selected player's user_id and the id of the
                    // pressed message.
                    sendActionMessage("censure", mSelectedPlayer!!.user_id, message.id)
                    userInfoPopup.dismiss()
                }
                userInfoPopup.setupHandler(R.id.btnHideMessage) {
                    sendActionMessage("censure_one", mSelectedPlayer!!.user_id, message.id)
                    userInfoPopup.dismiss()
                }
                userInfoPopup.setupHandler(R.id.btnClose) {
                    userInfoPopup.dismiss()
                }
                userInfoPopup.show()
            }
            true
        }
        // The first load passes no anchor id; older pages are requested later from the load-more
        // row.
        this.retrieveChat()

        this.setupSideEjecter()
    }

    /**
     * Creates the side-menu helper over the ejected panel and its shadow. The menu icon toggles
     * it, a swipe on the edge strip ejects it, and a swipe or a finger lift on the shadow
     * collapses it. Both touch listeners share ref, the x position recorded at ACTION_DOWN.
     */
    private fun setupSideEjecter() {

        mMenuEjecter = MenuEjecterViewHelper(
                findViewById<View>(R.id.incEjected),
                findViewById<View>(R.id.llEjectingShaddow)
        )
        findViewById<View>(R.id.imgEjectMenu).setOnClickListener {
            this.mMenuEjecter!!.changeState()
            showChattingPlayers()
        }
        // eject the menu on a horizontal swipe
        var ref: Float = 0f
        // Acts only while the menu is collapsed, and a move of more than 10 px in either direction
        // ejects it. Example: down at x=100 and a move to x=112 give delta 12, so the menu ejects
        // and the player list is refreshed.
        findViewById<LinearLayout>(R.id.llEjectMenu).setOnTouchListener { view, event ->
            if (!this.mMenuEjecter!!.ejected) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> ref = event.x
                    MotionEvent.ACTION_MOVE -> {
                        val delta = event.x - ref
                        Log.e(Config.TAG, "delta = ${delta}")
                        if (Math.abs(delta) > 10) {
                            mMenuEjecter?.eject()
                            showChattingPlayers()
                        }
                    }
                }
            }
            // Consumption is left to the view's own touch handling, and the event counts as
            // consumed only when view is null.
            view?.onTouchEvent(event) ?: true
        }

        // Acts only while the menu is ejected. Lifting the finger always collapses it, and so does
        // a move of more than 10 px from the down point.
        findViewById<LinearLayout>(R.id.llEjectingShaddow).setOnTouchListener { view, event ->
            if (this.mMenuEjecter!!.ejected) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> ref = event.x
                    MotionEvent.ACTION_UP -> mMenuEjecter?.collapse()
                    MotionEvent.ACTION_MOVE -> {
                        val delta = ref - event.x
                        Log.e(Config.TAG, "delta = ${delta}")
                        if (Math.abs(delta) > 10) {
                            mMenuEjecter?.collapse()
                        }
                    }
                }
            }
            view?.onTouchEvent(event) ?: true
        }


    }

    /**
     * With PC_CHAT set, the next activity starts at once. Otherwise a 5000 ms waiting dialog
     * closes itself at the end, and SocketAwait waits just as long for chat_logout. Both of its
     * outcomes dismiss the dialog and start the next activity. The wait is registered before
     * leave_chat is sent, so a quick reply can still be matched.
     */
    private fun openIntent(nextActivity: Intent) {
        if (Config.PC_CHAT) {
            openMainMenu(nextActivity)
            return
        } else {
            val waitingDialog = PlayerWaitingDialog(this@ChatActivity)
            waitingDialog.setText("Odhlašuji se z chatu. Čekejte prosím.")
            waitingDialog.startCountDown(5000, object : PlayerWaitingDialog.WaitingCallback {
                override fun onEnd() {
                    waitingDialog.dismiss()
                }
            })
            waitingDialog.show()

            SocketAwait.getInstance().setActivity(this@ChatActivity)
            SocketAwait.getInstance().waitFor("chat_logout", object : SocketAwaitCallback {
                override fun onIncome() {
                    Log.e(Config.TAG, "chat_logout income from wanted !!!!!!!!!!!!!")
                    waitingDialog.dismiss()
                    openMainMenu(nextActivity)
                }

                override fun onNotIncome() {
                    waitingDialog.dismiss()
                    openMainMenu(nextActivity)
                }
            }, 5000)
            mSocketClient.message("leave_chat", null)
        }
    }

    /**
     * Yes stores app-rated as true and opens the store app through a market: link, finishing this
     * activity on success. If no app handles that link, the https store page opens instead and
     * this activity stays open. No stores true under rated.
     */
    fun showRateDialog() {
        val yesnodDialog = YesNoDialog(this).apply {
            setText("⭐⭐⭐⭐⭐\nPokud se Vám aplikace líbí, prosím ohodnoťte ji 5ti hvězdami. Chcete otevřít Google Play a poslat hodnocení ?")
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setupHandler(R.id.btnYes) {
                Game.getInstance().localSettings.setValue("app-rated", true)
                dismiss()
                val appPackageName = this@ChatActivity.packageName // getPackageName() from Context or Activity object
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                    this@ChatActivity.finish()
                } catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            setupHandler(R.id.btnNo) {
                Game.getInstance().localSettings.setValue("rated", true)
                dismiss()
            }
        }
        yesnodDialog.show()
    }

    /**
     * Does nothing unless the menu is ejected. refresh returns the number of players shown, and
     * that number goes into the title: a count of 7 gives "CHATUJÍ (7)". Exceptions and Errors are
     * only logged, so a failure leaves the old title in place.
     */
    private fun showChattingPlayers() {
        if (!this.mMenuEjecter!!.ejected) return
        Log.e(Config.TAG, "SHow it")
        try {
            val amount = findViewById<PlayerSliderView>(R.id.hsvPlayers).refresh(true, "in_chat")
            Log.e(Config.TAG, "SHow it + ${amount}")
            findViewById<TextView>(R.id.tvChatTitle).text = "CHATUJÍ (${amount})"
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on chating list ${e.message}")
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on chating list ${e.message}")
        }
    }

    override fun onFavoriteChange(player: Player) {
        super.onFavoriteChange(player)
        // Redraws the rows so that each row shows the player's new favorite state.
        this.mAdapter?.notifyDataSetChanged()
    }

    /**
     * If the side menu is open, the first back press only closes it. Otherwise the chat is left
     * for MainMenuActivity through openIntent.
     */
    override fun onBackPressed() {
        if (mMenuEjecter!=null && mMenuEjecter!!.collapse()) return
        val nextActivity = Intent(baseContext, MainMenuActivity::class.java)
        nextActivity.putExtra("from_activity", "ChatActivity")
        openIntent(nextActivity)
    }

    /**
     * Starts whatever intent it is given, not only the main menu, with a slide animation, and does
     * not call finish.
     */
    internal fun openMainMenu(nextActivity: Intent) {
        Log.e(Config.TAG, "Open main menu")
        super.startActivity(nextActivity)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onMessage(key: String, value: JSONObject) {
        // The base class handles the message first, and then only the keys below get extra
        // handling here.
        super.onMessage(key, value)
        when (key) {
            "player_connected", "player_disconnect", "player_state_change" -> {
                this.showChattingPlayers()
                this.mAdapter?.notifyDataSetChanged()
            }
            "chat_disconnect" -> {
                ToastDialog(this).errorToast("Automaticky odhlášen z chatu.")
                // The menu is collapsed first, so onBackPressed goes on to leave the chat instead
                // of stopping at closing the menu.
                mMenuEjecter?.collapse()
                onBackPressed()
            }
        }

    }

    /**
     * After a reconnect, the list gets a new empty adapter and the chat is loaded again from the
     * start.
     */
    override fun onReconnected() {
        this.mAdapter = ChatAdapter(this)
        findViewById<ListView>(R.id.lvChat).adapter = mAdapter!!
        this.retrieveChat()
    }
}
