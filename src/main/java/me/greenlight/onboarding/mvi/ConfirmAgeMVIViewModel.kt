/*
 * Runs the confirm-age onboarding screen, with handleUserAction sending each action to one
 * handler. Validation turns the typed birth-date text into an error message in state. On success
 * it stores the parsed date in credentials and emits OnValidDoBEntered, carrying whether the
 * person is at least thirteen whole years old. Next-step resolution emits one registration step.
 * Legacy users complete directly, teenagers with a stored phone number go through a remote access
 * request, and everyone else has credentials and access token cleared and is sent to the under-age
 * step.
 */
package me.greenlight.onboarding.mvi

import me.greenlight.common.extensions.getDOB
import me.greenlight.common.extensions.isValidDOB
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.AuthRepository
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import javax.inject.Inject

class ConfirmAgeMVIViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val authRepository: AuthRepository
) : MVIViewModel<ConfirmAgeMVIAction, ConfirmAgeMVIViewState, ConfirmAgeMVISideEffect>(
    initialState = ConfirmAgeMVIViewState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {
    override fun handleUserAction(action: ConfirmAgeMVIAction, currentState: ConfirmAgeMVIViewState) {
        when (action) {
            is ConfirmAgeMVIAction.Start -> onStart()
            is ConfirmAgeMVIAction.ValidateAgeInput -> onValidateInput(action)
            is ConfirmAgeMVIAction.DetermineNextStep -> onDetermineNextStep(action)
        }
    }

    /**
     * Logs the screen-view event once per Start action, tagged with the child role and the
     * registration marker pair.
     */
    private fun onStart() {
        analytics.logEvent(
            "view-reg-dob",
            mapOf(
                "role" to "child",
                OnboardingSegmentEvents.IS_REG
            )
        )
    }

    private fun onValidateInput(action: ConfirmAgeMVIAction.ValidateAgeInput) {
        val dateOfBirth = action.dob
        // Checks run in order, so isValidDOB only sees non-null, non-blank text; null and blank
        // input share the same fill-in message.
        val dateOfBirthErrorMessage = when {
            dateOfBirth == null -> {
                resourceProvider.getString(R.string.onboarding_confirm_age_error_fill_dob)
            }
            dateOfBirth.isBlank() -> {
                resourceProvider.getString(R.string.onboarding_confirm_age_error_fill_dob)
            }
            !dateOfBirth.isValidDOB() -> {
                resourceProvider.getString(R.string.onboarding_confirm_age_error_invalid_dob)
            }
            else -> null
        }
        // State is updated on every validation, so an earlier error message is replaced by null
        // once the input passes.
        updateState {
            copy(
                dateOfBirthErrorMessage = dateOfBirthErrorMessage
            )
        }
        // The side effect needs both no error and a non-null parsed date, so text that passes
        // isValidDOB but yields null from getDOB emits nothing.
        val validDate = dateOfBirth?.getDOB()
        if (dateOfBirthErrorMessage == null && validDate != null) {
            // The parsed date is written to credentials storage before the side effect is emitted.
            credentialsStorage.update {
                it.copy(dateOfBirth = validDate)
            }
            emitSideEffect(
                sideEffect = ConfirmAgeMVISideEffect.OnValidDoBEntered(
                    dobAsLocalDate = validDate,
                    isATeenager = isATeenager(validDate)
                )
            )
        }
    }

    /**
     * Inclusive boundary: an age of exactly 13 counts as a teenager.
     */
    private fun isATeenager(dobAsLocalDate: LocalDate): Boolean = calculateAge(dobAsLocalDate) >= THIRTEEN_YEARS_OLD

    /**
     * Period.between counts only completed years against today's date, so the day before a 13th
     * birthday gives 12 and the birthday itself gives 13.
     */
    private fun calculateAge(dateOfBirth: LocalDate): Int {
        val now = LocalDate.now()
        val period: Period = Period.between(dateOfBirth, now)
        return period.years
    }

    private fun onDetermineNextStep(action: ConfirmAgeMVIAction.DetermineNextStep) {
        // Read before branching, although only the non-legacy branch uses it.
        val phoneNumber = credentialsStorage.credentials().phoneNumber

        // confirm kid is a teenage user and show steps for that or not
        if (action.legacyUser != null) {
            // Any non-null legacy user skips the age and phone checks entirely.
            emitSideEffect(ConfirmAgeMVISideEffect.OnNextStep(NextRegisterStep.COMPLETE_PLACEHOLDER))
        } else {
            if (isATeenager(action.dobAsLocalDate) && phoneNumber != null) performAccessRequest(
                phoneNumber
            ) else {
                // clear credentials and access token if user is under age or has no phone number
                credentialsStorage.clear(LogoutReason.ApplicationLogout.UserUnderAged)
                // Both stores are cleared before the under-age step is emitted, so neither
                // credentials nor access token remain on this path.
                accessTokenVault.clear()
                emitSideEffect(ConfirmAgeMVISideEffect.OnNextStep(NextRegisterStep.UNDER_AGE))
            }
        }
    }

    private fun performAccessRequest(phoneNumber: String) {
        // REGISTER maps to the completion step, VALIDATE to code verification, and any other
        // action or an error to phone verification. The subscription is tracked in the composite
        // disposable.
        authRepository.accessRequest(phoneNumber).subscribe(
                { response ->
                    when (response.action) {
                        UserRegistrationAction.REGISTER -> emitSideEffect(ConfirmAgeMVISideEffect.OnNextStep(NextRegisterStep.COMPLETE_PLACEHOLDER))
                        UserRegistrationAction.VALIDATE -> emitSideEffect(ConfirmAgeMVISideEffect.OnNextStep(NextRegisterStep.VERIFY_CODE))
                        else -> emitSideEffect(ConfirmAgeMVISideEffect.OnNextStep(NextRegisterStep.VERIFY_PHONE))
                    }
                },
                { emitSideEffect(ConfirmAgeMVISideEffect.OnNextStep(NextRegisterStep.VERIFY_PHONE)) }
            )
            .addToCompositeDisposable()
    }

    companion object {
        private const val THIRTEEN_YEARS_OLD = 13
    }
}
