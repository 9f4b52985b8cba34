/*
 * Binds a list of portfolio assets into RecyclerView rows, showing each asset's balance, title,
 * ticker, share count, an optional pending-order subtitle, signed gain/loss figures and either a
 * remote image or the title's first letter. Rows come from the constructor list or from setData,
 * which swaps the list and redraws every row. Row taps are passed to the listener stored by
 * setCallBack. That listener is read only when a row is tapped, so it can be set before or after
 * data arrives.
 */
package me.greenlight.domain.invest.cash_to_invest

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import java.util.ArrayList
import me.greenlight.R
import me.greenlight.databinding.ItemInvestFundsAssetsBinding
import me.greenlight.domain.invest.utils.InvestHelper
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

/**
 * The list held here is the one the caller passes in, not a copy, and setData replaces it
 * wholesale.
 */
class InvestsFundsAssetsAdapter(val context: Context, private var assetsList:ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset> =  ArrayList()) : RecyclerView.Adapter<InvestsFundsAssetsAdapter.InvestAssetsViewHolder>() {

    /**
     * Stays null until setCallBack is called, and taps before then do nothing.
     */
    private var onAssetItemClickListener: OnAssetItemClickListener? = null
    /**
     * Matched exactly against pendingType to choose the sell wording; every other type value gets
     * the buy wording.
     */
    private val SELL = "sell"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvestAssetsViewHolder {
        return InvestAssetsViewHolder(ItemInvestFundsAssetsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return assetsList.size
    }

    /**
     * Every view whose text, colour or visibility depends on the asset is set in each branch here,
     * because recycled holders still carry the previous row's state.
     */
    override fun onBindViewHolder(
        holder: InvestAssetsViewHolder,
        position: Int,
    ) {
        val assetItem = assetsList[position]
        // The balance string comes from the asset value's whole units and nanos parts, and it is
        // compared later with "$0.00" to hide the gain/loss block.
        val balance = calculateBalance(assetItem.value.units, assetItem.value.nanos)
        // A null pendingPrice becomes "", so the subtitle is hidden both when there is no pending
        // price and when it is empty.
        var pendingPrice = assetItem.pendingPrice ?: ""
        val pendingStatus  = assetItem.pendingStatus

        val assetTicker = assetItem.assetTicker
        holder.binding.textViewBalance.text = balance
        holder.binding.textViewTitle.text = context.getString(R.string.invest_asset_title, assetItem.title)
        holder.binding.textViewSymbol.text = assetTicker
        holder.binding.textViewNumberOfShares.text = context.getString(R.string.invest_asset_shares_dynamic, InvestHelper.formatSharesToString(assetItem.shares))
        if (pendingPrice.isNotEmpty()) {
            // The status decides between cancellation wording and plain pending-order wording, and
            // inside each, the pending type decides sell or buy.
            if (pendingStatus.isNotEmpty() &&  pendingStatus == "AWAITING_PROVIDER_CANCELLATION") {
                if (assetItem.pendingType == SELL) {
                    // A sell whose pending price reads exactly "$0.00" shows the current balance
                    // instead, so a price of "$0.00" with a balance of "$12.50" shows "$12.50" in
                    // the cancellation text.
                    if (pendingPrice == "$0.00") {
                        holder.binding.textViewSubtitle.text = context.getString(R.string.pending_order_sell_cancel, balance)
                    } else {
                        holder.binding.textViewSubtitle.text = context.getString(R.string.pending_order_sell_cancel, assetItem.pendingPrice)
                    }
                } else {
                    holder.binding.textViewSubtitle.text = context.getString(R.string.pending_order_buy_cancel, assetItem.pendingPrice)
                }
                holder.binding.textViewSubtitle.visible()
            } else {
                if (assetItem.pendingType == SELL) {
                    // Same substitution as the cancellation branch, applied to the ordinary
                    // pending-sell text.
                    if (pendingPrice == "$0.00") {
                        holder.binding.textViewSubtitle.text = context.getString(R.string.pending_sell_order, balance)
                    } else {
                        holder.binding.textViewSubtitle.text = context.getString(R.string.pending_sell_order, assetItem.pendingPrice)
                    }
                } else {
                    holder.binding.textViewSubtitle.text = context.getString(R.string.pending_buy_order, assetItem.pendingPrice)
                }
                holder.binding.textViewSubtitle.visible()
            }
        } else {
            holder.binding.textViewSubtitle.gone()
        }
        // The sign is found by searching the text for "+" or "-", so "+3.2%" shows the brand
        // colour and gain icon, "-1.0%" shows the destructive colour and loss icon, and "0%" only
        // resets the colour to primary.
        if (!TextUtils.isEmpty(assetItem.unrealizedGainLossPercentage)) {
            if (assetItem.unrealizedGainLossPercentage.contains("+")) {
                holder.binding.textViewTotalPercentageValue.setTextColor(context.resources.getColor(R.color.text_brand, null))
                holder.binding.imageViewGainLossIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_invest_gain))
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_gain)
            } else if (assetItem.unrealizedGainLossPercentage.contains("-")) {
                holder.binding.textViewTotalPercentageValue.setTextColor(context.resources.getColor(R.color.text_destructive_interaction, null))
                holder.binding.imageViewGainLossIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_invest_loss))
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_loss)
            } else holder.binding.textViewTotalPercentageValue.setTextColor(context.resources.getColor(R.color.text_primary, null))
            holder.binding.textViewTotalPercentageValue.text = assetItem.unrealizedGainLossPercentage
        } else {
            // With no percentage, the icon and header are cleared so a recycled row does not show
            // the previous asset's values.
            holder.binding.textViewTotalPercentageValue.text = ""
            holder.binding.imageViewGainLossIcon.setImageDrawable(null)
            holder.binding.textViewTotalGainLossHeader.text = ""
        }
        // This block runs after the percentage block, so when the dollar text carries a sign, its
        // header choice replaces the one set from the percentage.
        if (!TextUtils.isEmpty(assetItem.unrealizedGainLossDollars)) {
            if (assetItem.unrealizedGainLossDollars.contains("+")) {
                holder.binding.textViewTotalGainLossAmountValue.setTextColor(context.resources.getColor(R.color.text_brand, null))
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_gain)
            } else if (assetItem.unrealizedGainLossDollars.contains("-")) {
                holder.binding.textViewTotalGainLossAmountValue.setTextColor(context.resources.getColor(R.color.text_destructive_interaction, null))
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_loss)
            } else holder.binding.textViewTotalGainLossAmountValue.setTextColor(context.resources.getColor(R.color.text_primary, null))
            // The dollar amount is wrapped in parentheses, for example "+$4.10" is shown as
            // "(+$4.10)".
            holder.binding.textViewTotalGainLossAmountValue.text = "(${assetItem.unrealizedGainLossDollars})"
        } else {
            holder.binding.textViewTotalGainLossAmountValue.text = ""
        }
        // A zero balance hides all four gain/loss views whatever their contents, and any other
        // balance makes them visible again.
        if (balance == "$0.00") {
            holder.binding.imageViewGainLossIcon.gone()
            holder.binding.textViewTotalGainLossHeader.gone()
            holder.binding.textViewTotalPercentageValue.gone()
            holder.binding.textViewTotalGainLossAmountValue.gone()
        } else {
            holder.binding.imageViewGainLossIcon.visible()
            holder.binding.textViewTotalGainLossHeader.visible()
            holder.binding.textViewTotalPercentageValue.visible()
            holder.binding.textViewTotalGainLossAmountValue.visible()
        }
        // An image URL shows the image view and hides the letter view, and if the load fails the
        // listener switches back to the letter.
        if (!TextUtils.isEmpty(assetItem.imageUrl)) {
            holder.binding.imageViewRuleImage.visible()
            holder.binding.textViewRuleText.gone()
            Glide.with(holder.binding.root)
                .load(assetItem.imageUrl)
                .listener(object : RequestListener<Drawable?> {
                    // Falls back to the title's first letter when the image can't be loaded
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showFirstLetter(holder, assetItem.title)
                        // Returning true tells Glide the failure is handled, so the error drawable
                        // is not set and the letter fallback is shown instead.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false
                    }
                })
                .placeholder(R.mipmap.ic_launcher)
                .error(R.drawable.default_image_placeholder)
                .into(holder.binding.imageViewRuleImage)
            } else {
                // Clearing cancels any load still running from this holder's previous row, so a
                // late image cannot land on an asset that has no URL.
                Glide.with(holder.binding.root).clear(holder.binding.imageViewRuleImage)
                showFirstLetter(holder, assetItem.title)

        }
        // The lambda captures this position's asset, so each bind replaces the earlier click
        // handler with one for the current item.
        holder.binding.root.setOnClickListener {
            onAssetItemClickListener?.onAssetItemClick(assetItem)
        }
    }

    /**
     * With an empty or null title nothing is changed, and the image and letter views keep whatever
     * visibility they had before.
     */
    private fun showFirstLetter(holder: InvestAssetsViewHolder, title: String?) {
        if (!TextUtils.isEmpty(title)) {
            // Only the first character is shown, for example "Apple" gives "A".
            holder.binding.textViewRuleText.text = title?.get(0).toString()
            holder.binding.imageViewRuleImage.gone()
            holder.binding.textViewRuleText.visible()
        }
    }

    /**
     * Calls notifyDataSetChanged, so every visible row is rebound with no item-level animations.
     */
    fun setData(assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset>) {
        this.assetsList = assetsList
        notifyDataSetChanged()
    }
    fun setCallBack(onAssetItemClickListener: OnAssetItemClickListener) {
        this.onAssetItemClickListener = onAssetItemClickListener
    }

    class InvestAssetsViewHolder(val binding: ItemInvestFundsAssetsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnAssetItemClickListener {
        fun onAssetItemClick(
            asset: InvestPortfolioResponse.InvestmentPortfolio.Asset
        )
    }

}
