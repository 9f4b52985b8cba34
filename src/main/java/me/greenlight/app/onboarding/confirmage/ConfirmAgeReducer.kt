/*
 * Folds each ConfirmAgeState into the screen's ConfirmAgeUiModel; every state returns the previous
 * model unchanged, so loading keeps its initial value.
 */
package me.greenlight.app.onboarding.confirmage

import io.reactivex.functions.BiFunction

class ConfirmAgeReducer : BiFunction<ConfirmAgeUiModel, ConfirmAgeState, ConfirmAgeUiModel> {

    override fun apply(previousModel: ConfirmAgeUiModel, state: ConfirmAgeState): ConfirmAgeUiModel {
        return when (state) {
            ConfirmAgeState.SetProgress -> previousModel
            ConfirmAgeState.Navigated -> previousModel
            ConfirmAgeState.Noop -> previousModel
            else -> previousModel
        }
    }

    companion object {
        private val TAG: String = ConfirmAgeReducer::class.java.simpleName
    }

}
