// Stand-in for MPAndroidChart's XAxis (not served): the horizontal axis, its labels above or below the chart.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
    var isAvoidFirstLastClippingEnabled = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClippingEnabled = enabled
    }
}
