package me.greenlight.invest.dependencies

/**
 * used to determine what redemption is showing in the CreditRewardsRedemptionFragment
 */
enum class CreditRewardsRedemptionType{
   /**
    * Passed as rewardType to FragmentInterface.openCreditRewardsRedemptionFragment, together with
    * availableAmount.
    */
   RewardsAvailable,
   NoRewardsAvailable
}
