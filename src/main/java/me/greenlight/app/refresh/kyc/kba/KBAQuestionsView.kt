/*
 * Screen contract: events() supplies user actions, while the render and navigate methods receive
 * models or states to show.
 */
package me.greenlight.app.refresh.kyc.kba

import io.reactivex.Observable

interface KBAQuestionsView {
    fun events(): Observable<KBAQuestionsAction>
    fun render(uiModel: KBAQuestionsUiModel)
    fun renderFromDataModel(dataModel: KBAQuestionsDataModel)
    fun renderFromState(state: KBAQuestionsState, uiModel: KBAQuestionsUiModel)
    fun navigate(state: KBAQuestionsState)
}
