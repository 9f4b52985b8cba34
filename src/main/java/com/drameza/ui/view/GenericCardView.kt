/*
 * A card with an image, title and body whose content comes from XML attributes. The constructor
 * inflates the binding into the card, caches the three child views, sets a 16dp corner radius and
 * then calls loadStateFromAttrs. That method reads the image height (200dp by default), image
 * resource, title and body and applies them, recycling the TypedArray in finally even if reading
 * throws.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.drameza.ui.R
import com.drameza.ui.databinding.GenericCardViewBinding

class GenericCardView : CardView {

    private val binding: GenericCardViewBinding
    private val cardImage: AppCompatImageView
    private val titleTextview: AppCompatTextView
    private val bodyTextView: AppCompatTextView

    /**
     * This is the only constructor, so the card can't be built from code without an AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val inflater = LayoutInflater.from(context)
        binding = GenericCardViewBinding.inflate(inflater, this, true)

        cardImage = binding.image
        titleTextview = binding.title
        bodyTextView = binding.body

        // applyDimension turns dp into pixels: at density 2.0, 16dp gives a 32px radius.
        radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        );

        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        // Only reached when a caller passes null directly, since the constructor's attrs is
        // non-null.
        if (attrs == null) {
            return
        }
        var styledAttrs: TypedArray? = null
        try {
            styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.GenericCardView, 0, 0)

            // At density 3.0, 200dp becomes 600px; toInt drops any fraction.
            val defaultHeight: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                resources.displayMetrics
            ).toInt()

            val desiredHeight = styledAttrs.getDimensionPixelSize(
                R.styleable.GenericCardView_imageHeight,
                defaultHeight
            )
            // Gives 0 when the attribute is missing, and that 0 still goes to setImage.
            val imageSrc = styledAttrs.getResourceId(
                R.styleable.GenericCardView_imageSrc,
                0
            )
            // getString returns null when the attribute is absent, and that null goes straight to
            // the text view.
            val title = styledAttrs.getString(
                R.styleable.GenericCardView_titleText
            )
            val body = styledAttrs.getString(
                R.styleable.GenericCardView_bodyText
            )

            // Changes the height on the params object the inflated layout already gave the image.
            cardImage.layoutParams.height = desiredHeight
            cardImage.setImage(imageSrc)
            titleTextview.text = title
            bodyTextView.text = body
        } finally {
            // styledAttrs stays null if obtainStyledAttributes throws, hence the safe call.
            styledAttrs?.recycle()
        }
    }
}
