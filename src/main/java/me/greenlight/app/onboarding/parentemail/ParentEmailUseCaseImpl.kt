/*
 * Implements the parent email use case: perform routes each action to its handler, and each
 * handler returns a Flowable of states. Only validEmail calls the registration repository; every
 * other handler emits one fixed state object and completes. A validation failure becomes an Error
 * state, so the stream ends normally instead of with an error.
 */
package me.greenlight.app.onboarding.parentemail

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import javax.inject.Inject

class ParentEmailUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository
) : ParentEmailUseCase {

    override fun perform(action: ParentEmailAction): Flowable<out ParentEmailState> {
        // A when expression without else must cover every action subtype, so a new action breaks
        // the build until it is routed here.
        return when (action) {
            is ParentEmailAction.SetProgress -> setProgress(action)
            is ParentEmailAction.ValidEmail -> validEmail(action)
            is ParentEmailAction.ClickEmailSuggestion -> clickEmailSuggestion(action)
            is ParentEmailAction.ClickNext -> clickNext(action)
            is ParentEmailAction.OpenCreateAccount -> openCreateAccount(action)
            is ParentEmailAction.Navigated -> navigated(action)
            is ParentEmailAction.Noop -> noop(action)
        }
    }

    override fun validEmail(action: ParentEmailAction.ValidEmail): Flowable<out ParentEmailState> {
        return registrationRepository
            .validEmail(action.email).toFlowable()
            .map<ParentEmailState> {
                ParentEmailState.EmailValidated(
                    validEmailResponse = it
                )
            }
            .onErrorReturn {
                ParentEmailState.Error(
                    t = it
                )
            }
    }

    override fun setProgress(action: ParentEmailAction.SetProgress): Flowable<out ParentEmailState> {
        // just emits exactly one item and then completes. The fixed-state handlers below follow
        // the same pattern.
        return Flowable.just(ParentEmailState.SetProgress)
    }

    override fun clickEmailSuggestion(action: ParentEmailAction.ClickEmailSuggestion): Flowable<out ParentEmailState> {
        return Flowable.just(ParentEmailState.EmailSuggestionClicked)
    }

    override fun clickNext(action: ParentEmailAction.ClickNext): Flowable<out ParentEmailState> {
        return Flowable.just(ParentEmailState.NextClicked)
    }

    override fun openCreateAccount(action: ParentEmailAction.OpenCreateAccount): Flowable<out ParentEmailState> {
        return Flowable.just(ParentEmailState.CreateAccountOpened)
    }

    override fun navigated(action: ParentEmailAction.Navigated): Flowable<out ParentEmailState> {
        return Flowable.just(ParentEmailState.Navigated)
    }

    override fun noop(action: ParentEmailAction.Noop): Flowable<out ParentEmailState> {
        return Flowable.just(ParentEmailState.Noop)
    }

}
