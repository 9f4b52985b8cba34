/*
 * Shows a fixed list of portfolio assets in a RecyclerView, one row per asset: each row is
 * inflated from the holding item layout, and each bound view holder receives its asset together
 * with the one click listener shared by all rows.
 */
package me.greenlight.invest.individualHoldings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.invest.databinding.InvestInidividualHoldingItemViewBinding
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

class IndividualHoldingsAdapter constructor(
  private val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
  private val assetItemClickListener: OnAssetItemClickListener
) : RecyclerView.Adapter<IndividualHoldingsViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndividualHoldingsViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Passes false for attaching to the parent because RecyclerView adds the row view to its
    // layout itself.
    val binding = InvestInidividualHoldingItemViewBinding.inflate(layoutInflater, parent, false)
    return IndividualHoldingsViewHolder(binding)
  }

  override fun onBindViewHolder(holder: IndividualHoldingsViewHolder, position: Int) =
    holder.bind(assets[position], assetItemClickListener)

  override fun getItemCount(): Int = assets.size
}
