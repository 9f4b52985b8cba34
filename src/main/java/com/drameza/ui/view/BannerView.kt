/*
 * Inflates a card with a title, subtitle and image, and exposes setters that fill them from plain
 * values. The container background is tinted according to a colour name string.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.drameza.ui.R
import com.drameza.ui.databinding.BannerViewBinding

/**
 * Custom view for banners drawing users attention on important notices.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : CardView(context, attrs, defStyleAttrs) {

    companion object {
        private const val RED = "red"
        private const val YELLOW = "yellow"
    }

    private val binding: BannerViewBinding =
        BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBannerTitleText(text: String) {
        binding.textViewBannerTitle.text = text
    }

    fun setBannerSubtitleText(text: String) {
        binding.textViewBannerSubtitle.text = text
    }

    /**
     * A null URL leaves the current image untouched.
     */
    fun loadBannerImage(imageUrl: String?) {
        imageUrl?.let {
            binding.imageViewBanner.loadImage(it, null)
        }
    }

    fun setBackgroundState(backgroundState: String) {
        // Only the exact lowercase strings "red" and "yellow" change the background. Any other
        // value keeps the current colour.
        when (backgroundState) {
            YELLOW -> binding.constraintLayoutBannerContainer.setBackgroundColor(resources.getColor(R.color.yellow_10, null))
            RED -> binding.constraintLayoutBannerContainer.setBackgroundColor(resources.getColor(R.color.red_10, null))
        }
    }
}
