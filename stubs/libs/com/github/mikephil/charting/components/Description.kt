// Stand-in for MPAndroidChart's Description (not served): the chart's caption, which the code only switches off.
package com.github.mikephil.charting.components

class Description : ComponentBase()
