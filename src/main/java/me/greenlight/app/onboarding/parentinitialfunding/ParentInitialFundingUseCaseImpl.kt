/*
 * Implements the screen's use case by routing each action to its handler. ClickNext sends the
 * chosen amount to the registration repository and turns the reply into a success or error state.
 * Every other action yields one matching marker state at once and then completes.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository

class ParentInitialFundingUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
) : ParentInitialFundingUseCase {
    override fun perform(action: ParentInitialFundingAction): Flowable<out ParentInitialFundingState> {
        // The when is exhaustive over the action type, so each new action needs a branch and a
        // handler here.
        return when (action) {
            is ParentInitialFundingAction.ClickNext -> clickNext(action)
            is ParentInitialFundingAction.UpdateUser -> updateUser(action)
            is ParentInitialFundingAction.SetProgress -> setProgress(action)
            is ParentInitialFundingAction.Navigated -> navigated(action)
            is ParentInitialFundingAction.Noop -> noop(action)
        }
    }

    override fun clickNext(action: ParentInitialFundingAction.ClickNext): Flowable<out ParentInitialFundingState> {
        // When checked is true, the request also passes the string "trigger" and the number 10.
        // When it is false, both of those arguments are null and only the amount carries a value.
        return registrationRepository.initialFunding(action.initialAmount, if (action.checked) "trigger" else null, if (action.checked) 10 else null)
            .toFlowable()
            .map { ParentInitialFundingState.NextClicked.Success(it) as ParentInitialFundingState }
            .onErrorReturn { ParentInitialFundingState.NextClicked.Error(it) }
    }

    override fun updateUser(action: ParentInitialFundingAction.UpdateUser): Flowable<out ParentInitialFundingState> {
        // Emits the single state and completes, with no repository call.
        return Flowable.just(ParentInitialFundingState.UpdateUser)
    }

    override fun setProgress(action: ParentInitialFundingAction.SetProgress): Flowable<out ParentInitialFundingState> {
        return Flowable.just(ParentInitialFundingState.SetProgress)
    }

    override fun navigated(action: ParentInitialFundingAction.Navigated): Flowable<out ParentInitialFundingState> {
        return Flowable.just(ParentInitialFundingState.Navigated)
    }

    override fun noop(action: ParentInitialFundingAction.Noop): Flowable<out ParentInitialFundingState> {
        return Flowable.just(ParentInitialFundingState.Noop)
    }
}
