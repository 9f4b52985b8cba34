/*
 * Formats a chart value as a dollar amount with the fraction truncated, so 12.9 shows as $12 and
 * -3.7 as $-3.
 */
package me.greenlight.app.refresh.invest.utils

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class ChartValueFormatter : IndexAxisValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "$${value.toInt()}"
    }
}
