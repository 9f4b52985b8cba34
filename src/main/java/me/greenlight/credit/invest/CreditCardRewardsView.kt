/*
 * A rounded CardView that inflates the card-rewards layout into itself and redraws whenever
 * cardRewardsState is assigned. The setter passes each non-null state to setUpViewBaseOnNewState.
 * That method sets the container background colour and the subtitle, and shows, hides or fills the
 * description and caption for that state.
 */
package me.greenlight.credit.invest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditLayoutCardRewardsComponentBinding

class CreditCardRewardsView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attributeSet, defStyleAttr) {
  // Inflated with this card as the parent, so the layout's views are attached to the card itself.
  private val binding: CreditLayoutCardRewardsComponentBinding =
      CreditLayoutCardRewardsComponentBinding.inflate(LayoutInflater.from(context), this)

  var cardRewardsState: CreditCardRewardsState? = null
    set(value) {
      field = value
      // Assigning null stores the value but leaves the views exactly as the last state drew them.
      value?.let { setUpViewBaseOnNewState(it) }
    }

  init {
    radius = resources.getDimension(R.dimen.dp_16)
  }

  private fun setUpViewBaseOnNewState(cardRewardsState: CreditCardRewardsState) {
    // Each branch sets visibility explicitly, because an earlier state may have hidden or shown
    // those views. NoCreditCardOrNotCreditRewards changes nothing, so the card keeps its previous
    // content.
    when (cardRewardsState) {
      is CreditCardRewardsState.NoAvailableRewards -> {

        binding.constraintLayoutCardRewardsComponentContainer.background =
            ContextCompat.getDrawable(context, R.color.black_5)
        binding.textViewCardRewardsComponentSubtitle.text =
            context.getString(
                R.string.credit_card_rewards_component_no_available_rewards_subtitle)
        // The description and caption are hidden, so only the subtitle remains visible.
        binding.textViewCardRewardsComponentDescription.gone()
        binding.textViewCardRewardsComponentCaption.gone()
      }
      is CreditCardRewardsState.AutoInvestOff -> {

        binding.constraintLayoutCardRewardsComponentContainer.background =
            ContextCompat.getDrawable(context, R.color.mint_10)
        // The amount arrives already formatted as currency by the factory.
        binding.textViewCardRewardsComponentSubtitle.text =
            context.getString(
                R.string.credit_card_rewards_component_auto_invest_off_subtitle,
                cardRewardsState.amount)
        binding.textViewCardRewardsComponentDescription.text =
            context.getString(R.string.credit_card_rewards_component_auto_invest_off_description)
        // The description is shown again in case NoAvailableRewards hid it.
        binding.textViewCardRewardsComponentDescription.visible()
        binding.textViewCardRewardsComponentCaption.gone()
      }
      is CreditCardRewardsState.AutoInvestOn -> {

        binding.constraintLayoutCardRewardsComponentContainer.background =
            ContextCompat.getDrawable(context, R.color.dark_violet_10)
        binding.textViewCardRewardsComponentSubtitle.text =
            context.getString(R.string.credit_card_rewards_component_auto_invest_on_subtitle)
        binding.textViewCardRewardsComponentDescription.text =
            context.getString(
                R.string.credit_card_rewards_component_auto_invest_on_description,
                cardRewardsState.ticker)
        binding.textViewCardRewardsComponentCaption.text =
            context.getString(
                R.string.credit_card_rewards_component_auto_invest_on_caption,
                cardRewardsState.nextInvestmentDate)
        binding.textViewCardRewardsComponentDescription.visible()
        // Both views are made visible again, since the other states may have hidden the caption.
        binding.textViewCardRewardsComponentCaption.visible()
      }
      is CreditCardRewardsState.NoCreditCardOrNotCreditRewards -> Unit
    }
  }
}
