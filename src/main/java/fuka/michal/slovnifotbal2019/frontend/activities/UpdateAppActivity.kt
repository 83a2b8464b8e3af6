/*
 * Shows an update screen with a change log fetched from the server, a button that opens the app's
 * store listing and an exit link that finishes the activity. onCreate wires the views and then
 * calls loadFeatures. Its HTTP callback writes the formatted log into the same tvFeatures view
 * that first shows a loading message, and on any failure that message stays.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes

import org.json.JSONObject

class UpdateAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_app)
        findViewById<TextView>(R.id.tvFeatures).text = "Načítám seznam změn..."
        // Registers an anonymous SocketCallback with no overridden members on the shared
        // SocketClient instance.
        SocketClient.instance.setCallback(object: SocketCallback() {

        })
        findViewById<View>(R.id.tvExit).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.btnUpdate).setOnClickListener {
            val appPackageName = packageName // getPackageName() from Context or Activity object
            // Tries the market: scheme first; when no installed app handles it,
            // ActivityNotFoundException sends the user to the web store page for the same package
            // id.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        this.loadFeatures()
    }

    private fun loadFeatures() {
        // Posts an empty JSON body; the response is read as a change_log object mapping each
        // version name to an array of feature strings.
        HttpRequest(this).doPostRequest(Routes.HTTP_CHANGE_LOG, JSONObject(), object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                try {
                    val changeLog = res.getJSONObject("change_log")
                    val it = changeLog.keys()
                    var features = ""
                    while (it.hasNext()) {
                        val k = it.next()
                        val currentVersionArray = changeLog.getJSONArray(k)
                        for (i in 0 until currentVersionArray.length()) {
                            // Each line and then each version header is prepended, so the order
                            // comes out reversed: for change_log {"1.0":["a","b"],"1.1":["c"]}
                            // iterated in that key order the text reads VERZE 1.1, c, VERZE 1.0,
                            // b, a.
                            features = " ⚪ ${currentVersionArray[i]}\n$features"
                        }
                        features = "\nVERZE $k\n$features"
                    }
                    // Posting to the view applies the text on the UI thread whatever thread runs
                    // onOk; if the view is not found, nothing is posted.
                    findViewById<TextView>(R.id.tvFeatures)?.post {
                        findViewById<TextView>(R.id.tvFeatures).text = features
                    }
                } catch (e: Exception) {
                    // A missing change_log key or a non-array version value lands here, and the
                    // loading text is left on screen.
                    Log.e(Config.TAG, "Error on change log ${e.message}")
                } catch (e: Error) {
                    Log.e(Config.TAG, "Error on change log ${e.message}")
                }
            }

            override fun onError(e: Error) {
                Log.e(Config.TAG, "Error on retrieving  change log ${e.message}")
            }

            override fun onUnauthorized() {
                Log.e(Config.TAG, "Unauthorized in loadFeatures()")

            }

        })
    }
}
