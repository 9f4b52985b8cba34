/*
 * Declares the hook through which a dependency component injects TransactionApprovalFragment's
 * fields.
 */
package me.greenlight.domain.transaction.approval;

public interface TransactionApprovalFragment_GeneratedInjector {
    void injectTransactionApprovalFragment(TransactionApprovalFragment transactionApprovalFragment);
}
