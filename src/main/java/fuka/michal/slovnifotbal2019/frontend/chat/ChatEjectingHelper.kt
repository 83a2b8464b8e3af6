package fuka.michal.slovnifotbal2019.frontend.chat

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences

/**
 * Drags the view vertically by changing its bottom margin and stores that margin under "ejected".
 * Call setContext before setupChatEjecting, because restore reads preferences through mContext.
 */
class ChatEjectingHelper {
    // referencias
    private lateinit var mContext: Context
    private var view: View? = null
    private var _yDelta: Float = 0.0f
    var mPrevBottom: Int = 0

    private var MAX_EJECTION: Float = 0.65f

    var mHalt: Boolean = false
    private var mMoved: Boolean = false
    private var mClosed: Boolean = false
    var mPercentEject: Float = 0f

    /**
     * Full display height in pixels, the same screen space as rawY, so margins and fractions are
     * measured against it.
     */
    private val mHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    // nastaveni viewu lisitteneru
    fun setupChatEjecting(view: View): ChatEjectingHelper {
        // ulož referenci na view
        this.view = view
        // obnov uložený stav
        this.restore()

        // nastav touch listener
        view.setOnTouchListener { view: View?, event: MotionEvent? ->

            if (view == null) return@setOnTouchListener true

            if (event != null) {
                // absolutní Yová (vertikální) pozice na obrazovce
                val Yposition = event.rawY
                // aktuální layout params
                val lparams = view.layoutParams as ConstraintLayout.LayoutParams

                // stiskl jsem obrazovku?
                when (event.action and MotionEvent.ACTION_MASK) {
                    // _yDelta keeps the finger's offset from the view's bottom edge so the view
                    // does not jump. With height 2000, rawY 1500 and margin 300, delta is 200.
                    // Moving to rawY 1400 then gives a margin of 400.
                    MotionEvent.ACTION_DOWN -> {
                        mMoved = false
                        // zaznamenej rozdíl mezi stisknutým místem a spodním okrajem komponenty
                        _yDelta = mHeight - Yposition - lparams.bottomMargin
                    }
                    MotionEvent.ACTION_UP -> {
                        // No move since the press means it was a tap, so toggle between open and
                        // closed.
                        if (!mMoved) {
                            if (mHalt) return@setOnTouchListener view.onTouchEvent(event)
                            if (this.isEjected()) this.smoothlyClose()
                            else this.smoothlyEject()
                            return@setOnTouchListener view.onTouchEvent(event)
                        }

                        saveState()

                        // pokud nebyl halt
                        if (!mHalt) {
                            // kontrola zda je otevřené
                            if (!this.isEjected()) {
                                this.smoothlyClose()
                            }
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // začal jsem pohybovat tak pozmenit boolean
                        mMoved = true
                        // pokud jakýkoliv halt
                        if (mHalt) {
                            return@setOnTouchListener view.onTouchEvent(event)
                        }
                        // nastav předchozí hodnoty budoucímu vyejectovani
                        mPrevBottom = lparams.bottomMargin
                        // nová hodnota
                        val newBottom = (mHeight - Yposition - _yDelta).toInt()
                        // Fraction of screen height, e.g. 400 / 2000 = 0.2.
                        mPercentEject = newBottom.toFloat() / mHeight
                        // pokud nová hodnota přesahuje MAX_EJECTION, layout se nemění
                        if (mPercentEject > MAX_EJECTION) {
                            return@setOnTouchListener view.onTouchEvent(event)
                        }


                        // onOpened fires once per opening, when a drag from the closed state
                        // crosses the threshold.
                        if (mClosed&&this.isEjected()){
                            mClosed = false
                            mEjectListener?.onOpened()
                        }

                        // aplikuj modifikovaný params
                        lparams.bottomMargin = newBottom

                        // zavolej listener
                        mEjectListener?.onEject(mPercentEject)

                        // nastav aktuální parametry layoutu
                        view.layoutParams = lparams
                    }
                }
            }

            // vrať zda je dotek na view
            return@setOnTouchListener view.onTouchEvent(event)
        }

        // vrať tuto objekt
        return this
    }

    // ulož kontext
    fun setContext(context: Context): ChatEjectingHelper {
        this.mContext = context

        // vrať tento objekt
        return this
    }

    // posluchač vysouvání chatu
    interface ChatEjectListener {
        fun onOpened()
        fun onEject(h: Float)
        fun onClosed()
    }

    // nastav posluchače
    fun setOnEjectListener(chatEjectListener: ChatEjectListener): ChatEjectingHelper {
        this.mEjectListener = chatEjectListener

        // vrať tento objekt
        return this
    }


    // lisitener
    var mEjectListener: ChatEjectListener? = null

    // přísun dolů
    fun smoothlyClose() {
        mClosed = true
        // zavolej listener
        mEjectListener?.onClosed()
        view?.let {
            // While mHalt is set, drags are ignored and release does not start another close.
            mHalt = true
            var lparams = it.layoutParams as ConstraintLayout.LayoutParams

            // tohle může volat jen hlavní thred pro edit viewsů
            Thread {
                // get delta
                var delta = lparams.bottomMargin.toFloat() / 50

                // The loop runs 50 steps of 10 ms, about half a second. Layout changes are posted
                // because views may only be edited on the main thread.
                for (x in 0 until 50) {
                    Thread.sleep(10)

                    it.post {
                        // stále aplikuj přísun dolů dostavadna je
                        lparams.bottomMargin = (lparams.bottomMargin - delta).toInt()
                        it.layoutParams = lparams

                    }
                }

                // Truncating each step with toInt can leave a remainder, so the final post sets
                // the exact margin.
                it.post {
                    lparams.bottomMargin = 0
                    it.layoutParams = lparams

                    saveState()

                    // aplikuj předešlé změny
                    mPercentEject = 0f
                    mPrevBottom = 0
                    mHalt = false
                }

            }.start()
        }

    }

    // přísun nahoru
    fun smoothlyEject() {
        mClosed = false
        // zavolej listener
        mEjectListener?.onOpened()
        view?.let {
            mHalt = true
            var lparams = it.layoutParams as ConstraintLayout.LayoutParams

            // tohle může volat jen hlavní thred pro edit viewsů
            Thread {
                // get delta
                var delta = mHeight*MAX_EJECTION / 50

                // Steps add mHeight * 0.65 / 50, e.g. 26 px each on a 2000 px screen.
                for (x in 0 until 50) {
                    Thread.sleep(10)

                    it.post {
                        // stále aplikuj přísun nahoru dostavadna je
                        lparams.bottomMargin = (lparams.bottomMargin + delta).toInt()
                        it.layoutParams = lparams
                    }
                }


                it.post {
                    // Snap to the exact open margin, e.g. 1300 on 2000 px.
                    lparams.bottomMargin = (mHeight * MAX_EJECTION).toInt()
                    it.layoutParams = lparams
                    saveState()

                    // aplikuj předešlé změny
                    mPercentEject = MAX_EJECTION
                    mPrevBottom = (mHeight * MAX_EJECTION).toInt()
                    mHalt = false
                }

            }.start()
        }
    }


    // ukládání stavu
    fun saveState() {
        // aktuální layout params
        val lparams = view!!.layoutParams as ConstraintLayout.LayoutParams
        // ulož spodní okraj
        SecuredPreferences.getInstance(mContext).put("ejected", lparams.bottomMargin)
    }

    fun restore() {
        // bez view není co obnovit
        if (view == null) {
            return
        }

        // const views params
        val cparams =
            view!!.layoutParams as ConstraintLayout.LayoutParams
        // With no saved value the view starts closed.
        val ejected = SecuredPreferences.getInstance(mContext).getInt("ejected") ?: 0


        // Posted so the margin is applied once the view is attached.
        view!!.post {
            cparams.bottomMargin = ejected
            view!!.layoutParams = cparams
        }

        mPercentEject = ejected.toFloat() / mHeight

        // zavolej listener
        mEjectListener?.onEject(mPercentEject)

        if (this.isEjected()){
            mEjectListener?.onOpened()
        }else{
            // Marking it closed lets the next drag past the threshold fire onOpened.
            mClosed = true
        }
    }

    fun isEjected() : Boolean {
        // Open means more than 12.5% of screen height, e.g. 250 px on 2000.
        return mPercentEject>0.125
    }
}
