/*
 * Wraps a single status string as an Item that is compared by value.
 */
package me.greenlight.platform.refresh.repository.model

data class HistoryItemStatus(
    val status: String
):Item
