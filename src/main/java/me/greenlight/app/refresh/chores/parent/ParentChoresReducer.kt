/*
 * Folds each ParentChoresState into the next ParentChoresUiModel, as an RxJava BiFunction of the
 * previous model and the new state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.BiFunction

class ParentChoresReducer : BiFunction<ParentChoresUiModel, ParentChoresState, ParentChoresUiModel> {
    override fun apply(previousModel: ParentChoresUiModel, state: ParentChoresState): ParentChoresUiModel {
        // The listed states and the else branch all return previousModel, so a Navigated state,
        // for example, leaves loading as it was.
        return when (state) {
            is ParentChoresState.CompleteOneTimeChore.Success,
            is ParentChoresState.CompleteOneTimeChore.Error,
            ParentChoresState.Navigated,
            ParentChoresState.Noop -> previousModel
            else -> previousModel
        }
    }

    companion object {
        private val TAG: String = ParentChoresReducer::class.java.simpleName
    }
}
