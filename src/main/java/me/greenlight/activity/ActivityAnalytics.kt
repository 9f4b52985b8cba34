/*
 * Sends screen-view events for the activity screens through an Analytics instance the caller
 * passes in, and keeps no state of its own. The parent and child history screens log the same
 * event name. Only the child variant adds filter properties. The details screen logs the
 * transaction type and whether notes are present.
 */
package me.greenlight.activity

import me.greenlight.activity.data.TransactionDetails
import me.greenlight.activity.data.TransactionHistoryFilters
import me.greenlight.platform.foundation.Analytics

object ActivityAnalytics {

    private const val TransactionHistoryScreenViewed = "Transaction History Screen Viewed"
    private const val TransactionDetailsScreenViewed = "Transaction Details Screen Viewed"

    private const val PropertyNotesShown = "notes_shown"
    private const val PropertyTransactionType = "transaction_type"
    private const val PropertyDashboardId = "dashboard_id"
    private const val PropertyDefaultFilter = "default_filter"

    fun impressParentTransactionHistory(analytics: Analytics) {
        analytics.logEvent(TransactionHistoryScreenViewed)
    }

    fun impressTransactionDetails(analytics: Analytics, details: TransactionDetails) {
        // notes_shown is false only for null or empty notes, so a string of only spaces still
        // counts as shown.
        analytics.logEvent(
            TransactionDetailsScreenViewed,
            mapOf(
                PropertyTransactionType to details.name,
                PropertyNotesShown to !details.notes.isNullOrEmpty()
            )
        )
    }

    fun impressChildTransactionHistory(analytics: Analytics, selectedFilter: TransactionHistoryFilters.Item?) {
        analytics.logEvent(
            TransactionHistoryScreenViewed,
            when {
                // With no filter selected, the event is sent with an empty property map rather
                // than with null property values.
                selectedFilter == null -> {
                    emptyMap()
                }

                else -> {
                    mapOf(
                        PropertyDefaultFilter to selectedFilter.title,
                        PropertyDashboardId to selectedFilter.dashboardId
                    )
                }
            }
        )
    }
}
