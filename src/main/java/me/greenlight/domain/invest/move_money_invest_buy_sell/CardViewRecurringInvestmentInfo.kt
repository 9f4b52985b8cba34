/*
 * Custom card that inflates a recurring-investment layout as its own children, styles itself from
 * XML attributes when constructed, and fills its text and icons from a ViewData. Construction
 * reads a styled-attribute array, applies a background color and a corner radius, falls back to
 * fixed resources when either attribute is absent, then recycles the array. Callers then push
 * content through setViewData, which writes the title plus one asset row and one recurrence row,
 * each taken from an ItemViewData.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import me.greenlight.R
import me.greenlight.databinding.LayoutRecurringInvestmentInfoCardBinding

class CardViewRecurringInvestmentInfo @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : CardView(
  context,
  attrs,
  defStyleAttr
) {

  /**
   * These hold resource IDs, not resolved values; the context turns them into a color or a
   * dimension only when an attribute is missing.
   */
  private companion object {
    const val DEFAULT_CARD_BACKGROUND_COLOR: Int = R.color.black_5

    const val DEFAULT_CARD_CORNER_RADIUS: Int = R.dimen.dp_24
  }

  private val binding = LayoutRecurringInvestmentInfoCardBinding.inflate(
    LayoutInflater.from(context),
    this
  )

  init {
    setViewAttributesOrDefaults(
      attrs,
      defStyleAttr,
      defStyleRes
    )
  }

  private fun setViewAttributesOrDefaults(
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    // defStyleRes is used only for this lookup and is not passed to the CardView constructor. Both
    // readers run before recycle because a recycled TypedArray can no longer be read.
    context.obtainStyledAttributes(
      attrs,
      R.styleable.CardViewRecurringInvestmentInfo,
      defStyleAttr,
      defStyleRes
    ).apply {
      applyCardBackgroundColorOrDefault(this)
      applyCornerRadiusOrDefault(this)

      recycle()
    }
  }

  private fun applyCardBackgroundColorOrDefault(typedArray: TypedArray) {
    // The indexes 0 and 1 used by these readers are positions in the styleable array, so they
    // depend on the order in which its attributes are declared.
    setCardBackgroundColor(
      typedArray.getColor(
        0,
        ContextCompat.getColor(context, DEFAULT_CARD_BACKGROUND_COLOR)
      )
    )
  }

  private fun applyCornerRadiusOrDefault(typedArray: TypedArray) {
    radius = typedArray.getDimension(
      1,
      context.resources.getDimension(DEFAULT_CARD_CORNER_RADIUS)
    )
  }

  fun setViewData(data: ViewData) {
    binding.textViewTitle.text = data.title
    // Each icon is set as the view's background, not as its image source.
    binding.viewRecurringInvestmentInvestment.imageViewItemIcon.setBackgroundResource(data.investAsset.iconRes)
    binding.viewRecurringInvestmentInvestment.textViewItemTitle.text = data.investAsset.title
    binding.viewRecurringInvestmentInvestment.textViewItemDescription.text = data.investAsset.description
    binding.viewRecurringInvestmentRecurring.imageViewItemIcon.setBackgroundResource(data.recurrence.iconRes)
    binding.viewRecurringInvestmentRecurring.textViewItemTitle.text = data.recurrence.title
    binding.viewRecurringInvestmentRecurring.textViewItemDescription.text = data.recurrence.description
  }

  data class ViewData(
    val title: String,
    val investAsset: ItemViewData,
    val recurrence: ItemViewData,
  ) {

    data class ItemViewData(
      @DrawableRes
      val iconRes: Int,
      val title: String,
      val description: String
    )
  }
}
