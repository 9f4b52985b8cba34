/*
 * Maps each screen state onto the UI model. At present every state returns the previous UI model
 * unchanged, so nothing here changes the loading flag.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import io.reactivex.functions.BiFunction

class ParentInitialFundingReducer : BiFunction<ParentInitialFundingUiModel, ParentInitialFundingState, ParentInitialFundingUiModel> {
    companion object {
        private val TAG = ParentInitialFundingReducer::class.java.simpleName
    }

    override fun apply(previousModel: ParentInitialFundingUiModel, state: ParentInitialFundingState): ParentInitialFundingUiModel {
        // The when is exhaustive over the sealed state class, so adding a state forces a new
        // branch. The is check on NextClicked covers both Success and Error.
        return when (state) {
            is ParentInitialFundingState.NextClicked,
            ParentInitialFundingState.UpdateUser,
            ParentInitialFundingState.SetProgress,
            ParentInitialFundingState.Navigated,
            ParentInitialFundingState.Noop,
            -> previousModel
        }
    }
}
