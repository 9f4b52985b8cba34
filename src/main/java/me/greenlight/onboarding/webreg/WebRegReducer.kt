/*
 * Folds each web-registration state into the previous UI model and returns a modified copy, so
 * earlier models are never changed in place. Started and SetUserInfo replace the user, reload and
 * re-auth states bump their counters, and toggle results set the no-internet flag.
 */
package me.greenlight.onboarding.webreg

import io.reactivex.functions.BiFunction

class WebRegReducer : BiFunction<WebRegUiModel, WebRegState, WebRegUiModel> {

    override fun apply(previousModel: WebRegUiModel, state: WebRegState): WebRegUiModel {
        // Captures all the input states will be used to create an updated uimodel.
        var newModel = when (state) {
            is WebRegState.Started -> previousModel.copy(user = state.user)
            is WebRegState.SetUserInfo -> previousModel.copy(
                user = state.user
            )
            is WebRegState.HandleWebviewError.ReloadWebView -> {
                // Each reload adds one to the retry count, so 2 becomes 3, and nothing in this
                // reducer resets it.
                previousModel.copy(webViewRetryCount = previousModel.webViewRetryCount + 1)
            }
            is WebRegState.FeatureToggleResults -> {
                onFeatureToggleResults(previousModel, state)
            }
            is WebRegState.RegistrationReAuth -> {
                // Both re-auth variants follow this rule: count one more re-auth and overwrite
                // reauthLocalDateTime with the newest value.
                previousModel.copy(
                    webViewReauthCount = previousModel.webViewReauthCount + 1,
                    reauthLocalDateTime = state.reauthTime
                )
            }
            is WebRegState.RegistrationReAuthV2 -> {
                // The V2 state names its time reAuthTime, but it fills the same
                // reauthLocalDateTime field.
                previousModel.copy(
                    webViewReauthCount = previousModel.webViewReauthCount + 1,
                    reauthLocalDateTime = state.reAuthTime
                )
            }
            else -> {
                // Any unhandled state returns the same instance, so the model stays as it was.
                previousModel
            }
        }

        return newModel
    }

    private fun onFeatureToggleResults(
        previousModel: WebRegUiModel,
        state: WebRegState.FeatureToggleResults
    ): WebRegUiModel {
        // Only noInternetToggleValue changes, and every other field carries over from the previous
        // model.
        return previousModel.copy(
            noInternetToggleValue = state.noInternetToggleValue
        )
    }
}
