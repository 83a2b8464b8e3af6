/*
 * Lets an admin ban a player on the server. The constructor loads the layout, puts the first of
 * six preset reasons in an editable field, lets imgReason step through them, and registers the
 * dialog with Game.instance.addDialog. setList must be called before show whenever the device or
 * IP mode can be reached, because those modes read the lateinit list and throw if it was never
 * set. mSection holds the current mode, and it is shared by show, showName and ban to decide which
 * identifier is shown and sent. Each level button posts the ban and closes the dialog once the
 * server accepts it.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.blacklist.BlacklistPlayer

import org.json.JSONObject

class BlacklistDialog(context: Context, style: Int = R.style.DialogTheme) : BaseDialog(context,style) {
    /**
     * Index into the preset reasons; after the last one (5) it wraps back to 0.
     */
    var mReason = 0
    /**
     * Holds "user_id", "device_id" or "ip". ban treats any other value as "ip", and showName then
     * shows nothing new.
     */
    var mSection = "user_id"
    private lateinit var  mBlackList: ArrayList<BlacklistPlayer>
    init {
        loadView(R.layout.dialog_blacklist)
        val reasons = arrayOf("Podvádění ve hře.",
                "Opakované podvádění ve hře.",
                "Nevhodný název účtu.",
                "Nevhodné chování na chatu.",
                "Vulgární chování.",
                "Opakované porušování pravidel.")
        findViewById<EditText>(R.id.ediBanReason).setText(reasons[mReason])
        findViewById<View>(R.id.imgReason).setOnClickListener {
            mReason++
            if (mReason >= reasons.size){
                mReason = 0
            }
            findViewById<EditText>(R.id.ediBanReason).setText(reasons[mReason])
        }
        findViewById<TextView>(R.id.tvLevel1).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvLevel2).typeface = Fonts.avenirBlack()
        findViewById<TextView>(R.id.tvLevel5).typeface = Fonts.avenirBlack()
        Game.instance.addDialog(this)
    }
    fun setList(blackList: ArrayList<BlacklistPlayer>) {
        mBlackList = blackList
    }
    /**
     * The listeners are set again on every call and capture this player. mSection is not reset, so
     * a dialog that is shown again starts in the mode it was left in.
     */
    fun show(blacklistPlayer: BlacklistPlayer){
        // Cycles the ban target: user id -> device id -> IP
        findViewById<View>(R.id.imgShuffle).setOnClickListener {
            if (mSection == "user_id"){
                mSection = "device_id"
            }else if (mSection == "device_id"){
                mSection = "ip"
            }else{
                mSection = "user_id"
            }
            showName(blacklistPlayer)
        }
        showName(blacklistPlayer)
        // With neither a device id nor an IP there is nothing to cycle to, so only the user id
        // mode stays reachable.
        if ((blacklistPlayer.player!!.deviceId.isNullOrEmpty() &&
                        blacklistPlayer.player!!.ip.isNullOrEmpty())){
            findViewById<View>(R.id.imgShuffle).visibility = View.GONE
        }
        findViewById<View>(R.id.tvLevel1).setOnClickListener{
            ban(blacklistPlayer, 1)
        }
        findViewById<View>(R.id.tvLevel2).setOnClickListener{
            ban(blacklistPlayer, 2)
        }
        findViewById<View>(R.id.tvLevel5).setOnClickListener{
            ban(blacklistPlayer, 5)
        }
        // This is the plain Dialog.show, so unlike showDialog it has no BadTokenException guard.
        super.show()
    }
    /**
     * A missing device id or IP is sent as an empty string. The reason is read from the edit field
     * at click time, so any edits to the preset reason are kept.
     */
    fun ban(blacklistPlayer: BlacklistPlayer, level: Int){
        val value = if (mSection == "user_id"){
            blacklistPlayer.player!!.user_id
        }else if (mSection == "device_id"){
            blacklistPlayer.player!!.deviceId ?: ""
        }else{
            blacklistPlayer.player!!.ip ?: ""
        }
        ban(findViewById<EditText>(R.id.ediBanReason).text.toString(), mSection, value, level)
    }
    /**
     * In user id mode, a player named PETR with id 123 is shown as "Jméno: PETR (123)"; the id is
     * added only when it differs from the name.
     */
    private fun showName(blacklistPlayer: BlacklistPlayer){
        if (mSection == "user_id"){
            findViewById<TextView>(R.id.tvPlayerName).text = blacklistPlayer.player!!.displayName
            if (blacklistPlayer.player!!.displayName != blacklistPlayer.player!!.user_id){
                findViewById<TextView>(R.id.tvPlayerName).text = "Jméno: ${findViewById<TextView>(R.id.tvPlayerName).text} (${blacklistPlayer.player!!.user_id})"
            }
        }else if (mSection == "device_id"){
            // Counts the list entries that share this player's device id, including the player if
            // it is listed, e.g. two matches give "Zařízení (2): …". Null ids match each other, so
            // a player without a device id counts every other entry that has none.
            var count = 0
            mBlackList.forEach {
                if (it.player!!.deviceId == blacklistPlayer.player!!.deviceId){
                    count++
                }
            }
            findViewById<TextView>(R.id.tvPlayerName).text = "Zařízení ($count): ${blacklistPlayer.player!!.deviceId ?: "-x-"}"
        }else if (mSection == "ip"){
            var count = 0
            mBlackList.forEach {
                if (it.player!!.ip == blacklistPlayer.player!!.ip){
                    count++
                }
            }
            findViewById<TextView>(R.id.tvPlayerName).text = "IP ($count):  ${blacklistPlayer.player!!.ip ?: "-x-"}"
        }
    }
    /**
     * The request body carries value, section, level and reason. Success closes the dialog through
     * dismiss, and an error is posted to Game's handler so the label changes on the UI thread.
     */
    private fun ban(reason: String, section: String, value: String?, level: Int){
        val body = JSONObject()
        body.put("value",value)
        body.put("section",section)
        body.put("level",level)
        body.put("reason",reason)
        HttpRequest(context).doPostRequest(Routes.HTTP_ADD_BLACKLIST,body,object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                dismiss()
            }
            override fun onUnauthorized() {

            }
            override fun onError(e: Error) {
                Game.instance.handler!!.post {
                    findViewById<TextView>(R.id.tvPlayerName).text = "Neznámá chyba !!!!!!"
                }
            }
        })
    }
}
