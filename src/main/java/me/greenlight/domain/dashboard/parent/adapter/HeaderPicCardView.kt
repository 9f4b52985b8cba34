/*
 * Round profile-picture card with an optional bottom bar, set up once from XML attributes when
 * inflated. The layout is inflated and its views are found during property initialisation. Kotlin
 * runs that before the constructor body, so loadStateFromAttrs can use them. Stroke, extra-large
 * size and bottom-bar visibility are read from the styleable array.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.drameza.ui.view.visibleWhen
import me.greenlight.R

@Deprecated(message = "Use com.drameza.ui.view.profilePicture.PictureIconView")
class HeaderPicCardView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadStateFromAttrs(attrs)
    }

    private val root = inflate(context, R.layout.header_pic_cardview, this)
    private val cardView = root.findViewById<MaterialCardView>(R.id.card_view)
    private val bottomIndicator = root.findViewById<CardView>(R.id.bottom_indicator)

    fun loadStateFromAttrs(attrs: AttributeSet?) {

        if (attrs == null) return

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderPicCardView,
            0,
            0
        )

        try {
            // Set cardView state from values pulled from xml
            val showStroke = array.getBoolean(0, false)
            val useExtraLargeSize =
                array.getBoolean(2, false)
            val showIndicator =
                array.getBoolean(1, false)

            if (showStroke) {
                cardView.strokeColor = context.resources.getColor(R.color.white_100, null)
                // The width is six pixels, not dp, so its look varies with screen density.
                cardView.strokeWidth = 6
            }
            if (useExtraLargeSize) {
                // size the card at 48dp in both directions
                val realWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48F,
                    resources.displayMetrics
                ).toInt()

                val existingLayoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
                existingLayoutParams.height = realWidth
                existingLayoutParams.width = realWidth
                cardView.layoutParams = existingLayoutParams
            }

            bottomIndicator.visibleWhen(showIndicator)
        } finally {
            // Placed in finally so the typed array is recycled even if reading or sizing throws.
            array.recycle()
        }
    }
}
