/*
 * Drives the kid-first registration "create account" form: each user action updates the view state
 * and recomputes whether the submit button is enabled. handleUserAction routes each action to a
 * handler, and every edit goes through updateState, which copies the state and then derives
 * ctaEnabled from that copy. On submit, the stored credentials and the form are sent to the
 * registration repository. The returned token replaces the access token, analytics are logged, and
 * user data is synced before the success side effect is emitted. A feature toggle checked at start
 * can make the pronoun optional, which changes both validation and the gender value sent.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount

import javax.inject.Inject
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.Validator
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.onboarding.SyncRepository
import me.greenlight.onboarding.kidfirstreg.KidFirstRegEmailValidator
import me.greenlight.onboarding.kidfirstreg.createaccount.errors.KidFirstRegCreateAccountThrowable
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.analytics.RegistrationHandler
import me.greenlight.platform.refresh.repository.RegistrationRepository

class KidFirstRegCreateAccountViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val credentialsStorage: CredentialsStorage,
    private val registrationRepository: RegistrationRepository,
    private val registrationHandler: RegistrationHandler,
    private val syncRepository: SyncRepository,
    private val emailValidator: KidFirstRegEmailValidator,
    private val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<KidFirstRegCreateAccountAction, KidFirstRegCreateAccountViewState, KidFirstRegCreateAccountSideEffect>(
    KidFirstRegCreateAccountViewState.INITIAL_STATE,
    schedulersProvider
) {
    override fun handleUserAction(
        action: KidFirstRegCreateAccountAction,
        currentState: KidFirstRegCreateAccountViewState
    ) {
        // Each password action pairs the new value with the other field taken from the current
        // state. Both fields are then written together, so the match check reruns whichever field
        // changed.
        when (action) {
            is KidFirstRegCreateAccountAction.OnStart -> onStart()
            is KidFirstRegCreateAccountAction.ValidateEmailInput -> validateEmailInput(action)
            is KidFirstRegCreateAccountAction.ValidatePasswordInput -> onValidatePassword(
                action.password,
                currentState.confirmPassword
            )
            is KidFirstRegCreateAccountAction.ValidateConfirmPasswordInput -> onValidatePassword(
                currentState.password,
                action.confirmPassword
            )
            is KidFirstRegCreateAccountAction.OnGenderSelected -> onGenderSelected(action)
            is KidFirstRegCreateAccountAction.OnSubmitClicked -> onSubmitClicked(action, currentState)
        }
    }

    private fun onStart() {
        analytics.logEvent(
            "view-register",
            mapOf(OnboardingSegmentEvents.IS_REG, "phone" to credentialsStorage.credentials().phoneNumber, "role" to credentialsStorage.credentials().role)
        )

        // With the toggle on, the pronoun becomes optional: genderIsValid passes without a
        // selection, and getGenderAsString falls back to NOT_SET. With it off, the state keeps its
        // initial pronoun texts and flag.
        if (featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.kidRegPronounUpdate)) {
            updateState {
                copy(
                    pronounHeaderRes = R.string.onboarding_kidfirstreg_createaccount_pronouns_header_optional,
                    listSelectionViewPronounTitleRes = R.string.onboarding_kidfirstreg_createaccount_select_pronouns_optional,
                    isPronounOptional = true
                )
            }
        }
    }

    private fun validateEmailInput(action: KidFirstRegCreateAccountAction.ValidateEmailInput) {
        val isValidEmail = emailValidator.isEmailValid(action.email)
        updateState {
            val newViewState = copy(
                email = action.email,
                isEmailValid = isValidEmail
            )
            // ctaEnabled is computed from the copy, not from the receiver, so it reflects the
            // email just typed; using the old state would lag one input behind.
            newViewState.copy(ctaEnabled = isFormValid(newViewState))
        }
    }

    private fun onValidatePassword(passwordInput: String, confirmPasswordInput: String) {
        updateState {
            val newViewState = copy(
                password = passwordInput,
                confirmPassword = confirmPasswordInput
            )
            newViewState.copy(ctaEnabled = isFormValid(newViewState))
        }
    }

    private fun onGenderSelected(action: KidFirstRegCreateAccountAction.OnGenderSelected) {
        updateState {
            val newViewState = copy(
                gender = action.gender,
                preferNotToSay = action.preferNotToSay
            )
            val isFormValid = isFormValid(newViewState)
            // Fires the "Child Pronoun Selected" event on every selection, inside the state
            // update, using the pronoun string built from the new state.
            logPronounSelected(newViewState)
            newViewState.copy(ctaEnabled = isFormValid)
        }
    }

    internal fun isFormValid(viewState: KidFirstRegCreateAccountViewState): Boolean {
        // All four checks must hold. For example, a valid non-empty email, two equal passwords
        // that pass Validator, and an optional pronoun give true; an empty email gives false even
        // if isEmailValid is true.
        return viewState.email.isNotEmpty() && viewState.isEmailValid && passwordsMatchAndMeetCriteria(viewState) && genderIsValid(viewState)
    }

    private fun passwordsMatchAndMeetCriteria(viewState: KidFirstRegCreateAccountViewState): Boolean {
        return Validator.isValidPassword(viewState.password) && Validator.isValidPassword(viewState.confirmPassword) && viewState.password == viewState.confirmPassword
    }

    private fun genderIsValid(viewState: KidFirstRegCreateAccountViewState): Boolean {
        // Because && binds tighter than ||, this reads "optional, or both gender and
        // preferNotToSay set". In required mode, a null in either field keeps the button disabled.
        return viewState.isPronounOptional || viewState.gender != null && viewState.preferNotToSay != null
    }

    private fun onSubmitClicked(
        action: KidFirstRegCreateAccountAction.OnSubmitClicked,
        currentState: KidFirstRegCreateAccountViewState
    ) {
        val accessToken = credentialsStorage.credentials().accessToken
        // The missing access token is checked first, so it is the error reported when both
        // conditions fail.
        val error = when {
            accessToken == null -> KidFirstRegCreateAccountThrowable.NoAccessToken
            // Only a null gender blocks submission here; preferNotToSay is not checked at this
            // point.
            !currentState.isPronounOptional && currentState.gender == null -> KidFirstRegCreateAccountThrowable.NoPronounSelected
            else -> null
        }

        if (error != null) {
            emitError(error)
            return
        }
        val gender = getGenderAsString(currentState)
        val role = credentialsStorage.credentials().role
        // Arguments are positional and must match the repository's order. The date of birth is
        // sent as yyyy-MM-dd, or null if none is stored, and accessToken is non-null here because
        // the null case returned above.
        registrationRepository.user(
            null,
            null,
            currentState.email,
            currentState.password,
            credentialsStorage.credentials().dateOfBirth?.format("yyyy-MM-dd"),
            gender,
            null,
            "mobile",
            role?.toString(),
            action.user?.id,
            accessToken!!
        )
            .subscribe(
                { response ->
                    credentialsStorage.update {
                        // The one-time access token is cleared and the returned JWT and the chosen
                        // password are stored, so later calls use the new session.
                        it.copy(accessToken = null, jwtToken = response.token, password = currentState.password)
                    }

                    logPronounSubmittedEvent(currentState)

                    // If the response carries no user, success is emitted straight away, without
                    // the "Account Created" event or the data sync.
                    response?.user?.let { user ->
                        val registrationEventProperties = mapOf(
                            "email" to user.email,
                            "role" to role,
                            "phone_number" to user.phoneNumber,
                            OnboardingSegmentEvents.IS_REG
                        )
                        analytics.logEvent("Account Created", registrationEventProperties)

                        registrationHandler.onCreateAccount(user)
                        syncUserData(user)
                    } ?: emitSideEffect(KidFirstRegCreateAccountSideEffect.OnAccountRegisteredSuccess)
                },
                { error ->
                    emitError(error)
                }
            ).let { it.addToCompositeDisposable() }
    }

    /**
     * Success is emitted whether the sync succeeds or fails, so a sync error never stops the user
     * from continuing.
     */
    private fun syncUserData(user: User) {
        syncRepository.syncUserData(user).subscribe(
            {
                emitSideEffect(KidFirstRegCreateAccountSideEffect.OnAccountRegisteredSuccess)
            },
            {
                emitSideEffect(KidFirstRegCreateAccountSideEffect.OnAccountRegisteredSuccess)
            }
        ).let { it.addToCompositeDisposable() }
    }

    internal fun logPronounSelected(viewState: KidFirstRegCreateAccountViewState) {
        analytics.logEvent(
            "Child Pronoun Selected",
            mapOf(
                "pronoun" to getGenderAsString(viewState),
                "during_registration" to true,
                OnboardingSegmentEvents.IS_REG
            )
        )
    }

    private fun logPronounSubmittedEvent(viewState: KidFirstRegCreateAccountViewState) {
        analytics.logEvent(
            "Registration Pronoun Submitted",
            mapOf(
                "pronoun" to getGenderAsString(viewState),
                OnboardingSegmentEvents.IS_REG
            )
        )
    }

    /**
     * For example, optional mode with preferNotToSay true gives PREFER_NOT_TO_SAY even if a gender
     * is set. Optional mode with no gender and preferNotToSay not true gives NOT_SET. Required
     * mode with no gender gives null.
     */
    private fun getGenderAsString(currentState: KidFirstRegCreateAccountViewState): String? {
        return if (currentState.isPronounOptional) {
            if (currentState.preferNotToSay == true) {
                Gender.PREFER_NOT_TO_SAY.toString()
            } else {
                currentState.gender?.toString() ?: Gender.NOT_SET.toString()
            }
        } else {
            currentState.gender?.toString()
        }
    }
}
