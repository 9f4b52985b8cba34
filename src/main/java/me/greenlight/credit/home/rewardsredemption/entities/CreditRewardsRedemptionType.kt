/*
 * Tells whether redemption concerns investment or rewards, and can carry how far rewards are
 * available. Both cases and their inner states are Parcelable, so they can be passed in Bundles.
 * Companion extensions answer the common checks.
 */
package me.greenlight.credit.home.rewardsredemption.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CreditRewardsRedemptionType(
    open val innerType: CreditRewardsRedemptionInnerType? = null
) : Parcelable {

    sealed class CreditRewardsRedemptionInnerType : Parcelable {

        @Parcelize
        object NoRewardsAvailable : CreditRewardsRedemptionInnerType()

        @Parcelize
        object RewardsAvailable : CreditRewardsRedemptionInnerType()

        @Parcelize
        object RewardsAvailableAndAutoInvestOn : CreditRewardsRedemptionInnerType()
    }

    @Parcelize
    data class Investment(override val innerType: CreditRewardsRedemptionInnerType? = null) :
        CreditRewardsRedemptionType(innerType)

    @Parcelize
    data class Rewards(override val innerType: CreditRewardsRedemptionInnerType? = null) :
        CreditRewardsRedemptionType(innerType)

    companion object {
        fun CreditRewardsRedemptionType.isRewards() = this is Rewards
        fun CreditRewardsRedemptionType.isInvestment() = this is Investment
        /**
         * This is false for RewardsAvailableAndAutoInvestOn and for a null innerType. Only the
         * exact RewardsAvailable state counts.
         */
        fun CreditRewardsRedemptionType.hasRewards() = this.innerType == CreditRewardsRedemptionInnerType.RewardsAvailable
        fun CreditRewardsRedemptionType.hasRewardsAndAutoInvestOn() = this.innerType == CreditRewardsRedemptionInnerType.RewardsAvailableAndAutoInvestOn
    }
}
