package me.greenlight.spend.ui.store

import me.greenlight.platform.core.data.rules.SpendingRule

/**
 * Represents a possible store in the search results
 * @param title The store's title
 * @param rule The spending rule of the store, if any
 * @param isCategory true if the merchant represents a Spending Category Rule
 * @param googlePlaceId The Google Places ID
 */
data class StoreSearchResult(
    val title: String,
    var rule: SpendingRule? = null,
    val isCategory: Boolean,
    val googlePlaceId: String?,
)
