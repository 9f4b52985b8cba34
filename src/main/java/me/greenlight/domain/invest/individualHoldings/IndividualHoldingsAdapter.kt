/*
 * Shows a fixed list of portfolio assets in a RecyclerView, inflating one item row per asset and
 * handing each holder its asset plus the one shared click listener. The list is kept exactly as
 * passed in, and nothing here changes it, so showing new data takes a new adapter.
 */
package me.greenlight.domain.invest.individualHoldings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.databinding.InidividualHoldingItemViewBinding

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

class IndividualHoldingsAdapter(
    private val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
    private val assetItemClickListener: OnAssetItemClickListener,
) : RecyclerView.Adapter<IndividualHoldingsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndividualHoldingsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = InidividualHoldingItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return IndividualHoldingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndividualHoldingsViewHolder, position: Int) {
        holder.bind(assets[position], assetItemClickListener)
    }

    override fun getItemCount(): Int {
        return assets.size
    }
}
