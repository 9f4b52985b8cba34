/*
 * Folds each new state into the previous UI model and changes only the loading flag. The flag is
 * true while identity verification is loading and false for any other state. All other fields are
 * kept as they were.
 */
package me.greenlight.app.onboarding.confirmid

import io.reactivex.functions.BiFunction

class ConfirmIdReducer : BiFunction<ConfirmIdUiModel, ConfirmIdState, ConfirmIdUiModel> {
    override fun apply(previousModel: ConfirmIdUiModel, state: ConfirmIdState): ConfirmIdUiModel {
        return when (state) {
            ConfirmIdState.OnVerifyIdentity.Loading -> {
                previousModel.copy(
                    loading = true
                )
            }
            else -> {
                previousModel.copy(
                    loading = false
                )
            }
        }
    }

    companion object {
        private val TAG = ConfirmIdReducer::class.java.simpleName
    }
}
