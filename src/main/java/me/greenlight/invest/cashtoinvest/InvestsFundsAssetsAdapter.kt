/*
 * Shows portfolio assets in a RecyclerView, one row per asset. Each row has a balance built from
 * units and nanos, the title, the ticker, the share count, an optional pending-order subtitle,
 * gain or loss figures, and a logo loaded with Glide or the title's first letter. setData swaps
 * the list and rebinds every row. setCallBack registers the one listener that row taps report to.
 * Rows are recycled, so each binding sets or clears every view it may have changed, or the
 * previous asset's values would stay visible.
 */
package me.greenlight.invest.cashtoinvest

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
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible

import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestItemInvestFundsAssetsBinding
import me.greenlight.invest.utils.InvestHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

@ExcludeFromGeneratedCoverageReport
class InvestsFundsAssetsAdapter(
    val context: Context,
    private var assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset> = ArrayList()

) : RecyclerView.Adapter<InvestsFundsAssetsAdapter.InvestAssetsViewHolder>() {

    /**
     * Null until setCallBack is called, so row taps before then are ignored.
     */
    private var onAssetItemClickListener: OnAssetItemClickListener? = null
    /**
     * Compared with pendingType by exact, case-sensitive equality.
     */
    private val SELL = "sell"

    class InvestAssetsViewHolder(val binding: InvestItemInvestFundsAssetsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnAssetItemClickListener {
        fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset)
    }


    /**
     * This method is used to inflate the binding to recycler view.
     * */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvestAssetsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = InvestItemInvestFundsAssetsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InvestAssetsViewHolder(binding)
    }

    /**
     * this function is used to get Item count
     * @return Int
     * */
    override fun getItemCount() = assetsList.size

    /**
     * This method is used to display data on ui
     * @param holder [InvestAssetsViewHolder]
     * @param position [Int]
     * */
    override fun onBindViewHolder(holder: InvestAssetsViewHolder, position: Int) {
        val assetItem= assetsList[position]
        // The balance string is reused below as the fallback pending amount and in the
        // zero-balance check.
        val balance = StringUtils.calculateBalance(assetItem.value.units,assetItem.value.nanos)
        // A null pending price becomes empty, which routes to the branch that hides the subtitle.
        val pendingPrice = assetItem.pendingPrice ?: ""
        val pendingStatus = assetItem.pendingStatus
        val assetTicker = assetItem.assetTicker

        holder.binding.textViewBalance.text = balance
        holder.binding.textViewTitle.text = context.getString(R.string.invest_asset_title, assetItem.title)
        holder.binding.textViewSymbol.text = assetTicker

        holder.binding.textViewNumberOfShares.text = context.getString(
            R.string.invest_asset_shares_dynamic,
            InvestHelper.formatSharesToString(assetItem.shares)
        )
        // The subtitle wording comes from two choices. Status AWAITING_PROVIDER_CANCELLATION picks
        // the cancel strings, and any other status picks the plain pending strings. Then
        // pendingType "sell" picks the sell string, and any other value, including null, picks the
        // buy string.
        if (pendingPrice.isNotEmpty()) {
            if (pendingStatus.isNotEmpty() && pendingStatus == "AWAITING_PROVIDER_CANCELLATION") {
                if (assetItem.pendingType == SELL) {
                    // A sell whose pending price is exactly "$0.00" shows the balance instead. For
                    // example, price "$0.00" with balance "$12.34" binds "$12.34" into
                    // pending_order_sell_cancel.
                    if (pendingPrice == "$0.00") {
                        holder.binding.textViewSubtitle.text = context.getString(
                            R.string.pending_order_sell_cancel,
                            balance
                        )
                    } else {
                        holder.binding.textViewSubtitle.text = context.getString(
                            R.string.pending_order_sell_cancel,
                            assetItem.pendingPrice
                        )
                    }

                } else {
                    // Buy wording always uses the raw pending price, even when it is "$0.00".
                    holder.binding.textViewSubtitle.text = context.getString(
                        R.string.pending_order_buy_cancel,
                        assetItem.pendingPrice
                    )
                }
                // Made visible again because a recycled row may have hidden it.
                holder.binding.textViewSubtitle.visible()
            } else {
                if (assetItem.pendingType == SELL) {
                    if (pendingPrice == "$0.00") {
                        holder.binding.textViewSubtitle.text = context.getString(
                            R.string.pending_sell_order,
                            balance
                        )
                    } else {
                        holder.binding.textViewSubtitle.text = context.getString(
                            R.string.pending_sell_order,
                            assetItem.pendingPrice
                        )
                    }

                } else {
                    holder.binding.textViewSubtitle.text = context.getString(
                        R.string.pending_buy_order,
                        assetItem.pendingPrice
                    )
                }
                holder.binding.textViewSubtitle.visible()
            }
        } else {
            // With no pending price the subtitle is removed from the layout, not just blanked.
            holder.binding.textViewSubtitle.gone()
        }
        // The sign test is a substring check. A "+" anywhere gives brand colour, the gain icon and
        // the gain header. Otherwise a "-" gives destructive colour, the loss icon and the loss
        // header. Neither gives primary colour only.
        if (!TextUtils.isEmpty(assetItem.unrealizedGainLossPercentage)) {
            if (assetItem.unrealizedGainLossPercentage.contains("+")) {
                holder.binding.textViewTotalPercentageValue.setTextColor(
                    context.resources.getColor(R.color.invest_text_brand, null)
                )
                holder.binding.imageViewGainLossIcon.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.invest_ic_invest_gain)
                )
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_gain)
            } else if (assetItem.unrealizedGainLossPercentage.contains("-")) {
                holder.binding.textViewTotalPercentageValue.setTextColor(
                    context.resources.getColor(R.color.invest_text_destructive_interaction, null)
                )
                holder.binding.imageViewGainLossIcon.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.invest_ic_invest_loss)
                )
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_loss)
            } else {
                holder.binding.textViewTotalPercentageValue.setTextColor(
                    context.resources.getColor(R.color.invest_text_primary, null)
                )
            }
            holder.binding.textViewTotalPercentageValue.text = assetItem.unrealizedGainLossPercentage
        } else {
            // Clearing these stops a recycled row from showing the previous asset's percentage,
            // icon or header.
            holder.binding.textViewTotalPercentageValue.text = ""
            holder.binding.imageViewGainLossIcon.setImageDrawable(null)
            holder.binding.textViewTotalGainLossHeader.text = ""
        }
        // The dollar amount uses the same sign test. Its header text overwrites the one set from
        // the percentage, so when both values are present the dollar sign decides gain versus
        // loss.
        if (!TextUtils.isEmpty(assetItem.unrealizedGainLossDollars)) {
            if (assetItem.unrealizedGainLossDollars.contains("+")) {
                holder.binding.textViewTotalGainLossAmountValue.setTextColor(
                    context.resources.getColor(R.color.invest_text_brand, null)
                )
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_gain)
            } else if (assetItem.unrealizedGainLossDollars.contains("-")) {
                holder.binding.textViewTotalGainLossAmountValue.setTextColor(
                    context.resources.getColor(R.color.invest_text_destructive_interaction, null)
                )
                holder.binding.textViewTotalGainLossHeader.text = context.getString(R.string.invest_asset_total_loss)
            } else {
                holder.binding.textViewTotalGainLossAmountValue.setTextColor(
                    context.resources.getColor(R.color.invest_text_primary, null)
                )
            }
            // The amount is wrapped in parentheses, so "+$5.00" shows as "(+$5.00)".
            holder.binding.textViewTotalGainLossAmountValue.text = "(" + assetItem.unrealizedGainLossDollars + ")"
        } else {
            holder.binding.textViewTotalGainLossAmountValue.text = ""
        }
        // A balance string of exactly "$0.00" hides the whole gain/loss block, whatever was bound
        // above. Any other balance shows all four views, undoing a hide left from an earlier bind.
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

        // With an image URL the logo view is shown and the letter view hidden, until the load
        // listener switches back on failure.
        if (!TextUtils.isEmpty(assetItem.imageUrl)) {
            holder.binding.imageViewRuleImage.visible()
            holder.binding.textViewRuleText.gone()
            // Glide.with(root) ties the request to the row's view, so Glide can cancel it when the
            // view is reused or detached.
            Glide.with(holder.binding.root)
                .load(assetItem.imageUrl)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the failure is handled, so the error drawable
                        // is not put into the image view; the title's first letter replaces the
                        // logo.
                        showFirstLetter(holder, assetItem.title)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable into the image view
                        // as usual.
                        return false
                    }
                })
                .placeholder(R.mipmap.ic_launcher)
                .error(R.drawable.invest_default_image_placeholder)
                .into(holder.binding.imageViewRuleImage)
        } else {
            // Clearing cancels any request from an earlier bind of this holder, so a late image
            // cannot land on this asset's row.
            Glide.with(holder.binding.root).clear(holder.binding.imageViewRuleImage)
            showFirstLetter(holder, assetItem.title)
        }
        // The lambda captures this row's asset, but it reads the listener at tap time, so a
        // callback set after binding still receives taps.
        holder.binding.root.setOnClickListener {
            onAssetItemClickListener?.onAssetItemClick(assetItem)
        }
    }

    /**
     * This method is used to display first letter when image is not available
     * @param holder [InvestAssetsViewHolder]
     * @param title [String]
     * */
    private fun showFirstLetter(holder: InvestAssetsViewHolder, title: String) {
        // An empty title changes nothing, leaving both the image and letter views as they were. A
        // title "Growth Fund" shows "G".
        if (!TextUtils.isEmpty(title)) {
            holder.binding.textViewRuleText.text = title[0].toString()
            holder.binding.imageViewRuleImage.gone()
            holder.binding.textViewRuleText.visible()
        }
    }

    /**
     * This method is used to set data to adapter
     * @param assetsList [ArrayList]
     * */
    fun setData(assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset>) {
        // The adapter keeps the caller's list reference rather than a copy, and
        // notifyDataSetChanged rebinds every visible row.
        this.assetsList = assetsList
        notifyDataSetChanged()
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setCallBack(onAssetItemClickListener: OnAssetItemClickListener) {
        this.onAssetItemClickListener = onAssetItemClickListener
    }
}
