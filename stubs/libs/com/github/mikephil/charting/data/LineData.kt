// Stand-in for MPAndroidChart's LineData (not served): the data sets a line chart draws.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineData(val dataSets: List<ILineDataSet>) {

    fun setDrawValues(enabled: Boolean) {
        dataSets.forEach { it.setDrawValues(enabled) }
    }
}
