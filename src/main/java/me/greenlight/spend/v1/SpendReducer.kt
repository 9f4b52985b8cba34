package me.greenlight.spend.v1

import io.reactivex.functions.BiFunction

class SpendReducer : BiFunction<SpendUiModel, SpendState, SpendUiModel> {

    override fun apply(previousModel: SpendUiModel, state: SpendState) = when (state) {
        is SpendState.Loading -> previousModel.copy(newFundingMessage = null)
        is SpendState.StartFailed ->  previousModel.copy(isLoading = false)

        is SpendState.Started -> previousModel.run {
            spendAnywhereDataModel.onNext(SpendDataModel.SpendAnywhereDataModel(
                state.fullBalance,
                state.anywhere,
                state.cardRuleSummaries
            ))
            newlyAddedStoreDataModel.onNext(SpendDataModel.NewlyAddedStoreDataModel(newlyAddedStore))
            copy(
                    isLoading = false,
                    searchResults = listOf(),
                    newlyAddedStore = null,
                    newFundingMessage = ""
            )
        }

        is SpendState.RuleRetrieved -> previousModel.copy(spendingRule = state.spendingRule)

        is SpendState.Search.SearchResult -> previousModel.copy(searchResults = state.searchResults)
        is SpendState.Search.Empty -> previousModel.copy(searchResults = listOf())
        is SpendState.Search.Success -> previousModel.copy(newlyAddedStore = state.store)

        is SpendState.PayAtPumpOption.PayAtPump -> previousModel.copy(isPayAtPumpEnabled = state.enabled)
        // Should do nothing here
        is SpendState.PayAtPumpOption.Success -> previousModel
        is SpendState.PayAtPumpOption.Error -> previousModel.copy(isPayAtPumpEnabled = state.enabled)

        // Do nothing
        is SpendState.Navigated -> previousModel
        is SpendState.Noop -> previousModel
    }
}
