/*
 * Labels chart axis values as dollars, truncating toward zero, so 12.9 becomes $12.
 */
package me.greenlight.invest.utils

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class ChartValueFormatter : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return "$" + value.toInt()
    }
}
