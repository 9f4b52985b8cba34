/*
 * Two flags: bulk payout offered, and bulk payout currently running.
 */
package me.greenlight.earn.features.jobs.ui.list

data class BulkPayoutState(
    val isBulkPayoutAvailable: Boolean = false,
    val isBulkPayoutInProgress: Boolean = false
)
