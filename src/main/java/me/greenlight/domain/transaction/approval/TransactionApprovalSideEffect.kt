/*
 * Sealed set of effects the transaction approval flow can emit, so a when over it can cover every
 * case without an else branch.
 */
package me.greenlight.domain.transaction.approval

sealed class TransactionApprovalSideEffect {
    data class ShowLoadingToast(val message: String) : TransactionApprovalSideEffect()
    data class NavigateBackWithInfoToast(val message: String) : TransactionApprovalSideEffect()
    data class NavigateBackWithErrorToast(val message: String) : TransactionApprovalSideEffect()
    /**
     * Both fields default to null, so this effect can be created with no arguments.
     */
    data class NavigateBackWithNoToast(
        val transactionId: String? = null,
        val transactionType: TransactionApprovalType? = null
    ) : TransactionApprovalSideEffect()

    /**
     * These objects carry no data, so one shared instance serves every use.
     */
    object ShowAlreadyApprovedChip : TransactionApprovalSideEffect()
    object ShowAlreadyDeclinedChip : TransactionApprovalSideEffect()

    /**
     * Unlike NavigateBackWithNoToast, all three fields here are required and non-null.
     */
    data class TransactionRealized(
        val message: String,
        val transactionId: String,
        val transactionType: TransactionApprovalType
    ) : TransactionApprovalSideEffect()

    object NavigateToRetryFailedOperationFragment : TransactionApprovalSideEffect()
}
