/*
 * One legend row: its colour, its label, and its amount in the chart.
 */
package com.drameza.ui.invest.view

data class LegendEntry(val color: Int, val label: String, val quantity: Int)
