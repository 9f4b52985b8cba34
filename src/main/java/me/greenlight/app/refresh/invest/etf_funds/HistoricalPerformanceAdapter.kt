/*
 * Binds a list of historical performance entries into rows built from item_historical_performance,
 * showing a note, a change value and a year on each row. The change text is colored by its sign,
 * and its color is reset each time to the layout's own color, which each holder captures once when
 * it is created. A null change or null year shows the not_available string instead. setData
 * replaces the whole list and redraws every row.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.api.v1.response.EtfDetailsResponse.HistoricalPerformance

class HistoricalPerformanceAdapter(
    private var historicalPerformanceList: MutableList<HistoricalPerformance> = mutableListOf(),
    val context: Context
) :
    RecyclerView.Adapter<HistoricalPerformanceAdapter.HistoricalViewHolder>() {

    class HistoricalViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Read straight after inflation, before any bind recolors tv_change, so this holds the
         * layout's own color state for restoring on reuse.
         */
        val defaultChangeColors = view.findViewById<TextView>(R.id.tv_change).textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_historical_performance, parent, false)
        return HistoricalViewHolder(view)
    }

    override fun getItemCount(): Int {
        return historicalPerformanceList.size
    }

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {


        // A null note sets the text to null so a recycled row does not keep the note of the item
        // it showed before.
        if (historicalPerformanceList[position].note != null) {
            val value = historicalPerformanceList[position].note
            holder.view.findViewById<TextView>(R.id.tv_note).text = value
        } else {
            holder.view.findViewById<TextView>(R.id.tv_note).text = null
        }

        // The color is reset first because a holder reused from a "+" or "-" row would otherwise
        // keep that color for a value with no sign, or for the not-available text.
        holder.view.findViewById<TextView>(R.id.tv_change).setTextColor(holder.defaultChangeColors)

        if (historicalPerformanceList[position].change != null) {
            val value = historicalPerformanceList[position].change
            // "+" is checked first, so a value holding both signs is shown green. With neither
            // sign, the layout's default text color is shown.
            if (value!!.contains("+")) {
                holder.view.findViewById<TextView>(R.id.tv_change)
                    .setTextColor(context.getColor(R.color.refresh_green))
            } else if (value!!.contains("-")) {
                holder.view.findViewById<TextView>(R.id.tv_change)
                    .setTextColor(context.getColor(R.color.negative_change))
            }
            holder.view.findViewById<TextView>(R.id.tv_change).text = value
        } else {
            setNotAvailableText(
                holder.view.findViewById<TextView>(R.id.tv_change),
                context.getString(R.string.not_available)
            )
        }

        if (historicalPerformanceList[position].year != null) {
            val value = historicalPerformanceList[position].year
            value!!.toInt()

        }
        // A year is shown through toString, so it appears without any formatting; a null year
        // shows the not_available string.
        holder.view.findViewById<TextView>(R.id.tv_year).text =
            historicalPerformanceList[position].year?.toString() ?: context.getString(R.string.not_available)


    }

    /**
     * The given list is stored by reference and every row is redrawn, with no per-item change
     * notices.
     */
    fun setData(historicalPerformanceList: MutableList<HistoricalPerformance>) {
        this.historicalPerformanceList = historicalPerformanceList
        notifyDataSetChanged()
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }


}
