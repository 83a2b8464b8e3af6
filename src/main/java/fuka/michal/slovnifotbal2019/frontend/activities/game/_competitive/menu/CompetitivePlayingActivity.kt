/*
 * Shows the running state of a competitive game with a countdown. The countdown pings the socket
 * every 20 seconds and requests a throttled reload. When it ends, it reloads the state.
 * CompetitiveOpenActivity builds on this class.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu

import android.view.View
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveInfo
import fuka.michal.slovnifotbal2019.backend.utils.CountDownTimerPausable
import fuka.michal.slovnifotbal2019.backend.utils.TimeUtils
import kotlin.math.max

open class CompetitivePlayingActivity : CompetitiveBaseActivity(){
    /**
     * Separate from the subclass's own private field of the same name.
     */
    private var mLastRefresh = 0

    override fun onCompetitiveIsPlaying(competitiveInfo: CompetitiveInfo) {
        super.onCompetitiveIsPlaying(competitiveInfo)

        hideAll()


        findViewById<View>(R.id.competitivePlaying).visibility = View.VISIBLE

        // Shows the raw time until the posted update in showPlayingTimeLeft replaces it with
        // formatted text.
        findViewById<TextView>(R.id.tvGamePlaying).text = "" + competitiveInfo.time


        // Same formula as the open countdown; for example, time 12 gives 15 seconds, with a floor
        // of 5.
        val start = max((competitiveInfo.time.toInt() + 3), 5)
        mLastRefresh = start
        showPlayingTimeLeft(start)

        mPlayingTimer?.cancel()
        mPlayingTimer = object: CountDownTimerPausable(start * 1000L, 500){
            override fun onTick(timeLeft: Long) {
                val secs = timeLeft / 1000
                if (secs % 20 == 0L){
                    SocketClient.instance.imActive()
                }
                showPlayingTimeLeft(secs.toInt())
            }

            override fun onFinish() {
                // When the countdown ends, a full reload is posted to the UI thread.
                findViewById<View>(R.id.competitiveClosed).post {
                    reloadState()
                }
            }
        }
        mPlayingTimer?.start()
    }

    //Update zobrazení času
    fun showPlayingTimeLeft(time: Int){
        //Tohle udělá nějakej request na server ohledně kompetitivní hry
        //Se neprovede častěji než 1/10 vtěště
        if(mLastRefresh - time > 10 && time > 5){
            // Reached only when more than 10 seconds have passed since the last reload and more
            // than 5 seconds remain.
            mLastRefresh = time
            reloadState(true)
        }

        findViewById<View>(R.id.tvGamePlaying).post {
            findViewById<TextView>(R.id.tvGamePlaying).text = TimeUtils.formatSeconds(time.toLong())
        }
    }

    override fun onDestroy() {
        // Stops ticks from updating views after destruction.
        mPlayingTimer?.cancel()
        super.onDestroy()
    }
}
