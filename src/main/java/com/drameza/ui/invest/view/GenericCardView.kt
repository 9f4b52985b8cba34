/*
 * A CardView with an image, a title and a body whose contents come only from XML attributes.
 * Construction inflates the layout, sets a 16dp corner radius and then loads the attributes.
 * loadStateFromAttrs is public and can be called again with another attribute set to reapply them.
 * The only constructor requires a non-null AttributeSet. Missing attributes give a 200dp image
 * height, image resource 0 and null texts.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GenericCardViewBinding

class GenericCardView(context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {
    
    private val binding: GenericCardViewBinding =
        GenericCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val cardImage: AppCompatImageView = binding.image
    private val titleTextview: AppCompatTextView = binding.title
    private val bodyTextView: AppCompatTextView = binding.body

    init {
        // Converts 16dp to pixels using the display density; at density 2.0 this gives a 32px
        // radius.
        radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16F, context.resources.displayMetrics)

        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        var attributeArray: TypedArray? = null
        // The finally block recycles the array even if a read throws, and the null check covers a
        // throw from obtainStyledAttributes itself.
        try {
            attributeArray = context.obtainStyledAttributes(
                attrs, R.styleable.GenericCardView, 0, 0)

            val height = attributeArray.getDimensionPixelSize(
                R.styleable.GenericCardView_imageHeight,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200F, resources.displayMetrics).toInt()
                )

            val imageSrc = attributeArray.getResourceId(
                R.styleable.GenericCardView_imageSrc, 0)

            val title = attributeArray.getString(
                R.styleable.GenericCardView_titleText)

            val body = attributeArray.getString(
                R.styleable.GenericCardView_bodyText)

            // The height is written into the image's existing layout params, which must already
            // exist from the inflated layout.
            cardImage.layoutParams.height = height
            cardImage.setImage(imageSrc)
            titleTextview.text = title
            bodyTextView.text = body
        } finally {
            attributeArray?.recycle()
        }
    }
}
