/*
 * Holds the spend screen's UI state; default() returns the all-defaults instance that
 * SpendViewModel passes in as its initial model.
 */
package me.greenlight.spend.v1

import io.reactivex.subjects.BehaviorSubject

import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.spend.v1.store.StoreSearchResult

data class SpendUiModel(
    val loading: Boolean = false,
    val spendingRule: SpendingRule? = null,
    val payAtPumpEnabled: Boolean = false,
    val storeSearchResults: List<StoreSearchResult> = listOf(),
    val spendAnywhereDataModel: BehaviorSubject<SpendDataModel> = BehaviorSubject.create(),
    val newlyAddedStoreDataModel: BehaviorSubject<SpendDataModel> = BehaviorSubject.create(),
    val newlyAddedStore: SpendingRule? = null,
    val error: String? = null,
) {
    /**
     * Builds a new list on each read, with spend-anywhere first and newly added store second.
     */
    val modelSubjects: List<BehaviorSubject<out SpendDataModel>>
        get() = listOf(spendAnywhereDataModel, newlyAddedStoreDataModel)

    companion object {
        fun default(): SpendUiModel {
            return SpendUiModel()
        }
    }
}
