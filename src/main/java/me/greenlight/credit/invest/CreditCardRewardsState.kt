/*
 * A closed set of four card-rewards states: CreditCardRewardsStateFactory builds them from a
 * status response, and CreditCardRewardsView draws each one.
 */
package me.greenlight.credit.invest

sealed class CreditCardRewardsState {
  object NoCreditCardOrNotCreditRewards : CreditCardRewardsState()

  data class AutoInvestOn(val ticker: String, val nextInvestmentDate: String) :
      CreditCardRewardsState()

  data class AutoInvestOff(val amount: String) : CreditCardRewardsState()

  object NoAvailableRewards : CreditCardRewardsState()
}
