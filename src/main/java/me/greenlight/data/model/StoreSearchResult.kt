package me.greenlight.data.model

import me.greenlight.api.v1.model.SpendingRule

/**
 * One row of the store search: a Google place, a Greenlight store or a category, with the spending
 * rule of [cardId] that matches it, if any.
 */
data class StoreSearchResult(
    val store: String,
    var rule: SpendingRule?,
    val isCategory: Boolean,
    val googlePlaceId: String?,
    val cardId: Int = -1
)
