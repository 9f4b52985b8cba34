/*
 * Renders a card that compares one month's credit balance with its spend limit, using text and an
 * animated progress bar. Assigning velocityControl redraws the card. Assigning null is stored but
 * leaves the previous display in place. The init block records the progress bar's layout colors so
 * setUpView can restore them below the warning bands. setupInfo and setupProgressColor show the
 * warning chip and tint the bar.
 */
package me.greenlight.credit.home.monthlyspending

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import java.math.BigDecimal
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditMonthlySpendingComponentBinding
import me.greenlight.platform.core.data.credit.account.CreditVelocityControl

class CreditMonthlySpendingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding: CreditMonthlySpendingComponentBinding
    /**
     * Recorded once at construction, before any tint is applied, so the lowest band can put back
     * the layout's own colors.
     */
    private val defaultIndicatorColors: IntArray
    private val defaultTrackColor: Int

    var velocityControl: CreditVelocityControl? = null
        set(value) {
            field = value
            value?.let {
                setUpView(it)
            }
        }

    init {
        // Passing this as the parent attaches the inflated views directly to this card.
        binding = CreditMonthlySpendingComponentBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        defaultIndicatorColors = binding.linearProgressIndicatorMonthlySpendingComponent.indicatorColor
        defaultTrackColor = binding.linearProgressIndicatorMonthlySpendingComponent.trackColor

        // getDimension returns pixels, so the corner radius follows the screen density.
        radius = resources.getDimension(R.dimen.dp_16)
    }

    private fun setUpView(velocityControl: CreditVelocityControl) {
        val balance = velocityControl.balance
        val spendLimit = velocityControl.spendLimit
        // This one integer drives both the bar's fill and the choice of color band below.
        val balancePercentage = velocityControl.getSpendPercentage()
        with(binding) {
            appCompatTextViewMonthlySpendingComponentTitle.text = context.getString(
                R.string.credit_monthly_spending_title, velocityControl.monthName
            )
            // The true argument animates the bar from its current fill to the new value.
            linearProgressIndicatorMonthlySpendingComponent.setProgressCompat(
                balancePercentage,
                true
            )
            // The BigDecimal is parsed from the value's text form before currency formatting.
            appCompatTextViewMonthlySpendingComponentBalance.text =
                BigDecimal(balance.toString()).formatToUSCurrency()
            appCompatTextViewMonthlySpendingComponentSpendLimit.text =
                BigDecimal(spendLimit.toString()).formatToUSCurrency()

            // Order matters: 90 is checked before 75, so 92 turns red and 80 turns yellow. Below
            // 75 the chip is hidden and the default colors are restored.
            when {
                balancePercentage >= 90 -> {
                    setupInfo(balancePercentage, R.color.red_10)
                    setupProgressColor(R.color.pink_100, R.color.red_10)
                }
                balancePercentage >= 75 -> {
                    setupInfo(balancePercentage, R.color.yellow_10)
                    setupProgressColor(R.color.yellow_100, R.color.yellow_10)
                }
                else -> {
                    cardViewMonthlySpendingComponentInfo.gone()
                    // The spread operator passes the stored colors as varargs. These are already
                    // resolved color ints, while the warning bands resolve resource ids first.
                    linearProgressIndicatorMonthlySpendingComponent.setIndicatorColor(*defaultIndicatorColors)
                    linearProgressIndicatorMonthlySpendingComponent.trackColor = defaultTrackColor
                }
            }
        }
    }

    private fun setupProgressColor(indicatorColor: Int, indicatorBackgroundColor: Int) {
        binding.linearProgressIndicatorMonthlySpendingComponent.apply {
            // The resource ids are resolved to actual colors against the current context theme.
            setIndicatorColor(context.getColor(indicatorColor))
            trackColor = context.getColor(indicatorBackgroundColor)
        }
    }

    private fun setupInfo(balancePercentage: Int, backgroundColor: Int) {
        // The percentage is formatted into the chip's string resource.
        binding.appCompatTextViewMonthlySpendingComponentInfo.text = context.getString(
            R.string.credit_monthly_spending_chip_label,
            balancePercentage
        )
        binding.cardViewMonthlySpendingComponentInfo.setCardBackgroundColor(
            context.getColor(backgroundColor)
        )
        // The chip is shown only after its text and background are set, and the lowest band hides
        // it again.
        binding.cardViewMonthlySpendingComponentInfo.visible()
    }

}
