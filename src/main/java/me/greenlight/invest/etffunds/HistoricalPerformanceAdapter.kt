/*
 * Binds yearly performance entries from an ETF details response into RecyclerView rows showing a
 * note, a change and a year. setData replaces the list and redraws every row. Each holder keeps
 * the change field's original colours so a recycled row can be restored before it is coloured
 * again. Missing change or year values are shown as the not-available string.
 */
package me.greenlight.invest.etffunds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestItemHistoricalPerformanceBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.EtfDetailsResponse

@ExcludeFromGeneratedCoverageReport

class HistoricalPerformanceAdapter(
    private var historicalPerformanceList: MutableList<EtfDetailsResponse.HistoricalPerformance> = mutableListOf(),
    val context : Context
) : RecyclerView.Adapter<HistoricalPerformanceAdapter.HistoricalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        val binding = InvestItemHistoricalPerformanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoricalViewHolder(binding)
    }

    override fun getItemCount() = historicalPerformanceList.size

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {
        with(holder) {
            binding.tvNote.text = historicalPerformanceList[position].note

            // Rows are recycled, so the colour has to be reset first. Without this, a row that
            // once showed "+4.2%" in the brand colour would keep it after being rebound to a value
            // with no sign.
            binding.tvChange.setTextColor(defaultChangeColors)
            // A null change shows the not-available text in the default colour set just above.
            historicalPerformanceList[position].change?.let {
                // The sign in the text picks the colour: "+4.2%" uses the brand colour and "-1.3%"
                // the destructive one. Text with neither sign shows the layout's default colour.
                if (it.contains("+"))
                    binding.tvChange.setTextColor(context.getColor(R.color.invest_text_brand))

                else if (it.contains("-"))
                    binding.tvChange.setTextColor(context.getColor(R.color.invest_text_destructive_interaction))
                binding.tvChange.text = it
            } ?: setNotAvailableText(binding.tvChange, context.getString(R.string.not_available))

            val year = historicalPerformanceList[position].year
            year?.toInt()
            // A null year shows the not-available text; otherwise the year's toString() is
            // displayed.
            binding.tvYear.text = historicalPerformanceList[position].year?.toString() ?: context.getString(R.string.not_available)
        }
    }

    class HistoricalViewHolder(val binding: InvestItemHistoricalPerformanceBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Captured once, when the holder is created, from the inflated layout before any bind has
         * recoloured it. This makes it the baseline that onBindViewHolder restores.
         */
        val defaultChangeColors = binding.tvChange.textColors
    }

    /**
     * Stores the caller's list reference without copying it, then redraws every row. Later changes
     * the caller makes to that list show up only after another notify call.
     */
    fun setData(historicalPerformanceList: MutableList<EtfDetailsResponse.HistoricalPerformance>) {
        this.historicalPerformanceList = historicalPerformanceList
        this.notifyDataSetChanged()
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }
}
