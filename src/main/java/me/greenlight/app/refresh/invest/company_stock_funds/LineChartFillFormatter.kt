/*
 * Fills each line data set's area down to the bound chart's left-axis minimum.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

internal class LineChartFillFormatter(private val chart: LineChart) : IFillFormatter {

    /**
     * Both arguments are ignored; the minimum is read on every call, so it tracks axis changes.
     */
    override fun getFillLinePosition(set: ILineDataSet?, provider: LineDataProvider?): Float {
        return chart.axisLeft.axisMinimum
    }
}
