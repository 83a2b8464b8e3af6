/*
 * Shows one player's profile card and lets the viewer switch between sections: profile info with
 * league statistics, an avatar list with color swatches and purchases, completed challenges, and
 * player search. Each section is fetched by a POST through HttpRequest, and every callback posts
 * its work to Game.instance.handler before it touches views. The loaders for avatars, challenges
 * and league first call hideAll, so only the holder they fill ends up visible. The shown player
 * lives in mPlayer; it is replaced when details arrive or a search result is picked, and the click
 * handlers read it at click time. One shared progressDialog is shown by each loader and dismissed
 * on the matching success or failure path, and a side menu helper ejects and collapses on taps and
 * horizontal swipes.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.AvatarColor
import fuka.michal.slovnifotbal2019.backend.utils.ChallengeChecker
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.backend.utils.LeagueRow
import fuka.michal.slovnifotbal2019.frontend.MenuEjecterViewHelper
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.BlacklistActivity
import fuka.michal.slovnifotbal2019.frontend.activities.InvitationActivity
import fuka.michal.slovnifotbal2019.frontend.activities.RoundsHistoryActivity
import fuka.michal.slovnifotbal2019.frontend.custom.avatar_list.AvatarAdapter
import fuka.michal.slovnifotbal2019.frontend.custom.avatar_list.AvatarChangeCallback
import fuka.michal.slovnifotbal2019.frontend.players.room_players.PlayersAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

/**
 * tvNames is an optional label outside this dialog that is handed to ChangeNameDialog together
 * with the dialog's own name label. mPlayer is the player shown first, and it is reassigned later
 * by searches and by detail replies.
 */
class PlayerCardDialog(context: Context, tvNames: TextView? = null, var mPlayer: Player) :  BaseDialog(context) {
    /**
     * -1 marks "no color chosen yet". showAvatarsView derives a color from the player's avatar id
     * only while the value is -1, and a search pick resets it to -1 so the new player's color is
     * derived.
     */
    var mAvatarColor = -1

    /**
     * Receives "avatarName:#RRGGBB" strings when the owner picks an owned avatar or confirms a
     * color. It is set through setAvatarChangeDialog, and while it is null those picks do nothing.
     */
    var mmAvatarChangeCallback: AvatarChangeCallback? = null
    private var mEjectedSubMenu: View? = null
    /**
     * Created in setupSideEjecter during init. The click handlers call it through ?. so they are
     * no-ops if it were ever null.
     */
    private var mMenuEjecter: MenuEjecterViewHelper? = null
    /**
     * One instance shared by the loaders. A second loader replaces the first one's text, and
     * whichever reply is handled first dismisses it.
     */
    val progressDialog: ProgressDialog = ProgressDialog(context)
    /**
     * Pattern string read by format(). It is computed once, when the dialog is constructed.
     */
    protected var mDateFormat = getTimeFormat()
    /**
     * A val without an initializer, so it must be assigned in the init block below.
     */
    val imgDirectMessages: View


    init {
        // The layout must be inflated before any findViewById call in this block. Every lookup
        // below depends on it.
        loadView(R.layout.dialog_player_card2, true)

        setTitle(context.resources.getString(R.string.dialog_avatar))

        imgDirectMessages = findViewById(R.id.imgDirectMessages)

        Game.instance.addDialog(this)

        findViewById<TextView>(R.id.tvClose).setTypeface(Fonts.avenirHeavy())
        findViewById<View>(R.id.tvClose).setOnClickListener { dismiss() }

        // Runs before the click handlers are attached, so that the mMenuEjecter?.eject() and
        // collapse() calls below find a helper.
        setupSideEjecter()

        // hideAll makes scrollContent visible, and the next lines hide it again in favor of the
        // search holder. The imgSearch handler is attached only here, so the search icon reacts
        // only after this entry has been tapped once.
        findViewById<View>(R.id.tvSearchPlayer).setOnClickListener {
            hideAll()
            findViewById<View>(R.id.searchPlayerHolder).visibility = View.VISIBLE
            findViewById<View>(R.id.scrollContent).visibility = View.GONE

            // The query is read from the edit field at tap time. Length checking happens inside
            // searchPlayers.
            findViewById<View>(R.id.imgSearch).setOnClickListener {
                searchPlayers(findViewById<EditText>(R.id.ediSearchName).text.toString())
            }

            mMenuEjecter?.collapse()
        }

        findViewById<View>(R.id.tvPlayerBlacklist).setOnClickListener {
            // mPlayer is read when tapped, so after a search pick this opens the blacklist for the
            // picked player.
            openBlacklist(mPlayer!!.user_id)

            mMenuEjecter?.collapse()
        }

        findViewById<View>(R.id.tvDailyLeague).setOnClickListener {
            loadLeague()
        }

        findViewById<View>(R.id.tvGameHistory).setOnClickListener {
            openGameHistory(mPlayer!!.user_id)
        }

        // Tapping the profile picture and tapping the avatars entry both lead to the same avatar
        // section.
        findViewById<View>(R.id.profileViewInfo).setOnClickListener {
            loadAvatars()
        }

        findViewById<View>(R.id.tvShowAvatars).setOnClickListener {
            loadAvatars()
        }

        findViewById<View>(R.id.tvShowChallenges).setOnClickListener {
            loadChallenges()
        }

        // The icon and the text label both eject the side menu.
        findViewById<View>(R.id.imgOpenMenu).setOnClickListener {
            mMenuEjecter?.eject()
        }

        findViewById<View>(R.id.tvOpenMenu).setOnClickListener {
            mMenuEjecter?.eject()
        }

        // The chosen list entry becomes mPlayer right away, and its details are requested again.
        // Buttons and labels are rebound through showPlayerInfo and onPlayerChange, and the
        // labels once more when the details arrive.
        findViewById<ListView>(R.id.lvSearchPlayers).setOnItemClickListener { _, _, i, _ ->
            val adapter = findViewById<ListView>(R.id.lvSearchPlayers).adapter as PlayersAdapter
            mPlayer = adapter.getItem(i)
            // Forces showAvatarsView to derive the swatch color from the newly picked player
            // instead of keeping the previous player's color.
            mAvatarColor = -1
            Log.e(Config.TAG, "On change " + mPlayer!!.avatarId)
            hideAll()
            findViewById<View>(R.id.clInfoHolder).visibility = View.VISIBLE
            showPlayerInfo(tvNames)
            loadPlayerInfo(tvNames)
            onPlayerChange()
        }

        // Initial load for the constructor's player. onPlayerChange runs right away, before the
        // detail reply arrives.
        loadPlayerInfo(tvNames)
        onPlayerChange()
    }

