/*
 * Declares the use case that maps screen actions to Flowable streams of TermsAndConditionsState.
 * The out projection lets an implementation return a stream typed to a single state subtype.
 */
package me.greenlight.domain.invest.terms_and_conditions

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface TermsAndConditionsUseCase : UseCase<TermsAndConditionsAction, TermsAndConditionsState> {
    fun noop(action: TermsAndConditionsAction.Noop): Flowable<out TermsAndConditionsState>
    fun navigated(action: TermsAndConditionsAction.Navigated): Flowable<out TermsAndConditionsState>
    /**
     * Unlike the other methods, this one takes a plain flag instead of an action.
     */
    fun fetchOnboardingStatus(
        isCreditFlow: Boolean
    ): Flowable<out TermsAndConditionsState>

    fun acceptTermsAndConditions(action: TermsAndConditionsAction.AcceptTermsAndConditions): Flowable<out TermsAndConditionsState>
}
