package me.greenlight.domain.dashboard

import androidx.annotation.StringRes
import com.braze.events.ContentCardsUpdatedEvent
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.base.RefreshDataModel

/**
 * Sealed, so an exhaustive when over these states fails to compile until each new subclass is
 * handled.
 */
sealed class DashboardState : BaseState() {

    internal data class LearnSDKCard(val userId: Int) : DashboardState()

    data class DisplayInvestPropIntroScreen(val nextStep: String) : DashboardState()
    object DisplayInvestApproverCantCreateInvestProfile : DashboardState()

    object IsPartnerPlan : DashboardState()

    object InvestToggleStatus : DashboardState()

    object NavigateToChildInvestWelcome : DashboardState()
    object NavigateToChildInvestDashboardForParents : DashboardState()
    object NavigateToChildInvestDashboardForChildren : DashboardState()
    data class NavigateToChildInvestRiskQuestions(val showCombinedQuestions: Boolean) :
        DashboardState()
    object NavigateToChildComplianceQuestions : DashboardState()
    object NavigateToCreditHome : DashboardState()
    object NavigateToCustomCardPromo : DashboardState()

    object DoneRefreshing : DashboardState()

    data class ErrorMessage(@StringRes val resourceId: Int) : DashboardState()

    data class Error(val throwable: Throwable) : DashboardState()

    data class DismissedSuccess(
        val userAction: UserActionResponse,
        val isChildTab: Boolean,
        val source: String
    ) : DashboardState()

    data class LoadedImages(val imagesList: List<RefreshDataModel.ChildImagesDataModel>) :
        DashboardState()

    // Braze content cards to show at a given location on the dashboard.
    sealed class GrowthMarketingState(
        open val eventData: ContentCardsUpdatedEvent? = null,
        open val location: ContentCardLocation,
    ) : DashboardState() {

        /**
         * Narrows the base's nullable eventData to non-null, so this state always carries an
         * event; the base's null default is never used by either subclass.
         */
        data class BrazeEloCarousel(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : GrowthMarketingState(eventData, location)

        data class BrazeSingleContentCard(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : GrowthMarketingState(eventData, location)
    }

    internal data class GrowthMarketingContentCardClicked(
        val deeplink: String
    ) : DashboardState()
}
