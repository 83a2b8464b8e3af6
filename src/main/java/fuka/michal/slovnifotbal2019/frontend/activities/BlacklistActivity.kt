/*
 * Shows blacklist entries fetched by HTTP POST, with two levels selected by mPlayerId. When it is
 * null, the top-level list is shown and tapping an entry stores that player's id and reloads the
 * list for that player. Inside a player's list, tapping opens a BlacklistDialog, and long-pressing
 * any entry asks whether to remove the ban. Removal posts the entry id and reloads the current
 * list. A player can also be preselected through the "user_id" and "display_name" intent extras,
 * and back returns from a player's list to the top level.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.blacklist.BlacklistAdapter
import fuka.michal.slovnifotbal2019.frontend.blacklist.BlacklistPlayer
import fuka.michal.slovnifotbal2019.frontend.dialogs.BlacklistDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog

import java.util.ArrayList

import org.json.JSONObject

class BlacklistActivity : BaseMenuActivity()  {
    /**
     * Null selects the top-level list; otherwise it is the player whose blacklist is shown and is
     * sent as "user_id".
     */
    private var mPlayerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blacklist)

        (findViewById<View>(R.id.tvTitle) as TextView).text = "Blacklist"

        val incomingIntent = intent
        if(incomingIntent != null) {
            val data = incomingIntent.extras
            if(data != null) {
                if(data.containsKey("user_id")) {
                    mPlayerId = data.getString("user_id")
                    if(data.containsKey("display_name")) {
                        (findViewById<View>(R.id.tvTitle) as TextView).text = "Blacklist (${data.getString("display_name")})"
                    }
                }
            }

        }

        findViewById<View>(R.id.fab).setOnClickListener {
            leave()
        }

        loadBlacklist()
    }

    private fun loadBlacklist() {
        // mProgressDialog comes from the base activity and is dismissed in onOk or in onError.
        mProgressDialog!!.setText("Načítám blacklist, čekejte prosím.").show()
        val json = JSONObject()
        // With a null id, JSONObject.put removes the key, so the request carries no "user_id" at
        // all.
        json.put("user_id", mPlayerId)
        if(mPlayerId == null) {
            (findViewById<View>(R.id.tvTitle) as TextView).text = "Blacklist"
        }

        SocketClient.instance.imActive()
        // onOk and onError switch to the UI thread before touching views; onUnauthorized calls the
        // activity's handler directly on the callback's thread.
        HttpRequest(this).doPostRequest(Routes.HTTP_BLACKLIST, json, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    if (mProgressDialog != null)
                        mProgressDialog!!.dismiss()
                    showBlacklist(res)
                }
            }

            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error " + e.message)
                runOnUiThread{ this@BlacklistActivity.onError() }
            }

            override fun onUnauthorized() {
                this@BlacklistActivity.onUnauthorized()
            }
        })
    }

    /**
     * BadTokenException, which Android throws when a dialog is shown for a window that is no
     * longer valid, is caught and ignored, so a late error does not crash.
     */
    fun onError() {
        try {
            if(mProgressDialog != null)
                mProgressDialog!!.dismiss()

            val dialog = ErrorDialog(this)
            dialog.setText(resources.getString(R.string.unknown_error))
            dialog.setupHandler(R.id.btnOk, View.OnClickListener {
                dialog.dismiss()
            })
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Expects a "blacklist" array in the response and converts each element in order: three
     * elements give indices 0, 1 and 2 in the adapter.
     */
    private fun showBlacklist(res: JSONObject) {
        val blacklist = res.getJSONArray("blacklist")
        val length = blacklist.length()
        val list = ArrayList<BlacklistPlayer>()
        for(i in 0 until length)
            list.add(BlacklistPlayer.fromJson(blacklist.getJSONObject(i)))

        val adapter = BlacklistAdapter(this, list)
        (findViewById<View>(R.id.lvBlacklist) as ListView).adapter = adapter

        (findViewById<View>(R.id.lvBlacklist) as ListView).setOnItemClickListener { adapterView, view, i, l ->
            if(((findViewById<View>(R.id.lvBlacklist) as ListView).adapter) == null)
                return@setOnItemClickListener

            // The adapter is read back from the list view on each tap, so the handler always uses
            // the most recently loaded list.
            if((findViewById<View>(R.id.lvBlacklist) as ListView).adapter is BlacklistAdapter) {
                val adapter = ((findViewById<View>(R.id.lvBlacklist) as ListView).adapter) as BlacklistAdapter
                val item = adapter.getItem(i)
                (findViewById<View>(R.id.tvTitle) as TextView).text = "Blacklist (${item.player!!.displayName})"
                // At the top level a tap drills into that player's blacklist; loadBlacklist sends
                // the new mPlayerId.
                if(mPlayerId == null) {
                    mPlayerId = item.player!!.user_id
                    loadBlacklist()
                }
                else {
                    // show dialog for more
                    val dialog = BlacklistDialog(this)
                    // The dialog receives the whole loaded list along with the tapped entry.
                    dialog.setList(adapter.mBlackList)
                    dialog.show(item)
                }
            }
        }

        (findViewById<View>(R.id.lvBlacklist) as ListView).setOnItemLongClickListener { adapterView, view, i, l ->
            (findViewById<View>(R.id.lvBlacklist) as ListView).adapter
            if(((findViewById<View>(R.id.lvBlacklist) as ListView).adapter) is BlacklistAdapter) {
                val adapter = ((findViewById<View>(R.id.lvBlacklist) as ListView).adapter) as BlacklistAdapter
                val item = adapter.getItem(i)
                // show dialog to delete blacklist
                val dialog = YesNoDialog(this)
                dialog.setText("Opravdu chcete odstranit penalizaci hráče ?")
                dialog.setYes(View.OnClickListener {
                    // remove blacklist here
                    removeBan(item)

                    dialog.dismiss()
                })
                dialog.setNo(View.OnClickListener {
                    dialog.dismiss()
                })
                dialog.show()
            }
            // Returning true consumes the long press, so the click handler does not also fire for
            // the same touch.
            return@setOnItemLongClickListener true
        }
    }

    /**
     * Removes by the entry's own id rather than a player id, then reloads with the unchanged
     * mPlayerId.
     */
    private fun removeBan(blacklistPlayer: BlacklistPlayer) {
        mProgressDialog!!.setText("Odebírám blacklist, čekejte prosím.").show()
        val json = JSONObject()
        json.put("id", blacklistPlayer.id)

        SocketClient.instance.imActive()
        HttpRequest(this).doPostRequest(Routes.HTTP_REMOVE_BLACKLIST, json, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    if (mProgressDialog != null)
                        mProgressDialog!!.dismiss()
                    loadBlacklist()
                }
            }

            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error " + e.message)
                runOnUiThread{ this@BlacklistActivity.onError() }
            }

            override fun onUnauthorized() {
                this@BlacklistActivity.onUnauthorized()
            }
        })
    }

    private fun leave() {
        super.startActivity(Intent(baseContext, MainMenuActivity::class.java))
    }

    /**
     * super is not called, so back never finishes this activity. At the top level it starts the
     * main menu, and in every case it resets to the top level and reloads.
     */
    override fun onBackPressed() {
        if(mPlayerId == null) {
            openMainMenu()
        }

        mPlayerId = null
        loadBlacklist()
    }

    private fun openMainMenu() {
        super.startActivity(Intent(baseContext, MainMenuActivity::class.java))
    }
}
