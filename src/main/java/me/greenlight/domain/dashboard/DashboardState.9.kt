package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.platform.arch.legacy.base.BaseState

// Nested state subclasses that describe which fly-up, dialog or flow the dashboard should show.
sealed class DashboardState : BaseState() {

/**
 * States without a payload are singletons, so every emission of one compares equal to the last.
 */
object ShowParentPendingDialog : DashboardState()

object ShowICPFlyUp : DashboardState()

/**
 * Data class equality covers both fields, so states with the same profile and deeplink compare
 * equal.
 */
data class ShowLearnSDK(
    val cardChildProfileData: CardChildProfileData,
    val deeplinkData: LearnDeepLinkDTO,
) : DashboardState()

object ShowAskParentToRedeemFlyUp : DashboardState()

object ShowCompleteInvestOnboardingDialog : DashboardState()

data class ShowInstantCardProvisioning(val childrenWithDigitalCardsAvailable: List<Int>) :
    DashboardState()

data class ShowP2PFamilyEntryPoint(val enableEntryPoint: Boolean) : DashboardState()

data class ShowParentReferralPayoutCompletedFlyUp(val userActionResourceId: String) : DashboardState()

object ShowLegacyTeenReferralFlyUp : DashboardState()

/**
 * amount is nullable, so this state can be built without a known amount; referralRewardId is
 * always required.
 */
data class ShowLegacyRewardRequestFlyUp(val amount: Int?, val referralRewardId: Int) : DashboardState()

data class ShowAuthorizedUserOnBoardingFlyUp(
    val userActionResourceId: String,
    val authorizedUserFlyUpModel: AuthorizedUserFlyUpModel,
) : DashboardState()

data class ShowFundingRewardFlyUp(
    val image: String,
    val description: String,
    val title: String,
    val variationKey: String,
    val userActionResourceId: String,
) : DashboardState()

object ShowGreenlightPayFlyUp : DashboardState()
}
