/*
 * Turns each terms-and-conditions action into a Flowable of screen states. Navigation, noop and
 * click actions each map straight to one matching state. Accepting the terms calls the invest
 * repository with the action's device id. A repository failure becomes an error state instead of
 * ending the stream, so subscribers keep receiving states.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository

class TermsAndConditionsUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val investRepository: InvestRepository
) : TermsAndConditionsUseCase {

    override fun perform(action: TermsAndConditionsAction): Flowable<out TermsAndConditionsState> {
        // This when is used as an expression with no else branch, so it must cover every action
        // subtype, and a new subtype needs its own branch here.
        return when (action) {
            is TermsAndConditionsAction.Navigated -> navigated(action)
            is TermsAndConditionsAction.Noop -> noop(action)
            is TermsAndConditionsAction.TermsAcceptClick -> Flowable.just(TermsAndConditionsState.TermsAcceptClicked)
            is TermsAndConditionsAction.InvestmentAgreementClick -> Flowable.just(TermsAndConditionsState.InvestmentAgreementClicked)
            is TermsAndConditionsAction.CustomerAgreementClick -> Flowable.just(TermsAndConditionsState.CustomerAgreementClicked)
            is TermsAndConditionsAction.AcceptTermsAndConditions -> acceptTermsAndConditions(action)
        }
    }


    override fun acceptTermsAndConditions(action: TermsAndConditionsAction.AcceptTermsAndConditions)
            : Flowable<out TermsAndConditionsState> {

        // The repository result is converted to a Flowable, and each value it emits is wrapped in
        // a Success state.
        return investRepository.acceptTermsAndConditions(action.deviceId)
                .toFlowable()
                .map {
                    // The cast widens Success to the base state type, so onErrorReturn can emit an
                    // Error into the same stream type.
                    TermsAndConditionsState.AcceptTermsAndConditions.Success(it) as TermsAndConditionsState
                }.onErrorReturn { t ->
                    TermsAndConditionsState.AcceptTermsAndConditions.Error(t)
                }
    }


    override fun navigated(action: TermsAndConditionsAction.Navigated): Flowable<out TermsAndConditionsState> {
        return Flowable.just(TermsAndConditionsState.Navigated)
    }

    override fun noop(action: TermsAndConditionsAction.Noop): Flowable<out TermsAndConditionsState> {
        return Flowable.just(TermsAndConditionsState.Noop)
    }
}
