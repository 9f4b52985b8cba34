package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.refresh.UnactivatedCard

// Data model variants for the dashboard's sections.
sealed class DashboardDataModel {
    data class AllowanceModel(
        val allowancesResponse: AllowanceResponse
    ) : DashboardDataModel()

    /**
     * Every field has a default, so a no-argument instance is valid; hasSeenGreenlightPayNotice
     * alone defaults to true, unlike the other flags.
     */
    data class AppLaunchNoticesModel(
        val childrenWithDigitalCardsAvailable: List<Int> = listOf(),
        val hasNoExistingOrUnverifiedFundingAccounts: Boolean = false,
        val hasSeenBiometricsSetUp: Boolean = false,
        val hasSeenGreenlightPayNotice: Boolean = true,
        val shouldShowErrorFlyUp: Boolean = false,
        val shouldShowICPFlyUp: Boolean = false,
        val unactivatedCards: List<UnactivatedCard> = listOf()
    ) : DashboardDataModel()

    /**
     * Carries no data, so one shared instance serves every use and matches by type.
     */
    object AskParentModel : DashboardDataModel()

    data class AuthorizedUserOnBoardingModel(
        val userActionResourceId: String,
        val authorizedUserFlyUpModel: AuthorizedUserFlyUpModel
    ) : DashboardDataModel()

}
