/*
 * Declares the operations that turn terms and conditions actions into Flowable streams of
 * TermsAndConditionsState, extending the generic UseCase over those two types.
 */
package me.greenlight.invest.termsandconditions

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface TermsAndConditionsUseCase :
        UseCase<TermsAndConditionsAction, TermsAndConditionsState> {
    fun noop(action: TermsAndConditionsAction.Noop): Flowable<out TermsAndConditionsState>
    fun navigated(action: TermsAndConditionsAction.Navigated): Flowable<out TermsAndConditionsState>
    /**
     * Unlike the other methods, this one takes a bare flag rather than an action object.
     */
    fun fetchOnboardingStatus(isCreditFlow: Boolean): Flowable<out TermsAndConditionsState>
    fun acceptTermsAndConditions(action: TermsAndConditionsAction.AcceptTermsAndConditions): Flowable<out TermsAndConditionsState>
}
