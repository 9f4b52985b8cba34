/*
 * Defines the inputs the view model handles: ViewScreen supplies amount, type and card digits for
 * the review rows, ClickRedeemButton starts redemption for its amount, and ClickCancelButton goes
 * back.
 */
package me.greenlight.credit.reviewrewardsredemption

import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType

sealed class CreditReviewRewardsRedemptionUserAction {
    data class ViewScreen(
        val amount: Double,
        val type: CreditRewardsRedemptionRequestType,
        val cardLastFour: String,
    ) : CreditReviewRewardsRedemptionUserAction()

    data class ClickRedeemButton(
        val amount: Double,
    ) : CreditReviewRewardsRedemptionUserAction()

    object ClickCancelButton : CreditReviewRewardsRedemptionUserAction()
}
