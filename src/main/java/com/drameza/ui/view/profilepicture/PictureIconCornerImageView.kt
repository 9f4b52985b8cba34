/*
 * A profile picture card with a small image pinned to one of its corners, all set up once from XML
 * attributes. The init block reads the styleable values, styles and insets the inner
 * PictureIconView, then sizes, anchors, fills and shows or hides the corner image. The card margin
 * read there is also used by onMeasure to enlarge exact measure specs. The public methods either
 * forward picture loading to the inner PictureIconView or change the corner image afterwards.
 */
package com.drameza.ui.view.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.drameza.ui.R
import com.drameza.ui.databinding.PictureIconCornerImageViewLayoutBinding
import com.drameza.ui.view.showImage
import com.drameza.ui.view.updateConstraints
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.model.DisconnectConstraint

class PictureIconCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as parent attaches the layout's views directly under this
     * ConstraintLayout, so both child getters below resolve against it.
     */
    private val binding = PictureIconCornerImageViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    val pictureIconViewProfilePicture: PictureIconView
        get() = binding.pictureIconViewProfilePicture

    val imageViewCornerImage: ImageView
        get() = binding.imageViewCornerImage

    /**
     * Assigned only in init and read on every measure pass, so it must be set before the first
     * layout.
     */
    private var pictureCardMargin: Int

    init {
        // Every attribute falls back to 0, except the position, which falls back to bottom-end; a
        // 0 source and 0 visibility mean no image set and visible.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PictureIconCornerImageView, 0, 0)
        val pictureCornerRadius = typedArray.getDimension(R.styleable.PictureIconCornerImageView_pictureCardRadius, 0f)
        val pictureCardElevation = typedArray.getDimension(R.styleable.PictureIconCornerImageView_pictureCardElevation, 0f)
        pictureCardMargin = typedArray.getDimension(R.styleable.PictureIconCornerImageView_pictureCardMargin, 0f).toInt()
        val cornerImageHeight = typedArray.getDimension(R.styleable.PictureIconCornerImageView_cornerImageHeight, 0f).toInt()
        val cornerImageWidth = typedArray.getDimension(R.styleable.PictureIconCornerImageView_cornerImageWidth, 0f).toInt()
        val cornerImageSrc = typedArray.getResourceId(R.styleable.PictureIconCornerImageView_cornerImageSrc, 0)
        val cornerImagePosition = typedArray.getInteger(R.styleable.PictureIconCornerImageView_cornerImagePosition, CORNER_IMAGE_POSITION_BOTTOM_END)
        val cornerImageVisibility = typedArray.getInteger(R.styleable.PictureIconCornerImageView_cornerImageVisibility, 0)

        // Both configure steps cast child layout params to ConstraintLayout.LayoutParams, which
        // holds because the children are inflated directly into this ConstraintLayout.
        configureProfilePicture(pictureCornerRadius, pictureCardElevation, pictureCardMargin)
        configureCornerImage(cornerImageHeight, cornerImageWidth, cornerImagePosition, cornerImageSrc, cornerImageVisibility)

        // Recycled only after every value has been read; reading the TypedArray after this point
        // is not allowed.
        typedArray.recycle()
    }

    /**
     * Grows exact sizes by the card margin so the content is not squeezed by the inset applied in
     * configureProfilePicture.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Only when both dimensions are EXACTLY is the size changed, for example 48 by 48 with a
        // margin of 4 becomes 52 by 52; AT_MOST or UNSPECIFIED in either dimension passes both
        // specs through unchanged.
        if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width + pictureCardMargin, widthMode),
                MeasureSpec.makeMeasureSpec(height + pictureCardMargin, heightMode)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * The same margin goes on all four sides, insetting the card so its elevation shadow has room
     * inside this view.
     */
    private fun configureProfilePicture(pictureCornerRadius: Float, pictureCardElevation: Float, pictureCardMargin: Int) {
        pictureIconViewProfilePicture.radius = pictureCornerRadius
        pictureIconViewProfilePicture.cardElevation = pictureCardElevation
        val profilePictureLayoutParams = pictureIconViewProfilePicture.layoutParams as LayoutParams
        profilePictureLayoutParams.setMargins(pictureCardMargin, pictureCardMargin, pictureCardMargin, pictureCardMargin)
        pictureIconViewProfilePicture.layoutParams = profilePictureLayoutParams
    }

    private fun configureCornerImage(
        cornerImageHeight: Int,
        cornerImageWidth: Int,
        cornerImagePosition: Int,
        cornerImageSrc: Int,
        cornerImageVisibility: Int
    ) {
        // The dimensions come straight from the attributes, so a missing size gives 0, not
        // wrap_content.
        val cornerImageLayoutParams = imageViewCornerImage.layoutParams as LayoutParams
        cornerImageLayoutParams.height = cornerImageHeight
        cornerImageLayoutParams.width = cornerImageWidth
        imageViewCornerImage.layoutParams = cornerImageLayoutParams

        // Each case removes the two constraints opposite the chosen corner, so the image stays
        // held only by the sides of that corner; the else branch covers bottom-end and any
        // unrecognised value.
        val listOfDisconnectConstraint =
            when (cornerImagePosition) {
                CORNER_IMAGE_POSITION_TOP_START ->
                    listOf(
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.END),
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.BOTTOM),
                    )
                CORNER_IMAGE_POSITION_TOP_END ->
                    listOf(
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.START),
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.BOTTOM),
                    )
                CORNER_IMAGE_POSITION_BOTTOM_START ->
                    listOf(
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.END),
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.TOP),
                    )
                else ->
                    listOf(
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.START),
                        DisconnectConstraint(R.id.imageView_cornerImage, ConstraintSet.TOP),
                    )
            }
        // Applies the removals to this layout's constraint set through the updateConstraints
        // extension.
        updateConstraints(listOfDisconnectConstraint)

        // 0 means no cornerImageSrc attribute was given, so whatever the layout sets is kept.
        if (cornerImageSrc != 0) {
            imageViewCornerImage.showImage(cornerImageSrc)
        }

        // Attribute values: 1 = invisible, 2 = gone, anything else = visible
        imageViewCornerImage.visibility =
            when (cornerImageVisibility) {
                1 -> INVISIBLE
                2 -> GONE
                else -> VISIBLE
            }
    }

    /**
     * Forwards to the inner view without a placeholder argument, so PictureIconView's default
     * placeholder is always used from here.
     */
    fun loadPictureOrShowText(
        imageResizeHeight: Int = 48,
        imageResizeWidth: Int = 48,
        imageUrl: String,
        text: String,
        @ColorRes textViewBackgroundColor: Int = 0
    ) {
        pictureIconViewProfilePicture.loadPictureOrShowText(imageResizeHeight, imageResizeWidth, imageUrl, text, textViewBackgroundColor)
    }

    /**
     * A margin of -1 tells the inner view to leave the image's existing margins alone.
     */
    fun loadPictureDrawable(
        @DrawableRes drawableRes: Int,
        @ColorRes imageViewBackgroundColor: Int,
        imageViewMargin: Int = -1
    ) {
        pictureIconViewProfilePicture.loadDrawable(drawableRes, imageViewBackgroundColor, imageViewMargin)
    }

    /**
     * Replaces the corner image at runtime, after the source set from XML in init.
     */
    fun setCornerImageResource(@DrawableRes drawableRes: Int) {
        imageViewCornerImage.showImage(drawableRes)
    }

    /**
     * Overrides the visibility chosen by the cornerImageVisibility attribute.
     */
    fun setIsCornerImageVisible(isVisible: Boolean) {
        imageViewCornerImage.visibleWhen(isVisible)
    }

    /**
     * Private constants for the integer values of the cornerImagePosition attribute; bottom-end
     * (3) is the default when the attribute is absent.
     */
    private companion object {
        @Deprecated("", ReplaceWith("In PictureIconCornerImageView class use CornerImagePosition value"))
        const val CORNER_IMAGE_POSITION_TOP_START = 0

        @Deprecated("", ReplaceWith("In PictureIconCornerImageView class use CornerImagePosition value"))
        const val CORNER_IMAGE_POSITION_TOP_END = 1

        @Deprecated("", ReplaceWith("In PictureIconCornerImageView class use CornerImagePosition value"))
        const val CORNER_IMAGE_POSITION_BOTTOM_START = 2

        @Deprecated("", ReplaceWith("In PictureIconCornerImageView class use CornerImagePosition value"))
        const val CORNER_IMAGE_POSITION_BOTTOM_END = 3
    }
}
