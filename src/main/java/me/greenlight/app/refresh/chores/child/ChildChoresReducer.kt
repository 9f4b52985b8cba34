/*
 * Folds each chores state into the UI model; every branch, including else, returns the previous
 * model unchanged, so no state alters ChildChoresUiModel here.
 */
package me.greenlight.app.refresh.chores.child

import io.reactivex.functions.BiFunction

class ChildChoresReducer :
    BiFunction<ChildChoresUiModel, ChildChoresState, ChildChoresUiModel> {

    companion object {

        private val TAG = ChildChoresReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: ChildChoresUiModel,
        state: ChildChoresState
    ): ChildChoresUiModel {
        return when (state) {
            ChildChoresState.Navigated -> {
                previousModel
            }
            ChildChoresState.Noop -> {
                previousModel
            }
            else -> {
                previousModel
            }
        }
    }
}
