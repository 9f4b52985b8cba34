/*
 * Closed set of credit rewards cases; auto-invest on carries a ticker and next date, off carries
 * an amount, all as strings.
 */
package me.greenlight.invest.dependencies

/**
 * state of the credit card rewards
 */
sealed class CreditCardRewardsState {
    object NoCreditCardOrNotCreditRewards:CreditCardRewardsState()
    object NoAvailableRewards:CreditCardRewardsState()
    data class AutoInvestOn(val ticker:String, val nextInvestmentDate:String): CreditCardRewardsState()
    data class AutoInvestOff( val amount:String):CreditCardRewardsState()
}
