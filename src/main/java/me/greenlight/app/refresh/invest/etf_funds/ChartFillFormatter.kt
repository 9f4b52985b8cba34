/*
 * Makes the filled area under the given chart's line reach down to the chart's left axis minimum.
 */
package me.greenlight.app.refresh.invest.etf_funds

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class ChartFillFormatter(private val chart: LineChart) : IFillFormatter {
    override fun getFillLinePosition(set: ILineDataSet?, provider: LineDataProvider?): Float {
        // Reads the minimum again on each call, so the fill follows the left axis if its range
        // changes.
        return chart.axisLeft.axisMinimum
    }

}
