/*
 * Drives the onboarding confirm-code screen as an MVI view model. handleUserAction sends each
 * screen action to a private handler, which either changes the screen state through updateState or
 * emits one-shot side effects for links, errors and results. Start sets the expected code length,
 * and each text change is checked against that length. Confirmation sends the code with the stored
 * phone and email to the auth repository, then writes the returned token into credential storage
 * before it reports success. Voice PIN requests are gated by a state flag, and a last action
 * decides whether kid-first registration continues.
 */
package me.greenlight.onboarding.confirmcode.mvi

import android.text.TextUtils
import javax.inject.Inject
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.onboarding.AuthEvents

import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.auth.AccessRequestConfirmUpdateResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AuthRepository
import kotlin.text.isBlank

class ConfirmCodeViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
    private val credentialsStorage: CredentialsStorage
) : MVIViewModel<ConfirmCodeAction, ConfirmCodeState, ConfirmCodeSideEffect>(
    initialState = ConfirmCodeState.INITIAL_STATE, schedulersProvider = schedulersProvider
) {

    /**
     * Each action maps to exactly one handler. The two link actions need no state and only emit a
     * side effect that opens the privacy policy or the SMS terms page in an external browser.
     */
    override fun handleUserAction(action: ConfirmCodeAction, currentState: ConfirmCodeState) {
        when (action) {
            is ConfirmCodeAction.Start -> onStart(action)
            is ConfirmCodeAction.OnConfirmCodeTextChanged -> onCodeChanged(action, currentState)
            is ConfirmCodeAction.ConfirmAccessToken -> confirmAccessToken(action)
            is ConfirmCodeAction.RequestVoicePin -> requestVoicePin(currentState)
            is ConfirmCodeAction.DetermineNextKidFirstRegFlowStep -> determineKidFirstRegFlowNextStep(action)
            is ConfirmCodeAction.OnPrivacyPolicyClick -> {
                emitSideEffect(ConfirmCodeSideEffect.OpenLinkInExternalBrowser("https://privacy.fintech.example/policies"))
            }
            is ConfirmCodeAction.OnSmsTermsClick -> {
                emitSideEffect(ConfirmCodeSideEffect.OpenLinkInExternalBrowser("https://www.fintech.example/sms-terms"))
            }
        }
    }

    private fun onStart(userAction: ConfirmCodeAction.Start) {
        // The event's property key is built from the phone number. With a number it becomes
        // "for_phone_number" and holds the formatted number. With a null number the key is just
        // "for_" and the value is empty.
        analytics.logEvent(
            AuthEvents.CONFIRM_CODE_VIEWED.event,
            mapOf(
                "for_${userAction.phoneNumber?.let { "phone_number" } ?: ""}" to
                        (userAction.phoneNumber?.let { PhoneNumberUtil.format(it) } ?: ""),
                OnboardingSegmentEvents.IS_REG,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )
        // The OTP digits toggle picks a 6-digit code when it is enabled and a 4-digit code
        // otherwise. validateCode later reads this length from state, so Start should run before
        // any text is entered.
        val codeLength =
            if(featureToggleProvider.provide(CommonFeatureToggle.otpDigitsResult).isEnabled) {
                6
            }
            else {
                4
            }
        updateState { copy(codeLength = codeLength) }
    }

    private fun onCodeChanged(userAction: ConfirmCodeAction.OnConfirmCodeTextChanged, currentState: ConfirmCodeState) {
        val validationError = validateCode(userAction.code, currentState)
        // The code counts as valid when validation returns null or a blank message. A non-blank
        // message both marks it invalid and is shown as the error.
        val canApply = (validationError == null) || validationError.isBlank()
        updateState { copy(errorMessage = validationError, isCodeValid = canApply) }
    }

    private fun confirmAccessToken(userAction: ConfirmCodeAction.ConfirmAccessToken) {
        analytics.logEvent(
            AuthEvents.CONFIRMATION_CODE_ENTERED.event,
            mapOf(
                OnboardingSegmentEvents.IS_REG
            )
        )
        // The credentials are read twice, once for the phone and once for the email. Both come
        // from storage, not from the action.
        val accessRequestSingle = authRepository.confirmAccessRequest(
            userAction.code,
            credentialsStorage.credentials().phoneNumber,
            credentialsStorage.credentials().email
        )
        accessRequestSingle
            .subscribe(
                {
                    // The credentials are saved before the side effect is built. This way the role
                    // in Success is read from storage after the update, and it reflects any merged
                    // preregistered user.
                    saveUserToCredentials(credentialsStorage, it)
                    emitSideEffect(
                        ConfirmCodeSideEffect.AccessTokenConfirmed.Success(
                            action = it.action,
                            preRegisteredUser = it.preregisteredUser,
                            savedUserRole = credentialsStorage.credentials().role
                        )
                    )
                },
                { error ->
                    emitSideEffect(ConfirmCodeSideEffect.AccessTokenConfirmed.Error(error))
                }
            )
            .addToCompositeDisposable()
    }

    private fun requestVoicePin(currentState: ConfirmCodeState) {
        // The flag blocks repeat requests while one is in flight. It is cleared here and restored
        // on both success and failure, so the button becomes usable again either way.
        if (currentState.canRequestVoicePin) {
            analytics.logEvent(
                AuthEvents.VOICE_CONFIRMATION_CODE_REQUESTED.event,
                mapOf(OnboardingSegmentEvents.IS_REG))
            updateState { copy(canRequestVoicePin = false) }
            authRepository
                .requestVoicePin()
                .subscribe({
                    updateState { copy(canRequestVoicePin = true) }
                }, {
                    // On failure the flag is restored first, and then the error is passed to
                    // emitError.
                    updateState { copy(canRequestVoicePin = true) }
                    emitError(it)
                })
                .addToCompositeDisposable()
        }
    }

    private fun validateCode(code: CharSequence, currentState: ConfirmCodeState): String? {
        val phoneCodeMaxLength = currentState.codeLength
        val codeLength = code.length

        return when {
            // The blank check runs first, so whitespace-only input such as two spaces gets the
            // empty message instead of the invalid one. For length 6, "12a456" is invalid, "12345"
            // is too short, "1234567" is too long and "123456" returns null.
            code.isBlank() -> resourceProvider.getString(R.string.onboarding_confirm_code_phone_code_is_empty,
                phoneCodeMaxLength)
            !TextUtils.isDigitsOnly(code) -> resourceProvider.getString(R.string.onboarding_confirm_code_phone_code_is_invalid)
            codeLength > phoneCodeMaxLength -> resourceProvider.getString(R.string.onboarding_confirm_code_phone_code_too_long)
            codeLength < phoneCodeMaxLength -> resourceProvider.getString(R.string.onboarding_confirm_code_phone_code_too_short)
            else -> null
        }
    }

    private fun saveUserToCredentials(
        credentialsStorage: CredentialsStorage,
        model: AccessRequestConfirmUpdateResponse
    ) {
        // With a preregistered user, the stored credentials are merged with that user through
        // withUser. Otherwise they stay as they are. In both cases the new access token is set and
        // the phone is marked verified.
        credentialsStorage.update {
            (model.preregisteredUser?.let { user -> it.withUser(user) } ?: it).copy(
                accessToken = model.accessToken,
                verifiedPhone = true,
            )
        }
    }

    private fun determineKidFirstRegFlowNextStep(userAction: ConfirmCodeAction.DetermineNextKidFirstRegFlowStep) {
        // The flow continues only when all three hold: the action is REGISTER, there is no
        // preregistered user, and the saved role is CHILD. Any other mix exits and passes the
        // three values on.
        if (userAction.action == UserRegistrationAction.REGISTER && userAction.preRegisteredUser == null && userAction.savedUserRole == Role.CHILD) {
            emitSideEffect(ConfirmCodeSideEffect.KidFirstReg.ContinueFlow)
        } else {
            emitSideEffect(
                ConfirmCodeSideEffect.KidFirstReg.ExitFlow(
                    userAction.action,
                    userAction.preRegisteredUser,
                    userAction.savedUserRole
                )
            )
        }
    }
}
