/*
 * Maps each screen action to a one-element stream holding its matching state. perform picks the
 * handler by action type: a ClickNext action goes to clickNext, which emits the ClickNext state
 * once and completes, and the reducer then keeps the ui model as it was. The sign-out click skips
 * a helper method and emits SignOut directly.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage

class RegistrationConfirmationUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    credentialsStorage: CredentialsStorage
) : RegistrationConfirmationUseCase {

    override fun perform(action: RegistrationConfirmationAction): Flowable<out RegistrationConfirmationState> {
        // The when returns a value, so it must cover every action subtype; a new action subtype
        // will not compile until it is mapped here.
        return when (action) {
            is RegistrationConfirmationAction.ClickNext -> clickNext(action)
            is RegistrationConfirmationAction.SetProgress -> setProgress(action)
            is RegistrationConfirmationAction.Navigated -> navigated(action)
            is RegistrationConfirmationAction.Noop -> noop(action)
            is RegistrationConfirmationAction.ClickSignOut -> Flowable.just(RegistrationConfirmationState.SignOut)
        }
    }

    override fun clickNext(action: RegistrationConfirmationAction.ClickNext): Flowable<out RegistrationConfirmationState> {
        // Flowable.just emits the state as soon as it is subscribed and then completes; this
        // method applies no scheduler.
        return Flowable.just(RegistrationConfirmationState.ClickNext)
    }

    override fun setProgress(action: RegistrationConfirmationAction.SetProgress): Flowable<out RegistrationConfirmationState> {
        return Flowable.just(RegistrationConfirmationState.SetProgress)
    }

    override fun navigated(action: RegistrationConfirmationAction.Navigated): Flowable<out RegistrationConfirmationState> {
        return Flowable.just(RegistrationConfirmationState.Navigated)
    }

    override fun noop(action: RegistrationConfirmationAction.Noop): Flowable<out RegistrationConfirmationState> {
        return Flowable.just(RegistrationConfirmationState.Noop)
    }
}
