/*
 * Folds each ChildrenListState into the UI model. It pushes the new data onto the model's
 * subjects, which the presenter renders.
 */
package me.greenlight.useraction

import io.reactivex.functions.BiFunction

/**
 * Reduces incoming [state] and [previousModel] to outgoing [ChildrenListUiModel].
 */
class ChildrenListReducer : BiFunction<ChildrenListUiModel, ChildrenListState, ChildrenListUiModel> {
    override fun apply(
            previousModel: ChildrenListUiModel,
            state: ChildrenListState
    ): ChildrenListUiModel {
        var newModel = previousModel

        // ActivateCardModeStarted falls into the Started branch because it subclasses Started.
        // Navigate states, Navigated and Noop hit else and return the previous model untouched.
        when (state) {
            is ChildrenListState.Started -> {
                // The new action list is passed as copy's first positional argument. Then both
                // page config and actions are emitted.
                newModel = newModel.copy(state.childCompletableActions)

                newModel.pageConfig.onNext(
                        ChildrenListDataModel.PageConfigDataModel(state.pageConfig)
                )
                newModel.completableActions.onNext(
                        ChildrenListDataModel.CompletableActionsDataModel(state.childCompletableActions)
                )
            }
            is ChildrenListState.ActionMarkedCompleted -> {
                // A completion update replaces only the action list and re-emits it, leaving the
                // page config subject silent.
                newModel =
                        newModel.copy(state.actions)

                newModel.completableActions.onNext(
                        ChildrenListDataModel.CompletableActionsDataModel(state.actions)
                )
            }
            else -> Unit
        }

        return newModel
    }
}
