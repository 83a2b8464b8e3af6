/*
 * Shows a banner ad and grants a reward only if the opened ad stayed up longer than
 * ServerConfig.adMustBeOpened milliseconds. Every listener callback hops to the UI thread. A load
 * shows the tap prompt, a failure goes to onFailed, and opening or clicking stamps adStartTime and
 * starts a one-time vibration timer. Closing runs onAdEnd, which compares the elapsed time against
 * the limit. adStartTime and mAdClosed are shared between these callbacks and the timer thread.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog

class AdsActivity : BaseMenuActivity() {

    /**
     * Set only on the early-close branch of onAdEnd. The vibration thread reads it after its sleep
     * to decide whether to buzz.
     */
    var mAdClosed = false
    var mVibrated = false // just vibrate once
    /**
     * Stamped by onAdOpened and again by onAdClicked, so onAdEnd measures from whichever of the
     * two came last.
     */
    var adStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads)

        val adRequest: AdRequest = AdRequest.Builder().build()
        // admins get the test ad unit
        if (Game.instance!!.id == "ADMIN") {
            findViewById<AdView>(R.id.adView).adUnitId = "ca-app-pub-3940256099942544/6300978111"
        }

        findViewById<AdView>(R.id.adView).loadAd(adRequest)

        findViewById<AdView>(R.id.adView).adListener = object : AdListener() {
            override fun onAdLoaded() {
                runOnUiThread {
                    onLoaded()
                    Log.e(Config.TAG, "onAdLoaded")
                }
            }

            // The error detail is not inspected; any failure takes the same path.
            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                runOnUiThread {
                    onFailed()
                    Log.e(Config.TAG, "onAdFailedToLoad")
                }
            }

            override fun onAdOpened() {
                runOnUiThread {
                    // The timer starts here. A later onAdClicked restamps adStartTime, but its
                    // vibrate call returns at once.
                    findViewById<View>(R.id.adView).visibility = View.INVISIBLE
                    adStartTime = System.currentTimeMillis()
                    vibrate()
                    Log.e(Config.TAG, "onAdOpened")
                }
            }

            override fun onAdClicked() {
                runOnUiThread {
                    Log.e(Config.TAG, "onAdClicked")
                    adStartTime = System.currentTimeMillis()
                    vibrate()
                }
            }

            override fun onAdClosed() {
                runOnUiThread {
                    onAdEnd()
                    Log.e(Config.TAG, "onAdClosed")
                }
            }
        }

        findViewById<View>(R.id.fab).setOnClickListener { v ->
            leave()
        }

        showAvailableRounds()

    }

    fun vibrate() {

        if (mVibrated == true) return
        mVibrated = true

        // The sleep runs off the UI thread. With adMustBeOpened at 15000, the phone buzzes 15 s
        // after the first open unless an early close was flagged first.
        Thread {

            Log.e(Config.TAG, "Here 1")

            // wait until the ad has been open long enough for the reward
            Thread.sleep(ServerConfig.instance!!.adMustBeOpened.toLong())

            if (mAdClosed == false) {
                Log.e(Config.TAG, "Here 2")
                Game.instance!!.vibrationUtils.vibrate(4)
            }

        }.start()

    }

    fun onAdEnd() {

        // The comparison is strict. With a limit of 10000, a close after 10001 ms earns the
        // reward, while a close at exactly 10000 ms shows the error.
        if (System.currentTimeMillis() - adStartTime > ServerConfig.instance!!.adMustBeOpened) {

            findViewById<View>(R.id.tvTapAds).visibility = View.INVISIBLE
            findViewById<View>(R.id.pbAds).visibility = View.GONE
            findViewById<TextView>(R.id.tvAdsHint).text = "Reklama byla zhlédnuta."
            onEarnReward()

        } else {

            // This makes a still-sleeping vibration thread skip its buzz, so the phone does not
            // vibrate for a rejected view.
            mAdClosed = true

            // Math.floor returns a Double, so a 15000 ms limit is shown as 15.0 seconds.
            showError("Reklama byla předčasně zavřena. Reklama musí být otevřena nejméně " + Math.floor(
                ServerConfig.instance!!.adMustBeOpened / 1000.0
            ) + " vteřin. Po této době mobil zavibruje.")

        }

    }

    fun showError(msg: String) {
        val mActivity = this
        runOnUiThread {
            val e = ErrorDialog(mActivity)
            e.setText(msg)
            e.setupHandler(R.id.btnOk) {
                e.dismiss()
                // Dismissing the error also returns to the main menu (showAd finished it), so the
                // ad cannot be retried from this screen.
                leave()
            }
            e.show()
        }
    }

    fun onFailed() {
        onRewardAdFailed()
    }

    /**
     * Swaps the progress bar for an endlessly pulsing tap prompt and states the required seconds,
     * formatted the same way as the error text.
     */
    fun onLoaded() {
        findViewById<View>(R.id.tvTapAds).visibility = View.VISIBLE
        YoYo.with(Techniques.Pulse)
            .repeat(YoYo.INFINITE)
            .playOn(findViewById(R.id.tvTapAds))
        findViewById<View>(R.id.pbAds).visibility = View.GONE
        findViewById<TextView>(R.id.tvAdsHint).text =
            "Pro získání odměny klepněte na reklamu a po otevření ji nechte " +
                    Math.floor(ServerConfig.instance!!.adMustBeOpened / 1000.0) +
                    " vteřin načtenou. Po započtení odměny mobil zavibruje."
    }

    /**
     * Unlike the dictionary screen's leave, this one sends no extra and sets a slide transition
     * after starting the menu.
     */
    private fun leave() {
        val intent = Intent(baseContext, MainMenuActivity::class.java)
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
