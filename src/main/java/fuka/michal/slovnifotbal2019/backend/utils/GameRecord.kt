/*
 * Collects one game's button presses in order, each stamped with the wall-clock time in
 * milliseconds. Besides character indices, it reserves negative codes for the remove and send
 * buttons, and getMSteps hands out the live list itself.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.util.Log

import fuka.michal.slovnifotbal2019.backend.config.Config

import java.util.ArrayList

class GameRecord constructor() {

    companion object {
        const val BTN_REMOVE = -2
        const val BTN_SEND = -1
    }


    data class Step constructor(
            val charIndex: Int,
            val time: Long
    )

    private val mSteps = ArrayList<Step>()


    fun getMSteps(): ArrayList<Step> {
        return mSteps
    }


    fun addAction(charIndex: Int) {
        Log.e(Config.TAG, "Pressed " + charIndex);
        mSteps.add(Step(charIndex = charIndex, time = System.currentTimeMillis()))
    }
}
