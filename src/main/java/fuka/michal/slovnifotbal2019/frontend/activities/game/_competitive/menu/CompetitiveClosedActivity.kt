/*
 * Drives the closed state of the competitive menu: it shows the closed panel and a countdown to
 * the next state change, then queries the server again. While the countdown runs, it also
 * refreshes silently every few seconds, and each reply that still says "closed" restarts the
 * countdown with fresh numbers. Every reloadState call is posted through the progress bar view so
 * that the request and the spinner run on the UI thread.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu

import android.view.View
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveInfo
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.backend.utils.TimeUtils
import kotlin.math.max

open class CompetitiveClosedActivity : CompetitiveOpenActivity() {

    /**
     * Seconds-left value at the last refresh; showTimeLeft compares against it to space out the
     * silent reloads.
     */
    private var mLastRefresh: Int = 0

    override fun onCompetitiveIsClosed(competitiveInfo: CompetitiveInfo) {
        super.onCompetitiveIsClosed(competitiveInfo)

        hideAll()
        findViewById<View>(R.id.competitiveClosed).visibility = View.VISIBLE
        findViewById<View>(R.id.progressBar).visibility = View.GONE

        // Adds a 3-second margin and enforces a 5-second floor: time 120 gives 123, while time 0
        // or a negative value gives 5.
        val max = max(competitiveInfo.time.toInt() + 3, 5)
        mLastRefresh = max
        showTimeLeft(max)

        mClosedTimer?.cancel()
        mClosedTimer = object : CountDownTimerPausable(max * 1000L, 500L) {
            override fun onTick(timeLeft: Long) {
                showTimeLeft((timeLeft / 1000).toInt())
            }

            override fun onFinish() {
                // A random 0–1000 ms delay spreads out the reloads of clients whose countdowns end
                // together.
                findViewById<View>(R.id.competitiveClosed).postDelayed({
                    reloadState(noView = false, includingPlayers = false)
                }, (Math.random() * 1000).toLong())
            }
        }
        mClosedTimer?.start()
    }

    override fun reloadState(noView: Boolean, includingPlayers: Boolean) {
        findViewById<View>(R.id.progressBar).post {
            super.reloadState(noView, includingPlayers)
            findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
        }
    }

    fun showTimeLeft(time: Int) {
        // Refreshes once more than 10 seconds have passed since the last refresh, but not in the
        // final 5 seconds. Starting at 123, the first silent reload happens at 112 (123−112=11),
        // and mLastRefresh becomes 112. includingPlayers takes its default value of false here.
        if (mLastRefresh - time > 10 && time > 5) {
            mLastRefresh = time

            reloadState(noView = true)
        }

        findViewById<View>(R.id.tvClosedCompetitiveTime).post {
            findViewById<TextView>(R.id.tvClosedCompetitiveTime).text = TimeUtils.formatSeconds(time.toLong())
        }
    }

    override fun onDestroy() {
        mClosedTimer?.cancel()

        super.onDestroy()
    }
}
