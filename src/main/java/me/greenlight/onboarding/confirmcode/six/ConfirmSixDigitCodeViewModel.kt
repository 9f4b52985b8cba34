/*
 * Drives a six-digit code screen by turning user actions into repository calls or one-off side
 * effects. The only state kept is the verification type and the phone number or email being
 * verified. Sending a code goes from requestPin to accessRequest, and checking one goes from
 * confirmCode to confirmAccessRequest. Both pairs pick the phone or email parameter from the type
 * and do nothing for any other type. Network results reach the view only as side effects, and
 * every subscription is registered through addToCompositeDisposable.
 */
package me.greenlight.onboarding.confirmcode.six

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.repository.AuthRepository

import javax.inject.Inject

class ConfirmSixDigitCodeViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<
    ConfirmSixDigitCodeAction,
    ConfirmSixDigitCodeState,
    ConfirmSixDigitCodeSideEffect,
    >(
    initialState = ConfirmSixDigitCodeState(),
    schedulersProvider = schedulersProvider,
) {

    override fun handleUserAction(
        action: ConfirmSixDigitCodeAction,
        currentState: ConfirmSixDigitCodeState,
    ) {
        when (action) {
            is ConfirmSixDigitCodeAction.ClickPinNotReceivedButton -> {
                // For CONFIRM_PHONE this click sends a fresh code straight away; every other type,
                // including null, opens a bottom sheet instead.
                when (currentState.type) {
                    ConfirmSixDigitCodeType.CONFIRM_PHONE -> requestPin(
                        pin = currentState.userData,
                        currentState.type,
                    )
                    else -> emitSideEffect(ConfirmSixDigitCodeSideEffect.OpenBottomSheet)
                }
            }
            is ConfirmSixDigitCodeAction.ClickResendEmailButton -> {
                // This always resends by email, whatever type the state holds, and the flag makes
                // a successful request also emit ResendMail.
                requestPin(
                    pin = currentState.userData,
                    type = ConfirmSixDigitCodeType.EMAIL,
                    isResendEmailFlow = true,
                )
            }
            is ConfirmSixDigitCodeAction.ClickContactSupportButton -> {
                emitSideEffect(ConfirmSixDigitCodeSideEffect.ShowContactSupportDialog)
            }
            is ConfirmSixDigitCodeAction.ClickCancelButton -> {
                emitSideEffect(ConfirmSixDigitCodeSideEffect.DismissBottomSheetDialog)
            }
            is ConfirmSixDigitCodeAction.ConfirmCode -> {
                // The code comes from the action, while the type and destination come from state,
                // so the code is checked against the address the screen was opened with.
                confirmCode(
                    code = action.code,
                    type = currentState.type,
                    userData = currentState.userData,
                )
            }
            is ConfirmSixDigitCodeAction.ViewScreen -> {
                // Inside apply, userData and type resolve to the action's own properties. Starting
                // the request before updateState is fine because requestPin uses only its
                // arguments and never reads state.
                action.apply {
                    requestPin(userData, type)
                    // This replaces the whole state with one built from the action, so nothing
                    // from the previous state is carried over.
                    updateState { ConfirmSixDigitCodeState(action.type, action.userData) }
                }
            }
            is ConfirmSixDigitCodeAction.OnPrivacyPolicyClick -> {
                emitSideEffect(ConfirmSixDigitCodeSideEffect.OpenLinkInExternalBrowser(url = "https://privacy.app-host.example/policies"))
            }
            is ConfirmSixDigitCodeAction.OnSmsTermsClick -> {
                emitSideEffect(ConfirmSixDigitCodeSideEffect.OpenLinkInExternalBrowser(url = "https://www.app-host.example/sms-terms"))
            }
        }
    }

    /**
     * Callers pass the user's phone number or email in pin; type decides whether it goes to
     * accessRequest as phoneNumber or as email.
     */
    private fun requestPin(
        pin: String?,
        type: ConfirmSixDigitCodeType?,
        isResendEmailFlow: Boolean = false,
    ) {
        // PHONE and CONFIRM_PHONE share the phone path. A null or any other type makes no request
        // and emits no side effect.
        when (type) {
            ConfirmSixDigitCodeType.PHONE, ConfirmSixDigitCodeType.CONFIRM_PHONE -> {
                accessRequest(
                    phoneNumber = pin,
                    email = null,
                    pinLength = PIN_LENGTH,
                    isResendEmailFlow,
                )
            }
            ConfirmSixDigitCodeType.EMAIL -> {
                accessRequest(
                    phoneNumber = null,
                    email = pin,
                    pinLength = PIN_LENGTH,
                    isResendEmailFlow,
                )
            }
            else -> {
                /** no-op **/
                return
            }
        }
    }

    /**
     * This uses the same routing as requestPin, so a code is confirmed through the same channel
     * (phone or email) it was sent by.
     */
    private fun confirmCode(code: String, type: ConfirmSixDigitCodeType?, userData: String?) {
        when (type) {
            ConfirmSixDigitCodeType.PHONE, ConfirmSixDigitCodeType.CONFIRM_PHONE -> {
                confirmAccessRequest(code, phoneNumber = userData)
            }
            ConfirmSixDigitCodeType.EMAIL -> {
                confirmAccessRequest(code, email = userData)
            }
            else -> {
                /** no-op **/
                return
            }
        }
    }

    /**
     * The response body is ignored. On success in the resend flow, ResendMail is emitted before
     * AccessRequest.Success, so observers get both in that order; any failure emits only
     * AccessRequest.Error carrying the throwable.
     */
    private fun accessRequest(phoneNumber: String? = null, email: String? = null, pinLength: Int, isResendEmailFlow: Boolean) =
        authRepository.accessRequest(
            phoneNumber = phoneNumber,
            email = email,
            pinLength = pinLength,
        )
            .subscribe(
                { accessRequestCreateResponse ->
                    if (isResendEmailFlow) {
                        emitSideEffect(ConfirmSixDigitCodeSideEffect.ResendMail)
                    }
                    emitSideEffect(ConfirmSixDigitCodeSideEffect.AccessRequest.Success)
                },
                { throwable ->
                    emitSideEffect(ConfirmSixDigitCodeSideEffect.AccessRequest.Error(throwable))
                },
            ).addToCompositeDisposable()

    /**
     * On success the response's action, preregisteredUser and accessToken are copied into a
     * ConfirmSixDigitsResult for the screen to pass on.
     */
    private fun confirmAccessRequest(code: String, phoneNumber: String? = null, email: String? = null) =
        authRepository.confirmAccessRequest(
            confirmationCode = code,
            phoneNumber = phoneNumber,
            email = email,
        )
            .subscribe(
                { accessRequestConfirmUpdateResponse ->
                    emitSideEffect(
                        ConfirmSixDigitCodeSideEffect.RegistrationCodeConfirmed.Success(
                            result = ConfirmSixDigitsResult(
                                action = accessRequestConfirmUpdateResponse.action,
                                preRegisteredUser = accessRequestConfirmUpdateResponse.preregisteredUser,
                                accessToken = accessRequestConfirmUpdateResponse.accessToken,
                            ),
                        ),
                    )
                },
                { throwable: Throwable ->
                    val isInvalidOTP = throwable is APIErrorException && throwable.apiError?.code in OTP_INVALID_ERRORS
                    // The isOTPInvalidError flag is true only for an APIErrorException whose error
                    // code is one of the three codes in OTP_INVALID_ERRORS. For example, a
                    // timeout, or an APIErrorException with a null apiError, gives false.
                    emitSideEffect(
                        ConfirmSixDigitCodeSideEffect.RegistrationCodeConfirmed.Error(
                            t = throwable,
                            isOTPInvalidError = isInvalidOTP,
                        ),
                    )
                },
            ).addToCompositeDisposable()

    companion object {
        private const val PIN_LENGTH = 6
        const val INVALID_PIN_API_ERROR_CODE = "ERR_INVALID_PIN"
        const val MAX_ATTEMPTS_API_ERROR_CODE = "ERR_MAX_ATTEMPTS_REACHED_OTP"
        const val OTP_EXPIRED_API_ERROR_CODE = "ERR_EXPIRED_OTP"
        // This groups the three public error codes for the membership check in
        // confirmAccessRequest's error handler.
        private val OTP_INVALID_ERRORS = arrayOf(INVALID_PIN_API_ERROR_CODE, OTP_EXPIRED_API_ERROR_CODE, MAX_ATTEMPTS_API_ERROR_CODE)
    }
}
