/*
 * Pairs the filled-part and remainder entries for HorizontalProgressBarChart.setUpChart.
 */
package com.drameza.ui.view

data class HorizontalProgressBarChartLegend(
        val progressLegendEntry: LegendEntry,
        val backgroundLegendEntry: LegendEntry
)
