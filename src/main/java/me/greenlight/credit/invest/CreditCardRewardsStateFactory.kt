/*
 * Turns a CreditRewardsStatusResponse into a CreditCardRewardsState by matching its status string
 * against the companion constants. The instrument and amount fields feed only the two rewards
 * states.
 */
package me.greenlight.credit.invest

import javax.inject.Inject

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isZero
import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse

class CreditCardRewardsStateFactory @Inject constructor() {

  fun createCardRewardsState(
    creditRewardsStatusResponse: CreditRewardsStatusResponse
  ): CreditCardRewardsState =
      creditRewardsStatusResponse.run {

        val instrument = creditRewardsStatusResponse.instrument

        // Any status outside the four constants falls to the else branch, which gives the same
        // result as NO_CREDIT_CARD.
        when (status) {
          NO_CREDIT_CARD -> CreditCardRewardsState.NoCreditCardOrNotCreditRewards
          // A null instrument or symbol gives an empty ticker, and nextInvestmentDate passes
          // through unformatted.
          CREDIT_REWARDS_AUTOINVEST ->
              CreditCardRewardsState.AutoInvestOn(
                  ticker = instrument?.symbol ?: "", nextInvestmentDate = nextInvestmentDate)
          NO_CREDIT_REWARDS -> CreditCardRewardsState.NoAvailableRewards
          // A zero amount is treated as having no rewards, so the card never offers a zero sum.
          // Otherwise the amount is formatted as US currency before the view gets it.
          CREDIT_REWARDS_NO_AUTO ->
              if (amount.isZero()) {
                CreditCardRewardsState.NoAvailableRewards
              } else {
                CreditCardRewardsState.AutoInvestOff(amount.formatToUSCurrency())
              }
          else -> CreditCardRewardsState.NoCreditCardOrNotCreditRewards
        }
      }

  /**
   * These are the exact status strings the mapping compares against, so changing a value breaks
   * that match.
   */
  companion object {
    const val NO_CREDIT_CARD = "NO_CREDIT_CARD"
    const val CREDIT_REWARDS_AUTOINVEST = "CREDIT_REWARDS_AUTOINVEST"
    const val NO_CREDIT_REWARDS = "NO_CREDIT_REWARDS"
    const val CREDIT_REWARDS_NO_AUTO = "CREDIT_REWARDS_NO_AUTO"
  }
}
