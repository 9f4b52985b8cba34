/*
 * Contract the registration presenter uses to reach its fragment: render UI models, supply user
 * actions as a stream, and navigate on states.
 */
package me.greenlight.app.refresh.kyc.kba.reg

import io.reactivex.Observable

import me.greenlight.app.refresh.kyc.kba.KBAQuestionsAction
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsState
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUiModel

interface RegKBAQuestionsView {
    fun render(uiModel: KBAQuestionsUiModel)
    fun events(): Observable<KBAQuestionsAction>
    fun navigate(state: KBAQuestionsState)
}
