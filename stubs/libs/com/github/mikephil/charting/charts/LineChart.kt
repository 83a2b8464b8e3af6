// Stand-in for MPAndroidChart's LineChart (not served): draws each data set as a line over its axes, with the axes' labels, grid lines and limit lines, and a legend.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * This chart is a plain View with no touch handling, so taps, drags and pinches do nothing, unlike
 * MPAndroidChart's LineChart, which highlights values and scrolls and zooms on touch by default.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * The description is kept but never drawn here; MPAndroidChart draws an enabled description's
     * text at the chart's lower right.
     */
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    var data: LineData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var phaseY = 1f
    private val dp = resources.displayMetrics.density
    private val content = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * dp }

    /** Markers only show on a touched point, and the plain chart takes no touches. */
    fun setDrawMarkers(enabled: Boolean) {}

    /** The lines grow from the bottom to their values. */
    fun animateY(durationMillis: Int) {
        phaseY = 0f
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** The plain chart has no zoom or pan, so it always shows all of its data. */
    fun fitScreen() {
        invalidate()
    }

    /** Takes each axis's range from the data, where the code has not fixed it. */
    fun notifyDataSetChanged() {
        val sets = data?.dataSets ?: return
        val entries = sets.flatMap { it.entries }
        if (entries.isEmpty()) return
        xAxis.calculate(entries.minOf { it.x }, entries.maxOf { it.x })
        for (axis in listOf(axisLeft, axisRight)) {
            val own = sets.filter { it.axisDependency == axis.side }.flatMap { it.entries }
            if (own.isNotEmpty()) axis.calculate(own.minOf { it.y }, own.maxOf { it.y })
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets ?: return
        val line = textPaint.fontSpacing
        val pad = 4 * dp
        val xLabels = if (xAxis.isEnabled) line + pad else 0f
        content.set(
            pad + if (axisLeft.isEnabled) labelWidth(axisLeft) + pad else 0f,
            pad + line / 2 + if (xAxis.position == XAxis.XAxisPosition.TOP) xLabels else 0f,
            width - pad - if (axisRight.isEnabled) labelWidth(axisRight) + pad else 0f,
            height - pad - line - pad - if (xAxis.position == XAxis.XAxisPosition.BOTTOM) xLabels else 0f
        )

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = Color.LTGRAY
        if (xAxis.isEnabled && xAxis.isDrawGridLinesEnabled) {
            labels(xAxis).forEach { canvas.drawLine(xPx(it), content.top, xPx(it), content.bottom, paint) }
        }
        for (axis in listOf(axisLeft, axisRight)) {
            if (axis.isEnabled && axis.isDrawGridLinesEnabled) {
                labels(axis).forEach { canvas.drawLine(content.left, yPx(axis, it), content.right, yPx(axis, it), paint) }
            }
        }

        for (set in sets) {
            val axis = if (set.axisDependency == YAxis.AxisDependency.LEFT) axisLeft else axisRight
            val points = set.entries.map { PointF(xPx(it.x), yPx(axis, it.y * phaseY)) }
            if (points.isEmpty()) continue
            val path = Path()
            path.moveTo(points[0].x, points[0].y)
            for (i in 1 until points.size) {
                val a = points[i - 1]
                val b = points[i]
                // The control points sit at the segment's horizontal middle and no cubic intensity
                // is applied, unlike MPAndroidChart's cubic renderer.
                if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                    val mid = (a.x + b.x) / 2
                    path.cubicTo(mid, a.y, mid, b.y, b.x, b.y)
                } else {
                    path.lineTo(b.x, b.y)
                }
            }
            if (set.isDrawFilledEnabled) {
                val fill = Path(path)
                fill.lineTo(points.last().x, content.bottom)
                fill.lineTo(points[0].x, content.bottom)
                fill.close()
                val drawable = set.fillDrawable
                if (drawable != null) {
                    canvas.save()
                    canvas.clipPath(fill)
                    drawable.setBounds(content.left.toInt(), content.top.toInt(), content.right.toInt(), content.bottom.toInt())
                    drawable.draw(canvas)
                    canvas.restore()
                } else {
                    paint.style = Paint.Style.FILL
                    paint.color = set.color
                    paint.alpha = 85
                    canvas.drawPath(fill, paint)
                }
            }
            paint.style = Paint.Style.STROKE
            paint.color = set.color
            paint.strokeWidth = set.lineWidth * dp
            canvas.drawPath(path, paint)
            if (set.isDrawCirclesEnabled) {
                paint.style = Paint.Style.FILL
                points.forEach { canvas.drawCircle(it.x, it.y, 3 * dp, paint) }
            }
            if (set.isDrawValuesEnabled) {
                val valuePaint = Paint(textPaint)
                valuePaint.textAlign = Paint.Align.CENTER
                valuePaint.textSize = set.valueTextSize * dp
                valuePaint.color = set.valueTextColor
                // Values are drawn with Float.toString, where MPAndroidChart passes each value
                // through the data set's value formatter.
                set.entries.forEachIndexed { i, e -> canvas.drawText(e.y.toString(), points[i].x, points[i].y - pad, valuePaint) }
            }
        }

        for (axis in listOf(xAxis, axisLeft, axisRight)) {
            if (!axis.isEnabled) continue
            for (limit in axis.limitLines) {
                paint.style = Paint.Style.STROKE
                paint.color = limit.lineColor
                paint.strokeWidth = limit.lineWidth * dp
                textPaint.color = limit.textColor
                textPaint.textAlign = Paint.Align.RIGHT
                if (axis === xAxis) {
                    val x = xPx(limit.limit)
                    canvas.drawLine(x, content.top, x, content.bottom, paint)
                    canvas.drawText(limit.label, x - pad, content.top + line, textPaint)
                } else {
                    val y = yPx(axis, limit.limit)
                    canvas.drawLine(content.left, y, content.right, y, paint)
                    canvas.drawText(limit.label, content.right - pad, y - pad, textPaint)
                }
            }
        }

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = Color.GRAY
        if (xAxis.isEnabled) {
            val onTop = xAxis.position == XAxis.XAxisPosition.TOP
            val axisY = if (onTop) content.top else content.bottom
            canvas.drawLine(content.left, axisY, content.right, axisY, paint)
            textPaint.color = xAxis.textColor
            textPaint.textAlign = Paint.Align.CENTER
            for (value in labels(xAxis)) {
                val text = xAxis.valueFormatter.getFormattedValue(value)
                val half = textPaint.measureText(text) / 2
                var x = xPx(value)
                if (xAxis.isAvoidFirstLastClippingEnabled) x = x.coerceIn(half, width - half)
                canvas.drawText(text, x, if (onTop) content.top - pad else content.bottom + pad + line * 0.8f, textPaint)
            }
        }
        for (axis in listOf(axisLeft, axisRight)) {
            if (!axis.isEnabled) continue
            val onLeft = axis.side == YAxis.AxisDependency.LEFT
            val axisX = if (onLeft) content.left else content.right
            canvas.drawLine(axisX, content.top, axisX, content.bottom, paint)
            textPaint.color = axis.textColor
            textPaint.textAlign = if (onLeft) Paint.Align.RIGHT else Paint.Align.LEFT
            for (value in labels(axis)) {
                canvas.drawText(axis.valueFormatter.getFormattedValue(value), if (onLeft) axisX - pad else axisX + pad, yPx(axis, value) + line / 3, textPaint)
            }
        }

        // the legend: a colour box and the label of each data set, in the order of the list
        textPaint.color = Color.BLACK
        textPaint.textAlign = Paint.Align.LEFT
        var x = content.left
        val y = height - pad
        for (set in sets) {
            paint.style = Paint.Style.FILL
            paint.color = set.color
            canvas.drawRect(x, y - line * 0.7f, x + line * 0.7f, y, paint)
            x += line * 0.7f + pad
            canvas.drawText(set.label, x, y, textPaint)
            x += textPaint.measureText(set.label) + 3 * pad
        }
    }

    /**
     * Labels are labelCount values, at least two, evenly spaced from the axis minimum to its
     * maximum; MPAndroidChart rounds the step to a round interval unless the label count is
     * forced.
     */
    private fun labels(axis: AxisBase): List<Float> {
        val count = maxOf(axis.labelCount, 2)
        val step = (axis.axisMaximum - axis.axisMinimum) / (count - 1)
        return (0 until count).map { axis.axisMinimum + it * step }
    }

    private fun labelWidth(axis: AxisBase): Float =
        labels(axis).maxOf { textPaint.measureText(axis.valueFormatter.getFormattedValue(it)) }

    private fun span(axis: AxisBase): Float = (axis.axisMaximum - axis.axisMinimum).takeIf { it > 0f } ?: 1f

    private fun xPx(x: Float): Float = content.left + (x - xAxis.axisMinimum) / span(xAxis) * content.width()

    private fun yPx(axis: AxisBase, y: Float): Float = content.bottom - (y - axis.axisMinimum) / span(axis) * content.height()
}
