/*
 * Lists an ETF's key holdings in a RecyclerView, each row showing percentage, sector, name and
 * ticker. setData replaces the list and triggers a full rebind. onBindViewHolder builds each row's
 * text from the entry at its position, adding string-resource labels before the sector and ticker.
 */
package me.greenlight.domain.invest.etf_funds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.databinding.ItemKeyHoldingsBinding
import me.greenlight.platform.core.data.invest.EtfDetailsResponse

class KeyHoldingsAdapter(
    val context: Context,
    private var keyHoldingsList : List<EtfDetailsResponse.KeyHolding> = ArrayList<EtfDetailsResponse.KeyHolding>()
) : RecyclerView.Adapter<KeyHoldingsAdapter.HistoricalViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        return HistoricalViewHolder(
            ItemKeyHoldingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return keyHoldingsList.size
    }

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {
        // The percentage value is put into a string template with a trailing percent sign, so 12.5
        // shows as "12.5%".
        holder.binding.tvPercentage.text = "${keyHoldingsList[position].percentage}%"
        // Label and value are joined with one space, giving "<sector label> <sector>".
        holder.binding.tvSector.text = context.getString(R.string.key_holding_funds_sector)+" "+ keyHoldingsList[position].sector
        holder.binding.tvName.text = keyHoldingsList[position].name
        holder.binding.tvTicker.text = context.getString(R.string.key_holding_funds_ticker)+" "+ keyHoldingsList[position].ticker
    }

    class HistoricalViewHolder(itemView: ItemKeyHoldingsBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding = itemView
    }

    /**
     * Accepts only an ArrayList, while the constructor takes any List; the stored reference is
     * replaced and every visible row is rebound.
     */
    fun setData(keyHoldingsList: ArrayList<EtfDetailsResponse.KeyHolding>) {
        this.keyHoldingsList = keyHoldingsList
        // notify
        notifyDataSetChanged()
    }
}
