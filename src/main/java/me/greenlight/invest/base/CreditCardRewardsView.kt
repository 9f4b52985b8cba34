/*
 * A card-shaped view that shows a credit card rewards panel, whose colour and texts follow the
 * CreditCardRewardsState it is given. Assigning cardRewardsState redraws the inflated layout: each
 * known state sets the container background and subtitle, then shows or hides the description and
 * caption. The corner radius is fixed once at creation.
 */
package me.greenlight.invest.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestLayoutCreditCardRewardsComponentBinding
import me.greenlight.invest.dependencies.CreditCardRewardsState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CreditCardRewardsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout directly as the card's child.
     */
    private val binding = InvestLayoutCreditCardRewardsComponentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Assigning null stores it but leaves whatever was last drawn on screen.
     */
    var cardRewardsState: CreditCardRewardsState? = null
        set(value) {
            field = value
            value?.let { setUpViewBaseOnNewState(it) }
        }

    init {
        // The radius comes from a dimension resource, so it scales with screen density.
        setRadius(resources.getDimension(R.dimen.invest_dp_16))
    }

    /**
     * Every branch sets visibility explicitly because the same views are reused across changes;
     * moving from AutoInvestOn to NoAvailableRewards must hide the caption and description that
     * were shown.
     */
    private fun setUpViewBaseOnNewState(cardRewardsState: CreditCardRewardsState) {
        when (cardRewardsState) {
            is CreditCardRewardsState.AutoInvestOff -> {
                binding.constraintLayoutCardRewardsComponentContainer.background =
                    ContextCompat.getDrawable(context, R.color.invest_mint_10)
                // The reward amount is formatted into the subtitle string; only this state fills a
                // placeholder in the subtitle.
                binding.textViewCardRewardsComponentSubtitle.text =
                    context.getString(
                        R.string.credit_card_rewards_component_auto_invest_off_subtitle,
                        cardRewardsState.amount
                    )
                binding.textViewCardRewardsComponentDescription.text = context.getString(
                    R.string.credit_card_rewards_component_auto_invest_off_description
                )
                binding.textViewCardRewardsComponentDescription.visible()
                // The caption is hidden but keeps any text an earlier AutoInvestOn state set.
                binding.textViewCardRewardsComponentCaption.gone()
            }
            is CreditCardRewardsState.AutoInvestOn -> {
                binding.constraintLayoutCardRewardsComponentContainer.background =
                    ContextCompat.getDrawable(context, R.color.invest_dark_violet_10)
                binding.textViewCardRewardsComponentSubtitle.text = context.getString(
                    R.string.credit_card_rewards_component_auto_invest_on_subtitle
                )
                binding.textViewCardRewardsComponentDescription.text = context.getString(
                    R.string.credit_card_rewards_component_auto_invest_on_description,
                    cardRewardsState.ticker
                )
                // Only the AutoInvestOn state sets a caption, filled with the next investment
                // date.
                binding.textViewCardRewardsComponentCaption.text = context.getString(
                    R.string.credit_card_rewards_component_auto_invest_on_caption,
                    cardRewardsState.nextInvestmentDate
                )
                binding.textViewCardRewardsComponentDescription.visible()
                binding.textViewCardRewardsComponentCaption.visible()
            }
            is CreditCardRewardsState.NoAvailableRewards -> {
                binding.constraintLayoutCardRewardsComponentContainer.background =
                    ContextCompat.getDrawable(context, R.color.invest_black_5)
                binding.textViewCardRewardsComponentSubtitle.text = context.getString(
                    R.string.credit_card_rewards_component_no_available_rewards_subtitle
                )
                // With no rewards, only the subtitle stays visible on the grey background.
                binding.textViewCardRewardsComponentDescription.gone()
                binding.textViewCardRewardsComponentCaption.gone()
            }
            else -> Unit
        }
    }
}
