/*
 * RxJava BiFunction that combines the previous ConfirmCodeUiModel with each ConfirmCodeState, so
 * it fits a scan-style accumulator.
 */
package me.greenlight.app.onboarding.confirmcode

import io.reactivex.functions.BiFunction

class ConfirmCodeReducer : BiFunction<ConfirmCodeUiModel, ConfirmCodeState, ConfirmCodeUiModel> {

    companion object {
        private val TAG = ConfirmCodeReducer::class.java.simpleName
    }

    override fun apply(previousModel: ConfirmCodeUiModel, state: ConfirmCodeState): ConfirmCodeUiModel {

        // No state changes the UI model yet; every state keeps the previous model.
        when (state) {
            is ConfirmCodeState.AccessTokenConfirmed -> {
            }
            is ConfirmCodeState.OpenRegister, is ConfirmCodeState.OpenLogin -> {
            }
            is ConfirmCodeState.AccessRequestVoicePin -> {
            }
            // Object states are matched by equality, while the sealed groups above are matched by
            // type with `is`.
            ConfirmCodeState.SetProgress -> {
            }
            ConfirmCodeState.Navigated -> {
            }
            ConfirmCodeState.Noop -> {
            }
            else -> {}
        }

        // The model comes back unchanged, so loading keeps the seed model's value, which is false
        // for default().
        return previousModel
    }
}
