/*
 * Folds each new authentication state into the UI model. Only a failed authentication changes the
 * model, by counting a retry; every other state returns the previous model unchanged.
 */
package me.greenlight.domain.auth

import io.reactivex.functions.BiFunction

class AppAuthenticationReducer : BiFunction<AppAuthenticationUiModel, AppAuthenticationState, AppAuthenticationUiModel> {
    override fun apply(previousModel: AppAuthenticationUiModel, state: AppAuthenticationState): AppAuthenticationUiModel {
        // Starts from the previous model, so any state that matches no case yields that model as
        // it is.
        var model = previousModel

        when (state) {
            // Handle authentication chain results.
            is AppAuthenticationState.Authentication -> {
                // On Fail, a non-null retries count goes up by one, for example from 2 to 3. A
                // null count stays null, so counting only happens once retries is already set.
                when (state) {
                    is AppAuthenticationState.Authentication.Fail ->
                        model = model.retries?.let { model.copy(retries = it + 1) } ?: model
                    else -> {
                        // do nothing
                    }
                }
            }

            else -> {
            }
        }

        return model
    }

    companion object {
        private const val TAG = "AppAuthenticationReducer"
    }
}
