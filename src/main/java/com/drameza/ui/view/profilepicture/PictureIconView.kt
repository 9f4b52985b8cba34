/*
 * A rounded card showing either a loaded picture or a text fallback in the same space. The init
 * block reads radius, elevation and a text appearance from XML and applies them.
 * loadPictureOrShowText shows the text at once and starts an image load that hides the text only
 * on success. loadDrawable instead shows a local drawable on a coloured background, optionally
 * insetting it.
 */
package com.drameza.ui.view.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.PictureIconViewLayoutBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.showImage
import com.drameza.ui.view.showText
import com.drameza.ui.view.toDp
import com.drameza.ui.view.visible

class PictureIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Attached directly under this card, so the card's own radius and elevation clip and lift the
     * picture and letter views.
     */
    private val binding: PictureIconViewLayoutBinding = PictureIconViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val imageViewProfilePicture: ImageView
        get() = binding.imageViewProfilePicture

    private val textViewLetter: TextView
        get() = binding.textViewLetter

    val constraintLayoutCardViewRoot: ConstraintLayout
        get() = binding.constraintLayoutCardViewRoot

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PictureIconView, 0, 0)
        val cardRadius = typedArray.getDimension(R.styleable.PictureIconView_cardRadius, 0f)
        val cardElevation = typedArray.getDimension(R.styleable.PictureIconView_cardElevation, 0f)
        // A missing textAppearance attribute yields 0, which is still passed to setTextAppearance
        // below.
        val textAppearance = typedArray.getResourceId(R.styleable.PictureIconView_textAppearance, 0)

        radius = cardRadius
        this.cardElevation = cardElevation
        textViewLetter.setTextAppearance(textAppearance)
        typedArray.recycle()
    }

    fun loadPictureOrShowText(
        imageResizeHeight: Int = 48,
        imageResizeWidth: Int = 48,
        imageUrl: String,
        text: String,
        @ColorRes textViewBackgroundColor: Int = 0,
        @DrawableRes picturePlaceholder: Int = R.drawable.default_image_placeholder
    ) {
        // With neither a URL nor text there is nothing to show, so the whole content is hidden; a
        // later call with data makes it visible again.
        if (imageUrl.isNullOrEmpty() && text.isNullOrEmpty()) {
            binding.root.gone()
            return
        }
        binding.root.visible()

        // Both resize values go through toDp with the display metrics before reaching loadImage as
        // its height and width.
        val imageHeightPx = imageResizeHeight.toDp(context.resources.displayMetrics)
        val imageWidthPx = imageResizeWidth.toDp(context.resources.displayMetrics)

        // The text is shown first so it acts as the fallback while the image loads and if loading
        // fails.
        textViewLetter.showText(text)
        // 0 means no colour was requested, so the letter keeps its current background.
        if (textViewBackgroundColor != 0) {
            textViewLetter.setBackgroundColor(resources.getColor(textViewBackgroundColor, null))
        }
        if (imageUrl.isNotEmpty()) {
            // The letter is hidden only in onSuccess, so on a failed load it stays visible, with
            // the placeholder in the image view.
            imageViewProfilePicture.loadImage(
                height = imageHeightPx,
                width = imageWidthPx,
                imageUrl = imageUrl,
                placeholderDrawableRes = picturePlaceholder,
                onSuccess = {
                    textViewLetter.gone()
                }
            )
            imageViewProfilePicture.visible()
        } else {
            // With text but no URL, only the letter remains visible.
            imageViewProfilePicture.gone()
        }
    }

    /**
     * Does not touch the letter view or the root's visibility, so a previously shown letter or
     * hidden root from loadPictureOrShowText stays as it was.
     */
    fun loadDrawable(
        @DrawableRes drawableRes: Int,
        @ColorRes imageViewBackgroundColor: Int,
        imageViewMargin: Int = -1
    ) {
        imageViewProfilePicture.showImage(drawableRes)
        // The colour fills the card's inner root, so it shows around the drawable when a margin
        // insets it.
        constraintLayoutCardViewRoot.setBackgroundColor(resources.getColor(imageViewBackgroundColor, null))
        // -1 is the sentinel for keeping the margins defined in the layout; any other value, 0
        // included, sets all four sides.
        if (imageViewMargin != -1) {
            val layoutParams = imageViewProfilePicture.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(imageViewMargin, imageViewMargin, imageViewMargin, imageViewMargin)
            imageViewProfilePicture.layoutParams = layoutParams
        }
    }
}
