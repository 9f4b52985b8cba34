/*
 * Lists transaction statuses, each with the display string that history items are matched against
 * and the matching platform status.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.core.data.recentactivity.RecentTransaction

enum class TransactionStatus(
    val stringValue: String,
    val status: RecentTransaction.Status
) {
    PENDING("Pending", RecentTransaction.Status.PENDING),
    POSTED("Posted", RecentTransaction.Status.POSTED),
    DECLINED("Declined", RecentTransaction.Status.DECLINED),
    UNKNOWN("Unknown", RecentTransaction.Status.EMPTY)
}
