// Stand-in for MPAndroidChart's LimitLine (not served): a labelled line across the chart at one axis value.
package com.github.mikephil.charting.components

import android.graphics.Color

class LimitLine(val limit: Float, val label: String) : ComponentBase() {
    var lineWidth = 2f
    var lineColor = Color.RED
}
