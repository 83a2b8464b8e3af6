// Stand-in for Google Mobile Ads' AdView (not served): the ad service is not rebuilt; a plain "Reklama" box that a tap opens full screen until the person closes it.
package com.google.android.gms.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var adUnitId: String? = null
    var adListener: AdListener? = null

    private var loaded = false
    private var opened: Dialog? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.density
    }

    init {
        isClickable = true
    }

    /** The placeholder is at hand at once; the listener hears of it on the main thread, as with a real load. */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            loaded = true
            invalidate()
            adListener?.onAdLoaded()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (!loaded) return
        canvas.drawColor(PLACEHOLDER)
        canvas.drawText(WORD, width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }

    /** A tap on a loaded ad opens it over the app; closing it is the person coming back. */
    override fun performClick(): Boolean {
        super.performClick()
        if (!loaded || opened != null) return true
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        page.setBackgroundColor(PLACEHOLDER)
        page.addView(TextView(context).apply {
            text = WORD
            textSize = 32f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        })
        page.addView(Button(context).apply {
            text = "Zavřít"
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setContentView(page)
        dialog.setOnDismissListener {
            opened = null
            adListener?.onAdClosed()
        }
        opened = dialog
        dialog.show()
        adListener?.onAdOpened()
        adListener?.onAdClicked()
        return true
    }

    private companion object {
        const val WORD = "Reklama"
        const val PLACEHOLDER = 0xFFFFD54F.toInt()
    }
}
