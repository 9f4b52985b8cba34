/*
 * Declares an empty internal class with no members.
 */
package me.greenlight.credit.reviewrewardsredemption

internal class CreditReviewRewardsRedemptionViewState
