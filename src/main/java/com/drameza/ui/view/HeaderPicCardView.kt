/*
 * Profile-picture card whose look comes from XML attributes at construction: a white border, a
 * 48dp mini size and a bottom indicator. The property initializers above init run first, so the
 * layout is inflated and the card and indicator exist before loadStateFromAttrs reads the
 * attributes. setHeaderPicture later shows the image view and has Picasso load a URL into it,
 * fitted and center-cropped.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.drameza.ui.R
import com.squareup.picasso.Picasso

class HeaderPicCardView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val view = inflate(context, R.layout.header_pic_cardview, this)

    private val cardView: MaterialCardView = view.findViewById(R.id.card_view)

    private val ivProfilePicture: ImageView = view.findViewById(R.id.pic)

    private val bottomIndicator: CardView = view.findViewById(R.id.bottom_indicator)

    init {
        loadStateFromAttrs(attrs)
    }

    /**
     * It is public and can run again. The border and mini size are only ever switched on, never
     * off. The indicator's visibility is set on every call.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return


        // Declared outside try so finally recycles it only if obtainStyledAttributes returned.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderPicCardView, 0, 0)

            val borderVisible =
                typedArray.getBoolean(R.styleable.HeaderPicCardView_borderVisible, false)

            val useMiniSize =
                typedArray.getBoolean(R.styleable.HeaderPicCardView_useMiniSize, false)

            val bottomIndicatorVisible = typedArray.getBoolean(
                R.styleable.HeaderPicCardView_bottomIndicatorVisible,
                false
            )

            if (borderVisible) {
                cardView.strokeColor = context.resources.getColor(R.color.white, null)
                // The stroke width is in raw pixels, not dp.
                cardView.strokeWidth = 6
            }

            if (useMiniSize) {
                // Converts 48dp to pixels, e.g. 144 px at density 3.
                val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48f,
                    resources.displayMetrics
                ).toInt()

                // Edits the existing params and assigns them back, which requests a new layout.
                // The cast assumes the card sits in a ConstraintLayout and throws otherwise.
                cardView.layoutParams = cardView.layoutParams.also {
                    it as LayoutParams
                    it.width = size
                    it.height = size
                }
            }

            bottomIndicator.visibleWhen(bottomIndicatorVisible)

        } finally {
            typedArray?.recycle()
        }
    }

    fun setHeaderPicture(picture: String) {
        ivProfilePicture.visible()
        Picasso.get().load(picture)
            .noFade()
            .fit()
            .centerCrop()
            .into(ivProfilePicture)
    }
}
