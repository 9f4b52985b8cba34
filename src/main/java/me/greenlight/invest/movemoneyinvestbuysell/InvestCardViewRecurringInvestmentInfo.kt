/*
 * A custom CardView that inflates a recurring-investment info layout into itself and shows a title
 * above two rows, one for the asset and one for the recurrence, each with an icon, a title and a
 * description. During construction it reads two styled attributes, background colour and corner
 * radius, and falls back to invest_black_5 and invest_dp_24 when they are not set. The content is
 * filled in afterwards through setViewData, using a ViewData holding one ItemViewData per row.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestLayoutRecurringInvestmentInfoCardBinding

class InvestCardViewRecurringInvestmentInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The card itself is passed as the parent, so the inflated views become children of this card.
     */
    private val binding: InvestLayoutRecurringInvestmentInfoCardBinding = InvestLayoutRecurringInvestmentInfoCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs after the binding initializer above, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        setViewAttributesOrDefaults(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Both attributes are read from one TypedArray, which is recycled afterwards and must not be
     * touched after that.
     */
    private fun setViewAttributesOrDefaults(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) =
        context.obtainStyledAttributes(attrs, R.styleable.InvestCardViewRecurringInvestmentInfo, defStyleAttr, defStyleRes).let {
            applyCardBackgroundColorOrDefault(it)
            applyCornerRadiusOrDefault(it)
            it.recycle()
        }

    /**
     * Without the attribute, the card falls back to the invest_black_5 colour resource.
     */
    private fun applyCardBackgroundColorOrDefault(typedArray: TypedArray) = setCardBackgroundColor(typedArray.getColor(
            R.styleable.InvestCardViewRecurringInvestmentInfo_invest_glCardBackgroundColor,
            ContextCompat.getColor(context, R.color.invest_black_5)
        )
    )

    /**
     * The radius is read in pixels, and the default is the pixel value of invest_dp_24.
     */
    private fun applyCornerRadiusOrDefault(typedArray: TypedArray) = setRadius(
        typedArray.getDimension(
            R.styleable.InvestCardViewRecurringInvestmentInfo_invest_glCardCornerRadius,
            context.resources.getDimension(R.dimen.invest_dp_24)
        )
    )

    /**
     * Both rows are the same included layout, so each one exposes identically named views. The
     * icon is set as the background, not as the image source.
     */
    fun setViewData(data: ViewData) {
        binding.textViewTitle.setText(data.title)

        binding.viewRecurringInvestmentInvestment.also {
            it.imageViewItemIcon.setBackgroundResource(data.investAsset.iconRes)
            it.textViewItemTitle.setText(data.investAsset.title)
            it.textViewItemDescription.setText(data.investAsset.description)
        }

        binding.viewRecurringInvestmentRecurring.also {
            it.imageViewItemIcon.setBackgroundResource(data.recurrence.iconRes)
            it.textViewItemTitle.setText(data.recurrence.title)
            it.textViewItemDescription.setText(data.recurrence.description)
        }
    }

    /**
     * Holds all the text and icons for one card; the title sits above the two rows.
     */
    data class ViewData(
        val title: String,
        val investAsset: ItemViewData,
        val recurrence: ItemViewData
    ) {
        /**
         * iconRes must be a drawable resource id, because it is passed to setBackgroundResource.
         */
        data class ItemViewData(
            @DrawableRes val iconRes: Int,
            val title: String,
            val description: String,
        )
    }
}
