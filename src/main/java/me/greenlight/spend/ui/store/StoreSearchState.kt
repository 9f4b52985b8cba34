/*
 * Store search screen state: the active card id, its spending rules and matching stores.
 */
package me.greenlight.spend.ui.store

import me.greenlight.platform.core.data.rules.SpendingRule

data class StoreSearchState(
        val cardId: Int = 1,
        val rules: List<SpendingRule> = emptyList(),
        val storeResults: List<StoreSearchResult> = emptyList()
)
