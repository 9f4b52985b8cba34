/*
 * Groups the filled-part entry and the remaining-part entry that setUpChart reads.
 */
package com.drameza.ui.invest.view

data class HorizontalProgressBarChartLegend(
    val progressLegendEntry: LegendEntry, val backgroundLegendEntry: LegendEntry
)
