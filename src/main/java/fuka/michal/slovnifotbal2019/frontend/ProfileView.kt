/*
 * Custom view showing one player's avatar: an animal image on a coloured background, a rank frame,
 * an optional upper-case name and two league badges. Its data come either from a Player through
 * setForPlayer or from Game.instance through setMyAvatar, and both set name, rank and avatar in
 * that order. setName stores mUserId, which halfVisibility and fullVisibility pass to
 * Game.instance.bestPlayers to decide whether the silver (daily) and golden (weekly) badges show.
 * So the badges match the user only once setName has run.
 */
package fuka.michal.slovnifotbal2019.frontend

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.AvatarColor

class ProfileView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Records whether halfVisibility or fullVisibility ran last.
     */
    var mTransparent: Boolean = false
    var mUserId: String = ""
    /**
     * Holds the last id given to setAvatar; getAvatarId returns it unless a tag is set.
     */
    var mAvatarId: String = "base"

    private fun initView() {

        if (isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            inflater.inflate(R.layout.in_edit_profile_view, this, true)


        } else {

            View.inflate(getContext(), R.layout.game_profile_view, this)

            // The name stays hidden until setName supplies one.
            findViewById<View>(R.id.tvName).visibility = View.GONE

            fullVisibility()

        }

    }

    fun setName(name: String?, user_id: String?) {
        findViewById<TextView>(R.id.tvName).text = (name ?: "").toUpperCase()
        findViewById<View>(R.id.tvName).visibility = View.VISIBLE
        mUserId = user_id ?: ""

        // Reapplying full visibility re-evaluates the badges now that mUserId is known, and drops
        // any half transparency.
        fullVisibility()
    }

    fun hideRank() {
        setRank(0)
    }

    fun setRank(rank: Int) {
        // Ranks above 50 share the highest frame: rank 73 looks up "ic_rank_50", while rank 12
        // looks up "ic_rank_12".
        val drawableName = "ic_rank_" + (if (rank > 50) 50 else rank)
        var idRes = resources.getIdentifier(drawableName, "drawable", context.packageName)

        // getIdentifier returns 0 when no drawable has that name, so any rank without its own
        // frame falls back to the rank-0 frame.
        if (idRes == 0)
            idRes = R.drawable.ic_rank_0

        findViewById<ImageView>(R.id.imgAvatarBase).setImageResource(idRes)
    }

    fun setForPlayer(player: Player) {
        setName(player.displayName, player.user_id)
        setRank(player.rank)
        setAvatar(player.avatarId)
    }

    fun setMyAvatar() {
        setName(Game.instance.displayName, Game.instance.id)
        setRank(Game.instance.rank)
        setAvatar(Game.instance.avatarId)
    }

    /**
     * avatarId is "animal" or "animal:color", where color is a string Color.parseColor accepts, e.g.
     * "#FF8800"; an unparsable color throws.
     */
    fun setAvatar(avatarId: String) {

        mAvatarId = avatarId

        val splitted = avatarId.split(":")
        val animal = splitted[0]

        findViewById<ImageView>(R.id.imgAvatar).setImageResource(getDrawable(animal))

        val lay: LinearLayout = findViewById(R.id.imgAvatarBgr)
        val layBg: GradientDrawable = lay.background as GradientDrawable
        val bgNoColors = arrayListOf("robot", "coward", "base")

        // The grey list is matched case-insensitively and wins over any colour given in the id.
        // For example, "Robot:#FF0000" gets #BEBEBE, "fox:#FF8800" gets #FF8800, and "fox" alone
        // gets AvatarColor.getRandomColor("fox").
        if(bgNoColors.contains(animal.toLowerCase()))
            layBg.setColor(Color.parseColor("#BEBEBE"))
        else if (splitted.size > 1) {
            layBg.setColor(Color.parseColor(splitted[1]))
        } else
            layBg.setColor(AvatarColor.getRandomColor(avatarId))

    }


    fun getImg(): AppCompatImageView {
        return findViewById(R.id.imgAvatar)
    }

    fun getTvName(): TextView {
        return findViewById(R.id.tvName)
    }

    fun getAvatarId(): String {
        // A non-null tag takes precedence over the stored avatar id and must hold a String.
        if (tag != null)
            return tag as String
        else
            return mAvatarId
    }

    private fun getDrawable(animal: String): Int {
        val drawableName = "avatar_" + animal
        val idRes = resources.getIdentifier(drawableName, "drawable", context.packageName)

        if (idRes == 0) {
            Log.e(Config.TAG, "I cant find avatar " + drawableName)
            // Unknown animals are logged and shown with the base avatar instead of failing.
            return R.drawable.avatar_base
        } else {
            return idRes
        }
    }

    fun halfVisibility() {

        mTransparent = true
        // Image alpha uses the 0–255 scale, so 95 is about 37%, close to the 0.375 alpha set on
        // the background layout.
        findViewById<AppCompatImageView>(R.id.imgAvatar).imageAlpha = 95
        findViewById<LinearLayout>(R.id.imgAvatarBgr).alpha = 0.375f
        findViewById<AppCompatImageView>(R.id.imgAvatarBase).imageAlpha = 95
        findViewById<AppCompatImageView>(R.id.imgStar).imageAlpha = 95
        findViewById<AppCompatImageView>(R.id.imgStar2).imageAlpha = 95
        findViewById<AppCompatImageView>(R.id.tvGoldenLeague).imageAlpha = 95
        findViewById<AppCompatImageView>(R.id.tvSilverLeague).imageAlpha = 95
        findViewById<View>(R.id.tvName).setBackgroundResource(R.drawable.shape_game_name_half)

        // Both badges are hidden and then re-shown only for a daily or weekly best, so every call
        // starts from a known state.
        clear()

        if (isDailyRank())
            setDailyRank()
        if (isWeeklyRank())
            setWeeklyRank()
    }

    fun fullVisibility() {

        mTransparent = false
        findViewById<AppCompatImageView>(R.id.imgAvatar).imageAlpha = 255
        findViewById<AppCompatImageView>(R.id.imgAvatarBase).imageAlpha = 255
        findViewById<AppCompatImageView>(R.id.imgStar).imageAlpha = 255
        findViewById<AppCompatImageView>(R.id.imgStar2).imageAlpha = 255
        findViewById<AppCompatImageView>(R.id.tvGoldenLeague).imageAlpha = 255
        findViewById<AppCompatImageView>(R.id.tvSilverLeague).imageAlpha = 255
        findViewById<LinearLayout>(R.id.imgAvatarBgr).alpha = 1f

        clear()

        findViewById<View>(R.id.tvName).setBackgroundResource(R.drawable.shape_game_name)


        if (isWeeklyRank())
            setWeeklyRank()

        if (isDailyRank())
            setDailyRank()

    }

    private fun isDailyRank(): Boolean {
        return Game.instance.bestPlayers.isDailyBest(mUserId)
    }

    private fun isWeeklyRank(): Boolean {
        return Game.instance.bestPlayers.isWeeklyBest(mUserId)
    }

    fun clear() {
        findViewById<View>(R.id.tvSilverLeague).visibility = View.GONE
        findViewById<View>(R.id.tvGoldenLeague).visibility = View.GONE
    }

    /**
     * The silver badge marks the daily best, the golden one (setWeeklyRank) the weekly best.
     */
    fun setDailyRank() {
        findViewById<View>(R.id.tvSilverLeague).visibility = View.VISIBLE
    }

    fun setWeeklyRank() {
        findViewById<View>(R.id.tvGoldenLeague).visibility = View.VISIBLE
    }
}
