/*
 * Turns each SpendState into the next SpendUiModel by copying the previous one. Started is the
 * only branch with side effects: it pushes data models onto the previous model's subjects before
 * returning the copy.
 */
package me.greenlight.app.refresh.spend

import io.reactivex.functions.BiFunction

/**
 * Model data reducer for the [SpendUiModel]. Takes a previous model and
 * a state and produces the new updated model. Modified based on Copy
 * On Write principle.
 */
internal class SpendReducer : BiFunction<SpendUiModel, SpendState, SpendUiModel> {

  override fun apply(
    previousModel: SpendUiModel,
    state: SpendState
  ): SpendUiModel {
    return when (state) {
      is SpendState.Navigated, is SpendState.Noop -> {
        // Returns the same instance, so these states change nothing.
        previousModel
      }
      is SpendState.Loading -> {
        previousModel.copy(
            error = null
        )
      }
      is SpendState.Started -> {
        // Pushes the balances and rule summaries, then the store saved by an earlier
        // Search.Success, and the copy below clears that store so it is emitted only once. For
        // example, Search.Success with store S sets newlyAddedStore to S; the next Started emits
        // NewlyAddedStoreDataModel(S) and resets the field to null, so a later Started emits
        // NewlyAddedStoreDataModel(null).
        previousModel.spendAnywhereDataModel.onNext(
            SpendDataModel.SpendAnywhereDataModel(
                fullSpendBalance = state.fullBalance,
                spendAnywhereAmount = state.anywhere,
                rules = state.cardRuleSummaries
            )
        )
        previousModel.newlyAddedStoreDataModel.onNext(
            SpendDataModel.NewlyAddedStoreDataModel(
                store = previousModel.newlyAddedStore
            )
        )

        previousModel.copy(
            loading = false,
            storeSearchResults = emptyList(),
            newlyAddedStore = null,
            error = ""
        )
      }
      is SpendState.StartFailed -> {
        // Only loading is cleared; search results and the pending store stay as they were.
        previousModel.copy(
            loading = false
        )
      }
      is SpendState.RuleRetrieved -> {
        previousModel.copy(
            spendingRule = state.spendingRule
        )
      }
      is SpendState.PayAtPumpOption.PayAtPump -> {
        previousModel.copy(
            payAtPumpEnabled = state.enabled
        )
      }
      is SpendState.PayAtPumpOption.Success -> {
        previousModel
      }
      is SpendState.PayAtPumpOption.Error -> {
        // Sets payAtPumpEnabled from the state's own enabled value, just as the PayAtPump branch
        // does.
        previousModel.copy(
            payAtPumpEnabled = state.enabled
        )
      }
      is SpendState.Search.SearchResult -> {
        previousModel.copy(
            storeSearchResults = state.searchResults
        )
      }
      is SpendState.Search.Empty -> {
        // No search results empties the list instead of keeping the previous search's matches.
        previousModel.copy(storeSearchResults = emptyList())
      }
      is SpendState.Search.Success -> {
        previousModel.copy(
            newlyAddedStore = state.store
        )
      }
        else -> previousModel
    }
  }
}