    /**
     * Rebinds the action buttons for the current mPlayer. setOnClickListener replaces the earlier
     * handlers, so repeated calls after search picks do not stack listeners. The blacklist entry
     * is only ever hidden here, for non-administrators.
     */
    private fun onPlayerChange() {
        if (!Game.instance.isAdministrator) {
            findViewById<View>(R.id.tvPlayerBlacklist).visibility = View.GONE
        }

        // Equality of Game.instance.id with the shown user_id is the test for "own profile"
        // throughout this class.
        if (Game.instance.id == mPlayer!!.user_id) {
            findViewById<View>(R.id.tvInvitePlayer).visibility = View.GONE
            findViewById<View>(R.id.tvAddFriend).visibility = View.GONE
        } else {
            findViewById<View>(R.id.tvInvitePlayer).visibility = View.VISIBLE
            findViewById<View>(R.id.tvAddFriend).visibility = View.VISIBLE
        }

        // The self check is repeated at click time, because mPlayer may change after this handler
        // was attached.
        findViewById<View>(R.id.tvInvitePlayer).setOnClickListener {
            if (Game.instance.id == mPlayer!!.user_id) {
                onError("Nemůžete vyzvat sám sebe.")
            } else {
                invite(mPlayer!!.user_id)
            }
        }

        if (Game.instance.id == mPlayer!!.user_id) {
            // On the own profile the same button shows the player's challenges; for others it
            // starts an invitation.
            findViewById<Button>(R.id.btnInviteToGame).text = "ZOBRAZIT VÝZVY"
        } else {
            findViewById<Button>(R.id.btnInviteToGame).text = "VYZVAT KE HŘE"
        }
        // The branch is chosen again at tap time, so it follows mPlayer even if the label was set
        // for an earlier player.
        findViewById<View>(R.id.btnInviteToGame).setOnClickListener {
            if (Game.instance.id == mPlayer!!.user_id) {
                loadChallenges()
            } else {
                invite(mPlayer!!.user_id)
            }
        }

        findViewById<View>(R.id.tvAddFriend).setOnClickListener {
            if (Game.instance.id == mPlayer!!.user_id) {
                onError("Nemůžete přidat do přátel sám sebe.")
            } else {
                onAddFriendClick(mPlayer)
            }
        }
    }

    /**
     * Posts user_id to the player detail route. On success it parses the "user" node into a
     * Player, writes the registration label, swaps mPlayer and redraws through showPlayerInfo. It
     * never shows the progress dialog itself, but it dismisses it on failure.
     */
    private fun loadPlayerInfo(tvNames: TextView?) {
        val req = JSONObject().apply {
            put("user_id", mPlayer.user_id)
        }

        // The reply arrives off the handler thread, so every branch posts to Game.instance.handler
        // before touching views.
        HttpRequest(context).doPostRequest(Routes.HTTP_PLAYER_DETAIL, req, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                Game.instance.handler!!.post {
                    try {
                        Log.e(Config.TAG, "Player ... " + res)
                        val userNode = res.getJSONObject("user")
                        val player = Player.fromJSONObject(userNode)
                        try {
                            // The server timestamp is shifted by serverDateDifference. For
                            // example, time 10,000,000 ms with a difference of 3,600,000 gives
                            // 6,400,000 ms.
                            val regDate = Config.JSON_DATE_FORMAT.parse(userNode.getString("registration_date"))!!
                            val diff = Game.instance.serverDateDifference
                            val dateCorrect = Date(regDate.getTime() - diff)
                            val registrationDate: TextView? = findViewById(R.id.tvRegistrationDate)
                            registrationDate!!.text = "Registrován od: " + format(dateCorrect)
                        } catch (ignored: Throwable) {
                            val registrationDate: TextView? = findViewById(R.id.tvRegistrationDate)
                            registrationDate!!.text = "nezjištěno"
                        }

                        // mPlayer is replaced only after Player.fromJSONObject succeeded. A throw
                        // there jumps to the outer catch and keeps the previous player.
                        mPlayer = player
                        showPlayerInfo(tvNames)
                    } catch (e: Throwable) {
                        progressDialog!!.dismiss()
                        onError("Nepodařilo se načíst profil. Zkuste později.")
                    }
                }
            }

            override fun onError(err: kotlin.Error) {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Nepodařilo se načíst profil. Zkuste později.")
                }
            }

