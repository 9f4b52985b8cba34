/*
 * A card that shows a picture loaded from a URL with a text letter as fallback, or a fixed
 * drawable on a colored background. Styled attributes set the card's radius and elevation and the
 * letter's text appearance once, at construction. loadPictureOrShowText always sets the letter
 * text first and lets only a successful image load hide it. loadDrawable instead fills the image
 * view directly from a resource and colors the root layout.
 */
package com.drameza.ui.invest.view.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.PictureIconViewLayoutBinding
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.loadImage
import com.drameza.ui.invest.view.showImage
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.toDp
import com.drameza.ui.invest.view.visible

class PictureIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attributeSet, defStyleAttr) {
    private val binding = PictureIconViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val imageViewProfilePicture get() = binding.imageViewProfilePicture
    private val textViewLetter get() = binding.textViewLetter
    val constraintLayoutCardViewRoot get() = binding.constraintLayoutCardViewRoot

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PictureIconView, 0, 0
        ).apply {
            val cardRadius = getDimension(R.styleable.PictureIconView_cardRadius, 0f)
            val cardElevation = getDimension(R.styleable.PictureIconView_cardElevation, 0f)
            val textAppearance =
                getResourceId(R.styleable.PictureIconView_textAppearance, 0)

            radius = cardRadius
            // Qualified because, inside this block, the local val of the same name shadows the
            // card's property.
            this@PictureIconView.cardElevation = cardElevation
            textViewLetter.setTextAppearance(textAppearance)

            recycle()
        }
    }

    fun loadPictureOrShowText(
        imageResizeHeight: Int = 48,
        imageResizeWidth: Int = 48,
        imageUrl: String,
        text: String,
        @ColorRes textViewBackgroundColor: Int = 0,
        picturePlaceholder: Int = R.drawable.default_image_placeholder
    ) {
        // With neither a URL nor text there is nothing to show, so the whole content is hidden. A
        // later call that has data makes it visible again.
        if (imageUrl.isEmpty() && text.isEmpty()) {
            binding.root.gone()
            return
        } else binding.root.visible()

        // The size defaults of 48 go through toDp with this screen's display metrics before they
        // reach loadImage.
        val displayMetrics = context.resources.displayMetrics
        val convertedResizeHeight = imageResizeHeight.toDp(displayMetrics)
        val convertedResizeWidth = imageResizeWidth.toDp(displayMetrics)

        textViewLetter.showText(text)

        // 0 means not set and keeps whatever background the letter already has.
        if (textViewBackgroundColor != 0) {
            textViewLetter.setBackgroundColor(
                resources.getColor(
                    textViewBackgroundColor,
                    null
                )
            )
        }

        // The image view is shown at once, but the letter is hidden only from onSuccess. Without a
        // URL, the image view is hidden and only the text remains.
        if (imageUrl.isNotEmpty()) {
            imageViewProfilePicture.loadImage(
                height = convertedResizeHeight,
                width = convertedResizeWidth,
                imageUrl = imageUrl,
                onSuccess = { textViewLetter.gone() },
                placeholderDrawableRes = picturePlaceholder
            )
            imageViewProfilePicture.visible()
        } else imageViewProfilePicture.gone()
    }

    fun loadDrawable(
        @DrawableRes drawableRes: Int,
        @ColorRes imageViewBackgroundColor: Int,
        imageViewMargin: Int = -1
    ) {
        imageViewProfilePicture.showImage(drawableRes)
        // The color goes on the root layout, not on the image view. It is resolved without any 0
        // check, so it must name a real color resource.
        constraintLayoutCardViewRoot.setBackgroundColor(
            resources.getColor(
                imageViewBackgroundColor,
                null
            )
        )

        // -1 keeps the current margins. Any other value is applied in pixels to all four sides,
        // which requires the image view's params to be ConstraintLayout.LayoutParams.
        if (imageViewMargin != -1) imageViewProfilePicture.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(imageViewMargin, imageViewMargin, imageViewMargin, imageViewMargin)
                layoutParams = this
            }
        }
    }
}
