/*
 * Folds each state into the previous UI model; only an authentication failure changes it, by
 * raising the retry count.
 */
package me.greenlight.app.refresh.auth

import io.reactivex.functions.BiFunction

class AppAuthenticationReducer: BiFunction<AppAuthenticationUiModel, AppAuthenticationState, AppAuthenticationUiModel>{
    override fun apply(previousModel: AppAuthenticationUiModel, state: AppAuthenticationState): AppAuthenticationUiModel {
        var model = previousModel
        when(state) {
            AppAuthenticationState.Navigated -> { }
            AppAuthenticationState.Noop -> { }
            AppAuthenticationState.Authentication.Fail -> {
                // A null count stays null, so failures are counted only from a number, for example
                // 2 becomes 3.
                if(model.retries != null) {
                    model = previousModel.copy(
                            retries = model.retries + 1)
                }
            }
            else -> { }
        }
        return model
    }

    companion object {
        private val TAG = AppAuthenticationReducer::class.java.simpleName
    }
}
