// Stand-in for awesome-app-rating (not served): counts launches and days in SharedPreferences and asks for a rating in a plain dialog when they are reached.
package com.suddenh4x.ratingdialog

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.RatingBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

object AppRating {

    private const val PREFS = "app_rating"
    private const val LAUNCHES = "launches"
    private const val SINCE = "since"
    private const val POSTPONED = "postponed"
    private const val DONE = "done"
    private const val DAY_MS = 24L * 60 * 60 * 1000

    class Builder(private val activity: AppCompatActivity) {

        private var rateLaterTextId = 0
        private var showRateNever = false
        private var minimumLaunchTimes = 0
        private var minimumDays = 0
        private var minimumLaunchTimesToShowAgain = 0
        private var minimumDaysToShowAgain = 0
        private var ratingThreshold = RatingThreshold.NONE

        fun setRateLaterButtonTextId(@StringRes textId: Int) = apply { rateLaterTextId = textId }
        fun showRateNeverButton() = apply { showRateNever = true }
        fun setMinimumLaunchTimes(times: Int) = apply { minimumLaunchTimes = times }
        fun setMinimumDays(days: Int) = apply { minimumDays = days }
        fun setMinimumLaunchTimesToShowAgain(times: Int) = apply { minimumLaunchTimesToShowAgain = times }
        fun setMinimumDaysToShowAgain(days: Int) = apply { minimumDaysToShowAgain = days }
        fun setRatingThreshold(threshold: RatingThreshold) = apply { ratingThreshold = threshold }

        /** Google's in-app review is a service that is not rebuilt: the plain dialog stands in for it. */
        fun useGoogleInAppReview() = this

        /** Counts this launch, then shows the dialog if enough launches and days have passed since the first launch or the last "later". */
        fun showIfMeetsConditions(): Boolean {
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (prefs.getBoolean(DONE, false)) return false
            val now = System.currentTimeMillis()
            val launches = prefs.getInt(LAUNCHES, 0) + 1
            val since = prefs.getLong(SINCE, now)
            prefs.edit().putInt(LAUNCHES, launches).putLong(SINCE, since).apply()

            val postponed = prefs.getBoolean(POSTPONED, false)
            val needLaunches = if (postponed) minimumLaunchTimesToShowAgain else minimumLaunchTimes
            val needDays = if (postponed) minimumDaysToShowAgain else minimumDays
            if (launches < needLaunches || now - since < needDays * DAY_MS) return false
            showDialog(prefs)
            return true
        }

        private fun showDialog(prefs: SharedPreferences) {
            val stars = RatingBar(activity).apply {
                numStars = 5
                stepSize = 0.5f
            }
            // A plain AlertDialog with a RatingBar in half-star steps and fixed Czech texts, where
            // the library shows its own dialogs with texts from string resources; a rating under
            // the threshold only closes the dialog here, while the library goes on to a feedback
            // step.
            val builder = AlertDialog.Builder(activity)
                .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
                .setMessage("Líbí se vám hra? Ohodnoťte ji prosím.")
                .setView(stars)
                .setPositiveButton("Ohodnotit") { _, _ ->
                    prefs.edit().putBoolean(DONE, true).apply()
                    // only a good rating is sent on to the store page
                    if (stars.rating >= ratingThreshold.stars) openStorePage()
                }
                .setNegativeButton(if (rateLaterTextId != 0) activity.getString(rateLaterTextId) else "Později") { _, _ ->
                    prefs.edit().putBoolean(POSTPONED, true).putInt(LAUNCHES, 0)
                        .putLong(SINCE, System.currentTimeMillis()).apply()
                }
            if (showRateNever) {
                builder.setNeutralButton("Nikdy") { _, _ -> prefs.edit().putBoolean(DONE, true).apply() }
            }
            builder.show()
        }

        private fun openStorePage() {
            val id = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
            }
        }
    }
}
