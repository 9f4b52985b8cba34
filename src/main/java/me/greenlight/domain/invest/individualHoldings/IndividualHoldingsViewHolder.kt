/*
 * Binds one portfolio asset to a list row. The row shows an icon loaded by Glide when the asset
 * has an image URL, and the title's first letter otherwise. It also shows the ticker and title,
 * and a tap hands the asset to the listener. A failed image load falls back to the same first
 * letter.
 */
package me.greenlight.domain.invest.individualHoldings

import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.databinding.InidividualHoldingItemViewBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible

import me.greenlight.R
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

class IndividualHoldingsViewHolder(val binding: InidividualHoldingItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        assetItemClickListener: OnAssetItemClickListener
    ) {
        // TextUtils.isEmpty treats null and empty alike, so either one takes the first-letter
        // branch.
        if (!TextUtils.isEmpty(asset.imageUrl)) {
            binding.imageViewAssetImage.visible()
            binding.textViewAssetText.gone()

            Glide.with(binding.root)
                .load(asset.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide does not put the
                        // error drawable on the target, and the letter shown here stays visible.
                        showFirstLetter(asset.title)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable on the image view as
                        // usual.
                        return false
                    }
                })
                .placeholder(R.mipmap.ic_launcher)
                .error(R.drawable.default_image_placeholder)
                .into(binding.imageViewAssetImage)
        } else {
            // Clearing cancels any load started for an earlier asset when this recycled row is
            // reused, so a stale image cannot arrive after the letter is shown.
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
        if (title.isNotEmpty()) {
            binding.textViewAssetText.showText(title[0].toString())
            binding.imageViewAssetImage.gone()
        }
    }
}
