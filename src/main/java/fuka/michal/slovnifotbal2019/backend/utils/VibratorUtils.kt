/*
 * Wraps the platform vibrator so callers can ask for one of four preset buzz patterns by number.
 * initialize must run first to fetch the system service. Until it succeeds, the stored reference
 * stays null, hasVibrator returns false and every vibrate request does nothing. On API 26 and up
 * the patterns go through VibrationEffect, and older devices use the long-array and duration
 * overloads.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import fuka.michal.slovnifotbal2019.backend.config.Config

class VibratorUtils
{
    private var vibrator : Vibrator? = null

    fun initialize(context: Context)
    {
        try
        {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        catch (e: Exception)
        {
            Log.e(Config.TAG,"Can not load vibrator !")
        }
        catch (e: Error)
        {
            Log.e(Config.TAG,"Can not load vibrator !")
        }
    }

    fun hasVibrator() : Boolean = vibrator?.hasVibrator() ?: false

    fun vibrate(count : Int)
    {
        // Values outside 1..4 match no branch and do nothing. Case 4 is a single pulse of 400 ms
        // instead of the default 100 ms.
        when (count)
        {
            1 -> vibrateOnce()
            2 -> vibrateTwice()
            3 -> vibrateTri()
            4 -> vibrateOnce(400)
        }
    }

    private fun vibrateTri(duration : Long = 100)
    {
        vibrator?.let {
            // The pattern alternates wait and vibrate times in ms: no initial delay, then three
            // 100 ms pulses separated by 100 ms pauses. A repeat index of -1 plays it only once.
            val pattern = longArrayOf(0,100,100,100,100,100)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator?.vibrate(VibrationEffect.createWaveform(pattern,-1))
            else vibrator?.vibrate(pattern,-1)
        }
    }

    private fun vibrateTwice(duration : Long = 100)
    {
        vibrator?.let {
            val pattern = longArrayOf(0,100,100,100)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator?.vibrate(VibrationEffect.createWaveform(pattern,-1))
            else vibrator?.vibrate(pattern,-1)
        }
    }

    private fun vibrateOnce(duration : Long = 100)
    {
        vibrator?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator?.vibrate(VibrationEffect.createOneShot(duration,VibrationEffect.DEFAULT_AMPLITUDE))
            else vibrator?.vibrate(duration)
        }
    }
}
