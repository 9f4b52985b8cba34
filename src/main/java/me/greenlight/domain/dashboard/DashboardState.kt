package me.greenlight.domain.dashboard

import androidx.annotation.StringRes
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

// Sealed set of states and events emitted by the dashboard.
sealed class DashboardState : BaseState() {
    /**
     * shouldRefresh and invalidateLogin are independent flags; any combination may be sent.
     */
    data class DisplayWebView(
        val url: String,
        val shouldRefresh: Boolean,
        val invalidateLogin: Boolean
    ) : DashboardState()

    data class TransactionDetails(val transactionId: Int) : DashboardState()
    object InvestSettingsClicked : DashboardState()
    data class InitializeDashboardModuleInstances(val spendState: String, val save: String) : DashboardState()
    object FaqsClicked : DashboardState()
    object ContactSupportClicked : DashboardState()
    object AppLaunchFlyUpViewed : DashboardState()
    object AuthUserFlyUpViewed : DashboardState()
    object ParentCashBalanceClicked : DashboardState()
    object LoadDashboardContent : DashboardState()
    object AppLaunchNoticesChecked : DashboardState()
    object ScheduleClicked : DashboardState()
    object ClickWalletAddMoney : DashboardState()
    object ClickParentSettings : DashboardState()
    data class DisplayModuleTitleResId(val cashModuleTitleResId: Int) : DashboardState()
    data class ClickInvestModule(val nextRegStepResponse: InvestNextRegStepResponse) : DashboardState()
    /**
     * Built without an argument, the id is -1 rather than null, so handlers must treat -1 as "no
     * pending funding request".
     */
    data class ClickGiveModule(val pendingFundingRequestId: Int = -1) : DashboardState()
    data class ClickSingleContentModule(val singleContentModule: SingleContentModuleModel) : DashboardState()
    /**
     * Both fields default to null, so this event may carry neither, one, or both filters.
     */
    data class ClickRecentActivityModule(val paymentRuleId: Int? = null, val paymentCategory: String? = null) : DashboardState()
    object ClickSpendModule : DashboardState()
    object ClickSaveModule : DashboardState()
    object ClickAutofunding : DashboardState()
    object ClickChildModule : DashboardState()
    /**
     * This carries a position, not a child id as ChildSendMoneyClicked and DisplayInitialChildTab
     * do, so the two must not be swapped.
     */
    data class ChildSummaryIconClicked(val position: Int) : DashboardState()
    data class ChildSendMoneyClicked(val childId: Int) : DashboardState()
    data class DisplayInitialChildTab(val currentChildId: Int) : DashboardState()
    object ChildAppSettingsClicked: DashboardState()
    object SwitchToParentProfile : DashboardState()
    object CallSupport : DashboardState()
    object DeeplinkHandled : DashboardState()
    data class ChildInvestRiskProfileStatusStarted(
        val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
        val parentNextRegStep: String,
        val isCombinedQuestions: Boolean
    ) : DashboardState()
    data class CompleteChildProfile(val unspecifiedGendersEnabled: Boolean) : DashboardState()
    data class ApproverNotAllowedToCompleteChildProfile(
        @StringRes val textRes: Int,
        val childName: String
    ) : DashboardState()
    object DismissSocialShare : DashboardState()
}
