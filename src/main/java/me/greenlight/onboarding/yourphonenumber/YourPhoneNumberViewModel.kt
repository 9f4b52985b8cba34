/*
 * Sends a submitted phone number to AuthRepository for a phone check, stores the number and the
 * returned access token in CredentialsStorage, then emits a side effect chosen from the response's
 * registration action. Failures go to emitError.
 */
package me.greenlight.onboarding.yourphonenumber

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.refresh.repository.AuthRepository

class YourPhoneNumberViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val authRepository: AuthRepository,
    private val credentialsStorage: CredentialsStorage
) : MVIViewModel<YourPhoneNumberAction, YourPhoneNumberState, YourPhoneNumberSideEffect>(
    YourPhoneNumberState.INITIAL_STATE,
    schedulersProvider
) {
    override fun handleUserAction(action: YourPhoneNumberAction, currentState: YourPhoneNumberState) {
        when (action) {
            is YourPhoneNumberAction.AccessRequest -> accessRequest(action.phoneNumber)
        }
    }

    /**
     * Storage is updated before the side effect is emitted, so the number and token are already
     * saved when navigation is requested. The subscription is registered through
     * addToCompositeDisposable.
     */
    private fun accessRequest(phoneNumber: String) {
        authRepository.phoneCheck(phoneNumber)
            .subscribe({ response ->
                credentialsStorage.update {
                    // Keeps the number and the token from the check.
                    it.copy(phoneNumber = phoneNumber, accessToken = response.accessToken)
                }

                emitSideEffect(actionToSideEffect(response.action, phoneNumber))
            }, ::emitError).addToCompositeDisposable()
    }

    /**
     * A null action, or any action other than VALIDATE and CONFIRM_ROLE, falls to OpenPassword,
     * which carries no number.
     */
    private fun actionToSideEffect(action: UserRegistrationAction?, phoneNumber: String): YourPhoneNumberSideEffect {
        return when (action) {
            UserRegistrationAction.VALIDATE -> YourPhoneNumberSideEffect.OpenValidate(phoneNumber)
            UserRegistrationAction.CONFIRM_ROLE -> YourPhoneNumberSideEffect.OpenConfirmRole(phoneNumber)
            else -> YourPhoneNumberSideEffect.OpenPassword
        }
    }
}
