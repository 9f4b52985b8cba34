/*
 * Folds each SpendState into the next SpendUiModel. Most states only copy fields. Started also
 * pushes onto the model's spendAnywhereDataModel and newlyAddedStoreDataModel subjects, so one
 * Started emits on both.
 */
package me.greenlight.spend.v1

import io.reactivex.functions.BiFunction

class SpendReducer : BiFunction<SpendUiModel, SpendState, SpendUiModel> {

    /**
     * Loading, the no-op states and any unmatched state return the previous model unchanged.
     * StartFailed only ends loading.
     */
    override fun apply(previousModel: SpendUiModel, state: SpendState) = when (state) {
        is SpendState.Loading -> previousModel
        is SpendState.StartFailed ->  previousModel.copy(loading = false)

        is SpendState.Started -> previousModel.run {
            spendAnywhereDataModel.onNext(SpendDataModel.SpendAnywhereDataModel(
                state.fullBalance,
                state.anywhere,
                state.cardRuleSummaries
            ))
            // newlyAddedStore is read from the previous model before copy clears it. For example,
            // after Search.Success with store S, the next Started emits S and resets the field to
            // null, so a later Started emits a null store.
            newlyAddedStoreDataModel.onNext(SpendDataModel.NewlyAddedStoreDataModel(newlyAddedStore))
            copy(
                    loading = false,
                    storeSearchResults = listOf(),
                    newlyAddedStore = null
            )
        }

        is SpendState.RuleRetrieved -> previousModel.copy(spendingRule = state.spendingRule)

        is SpendState.Search.SearchResult -> previousModel.copy(storeSearchResults = state.searchResults)
        is SpendState.Search.Empty -> previousModel.copy(storeSearchResults = listOf())
        is SpendState.Search.Success -> previousModel.copy(newlyAddedStore = state.store)

        is SpendState.PayAtPumpOption.PayAtPump -> previousModel.copy(payAtPumpEnabled = state.enabled)
        // Should do nothing here
        is SpendState.PayAtPumpOption.Success -> previousModel
        is SpendState.PayAtPumpOption.Error -> previousModel.copy(payAtPumpEnabled = state.enabled)

        // Do nothing
        is SpendState.Navigated -> previousModel
        is SpendState.Noop -> previousModel
        else -> previousModel
    }
}