            // Same handling as an error, but with the expired-login message.
            override fun onUnauthorized() {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })
    }

    /**
     * Fills the name label in upper case, both ProfileViews and the edit-name control, then starts
     * loadLeague. That loader calls hideAll again, which sets clInfoHolder back to GONE before
     * clLeague is shown. showAddPlayerState runs last and labels the friend button for mPlayer.
     */
    private fun showPlayerInfo(tvNames: TextView? = null) {
        hideAll()
        findViewById<View>(R.id.clInfoHolder).visibility = View.VISIBLE

        // Setup player displayname
        findViewById<TextView>(R.id.tvPlayerName).text = mPlayer.displayName.orEmpty().toUpperCase()
        findViewById<TextView>(R.id.tvMenuTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvChatTitle).typeface = Fonts.avenirHeavy()
        findViewById<TextView>(R.id.tvAdministrationTitle).typeface = Fonts.avenirHeavy()

        // The menu's ProfileView and the info ProfileView receive the same avatar, rank and name.
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setAvatar(mPlayer!!.avatarId)
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setRank(mPlayer!!.rank)
        findViewById<ProfileView>(R.id.profileViewMenuEjecting).setName(mPlayer!!.displayName, mPlayer!!.user_id)

        findViewById<ProfileView>(R.id.profileViewInfo).setAvatar(mPlayer!!.avatarId)
        findViewById<ProfileView>(R.id.profileViewInfo).setRank(mPlayer!!.rank)
        findViewById<ProfileView>(R.id.profileViewInfo).setName(mPlayer!!.displayName, mPlayer!!.user_id)
        // Reset to hidden first, so the edit icon does not linger when switching from the own
        // profile to another player.
        findViewById<View>(R.id.imgEditName).visibility = View.GONE
        if (mPlayer!!.user_id == Game.instance.id) {
            findViewById<TextView>(R.id.tvPlayerName).isClickable = true
            // Builds a list of one or two labels: this dialog's name label, plus tvNames when it
            // was given.
            findViewById<View>(R.id.tvPlayerName).setOnClickListener {
                val tvNamez = arrayListOf(findViewById<View>(R.id.tvPlayerName) as TextView)
                if (tvNames != null) {
                    tvNamez.add(tvNames)
                }

                ChangeNameDialog(context, tvNamez).show()
            }

            findViewById<View>(R.id.imgEditName).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvPlayerName).isClickable = false
        }

        // The league request is sent on every redraw, including the redraw that follows each
        // detail reply.
        loadLeague()

        showAddPlayerState(mPlayer)
    }

    /**
     * Queries shorter than three characters are rejected with a message and no request. "ab" stops
     * here, while "abc" is sent.
     */
    private fun searchPlayers(query: String) {
        if (query.length < 3) {
            onError("Vyhledat lze pouze více jak 3 znaky.")
            return
        }

        progressDialog.setText("Hledám hráče. Čekejte prosím.")
        progressDialog.showDialog()

        val req = JSONObject()
        req.put("query", query)

        // The reply is handled on the handler thread, and the players come from the "players"
        // array.
        HttpRequest(context).doPostRequest(Routes.HTTP_PLAYERS_INFO, req, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                Thread.sleep(2000)
                Game.instance.handler!!.post {
                    val list = Player.fromJSONArray(res, "players")
                    Log.e(Config.TAG, "PlayerSize " + list!!.size)
                    // An empty result shows the "no player found" title. Otherwise the title is
                    // hidden.
                    if (list.size == 0) {
                        findViewById<View>(R.id.tvSearchTitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvSearchTitle).text = "Nenalezen žádný hráč."
                    } else {
                        findViewById<View>(R.id.tvSearchTitle).visibility = View.GONE
                    }
                    // A new adapter replaces any earlier results. The item click handler in init
                    // casts this adapter to PlayersAdapter when an entry is tapped.
                    val adapter = PlayersAdapter(context, list)
                    findViewById<ListView>(R.id.lvSearchPlayers).adapter = adapter
                    progressDialog.dismiss()
                }
            }

            override fun onError(err: kotlin.Error) {
                Game.instance.handler!!.post {
                    progressDialog.dismiss()
                    onError("Nepodařilo se vyhledat hráče. Zkuste později.")
                }
            }

            override fun onUnauthorized() {
                Game.instance.handler!!.post {
                    progressDialog.dismiss()
                    onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })
    }

    /**
     * Resets the card to a baseline: the scroll container is visible, and every section holder,
     * the coin label and icon, and the loading holder are GONE. Each section then makes only its
     * own holder visible.
     */
    private fun hideAll() {
        findViewById<View>(R.id.scrollContent).visibility = View.VISIBLE
        findViewById<View>(R.id.llChallenges).visibility = View.GONE
        findViewById<View>(R.id.clChallenges).visibility = View.GONE
        findViewById<View>(R.id.avatarHolder).visibility = View.GONE
        findViewById<View>(R.id.clLeague).visibility = View.GONE
        findViewById<View>(R.id.searchPlayerHolder).visibility = View.GONE
        findViewById<View>(R.id.avatarListHolder).visibility = View.GONE
        findViewById<View>(R.id.clInfoHolder).visibility = View.GONE
        findViewById<View>(R.id.tvMoney).visibility = View.GONE
        findViewById<View>(R.id.imgMoney).visibility =  View.GONE
        findViewById<View>(R.id.clLoading).visibility =  View.GONE
    }

    /**
     * Collapses the menu and clears the sections before showing progress. On success
     * showAvatarsView runs, and the progress dialog is closed at the end of showAvatars.
     */
    fun loadAvatars() {
        mMenuEjecter?.collapse()

        hideAll()

        progressDialog.setText("Načítám seznam avatarů, čekejte prosím.")
        progressDialog.showDialog()

        // Avatars are requested for the shown player, not for the logged-in one.
        val req = JSONObject().apply { put("user_id", mPlayer!!.user_id) }

        HttpRequest(context).doPostRequest(Routes.HTTP_AVATAR_INFO, req, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                Game.instance.handler!!.post {
                    showAvatarsView(res)
                }
            }

            override fun onError(err: kotlin.Error) {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Nepodařilo se načíst seznam avatarů. Zkuste později.")
                }
            }

            override fun onUnauthorized() {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })
    }

    /**
     * Rebuilds the color swatches, settles mAvatarColor, collects the owned avatar ids for
     * showAvatars, then reads the coin balance and animates it. The swatch row is cleared first,
     * so reloads after a purchase do not duplicate swatches.
     */
    fun showAvatarsView(res: JSONObject) {
        findViewById<LinearLayout>(R.id.llColorHolder).removeAllViews()
        val red100 = ContextCompat.getColor(context, R.color.md_red_100)
        val red200 = ContextCompat.getColor(context, R.color.md_red_200)
        val red300 = ContextCompat.getColor(context, R.color.md_red_300)
        val red400 = ContextCompat.getColor(context, R.color.md_red_400)
        val red500 = ContextCompat.getColor(context, R.color.md_red_500)
        val pink100 = ContextCompat.getColor(context, R.color.md_pink_100)
        val pink200 = ContextCompat.getColor(context, R.color.md_pink_200)
        val pink300 = ContextCompat.getColor(context, R.color.md_pink_300)
        val pink400 = ContextCompat.getColor(context, R.color.md_pink_400)
        val purple200 = ContextCompat.getColor(context, R.color.md_purple_200)
        val purple300 = ContextCompat.getColor(context, R.color.md_purple_300)
        val purple400 = ContextCompat.getColor(context, R.color.md_purple_400)
        val dPurple300 = ContextCompat.getColor(context, R.color.md_deep_purple_300)
        val dPurple400 = ContextCompat.getColor(context, R.color.md_deep_purple_400)
        val dPurple500 = ContextCompat.getColor(context, R.color.md_deep_purple_500)
        val indigo300 = ContextCompat.getColor(context, R.color.md_indigo_300)
        val indigo400 = ContextCompat.getColor(context, R.color.md_indigo_400)
        val indigo500 = ContextCompat.getColor(context, R.color.md_indigo_500)
        val blue400 = ContextCompat.getColor(context, R.color.md_blue_400)
        val blue600 = ContextCompat.getColor(context, R.color.md_blue_600)
        val blue800 = ContextCompat.getColor(context, R.color.md_blue_800)
        val lBlue500 = ContextCompat.getColor(context, R.color.md_light_blue_500)
        val lBlue400 = ContextCompat.getColor(context, R.color.md_light_blue_400)
        val cyan200 = ContextCompat.getColor(context, R.color.md_cyan_200)
        val cyan700 = ContextCompat.getColor(context, R.color.md_cyan_700)
        val teal500 = ContextCompat.getColor(context, R.color.md_teal_500)
        val teal400 = ContextCompat.getColor(context, R.color.md_teal_A400)
        val teal200 = ContextCompat.getColor(context, R.color.md_teal_200)
        val green400 = ContextCompat.getColor(context, R.color.md_green_400)
        val green700 = ContextCompat.getColor(context, R.color.md_green_700)
        val lGreen400 = ContextCompat.getColor(context, R.color.md_light_green_400)
        val lGreen600 = ContextCompat.getColor(context, R.color.md_light_green_600)
        val lGreenA700 = ContextCompat.getColor(context, R.color.md_light_green_A700)
        val lime300 = ContextCompat.getColor(context, R.color.md_lime_300)
        val lime500 = ContextCompat.getColor(context, R.color.md_lime_500)
        val yellow300 = ContextCompat.getColor(context, R.color.md_yellow_300)
        val yellow600 = ContextCompat.getColor(context, R.color.md_yellow_600)
        val amber300 = ContextCompat.getColor(context, R.color.md_amber_300)
        val amber400 = ContextCompat.getColor(context, R.color.md_amber_400)
        val orange300 = ContextCompat.getColor(context, R.color.md_orange_300)
        val orange200 = ContextCompat.getColor(context, R.color.md_orange_200)
        val dOrange300 = ContextCompat.getColor(context, R.color.md_deep_orange_300)
        val dOrange400 = ContextCompat.getColor(context, R.color.md_deep_orange_400)
        val brown500 = ContextCompat.getColor(context, R.color.md_brown_500)
        val brown600 = ContextCompat.getColor(context, R.color.md_brown_600)
        val grey = ContextCompat.getColor(context, R.color.md_grey_500)
        val blueGrey = ContextCompat.getColor(context, R.color.md_blue_grey_500)

        // Forty-seven palette colors are offered as swatches.
        val colors: MutableList<Int> = arrayListOf(red100, red200, red300, red400, red500,
                pink100, pink200, pink300, pink400,
                purple200, purple300, purple400,
                dPurple300, dPurple400, dPurple500,
                indigo300, indigo400, indigo500,
                blue400, blue600, blue800,
                lBlue500, lBlue400,
                cyan200, cyan700,
                teal500, teal400, teal200,
                green400, green700,
                lGreen400, lGreen600, lGreenA700,
                lime300, lime500,
                yellow300, yellow600,
                amber300, amber400,
                orange300, orange200,
                dOrange300, dOrange400,
                brown500, brown600,
                grey,
                blueGrey
        )

            // Current color
            if (mAvatarColor == -1) {
                // The color is taken from the shown player's avatar id in the form
                // "name:#RRGGBB". Color.parseColor throws IllegalArgumentException on a malformed
                // part. The fallback derives a color from the shown player's avatar id instead.
                val avatar = mPlayer!!.avatarId.split(":")
                // Example: "base:#3F51B5" splits into two parts, so the second part is parsed.
                // "base" alone has one part and takes the fallback.
                mAvatarColor = if (avatar.size > 1) {
                    Color.parseColor(avatar[1])
                } else {
                    AvatarColor.getRandomColor(mPlayer!!.avatarId)
                }
            }


            // Both color titles use the heavy font and are looked up on every call.
            findViewById<TextView?>(R.id.tvTitleColor1)!!.typeface = Fonts.avenirHeavy()
            findViewById<TextView?>(R.id.tvTitleColor2)!!.typeface = Fonts.avenirHeavy()

            val inflater = LayoutInflater.from(context)
            // shuffled returns a new list, so colors itself keeps its order while the swatches
            // appear in a different order each time.
            colors.shuffled().forEach { color ->
                val layout = inflater.inflate(R.layout.layout_avatar_color, null) as LinearLayout
                (layout.findViewById<LinearLayout>(R.id.llColor).background as GradientDrawable).setColor(color)
                // Only the own profile gets clickable swatches. A tap stores the color, recolors
                // the avatar list and reveals the confirm control. It relies on the AvatarAdapter
                // that the posted showAvatars sets on lvAvatarList.
                if (mPlayer!!.user_id == Game.instance.id) {
                    layout.setOnClickListener {
                        mAvatarColor = color
                        (findViewById<ListView?>(R.id.lvAvatarList)!!.adapter as AvatarAdapter).changeColor(color)

                        // Show change
                        findViewById<View?>(R.id.tvChangeColor)!!.visibility = View.VISIBLE
                    }
                }
                // Each swatch is appended in shuffled order to the holder cleared at the top of
                // this method.
                findViewById<LinearLayout?>(R.id.llColorHolder)!!.addView(layout)
            }

        // Each element must be an object with an "avatar_id" string. org.json throws if the array
        // or key is absent.
        val avatars = res.getJSONArray("avatars")
        val real: ArrayList<String> = ArrayList()
        val len = avatars.length()
        for (i in 0 until len) {
            val avatar = avatars.getJSONObject(i)
            val id = avatar.getString("avatar_id")
            real.add(id)
        }

        // Posted rather than called, so the list is built in a later handler message, after the
        // coin setup below has run.
        Game.instance.handler!!.post { showAvatars(real) }

        // This balance is what buyAvatar checks prices against and deducts from.
        mCurrentCoins = res.getInt("coins")

        findViewById<View?>(R.id.tvMoney)!!.visibility = View.VISIBLE
        findViewById<View?>(R.id.imgMoney)!!.visibility = View.VISIBLE
        // The label counts up from zero to the balance.
        animateCoins(0, mCurrentCoins)
    }

    /**
     * Stores the callback used by the avatar list and the color confirm control.
     */
    fun setAvatarChangeDialog(cb: AvatarChangeCallback) {
        mmAvatarChangeCallback = cb
    }

    /**
     * Builds the displayed order from Config.AVATAR_LIST. Owned ids are prepended, unowned ids are
     * appended only on the own profile, and "base" is prepended last. For [a,b,c] with b owned,
     * the own profile shows [base,b,a,c] and another profile shows [base,b].
     */
    private fun showAvatars(enabled: ArrayList<String>) {
        // Mutates the caller's list so that "base" always counts as owned, both here and in the
        // adapter.
        enabled.add("base")

        // Prepending with add(0, s) makes owned ids appear in reverse AVATAR_LIST order.
        val list = ArrayList<String>()
        for (s in Config.AVATAR_LIST) {
            if (enabled.contains(s)) {
                list.add(0, s)
            } else {
                if (mPlayer!!.user_id == Game.instance.id) list.add(s)
            }
        }

        // "base" ends up as the first entry whatever AVATAR_LIST holds.
        list.add(0, "base")

        // On item click
        if (mPlayer!!.user_id == Game.instance.id) {
            // Bound only on the own profile. Owned items are reported through the callback with
            // the current color, and unowned items open the purchase question.
            findViewById<ListView>(R.id.lvAvatarList)!!.setOnItemClickListener { parent, view, position, id ->
                val item = (findViewById<ListView>(R.id.lvAvatarList).adapter as AvatarAdapter).getItem(position)
                if (enabled.contains(item)) {
                    // The mask drops the alpha byte, and %06X pads to six hex digits. 0xFFFF9900
                    // becomes "#FF9900", and 0xFF0000FF becomes "#0000FF".
                    val rgb = String.format("#%06X", 0xFFFFFF and mAvatarColor)
                    if (mmAvatarChangeCallback != null) {
                        mmAvatarChangeCallback!!.onChange("$item:$rgb")
                    }
                } else {
                    showBuyAvatarQuestion(item!!)
                }
            }

            // On color change
            findViewById<View?>(R.id.tvChangeColor)!!.setOnClickListener {
                // The color is paired with Game.instance.getAvatarName(), the logged-in player's
                // avatar. This handler exists only on the own profile, so that avatar belongs to
                // the shown player.
                val rgb = String.format("#%06X", 0xFFFFFF and mAvatarColor)
                Log.e(Config.TAG, "The change is " + Game.instance.getAvatarName() + ":" + rgb)

                if (mmAvatarChangeCallback != null) {
                    mmAvatarChangeCallback!!.onChange(Game.instance.getAvatarName() + ":" + rgb)
                }
            }
        }

        // The adapter receives the ordered ids, the owned set, and whether the list is the
        // viewer's own. changeColor then applies the current swatch color.
        findViewById<ListView>(R.id.lvAvatarList)!!.setAdapter(AvatarAdapter(context, list,
                enabled, mPlayer!!.user_id == Game.instance.id))
        (findViewById<ListView>(R.id.lvAvatarList)!!.adapter as AvatarAdapter).changeColor(mAvatarColor)
        (findViewById<ListView>(R.id.lvAvatarList)!!.adapter as AvatarAdapter).notifyDataSetChanged()
        findViewById<View?>(R.id.avatarListHolder)!!.visibility = View.VISIBLE
        // This closes the progress dialog opened in loadAvatars.
        progressDialog!!.dismiss()
    }

    /**
     * On the own profile the view stays half visible; for anyone else it is removed from layout.
     */
    private fun setLocked(v: ProfileView) {
        if (mPlayer!!.user_id == Game.instance.id) {
            v.halfVisibility()
        } else {
            v.visibility = View.GONE
        }
    }

    /**
     * Shows a yes/no question with the price. Yes calls buyAvatar for either text; for a 999900
     * price the balance check there rejects unless mCurrentCoins reaches it.
     */
    private fun showBuyAvatarQuestion(index: String) {
        val dialogYesNo = YesNoDialog(context)
        val price = getPrice(index);

        var text = "Chcete koupit avatara za " + price + " :coin: ?"
        // Only the fixed 999900 prices from getPrice exceed this threshold. The regular prices go
        // up to 500.
        if (price > 9000) {
            text = "Tento avatar se nedá koupit. Avatara má pouze ověřený hráč, který pomohl s vývojem hry."
        }

        // The ":coin:" token is passed through getSmiledText together with the rest of the text.
        dialogYesNo.setText(ChatEmoticons.instance.getSmiledText(context, text)!!)
        dialogYesNo.setupHandler(R.id.btnYes) { view: View? ->
            dialogYesNo.dismiss()
            buyAvatar(index)
        }
        dialogYesNo.setupHandler(R.id.btnNo) { view: View? -> dialogYesNo.dismiss() }
        dialogYesNo.showDialog()
    }

    private var mCurrentCoins = 0
    /**
     * Checks the balance, deducts the price locally and animates the new balance, then posts the
     * activation. Example: 500 coins and a price of 350 show 150, and a successful reply reloads
     * avatars, which reads "coins" from the server again.
     */
    private fun buyAvatar(index: String) {
        val price = getPrice(index)

        // Check if user has enough cash.
        if (price > mCurrentCoins) {
            ErrorDialog(context).setText("Nemáte dostatek mincí, pro získání mincí hrajte online hru.").show()
            return
        }

        // Set new coins account
        mCurrentCoins -= price
        // The animation restarts from 0, not from the previous balance.
        animateCoins(0, mCurrentCoins)

        // Emit buy action to server
        val pr = ProgressDialog(context)
        pr.setText("Aktivuji avatara, čekejte prosím.")
        pr.showDialog()

        // Make request
        val req = JSONObject().apply {
            // The purchase is sent for mPlayer. The list click that leads here is bound only on
            // the own profile.
            put("user_id", mPlayer!!.user_id)
            put("avatar_id", index)
            put("avatar_price", price)
        }

        // getContext() and context name the same dialog context that the other requests use.
        HttpRequest(getContext()).doPostRequest(
                Routes.HTTP_AVATAR_ACTIVATE,
                req,
                object : HttpCallback() {
                    override fun onOk(res: JSONObject) {
                        Game.instance.handler!!.post {
                            pr.dismiss()
                            loadAvatars()
                        }
                    }

                    override fun onError(err: kotlin.Error) {
                        Game.instance.handler!!.post {
                            pr.dismiss()
                            onError("Nepodařilo se aktivovat avatara. Zkuste později.")
                        }
                    }

                    override fun onUnauthorized() {
                        Game.instance.handler!!.post {
                            pr.dismiss()
                            onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                        }
                    }
                })
    }

    /**
     * The first matching branch wins. Exact ids get 999900 before any substring rule, so
     * "animal_kakadu" is not priced 200. "animal_parrot" gets 200, because "animal" is tested
     * before "parrot", and anything unmatched gets 100.
     */
    private fun getPrice(index: String) = when {
        (index == "animal_kakadu") -> 999900
        (index == "dumbvel") -> 999900
        (index == "ghost") -> 999900
        (index == "kacena") -> 999900
        (index == "dumbvel") -> 999900
        (index == "pirate") -> 999900
        (index == "beer") -> 999900
        (index == "spider") -> 999900
        (index.contains("animal")) -> 200
        (index.contains("neu")) -> 350
        (index.contains("parrot")) -> 300
        (index.contains("food")) -> 500
        (index.contains("monster")) -> 350
        (index.contains("people")) -> 300
        else -> 100
    }

    /**
     * Same pattern as loadAvatars. On success parseChallenges runs on the handler, and
     * showChallenges dismisses the progress dialog.
     */
    fun loadChallenges() {
        mMenuEjecter?.collapse()

        hideAll()
        progressDialog.setText("Načítám splněné výzvy, čekejte prosím.")
        progressDialog.showDialog()

        val challengesHttpReq = JSONObject().apply {
            put("user_id", mPlayer!!.user_id)
        }


        // The challenge list is requested for the shown player.
        HttpRequest(context).doPostRequest(Routes.HTTP_CHALLENGES_INFO, challengesHttpReq, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                try {
                    Game.instance.handler!!.post { parseChallenges(res) }
                } catch (e: Exception) {
                    Log.e(Config.TAG, "Error: " + e.message)
                    onError("Nepodařilo se načíst seznam výzev. Zkuste později.")
                }
            }

            override fun onError(err: kotlin.Error) {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Nepodařilo se načíst seznam výzev. Zkuste později.")
                }
            }

            override fun onUnauthorized() {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })

    }

    /**
     * Puts a daily-word entry into the shared ChallengeChecker map, then keeps only those server
     * rows whose name is a key of that map. put replaces the same key, so repeated loads keep a
     * single daily entry.
     */
    fun parseChallenges(res: JSONObject) {
        // Add daily word challenge
        if (Game.instance.dailyWord != null && Game.instance.dailyWord!!.isNotEmpty()) {
            // A null or empty daily word adds no entry, so server rows for it are dropped below.
            ChallengeChecker.mChallengeMap!!
                    .put("Widget slovo", ChallengeChecker.Challenge("Slož 8x "
                            + Game.instance.dailyWord
                            + ". Slovo se mění každý den."))
        }

        // Challenges collected.
        val challenges = res.getJSONArray("challenges")
        // Collects only the recognised challenges, with their progress.
        val challengesCollected = ArrayList<ChallengeRow>()

        val challLen = challenges.length()
        for (i in 0 until challLen) {
            val challenge = challenges.getJSONObject(i)
            val name = challenge.getString("challenge_name")
            val count = challenge.getInt("count")
            val targetCount = challenge.getInt("targetCount")

            if (ChallengeChecker.mChallengeMap!![name] != null) {
                // The percentage uses float division: 3 of 8 gives 37.5. A targetCount of 0 gives
                // Infinity, or NaN when count is also 0.
                val row = ChallengeRow(count, name, count.toFloat() / targetCount * 100, targetCount)
                challengesCollected.add(row)
            }
        }

        // Posted again, so the rows are built in a later handler message.
        Game.instance.handler!!.post { showChallenges(challengesCollected) }
    }

    /**
     * percent is used only to order the rows. The bar and label use count and targetCount.
     */
    data class ChallengeRow(val count: Int, val name: String, val percent: Float = 0f, val targetCount: Int)

    /**
     * Linear scan that returns the first row with an equal name, or null.
     */
    private fun find(name: String, challengesCollected: ArrayList<ChallengeRow>): ChallengeRow? {
        for (row in challengesCollected) {
            if (row.name == name) return row
        }

        return null
    }

    /**
     * Rows are listed by descending percent, and the running index becomes the ProfileView rank,
     * starting at 1. sortedWith is stable, so equal percentages keep server order. The list is
     * cleared first, so reloads replace the rows.
     */
    private fun showChallenges(challengesCollected: ArrayList<ChallengeRow>) {


        // The index of item
        var index = 0

        findViewById<LinearLayout>(R.id.llChallenges).removeAllViews()

        // Initialize row inflater
        val inflater = LayoutInflater.from(context)
        // Copying into an ArrayList gives a fresh list. challengesCollected itself is not
        // reordered.
        val orderedChallenges = ArrayList(challengesCollected.sortedWith(compareByDescending { it.percent }))
        for (row in orderedChallenges) {
            index++
            find(row.name, challengesCollected)
            val view = inflater.inflate(R.layout.challenge_row, null)
            val profileView: ProfileView = view.findViewById(R.id.profileView)
            val progressBar: ProgressBar = view.findViewById(R.id.pbChallengeCount)
            val neededCount: TextView = view.findViewById(R.id.tvNeededCount)
            val tvCahllengeName: TextView = view.findViewById(R.id.tvChallengeName)

            // Setup avatar
            profileView.setAvatar(mPlayer!!.avatarId)
            // Max and progress come straight from the counts. 5 of 8 fills five eighths of the
            // bar.
            progressBar.setMax(row.targetCount)
            progressBar.setProgress(row.count)

            // Setup name
            val challenge = ChallengeChecker.mChallengeMap!![row.name]
            // The display name comes from the map entry, or the raw key when the lookup gives
            // null.
            val name = challenge?.name ?: row.name
            tvCahllengeName.text = name
            neededCount.text = row.count.toString() + " / " + row.targetCount

            // Setup rank
            profileView.setRank(index)

            // grey out if not completed yet
            if (row.count < row.targetCount) {
                // Unfinished rows are dimmed and keep "count / target". Finished rows, such as 8
                // of 8, replace that label with the checked emoticon.
                profileView.halfVisibility()
            } else {
                neededCount.text = ChatEmoticons.instance.getSmiledText(context, ":checked:")
            }

            // Add view to mview
            findViewById<LinearLayout>(R.id.llChallenges).addView(view)
        }

        progressDialog.dismiss()
        findViewById<View>(R.id.llChallenges).visibility = View.VISIBLE
        findViewById<View>(R.id.clChallenges).visibility = View.VISIBLE
    }

    /**
     * Same loader pattern. On success showDailyLeagueView fills and reveals clLeague and dismisses
     * the progress dialog.
     */
    private fun loadLeague() {
        mMenuEjecter?.collapse()
        hideAll()
        progressDialog.setText("Načítám denní ligu, čekejte prosím.")
        progressDialog.showDialog()
        val req = JSONObject().apply { put("user_id", mPlayer!!.user_id) }

        HttpRequest(context).doPostRequest(Routes.HTTP_LEAGUE_DETAIL, req, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                Game.instance.handler!!.post { showDailyLeagueView(res) }
            }

            override fun onError(err: kotlin.Error) {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Nepodařilo se načíst denní ligu. Zkuste později.")
                }
            }

            override fun onUnauthorized() {
                Game.instance.handler!!.post {
                    progressDialog!!.dismiss()
                    onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })
    }

    /**
     * "bestInfo", "total" and "competitive" are optional. "daily", "weekly", "elo", "better" and
     * "count" are read with throwing getters, so a missing key stops this method before clLeague
     * is shown and before the progress dialog is dismissed.
     */
    fun showDailyLeagueView(res: JSONObject) {
        Log.e(Config.TAG, "Hey there is league: $res")

        // The header ProfileView is filled from the whole Player object.
        findViewById<ProfileView>(R.id.playerProfileView).setForPlayer(mPlayer!!)

        // Show best/current
        if (res.has("bestInfo")) {
            val bestInfo = res.getJSONObject("bestInfo")
            // Each record field falls back to 0 or "" when absent or of the wrong type, so one bad
            // field does not hide the others.
            val mWordsCount = if (bestInfo.has("mWordsCount")) try {
                bestInfo.getInt("mWordsCount")
            } catch (ignored: Throwable) {
                0
            } else 0
            val mCharsCount = if (bestInfo.has("mCharsCount")) try {
                bestInfo.getInt("mCharsCount")
            } catch (ignored: Throwable) {
                0
            } else 0
            val mLongest = if (bestInfo.has("mLongest")) {
                try {
                    bestInfo.getString("mLongest")
                } catch (ignored: Throwable) {
                    ""
                }
            } else ""
            val mWinInRowRecord = if (bestInfo.has("mWinInRowRecord")) try {
                bestInfo.getInt("mWinInRowRecord")
            } catch (ignored: Throwable) {
                0
            } else 0
            val mWinInRow = if (bestInfo.has("mWinInRow")) try {
                bestInfo.getInt("mWinInRow")
            } catch (ignored: Throwable) {
                0
            } else 0

            // Example: 12 words, 80 letters and the longest word "fotbalista" read "Rekord: 12
            // Slov, 80 písmen, fotbalista (10) nejdelší".
            findViewById<TextView>(R.id.tvBestStatTitle)
                    .text =
                    ("Rekord: " + mWordsCount + " Slov, " + mCharsCount + " písmen, " + mLongest
                            + " (" + mLongest.length + ") nejdelší")
            findViewById<TextView>(R.id.tvCurrentTitle)
                    .text = ("Rekord: $mWinInRowRecord výher v řadě. Aktuálně $mWinInRow výher")
        } else {
            // Without "bestInfo", both record labels are hidden.
            findViewById<View>(R.id.tvBestStatTitle).visibility = View.GONE
            findViewById<View>(R.id.tvCurrentTitle).visibility = View.GONE
        }

        // isNull also skips a JSON null value. The four counters inside "total" are read with
        // throwing getters.
        if (res.has("total") && !res.isNull("total")) {
            val total = res.getJSONObject("total")
            Log.e(Config.TAG, "Total: $total")
            val layout = LayoutInflater.from(
                    context).inflate(R.layout.layout_total_info, null)
            layout.findViewById<TextView>(R.id.tvGoals).text = "" + total.getInt("goals")
            layout.findViewById<TextView>(R.id.tvWords).text = "" + total.getInt("words")
            layout.findViewById<TextView>(R.id.tvCahrs).text = "" + total.getInt("chars")
            layout.findViewById<TextView>(R.id.tvRounds).text = "" + total.getInt("rounds")
            findViewById<LinearLayout>(R.id.llTotalHolder).removeAllViews()
            findViewById<LinearLayout>(R.id.llTotalHolder).addView(layout)
        }

        // A header row is added first, then one row per entry. Any failure is logged and stops the
        // remaining rows, while rows already added stay.
        if (res.has("competitive")) {
            val inflater = LayoutInflater.from(context)


            try {
                findViewById<LinearLayout>(R.id.llCompetitive).removeAllViews()
                val layout = inflater.inflate(R.layout.ll_competitive_history, null)
                // The header reuses the row layout with fixed labels in the heavy font.
                layout.findViewById<TextView>(R.id.tvPosition).text = "Pořadí"
                layout.findViewById<TextView>(R.id.tvPoints).text = "Bodů"
                layout.findViewById<TextView>(R.id.tvDate).text = "Datum"
                layout.findViewById<TextView>(R.id.tvPosition).typeface = Fonts.avenirHeavy()
                layout.findViewById<TextView>(R.id.tvPoints).typeface = Fonts.avenirHeavy()
                layout.findViewById<TextView>(R.id.tvDate).typeface = Fonts.avenirHeavy()
                findViewById<LinearLayout>(R.id.llCompetitive).addView(layout)

                val rows = res.getJSONArray("competitive")
                val len = rows.length()
                for (i in 0 until len) {
                    val comp = rows.getJSONObject(i)
                    val layout = inflater.inflate(R.layout.ll_competitive_history, null)
                    layout.findViewById<TextView>(R.id.tvPosition).text = comp.getInt("position").toString()
                    // Points follow from the position: 1 gives 3, 2 gives 2, 3 gives 1, and any
                    // other position gives 0.
                    layout.findViewById<TextView>(R.id.tvPoints).text = when (comp.getInt("position")) {
                        1 -> "3"
                        2 -> "2"
                        3 -> "1"
                        else -> "0"
                    }
                    val regDate = Config.JSON_DATE_FORMAT.parse(comp.getString("date"))
                    // Same server time shift as the registration date in loadPlayerInfo.
                    val dateCorrect = Date(regDate.time - Game.instance.serverDateDifference)
                    layout.findViewById<TextView>(R.id.tvDate).text = format(dateCorrect)
                    findViewById<LinearLayout>(R.id.llCompetitive).addView(layout)
                }
            } catch (e: Error) {
                // Both Error and Exception are caught, so the daily and weekly sections below
                // still render.
                Log.e(Config.TAG, e.message.toString())
            } catch (e: java.lang.Exception) {
                Log.e(Config.TAG, e.message.toString())
            }
        }


        // Show small Info
        val daily = res.getJSONObject("daily")
        val weekly = res.getJSONObject("weekly")

        Log.e(Config.TAG, daily.toString())
        val dailyLeagueWins = daily.getInt("league_win_count")
        findViewById<TextView>(R.id.tvSilverLeagueProfile)
                .text =  "${dailyLeagueWins}x stříbrná liga"

        Log.e(Config.TAG, weekly.toString())
        val weeklyLeagueWins = weekly.getInt("league_win_count")
        findViewById<TextView>(R.id.tvGoldenLeagueProfile)
                .text = "${weeklyLeagueWins}x zlatá liga"

        Log.e(Config.TAG, "MY RES: $res")
        // Show elo
        val elo = res.getInt("elo")
        // The displayed position is better + 1. With better = 4 and count = 120 the label reads
        // "(5. z 120)".
        val better = res.getInt("better") + 1
        val count = res.getInt("count")


        // Tapping the ELO title opens an info dialog with an explanatory text.
        findViewById<View>(R.id.tvEloTitle).setOnClickListener {
            InfoDialog(context)
                    .setText("Elo (též rating ELO, koeficient Elo nebo hodnocení Elo) je statistické ohodnocení výkonnosti hráče na základě výsledků jeho her podle systému, jehož autorem byl Arpad Elo. V šachu se rating zpravidla dělí na Elo národní (vydávané národními šachovými federacemi) a mezinárodní (vydávané FIDE). Zdroj: wikipedia.org.")
                    .show()
        }

        // Built as HTML and passed to fromHtml, so the trailing "( více )" keeps its <font>
        // styling.
        findViewById<TextView>(R.id.tvEloTitle)!!
                .text = fromHtml(("ELO: " + elo
                + " (" + better + ". z " + count + ") " + "<font color='#FF9900'><b>( více )</b></font>"))

        // Show daily
        var dailyResult = LeagueRow.fromJSON(daily)
        (findViewById<View>(R.id.tvDailyRank) as TextView).text =
                when (dailyResult.position) {
                    // Position 0 is shown as "0 her" instead of a rank. Otherwise the label reads
                    // "position. z count", for example "3. z 40".
                    0 -> "0 her"
                    else -> {
                        "${dailyResult.position}. z ${dailyResult.count}"
                    }
                }


        // Both league blocks use the same row layout, and each holder is cleared first so reloads
        // replace the old block.
        val inflater = LayoutInflater.from(context)
        val dailyLayout = inflater.inflate(R.layout.layout_league_counting, null)
        dailyLayout.findViewById<TextView>(R.id.tvPoints).text = "" + dailyResult.points
        dailyLayout.findViewById<TextView>(R.id.tvGamesCount).text = "" + dailyResult.available_round
        dailyLayout.findViewById<TextView>(R.id.tvWinsCount).text = "" + dailyResult.win
        dailyLayout.findViewById<TextView>(R.id.tvLoosesCount).text = "" + dailyResult.loose
        dailyLayout.findViewById<TextView>(R.id.tvDrawCount).text = "" + dailyResult.draw
        findViewById<ViewGroup>(R.id.llDailyHolder).removeAllViews()
        findViewById<ViewGroup>(R.id.llDailyHolder).addView(dailyLayout)

        // Show weekly
        var weeklyResult = LeagueRow.fromJSON(weekly)
        (findViewById<View>(R.id.tvWeeklyRank) as TextView).text = when (weeklyResult.position) {
            // Same rule as the daily rank: position 0 means no games.
            0 -> "0 her"
            else -> "${weeklyResult.position}. z ${weeklyResult.count}"
        }

        val weeklyLayout = inflater.inflate(R.layout.layout_league_counting, null)
        weeklyLayout.findViewById<TextView>(R.id.tvPoints).text = "" + weeklyResult.points
        weeklyLayout.findViewById<TextView>(R.id.tvGamesCount).text = "" + weeklyResult.available_round
        weeklyLayout.findViewById<TextView>(R.id.tvWinsCount).text = "" + weeklyResult.win
        weeklyLayout.findViewById<TextView>(R.id.tvLoosesCount).text = "" + weeklyResult.loose
        weeklyLayout.findViewById<TextView>(R.id.tvDrawCount).text = "" + weeklyResult.draw
        findViewById<ViewGroup>(R.id.llWeeklyHolder).removeAllViews()
        findViewById<ViewGroup>(R.id.llWeeklyHolder).addView(weeklyLayout)
        // Only now is the league section revealed, after every required field was read.
        findViewById<View>(R.id.clLeague).visibility = View.VISIBLE

        progressDialog.dismiss()
    }

    /**
     * Chooses removal or addition from the local friend state at tap time. The local list is
     * updated only after the server replies OK, and showAddPlayerState then relabels the button
     * and closes the progress dialog.
     */
    private fun onAddFriendClick(player: Player) {
        // Add or remove friend
        val friend = Friends.instance.isFriend(player)
        val url: String
        if (friend) {
            url = Routes.HTTP_REMOVE_FRIEND
            progressDialog.setText("Odebírám hráče ze seznamu přátel. Čekejte prosím.").show()
        } else {
            url = Routes.HTTP_ADD_FRIEND
            progressDialog.setText("Přidávám hráče do seznamu přátel. Čekejte prosím.").show()
        }

        val req = JSONObject()
        // The logged-in player is the owner of the list, and user_id is the player being added or
        // removed.
        req.put("user_id_owner", Game.instance.id)
        req.put("user_id", player.user_id)

        HttpRequest(context).doPostRequest(url, req, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                Game.instance.handler!!.post {
                    if (friend) {
                        Friends.instance.removeFriend(player)
                    } else {
                        Friends.instance.addFriend(player)
                    }
                    showAddPlayerState(player)
                }
            }

            override fun onError(err: kotlin.Error) {
                Game.instance.handler!!.post {
                    progressDialog.dismiss()
                    onError("Nepodařilo se upravit seznam přátel. Zkuste později.")
                }
            }

            override fun onUnauthorized() {
                Game.instance.handler!!.post {
                    progressDialog.dismiss()
                    onError("Vypršela platnost přihlášení, prosím restartujte hru.")
                }
            }
        })
    }

    /**
     * Inside the HttpCallback objects, a String argument selects this method rather than the
     * callback's own onError(kotlin.Error).
     */
    fun onError(msg: String) {
        Log.e(Config.TAG, "Error $msg")
        ErrorDialog(context).setText(msg).show()
    }

    /**
     * Sets the friend button label from the local Friends list and dismisses the shared progress
     * dialog. It is reached both after a friend request and at the end of showPlayerInfo.
     */
    fun showAddPlayerState(player: Player) {
        if (Friends.instance.isFriend(player)) {
            findViewById<TextView?>(R.id.tvAddFriend)!!.text = "Odebrat z přátel"
        } else {
            findViewById<TextView?>(R.id.tvAddFriend)!!.text = "Přidat do přátel"
        }

        Log.e(Config.TAG, "Change state ... ")
        progressDialog.dismiss()
    }

    /**
     * The card is closed before InvitationActivity starts with the invited user's id as extra.
     */
    fun invite(userId: String) {
        this.dismiss()

        val toInvite = Intent(context, InvitationActivity::class.java)
        toInvite.putExtra("invited_user", userId)
        context.startActivity(toInvite)
    }

    /**
     * Open [RoundsHistoryActivity] for the given player
     */
    private fun openGameHistory(userId: String?) {
        // The dialog closes first. The display name comes from mPlayer, while the id is the
        // argument, which callers take from mPlayer.
        this.dismiss()

        val history = Intent(context, RoundsHistoryActivity::class.java)
        history.putExtra("display_name", mPlayer!!.displayName)
        history.putExtra("user_id", userId)
        context.startActivity(history)
    }

    /**
     * Open [BlacklistActivity] for the given player
     */
    private fun openBlacklist(userId: String?) {
        // Same pattern as openGameHistory, for BlacklistActivity.
        this.dismiss()

        val blacklist = Intent(context, BlacklistActivity::class.java)
        blacklist.putExtra("display_name", mPlayer!!.displayName)
        blacklist.putExtra("user_id", userId)
        context.startActivity(blacklist)
    }

    fun build() {}

    /**
     * Wires the side menu: the eject icon toggles it, a horizontal drag on the menu strip ejects
     * it, and a drag or lift on the shadow collapses it. ref is shared by both touch listeners.
     */
    private fun setupSideEjecter() {
        val ejectedView = findViewById<View>(R.id.incEjected)
        // The helper controls the ejected panel and its shadow overlay.
        mMenuEjecter = MenuEjecterViewHelper(ejectedView, findViewById(R.id.llEjectingShaddow))

        findViewById<View>(R.id.imgEjectMenu).setOnClickListener { mMenuEjecter!!.changeState() }

        // Eject from left to right
        var ref = 0f
        // Acts only while the menu is collapsed.
        findViewById<LinearLayout?>(R.id.llEjectMenu)!!.setOnTouchListener { v, event ->
            if (!mMenuEjecter!!.ejected) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        ref = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val delta = event.x - ref
                        Log.e(Config.TAG, "delta = $delta")
                        // Math.abs makes a move of more than 10 pixels in either direction count.
                        // Down at x = 100 and a move to 88 gives delta -12, which ejects.
                        if (Math.abs(delta) > 10f) {
                            if (mMenuEjecter != null) mMenuEjecter!!.eject()
                        }
                    }
                    else -> {
                    }
                }
            }
            // The result of the view's own touch handling is returned, and true is returned when v
            // is null.
            v?.onTouchEvent(event) ?: true
        }

        // Collapse from right to left
        findViewById<LinearLayout?>(R.id.llEjectingShaddow)!!.setOnTouchListener { v, event ->
            if (mMenuEjecter!!.ejected) {
                // Acts only while the menu is ejected.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        ref = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val delta = ref - event.x
                        Log.e(Config.TAG, "delta = $delta")
                        if (Math.abs(delta) > 10f) {
                            if (mMenuEjecter != null) mMenuEjecter!!.collapse()
                        }
                    }
                    // Lifting the finger collapses even without movement, so a plain tap on the
                    // shadow closes the menu.
                    MotionEvent.ACTION_UP -> {
                        if (mMenuEjecter != null) mMenuEjecter!!.collapse()
                    }
                }
            }
            v?.onTouchEvent(event) ?: true
        }
    }

    /**
     * Stores the target balance at once, then animates the label on the handler.
     */
    private fun animateCoins(from: Int, to: Int) {
        mCurrentCoins = to
        Game.instance.handler!!.post {
            // The count runs over 1250 ms. From 0 to 300, the update listener writes the
            // intermediate values such as "150 x".
            val animator = ValueAnimator.ofInt(from, to).setDuration(1250)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Writes the exact target once the animation ends.
                override fun onAnimationEnd(animation: Animator) {
                    // Make sure the final amount is shown
                    (findViewById<View?>(R.id.tvMoney) as TextView?)!!.text = "$to x"
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                (findViewById<View?>(R.id.tvMoney) as TextView?)!!.text = "" + valueAnimator.animatedValue + " x"
            }

            animator.start()
        }
    }

    /**
     * Returns "d.MM. yyyy" whenever the is24HourFormat call returns normally. The "E HH:mm:ss"
     * default remains only if that call throws.
     */
    private fun getTimeFormat(): String {
        var format = "E HH:mm:ss"
        try {
            DateFormat.is24HourFormat(getContext())
            format = "d.MM. yyyy"
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        } catch (e: java.lang.Exception) {
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        }
        return format
    }

    /**
     * Null gives an empty string. Otherwise a new SimpleDateFormat with mDateFormat and the
     * default locale formats the date, for example as day, two-digit month and four-digit year.
     */
    fun format(date: Date?): String {
        return if (date == null) {
            ""
        } else SimpleDateFormat(mDateFormat).format(date)
    }
}
