/*
 * Shows a two-part bar with a legend: the progress entry's quantity fills the bar and the
 * background entry's quantity is the remainder. setUpChart tints the bar with the two entry
 * colors, sets the scale and fill from the quantities, then passes both entries to the legend
 * view.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.databinding.HorizontalProgressBarChartBinding

class HorizontalProgressBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HorizontalProgressBarChartBinding.inflate(
        LayoutInflater.from(context), this
    )


    fun setUpChart(chartLegend: HorizontalProgressBarChartLegend) {
        val progressLegend = chartLegend.progressLegendEntry
        val backgroundLegend = chartLegend.backgroundLegendEntry
        with(binding.progressBar) {
            progressDrawable = getRoundedProgressBarDrawable(
                progressLegend.color,
                backgroundLegend.color
            )
            // Quantities 30 and 70 give max 100 and progress 30, a 30% fill; setting max first
            // keeps progress from being clamped to the old max.
            max = progressLegend.quantity + backgroundLegend.quantity
            progress = progressLegend.quantity
        }
        binding.legendView.setLegendEntries(
            listOf(progressLegend, backgroundLegend)
        )
    }

}
