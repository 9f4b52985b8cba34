package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel

/**
 * Sealed: every exhaustive `when` over these models must handle any subtype added here.
 */
sealed class DashboardDataModel {

    data class P2PFamilyModel(
        val enableEntryPoint: Boolean,
    ) : DashboardDataModel()

    /**
     * Equality includes currentTime, so otherwise identical carousels built at different times
     * compare unequal.
     */
    data class P2PPaymentCarouselModel(
        val activeParentUserId: Int,
        val listOfChildPayLinkModel: List<ChildPayLinkModel>,
        val isChildFlow: Boolean,
        val currentTime: Long,
    ) : DashboardDataModel()

    /**
     * Invest portfolio card; [portfolioResponse] may be null.
     */
    data class ParentInvestPortfolioModel(
        val portfolioResponse: InvestPortfolioResponse?,
        val isOnboarded: Boolean = false,
        val investingForParentsTitle: String,
    ) : DashboardDataModel()

    data class ParentInvestWelcomeModel(
        val investingForParentsTitle: String,
    ) : DashboardDataModel()

    data class ParentReferralPayoutModel(
        val userActionResourceId: String,
    ) : DashboardDataModel()

    data class ParentSettingsModel(
        val parentName: String,
        val referralButtonText: String,
        val showNewButton: Boolean,
    ) : DashboardDataModel()

    /**
     * Stateless singleton; all uses share one instance.
     */
    object PartnerPlan : DashboardDataModel()

    data class PayOrRequestButtonModel(
        val isPeerToPeerEnabled: Boolean,
        val isPlanZero: Boolean,
    ) : DashboardDataModel()

    /**
     * Subtypes here are also DashboardDataModel; a `when` may match them individually or through
     * this parent.
     */
    sealed class PaymentModuleDataModel : DashboardDataModel() {

        data class PaymentDuplicatedRequestDataModel(
            val paymentId: String,
            val message: String,
        ) : PaymentModuleDataModel()
    }
}
