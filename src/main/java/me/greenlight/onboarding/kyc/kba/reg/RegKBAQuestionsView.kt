/*
 * Contract for the KBA question screen: it supplies user actions as a stream and accepts rendered
 * UI models and navigation states.
 */
package me.greenlight.onboarding.kyc.kba.reg

import io.reactivex.Observable
import me.greenlight.onboarding.kyc.kba.KBAQuestionsAction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsState
import me.greenlight.onboarding.kyc.kba.KBAQuestionsUiModel

interface RegKBAQuestionsView {
    fun events(): Observable<KBAQuestionsAction>
    fun render(uiModel: KBAQuestionsUiModel)
    fun navigate(state: KBAQuestionsState)
}
