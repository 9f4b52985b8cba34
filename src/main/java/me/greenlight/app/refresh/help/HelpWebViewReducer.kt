/*
 * Folds help web view states into the UI model. Fetched HTML replaces the url field, while
 * navigated and no-op states return the previous model unchanged.
 */
package me.greenlight.app.refresh.help

import io.reactivex.functions.BiFunction

class HelpWebViewReducer : BiFunction<HelpWebViewUiModel, HelpWebViewState, HelpWebViewUiModel> {

    override fun apply(previousModel: HelpWebViewUiModel, state: HelpWebViewState): HelpWebViewUiModel {
        return when (state) {
            is HelpWebViewState.Navigated,
            is HelpWebViewState.Noop
            -> {
                previousModel
            }
            is HelpWebViewState.FetchedHTML -> {
                previousModel.copy(url = state.html)
            }
        }
    }
}
