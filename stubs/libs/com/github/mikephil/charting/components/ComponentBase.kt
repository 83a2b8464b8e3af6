// Stand-in for MPAndroidChart's ComponentBase (not served): what every part of a chart has.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}
