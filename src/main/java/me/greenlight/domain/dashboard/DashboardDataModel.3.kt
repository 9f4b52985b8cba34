package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse

/*
 * Data models for the dashboard cards, among them give, invest, portfolio,
 * learn, notifications and onboarding, each carrying its own data and accessors.
 */
sealed class DashboardDataModel {
    /**
     * Without a funding request, the id defaults to -1 and the amount to zero, but
     * newFundingRequestType has no default and must always be passed.
     */
    data class GiveModel(
        val total: BigDecimal,
        val balance: BigDecimal,
        val name: String,
        val newFundingRequestId: Int = -1,
        val newFundingAmount: BigDecimal = BigDecimal.ZERO,
        val newFundingRequestType: String,
        val hasNotRecentlySeen: Boolean
    ) : DashboardDataModel()

    data class InvestModel(val amount: BigDecimal, val nextRegStepResponse: InvestNextRegStepResponse) : DashboardDataModel()
    /**
     * portfolioResponse may be null, and InvestPortfolioErrorModel carries only a string.
     */
    data class InvestPortfolioModel(val portfolioResponse: InvestPortfolioResponse?, val investingForParentsTitle: String) :
        DashboardDataModel()

    data class InvestPortfolioErrorModel(val error: String) : DashboardDataModel()

    data class NotificationsModel(val notifications: List<UserActionResponse>, val isChildTab: Boolean = false) : DashboardDataModel()
    data class OnboardingModel(
        val isVisible: Boolean,
        val isExpanded: Boolean,
        val onboardingUserActionResponseList: List<OnboardingUserActionResponse>
    ) : DashboardDataModel()

    /**
     * Both fields default, so this card builds with no arguments: isChildTab false, userId null.
     */
    data class LearnSDKCardModel(val isChildTab: Boolean = false, val userId: Int? = null) : DashboardDataModel()
}
