// Stand-in for MPAndroidChart's ILineDataSet (not served): what the chart reads to draw one line.
package com.github.mikephil.charting.interfaces.datasets

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * Declares fewer members than the library's, which adds circle radius, cubic intensity.
 */
interface ILineDataSet {
    val entries: List<Entry>
    val label: String
    val axisDependency: YAxis.AxisDependency
    val color: Int
    val lineWidth: Float
    val mode: LineDataSet.Mode
    val fillDrawable: Drawable?
    val isDrawFilledEnabled: Boolean
    val isDrawCirclesEnabled: Boolean
    val isDrawValuesEnabled: Boolean
    val valueTextSize: Float
    val valueTextColor: Int

    fun setDrawValues(enabled: Boolean)
}
