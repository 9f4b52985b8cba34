/*
 * Turns actions from the six-digit code login screen into analytics events, state updates and side
 * effects. ViewScreen stores the phone number in state. Later actions read it from the current
 * state to request a new code, request a voice code, or confirm the entered code through
 * AuthRepository. Voice requests are gated by canRequestVoicePin, which is cleared before the call
 * and restored when it finishes. Confirmation failures are checked against a set of API error
 * codes, so the screen learns whether the code itself was rejected.
 */
package me.greenlight.onboarding.confirmcode.six.login

import javax.inject.Inject
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.onboarding.AuthEvents

import me.greenlight.onboarding.OnboardingSegmentEvents.IS_REG
import me.greenlight.onboarding.OnboardingSegmentEvents.UTM_SOURCE
import me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginSideEffect.AccessRequest
import me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginSideEffect.OpenLinkInExternalBrowser
import me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginSideEffect.RegistrationCodeConfirmed
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.repository.AuthRepository

class ConfirmSixDigitCodeLoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val credentialsStorage: CredentialsStorage,
) : MVIViewModel<ConfirmSixDigitCodeLoginAction, ConfirmSixDigitCodeLoginState, ConfirmSixDigitCodeLoginSideEffect>(ConfirmSixDigitCodeLoginState(), schedulersProvider) {

    /**
     * currentState is the state at dispatch time. The resend, voice and confirm branches take the
     * phone number from it, so before ViewScreen they pass the state's default userData.
     */
    override fun handleUserAction(action: ConfirmSixDigitCodeLoginAction, currentState: ConfirmSixDigitCodeLoginState) {
        when (action) {
            is ConfirmSixDigitCodeLoginAction.ViewScreen -> {
                // The formatted number goes only into the analytics payload; the state keeps the
                // unformatted action.userData.
                val formattedPhone = PhoneNumberUtil.format(action.userData)
                analytics.logEvent(
                    AuthEvents.CONFIRM_CODE_VIEWED.event, mapOf(
                        "for_" + SignInMethodType.PHONE_NUMBER.value to formattedPhone,
                        IS_REG,
                        UTM_SOURCE
                    )
                )
                // This builds a fresh state rather than copying, so canRequestVoicePin also
                // returns to its default of true.
                updateState { ConfirmSixDigitCodeLoginState(userData = action.userData) }
            }
            is ConfirmSixDigitCodeLoginAction.ClickPinNotReceivedButton -> requestPin(currentState.userData)
            is ConfirmSixDigitCodeLoginAction.ClickCallMeWithCode -> requestVoicePin(currentState)
            is ConfirmSixDigitCodeLoginAction.ConfirmCode -> confirmCode(action.code, currentState.userData)
            is ConfirmSixDigitCodeLoginAction.OnPrivacyPolicyClick -> emitSideEffect(OpenLinkInExternalBrowser("https://privacy.app.example/policies"))
            is ConfirmSixDigitCodeLoginAction.OnSmsTermsClick -> emitSideEffect(OpenLinkInExternalBrowser("https://www.app.example/sms-terms"))
        }
    }

    /**
     * A resend always goes by phone number, with no email.
     */
    private fun requestPin(userData: String) = accessRequest(
        phoneNumber = userData
    )

    private fun confirmCode(pinCode: String, userData: String) = confirmAccessRequest(pinCode, userData)
    /**
     * The request always asks for a PIN_LENGTH-digit code. Both outcomes are reported as
     * AccessRequest side effects, and the subscription is passed to addToCompositeDisposable.
     */
    private fun accessRequest(phoneNumber: String?, email: String? = null) {
        authRepository
            .accessRequest(phoneNumber = phoneNumber, email = email, pinLength = PIN_LENGTH)
            .subscribe({
                emitSideEffect(AccessRequest.Success)
            }, {
                emitSideEffect(AccessRequest.Error(it))
            })
            .addToCompositeDisposable()
    }

    private fun requestVoicePin(currentState: ConfirmSixDigitCodeLoginState) {
        // While a voice request is in flight the flag is false, so repeated taps return here
        // without logging or calling the repository.
        if (!currentState.canRequestVoicePin) return
        analytics.logEvent(AuthEvents.VOICE_CONFIRMATION_CODE_REQUESTED.event, mapOf(IS_REG))
        // The flag is cleared before subscribing, so the guard already holds for any tap that
        // arrives while the call runs.
        updateState { copy(canRequestVoicePin = false) }
        authRepository.requestVoicePin()
            .subscribe({
                updateState { copy(canRequestVoicePin = true) }
            }, {
                // Both outcomes re-enable the button. Only failure produces output, and it goes
                // through emitError rather than a side effect.
                updateState { copy(canRequestVoicePin = true) }
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    private fun confirmAccessRequest(
        pinCode: String,
        phoneNumber: String?,
        email: String? = null,
    ) {
        // This event is logged before the request, whether or not the code turns out valid.
        analytics.logEvent(
            AuthEvents.CONFIRMATION_CODE_ENTERED.event, mapOf(
                IS_REG
            )
        )
        authRepository
            .confirmAccessRequest(confirmationCode = pinCode, phoneNumber = phoneNumber, email = email)
            .subscribe({
                // The role is read from credentialsStorage when the success arrives, after the
                // confirmation call has finished.
                emitSideEffect(
                    RegistrationCodeConfirmed.Success(
                        it.action,
                        it.preregisteredUser,
                        credentialsStorage.credentials().role
                    )
                )
            }, {
                // Errors that are not APIErrorException, or that carry no code, give null, which
                // is not in the array. For example, ERR_INVALID_PIN gives true and any other code
                // gives false.
                val isInvalidFormat = OTP_INVALID_ERRORS.contains((it as? APIErrorException)?.apiError?.code)
                emitSideEffect(RegistrationCodeConfirmed.Error(t = it, isOTPInvalidError = isInvalidFormat))
            })
            .addToCompositeDisposable()
    }

    companion object {
        private const val PIN_LENGTH = 6
        const val OTP_EXPIRED_API_ERROR_CODE = "ERR_EXPIRED_OTP"
        const val MAX_ATTEMPTS_API_ERROR_CODE = "ERR_MAX_ATTEMPTS_REACHED_OTP"
        const val INVALID_PIN_API_ERROR_CODE = "ERR_INVALID_PIN"

        /**
         * These are the codes that mark the OTP as rejected in RegistrationCodeConfirmed.Error.
         */
        private val OTP_INVALID_ERRORS = arrayOf(
            MAX_ATTEMPTS_API_ERROR_CODE,
            OTP_EXPIRED_API_ERROR_CODE,
            INVALID_PIN_API_ERROR_CODE
        )
    }
}
