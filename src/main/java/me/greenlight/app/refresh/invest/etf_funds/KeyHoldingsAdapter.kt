/*
 * Renders key holdings into rows built from item_key_holdings. Each row shows the percentage
 * followed by "%", the name, and the sector and ticker, each after a localized label. setData
 * swaps in a new list and redraws every row.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.api.v1.response.EtfDetailsResponse.KeyHolding

class KeyHoldingsAdapter(
    val context: Context,
    private var keyHoldingsList: MutableList<KeyHolding> = mutableListOf()
) :
    RecyclerView.Adapter<KeyHoldingsAdapter.HistoricalViewHolder>() {

    /**
     * The holder keeps only the row's root view, so each bind looks up the child TextViews by id
     * again.
     */
    class HistoricalViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_key_holdings, parent, false)
        return HistoricalViewHolder(view)
    }

    override fun getItemCount(): Int {
        return keyHoldingsList.size
    }

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {

        holder.view.findViewById<TextView>(R.id.tvPercentage).text =
            "${keyHoldingsList[position].percentage}%"

        // The localized label and the value are joined by one space.
        holder.view.findViewById<TextView>(R.id.tvSector).text = "${
            context.getString(R.string.key_holding_funds_sector)
        } ${keyHoldingsList[position].sector}"


        holder.view.findViewById<TextView>(R.id.tvName).text = keyHoldingsList[position].name
        holder.view.findViewById<TextView>(R.id.tvTicker).text = "${
            context.getString(R.string.key_holding_funds_ticker)
        } ${keyHoldingsList[position].ticker}"

    }

    /**
     * Takes an ArrayList although the field is a MutableList, and stores that list by reference
     * before redrawing all rows.
     */
    fun setData(keyHoldingsList: ArrayList<KeyHolding>) {
        this.keyHoldingsList = keyHoldingsList
        notifyDataSetChanged()
    }


}
