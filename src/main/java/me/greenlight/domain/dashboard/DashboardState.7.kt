package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

/**
 * Sealed, so every state lives in this file and a `when` expression over DashboardState must cover
 * each subtype; adding one breaks such `when`s until it is handled.
 */
sealed class DashboardState : BaseState() {

    data class OpenVerifyAchAccount(val fundingAccountItem: FundingAccountItem) : DashboardState()
    data class OpenVerifyDebitAccount(val fundingAccountItem: FundingAccountItem) : DashboardState()

    data class OpenSafetyOnboarding(
        val activationReferrer: ActivationReferrer,
        val safetyFeature: SafetyFeature,
        val startedByElo: Boolean,
    ) : DashboardState()

    data class OpenPermissionsFunnel(
        val activationReferrer: ActivationReferrer,
        val safetyFeature: SafetyFeature,
    ) : DashboardState()

    /**
     * Fully qualified because the imported PaymentModel is a different p2p type, used by
     * P2PModulePaymentCarouselItemClicked.
     */
    data class PaymentItemClicked(
        val paymentItem: DashboardDataModel.PaymentModuleDataModel.PaymentModel,
        val isFamilyPayOn: Boolean,
    ) : DashboardState()

    data class P2PModulePaymentCarouselItemClicked(
        val model: PaymentModel,
        val isChildFlow: Boolean,
    ) : DashboardState()

    /**
     * Objects hold no data and exist once; data classes compare by field values.
     */
    object ParentWalletClicked : DashboardState()

    data class PaymentDuplicatedRequestState(
        val paymentId: String,
        val message: String
    ) : DashboardState()

    data class PaymentFailedRequestState(
        val message: String
    ) : DashboardState()

    object OpenSetPin : DashboardState()

    object OpenShareWithFriend : DashboardState()

    // Go to set up SOS
    object OpenSosTriggerFragment : DashboardState()

    object OpenTurnCardOn : DashboardState()
    object OpenTurnCardOff : DashboardState()
    object OpenReferral : DashboardState()
    // Go to safety dashboard screen
    object OpenSafetyDashboard : DashboardState()
    // Go to safety portal home screen
    object OpenSafetyHub : DashboardState()
    // Go to family map
    data class OpenSafetyFamilyMap(val selectedFamilyMemberId: Int? = null) : DashboardState()
}
