/*
 * Folds each WelcomeState into the previous WelcomeUiModel. Its BiFunction shape fits a scan.
 * SetActiveUser and RegisterForPush replace only the user. Every other state returns the previous
 * model unchanged.
 */
package me.greenlight.app.onboarding

import io.reactivex.functions.BiFunction

class WelcomeReducer: BiFunction<WelcomeUiModel, WelcomeState, WelcomeUiModel> {

    companion object {
        private val TAG = WelcomeReducer::class.java.simpleName
    }

    override fun apply(previousModel: WelcomeUiModel, state: WelcomeState): WelcomeUiModel {
        var previousModel = previousModel
        when (state) {
            is WelcomeState.Noop -> {}
            is WelcomeState.NextStep -> {}
            is WelcomeState.SetActiveUser -> previousModel = previousModel.copy( user = state.user )
            is WelcomeState.OpenHelp -> {}
            is WelcomeState.RegisterForPush -> previousModel = previousModel.copy( user = state.user)
            else -> {}
        }
        return previousModel
    }
}
