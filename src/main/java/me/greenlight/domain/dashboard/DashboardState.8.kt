package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.refresh.UnactivatedCard

/**
 * Sealed, so a when over these states can be exhaustive without an else branch, and adding a
 * subclass breaks such a when until it handles the new case.
 */
sealed class DashboardState : BaseState() {

    /**
     * Object states are singletons, so every emission of one equals the previous one; data class
     * states compare by their properties instead.
     */
    object DisplayErrorMessageNoNetworkConnection : DashboardState()

    data class DisplayToastMessage(val toastMessage: String) : DashboardState()

    data class RefreshParentSettings(val parentName: String) : DashboardState()

    object NavigateToKycCountryRestrictionFlyUp: DashboardState()

    data class ShowPaymentModuleCarousell(
        val carousalCards: List<DashboardDataModel.PaymentModuleDataModel.PaymentModuleCarousellCardData>,
        val scrollToSelectedIndex: Int,
    ) : DashboardState()

    /**
     * Equality follows the list's contents, so changing the list after this state is emitted also
     * changes how it compares.
     */
    data class PaymentScheduleAccountModeFlyUpTimePeriod(
        val timePeriodList: MutableList<DashboardDataModel.DashboardPayScheduleTimePeriodData>,
        val defaultIndex: Int,
        val shouldAutoClickSaveButton: Boolean,
    ) : DashboardState()

    data class ShowPaymentSchedulePayDayFlyUp(val paymentScheduleModel: DashboardDataModel.PaymentModuleDataModel.PaymentScheduleModel) : DashboardState()

    data class ShowPaymentsListFlyUp(val paymentRequestsDataModel: MutableList<DashboardDataModel.PaymentModuleDataModel.PaymentModel>) : DashboardState()

    object ShowAddFunding : DashboardState()

    data class PortfolioError(val error: String) : DashboardState()

    object RequestMoneyClicked : DashboardState()

    object RequestPushNotificationPermission : DashboardState()

    object MyCardsButtonClicked : DashboardState()

    object ManageFamilyClicked : DashboardState()

    object FundAccountClicked : DashboardState()

    object VerifyEmailSuccess : DashboardState()

    object VerifyEmailFailure : DashboardState()

    object FetchUserInfoFailure : DashboardState()

    object ShareProfileButtonClickedFailure : DashboardState()

    data class ShareProfileButtonClickedSuccess(val shareableContent: String) : DashboardState()

    data class SharePayLinkQRCodeClicked(
        val childIndex: Int,
        val childName: String,
        val childSocialProfileUrl: String,
        val shareableContent: String
    ) : DashboardState()

    object SendMoneyClicked : DashboardState()

    data class PaymentSummaryViewDetailsClicked(val paymentItem: DashboardDataModel.PaymentModuleDataModel.PaymentModel) : DashboardState()

    data class PaymentLoadingRequestState(val message: String) : DashboardState()

    data class PaymentSuccessRequestState(
        val paymentId: String,
        val actionType: DashboardDataModel.PaymentModuleDataModel.PaymentRequestActionType,
        val message: String
    ) : DashboardState()

    data class RewardFlyUpLearMoreClicked(
        val currentFamilyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
        val planFee: String,
        val isUserAllowedToModifyPlan: Boolean
    ) : DashboardState()

    /**
     * A var with an empty default, so this state can exist with no cards, and reassigning the list
     * changes its equals and hashCode.
     */
    data class ShowActivateCardFlyUp(var unactivatedCards: List<UnactivatedCard> = listOf()) : DashboardState()
}
