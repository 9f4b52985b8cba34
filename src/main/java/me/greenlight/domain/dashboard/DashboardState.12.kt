package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.user.actions.UserActionResponse

/**
 * Sealed, so every exhaustive when over these states needs a new branch whenever a subclass is
 * added here.
 */
sealed class DashboardState : BaseState() {
    data class StartPayOrRequestButton(
        val isPeerToPeerEnabled: Boolean,
        val isPlanZero: Boolean
    ) : DashboardState()


    /**
     * As a data class field, currentTime makes two states with identical lists unequal when their
     * times differ.
     */
    data class StartP2PModulePaymentCarousel(
        val activeParentUserId: Int,
        val listOfChildPayLinkModels: List<ChildPayLinkModel>,
        val isChildFlow: Boolean,
        val currentTime: Long
    ) : DashboardState()

    data class StartNotificationsModule(val notifications: List<UserActionResponse>): DashboardState()

    data class StartInvestModule(
        val amount: BigDecimal,
        val nextRegStepResponse: InvestNextRegStepResponse
    ) : DashboardState()

    /**
     * isFamilyPayOn is false unless the caller passes it.
     */
    data class StartPaymentModule(
        val paymentList: List<DashboardDataModel.PaymentModuleDataModel.PaymentModel>,
        val isFamilyPayOn: Boolean = false
    ) : DashboardState()

    data class StartParentSettings(
        val parentName: String,
        val referralButtonText: String,
        val showNewButton: Boolean
    ): DashboardState()

    data class StartParentInvestWelcomeModule(val investingForParentsTitle: String) : DashboardState()

    /**
     * investPortfolioResponse may be null; isOnboarded is false unless the caller passes it.
     */
    data class StartParentInvestPortfolio(
        val investPortfolioResponse: InvestPortfolioResponse?,
        val isOnboarded: Boolean = false,
        val investingForParentsTitle: String
    ) : DashboardState()

}
