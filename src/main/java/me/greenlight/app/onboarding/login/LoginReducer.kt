/*
 * Folds each login state into the login UI model. The when names every state rather than using an
 * else branch, so each new state has to be handled here explicitly.
 */
package me.greenlight.app.onboarding.login

import io.reactivex.functions.BiFunction

class LoginReducer : BiFunction<LoginUiModel, LoginState, LoginUiModel> {

    companion object {
        private val TAG = LoginReducer::class.java.simpleName
    }

    // No login state changes the UI model; every state keeps the previous one.
    override fun apply(previousModel: LoginUiModel, state: LoginState): LoginUiModel {
        // Used as the return value, this when must be exhaustive, so a new LoginState subtype
        // without a branch stops compilation; such a branch is where a UI change for that state
        // would go.
        return when (state) {
            is LoginState.LoginClicked.Success -> previousModel
            is LoginState.LoginClicked.Error -> previousModel
            is LoginState.ValidateOpened -> previousModel
            is LoginState.ConfirmRoleOpened -> previousModel
            is LoginState.RequestedAccessWithPhoneNumber.Success -> previousModel
            is LoginState.RequestedAccessWithPhoneNumber.Error -> previousModel
            is LoginState.RequestedAccessWithUsername.Success -> previousModel
            is LoginState.RequestedAccessWithUsername.Error -> previousModel
            // These states are single objects, so they are matched by equality instead of an is
            // check.
            LoginState.ForgotPasswordClicked -> previousModel
            LoginState.BackArrowPressed -> previousModel
            LoginState.Navigated -> previousModel
            LoginState.Noop -> previousModel
        }
    }

}
