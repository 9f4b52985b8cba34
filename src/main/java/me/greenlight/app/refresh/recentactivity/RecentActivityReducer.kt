/*
 * Folds each RecentActivityState into the screen's UI model. Simple states return a copy with the
 * loading and rules-sheet flags changed. States that carry data push it through subjects held on
 * the previous model, so observers get it apart from the copied flags. Because the when is the
 * return value, it has to cover every state, so a new state needs a branch here.
 */
package me.greenlight.app.refresh.recentactivity

import io.reactivex.functions.BiFunction

class RecentActivityReducer :
    BiFunction<RecentActivityUiModel, RecentActivityState, RecentActivityUiModel> {

    override fun apply(
        previousModel: RecentActivityUiModel,
        state: RecentActivityState
    ): RecentActivityUiModel =
        when (state) {
            is RecentActivityState.Started -> {
                // Started sends the rules to observers and returns the same model instance,
                // leaving the flags as they were.
                previousModel.rules.onNext(RecentActivityDataModel.RulesDataModel(state.bottomSheetModels))
                previousModel
            }
            is RecentActivityState.ShowRulesBottomSheet -> previousModel.copy(showRulesBottomSheet = true, loading = false)
            is RecentActivityState.RulesBottomSheetDismissed -> previousModel.copy(showRulesBottomSheet = false)
            is RecentActivityState.BottomSheetItemClicked -> {
                // The chosen rule is emitted before the sheet is hidden, so observers see the
                // selection even though the copied model closes the sheet.
                previousModel.selectedRule.onNext(RecentActivityDataModel.RuleSelectedDataModel(state.item))
                previousModel.copy(showRulesBottomSheet = false)
            }
            is RecentActivityState.HistoryFetched -> {
                // Fetched history is handed over through the subject, and the returned copy ends
                // loading and closes the sheet.
                previousModel.historyItemsDataModel.onNext(RecentActivityDataModel.HistoryItemsDataModel(state.list))
                previousModel.copy(showRulesBottomSheet = false, loading = false)
            }
            is RecentActivityState.ExpandGroupedHistoryItem -> {
                previousModel.expandGroupDataModel.onNext(RecentActivityDataModel.ExpandGroupDataModel(state.positionAndModel))
                previousModel.copy(loading = false)
            }
            is RecentActivityState.CommentImageClicked -> previousModel.copy(loading = false)
            is RecentActivityState.Loading -> previousModel.copy(loading = true, showRulesBottomSheet = false)
            is RecentActivityState.Navigated -> previousModel.copy(loading = false, showRulesBottomSheet = false)
            is RecentActivityState.Noop -> previousModel.copy(loading = false)
        }
}
