/*
 * Turns each create-account action into a stream of create-account states. Actions that need data
 * call a repository to validate an email, register a user or open a deeplink. Each repository
 * result is mapped to a success state, and any error is mapped to a matching error state, so these
 * streams end normally instead of failing. Every other action emits one fixed state right away.
 */
package me.greenlight.app.onboarding.createaccount

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.onboarding.createaccount.CreateAccountState.DeeplinkFetched
import me.greenlight.app.onboarding.createaccount.CreateAccountState.EmailSuggestionClicked
import me.greenlight.app.onboarding.createaccount.CreateAccountState.Navigated
import me.greenlight.app.onboarding.createaccount.CreateAccountState.NextRegisterStep
import me.greenlight.app.onboarding.createaccount.CreateAccountState.Noop
import me.greenlight.app.onboarding.createaccount.CreateAccountState.RegisterClicked
import me.greenlight.app.onboarding.createaccount.CreateAccountState.SetProgress
import me.greenlight.app.onboarding.createaccount.CreateAccountState.UpdateUser
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.DeeplinkRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.util.DateUtils

/**
 * Main implementation of [CreateAccountUseCase].
 */
class CreateAccountUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val deeplinkRepository: DeeplinkRepository
) : CreateAccountUseCase {
    override fun perform(action: CreateAccountAction): Flowable<out CreateAccountState> {
        // Because `when` is used as an expression with only `is` branches, a new action subtype
        // needs a branch here or the code won't compile; NextRegisterStep is the one case answered
        // inline rather than by a handler method.
        return when (action) {
            is CreateAccountAction.ValidEmail -> validEmail(action)
            is CreateAccountAction.ClickEmailSuggestion -> clickEmailSuggestion(action)
            is CreateAccountAction.ClickRegister -> clickRegister(action)
            is CreateAccountAction.SetProgress -> setProgress(action)
            is CreateAccountAction.UpdateUser -> updateUser(action)
            is CreateAccountAction.FetchDeeplink -> fetchDeeplink(action)
            is CreateAccountAction.Navigated -> navigated(action)
            is CreateAccountAction.NextRegisterStep -> Flowable.just(NextRegisterStep)
            is CreateAccountAction.Noop -> noop(action)
        }
    }

    /**
     * Wraps whatever the repository returns for the email in EmailValidated; a failed call yields
     * CreateAccountState.Error holding the throwable.
     */
    override fun validEmail(action: CreateAccountAction.ValidEmail): Flowable<out CreateAccountState> =
        registrationRepository.validEmail(action.email)
            .toFlowable()
            .map<CreateAccountState> { state ->
                CreateAccountState.EmailValidated(
                    state
                )
            }
            .onErrorReturn { error ->
                CreateAccountState.Error(
                    error
                )
            }

    /**
     * Registration runs only when both email and accessToken are present; otherwise the caller
     * gets a generic RegisterClicked.Error and no repository call is made.
     */
    override fun clickRegister(action: CreateAccountAction.ClickRegister): Flowable<out CreateAccountState> {
        // A null date of birth stays null and is passed to the repository as a null string.
        val dobString = action.dob?.let { DateUtils.dateOfBirthString(it) }
        // Default result, kept when either the email or the access token is null.
        var out: Flowable<out CreateAccountState> = Flowable.just(
            RegisterClicked.Error(
                Throwable(
                    "An error has occurred. Please try again"
                )
            )
        )
        // An explicit parental unit name always wins; without one, gender "male" gives "Dad" and
        // any other value, including null, gives "Mom".
        action.email?.let { email ->
            action.accessToken?.let { accessToken ->
                val parentalName = action.parentalUnitName
                    ?: if (action.gender == "male") "Dad" else "Mom"

                // Replaces the default error stream with the registration request, whose success
                // becomes RegisterClicked.Success and whose failure becomes RegisterClicked.Error.
                out = registrationRepository.user(
                    action.firstName,
                    action.lastName,
                    email,
                    action.password,
                    dobString,
                    action.gender,
                    parentalName,
                    action.source,
                    action.role,
                    action.userId,
                    accessToken
                ).toFlowable()
                    .map<CreateAccountState> { userDetails ->
                        RegisterClicked.Success(
                            userDetails
                        )
                    }
                    .onErrorReturn { error ->
                        RegisterClicked.Error(
                            error
                        )
                    }
            }
        }

        return out
    }

    /**
     * The action's user is copied into both DeeplinkFetched.Success and DeeplinkFetched.Error, so
     * the receiver has the user whether or not the deeplink call succeeds.
     */
    override fun fetchDeeplink(action: CreateAccountAction.FetchDeeplink): Flowable<out CreateAccountState> =
        deeplinkRepository.openBranchDeepLink(action.openDeeplinkRequest)
            .toFlowable()
            .map<CreateAccountState> { details ->
                DeeplinkFetched.Success(
                    action.user,
                    details
                )
            }
            .onErrorReturn { DeeplinkFetched.Error(it, action.user) }

    /**
     * These handlers make no repository calls; each one emits its single fixed state once and then
     * completes.
     */
    override fun setProgress(action: CreateAccountAction.SetProgress): Flowable<out CreateAccountState> = Flowable.just(SetProgress)
    override fun updateUser(action: CreateAccountAction.UpdateUser): Flowable<out CreateAccountState> = Flowable.just(UpdateUser)
    override fun clickEmailSuggestion(action: CreateAccountAction.ClickEmailSuggestion): Flowable<out CreateAccountState> = Flowable.just(EmailSuggestionClicked)
    override fun navigated(action: CreateAccountAction.Navigated): Flowable<out CreateAccountState> = Flowable.just(Navigated)
    override fun noop(action: CreateAccountAction.Noop): Flowable<out CreateAccountState> = Flowable.just(Noop)
}
