/*
 * Defines the one-off events the review redemption view model emits for the screen: two navigation
 * targets, a success toast carrying the redeemed amount and type, and showing or hiding a loading
 * toast.
 */
package me.greenlight.credit.reviewrewardsredemption

import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType

sealed class CreditReviewRewardsRedemptionSideEffect {
    object NavigateToRewards : CreditReviewRewardsRedemptionSideEffect()

    object NavigateBackToRedeemRewards : CreditReviewRewardsRedemptionSideEffect()

    data class ShowSuccessToast(val amount: Double, val type: CreditRewardsRedemptionRequestType) :
        CreditReviewRewardsRedemptionSideEffect()

    object ShowLoadingToast : CreditReviewRewardsRedemptionSideEffect()

    object HideLoadingToast : CreditReviewRewardsRedemptionSideEffect()
}
