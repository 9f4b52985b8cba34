/*
 * A card view that inflates its banner layout into itself. It exposes setters for the title,
 * subtitle, image and a background tint chosen from a string state.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.BannerViewBinding

class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBannerTitleText(text: String) {
        binding.textViewBannerTitle.text = text
    }

    fun setBannerSubtitleText(text: String) {
        binding.textViewBannerSubtitle.text = text
    }

    /**
     * A null URL leaves whatever image was already showing.
     */
    fun loadBannerImage(imageUrl: String?) {
        imageUrl?.let {
            with(binding.imageViewBanner) {
                loadImage(imageUrl, null)
            }
        }
    }

    /**
     * Only the exact lowercase strings "yellow" and "red" change the tint. Any other value keeps
     * the current background.
     */
    fun setBackgroundState(backgroundState: String) {
        if (backgroundState == YELLOW)
            binding.constraintLayoutBannerContainer.setBackgroundColor(
                resources.getColor(R.color.yellow_10, null)
            )
        else if (backgroundState == RED)
            binding.constraintLayoutBannerContainer.setBackgroundColor(
                resources.getColor(R.color.red_10, null)
            )
    }

    /**
     * These are the only state strings that setBackgroundState recognises.
     */
    companion object {
        private const val YELLOW = "yellow"
        private const val RED = "red"
    }
}
