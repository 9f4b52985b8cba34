/*
 * Declares a closed set of events, each carrying the text, icon id or recurring-investment data
 * its receiver needs; loading comes as a show/hide pair, dialogs carry titles and button labels.
 */
package me.greenlight.invest.parent.approval

import java.math.BigDecimal
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

/**
 * Being sealed, a when expression over these subtypes can be exhaustive without an else, so a new
 * subtype must be handled there before it compiles.
 */
sealed class ParentApprovalPendingInvestRequestSideEffect {
    data class ShowLoading(val message: String) : ParentApprovalPendingInvestRequestSideEffect()
    /**
     * Holds no data, so one shared instance serves every hide.
     */
    object HideLoading : ParentApprovalPendingInvestRequestSideEffect()

    data class RecurringInvestmentSuccessfulEdited(
        val message: String,
        val drawableIconId: Int,
        val closeButtonText: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class RecurringInvestmentSuccessfulPaused(
        val message: String,
        val recurringInvestmentDetails: RecurringInvestmentDetail
    ) : ParentApprovalPendingInvestRequestSideEffect()

    /**
     * Shares its fields with the paused event, so only the subtype tells the two outcomes apart.
     */
    data class RecurringInvestmentSuccessfulActive(
        val message: String,
        val recurringInvestmentDetails: RecurringInvestmentDetail
    ) : ParentApprovalPendingInvestRequestSideEffect()

    data class RecurringInvestmentSuccessfulCanceled(val message: String) :
        ParentApprovalPendingInvestRequestSideEffect()

    data class ShowDoubleCheckingApproveCancelRecurringInvestDialog(
        val title: String,
        val message: String,
        val cancelButtonText: String,
        val confirmButtonText: String
    ) : ParentApprovalPendingInvestRequestSideEffect()

    /**
     * Unlike the dialog above, this one has no message field.
     */
    data class ShowGenericDeclineRequestDialog(
        val title: String,
        val cancelButtonText: String,
        val confirmButtonText: String
    )  : ParentApprovalPendingInvestRequestSideEffect()

    data class InvestRequestDeclined(val message: String) : ParentApprovalPendingInvestRequestSideEffect()

    /**
     * The start date stays a String here, with no parsing or checking.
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
}
