/*
 * Shows an ETF's yearly performance entries in a RecyclerView, one row per entry with its note,
 * signed change and year. setData swaps in a new list and triggers a full rebind, and
 * onBindViewHolder reads the entry at the bound position each time. Each holder records the change
 * text's layout colour when it is created, and every bind resets to it before applying a sign
 * colour.
 */
package me.greenlight.domain.invest.etf_funds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.databinding.ItemHistoricalPerformanceBinding
import me.greenlight.platform.core.data.invest.EtfDetailsResponse

/**
 * The list defaults to empty, so getItemCount returns 0 and no rows appear until setData supplies
 * entries.
 */
class HistoricalPerformanceAdapter (
    private var historicalPerformanceList : List<EtfDetailsResponse.HistoricalPerformance> = ArrayList<EtfDetailsResponse.HistoricalPerformance>(),
    val context: Context
) : RecyclerView.Adapter<HistoricalPerformanceAdapter.HistoricalViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        return HistoricalViewHolder(
            ItemHistoricalPerformanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return historicalPerformanceList.size
    }

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {
      holder.binding.tvNote.text = historicalPerformanceList[position].note

        // Holders are recycled, so without this reset a row with an unsigned or null change would
        // keep the green or red colour of the row it last showed.
        holder.binding.tvChange.setTextColor(holder.defaultChangeColors)
        // The sign in the change string picks its colour. "+" is checked first, so it wins if both
        // appear; with neither sign the layout's default colour is shown. A null change shows the
        // not-available string.
        historicalPerformanceList[position].change?.let {
            if(it.contains("+")){
                holder.binding.tvChange.setTextColor(context.getColor(R.color.text_brand))
            }else if(it.contains("-")){
                holder.binding.tvChange.setTextColor(context.getColor(R.color.text_destructive_interaction))
            }
            holder.binding.tvChange.text = it }
            ?: run {setNotAvailableText(holder.binding.tvChange, context.getString(R.string.not_available))
        }

        historicalPerformanceList[position].year?.let { it.toInt() } // Year
        // A null year shows the not-available string; otherwise the year's toString is shown.
        holder.binding.tvYear.text = historicalPerformanceList[position].year?.toString() ?: context.getString(R.string.not_available)

    }

    class HistoricalViewHolder(itemView: ItemHistoricalPerformanceBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding = itemView
        /**
         * Read once at creation, before any bind changes the colour, so it holds the layout's own
         * colour list.
         */
        val defaultChangeColors = itemView.tvChange.textColors
    }

    /**
     * The new list is stored by reference, and notifyDataSetChanged rebinds every visible row.
     */
    fun setData(historicalPerformanceList: List<EtfDetailsResponse.HistoricalPerformance>) {
        this.historicalPerformanceList = historicalPerformanceList
        // notify
        notifyDataSetChanged()
    }

    /**
     * Sets only the text; the colour stays at the default set earlier in onBindViewHolder.
     */
    private fun setNotAvailableText(view : TextView, resStr : String) {
        view.text = resStr
    }
}
