/*
 * A closed set of one-off events for the pay link approval screen: going back with no toast, an
 * info toast or an error toast, opening a retry screen, reporting a completed transaction, or
 * showing a loading toast.
 */
package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment

import me.greenlight.platform.core.data.p2p.models.PayLinkApprovalType

/**
 * Side effects for [PayLinkApprovalFragment]
 */
sealed class PayLinkApprovalSideEffect {
    /**
     * Both fields default to null, so this event can be created without any transaction details.
     */
    data class NavigateBackWithNoToast(
        val transactionId: String? = null,
        val transactionType: PayLinkApprovalType? = null,
    ) : PayLinkApprovalSideEffect()

    data class NavigateBackWithInfoToast(
        val message: String
    ) : PayLinkApprovalSideEffect()

    data class NavigateBackWithErrorToast(
        val message: String
    ) : PayLinkApprovalSideEffect()

    object NavigateToRetryFailedOperationFragment : PayLinkApprovalSideEffect()

    data class TransactionRealized(
        val message: String,
        val transactionId: String,
        val transactionType: PayLinkApprovalType
    ) : PayLinkApprovalSideEffect()

    data class ShowLoadingToast(
        val message: String
    ) : PayLinkApprovalSideEffect()
}
