/*
 * Binds one portfolio asset to a row in the holdings list. The row shows the asset's image through
 * Glide, or the first letter of its title when the URL is empty or loading fails. It also fills in
 * the ticker and title and sends row taps to the supplied listener. Every call resets visibility,
 * image and tap handler, because rows are recycled between assets.
 */
package me.greenlight.invest.individualHoldings

import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible

import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestInidividualHoldingItemViewBinding
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

class IndividualHoldingsViewHolder(
    val binding: InvestInidividualHoldingItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        assetItemClickListener: OnAssetItemClickListener
    ) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls through to
        // the letter fallback.
        if (!TextUtils.isEmpty(asset.imageUrl)) {
            binding.imageViewAssetImage.visible()
            binding.textViewAssetText.gone()
            Glide.with(binding.root)
                .load(asset.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // On failure show the title's first letter instead of the image
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showFirstLetter(asset.title)
                        // Returning true tells Glide the failure is handled, so the error drawable
                        // is not set on the target and the letter stays visible.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false
                    }
                })
                .placeholder(R.mipmap.ic_launcher)
                .error(R.drawable.invest_default_image_placeholder)
                .into(binding.imageViewAssetImage)
        } else {
            // Cancels any load still pending for this recycled view, so a late image from a
            // previous asset cannot appear over the letter.
            Glide.with(binding.root).clear(binding.imageViewAssetImage)
            showFirstLetter(asset.title)
        }
        binding.textViewAssetTicker.text = asset.assetTicker
        binding.textViewAssetDescription.text = asset.title
        binding.container.setOnClickListener {
            assetItemClickListener.onAssetItemClick(asset)
        }
    }

    fun showFirstLetter(title: String) {
        // With an empty title nothing changes, so both views keep whatever visibility they already
        // had.
        if (title.isNotEmpty()) {
            binding.textViewAssetText.showText(title.first().toString())
            binding.imageViewAssetImage.gone()
        }
    }
}
