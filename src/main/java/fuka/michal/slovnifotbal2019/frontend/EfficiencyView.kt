/*
 * A compound layout that fetches timestamped player-count records from the server and plots them
 * as three 24-point hourly series: the average over all records, today only and yesterday only.
 * loadData shows loading indicators and posts an empty JSON request. On success, drawChart runs
 * through the Game handler. On failure, showError replaces the content with a message. drawChart
 * buckets each record by the hour of its server-corrected time, averages each bucket and sizes the
 * left axis from today's highest single count. If the Game handler is null, the posted work never
 * runs.
 */
package fuka.michal.slovnifotbal2019.frontend

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import org.json.JSONObject

class EfficiencyView : ConstraintLayout {
    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    private fun initView() {
        // In the layout editor preview, inflates a separate placeholder layout through the system
        // inflater instead of the real chart layout.
        if (isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.in_edit_efficiency_view, this, true)
        } else {
            View.inflate(context, R.layout.efficiency_view, this)
        }
    }

    /**
     * Hides the chart and the message and shows the loading text and gif before the request
     * starts, so a repeated call resets the view to its loading state.
     */
    fun loadData() {
        val json = JSONObject()
        findViewById<View>(R.id.linechart).visibility = View.INVISIBLE
        findViewById<View>(R.id.tvLoading).visibility = View.VISIBLE
        findViewById<View>(R.id.gifLoading).visibility = View.VISIBLE
        findViewById<View>(R.id.tvMessage).visibility = View.INVISIBLE

        HttpRequest(context).doPostRequest(Routes.HTTP_EFFICIENCY,json,object: HttpCallback() {
            override fun onOk(res: JSONObject) {
                // drawChart touches views, so it is posted to the game handler rather than run
                // inside the HTTP callback.
                Game.instance.handler?.post {
                    drawChart(res)
                }
            }
            // Both failure paths go through showError, which does its own posting, so it is safe
            // to call from this callback.
            override fun onError(e: Error) { Log.e(Config.TAG, "Error on eff: ${e.message}");showError("Neznámá chyba. Kontaktujte ADMINA.") }
            override fun onUnauthorized() { showError("Vypršela platnost přihlášení, restartujte hru.") }
        })
    }



    /**
     * Hides the chart and both loading indicators and shows only the message text.
     */
    fun showError(msg : String) {
        Game.instance.handler?.post {
            findViewById<View>(R.id.linechart).visibility = View.INVISIBLE
            findViewById<View>(R.id.tvLoading).visibility = View.INVISIBLE
            findViewById<View>(R.id.gifLoading).visibility = View.INVISIBLE
            findViewById<View>(R.id.tvMessage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMessage).text = msg
        }
    }

    /**
     * Expects a "list" array whose objects have an integer "count" and a "date" string in
     * Config.JSON_DATE_FORMAT. The org.json getters throw JSONException when a key is missing.
     */
    fun drawChart(res: JSONObject)
    {
        val entriesAvgAll = ArrayList<Entry>()
        val entriesDay1 = ArrayList<Entry>()
        val entriesDay2 = ArrayList<Entry>()

        val list = res.getJSONArray("list")
        // Fewer than two records show a message instead of a chart. Two or more records are drawn.
        if (list.length() < 2) {
            showError("Příliš málo záznamů pro vykreslení grafu výkonnosti.")
            return
        }

        val historyAll = HashMap<Int, ArrayList<Int>>()
        val history1 = HashMap<Int, ArrayList<Int>>()
        val history2 = HashMap<Int, ArrayList<Int>>()

        // Calendar rolls the month and year back when subtracting a day, so the yesterday filter
        // below compares both day and month.
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE,-1)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val yesterdayDay = yesterday.get(Calendar.DAY_OF_MONTH)
        val yesterdayMonth = yesterday.get(Calendar.MONTH)


        // group all entries, task today, task yesterday
        for (x in 0 until list.length()) {
            val count : Int = list.getJSONObject(x).getInt("count")
            val date = Config.JSON_DATE_FORMAT.parse(list.getJSONObject(x).getString("date"))!!

            // correct local to server time
            val corectedDate = Date(date.time - Game.instance.serverDateDifference)

            // extract hour and month / day for resolution
            val calendar = Calendar.getInstance()
            calendar.time = corectedDate
            // The bucket hour comes from the corrected time. For example, a record stamped 14:30
            // with a serverDateDifference of 3,600,000 ms lands in hour 13.
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            Log.e(Config.TAG,"DATE $hour")
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)

            // Each map is keyed by hour 0..23 and collects raw counts. Every record goes into
            // historyAll, and it also goes into the today or yesterday map when its date matches.
            if (!historyAll.containsKey(hour)) { historyAll[hour] = ArrayList()}
            historyAll[hour]!!.add(count)

            if (day == today) {
                if (!history1.containsKey(hour)) history1[hour] = ArrayList()
                history1[hour]!!.add(count)
            }

            if ((day == yesterdayDay) && (month == yesterdayMonth)) {
                if (!history2.containsKey(hour)) history2[hour] = ArrayList()
                history2[hour]!!.add(count)
            }

        }

        // all clients avg
        for (x in 0 .. 23) {
            // Hours with no records are plotted as 0 rather than left as gaps, so each series
            // always has 24 points.
            if (!historyAll.containsKey(x) || historyAll[x]!!.isEmpty()) {
                entriesAvgAll.add(Entry(x.toFloat(), 0.0f))
            } else {
                val values = historyAll[x]!!
                // The sum is divided as integers before conversion, so counts 3 and 4 average to
                // 3, not 3.5.
                val avg = (values.sum() / values.size).toFloat()
                entriesAvgAll.add(Entry(x.toFloat(), avg))
            }
        }

        // all clients avg data set
        val dataSetAvgToday = LineDataSet(entriesAvgAll, "Hráčů průměrně")
        // Styling shared by all three series: gradient fill, left axis, cubic smoothing, no
        // circles, no value labels and no highlighting. Only the colour and the fill drawable
        // differ.
        dataSetAvgToday.axisDependency = YAxis.AxisDependency.LEFT
        dataSetAvgToday.fillDrawable = ContextCompat.getDrawable(context, R.drawable.eff_chart_gradient_gray)
        dataSetAvgToday.setDrawFilled(true)
        dataSetAvgToday.isHighlightEnabled = false
        dataSetAvgToday.color = ContextCompat.getColor(context, R.color.md_deep_purple_900)
        dataSetAvgToday.valueTextSize = 12f
        dataSetAvgToday.setDrawValues(false)
        dataSetAvgToday.valueTextColor = ContextCompat.getColor(context, R.color.v2_color_dkgray)
        dataSetAvgToday.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSetAvgToday.setDrawCircles(false)
        dataSetAvgToday.lineWidth = 0.6f

        // compute today's max for the limit line
        var max = 0


        // today data
        for (x in 0 .. 23) {
            if (!history1.containsKey(x) || history1[x]!!.isEmpty()) entriesDay1.add(Entry(x.toFloat(), 0.0f))
            else {
                val values = history1[x]!!
                val avg = (values.sum() / values.size).toFloat()
                // max tracks the highest single count today, not the highest average. A bucket of
                // [10, 30] plots 20 but raises max to 30.
                max = max(values.max(), max)
                entriesDay1.add(Entry(x.toFloat(), avg))
            }
        }

        // today data set
        val dataSetY1 = LineDataSet(entriesDay1, "Hráčů dnes")
        // Today's series uses the green line and the coloured gradient, which sets it apart from
        // the gray-filled average and yesterday series.
        dataSetY1.axisDependency = YAxis.AxisDependency.LEFT
        dataSetY1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.eff_chart_gradient)
        dataSetY1.setDrawFilled(true)
        dataSetY1.isHighlightEnabled = false
        dataSetY1.color = ContextCompat.getColor(context, R.color.v2_color_green)
        dataSetY1.valueTextSize = 12f
        dataSetY1.setDrawValues(false)
        dataSetY1.valueTextColor = ContextCompat.getColor(context, R.color.v2_color_dkgray)
        dataSetY1.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSetY1.setDrawCircles(false)
        dataSetY1.lineWidth = 0.6f

        // yesterday data
        for (x in 0 .. 23) {
            // Yesterday's buckets are averaged the same way, but they do not affect max, so
            // yesterday's line can rise above the limit line.
            if (!history2.containsKey(x) || history2[x]!!.isEmpty()) entriesDay2.add(Entry(x.toFloat(), 0.0f))
            else {
                val values = history2[x]!!
                val avg = (values.sum() / values.size).toFloat()
                entriesDay2.add(Entry(x.toFloat(), avg))
            }
        }



        // yesterday data set
        val dataSetY2 = LineDataSet(entriesDay2, "Hráčů včera")
        dataSetY2.axisDependency = YAxis.AxisDependency.LEFT
        dataSetY2.fillDrawable = ContextCompat.getDrawable(context, R.drawable.eff_chart_gradient_gray)
        dataSetY2.setDrawFilled(true)
        dataSetY2.isHighlightEnabled = false
        dataSetY2.color = ContextCompat.getColor(context, R.color.md_orange_900)
        dataSetY2.valueTextSize = 12f
        dataSetY2.setDrawValues(false)
        dataSetY2.valueTextColor = ContextCompat.getColor(context, R.color.v2_color_dkgray)
        dataSetY2.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSetY2.setDrawCircles(false)
        dataSetY2.lineWidth = 0.6f

        // The line renderer draws datasets in list order, so the all-records average is drawn
        // last, over today and yesterday.
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSetY1)
        dataSets.add(dataSetY2)
        dataSets.add(dataSetAvgToday)

        val lineData = LineData(dataSets)
        lineData.setDrawValues(false)

        val chart = findViewById<LineChart>(R.id.linechart)
        chart.description.isEnabled = false
        chart.setDrawMarkers(false)
        // The limit line marks today's peak as "Max N". With no records from today, max stays 0
        // and the line sits at the bottom of the axis.
        val ul = LimitLine(max.toFloat(), "Max $max")
        ul.lineWidth = 1.0f
        ul.lineColor = ContextCompat.getColor(context,R.color.v2_color_lkgray)
        ul.textColor = ContextCompat.getColor(context,R.color.v2_color_dkgray)
        chart.axisLeft.addLimitLine(ul)
        chart.axisLeft.setStartAtZero(true)
        // Axis labels are truncated to whole numbers, because the values are player counts and
        // hours.
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = value.toInt().toString()
        }
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = value.toInt().toString()
        }
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.animateY(1000)
        chart.xAxis.labelCount = 10
        // Capping the x axis at 23 makes hours 0..23 span the full chart width.
        chart.xAxis.axisMaximum = 23f
        chart.fitScreen()
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.setDrawGridLines(false)
        chart.xAxis.textColor = ContextCompat.getColor(context,R.color.v2_color_dkgray)
        chart.xAxis.setAvoidFirstLastClipping(true)
        chart.axisLeft.textColor = ContextCompat.getColor(context,R.color.v2_color_dkgray)
        chart.axisRight.isEnabled = false
        chart.axisLeft.isEnabled  = true
        chart.xAxis.setDrawGridLines(false)
        findViewById<View>(R.id.linechart).visibility = View.VISIBLE
        chart.data = lineData
        // Rounds max + 50 to the nearest multiple of 50, leaving at least 25 above the peak. For
        // example, max 120 gives 170 / 50 = 3.4, which rounds to 3 and yields 150, while max 130
        // gives 3.6, which rounds to 4 and yields 200.
        val movingMax = Math.rint(((max + 50) / 50f).toDouble()) * 50
        chart.axisLeft.axisMaximum = movingMax.toFloat()
        // Data and the axis maximum are set before these calls, so the chart recalculates its
        // ranges and then redraws.
        chart.notifyDataSetChanged()
        chart.invalidate()

        // The loaders are removed with GONE here, while showError only makes them INVISIBLE.
        findViewById<View>(R.id.gifLoading).visibility = View.GONE
        findViewById<View>(R.id.tvLoading).visibility = View.GONE
    }
}
