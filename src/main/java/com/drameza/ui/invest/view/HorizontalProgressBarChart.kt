/*
 * Draws a horizontal bar split into two parts, with matching legend rows below it. setUpChart
 * takes one legend: the progress entry fills the bar in proportion to the total of both entries,
 * and the two entries go to the legend view in that order.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.drameza.ui.invest.databinding.HorizontalProgressBarChartBinding

class HorizontalProgressBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HorizontalProgressBarChartBinding =
        HorizontalProgressBarChartBinding.inflate(LayoutInflater.from(context), this)


    /**
     * The drawable, max and progress all come from the same legend, so calling this again redraws
     * the whole chart.
     */
    fun setUpChart(chartLegend: HorizontalProgressBarChartLegend) {
        val progressLegendEntry = chartLegend.progressLegendEntry
        val backgroundLegendEntry = chartLegend.backgroundLegendEntry

        binding.progressBar.apply {
            progressDrawable = getRoundedProgressBarDrawable(
                progressLegendEntry.color, backgroundLegendEntry.color
            )
            // The maximum is the sum of both quantities, so entries of 30 and 70 fill 30 of 100,
            // or 30 percent of the bar.
            max = progressLegendEntry.quantity + backgroundLegendEntry.quantity
            progress = progressLegendEntry.quantity
        }

        binding.legendView.setLegendEntries(listOf(progressLegendEntry, backgroundLegendEntry))
    }
}
