/*
 * Binds an ETF's key holdings into RecyclerView rows showing percentage, sector, name and ticker.
 * setData swaps in a new list and redraws everything. Sector and ticker are prefixed with
 * localized labels.
 */
package me.greenlight.invest.etffunds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestItemKeyHoldingsBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.EtfDetailsResponse

@ExcludeFromGeneratedCoverageReport

class KeyHoldingsAdapter(
    val context : Context,
    private var keyHoldingsList: MutableList<EtfDetailsResponse.KeyHolding> = mutableListOf()

) : RecyclerView.Adapter<KeyHoldingsAdapter.HistoricalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        val binding = InvestItemKeyHoldingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoricalViewHolder(binding = binding)
    }

    override fun getItemCount() = keyHoldingsList.size

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {
        with(holder) {
            // The value is printed exactly as it is held, followed by a percent sign; for example,
            // 5.2 becomes "5.2%".
            binding.tvPercentage.text = "${keyHoldingsList[position].percentage}%"
            // The label and the sector are joined with one space, giving "<label> <sector>"; the
            // ticker line below is built the same way.
            binding.tvSector.text = context.getString(R.string.key_holding_funds_sector)+" "+keyHoldingsList[position].sector
            binding.tvName.text = keyHoldingsList[position].name
            binding.tvTicker.text = context.getString(R.string.key_holding_funds_ticker)+" "+ keyHoldingsList[position].ticker
        }
    }

    class HistoricalViewHolder(val binding: InvestItemKeyHoldingsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list with the given ArrayList reference and redraws every row. There is no
     * diffing, so row animations are lost.
     */
    fun setData(keyHoldingsList: ArrayList<EtfDetailsResponse.KeyHolding>) {
        this.keyHoldingsList = keyHoldingsList
        this.notifyDataSetChanged()
    }
}
