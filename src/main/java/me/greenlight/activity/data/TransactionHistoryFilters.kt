/*
 * Serializable models for transaction-history filters: a list of groups, each with an optional
 * title and items that carry a title and a "dashboard_id".
 */
package me.greenlight.activity.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryFilters(
    val filters: List<HistoryFilter>
) {
    @Serializable
    data class HistoryFilter(
        val title: String? = null,
        val items: List<Item>
    )

    /**
     * A missing "is_default" key decodes to false, but an explicit JSON null stays null.
     */
    @Serializable
    data class Item(
        val title: String,
        @SerialName("dashboard_id")
        val dashboardId: String,
        @SerialName("is_default")
        val isDefault: Boolean? = false
    )
}
