/*
 * Turns each confirm-phone action into a Flowable of ConfirmPhoneState. perform picks a handler by
 * action type. Most handlers emit one fixed state, or one that carries the action's phone number.
 * accessRequest instead calls the auth repository's phone check, writes the phone number and
 * returned access token into the stored credentials, and emits success or error. Failures become
 * an error state, so the stream does not end with an error signal.
 */
package me.greenlight.app.onboarding.confirmphone

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneState.*
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository

class ConfirmPhoneUseCaseImpl @Inject constructor(val schedulers: SchedulersProvider,
                                                  val authRepository: AuthRepository,
                                                  val credentialsStorage: CredentialsStorage)
    : ConfirmPhoneUseCase {

    /**
     * Navigation and no-op actions need no I/O, so they answer with a single state through
     * Flowable.just.
     */
    override fun perform(action: ConfirmPhoneAction): Flowable<out ConfirmPhoneState> {
        return when(action) {
            is ConfirmPhoneAction.AccessRequest -> accessRequest(action)
            is ConfirmPhoneAction.OpenLogin -> Flowable.just(LoginOpened)
            is ConfirmPhoneAction.OpenLoginWithoutPhoneNumber -> Flowable.just(LoginOpenedWithoutPhoneNumber)
            is ConfirmPhoneAction.OpenValidate -> validateOpened(action)
            is ConfirmPhoneAction.OpenConfirmRole -> confirmRoleOpened(action)
            is ConfirmPhoneAction.Navigated -> navigated(action)
            is ConfirmPhoneAction.Noop -> noop(action)
        }
    }

    override fun accessRequest(action: ConfirmPhoneAction.AccessRequest): Flowable<out ConfirmPhoneState> {
        return authRepository.phoneCheck(action.phoneNumber)
                .toFlowable()
                .map { phoneCheckResponse ->
                    val _userData = phoneCheckResponse.preregisteredUser
                    // Starts from the stored credentials so that fields other than phone number
                    // and access token are kept when the rebuilt copy is saved.
                    val detailsBuilder = credentialsStorage.credentials()
                            .toBuilder()
                    detailsBuilder.phoneNumber(action.phoneNumber)
                    detailsBuilder.accessToken(phoneCheckResponse.accessToken)
                    detailsBuilder.build()
                            .save(credentialsStorage)

                    // The cast widens the mapped type to ConfirmPhoneState so onErrorReturn below
                    // can emit RequestedAccess.Error. A failure in phoneCheck or in saving becomes
                    // that state rather than an error signal.
                    RequestedAccess.Success(phoneCheckResponse) as ConfirmPhoneState
                }
                .onErrorReturn { e -> RequestedAccess.Error(e) }
    }

    override fun confirmRoleOpened(action: ConfirmPhoneAction.OpenConfirmRole): Flowable<out ConfirmPhoneState> {
        return Flowable.just(ConfirmRoleOpened(action.phoneNumber))
    }

    override fun validateOpened(action: ConfirmPhoneAction.OpenValidate): Flowable<out ConfirmPhoneState> {
        return Flowable.just(ValidateOpened(action.phoneNumber))
    }

    override fun navigated(action: ConfirmPhoneAction.Navigated): Flowable<out ConfirmPhoneState> {
        return Flowable.just(Navigated)
    }

    override fun noop(action: ConfirmPhoneAction.Noop): Flowable<out ConfirmPhoneState> {
        return Flowable.just(Noop)
    }
}
