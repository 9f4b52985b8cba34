/*
 * Declares the use case contract: each method takes one specific action subtype and returns a
 * Flowable of states. Those states are the input the reducer folds into the UI model.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface TermsAndConditionsUseCase : UseCase<TermsAndConditionsAction,
        TermsAndConditionsState> {
    fun acceptTermsAndConditions(action: TermsAndConditionsAction.AcceptTermsAndConditions):
            Flowable<out TermsAndConditionsState>

    fun navigated(action: TermsAndConditionsAction.Navigated):
            Flowable<out TermsAndConditionsState>

    fun noop(action: TermsAndConditionsAction.Noop): Flowable<out TermsAndConditionsState>
}
