/*
 * Contract the presenter drives: it pushes UI models and navigation states into the view and
 * subscribes to the view's action stream on start.
 */
package me.greenlight.onboarding.kyc.kba.app

import io.reactivex.Observable

import me.greenlight.onboarding.kyc.kba.KBAQuestionsAction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsState
import me.greenlight.onboarding.kyc.kba.KBAQuestionsUiModel

interface AppKBAQuestionsView {

    fun render(uiModel: KBAQuestionsUiModel)

    fun navigate(state: KBAQuestionsState)

    fun events(): Observable<KBAQuestionsAction>
}
