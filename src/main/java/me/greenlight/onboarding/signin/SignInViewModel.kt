/*
 * Handles sign-in screen actions by classifying the typed text as a phone number or a username,
 * checking its length, and then either showing an input error or starting a repository check. The
 * registration action in the response picks the navigation side effect: confirm role, confirm
 * code, enter password or return to the main screen. Every repository call, whether it succeeds or
 * fails, ends by clearing the loading flag and any input error, and failures are also passed to
 * emitError.
 */
package me.greenlight.onboarding.signin

import androidx.annotation.StringRes
import javax.inject.Inject
import me.greenlight.common.extensions.isAllNumbers
import me.greenlight.common.extensions.isValidPhoneNumberLength
import me.greenlight.common.extensions.isValidUsernameLength
import me.greenlight.common.extensions.stripNonNumbers
import me.greenlight.onboarding.AuthEvents
import me.greenlight.onboarding.AuthKeys
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.util.logFSUserBucketedEventFor

class SignInViewModel @Inject constructor(
        schedulersProvider: SchedulersProvider,
        private val authRepository: AuthRepository,
        private val analytics: Analytics,
        private val featureToggleProvider: FeatureToggleProvider,
) : MVIViewModel<SignInAction, SignInState, SignInSideEffect>(SignInState.INITIAL_STATE, schedulersProvider) {

    /**
     * Both action types are dispatched here. The current state is ignored because each path
     * changes state only through updateState.
     */
    override fun handleUserAction(action: SignInAction, currentState: SignInState) {
        when (action) {
            is SignInAction.ClickNext -> requestAccess(action.userInput)
            SignInAction.LogScreenViewed -> logScreenViewed()
        }
    }

    private fun logScreenViewed() {
        // Sends the login-viewed event with an auth-type entry of "track" plus the
        // registration-flag pair from OnboardingSegmentEvents.
        analytics.logEvent(
                AuthEvents.LOGIN_VIEWED.event,
                hashMapOf(AuthKeys.AUTH_TYPE.value to "track", OnboardingSegmentEvents.IS_REG)
        )
    }

    /**
     * Runs on each Next click. Valid input sets isLoading before the network call starts. Invalid
     * input only sets inputError and makes no request.
     */
    private fun requestAccess(userInput: String) {
        val signInMethodType = inferSignInMethodType(userInput)
        when (signInMethodType) {
            SignInMethodType.USERNAME -> {
                if (userInput.isValidUsernameLength()) {
                    updateState { copy(isLoading = true) }
                    requestAccessWithUsername(userInput)
                } else {
                    updateState { copy(inputError = getInvalidUsernameError(userInput)) }
                }
            }
            SignInMethodType.PHONE_NUMBER -> {
                // The length check uses only the digits, but the raw input with any formatting
                // characters is what gets sent to phoneCheck.
                if (userInput.stripNonNumbers().isValidPhoneNumberLength()) {
                    updateState { copy(isLoading = true) }
                    requestAccessWithPhoneNumber(userInput)
                } else {
                    updateState { copy(inputError = getInvalidPhoneNumberError(userInput)) }
                }
            }
        }
    }

    private fun requestAccessWithPhoneNumber(userInput: String) {
        // CONFIRM_ROLE, VALIDATE and LOGIN each lead to their own screen. Any other action sends
        // the user back to the main screen.
        authRepository.phoneCheck(userInput)
            .subscribe({ phoneCheckCreateResponse ->
                when (phoneCheckCreateResponse.action) {
                    UserRegistrationAction.CONFIRM_ROLE -> {
                        emitSideEffect(SignInSideEffect.OpenConfirmRole(userInput))
                    }
                    UserRegistrationAction.VALIDATE -> {
                        emitOpenConfirmCodeForPhoneNumberSideEffect(userInput)
                    }
                    UserRegistrationAction.LOGIN -> {
                        emitSideEffect(SignInSideEffect.OpenPassword(SignInMethodType.PHONE_NUMBER, userInput))
                    }
                    else -> {
                        emitSideEffect(SignInSideEffect.TakeUserBackToMainScreen)
                    }
                }
                clearInputErrorsAndStopLoading()
            },
                    { t ->
                        clearInputErrorsAndStopLoading()
                        emitError(t)
                    }).addToCompositeDisposable()
    }

    private fun emitOpenConfirmCodeForPhoneNumberSideEffect(userInput: String) {
        // The toggle is read on each call, and its bucketing event is logged each time. Only its
        // isEnabled flag goes into the side effect.
        val enableNewLoginFlow = featureToggleProvider.provide(CommonFeatureToggle.newLoginFLowOTP).apply {
            analytics.logFSUserBucketedEventFor(this)
        }
        emitSideEffect(SignInSideEffect.OpenConfirmCodeForPhoneNumber(userInput, enableNewLoginFlow.isEnabled))
    }

    private fun requestAccessWithUsername(userInput: String) {
        // Username checks only recognise LOGIN. Every other action returns to the main screen, so
        // there is no confirm-role or code path for usernames.
        authRepository.usernameCheck(userInput)
        .subscribe(
            { usernameCheckCreateResponse ->
                when (usernameCheckCreateResponse.action) {
                    UserRegistrationAction.LOGIN -> {
                        // get password to login
                        emitSideEffect(SignInSideEffect.OpenPassword(SignInMethodType.USERNAME, userInput))
                    }
                    else -> {
                        emitSideEffect(SignInSideEffect.TakeUserBackToMainScreen)
                    }
                }
                clearInputErrorsAndStopLoading()
            },
            { err ->
                clearInputErrorsAndStopLoading()
                emitError(err)
            })
            .addToCompositeDisposable()
    }


    private fun clearInputErrorsAndStopLoading() {
        // Both fields are reset together, so a stale error from an earlier attempt is cleared
        // after any completed request.
        updateState { copy(isLoading = false, inputError = null) }
    }

    /**
     * Input is treated as a phone number if it is made up entirely of digits, or if its digits
     * alone pass the phone-length check. For example, "abcdef" becomes a username, while "12345"
     * is a phone number even though it is too short.
     */
    private fun inferSignInMethodType(input: String): SignInMethodType =
        if (input.isAllNumbers() || input.stripNonNumbers().isValidPhoneNumberLength()) {
            SignInMethodType.PHONE_NUMBER
        } else {
            SignInMethodType.USERNAME
        }

    @StringRes
    private fun getInvalidPhoneNumberError(phoneNumber: String): Int = when {
        phoneNumber.length > 10 -> R.string.onboarding_login_error_phone_too_long
        phoneNumber.length < 10 -> R.string.onboarding_login_error_phone_too_short
        else -> R.string.onboarding_login_error_empty_input
    }

    @StringRes
    private fun getInvalidUsernameError(username: String): Int = when {
        username.length > 18 -> R.string.onboarding_login_error_username_too_long
        username.length < 6 -> R.string.onboarding_login_error_username_too_short
        else -> R.string.onboarding_login_error_empty_input
    }

}
