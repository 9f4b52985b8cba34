/*
 * Card that shows either a loaded picture or a text letter, sized from its inner container. In
 * init, radius and elevation come from XML, and a posted task gives the letter a minimum size from
 * the container once it has been laid out. loadPictureOrShowLetter then picks one of three
 * branches: hide everything when both inputs are empty, show the image when a URL exists, and
 * otherwise show the initials on a background chosen by position.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R

class PictureIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val view = inflate(context, R.layout.picture_icon_view_layout, this)
    private val imageContainer: CardView = view.findViewById(R.id.picture)
    private val image: ImageView = view.findViewById(R.id.image)
    private val letter: TextView = view.findViewById(R.id.letter)

    init {
        val displayMetrics = context.resources.displayMetrics
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PictureIconView, 0, 0)
        // The radius is read as a plain float and passed through toDp. The elevation is read as a
        // dimension, which is already in pixels.
        val cardRadius = typedArray.getFloat(R.styleable.PictureIconView_cardRadius, 0f)
        val cardElevation = typedArray.getDimension(R.styleable.PictureIconView_cardElevation, 0f)
        cardElevation.also { setCardElevation(it) }
        setRadius(cardRadius.toInt().toDp(displayMetrics).toFloat())

        // Posted so it runs after layout, when the container's height and width are set.
        imageContainer.post {
            (letter.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMinHeight = imageContainer.height.toDp(displayMetrics)
                matchConstraintMinWidth = imageContainer.width.toDp(displayMetrics)
            }.also { letter.layoutParams = it }
        }
        // Safe to recycle here, because the posted block reads only the views.
        typedArray.recycle()
    }

    fun loadPictureOrShowLetter(
        context: Context,
        imageResizeHeight: Int = imageContainer.height,
        imageResizeWidth: Int = imageContainer.width,
        imageUrl: String,
        initials: String,
        position: Int = 0
    ) {
        if (imageUrl.isEmpty() && initials.isEmpty()) {
            imageContainer.gone()
        } else {
            imageContainer.visible()
            val displayMetrics = context.resources.displayMetrics
            val height = imageResizeHeight.toDp(displayMetrics)
            val width = imageResizeWidth.toDp(context.resources.displayMetrics)
            // An empty imageUrl with non-empty initials falls through to the letter branch.
            if (imageUrl.isNotEmpty()) {
                letter.gone()
                image.visible()
                image.loadImage(height, width, imageUrl)
            } else {
                image.gone()
                letter.showText(initials)
                letter.setBackgroundColorToAppRefreshColorByPosition(position)
            }
        }
    }

}
