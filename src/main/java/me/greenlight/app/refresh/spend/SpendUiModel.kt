/*
 * Holds the spend screen's immutable UI state. The two BehaviorSubjects are held by reference, so
 * copies made with the data class copy share the same subjects.
 */
package me.greenlight.app.refresh.spend

import io.reactivex.subjects.BehaviorSubject

import kotlin.collections.listOf

import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.data.model.StoreSearchResult

data class SpendUiModel(
    val loading: Boolean = false,
    val spendingRule: SpendingRule? = null,
    val payAtPumpEnabled: Boolean = false,
    val storeSearchResults: List<StoreSearchResult> = emptyList(),
    val spendAnywhereDataModel: BehaviorSubject<SpendDataModel> = BehaviorSubject.create(),
    val newlyAddedStoreDataModel: BehaviorSubject<SpendDataModel> = BehaviorSubject.create(),
    val newlyAddedStore: SpendingRule? = null,
    val error: String? = null
) {
    companion object {
        fun default() = SpendUiModel()
    }

    /**
     * Builds a new list on each access, with spendAnywhereDataModel first and
     * newlyAddedStoreDataModel second.
     */
    val modelSubjects: List<BehaviorSubject<out SpendDataModel>>
        get() = listOf(spendAnywhereDataModel, newlyAddedStoreDataModel)
}
