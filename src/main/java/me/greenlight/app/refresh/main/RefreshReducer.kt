/*
 * Folds each RefreshState into the previous RefreshUiModel as an RxJava BiFunction. Only
 * UpdateDeviceAuthStatus produces a new model, and every other state returns the previous one
 * unchanged.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.BiFunction

class RefreshReducer : BiFunction<RefreshUiModel, RefreshState, RefreshUiModel> {

    companion object {
        private val TAG = RefreshReducer::class.java.simpleName
    }

    override fun apply(previousModel: RefreshUiModel, state: RefreshState): RefreshUiModel {
        var uiModel = previousModel
        if (state == RefreshState.Navigated || state == RefreshState.Noop) {
        } else if (state is RefreshState.TokenizeCard) {

        } else if (state is RefreshState.UpdateDeviceAuthStatus) {
            // Null fields keep prior values. For example, hasBeenVerified=true with
            // isAuthShowing=null on (false, false) yields (true, false).
            uiModel = uiModel.copy(
                    hasBeenVerified = state.hasBeenVerified ?: uiModel.hasBeenVerified,
                    isAuthShowing = state.isAuthShowing ?: uiModel.isAuthShowing
            )
        }

        return uiModel
    }
}
