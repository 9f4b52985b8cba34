/*
 * Contract the presenter drives: render combined UI models and data-model events, expose user
 * actions through events(), and handle navigation states.
 */
package me.greenlight.app.refresh.help

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface HelpWebViewView {
    fun render(helpWebViewUiModel: HelpWebViewUiModel, refreshUiModel: RefreshUiModel)
    fun renderFromDataModel(helpWebViewDataModel: HelpWebViewDataModel)
    fun events(): Observable<HelpWebViewAction>
    fun navigate(helpWebViewState: HelpWebViewState)
}
