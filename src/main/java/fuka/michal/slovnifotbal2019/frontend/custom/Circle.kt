/*
 * Drawable that fills a circle centred in its bounds, with a radius of half the bounds width, in
 * the colour given to the constructor or to setColor. It can also draw bold white text centred on
 * the circle, sized at half the width.
 */
package fuka.michal.slovnifotbal2019.frontend.custom

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class Circle(color: Int) : Drawable() {

    /**
     * Keeps the constructor colour; setColor changes only the paint.
     */
    val mColor = color
    private val mPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private var text: String? = null

    init {
        mPaint.strokeWidth = 0f
        mPaint.color = mColor

        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawCircle(  (bounds.width() / 2).toFloat(),
                            (bounds.height() / 2).toFloat(),
                            (bounds.width() / 2).toFloat(),
                            mPaint)
        text?.let {
            textPaint.textSize = bounds.width() / 2f
            // The baseline moves down by half of ascent plus descent, a negative sum, to centre
            // the glyphs vertically; e.g. height 100, ascent -40 and descent 10 give 50 + 15 = 65.
            canvas.drawText(text ?: "", (bounds.width() / 2).toFloat(), (bounds.height() / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toInt().toFloat(), textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(cf: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setColor(color: Int) {
        mPaint.color = color
    }
}
