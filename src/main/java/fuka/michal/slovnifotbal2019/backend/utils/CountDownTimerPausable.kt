/*
 * Counts down on a background thread that wakes every countDownInterval ms. On each wake it calls
 * onTick with the remaining time, or onFinish once the deadline has passed, and both callbacks run
 * on that thread. start fixes the deadline from millisInFuture. pause and resume only flip a flag
 * that the loop reads, and cancel ends the loop by clearing the keep-alive flag and the thread
 * reference.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import java.util.concurrent.atomic.AtomicBoolean

abstract class CountDownTimerPausable(millisInFuture: Long, countDownInterval: Long) {
    var millisInFuture = 0L
    var countDownInterval = 0L
    private var mTargetTime: Long = 0

    private val mKeepAlive = AtomicBoolean(false)
    private val mPaused = AtomicBoolean(false)
    @Volatile
    private var mThread: Thread? = null

    init {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
    }

    abstract fun onTick(timeLeft: Long)
    abstract fun onFinish()

    @Synchronized
    fun start() {
        mTargetTime = System.currentTimeMillis() + this.millisInFuture
        mKeepAlive.set(true)
        mThread = Thread {
            while (mKeepAlive.get()) {
                Thread.sleep(this.countDownInterval)
                // A thread left over from cancel or from a later start exits here, so only the
                // newest thread reports.
                if (mThread !== Thread.currentThread()) break
                // While paused, the deadline moves forward so no time is lost
                if (mPaused.get()) {
                    mTargetTime += this.countDownInterval
                    continue
                }

                // For example, 5000 ms with a 1000 ms interval gives ticks near 4000, 3000, 2000
                // and 1000, then onFinish once this value goes negative.
                val timeLeft = mTargetTime - System.currentTimeMillis()

                if (timeLeft < 0) {
                    mKeepAlive.set(false)
                    onFinish()
                } else {
                    onTick(timeLeft)
                }
            }
        }

        mThread!!.start()
    }

    fun getLeft(): Long {
        return mTargetTime - System.currentTimeMillis()
    }

    /**
     * Only millisInFuture changes, and start is the only reader, so a countdown already running
     * keeps its deadline.
     */
    fun addSeconds(value: Long) {
        this.millisInFuture += value
    }

    @Synchronized
    fun cancel() {
        mKeepAlive.set(false)
        mThread = null
    }

    fun pause() {
        if (mKeepAlive.get()) {
            mPaused.set(true)
        }
    }

    fun resume() {
        if (mKeepAlive.get()) {
            mPaused.set(false)
        }
    }

}
