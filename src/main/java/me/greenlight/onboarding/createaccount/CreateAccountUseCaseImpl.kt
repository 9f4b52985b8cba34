/*
 * Turns each create-account action into a stream of screen states and logs analytics along the
 * way. perform dispatches on the action type. Most branches emit one state at once. Email
 * validation and registration call RegistrationRepository and turn any error into an error state,
 * so the stream does not fail. One helper turns gender into text for both the registration request
 * and the pronoun analytics event. It reads the kidRegPronounUpdate toggle on every call, so a
 * toggle change between calls can change that text.
 */
package me.greenlight.onboarding.createaccount

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.onboarding.SyncRepository
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.analytics.RegistrationHandler
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.util.toGenderPronounsResId

class CreateAccountUseCaseImpl @Inject constructor(
    private val registrationHandler: RegistrationHandler,
    private val schedulers: SchedulersProvider,
    private val registrationRepository: RegistrationRepository,
    private val syncRepository: SyncRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val credentialsStorage: CredentialsStorage,
    private val featureToggleProvider: FeatureToggleProvider
) : CreateAccountUseCase {

    /**
     * Because the when is an expression, it must cover every action type, so a new
     * CreateAccountAction subtype will not compile until it gets a branch here.
     * EmailSuggestionClicked, Navigated and Noop are echoed back with no side effects.
     */
    override fun perform(action: CreateAccountAction): Flowable<out CreateAccountState> =
        when (action) {
            is CreateAccountAction.Start -> onStart()
            is CreateAccountAction.ValidEmail -> validEmail(action)
            is CreateAccountAction.ClickEmailSuggestion ->
                Flowable.just<CreateAccountState>(CreateAccountState.EmailSuggestionClicked)
            is CreateAccountAction.ClickRegister -> clickRegister(action)
            is CreateAccountAction.Navigated -> Flowable.just<CreateAccountState>(CreateAccountState.Navigated)
            is CreateAccountAction.Noop -> Flowable.just<CreateAccountState>(CreateAccountState.Noop)
            is CreateAccountAction.ClickChildGenderOption -> onClickChildGenderOption(action)
            is CreateAccountAction.LogAccountCreatedEvents -> logAccountCreatedEvents(action)
        }

    /**
     * Logs two screen-view events with the stored role, and the second also with the phone number.
     * Then emits Started with the header and hint text chosen by the pronoun toggle.
     */
    private fun onStart() : Flowable<out CreateAccountState> {
        analytics.logEvent(
            "Registration Enter Password Viewed", mapOf(
            OnboardingSegmentEvents.IS_REG, "role" to credentialsStorage.credentials().role)
        )

        analytics.logEvent(
            "view-register", mapOf(
                OnboardingSegmentEvents.IS_REG, "role" to credentialsStorage.credentials().role,
                "phone" to credentialsStorage.credentials().phoneNumber
            )
        )

        return Flowable.just<CreateAccountState>(
            if(featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.kidRegPronounUpdate)){
                CreateAccountState.Started(
                    R.string.onboarding_create_account_setup_child_gender_selection_header_optional,
                    R.string.onboarding_create_account_setup_child_gender_selection_hint_optional
                )
            } else {
                CreateAccountState.Started(
                    R.string.onboarding_create_account_setup_child_gender_selection_header,
                    R.string.onboarding_create_account_setup_child_gender_selection_hint
                )
            }
        )
    }

    /**
     * Wraps the repository's answer in EmailValidated; onErrorReturn turns a failed check into
     * Error, so the stream ends normally instead of with an error.
     */
    private fun validEmail(action: CreateAccountAction.ValidEmail) = registrationRepository.validEmail(action.email)
        .toFlowable()
        .map<CreateAccountState> { CreateAccountState.EmailValidated(it) }
        .onErrorReturn { CreateAccountState.Error(it) }

    private fun clickRegister(action: CreateAccountAction.ClickRegister): Flowable<out CreateAccountState> {
        val errorFlowable =
            Flowable.just<CreateAccountState>(
                CreateAccountState.RegisterClicked.Error(Throwable(resourceProvider.getString(R.string.generic_error)))
            )

        // A missing email or access token skips the network call and returns the generic error
        // state built above.
        val email = action.email ?: return errorFlowable
        val accessToken = credentialsStorage.credentials().accessToken ?: return errorFlowable

        val gender = getGenderAsString(action.gender, action.preferNotToSay)

        // The date of birth is sent as yyyy-MM-dd text and the role as its string; both are null
        // when absent. If the response has a user, the registration handler is told first, then
        // user data is synced, and a sync failure still yields Success. A response without a user
        // yields Success directly. A registration error becomes RegisterClicked.Error. The
        // one-second delay on the computation scheduler comes after onErrorReturn, so success and
        // error states both arrive a second late.
        return registrationRepository.user(null, null, email,
            action.password, action.dob?.format("yyyy-MM-dd"),
            gender,
            action.parentalUnitName,
            action.source, action.role?.toString(), action.userId, accessToken
        )
            .toFlowable()
            .flatMap { response ->
                response.user?.let { user ->
                    registrationHandler.onCreateAccount(user)
                    // A failed sync still counts as a successful registration
                    syncRepository
                        .syncUserData(user)
                        .toFlowable()
                        .map { CreateAccountState.RegisterClicked.Success(response) }
                        .onErrorReturn { CreateAccountState.RegisterClicked.Success(response) }
                } ?: Flowable.just<CreateAccountState>(CreateAccountState.RegisterClicked.Success(response))
            }
            .onErrorReturn { CreateAccountState.RegisterClicked.Error(it) }
            .delay(1, TimeUnit.SECONDS, schedulers.computation())
    }

    /**
     * With the pronoun toggle off, this returns the gender's string, or null. With it on,
     * preferNotToSay true wins over any gender, and a missing gender becomes NOT_SET. For example,
     * toggle on, gender null and preferNotToSay false give Gender.NOT_SET's string; a null
     * preferNotToSay counts as false.
     */
    private fun getGenderAsString(gender: Gender?, preferNotToSay: Boolean?) : String? {
        if(!featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.kidRegPronounUpdate)){
            return gender?.toString()
        }
        return when{
            preferNotToSay == true -> Gender.PREFER_NOT_TO_SAY.toString()
            else -> {
                gender?.toString() ?: Gender.NOT_SET.toString()
            }
        }
    }

    /**
     * Builds a display label from the prefer-not-to-say text or the gender's pronoun string
     * resource. Logs it as chosen during registration, then emits ChildGenderOptionSelected
     * carrying the gender, flag and label.
     */
    private fun onClickChildGenderOption(action: CreateAccountAction.ClickChildGenderOption): Flowable<out CreateAccountState> {
        val pronoun = if (action.preferNotToSay) {
            resourceProvider.getString(R.string.prefer_not_to_say)
        } else {
            val pronounResId = action.gender.toGenderPronounsResId()
            resourceProvider.getString(pronounResId)
        }
        analytics.logEvent(
            "Child Pronoun Selected", mapOf(
                "pronoun" to pronoun,
                "during_registration" to true
            )
        )

        return Flowable.just<CreateAccountState>(
            CreateAccountState.ChildGenderOptionSelected(
                action.gender,
                action.preferNotToSay,
                pronoun
            )
        )
    }

    /**
     * Logs the password event with the user's role, which is null when there is no user, and then
     * the pronoun event. Emits the next-registration-step state with the same user.
     */
    private fun logAccountCreatedEvents(action: CreateAccountAction.LogAccountCreatedEvents): Flowable<out CreateAccountState> {
        analytics.logEvent(
            "Password Entered",
            mapOf("role" to action.user?.role, OnboardingSegmentEvents.IS_REG)
        )
        logGenderSubmittedEvent(action.gender, action.preferNotToSay)
        return Flowable.just<CreateAccountState>(CreateAccountState.NavigateViaNextRegisterStep(action.user))
    }

    /**
     * Uses getGenderAsString, so the logged pronoun matches what registration sends for the same
     * gender, flag and toggle state.
     */
    private fun logGenderSubmittedEvent(gender: Gender?, preferNotToSay: Boolean?) {
        val pronoun = getGenderAsString(gender, preferNotToSay)
        analytics.logEvent(
            "Registration Pronoun Submitted",
            mapOf(
                "pronoun" to pronoun, OnboardingSegmentEvents.IS_REG
            )
        )
    }
}
