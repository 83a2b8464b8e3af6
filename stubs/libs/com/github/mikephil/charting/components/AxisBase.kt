// Stand-in for MPAndroidChart's AxisBase (not served): an axis's range, labels, grid lines and limit lines.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

abstract class AxisBase : ComponentBase() {

    val limitLines = ArrayList<LimitLine>()
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}
    var labelCount = 6
    var isDrawGridLinesEnabled = true
        private set

    private var maximum = 0f
    private var customMaximum = false

    /** Set by the code, or else taken from the data by the chart. */
    var axisMaximum: Float
        get() = maximum
        set(value) {
            maximum = value
            customMaximum = true
        }
    var axisMinimum = 0f

    fun addLimitLine(line: LimitLine) {
        limitLines.add(line)
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    /** The range from the data's least and greatest values, where the code has not fixed it. */
    internal open fun calculate(dataMin: Float, dataMax: Float) {
        axisMinimum = dataMin
        if (!customMaximum) maximum = dataMax
    }
}
