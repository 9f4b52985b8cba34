/*
 * Carries the single side effect: a newly added store's spending rule.
 */
package me.greenlight.spend.ui.store

import me.greenlight.platform.core.data.rules.SpendingRule

sealed class StoreSearchSideEffect {
    data class NewStoreAdded(val newStore: SpendingRule) : StoreSearchSideEffect()
}
