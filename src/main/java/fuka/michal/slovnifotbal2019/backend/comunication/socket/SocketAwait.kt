/*
 * Tracks keyed waits for socket messages. waitFor registers a callback with a timeout, income(key)
 * completes it, and a background loop ticking every 100 ms expires overdue ones. Both outcomes are
 * posted to the UI thread of the activity given to setActivity and remove the key, so each
 * callback fires at most once.
 */
package fuka.michal.slovnifotbal2019.backend.comunication.socket

import android.app.Activity

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SocketAwait {

    companion object {
        @Volatile
        private var INSTANCE: SocketAwait? = null
        val instance: SocketAwait @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): SocketAwait {
            return INSTANCE ?: SocketAwait().also { INSTANCE = it }
        }
    }

    private val CHECK_INTERVAL: Long = 100

    private val mWaits = ConcurrentHashMap<String, SocketAwaitItem>()
    private var mKeepAlive = AtomicBoolean(true)
    /**
     * Guarded by the instance lock in waitFor and stopLoopIfIdle, so a wait added as the loop goes
     * idle is either seen by the idle check or starts a new loop.
     */
    private var mLoopRunning = false
    private var mActivity: Activity? = null

    fun setActivity(activity: Activity) {
        mActivity = activity
    }


    init {
        checkLoop()
    }

    /**
     * Keys with no pending wait, such as one already timed out, are ignored. With no activity set,
     * the callback is skipped but the key is still removed.
     */
    fun income(key: String) {
        synchronized(this) {
            if (mWaits.containsKey(key)) {
                var item = mWaits[key]
                mActivity?.runOnUiThread {
                    item!!.mCallback.onIncome()
                    item = null
                }
                mWaits.remove(key)
            }
        }
    }

    fun destroy() {
    }

    private fun checkLoop() {
        mLoopRunning = true
        val t = Thread(Runnable {
            while(mKeepAlive.get()) {
                if (stopLoopIfIdle()) {
                    // Stahuje se a chce se uspat cpu
                    break
                }

                Thread.sleep(CHECK_INTERVAL)
                check()

            }
        })
        t.start()
    }

    private fun stopLoopIfIdle(): Boolean = synchronized(this) {
        if (mWaits.keys.size <= 0) {
            mLoopRunning = false
            true
        } else false
    }

    private fun check() = synchronized(this) {

        for (key in mWaits.keys) {
            // The default 7000 ms reaches 0 after 70 ticks, and onNotIncome fires on the 71st,
            // about 7.1 s.
            mWaits[key]!!.mTimeout -= CHECK_INTERVAL.toInt()
            if (mWaits[key]!!.mTimeout < 0) {
                // Timeout nastal
                var item = mWaits[key]
                mActivity!!.runOnUiThread {
                    item!!.mCallback.onNotIncome()
                    item = null
                }

                mWaits.remove(key)
            }
        }
    }

    fun waitFor(key: String, cb: SocketAwaitCallback, waitTime: Int = 7000) {
        synchronized(this) {
            // Reusing a key replaces its pending item, whose callback then never fires.
            mWaits[key] = SocketAwaitItem(cb, waitTime)

            if (!mLoopRunning)
                checkLoop()
        }
    }

    class SocketAwaitItem(
        val mCallback: SocketAwaitCallback,
        var mTimeout: Int
    ) {

    }

}
