/*
 * Folds help web view states into the UI model. Only FetchedHTML changes it, storing the fetched
 * text in url, and every other state returns the previous model unchanged.
 */
package me.greenlight.app.main.helpwebview

import io.reactivex.functions.BiFunction

class HelpWebViewReducer :
    BiFunction<HelpWebViewUiModel, HelpWebViewState, HelpWebViewUiModel> {

    companion object {
        private val TAG: String = HelpWebViewReducer::class.java.simpleName
    }

    override fun apply(previousModel: HelpWebViewUiModel, state: HelpWebViewState):
        HelpWebViewUiModel {
        return when (state) {
            is HelpWebViewState.FetchedHTML -> previousModel.copy(url = state.html)
            else -> previousModel
        }
    }
}
