/*
 * Sorts credit transactions newest first by comparing each timestamp's formatDate result, with the
 * two arguments swapped to reverse the natural order.
 */
package me.greenlight.credit.home

import me.greenlight.common.extensions.formatDate
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse
import kotlin.comparisons.compareValues

/** Orders transactions by their timestamp, newest first. */
class TransactionDateDescendingComparator : Comparator<CreditTransactionsResponse> {
    override fun compare(o1: CreditTransactionsResponse, o2: CreditTransactionsResponse): Int {
        // compareValues ranks null lowest, so the swapped order places any null results last.
        return compareValues(
            o2.timestamp.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            o1.timestamp.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    }
}
