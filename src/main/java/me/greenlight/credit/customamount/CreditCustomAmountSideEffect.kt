/*
 * Side effects the custom amount screen's model emits: forcing the last selection, closing with a
 * chosen amount, or opening rewards review with an amount, lastFour and request type.
 */
package me.greenlight.credit.customamount

import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType

sealed class CreditCustomAmountSideEffect {
    object ForceLastSelection : CreditCustomAmountSideEffect()
    data class CloseScreenWithResult(val amount: Double) : CreditCustomAmountSideEffect()
    data class NavigateToReviewRewardsScreen(val amount: Double, val lastFour: String, val type: CreditRewardsRedemptionRequestType) : CreditCustomAmountSideEffect()
}
