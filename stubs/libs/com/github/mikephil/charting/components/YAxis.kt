// Stand-in for MPAndroidChart's YAxis (not served): a vertical axis on the left or right of the chart.
package com.github.mikephil.charting.components

class YAxis(val side: AxisDependency) : AxisBase() {

    enum class AxisDependency { LEFT, RIGHT }

    private var startAtZero = false

    fun setStartAtZero(enabled: Boolean) {
        startAtZero = enabled
    }

    override fun calculate(dataMin: Float, dataMax: Float) {
        super.calculate(if (startAtZero) minOf(0f, dataMin) else dataMin, dataMax)
    }
}
