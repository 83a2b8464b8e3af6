/*
 * Formats durations in seconds as zero-padded clock strings, and shifts a device date by the
 * server offset held by Game.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import fuka.michal.slovnifotbal2019.backend.Game
import java.util.Date

class TimeUtils {
    companion object {
        /**
         * Hours are not capped: 3725 gives 01:02:05, and 360000 gives 100:00:00 because padStart
         * only pads.
         */
        fun formatSeconds(secs: Long): String {
            val hours : Long = (secs / 3600)
            val minutes : Long = ((secs - (hours * 3600)) / 60)

            return hours.toString().padStart(2, '0') + ":" + minutes.toString().padStart(2, '0') + ":" + (secs - (hours * 3600) - (minutes * 60)).toString().padStart(2, '0')
        }


        fun formatConnectedTime(secs: Long): String {
            val days  = secs / 86400//hod * min * sec
            val hours = (secs - days * 86400) / 3600
            val minutes = (secs - days *86400 - hours * 3600) / 60

            // Only the displayed day count is capped at 99; the other parts use the real days,
            // e.g. 90061 gives 01:01:01:01.
            return Math.min(99, days).toString().padStart(2, '0') + ":" + hours.toString().padStart(2, '0') + ":" +  minutes.toString().padStart(2, '0') + ":" +  (secs - days * 86400 - hours * 3600 - minutes * 60).toString().padStart(2, '0')
        }

        fun formatConnectedTimeSmall(secs: Long): String {
            val hours = (secs / 3600)
            val minutes = (secs - hours * 3600) / 60

            // Hours above 99 show as 99 while minutes and seconds use the true hours, so 360061
            // gives 99:01:01.
            return Math.min(99, hours).toString().padStart(2, '0') + ":" +  minutes.toString().padStart(2, '0') + ":" +  (secs - hours * 3600 - minutes * 60).toString().padStart(2, '0')
        }

        fun getServerDate(date: Date): Date {
            // Date.time is in milliseconds, so serverDateDifference is subtracted as milliseconds.
            return Date(date.time - Game.getInstance().serverDateDifference)
        }
    }
}
