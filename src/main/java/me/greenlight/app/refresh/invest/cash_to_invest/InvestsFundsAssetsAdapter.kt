/*
 * RecyclerView adapter that shows one row per portfolio asset: balance, title with ticker, a
 * pending-order subtitle, coloured gain/loss figures and an image or a first-letter badge.
 * onBindViewHolder works out the balance from units and nanos through StringUtils and reuses it
 * for the subtitle, the check that hides the gain/loss views, and the click callback. setData
 * replaces the list and rebinds every row, and row clicks go to the listener set through
 * setCallBack.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.util.StringUtils

class InvestsFundsAssetsAdapter(
    val context: Context, var assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset> = arrayListOf()
) : RecyclerView.Adapter<InvestsFundsAssetsAdapter.InvestAssetsViewHolder>() {

  private var onAssetItemClickListener: OnAssetItemClickListener? = null
  /**
   * An order counts as a sell only when its pending type equals this value; any other type gets
   * the buy wording.
   */
  private val SELL = "sell"
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestAssetsViewHolder {
    return InvestAssetsViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invest_funds_assets, parent, false)
    )
  }

  override fun getItemCount(): Int {
    return assetsList.size
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: InvestAssetsViewHolder, position: Int) {
    val assetItem = assetsList[position]
    // Balance string built by StringUtils from whole units and the nanos fraction. It is compared
    // with DEFAULT_BALANCE further down to choose substitute text and to hide the gain/loss views.
    val totalBalance = StringUtils.calculateBalance(assetItem.value.units, assetItem.value.nanos)

    // A null pending price becomes empty, so the single isNotEmpty check below both hides the
    // subtitle and keeps "null" out of the text.
    val pendingPrice = assetItem.pendingPrice ?: ""
    val pendingType = assetItem.pendingType
    val pendingStatus = assetItem.pendingStatus

    holder.view.findViewById<TextView>(R.id.balance).text = totalBalance
    holder.view.findViewById<TextView>(R.id.title).text =
        context.getString(
            R.string.invest_asset_title,
            assetItem.title,
            assetItem.assetTicker
        )
    // The subtitle is chosen in three steps: is an order pending at all, is it awaiting provider
    // cancellation (cancel strings) or not (pending strings), and is it a sell or, for any other
    // type, a buy.
    if (pendingPrice.isNotEmpty()) {
      if (pendingStatus.isNotEmpty() && pendingStatus == "AWAITING_PROVIDER_CANCELLATION") {
        if (assetItem.pendingType == SELL) {
          // For a sell whose pending price equals the default balance, the row's own total balance
          // is shown in place of the price.
          if (pendingPrice == StringUtils.DEFAULT_BALANCE) {
            holder.view.findViewById<TextView>(R.id.subtitle).text =
                "${totalBalance} ${context.getString(R.string.pending_order_sell_cancel)}"
          } else {
            holder.view.findViewById<TextView>(R.id.subtitle).text =
                "${assetItem?.pendingPrice} ${context.getString(R.string.pending_order_sell_cancel)}"
          }
        } else {
          holder.view.findViewById<TextView>(R.id.subtitle).text =
              "${assetItem?.pendingPrice} ${context.getString(R.string.pending_order_buy_cancel)}"
        }
        holder.view.findViewById<TextView>(R.id.subtitle).visible()
      }else{
        if (assetItem.pendingType == SELL) {
          if (pendingPrice == StringUtils.DEFAULT_BALANCE) {
            holder.view.findViewById<TextView>(R.id.subtitle).text =
                "${totalBalance} ${context.getString(R.string.pending_sell_order)}"
          } else {
            holder.view.findViewById<TextView>(R.id.subtitle).text =
                "${assetItem?.pendingPrice} ${context.getString(R.string.pending_sell_order)}"
          }
        } else {
          holder.view.findViewById<TextView>(R.id.subtitle).text =
              "${assetItem?.pendingPrice} ${context.getString(R.string.pending_buy_order)}"
        }
        holder.view.findViewById<TextView>(R.id.subtitle).visible()
      }
    } else {
      holder.view.findViewById<TextView>(R.id.subtitle).gone()
    }

    // Colour and header follow the sign character in the percentage text: "+" gives mint and the
    // gain header, "-" gives red and the loss header, and anything else gives black with the
    // header left as it was last bound.
    if (!TextUtils.isEmpty(assetItem.unrealizedGainLossPercentage)) {
      if (assetItem.unrealizedGainLossPercentage.contains("+")) {
        holder.view.findViewById<TextView>(R.id.tv_total_percentage_value)
            .setTextColor(context.resources.getColor(R.color.lightMint, null))
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header)
            .setText(context.getString(R.string.invest_dashboard_total_gain))
      } else if (assetItem.unrealizedGainLossPercentage.contains("-")) {
        holder.view.findViewById<TextView>(R.id.tv_total_percentage_value)
            .setTextColor(context.resources.getColor(R.color.red, null))
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header)
            .setText(context.getString(R.string.invest_dashboard_total_loss))
      } else {
        holder.view.findViewById<TextView>(R.id.tv_total_percentage_value)
            .setTextColor(context.resources.getColor(R.color.gl_black, null))
      }

      holder.view.findViewById<TextView>(R.id.tv_total_percentage_value).text =
          assetItem.unrealizedGainLossPercentage
    } else {
      // Both views are cleared because holders are recycled and would otherwise still show another
      // asset's values.
      holder.view.findViewById<TextView>(R.id.tv_total_percentage_value).text = ""
      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header).text = ""
    }
    // The dollar text follows the same sign rule and also rewrites the shared header, so its sign
    // wins when it has one. For example, "+1.2%" with "-$3" shows the loss header.
    if (!TextUtils.isEmpty(assetItem.unrealizedGainLossDollars)) {
      if (assetItem.unrealizedGainLossDollars.contains("+")) {
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
            .setTextColor(context.resources.getColor(R.color.lightMint, null))
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header)
            .setText(context.getString(R.string.invest_dashboard_total_gain))
      } else if (assetItem.unrealizedGainLossDollars.contains("-")) {
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
            .setTextColor(context.resources.getColor(R.color.red, null))
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header)
            .setText(context.getString(R.string.invest_dashboard_total_loss))
      } else {
        holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
            .setTextColor(context.resources.getColor(R.color.gl_black, null))
      }

      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value).text =
          "(${assetItem?.unrealizedGainLossDollars})"
    } else {
      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value).text = ""
    }

    // A balance equal to the default hides all three gain/loss views whatever text was set above.
    // Any other balance shows them again, which recycled rows need.
    if (totalBalance == StringUtils.DEFAULT_BALANCE) {
      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header).gone()
      holder.view.findViewById<TextView>(R.id.tv_total_percentage_value).gone()
      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value).gone()
    } else {
      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_header).visible()
      holder.view.findViewById<TextView>(R.id.tv_total_percentage_value).visible()
      holder.view.findViewById<TextView>(R.id.tv_total_gainloss_amount_value).visible()
    }
    holder.view.findViewById<TextView>(R.id.tv_value_of_invest).visible()

    // With an image URL, the image view is shown and the letter badge hidden. Picasso shows the
    // launcher icon while loading and the placeholder drawable on failure, and the error callback
    // then switches to the title's first letter.
    if (!TextUtils.isEmpty(assetItem.imageUrl)) {
      holder.view.findViewById<ImageView>(R.id.rule_image).visibility = View.VISIBLE
      holder.view.findViewById<TextView>(R.id.iv_rule_text).visibility = View.GONE

      Picasso.get()
          .load(assetItem.imageUrl)
          .placeholder(R.mipmap.ic_launcher)
          .error(R.drawable.default_image_placeholder)
          .into(holder.view.findViewById<ImageView>(R.id.rule_image),
              object : Callback {
                override fun onSuccess() {
                }

                override fun onError(e: Exception?) {
                  showFirstLetter(holder, assetItem.title)
                }
              })
    } else {
      // Cancelling any Picasso load still running on this view stops a recycled row's earlier
      // request from later filling the image for this asset.
      Picasso.get().cancelRequest(holder.view.findViewById<ImageView>(R.id.rule_image))
      showFirstLetter(holder, assetItem.title)
    }

    // The listener is read when the click happens, so one registered after binding is still
    // called. The asset and balance passed are the ones captured at this bind.
    holder.view.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        if (onAssetItemClickListener != null) onAssetItemClickListener?.onAssetItemClick(
            assetItem,
            totalBalance
        )
      }
    })
  }

  /**
   * Replaces the image with the title's first character. An empty title leaves both views'
   * visibility unchanged.
   */
  private fun showFirstLetter(holder: InvestAssetsViewHolder, title: String) {
    if (!TextUtils.isEmpty(title)) {
      holder.view.findViewById<TextView>(R.id.iv_rule_text).text = title.get(0).toString()
      holder.view.findViewById<ImageView>(R.id.rule_image).visibility = View.GONE
      holder.view.findViewById<TextView>(R.id.iv_rule_text).visibility = View.VISIBLE
    }
  }

  /**
   * Keeps the given list reference instead of copying it, and notifyDataSetChanged rebinds every
   * row.
   */
  fun setData(assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset>) {
    this.assetsList = assetsList
    notifyDataSetChanged()
  }

  fun setCallBack(onAssetItemClickListener: OnAssetItemClickListener) {
    this.onAssetItemClickListener = onAssetItemClickListener
  }

  class InvestAssetsViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  interface OnAssetItemClickListener {
    fun onAssetItemClick(symbol: InvestPortfolioResponse.InvestmentPortfolio.Asset, balance: String)
  }
}
