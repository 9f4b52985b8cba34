/*
 * Sealed set of one-off screen effects; each subclass carries only the data its target needs, and
 * the two toast objects carry none.
 */
package me.greenlight.credit.home.statements.detail

import java.util.Date

sealed class CreditStatementDetailSideEffect {

    data class NavigateToCreditPdfViewer(
        val pdfUrl: String,
        val title: String,
    ) : CreditStatementDetailSideEffect()

    /**
     * The date may be null here, unlike the required date in the other payment effect.
     */
    data class NavigateToPaymentHasFunding(
        val paymentDueDate: Date?,
    ) : CreditStatementDetailSideEffect()

    data class NavigateToPaymentNoFunding(
        val dueDate: Date,
    ) : CreditStatementDetailSideEffect()

    object ShowLoadingToast : CreditStatementDetailSideEffect()

    object HideLoadingToast : CreditStatementDetailSideEffect()
}
