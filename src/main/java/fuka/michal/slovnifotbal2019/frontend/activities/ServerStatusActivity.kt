/*
 * Shows a status screen for the game's servers: credit balance, player record, word counts,
 * per-host disk usage and per-host CPU load that refreshes every five seconds. onCreate starts a
 * background thread that calls tick in a loop until onDestroy clears the shared AtomicBoolean,
 * then fires the one-off loaders. Each loader posts an empty JSON object with HttpRequest on a
 * Default-dispatcher coroutine, then moves back to the UI thread with runOnUiThread to write
 * either the result or a failure text into views. Per-host rows are found or inflated by matching
 * each view's tag against the host string, so repeated ticks reuse a row instead of adding a new
 * one. SERVER_LABELS turns known hosts into display titles, and any other host is shown as
 * "Server: " plus its address.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import fuka.michal.slovnifotbal2019.frontend.EfficiencyView
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class ServerStatusActivity : BaseMenuActivity() {

    /**
     * Shared between the UI thread and the polling thread; the AtomicBoolean makes the false
     * written in onDestroy visible to the loop.
     */
    private var mUpdateList = AtomicBoolean(true)

    /**
     * Keyed by the exact host string passed to loadDisk and loadLoad; a host missing here gets the
     * "Server: " fallback title wherever a title is set.
     */
    val SERVER_LABELS = hashMapOf(
            "http://api-one.example:3099" to "Mobilní server",
            "http://api-two.example:3098" to "WEB Server (SK)",
            "http://api-three.example:3099" to "WEB Server (CZ)"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_status)

        findViewById<View>(R.id.fab).setOnClickListener {
            leave()
        }

        // The first tick runs at once, then one every 5000 ms; the flag is only read between
        // sleeps, so the thread can outlive onDestroy by up to five seconds.
        Thread {
            while (mUpdateList.get()) {
                tick()
                Thread.sleep(5000)
            }
        }.start()

        // Each loader starts its own request, so they finish in any order and the views fill
        // independently.
        loadBallance()
        loadMaxPLayersCount()
        loadWordsCount()
        loadDiskInfo()
        loadPlayerChart()
    }

    private fun loadPlayerChart() {
        findViewById<EfficiencyView>(R.id.llChart).loadData()
    }


    /**
     * Runs on the UI thread because getDiskView inflates and adds views; Config.HTTP_SERVER is
     * handled first, then each read-only server in order.
     */
    private fun loadDiskInfo(){
        runOnUiThread {
            loadDisk(Config.HTTP_SERVER)
            for(server in ServerConfig.instance.roServers) {
                loadDisk(server)
            }
        }
    }

    /**
     * The row is fetched before the coroutine starts, so the success path and the error path write
     * into the same view.
     */
    private fun loadDisk(host: String) {
        val diskView = getDiskView(host)
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = HttpRequest(this@ServerStatusActivity)
                    .post("$host${Routes.HTTP_STATUS_DISK}", JSONObject())
                // A missing or non-array "disks" throws a JSONException, which the catch turns
                // into the failure text.
                val disks = response.getJSONArray("disks")
                // When no entry matches, the row is left untouched and only the dialog hide at the
                // end runs.
                val disk = findDisk(disks)
                if(disk != null) {
                    runOnUiThread {
                        // Bar max is the total block count and progress the used count, so the
                        // fill shows the ratio used/blocks.
                        val blocks = disk.getInt("_blocks")
                        val used = disk.getInt("_used")
                        val progress = diskView.findViewById<ProgressBar>(R.id.pbDiskUsage)
                        progress.max = blocks
                        progress.progress = used

                        // Two divisions by 1024: 26214400 becomes 25.00, shown as "25.00GB";
                        // String.format uses the default locale, so the decimal separator may be a
                        // comma.
                        diskView.findViewById<TextView>(R.id.tvDiskCapacity).text =
                            String.format("%.2fGB", (blocks.toFloat() / 1024) / 1024)

                        diskView.findViewById<TextView>(R.id.tvDiskUsed).text =
                            String.format("%.2fGB", (used.toFloat() / 1024) / 1024)

                        diskView.findViewById<TextView>(R.id.tvServerTitle).text = if(SERVER_LABELS
                                .containsKey(host)) SERVER_LABELS[host] else "Server: $host"
                    }
                }
            } catch (err: Throwable) {
                // Any Throwable, whether from the network or from parsing, ends here; the title is
                // still set so the row is identifiable.
                Log.e(Config.TAG, "Error on loadDisk ${err.message}")
                runOnUiThread {
                    diskView.findViewById<TextView>(R.id.tvServerTitle).text = if(SERVER_LABELS
                            .containsKey(host)) SERVER_LABELS[host] else "Server: $host"
                    diskView.findViewById<TextView>(R.id.tvDiskCapacity).text = "Nepodařilo se načíst."
                }
            }
            // Runs after either branch; the safe call skips it when there is no dialog.
            runOnUiThread {
                mProgressDialog?.hide()
            }
        }
    }

    /**
     * Called from the polling thread, so it posts to the UI thread; each loadLoad starts its own
     * coroutine, so a slow host does not delay the others.
     */
    private fun tick() {
        runOnUiThread {
            loadLoad(Config.HTTP_SERVER)
            for(server in ServerConfig.instance.roServers) {
                loadLoad(server)
            }
        }
    }

    private fun loadBallance(){
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = HttpRequest(this@ServerStatusActivity).post(Routes.HTTP_VERIFICATION_BALANCE, JSONObject())
                runOnUiThread {
                    // Holds either the Int count or placeholder text, so its type is Any and it is
                    // only used through string interpolation.
                    val verificated = if(response.has("verificated")) response.getInt("verificated") else "nezjištěno"
                    // Credit is multiplied by 27.21 and shown with two decimals, e.g. a credit of
                    // 10.0 shows "272.10".
                    findViewById<TextView>(R.id.tvBallance).text = "Zůstatek: ${String.format("%.2f", response.getDouble("credit") * 27.21) }Kč (${verificated} uživatelů ověřeno)"
                }
            } catch (err: Throwable) {
                runOnUiThread {
                    findViewById<TextView>(R.id.tvBallance).text = "Nepodařilo se načíst."
                }
            }
        }
    }

    private fun loadMaxPLayersCount(){
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = HttpRequest(this@ServerStatusActivity).post(Routes.HTTP_STATUS_MAX_PLAYERS, JSONObject())
                runOnUiThread {
                    findViewById<TextView>(R.id.tvMaxPlayersCount).text = "Rekord: ${response.getInt("count")}"
                }
            } catch (err: Throwable) {
                runOnUiThread {
                    findViewById<TextView>(R.id.tvMaxPlayersCount).text = "Nepodařilo se načíst."
                }
            }
        }
    }

    private fun loadLoad(host: String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = HttpRequest(this@ServerStatusActivity).post("$host${Routes.HTTP_STATUS_LOAD}", JSONObject())
                // avgload is scaled to a percentage, e.g. 0.4237 becomes 42.37, shown as "42.37%"
                // and as bar progress 42 because toInt truncates.
                val avgLoadPercent = response.getDouble("avgload") * 100
                val nowLoadPercent = response.getDouble("currentload")
                runOnUiThread {
                    val containerView = getCpuView(host)

                    containerView.findViewById<TextView>(R.id.tvServerInfo).text = "${String.format("%.2f", avgLoadPercent)}%"

                    containerView.findViewById<TextView>(R.id.tvServerTitle).text = if(SERVER_LABELS
                        .containsKey(host)) SERVER_LABELS[host] else "Server: $host"

                    // With max fixed at 100, the truncated percentage maps straight onto the bar.
                    containerView.findViewById<ProgressBar>(R.id.pbCpuUsage).max = 100
                    containerView.findViewById<ProgressBar>(R.id.pbCpuUsage).progress = avgLoadPercent.toInt()
                }
            } catch (err: Throwable) {
                // Still inside the coroutine here, so cpuNoResponse does its own switch to the UI
                // thread.
                cpuNoResponse(host)
            }
            runOnUiThread {
                mProgressDialog?.hide()
            }
        }
    }

    /**
     * Searches llStatusHolder for a child whose tag equals the host; on first use it inflates
     * cpu_view, tags it and appends it, so each host keeps one CPU row across ticks.
     */
    private fun getCpuView(host: String) : View {
        val parent = findViewById<ViewGroup>(R.id.llStatusHolder)
        for(i in 0 until parent.childCount){
            if(parent.getChildAt(i).tag == host){
                return parent.getChildAt(i)
            }
        }
        val newView = LayoutInflater.from(this).inflate(R.layout.cpu_view, null)
        newView.tag = host
        parent.addView(newView)
        return newView
    }

    /**
     * Uses the same tag lookup as getCpuView, but a new disk_view row is appended to
     * llDisksHolder.
     */
    private fun getDiskView(host: String): View {
        val parent = findViewById<ViewGroup>(R.id.llStatusHolder)
        for(i in 0 until parent.childCount){
            if(parent.getChildAt(i).tag == host){
                return parent.getChildAt(i)
            }
        }
        val newView = LayoutInflater.from(this).inflate(R.layout.disk_view, null)
        newView.tag = host
        findViewById<ViewGroup>(R.id.llDisksHolder).addView(newView)
        return newView
    }

    /**
     * Returns the first entry whose "_filesystem" equals "/dev/vda1", or null for an empty array
     * or no match; an entry without that key makes getString throw, which loadDisk catches.
     */
    private fun findDisk(disks: JSONArray): JSONObject? {
        for(i in 0 until disks.length()){
            val disk = disks.getJSONObject(i)
            if(disk.getString("_filesystem") == "/dev/vda1"){
                return disk
            }
        }
        return null
    }

    private fun loadWordsCount(){
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = HttpRequest(this@ServerStatusActivity).post(Routes.HTTP_WORDS_COUNT, JSONObject())
                // Both counts are parsed before the UI switch, so a missing key lands in the catch
                // and shows the failure text.
                val count = response.getInt("count")
                val no_meaning = response.getInt("no_meaning")
                runOnUiThread {
                    findViewById<TextView>(R.id.tvWordsCount).text = "Slov: $count, Bez významu: $no_meaning"
                }
            } catch (err: Throwable) {
                runOnUiThread {
                    findViewById<TextView>(R.id.tvWordsCount).text = "Nepodařilo se načíst."
                }
            }
        }
    }

    /**
     * Sets only the title and the no-response text; the row's progress bar keeps whatever value it
     * last had.
     */
    private fun cpuNoResponse(host: String){
        runOnUiThread {
            val containerView = getCpuView(host)
            containerView.findViewById<TextView>(R.id.tvServerTitle).text = if(SERVER_LABELS
                .containsKey(host)) SERVER_LABELS[host] else "Server: $host"
            containerView.findViewById<TextView>(R.id.tvServerInfo).text = "Server neodpovídá."
        }
    }

    /**
     * The dialog is registered with Game.instance before it is shown, and its OK button only
     * dismisses it.
     */
    private fun showError(message: String){
        runOnUiThread {
            val dialog = ErrorDialog(this)
            Game.instance.addDialog(dialog)
            dialog.setupHandler(R.id.btnOk) {
                dialog.dismiss()
            }
            dialog.setText(message).show()
        }
    }

    /**
     * Starts the main menu with a slide transition and a "from_activity" extra of
     * "SettingsActivity"; this activity is not finished here.
     */
    private fun leave(){
        val intent = Intent(baseContext, MainMenuActivity::class.java)
        intent.putExtra("from_activity", "SettingsActivity")
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the polling loop exits at its next check.
        mUpdateList.set(false)
        super.onDestroy()
    }
}
