/*
 * Turns each confirm-age action into a Flowable of states. perform dispatches by action type, and
 * four of the branches emit one fixed state at once. clickNext asks AuthRepository for an access
 * request with the phone number. Whatever that call returns, or fails with, becomes a state for
 * the reducer and view.
 */
package me.greenlight.app.onboarding.confirmage

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AuthRepository

class ConfirmAgeUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val authRepository: AuthRepository
) : ConfirmAgeUseCase {

    override fun perform(action: ConfirmAgeAction): Flowable<out ConfirmAgeState> {
        // There is no else branch, so every ConfirmAgeAction subtype needs a case here or this
        // when stops compiling.
        return when (action) {
            is ConfirmAgeAction.SetProgress -> setProgress(action)
            is ConfirmAgeAction.Navigated -> navigated(action)
            is ConfirmAgeAction.Noop -> noop(action)
            is ConfirmAgeAction.NextStep -> nextStep(action.nextRegisterStep)
            is ConfirmAgeAction.ClickNext -> clickNext(action)
        }
    }

    override fun setProgress(action: ConfirmAgeAction.SetProgress): Flowable<out ConfirmAgeState> {
        return Flowable.just<ConfirmAgeState>(ConfirmAgeState.SetProgress)
    }

    override fun navigated(action: ConfirmAgeAction.Navigated): Flowable<out ConfirmAgeState> {
        return Flowable.just<ConfirmAgeState>(ConfirmAgeState.Navigated)
    }

    override fun noop(action: ConfirmAgeAction.Noop): Flowable<out ConfirmAgeState> {
        return Flowable.just<ConfirmAgeState>(ConfirmAgeState.Noop)
    }

    override fun clickNext(action: ConfirmAgeAction.ClickNext): Flowable<out ConfirmAgeState> {
        return authRepository.accessRequest(action.phoneNumber)
                .toFlowable()
                .map { response ->
                    val responseAction = response.action

                    // A non-null action string is passed on as OnAccessRequest; null means no
                    // extra step, so the flow goes to VERIFY_PHONE.
                    if (responseAction != null) {
                        ConfirmAgeState.OnAccessRequest(responseAction)
                    } else {
                        ConfirmAgeState.NextStep(NextRegisterStep.VERIFY_PHONE)
                    }
                }
                .onErrorReturn { ConfirmAgeState.NextStep(NextRegisterStep.VERIFY_PHONE) }
    }

    override fun nextStep(nextStep: NextRegisterStep): Flowable<out ConfirmAgeState> {
        return Flowable.just<ConfirmAgeState>(ConfirmAgeState.NextStep(nextStep))
    }

}
