/*
 * Runs the main menu screen. On creation it applies the saved day or night theme and sets up the
 * side drawer through MenuEjecterViewHelper. It then wires the many menu entries to activity
 * launches or dialogs, fills both profile views from Game.instance, and shows version, update,
 * server-message and round information. The drawer helper in mMenuEjecter and the swipe start in
 * x1 are shared by the drawer's click and touch handlers. The sub-menu held in mEjectedSubMenu is
 * shared by ejectSubmenu, hideSubmenu and onBackPressed. A back press is handled in layers: first
 * collapse the drawer, then hide a sub-menu, then ask whether to quit, which sends "logout" over
 * the socket and leaves once "logged_out" arrives or 3500 ms pass.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.authentication.Auth
import fuka.michal.slovnifotbal2019.backend.authentication.LoginCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwait
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwaitCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.MenuEjecterViewHelper
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.OnlineGameRoomActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.OnlineGameSettingsActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu.CompetitiveActivity
import fuka.michal.slovnifotbal2019.frontend.activities.intros.IntroActivity
import fuka.michal.slovnifotbal2019.frontend.custom.AnimListener
import fuka.michal.slovnifotbal2019.frontend.custom.avatar_list.AvatarChangeCallback
import fuka.michal.slovnifotbal2019.frontend.dialogs.AdministratorMessageDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.AppChangesDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerCardDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.RulesDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.SideSettingsDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.OpenedRoomNotification

import kotlin.math.abs

class MainMenuActivity : BaseMenuActivity() {

    /**
     * Drawer helper, created in setupSideEjecter during onCreate. The drawer handlers use !! and
     * rely on that order. onBackPressed and the profile listener check for null instead.
     */
    private var mMenuEjecter: MenuEjecterViewHelper? = null

    /**
     * The order matters here: setContentView must run before setupDayMode and setupSideEjecter,
     * because both look up views such as root and incEjected in the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_main_menu_layout)

        Log.e(Config.TAG, "Main menu opened.")

        // Passing the stored flag back into setupDayMode writes the same value again, so the
        // setting is unchanged. The default false means day mode on a first run.
        setupDayMode(Game.instance.localSettings.getBool("dark_mode", false))

        setupSideEjecter()

        val view = findViewById<View>(R.id.clKK)
        // The market: scheme is tried first. If no store app handles it, ActivityNotFoundException
        // is caught and the same listing opens as a Google Play web page instead.
        view.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.kriskros")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.kriskros")))
            }
        }
        Log.e(Config.TAG, "logged")
        val mainAdView = findViewById<View>(R.id.mainAdView)
        // The banner loads with a probability of chanceMainMenuBanner percent. For example, a
        // value of 25 gives 25 / 100f = 0.25, and Math.random() returns a value in [0, 1), so the
        // ad loads in about a quarter of menu openings. A value of 100 always loads it.
        if (mainAdView != null && Math.random() <= ServerConfig.instance.chanceMainMenuBanner / 100f) {
            val adRequest = AdRequest.Builder().build()
            // View.findViewById matches the view itself when its own id is the one asked for, so
            // this lookup returns mainAdView typed as AdView.
            mainAdView.findViewById<AdView>(R.id.mainAdView).loadAd(adRequest)

        }

        findViewById<TextView>(R.id.tvMenuTitle).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvMyAccount).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvChatTitle).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvChat).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvOthers).typeface = Fonts.avenirBlack()
        WordView.iniDrawables(this, true)

        findViewById<TextView>(R.id.tvCompetitiveState).typeface = Fonts.halvetica()

        // Four separate entries (this button and the three labels below) all open the same player
        // list screen.
        findViewById<View>(R.id.btnPlayerListGame).setOnClickListener { startActivity(Intent(baseContext, PlayerListActivity::class.java)) }

        findViewById<View>(R.id.tvInvitePlayer).setOnClickListener { startActivity(Intent(baseContext, PlayerListActivity::class.java)) }
        findViewById<View>(R.id.tvFavoritePlayers).setOnClickListener { startActivity(Intent(baseContext, PlayerListActivity::class.java)) }
        findViewById<View>(R.id.tvPlayersCountHeader).setOnClickListener { startActivity(Intent(baseContext, PlayerListActivity::class.java)) }

        findViewById<View>(R.id.btnOnlineGame).setOnClickListener { openOnlineGameActivity() }
        findViewById<View>(R.id.tvOnlineGame).setOnClickListener { openOnlineGameActivity() }
        findViewById<View>(R.id.fab).setOnClickListener { openChatActivity() }
        findViewById<View>(R.id.tvChat).setOnClickListener { openChatActivity() }
        // This button goes through onBackPressed, so it gets the same layered handling as the
        // system back button: drawer, then sub-menu, then the quit dialog.
        findViewById<View>(R.id.fabMainMenu).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvChatMenu).setOnClickListener { openChatActivity() }
        findViewById<View>(R.id.tvDirectChatMenu).setOnClickListener { openDirectChatFor(null) }

        findViewById<View>(R.id.imgMoreSettingsIcon).setOnClickListener { showSideSettingsMenu() }
        findViewById<View>(R.id.btnOfflineGame).setOnClickListener { openOfflineGameActivity() }
        findViewById<View>(R.id.tvOfflineGame).setOnClickListener { openOfflineGameActivity() }
        findViewById<View>(R.id.btnCompetitiveGame).setOnClickListener { openCompetitiveGameActivity() }
        findViewById<View>(R.id.tvCompetitive).setOnClickListener { openCompetitiveGameActivity() }
        findViewById<View>(R.id.btnScore).setOnClickListener { openLeaderBoardActivity() }
        findViewById<View>(R.id.tvLeaderboard).setOnClickListener { openLeaderBoardActivity() }
        findViewById<View>(R.id.tvLeagues).setOnClickListener { openLastLeagueActivity() }
        findViewById<View>(R.id.btnSettings).setOnClickListener { openSettingsActivity() }
        findViewById<View>(R.id.tvSettings).setOnClickListener { openSettingsActivity() }
        findViewById<View>(R.id.btnNewGame).setOnClickListener { showNewMenuScreen() }
        findViewById<View>(R.id.tvPlayerHistory).setOnClickListener { openHistoryActivity() }
        findViewById<View>(R.id.tvLogout).setOnClickListener { logout() }
        findViewById<View>(R.id.btnLogout).setOnClickListener { logout() }

        findViewById<View>(R.id.tvRules).setOnClickListener { RulesDialog(this@MainMenuActivity).showDialog() }

        findViewById<View>(R.id.tvWordRules).setOnClickListener { startActivity(Intent(baseContext, ActivityDictRules::class.java)) }

        findViewById<View>(R.id.tvBlacklist).setOnClickListener { startActivity(Intent(baseContext, BlacklistActivity::class.java)) }
        findViewById<View>(R.id.tvServerStatus).setOnClickListener { startActivity(Intent(baseContext, ServerStatusActivity::class.java)) }
        findViewById<View>(R.id.tvReportWord).setOnClickListener { openWordReport() }


        // The dialog is given a lambda that finishes this activity; when that lambda is called is
        // decided by the dialog.
        findViewById<View>(R.id.tvAdminChatMenu).setOnClickListener { AdministratorMessageDialog(this@MainMenuActivity) { this@MainMenuActivity.finish() }.show() }


        // Pushes the current avatar into both profile views through the same override that handles
        // later avatar changes.
        onAvatarChanged(Game.instance.avatarId)

        // The rating prompt appears only after at least 3 launches and 3 days. If the user
        // postpones it, it can appear again after 20 more launches and 20 more days. Ratings are
        // split into good and bad at RatingThreshold.FOUR, and the in-app review flow is used.
        AppRating.Builder(this)
                .setRateLaterButtonTextId(R.string.awr_rate_later)
                .showRateNeverButton()
                .setMinimumLaunchTimes(3)
                .setMinimumDays(3)
                .setMinimumLaunchTimesToShowAgain(20)
                .setMinimumDaysToShowAgain(20)
                .setRatingThreshold(RatingThreshold.FOUR)
                .useGoogleInAppReview()
                .showIfMeetsConditions()

        // One listener serves all three profile entries. It collapses the drawer first, then opens
        // the player card for the local player, built from Game.instance fields.
        val clickListener = View.OnClickListener {
            if (mMenuEjecter != null)
                mMenuEjecter!!.collapse()

            try {
                val dialog: PlayerCardDialog = PlayerCardDialog(this@MainMenuActivity, findViewById<ProfileView>(R.id.profileView).getTvName(), Player(Game.instance.displayName, Game.instance.id, null, null, Game.instance.avatarId, 0, Game.instance.rank))
                // Choosing an avatar in the card calls changeAvatar and then closes the card.
                dialog.setAvatarChangeDialog(object : AvatarChangeCallback {
                    override fun onChange(id: String) {
                        changeAvatar(id)
                        dialog.dismiss()
                    }
                })
                // build is called only after show, so it runs on a dialog that is already on
                // screen.
                dialog.show()
                dialog.build()
            } catch (e: java.lang.Exception) {
                Log.e(Config.TAG, "PlayerCardDialog error " + e.message)
                val dialog = ErrorDialog(this@MainMenuActivity)
                dialog.setText("Chyba načítání avatarů, zkuste později.")
                dialog.showDialog()
            } catch (e: java.lang.Error) {
                Log.e(Config.TAG, "PlayerCardDialog error " + e.message)
                val dialog = ErrorDialog(this@MainMenuActivity)
                dialog.setText("Chyba načítání avatarů, zkuste později.")
                dialog.showDialog()
            }
        }
        findViewById<View>(R.id.tvShowProfile).setOnClickListener(clickListener)
        findViewById<View>(R.id.profileViewMenuEjecting).setOnClickListener(clickListener)
        findViewById<View>(R.id.profileView).setOnClickListener(clickListener)

        setGameState("in_game_menu")
        findViewById<ProfileView>(R.id.profileView).setName(Game.instance.displayName, Game.instance.id)
        findViewById<ProfileView>(R.id.profileView).setRank(Game.instance.rank)
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setName(Game.instance.displayName, Game.instance.id)
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setRank(Game.instance.rank)
        loadUserInfo()

        // Both version labels show the installed versionName and open the change list when tapped.
        // The "what's new" label is revealed only when the stored app_last_version differs from
        // the installed version. For example, stored "1.4" and installed "1.5" makes the label
        // visible, then "1.5" is saved, so on the next launch the label stays hidden.
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        if (tvVersion != null) {
            try {
                val pInfo= packageManager.getPackageInfo(packageName, 0)
                tvVersion.text = pInfo.versionName
                val v2 = findViewById<TextView>(R.id.tvMenuVersion)
                if (v2 != null) {
                    v2.text = pInfo.versionName
                }
                tvVersion!!.setOnClickListener { AppChangesDialog(this@MainMenuActivity).show() }
                val v = findViewById<View>(R.id.tvMenuVersion)
                if (v != null)
                    v.setOnClickListener {
                        AppChangesDialog(this@MainMenuActivity).show()
                    }
                if (Game.instance.localSettings.getString("app_last_version", "v1") != pInfo.versionName) {
                    val tvChangeHistory = findViewById<TextView>(R.id.tvGameChangeHistory)
                    if (tvChangeHistory != null) {
                        tvChangeHistory.findViewById<View>(R.id.tvGameChangeHistory).visibility = View.VISIBLE
                        tvChangeHistory.findViewById<View>(R.id.tvGameChangeHistory).setOnClickListener { AppChangesDialog(this@MainMenuActivity).show() }
                    }
                }
                // The current version is saved on every launch, so the comparison above only fires
                // on the first launch after the version changes.
                Game.instance.localSettings.setValue("app_last_version", pInfo.versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        val tvUpdate = findViewById<TextView>(R.id.tvUpdate)
        if (tvUpdate != null) {
            try {
                Log.e(Config.TAG, "Version 1000 < " + ServerConfig.instance.optionalVersion)
                // The update label appears only when the built-in APP_VERSION is below the
                // server's optionalVersion. The menu stays fully usable either way. Any failure
                // while reading the server value is logged, and the label stays hidden.
                if (Config.APP_VERSION < ServerConfig.instance.optionalVersion) {
                    tvUpdate.findViewById<View>(R.id.tvUpdate).visibility = View.VISIBLE
                    tvUpdate.findViewById<View>(R.id.tvUpdate).setOnClickListener { openUpdateAppActivity() }
                }
            } catch (e: java.lang.Exception) {
                Log.e(Config.TAG, "Error on optional version " + e.message)
            } catch (e: Error) {
                Log.e(Config.TAG, "Error on optional version " + e.message)
            }
        }

        // A null or empty message hides both message views. Otherwise the trimmed text goes into
        // both the body and the header. A message made only of spaces is not empty, so it ends up
        // shown as blank text.
        if (Game.instance.message.isNullOrEmpty()) {
            findViewById<View>(R.id.tvServerMessage).visibility = View.GONE
            findViewById<View>(R.id.tvHeaderServerMessage).visibility = View.GONE
        } else {
            val msg = Game.instance.message!!.trim()
            findViewById<View>(R.id.tvServerMessage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvServerMessage).text = msg
            findViewById<View>(R.id.tvHeaderServerMessage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHeaderServerMessage).text = msg
        }

        // The flag is cleared before the intro starts, so the intro is shown only once, even if
        // the user leaves it early.
        if (Game.instance.localSettings.getBool("show_first_intro", true)) {
            Game.instance.localSettings.setValue("show_first_intro", false)
            superStartActivity(Intent(baseContext, IntroActivity::class.java))
        }

        Game.instance.bestPlayers.showNotifs()

        // Watching an ad is refused while more than 60 rounds remain: at 61 rounds the user gets a
        // message, at 60 or fewer the offer dialog opens. Once more than 60 rounds have been
        // played, the dialog is marked skipable under the key "googleAdsDialog".
        findViewById<View>(R.id.adsPanel)?.setOnClickListener {

            if(Game.instance.availableRounds > 60) {
                showMessageError("Nyní nelze zobrazit reklamu. K dispozici máte ještě " + Game.instance.availableRounds + " kol.")
                return@setOnClickListener
            }

            val dialog = YesNoDialog(this)
            dialog.setText("Zhlédnutím této reklamy získáte 20 volných kol ke hraní. Chcete reklamu zhlédnout ?")
            dialog.setTitle("Reklama")
            if(Game.instance.roundsPlayed > 60) {
                dialog.setSkipable("googleAdsDialog")
            }
            dialog.setNo { dialog.dismiss() }
            dialog.setYes {
                showAd()
                dialog.dismiss()
            }
            dialog.show()
        }

        showAvailableRounds()

        // A connectedRoom of 0 means no room. Any other value adds an opened-room notification for
        // that room.
        if(Game.instance.connectedRoom != 0) {
            NotificationView.addNotification(OpenedRoomNotification(Game.instance.connectedRoom), true)
        }

        // Only the views are hidden for non-administrators. Their click listeners set above stay
        // attached.
        if(!Game.instance.isAdministrator) {
            findViewById<View>(R.id.tvBlacklist).visibility = View.GONE
            findViewById<View>(R.id.tvServerStatus).visibility = View.GONE
        }
    }

    /**
     * Slides the new-game sub-menu in over the main menu and records it, so a back press returns
     * to the main menu.
     */
    private fun showNewMenuScreen() {
        ejectSubmenu(findViewById<View>(R.id.lvNewGameView))
    }

    /**
     * The moon handler toggles the theme, then reads the new stored state to pick the icon
     * (ic_dark_day in dark mode, ic_dark in day mode) before closing the dialog.
     */
    private fun showSideSettingsMenu() {
        val dialog = SideSettingsDialog(this)
        dialog.setupHandler(R.id.imgMoon) {
            switchDarkMode()
            if (Game.instance.localSettings.getBool("dark_mode", false)) {
                dialog.findViewById<AppCompatImageView>(R.id.imgMoon).setImageResource(R.drawable.ic_dark_day)
            } else {
                dialog.findViewById<AppCompatImageView>(R.id.imgMoon).setImageResource(R.drawable.ic_dark)
            }
            dialog.dismiss()
        }
        dialog.setupHandler(R.id.imgQuestion) {
            superStartActivity(Intent(baseContext, IntroActivity::class.java))
            dialog.dismiss()
        }
        dialog.setupHandler(R.id.btnSettings) {
            openSettingsActivity()
            dialog.dismiss()
        }
        dialog.setupHandler(R.id.btnCancel) { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Reads the stored flag and passes its inverse to setupDayMode, which saves the new value.
     */
    private fun switchDarkMode() {
        setupDayMode(!Game.instance.localSettings.getBool("dark_mode", false))
    }

    /**
     * The choice is saved before the views are repainted, so the stored flag and the screen always
     * agree. The root gets a drawable background, while the drawer gets a plain color.
     */
    private fun setupDayMode(darkMode: Boolean) {
        Game.instance.localSettings.setValue("dark_mode", darkMode)

        if (darkMode) {
            findViewById<View>(R.id.root).setBackgroundResource(R.drawable.bgr_dark)
            findViewById<View>(R.id.incEjected).setBackgroundColor(ContextCompat.getColor(this, R.color.v2_color_lkgray2))
        } else {
            findViewById<View>(R.id.root).setBackgroundResource(R.drawable.bgr)
            findViewById<View>(R.id.incEjected).setBackgroundColor(Color.WHITE)
        }
    }


    /**
     * The drawer opens by tapping the icon or by swiping, and closes by tapping the icon, swiping
     * or touching the shadow. Whenever the drawer opens or closes, four floating controls (chat
     * button, chat label, menu button and ads panel) zoom out or back in over the helper's
     * duration, so they do not sit on top of the drawer.
     */
    private fun setupSideEjecter() {
        val incEjected = findViewById<View>(R.id.incEjected)

        mMenuEjecter = MenuEjecterViewHelper(incEjected, findViewById<View>(R.id.llEjectingShaddow))

        findViewById<View>(R.id.imgEjectMenu).setOnClickListener {
            // A true result is handled like the swipe-open path below: the controls zoom out and
            // the friend count in the drawer is refreshed.
            if (mMenuEjecter!!.changeState()) {
                YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fab))
                YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.tvChat))
                YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fabMainMenu))
                YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.adsPanel))

                try {
                    // The count has the form "( online/total )". For example, 3 of 12 friends
                    // online shows "( 3/12 )". Any Throwable is swallowed, so the label simply
                    // keeps its previous text.
                    findViewById<TextView>(R.id.tvOnlinePlayersFavoriteMenu).setText("( " + Players.instance.getOnlineFriendsCount() + "/" + Friends.instance.list.size + " )")
                } catch (e: Throwable) {
                }
            } else {
                YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fab))
                YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.tvChat))
                YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fabMainMenu))
                YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.adsPanel))
            }
        }
        // Swipe to open, active only while the drawer is closed. ACTION_DOWN records x1, and any
        // ACTION_MOVE more than 10 px away from x1 in either direction ejects the drawer. For
        // example, down at 100 and a move to 112 gives a delta of 12 and opens it, while a move to
        // 95 gives 5 and does nothing.
        findViewById<LinearLayout>(R.id.llEjectMenu).setOnTouchListener { view, motionEvent ->
            if (!mMenuEjecter!!.ejected) {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1 = motionEvent.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = motionEvent!!.x - x1;
                        Log.e(Config.TAG, "delta = " + deltaX);
                        if (abs(deltaX) > 10) {
                            mMenuEjecter?.eject()
                            YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fab))
                            YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.tvChat))
                            YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fabMainMenu))
                            YoYo.with(Techniques.ZoomOut).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.adsPanel))
                        }
                    }
                }

            }
            // The event is still passed to the view's own onTouchEvent, so ordinary clicks keep
            // working, and its result is returned. The value is true only when the view is null.
            view?.onTouchEvent(motionEvent) ?: true
        }
        // Swipe or tap to close, active only while the drawer is open. A move of more than 10 px
        // collapses the drawer, and ACTION_UP collapses it whatever the distance, so a plain tap
        // on the shadow also closes it.
        findViewById<LinearLayout>(R.id.llEjectingShaddow).setOnTouchListener { view, motionEvent ->
            if (mMenuEjecter!!.ejected) {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1 = motionEvent.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (abs(x1 - motionEvent!!.x) > 10) {
                            YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fab))
                            YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.tvChat))
                            YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fabMainMenu))
                            YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.adsPanel))

                            mMenuEjecter?.collapse()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fab))
                        YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.tvChat))
                        YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.fabMainMenu))
                        YoYo.with(Techniques.ZoomIn).duration(mMenuEjecter!!.duration).playOn(findViewById<View>(R.id.adsPanel))

                        mMenuEjecter?.collapse()
                    }
                }

            }
            view?.onTouchEvent(motionEvent) ?: true
        }
    }

    // X coordinate where the current swipe on the side menu started
    private var x1 = 0f

    private fun openChatActivity() {
        startActivity(Intent(baseContext, ChatActivity::class.java))
    }

    private fun openLeaderBoardActivity() {
        startActivity(Intent(baseContext, LeagueActivity::class.java))
    }

    private fun openLastLeagueActivity() {
        startActivity(Intent(baseContext, LastLeagueActivity::class.java))
    }

    /**
     * Passes the local player's id and display name as extras, so the history screen opens on the
     * player's own rounds.
     */
    private fun openHistoryActivity() {
        val intent = Intent(baseContext, RoundsHistoryActivity::class.java)
        intent.putExtra("user_id", Game.instance.id)
        intent.putExtra("display_name", Game.instance.displayName)
        startActivity(intent)
    }

    /**
     * A progress dialog stays up until Auth reports the outcome. Only onLoggedOut acts: on the UI
     * thread it clears the game state, closes the progress dialog and opens the login screen.
     */
    private fun logout() {
        mProgressDialog!!.setText("Odhlašuji se z herního serveru, čekejte prosím.").show()
        Auth.signOut(object : LoginCallback {
            override fun onLogged() {}

            override fun onError(e: Error) {}

            override fun onLoggedOut() {
                runOnUiThread {
                    Game.instance.clear(this@MainMenuActivity)
                    mProgressDialog!!.dismiss()
                    startActivity(Intent(baseContext, LoginActivity::class.java))
                }
            }

            override fun onCancel() {

            }

        }, this@MainMenuActivity)
    }

    private fun openOfflineGameActivity() {
        startActivity(Intent(baseContext, AiGameSettingsActivity::class.java))
    }

    private fun openWordReport() {
        startActivity(Intent(baseContext, WordVoteActivity::class.java))
    }

    private fun openCompetitiveGameActivity() {
        startActivity(Intent(baseContext, CompetitiveActivity::class.java))
    }

    /**
     * With fewer than 1 available round, the user is offered an ad instead and the method returns
     * early. For example, 0 rounds opens the offer, while 1 round continues. The server flag
     * showShortGameButton then picks between the game settings screen and going straight to a
     * room.
     */
    private fun openOnlineGameActivity() {

        if(Game.instance.availableRounds < 1) {
            val dialog = YesNoDialog(this)
            dialog.setText("Nyní nelze hrát online hru. Prosím zhlédněte reklamu, za kterou obdržíte 20 volných kol ke hraní. Ve hře Vám již žádná reklama rušit nebude. Chcete reklamu zhlédnout nyní ?")
            dialog.setNo { dialog.dismiss() }
            dialog.setYes {
                dialog.dismiss()
                showAd()
            }
            dialog.show()
            return
        }

        if (ServerConfig.instance.showShortGameButton) {
            startActivity(Intent(baseContext, OnlineGameSettingsActivity::class.java))
        } else {
            startActivity(Intent(baseContext, OnlineGameRoomActivity::class.java))
        }
    }

    private fun openSettingsActivity() {
        startActivity(Intent(baseContext, SettingsActivity::class.java))
    }

    /**
     * Runs on the UI thread. It clears the socket callback so that this activity stops getting
     * socket events, finishes the activity, and then applies a slide transition for the switch to
     * the update screen.
     */
    private fun openUpdateAppActivity() {
        runOnUiThread {
            mProgressDialog!!.dismiss()
            SocketClient.instance.setCallback(null)
            startActivity(Intent(baseContext, UpdateAppActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    /**
     * Non-null while a sub-menu is shown. onBackPressed uses it to decide whether a back press
     * only hides that sub-menu.
     */
    private var mEjectedSubMenu: View? = null

    /**
     * With animate set to false the duration is 0, so the switch is instant; otherwise it takes
     * 420 ms. The sub-menu slides in from the left while the main list slides out to the right,
     * and the sub-menu is made visible right away.
     */
    private fun ejectSubmenu(v: View, animate: Boolean = true) {
        mEjectedSubMenu = v
        var delay = 0L
        if (animate)
            delay = 420
        YoYo.with(Techniques.SlideInLeft).duration(delay).playOn(mEjectedSubMenu)
        YoYo.with(Techniques.SlideOutRight).duration(delay).playOn(findViewById<View>(R.id.lvMainMenuView))
        mEjectedSubMenu?.visibility = View.VISIBLE
    }

    /**
     * Reverses ejectSubmenu over 420 ms. mEjectedSubMenu is cleared only when the slide-out
     * animation ends, so during those 420 ms another back press still counts the sub-menu as open
     * and runs this method again.
     */
    private fun hideSubmenu() {
        val delay = 0L
        YoYo.with(Techniques.SlideInRight).delay(delay).duration(420).playOn(findViewById<View>(R.id.lvMainMenuView))
        YoYo.with(Techniques.SlideOutLeft).delay(delay).duration(420).withListener(object : AnimListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mEjectedSubMenu?.visibility = View.INVISIBLE
                mEjectedSubMenu = null
            }
        }).playOn(mEjectedSubMenu)

        findViewById<View>(R.id.lvMainMenuView).visibility = View.VISIBLE
    }

    /**
     * A true result from collapse means the press was used to close the drawer, so nothing else
     * happens for this press.
     */
    override fun onBackPressed() {

        if (mMenuEjecter != null) {
            if (mMenuEjecter!!.collapse())
                return
        }

        if (mEjectedSubMenu != null) {
            hideSubmenu()
            return
        }

        // If the user confirms, any socket status view is removed and a progress dialog appears.
        // The wait for "logged_out" is registered before "logout" is sent, so a fast reply is not
        // missed. A reply and a 3500 ms timeout both end in leaveApp, so quitting goes ahead even
        // if the server never answers.
        val dialog = YesNoDialog(this).setSkipable("YN_LeaveMenu")
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setText("Opustit hru ?")
        dialog.setupHandler(R.id.btnNo) {
            dialog.dismiss()
        }
        dialog.setupHandler(R.id.btnYes) {
            if (mSocketStatusView != null) {
                findViewById<ViewGroup>(R.id.root).removeView(mSocketStatusView)
            }
            dialog.dismiss()
            mProgressDialog!!.setText("Ukončuji aplikaci, čekejte prosím").show()
            SocketAwait.instance.setActivity(this@MainMenuActivity)
            SocketAwait.instance.waitFor("logged_out", object : SocketAwaitCallback {
                override fun onIncome() {
                    leaveApp()
                }

                override fun onNotIncome() {
                    leaveApp()
                }
            }, 3500)
            mSocketClient.message("logout")
        }
        dialog.show()
    }

    /**
     * Clears the game state and then calls the base onBackPressed directly, which skips this
     * class's own dialog layers. An Error thrown during this is only logged.
     */
    fun leaveApp() {
        try {
            Game.instance.clear(this@MainMenuActivity)
            super.onBackPressed()
        } catch (e: java.lang.Error) {
            Log.e(Config.TAG,"Error " + e.message)
        }
    }

    /**
     * Keeps the avatar in the main profile view and the drawer profile view the same.
     */
    override fun onAvatarChanged(avatarId: String) {
        super.onAvatarChanged(avatarId)

        findViewById<ProfileView>(R.id.profileView).setAvatar(avatarId)
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setAvatar(avatarId)
    }

    /**
     * Stores the new rank in Game.instance before updating both profile views, so later reads of
     * Game.instance.rank match what the screen shows.
     */
    override fun onRankChanged(rank: Int) {
        super.onRankChanged(rank)

        Game.instance.rank = rank

        findViewById<ProfileView>(R.id.profileView).setRank(rank)
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setRank(rank)
    }

    /**
     * The inherited keep-alive flag is cleared before the base class tears the activity down.
     */
    override fun onDestroy() {
        mKeepAlive.set(false)
        super.onDestroy()
    }

    private fun hasUnlimitedRounds() {
    }
}
