/*
 * Turns each parent profile screen action into a stream of screen states. perform picks one
 * handler per action type. Most handlers wrap a repository call with toFlowable, map the result to
 * a state, and turn any failure into an Error state instead of ending the stream with an error.
 * Name, email and address saves that return a user write it into the shared ActiveParent through
 * updateActiveParent. Password checks and forgot-password read the stored credentials, and email
 * and address entries ask for verification first unless device password auth is enabled.
 */
package me.greenlight.app.refresh.parent.settings.profile

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.api.v1.model.User
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.util.validatePassword

class RefreshParentProfileUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    var activeParent: ActiveParent,
    val registrationRepository: RegistrationRepository,
    val deviceAuthentication: DeviceAuthentication,
    val credentialsStorage: CredentialsStorage
) : RefreshParentProfileUseCase {
    /**
     * This when is an expression with no else branch, so it must cover every action subtype, and a
     * new subtype needs its own branch here before the code compiles.
     */
    override fun perform(action: ParentProfileAction): Flowable<out ParentProfileState> {
        return when (action) {
            is ParentProfileAction.ClickChangePassword -> savePasswordChanges(action)
            is ParentProfileAction.ClickEntry -> openEntry(action)
            is ParentProfileAction.ClickEmailSuggestion -> Flowable.just(ParentProfileState.ClickEmailSuggestion)
            is ParentProfileAction.ClickForgotPassword -> forgotPassword(action)
            is ParentProfileAction.ClickPhone -> Flowable.just(ParentProfileState.ClickPhone)
            is ParentProfileAction.ClickSaveButton -> saveUserChanges(action)
            is ParentProfileAction.Navigated -> navigated(action)
            is ParentProfileAction.Noop -> noop(action)
            is ParentProfileAction.ValidateEmail -> validateEmail(action)
            is ParentProfileAction.Verify -> verifyPassword(action)
        }
    }

    override fun navigated(action: ParentProfileAction.Navigated) = Flowable.just(
        ParentProfileState.Navigated
    )

    override fun noop(action: ParentProfileAction.Noop) = Flowable.just(
        ParentProfileState.Noop
    )

    override fun openEntry(action: ParentProfileAction.ClickEntry): Flowable<out ParentProfileState> {
        // This is true when device password auth is off. In that case the email and address
        // entries return VerifyRequired with the same entry key instead of opening directly.
        val requiresPasswordAuth = !deviceAuthentication.passwordAuthEnabled()
        return when (action.entry) {
            "PROFILE_EMAIL" -> {
                if (requiresPasswordAuth) {
                    Flowable.just(ParentProfileState.VerifyRequired("PROFILE_EMAIL"))
                } else {
                    Flowable.just(ParentProfileState.OpenEmail)
                }
            }

            "PROFILE_NAME" -> Flowable.just(ParentProfileState.OpenName)
            "PROFILE_ADDRESS" -> {
                // Eligibility is checked before verification, so an ineligible user gets
                // AddressUpdateIneligible and is never asked to verify. startWith emits
                // Loading(true) before the repository answers, and this chain emits no
                // Loading(false).
                userRepository.addressUpdateEligible()
                    .toFlowable()
                    .map<ParentProfileState> {
                        if (!it.eligibleForUpdate) {
                            ParentProfileState.AddressUpdateIneligible
                        } else if (requiresPasswordAuth) {
                            ParentProfileState.VerifyRequired("PROFILE_ADDRESS")
                        } else {
                            ParentProfileState.OpenAddress
                        }
                    }
                    .onErrorReturn { error -> ParentProfileState.Error(error) }
                    .startWith(ParentProfileState.Loading(true))
            }

            "PROFILE_PASSWORD" -> Flowable.just(ParentProfileState.OpenPassword)
            else -> Flowable.just(ParentProfileState.Noop)
        }
    }

    override fun saveUserChanges(action: ParentProfileAction.ClickSaveButton): Flowable<out ParentProfileState> {
        return when (action.editScreen) {
            "PROFILE_NAME" -> {
                val user = action.user
                userRepository.names(user.preferredName, user.parentalUnitName())
                    .toFlowable()
                    .map<ParentProfileState> {
                        updateActiveParent(it)
                        ParentProfileState.UpdatedUser(it)
                    }
                    .onErrorReturn { error -> ParentProfileState.Error(error) }
            }
            "PROFILE_EMAIL" -> {
                // The edited email is used first. If it is null, the active parent's email is
                // used, and an empty string is used if that is null too.
                val email = action.user.email() ?: activeParent.email.orEmpty()
                registrationRepository.email(email)
                    .toFlowable()
                    .flatMap {
                        // A response without a user emits only SaveEmail. Otherwise the active
                        // parent is updated first, then SaveEmail and UpdatedUser are emitted in
                        // that order.
                        val user = it.user ?: return@flatMap Flowable.just<ParentProfileState>(ParentProfileState.SaveEmail(email))
                        updateActiveParent(user)
                        Flowable.just(
                            ParentProfileState.SaveEmail(email),
                            ParentProfileState.UpdatedUser(user)
                        )
                    }
                    .onErrorReturn { error -> ParentProfileState.Error(error) }
            }
            "PROFILE_ADDRESS" -> {
                // Missing address parts become empty strings, except streetAddress2, which stays
                // null. The country is always sent as "USA". A response without a user maps to
                // Noop, so the active parent stays unchanged.
                val address = action.user.address()
                val streetAddress = address?.streetAddress().orEmpty()
                val streetAddress2 = address?.streetAddress2()
                val city = address?.city().orEmpty()
                val state = address?.state().orEmpty()
                val zip = address?.postalCode().orEmpty()
                val country = "USA"
                registrationRepository.address(streetAddress, streetAddress2, city, state, zip, country)
                    .toFlowable()
                    .map<ParentProfileState> { response ->
                        val updatedUser = response.user ?: return@map ParentProfileState.Noop
                        updateActiveParent(updatedUser)
                        ParentProfileState.UpdatedUser(updatedUser)
                    }
                    .onErrorReturn { error -> ParentProfileState.Error(error) }
            }
            else -> Flowable.just(ParentProfileState.Noop)
        }
    }

    override fun savePasswordChanges(action: ParentProfileAction.ClickChangePassword): Flowable<out ParentProfileState> {
        // Both passwords are validated locally before any network call. If either check fails,
        // ValidateError carries both results, with null for the one that passed. For example, a
        // valid current password and a rejected new one give ValidateError(null, error), and
        // changePassword is not called.
        val currentPasswordError = action.currentPassword.validatePassword()
        val passwordError = action.newPassword.validatePassword()
        return if (currentPasswordError != null || passwordError != null) {
            Flowable.just(
                ParentProfileState.ChangePassword.ValidateError(currentPasswordError, passwordError)
            )
        } else {
            authRepository.changePassword(action.currentPassword, action.newPassword)
                .toFlowable()
                .map<ParentProfileState> { ParentProfileState.ChangePassword.Success }
                .onErrorReturn { error -> ParentProfileState.Error(error) }
        }
    }

    override fun forgotPassword(action: ParentProfileAction.ClickForgotPassword): Flowable<out ParentProfileState> {
        // The reset request uses the email from stored credentials, not anything typed on the
        // screen. Success carries the message returned in the response.
        val email = credentialsStorage.credentials().email()
        return authRepository.forgotPassword(email)
            .toFlowable()
            .map<ParentProfileState> { ParentProfileState.ForgotPassword(it.message) }
            .onErrorReturn { error -> ParentProfileState.Error(error) }
    }

    override fun verifyPassword(action: ParentProfileAction.Verify): Flowable<out ParentProfileState> {
        // The comparison runs first, but the blank check is tested before it. So "  " gets the
        // required-field error even if it matches the stored password. A non-blank mismatch gets
        // the incorrect-password error.
        val isValidPassword = action.password == credentialsStorage.credentials().password()
        return Flowable.just(
            when {
                action.password.isBlank() -> ParentProfileState.VerifyPassword.Error(R.string.error_required_field)
                isValidPassword -> ParentProfileState.VerifyPassword.Success
                else -> ParentProfileState.VerifyPassword.Error(R.string.app_auth_password_incorrect)
            }
        )
    }

    override fun validateEmail(value: ParentProfileAction.ValidateEmail): Flowable<out ParentProfileState> {
        // This chain has no onErrorReturn, so a failure from validEmail ends the stream with an
        // error instead of emitting an Error state. The emitted state carries the corrected value
        // from the response.
        return userRepository.validEmail(value.email)
            .toFlowable()
            .map<ParentProfileState> { ParentProfileState.ValidateEmail(it.corrected) }
    }

    /**
     * Every save that returns a user goes through here. The shared ActiveParent then holds the
     * latest server copy before the matching UpdatedUser state is emitted.
     */
    private fun updateActiveParent(value: User) {
        activeParent.setUser(value)
    }
}
