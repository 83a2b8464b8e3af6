// Stand-in for MPAndroidChart's LineDataSet (not served): the points of one line and how to draw them.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineDataSet(override val entries: List<Entry>, override val label: String) : ILineDataSet {

    enum class Mode { LINEAR, CUBIC_BEZIER }

    override var axisDependency = YAxis.AxisDependency.LEFT
    override var color = Color.rgb(140, 234, 255)
    override var lineWidth = 1f
    override var mode = Mode.LINEAR
    override var fillDrawable: Drawable? = null
    override var isDrawFilledEnabled = false
        private set
    override var isDrawCirclesEnabled = true
        private set
    override var isDrawValuesEnabled = true
        private set
    override var valueTextSize = 9f
    override var valueTextColor = Color.BLACK
    /** The plain chart has no touch highlighting; the setting is kept as given. */
    var isHighlightEnabled = true

    fun setDrawFilled(enabled: Boolean) {
        isDrawFilledEnabled = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    override fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
