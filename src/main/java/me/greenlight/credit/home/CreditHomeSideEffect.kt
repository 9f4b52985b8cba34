/*
 * Defines the one-off effects the credit home screen can emit, as opposed to lasting state:
 * navigation to other credit screens, a payment success fly-up, and showing or hiding loading
 * indicators. Effects with no data are singleton objects, and those that pass data are data
 * classes carrying just the values the destination needs.
 */
package me.greenlight.credit.home

import java.util.Date
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

/**
 * Because the class is sealed, a Kotlin `when` over it can be exhaustive, so adding a subtype
 * makes such handlers fail to compile until they cover it.
 */
sealed class CreditHomeSideEffect {
    object NavigateToCashRewards : CreditHomeSideEffect()
    object NavigateToDashboard : CreditHomeSideEffect()
    /**
     * The default of -1 stands in when no user id is supplied.
     */
    data class NavigateToFamilySpending(val scrollToUserId: Int = -1) : CreditHomeSideEffect()
    object NavigateToActiveCard : CreditHomeSideEffect()
    object NavigateToAddAuthUser : CreditHomeSideEffect()
    object NavigateToStatements : CreditHomeSideEffect()
    data class NavigateToSettings(val cardLastFour: String, val creditAccountSummary: CreditAccountSummaryResponse) : CreditHomeSideEffect()

    /**
     * Either the auto-pay or the payment may be absent, but the card's last four digits are always
     * required.
     */
    data class NavigateToManagePayments(val autoPay: AutoPay?, val payment: Payment?, val cardLastFour: String) : CreditHomeSideEffect()

    /**
     * The disclaimer is passed as two separate strings.
     */
    data class NavigateToAutoPayments(val cardLastFour: String, val autoPay: AutoPay, val fundingSource: FundingSource?, val actionDisclaimerPartOne: String, val actionDisclaimerPartTwo: String) : CreditHomeSideEffect()
    data class NavigateToPaymentNoFunding(val paymentDueDate: Date?) : CreditHomeSideEffect()
    data class NavigateToPaymentHasFunding(val paymentDueDate: Date?) : CreditHomeSideEffect()
    data class NavigateToLearn(val userName: String, val lessonId: String) : CreditHomeSideEffect()
    /**
     * The token is required even when the transaction's display data is null.
     */
    data class NavigateToTransactionDetails(
        val transactionToken: String,
        val transactionData: TransactionRecyclerViewItem.TransactionRecyclerViewData?
    ) : CreditHomeSideEffect()

    data class ShowPaymentSuccessFlyUp(
        val title: String,
        val subtitle: String
    ) : CreditHomeSideEffect()

    /**
     * A null userId is the default when no user is given.
     */
    data class NavigateToRecentTransactions(val userId: Int? = null) : CreditHomeSideEffect()

    object ShowPullToRefreshLoading : CreditHomeSideEffect()
    object HidePullToRefreshLoading : CreditHomeSideEffect()

    object ScrollToFamilySpending : CreditHomeSideEffect()
    object NavigateToRedeemCashRewards : CreditHomeSideEffect()
    object ShowLoadingToast : CreditHomeSideEffect()
    object HideLoadingToast : CreditHomeSideEffect()
}
