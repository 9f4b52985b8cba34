package me.greenlight.credit.ui.transactions.history

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Sealed with three exclusive states, so a `when` over it must handle Default, Loading and Error.
 */
@ExcludeFromGeneratedCoverageReport
sealed class TransactionHistoryListState {
    /**
     * List of transaction and errors if occurred
     */
    @ExcludeFromGeneratedCoverageReport
    object Default : TransactionHistoryListState()

    /**
     * List of transactions is loading
     */
    @ExcludeFromGeneratedCoverageReport
    object Loading : TransactionHistoryListState()

    /**
     * Unknown or server error occurred
     */
    @ExcludeFromGeneratedCoverageReport
    object Error : TransactionHistoryListState()
}
