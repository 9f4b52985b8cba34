/*
 * View contract for the presenter: a stream of user actions, a navigation handler and a
 * screen-model renderer.
 */
package me.greenlight.app.refresh.kyc.kba.app

import io.reactivex.Observable
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsAction
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsState
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUiModel

interface AppKBAQuestionsView {
    fun events(): Observable<KBAQuestionsAction>
    fun navigate(state: KBAQuestionsState)
    fun render(uiModel: KBAQuestionsUiModel)
}
