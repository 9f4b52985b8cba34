/*
 * Shows a profile picture card with a small image pinned to one of its corners, all set up from
 * custom XML attributes. The init block reads the styled attributes once. It sizes the card and
 * applies its corner radius, elevation and margin, then sizes, anchors, fills and shows or hides
 * the corner image. The margin is kept in a field so onMeasure can later enlarge exact measure
 * specs by it. After construction, callers fill the card through the loadPicture methods, which
 * forward to PictureIconView, and change the corner image through the two setters.
 */
package com.drameza.ui.invest.view.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GlInvestPictureIconCornerImageViewLayoutBinding
import com.drameza.ui.invest.view.model.DisconnectConstraint
import com.drameza.ui.invest.view.showImage
import com.drameza.ui.invest.view.updateConstraints
import com.drameza.ui.invest.view.visibleWhen

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors, so this view can
 * be built from code or inflated from XML.
 */
class GLPictureIconCornerImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    // Contains the picture card margin from borders to allow borders overlap
    private var pictureCardMargin: Int = 0

    /**
     * Declared before init because Kotlin runs initializers in order, and the init block reaches
     * both child views through this binding. Inflating with this as the parent places the layout
     * inside this view.
     */
    private val binding =
        GlInvestPictureIconCornerImageViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    val pictureIconViewProfilePicture get() = binding.pictureIconViewProfilePicture
    val imageViewCornerImage get() = binding.imageViewCornerImage

    init {
        // The TypedArray must not be read after recycle, so every attribute is read and applied
        // inside this block before the recycle call at its end.
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.GLPictureIconCornerImageView, 0, 0
        ).apply {
            // getDimension returns pixels as a Float, and absent attributes give 0, so an unstyled
            // card has no radius, elevation or margin.
            val pictureCardRadius =
                getDimension(R.styleable.GLPictureIconCornerImageView_gl_pictureCardRadius, 0f)
            val pictureCardElevation =
                getDimension(R.styleable.GLPictureIconCornerImageView_gl_pictureCardElevation, 0f)
            // Truncated to whole pixels, e.g. 8.75px becomes 8. It is stored in the field because
            // onMeasure needs it on every measure pass.
            pictureCardMargin =
                getDimension(R.styleable.GLPictureIconCornerImageView_gl_pictureCardMargin, 0f).toInt()
            // A missing size stays 0, and ConstraintLayout reads a 0 width or height as
            // match-constraint rather than as an empty view.
            val cornerImageHeight =
                getDimension(R.styleable.GLPictureIconCornerImageView_gl_cornerImageHeight, 0f).toInt()
            val cornerImageWidth =
                getDimension(R.styleable.GLPictureIconCornerImageView_gl_cornerImageWidth, 0f).toInt()
            val cornerImageSrc =
                getResourceId(R.styleable.GLPictureIconCornerImageView_gl_cornerImageSrc, 0)

            // Defaults to bottom end, so leaving out the attribute anchors the corner image there.
            val cornerImagePosition = getInteger(
                R.styleable.GLPictureIconCornerImageView_gl_cornerImagePosition,
                CORNER_IMAGE_POSITION_BOTTOM_END
            )

            val cornerImageVisibility =
                getInteger(R.styleable.GLPictureIconCornerImageView_gl_cornerImageVisibility, 0)

            configureProfilePicture(pictureCardRadius, pictureCardElevation, pictureCardMargin)
            configureCornerImage(
                cornerImageHeight,
                cornerImageWidth,
                cornerImagePosition,
                cornerImageSrc,
                cornerImageVisibility
            )
            recycle()
        }
    }


    /**
     * Override [onMeasure] method to allow dynamic extension of the CardView's margins
     * in order to permit overlap with outside views.
     *
     * Only works if EXACT dimensions are passed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The margin is added only when both modes are EXACTLY, once per axis, before super
        // measures. For example, an exact 100x100 spec with a margin of 8 becomes 108x108. AT_MOST
        // and UNSPECIFIED specs pass through unchanged, so wrap_content sizing gets no extra room.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY) {

            val newWidth = MeasureSpec.getSize(widthMeasureSpec) + pictureCardMargin
            val newHeight = MeasureSpec.getSize(heightMeasureSpec) + pictureCardMargin

            // The original EXACTLY mode is kept, so the layout is forced to the enlarged size.
            val newWidthSpec = MeasureSpec.makeMeasureSpec(newWidth, widthMode)
            val newHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, heightMode)

            super.onMeasure(newWidthSpec, newHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun configureProfilePicture(
        pictureCornerRadius: Float,
        pictureCardElevation: Float,
        pictureCardMargin: Int
    ) {
        pictureIconViewProfilePicture.apply {
            radius = pictureCornerRadius
            cardElevation = pictureCardElevation
            (layoutParams as LayoutParams).apply {
                // The same margin is set on all four sides. The cast holds only while the card's
                // params are ConstraintLayout.LayoutParams, and assigning the params back to the
                // view requests a new layout so the margins apply.
                setMargins(pictureCardMargin, pictureCardMargin, pictureCardMargin, pictureCardMargin)
                layoutParams = this
            }
        }
    }

    private fun configureCornerImage(
        cornerImageHeight: Int,
        cornerImageWidth: Int,
        cornerImagePosition: Int,
        cornerImageSrc: Int,
        cornerImageVisibility: Int
    ) {

        // Configuring image height and width
        imageViewCornerImage.apply {
            (layoutParams as LayoutParams).apply {
                // These are pixel sizes from the attributes. Reassigning layoutParams on the image
                // view applies them.
                height = cornerImageHeight
                width = cornerImageWidth
                layoutParams = this
            }
        }

        // The position selects which two sides of the corner image are passed to updateConstraints
        // as DisconnectConstraint entries. The pair is always the horizontally opposite side plus
        // the vertically opposite side, e.g. TOP_START names END and BOTTOM.
        updateConstraints(
            when (cornerImagePosition) {

                CORNER_IMAGE_POSITION_TOP_START -> {
                    listOf(
                        DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.END
                        ), DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.BOTTOM
                        )
                    )
                }

                CORNER_IMAGE_POSITION_TOP_END -> {
                    listOf(
                        DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.START
                        ), DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.BOTTOM
                        )
                    )
                }

                CORNER_IMAGE_POSITION_BOTTOM_START -> {
                    listOf(
                        DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.END
                        ), DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.TOP
                        )
                    )
                }

                else -> {
                    // Handles BOTTOM_END and any unknown value, naming START and TOP.
                    listOf(
                        DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.START
                        ), DisconnectConstraint(
                            R.id.imageView_cornerImage,
                            ConstraintSet.TOP
                        )
                    )
                }
            }
        )

        // 0 is the getResourceId default for an unset attribute, so no showImage call is made in
        // that case.
        if (cornerImageSrc != 0) imageViewCornerImage.showImage(
            cornerImageSrc
        )

        // Attribute values: 1 = invisible, 2 = gone, anything else = visible
        imageViewCornerImage.visibility = when (cornerImageVisibility) {

            1 -> {
                View.INVISIBLE
            }

            2 -> {
                View.GONE
            }

            else -> {
                View.VISIBLE
            }
        }
    }

    /**
     * Forwards to the card unchanged. The card's own picturePlaceholder default always applies,
     * because this wrapper has no such parameter.
     */
    fun loadPictureOrShowText(
        imageResizeHeight: Int = 48,
        imageResizeWidth: Int = 48,
        imageUrl: String,
        text: String,
        @ColorRes textViewBackgroundColor: Int = 0,
    ) {
        pictureIconViewProfilePicture.loadPictureOrShowText(
            imageResizeHeight,
            imageResizeWidth,
            imageUrl,
            text,
            textViewBackgroundColor
        )
    }

    /**
     * The default of -1 leaves the inner image's margins as they are.
     */
    fun loadPictureDrawable(
        @DrawableRes drawableRes: Int,
        @ColorRes imageViewBackgroundColor: Int,
        imageViewMargin: Int = -1
    ) {
        pictureIconViewProfilePicture.loadDrawable(
            drawableRes,
            imageViewBackgroundColor,
            imageViewMargin
        )
    }

    /**
     * These two setters are the runtime counterparts of the gl_cornerImageSrc and
     * gl_cornerImageVisibility attributes read in init.
     */
    fun setCornerImageResource(@DrawableRes drawableRes: Int) =
        imageViewCornerImage.showImage(drawableRes)

    fun setIsCornerImageVisible(isVisible: Boolean) = imageViewCornerImage.visibleWhen(isVisible)

    private companion object {

        // These values of gl_cornerImagePosition are compared in configureCornerImage. Anything
        // other than 0 to 2 is handled like BOTTOM_END.
        const val CORNER_IMAGE_POSITION_TOP_START = 0

        const val CORNER_IMAGE_POSITION_TOP_END = 1

        const val CORNER_IMAGE_POSITION_BOTTOM_START = 2

        const val CORNER_IMAGE_POSITION_BOTTOM_END = 3
    }
}
