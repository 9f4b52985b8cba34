/*
 * Defines the closed set of one-off effects for handling a pending invest request that needs
 * parent approval: loading toggles, confirmation dialogs, a hand-off to editing, and result
 * messages. Each subtype is an immutable value carrying display text or investment data. Because
 * the class is sealed, a `when` over it can be exhaustive, so any added subtype must be handled at
 * each such `when`.
 */
package me.greenlight.domain.invest.parent.approval

import java.math.BigDecimal
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.refresh.invest.RecurringFrequency

sealed class ParentApprovalPendingInvestRequestSideEffect {
    /**
     * Bundles the recurring investment's current values; startDate stays an unparsed String.
     */
    data class ProceedEditRecurringInvestment(
        val amount: BigDecimal,
        val frequency: RecurringFrequency,
        val symbol: String,
        val title: String,
        val startDate: String,
        val status: RecurringInvestmentStatus,
        val id: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class ShowLoading(
        val message: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class ShowGenericDeclineRequestDialog(
        val title: String,
        val cancelButtonText: String,
        val confirmButtonText: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    /**
     * A singleton with no fields, since hiding needs no data.
     */
    object HideLoading : ParentApprovalPendingInvestRequestSideEffect()

    data class ShowDoubleCheckingApproveCancelRecurringInvestDialog(
        val title: String,
        val message: String,
        val cancelButtonText: String,
        val confirmButtonText: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    /**
     * Carries the updated detail with the message, unlike the canceled and declined effects, which
     * carry only text.
     */
    data class RecurringInvestmentSuccessfulPaused(
        val message: String,
        val recurringInvestmentDetails: RecurringInvestmentDetail
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class RecurringInvestmentSuccessfulCanceled(
        val message: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class InvestRequestDeclined(
        val message: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    /**
     * Unlike the other result effects, this one adds an icon id and close-button text.
     */
    data class RecurringInvestmentSuccessfulEdited(
        val message: String,
        val drawableIconId: Int,
        val closeButtonText: String,
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class RecurringInvestmentSuccessfulActive(
        val message: String,
        val recurringInvestmentDetails: RecurringInvestmentDetail
    ) : ParentApprovalPendingInvestRequestSideEffect()
}
