/*
 * Folds each emitted state into the previous UI model. It returns a changed copy only for label
 * updates and authentication failures; any other state returns the previous model unchanged.
 */
package me.greenlight.app.auth

import io.reactivex.functions.BiFunction

class AppAuthenticationReducer : BiFunction<AppAuthenticationUiModel, AppAuthenticationState, AppAuthenticationUiModel> {

    companion object {
        private val TAG = AppAuthenticationReducer::class.java.simpleName
    }

    override fun apply(previousModel: AppAuthenticationUiModel, state: AppAuthenticationState): AppAuthenticationUiModel {
        // On Fail, a retries count of 2 becomes 3, while a null count stays null and the model is
        // returned as it was.
        return when (state) {

            // Skip
            is AppAuthenticationState.Noop -> previousModel
            is AppAuthenticationState.Navigated -> previousModel

            is AppAuthenticationState.UpdateLabels -> {

                // Both labels are overwritten, so a label left null in the state clears the one
                // shown.
                previousModel.copy(
                    topLabel = state.topLabel,
                    bottomLabel = state.bottomLabel
                )

            }

            is AppAuthenticationState.Authentication.Fail ->
                previousModel.retries?.let { retries ->

                    previousModel.copy(
                        retries = retries + 1)

                } ?: previousModel


            else -> previousModel

        }
    }
}
