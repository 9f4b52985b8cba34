/*
 * Shows a money amount split across a dollar view, an integer view and a cents view. All three are
 * colored red for negative amounts and green otherwise, or with one custom color when one is set.
 * Rendering happens only inside the amount setter, so setFontColor and setTextSize just store
 * values, which take effect on the next non-null amount assignment.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.util.math.BigHelper

class PrimaryMoneyTextView : LinearLayout {
    var customColor: Int? = null
    /**
     * Assigning null is ignored and leaves the previous text, colors and stored value unchanged.
     */
    var amount: BigDecimal? = null
        set(value) {
            if (value == null)
                return

            val integerText = BigHelper.formatInteger(value)
            // Cents are formatted from the absolute value, so for -12.50 the fraction text comes
            // from 12.50.
            val centsText = BigHelper.formatFraction(value.abs())
            findViewById<TextView>(R.id.integer_view).text = integerText
            findViewById<TextView>(R.id.cents_view).text = centsText
            // TextView.textSize is assigned in scaled pixel units; when customFontSize is false,
            // the sizes from the layout stay as they are.
            if (customFontSize) {
                findViewById<TextView>(R.id.dollar_view).textSize = dollarViewTextSize
                findViewById<TextView>(R.id.integer_view).textSize = integerViewTextSize
                findViewById<TextView>(R.id.cents_view).textSize = centsViewTextSize
            }
            val red = ContextCompat.getColor(context, R.color.red)
            val green = ContextCompat.getColor(context, R.color.new_green_font)
            // A custom color takes precedence over the sign; zero is not less than zero, so it is
            // shown green.
            if (customColor != null) {
                findViewById<TextView>(R.id.dollar_view).setTextColor(customColor ?: green)
                findViewById<TextView>(R.id.integer_view).setTextColor(customColor ?: green)
                findViewById<TextView>(R.id.cents_view).setTextColor(customColor ?: green)
            } else if (BigHelper.lt(value, BigDecimal.ZERO)) {
                findViewById<TextView>(R.id.dollar_view).setTextColor(red)
                findViewById<TextView>(R.id.integer_view).setTextColor(red)
                findViewById<TextView>(R.id.cents_view).setTextColor(red)
            } else {
                findViewById<TextView>(R.id.dollar_view).setTextColor(green)
                findViewById<TextView>(R.id.integer_view).setTextColor(green)
                findViewById<TextView>(R.id.cents_view).setTextColor(green)
            }
            invalidate()
            // The backing field is written only after the views are updated.
            field = value
        }
    var customFontSize: Boolean = false
    var dollarViewTextSize: Float = 0f
    var integerViewTextSize: Float = 0f
    var centsViewTextSize: Float = 0f
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.primary_money_text_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    fun setFontColor(colorId: Int) {
        // Takes a color resource id and stores the resolved color value, not the id.
        customColor = ContextCompat.getColor(context, colorId)
    }

    /**
     * Only stores the sizes, which apply the next time amount is set to a non-null value.
     */
    fun setTextSize(customFontSize: Boolean, dollarViewTextSize: Float, integerViewTextSize: Float, centsViewTextSize: Float) {
        this.customFontSize = customFontSize
        this.dollarViewTextSize = dollarViewTextSize
        this.integerViewTextSize = integerViewTextSize
        this.centsViewTextSize = centsViewTextSize
    }
}
