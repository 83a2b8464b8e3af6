/*
 * Checks the admin server status screen against the test server's admin figures. The test marks
 * the new name as an admin under server.lock before registering, opens the status screen from the
 * menu, and waits for each asynchronously filled field. The expected values are recomputed from
 * the same server state and compared: host load, the disk request seen in the log, balance, word
 * counts, record and the player chart. Reads of shared server fields take server.lock, because the
 * server's own threads also update them.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.config.Config as AppConfig
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.stubs.server.Words
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ServerStatusActivityTest {
    private val server get() = StandIn.server
    private val name = "Spravce" + uniqueNumber()

    private fun text(a: ServerStatusActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun adminSeesLoadCreditWordsRecordAndPlayerChart() {
        // The admin set is changed before registerToMenu, so the account starts out as an admin.
        synchronized(server.lock) { server.admins.add(name.uppercase()) }
        val other = Device(server.port).apply { register("Hrac" + uniqueNumber(), "tajne"); connect() }
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.tvServerStatus).performClick()
        val status = follow(menu, ServerStatusActivity::class.java)
        val host = AppConfig.HTTP_SERVER

        // the load row of the main host answers; the disk request reaches the stand-in
        waitUntil(what = "load row") { status.findViewById<ViewGroup>(R.id.llStatusHolder).findViewWithTag<View>(host) != null }
        val load = status.findViewById<ViewGroup>(R.id.llStatusHolder).findViewWithTag<View>(host)
        waitUntil(what = "load") { load.findViewById<TextView>(R.id.tvServerInfo).text.endsWith("%") }
        assertEquals("Server: $host", load.findViewById<TextView>(R.id.tvServerTitle).text.toString())
        // The disk request is only checked through its log line, not through what it returns.
        waitUntil(what = "disk") { ShadowLog.getLogsForTag(AppConfig.TAG).any { it.msg.startsWith("Requesting: $host/status/freeSpace") } }

        val credit = synchronized(server.lock) { server.admin.credit }
        waitUntil(what = "balance") { text(status, R.id.tvBallance).startsWith("Zůstatek") }
        // Credit is multiplied by 27.21 and shown with two decimals, so a credit of 2 shows 54.42.
        assertTrue(text(status, R.id.tvBallance), text(status, R.id.tvBallance).startsWith("Zůstatek: ${String.format("%.2f", credit * 27.21)}Kč ("))
        waitUntil(what = "words") { text(status, R.id.tvWordsCount).startsWith("Slov") }
        // Words with a blank meaning are counted separately from the total.
        assertEquals("Slov: ${Words.meanings.size}, Bez významu: ${Words.meanings.values.count { it.isBlank() }}", text(status, R.id.tvWordsCount))
        waitUntil(what = "record") { text(status, R.id.tvMaxPlayersCount).startsWith("Rekord") }
        assertEquals("Rekord: ${server.admin.maxOnline}", text(status, R.id.tvMaxPlayersCount))

        // the chart: 24 hourly points per series, this hour's today the integer mean of its counts
        // (the samples and the count at the request), today's highest count as the limit line
        val chart = status.findViewById<LineChart>(R.id.linechart)
        waitUntil(what = "chart") { chart.visibility == View.VISIBLE && chart.data != null }
        val now = Calendar.getInstance()
        // Takes this hour's samples from today plus the current online count; for samples 3 and 4
        // and 2 players online the mean is 9/3 = 3, and integer division drops any fraction.
        val counts = synchronized(server.lock) {
            server.admin.samples.filter { (d, _) -> Calendar.getInstance().apply { time = d }.let {
                it.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) && it.get(Calendar.HOUR_OF_DAY) == now.get(Calendar.HOUR_OF_DAY) }
            }.map { it.second } + server.online.size
        }
        assertEquals((counts.sum() / counts.size).toFloat(), chart.data!!.dataSets[0].entries[now.get(Calendar.HOUR_OF_DAY)].y)
        // Each of the three series has 24 points, one for each hour of the day.
        assertEquals(listOf(24, 24, 24), chart.data!!.dataSets.map { it.entries.size })
        assertEquals("Max ${server.admin.maxOnline}", chart.axisLeft.limitLines.single().label)
        // The second device is closed at the end of the test, after all the checks.
        other.close()
    }
}
