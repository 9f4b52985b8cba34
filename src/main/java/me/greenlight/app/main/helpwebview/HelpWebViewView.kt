/*
 * Screen contract: it emits user actions, follows navigation states, and draws its own ui model
 * together with the main ui model.
 */
package me.greenlight.app.main.helpwebview

import io.reactivex.Observable

import me.greenlight.app.main.TDOMainUiModel

interface HelpWebViewView {
    fun events(): Observable<HelpWebViewAction>
    fun navigate(state: HelpWebViewState)
    fun render(uiModel: HelpWebViewUiModel, mainUiModel: TDOMainUiModel)
}
