/*
 * Turns edit-profile actions for a child account into streams of screen states. `perform` routes
 * each action to a handler. Local checks on phone, username, email, date of birth and password
 * return one validation state with no network call. Input that passes goes to a repository call
 * subscribed on the io scheduler. Repository results become `UpdatedUser` tagged with a field
 * label, and failures become `Error` or a field-specific state, so no handler shown here ends its
 * stream with an error. Stored credentials supply the email for the forgot-password request and
 * the password used to check a child's current password.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.util.StringUtils
import me.greenlight.util.Validator
import me.greenlight.util.validatePassword

/**
 * Holds no mutable state of its own, so every handler call builds an independent Flowable from the
 * injected collaborators.
 */
class ChildSettingsEditProfileUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val credentialsStorage: CredentialsStorage
) : ChildSettingsEditProfileUseCase {

    override fun perform(action: ChildSettingsEditProfileAction): Flowable<out ChildSettingsEditProfileState> {
        // `Start` and `ClickSuggestedEmail` are answered inline with one state and no I/O. The
        // suggestion click puts the tapped value into the email field with no error and flags
        // (true, false). `validateEmail` emits the opposite pair (false, true) for the same model,
        // which is what tells the two cases apart.
        return when (action) {
            is ChildSettingsEditProfileAction.Navigated -> navigated(action)
            is ChildSettingsEditProfileAction.Noop -> noop(action)
            is ChildSettingsEditProfileAction.Start -> Flowable.just(ChildSettingsEditProfileState.Started)
            is ChildSettingsEditProfileAction.UpdateName -> updateName(action)
            is ChildSettingsEditProfileAction.UpdatePhoneNumber -> updatePhoneNumber(action)
            is ChildSettingsEditProfileAction.PhoneEditEvents -> validatePhoneNumber(action)
            is ChildSettingsEditProfileAction.UsernameEditEvents -> validateUsername(action)
            is ChildSettingsEditProfileAction.UpdateUsername -> updateUsername(action)
            is ChildSettingsEditProfileAction.UpdateEmail -> updateEmail(action)
            is ChildSettingsEditProfileAction.EmailEditEvents -> validateEmail(action)
            is ChildSettingsEditProfileAction.ClickSuggestedEmail -> Flowable.just(ChildSettingsEditProfileState.EmailEditEvents(
                EmailEditViewUiModel(
                    false,
                    ChildSettingsErrors.NO_ERROR,
                    true,
                    false,
                    action.value
                )
            ))
            is ChildSettingsEditProfileAction.UpdateDateOfBirth -> updateDateOfBirth(action)
            is ChildSettingsEditProfileAction.UpdateGender -> updateGender(action)
            is ChildSettingsEditProfileAction.ForgotPassword -> forgotPassword(action)
            is ChildSettingsEditProfileAction.UpdatePassword -> updatePassword(action)
        }
    }

    /**
     * Emits exactly one `Navigated` state and completes; the action's contents are not read.
     */
    override fun navigated(action: ChildSettingsEditProfileAction.Navigated): Flowable<out ChildSettingsEditProfileState> {
        return Flowable.just(ChildSettingsEditProfileState.Navigated)
    }

    /**
     * Emits exactly one `Noop` and completes; `validateEmail` also falls back to this state on
     * failure.
     */
    override fun noop(action: ChildSettingsEditProfileAction.Noop): Flowable<out ChildSettingsEditProfileState> {
        return Flowable.just(ChildSettingsEditProfileState.Noop)
    }

    /**
     * Only the first character of each name is upper-cased. For example "sam" becomes "Sam" and
     * "mcDONALD" becomes "McDONALD", with the rest left as typed. The subscriber sees `Loading`,
     * then either `UpdatedUser` or `Error`, then completion.
     */
    override fun updateName(action: ChildSettingsEditProfileAction.UpdateName): Flowable<out ChildSettingsEditProfileState> {
        return registrationRepository.updateChild(
            userId = action.userId.toString(),
            firstName = action.firstName.capitalize(),
            lastName = action.lastName.capitalize()
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> {
                // The label string tells the screen which field was changed.
                ChildSettingsEditProfileState.UpdatedUser(it.user, "name")
            }
            .onErrorReturn {
                // Turning the failure into a state lets the stream complete normally. The fallback
                // text is used when the throwable carries no message.
                ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
            }
            .startWith(ChildSettingsEditProfileState.Loading())
    }

    override fun updatePhoneNumber(action: ChildSettingsEditProfileAction.UpdatePhoneNumber): Flowable<out ChildSettingsEditProfileState> {
        // A null result from the stripping call becomes "", which then fails the length check
        // below.
        val validNumber = StringUtils.stripNonNumber(action.phoneNumber) ?: ""
        // Fewer than 10 characters is rejected locally with `INVALID_NUMBER` and the flag set to
        // true. Anything of 10 or more characters is sent to the server.
        return if (validNumber.length < 10) Flowable.just(
            ChildSettingsEditProfileState.PhoneEditEvents(
                PhoneNumberEditViewUiModel(
                    validNumber,
                    true,
                    ChildSettingsErrors.INVALID_NUMBER
                )
            )
        )
        else {
            // Only the stripped number is sent, not the raw text the user typed.
            registrationRepository.updateChild(
                userId = action.userId.toString(),
                phoneNumber = validNumber
            )
                .subscribeOn(schedulers.io())
                .toFlowable()
                .map<ChildSettingsEditProfileState> {
                    // Same emission order as `updateName`: `Loading`, then this state or `Error`.
                    ChildSettingsEditProfileState.UpdatedUser(it.user, "mobile phone")
                }
                .onErrorReturn {
                    ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
                }
                .startWith(ChildSettingsEditProfileState.Loading())
        }
    }

    /**
     * Runs on each edit with no server call and picks one of three outcomes. An empty value gives
     * `REQUIRE_PHONE_NUMBER`. More than 10 characters gives `INVALID_NUMBER`. Anything from 1 to
     * 10 characters gives no error, so "555" passes here even though `updatePhoneNumber` would
     * reject it on save.
     */
    override fun validatePhoneNumber(action: ChildSettingsEditProfileAction.PhoneEditEvents): Flowable<out ChildSettingsEditProfileState> {
        // `Flowable.just` evaluates its argument immediately on the calling thread, so only the
        // `map` below runs on the computation scheduler.
        return Flowable.just(StringUtils.stripNonNumber(action.value))
            .subscribeOn(schedulers.computation())
            .map<ChildSettingsEditProfileState> {
                // The cases are checked in order, so an empty value never reaches the length test.
                when {
                    it.isEmpty() -> ChildSettingsEditProfileState.PhoneEditEvents(
                        PhoneNumberEditViewUiModel(
                            it,
                            true,
                            ChildSettingsErrors.REQUIRE_PHONE_NUMBER
                        )
                    )
                    it.length > 10 -> ChildSettingsEditProfileState.PhoneEditEvents(
                        PhoneNumberEditViewUiModel(
                            it,
                            true,
                            ChildSettingsErrors.INVALID_NUMBER
                        )
                    )
                    else -> ChildSettingsEditProfileState.PhoneEditEvents(
                        PhoneNumberEditViewUiModel(
                            it,
                            false,
                            ChildSettingsErrors.NO_ERROR
                        )
                    )
                }
            }
    }

    /**
     * Asks the server whether the typed username is free. The `Loading` state is tagged
     * "username_availability_spinner" so the view can show a spinner for this field alone instead
     * of the general one.
     */
    override fun validateUsername(action: ChildSettingsEditProfileAction.UsernameEditEvents): Flowable<out ChildSettingsEditProfileState> {
        return userRepository.usernameAvailability(username = action.value)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> {
                // An available name renders "available" with no error. A taken name renders
                // "unavailable" with `SELECT_DIFF_USERNAME`, and `isError` keeps its default
                // value.
                if (it.available) ChildSettingsEditProfileState.UsernameEditEvents(
                    UsernameEditViewUiModel(
                        isUsernameAvailable = it.available,
                        renderAvailability = "available"
                    )
                )
                else ChildSettingsEditProfileState.UsernameEditEvents(
                    UsernameEditViewUiModel(
                        isUsernameAvailable = it.available,
                        renderAvailability = "unavailable",
                        error = ChildSettingsErrors.SELECT_DIFF_USERNAME
                    )
                )
            }
            .onErrorReturn {
                // A failed lookup resets the availability display to "initial_start_value" and
                // marks the field with `GENERIC_ERROR`.
                ChildSettingsEditProfileState.UsernameEditEvents(
                    UsernameEditViewUiModel(
                        isUsernameAvailable = false,
                        renderAvailability = "initial_start_value",
                        error = ChildSettingsErrors.GENERIC_ERROR,
                        isError = true
                    )
                )
            }
            .startWith(ChildSettingsEditProfileState.Loading("username_availability_spinner"))
    }

    /**
     * Checks run before any request: an empty name gives `REQUIRE_USERNAME`, and a name under 6
     * characters gives `SHORT_USERNAME`. For example "kid12" is rejected and "kid123" is sent.
     * Availability is not rechecked here, so the server's update result decides.
     */
    override fun updateUsername(action: ChildSettingsEditProfileAction.UpdateUsername): Flowable<out ChildSettingsEditProfileState> {
        return if(action.username.isEmpty()) Flowable.just(
            ChildSettingsEditProfileState.UsernameEditEvents(
                UsernameEditViewUiModel(
                    isUsernameAvailable = false,
                    renderAvailability = "initial_start_value",
                    error = ChildSettingsErrors.REQUIRE_USERNAME,
                    isError = true
                )
            )
        )
        else if(action.username.length < 6) Flowable.just(
            ChildSettingsEditProfileState.UsernameEditEvents(
                UsernameEditViewUiModel(
                    isUsernameAvailable = false,
                    renderAvailability = "initial_start_value",
                    error = ChildSettingsErrors.SHORT_USERNAME,
                    isError = true
                )
            )
        ) else {
            // Sends only the username, as typed.
            registrationRepository.updateChild(
            userId = action.userId.toString(),
            username = action.username
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> {
                // `UpdatedUser` with label "username" follows `Loading` on success.
                ChildSettingsEditProfileState.UpdatedUser(it.user, "username")
            }
            .onErrorReturn {
                // The same message fallback as the other update handlers.
                ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
            }
            .startWith(ChildSettingsEditProfileState.Loading())}
    }

    /**
     * The address must pass `Validator.isValidEmail` before any request is made.
     */
    override fun updateEmail(action: ChildSettingsEditProfileAction.UpdateEmail): Flowable<out ChildSettingsEditProfileState> {
        return if (!Validator.isValidEmail(action.email)) {
            // An invalid address gives `INCORRECT_EMAIL` with the first flag true. The remaining
            // model fields keep their defaults, so any suggestion shown earlier is not carried
            // over.
            Flowable.just(
                ChildSettingsEditProfileState.EmailEditEvents(
                    EmailEditViewUiModel(
                        true,
                        ChildSettingsErrors.INCORRECT_EMAIL
                    )
                )
            )
        } else {
            // The address is sent exactly as entered.
            registrationRepository.updateChild(
                userId = action.userId.toString(),
                email = action.email
            )
                .subscribeOn(schedulers.io())
                .toFlowable()
                .map<ChildSettingsEditProfileState> {
                    // Label "email" for the confirmation.
                    ChildSettingsEditProfileState.UpdatedUser(it.user, "email")
                }
                .onErrorReturn {
                    // The same message fallback as the other update handlers.
                    ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
                }
                .startWith(ChildSettingsEditProfileState.Loading())
        }
    }

    /**
     * Asks the server for a corrected spelling of the typed address. Unlike the other handlers, it
     * subscribes on RxJava's global io scheduler rather than the injected provider, so replacing
     * the provider does not move this call. No `Loading` state is emitted.
     */
    override fun validateEmail(action: ChildSettingsEditProfileAction.EmailEditEvents): Flowable<out ChildSettingsEditProfileState> {
        return userRepository.validEmail(action.value)
            .subscribeOn(Schedulers.io())
            .toFlowable()
            .filter {
                // A response passes if its correction is a valid address or is null or empty. A
                // non-empty correction that fails validation is dropped, so the stream completes
                // with no state at all.
                Validator.isValidEmail(it.corrected) || it.corrected.orEmpty()
                    .isEmpty()
            }
            .map<ChildSettingsEditProfileState> {
                // A null correction becomes "", so the view gets an empty suggestion rather than
                // null.
                val corrected = it.corrected ?: ""
                // Flags (false, true) mark this as a server suggestion, as opposed to the (true,
                // false) a `ClickSuggestedEmail` produces.
                ChildSettingsEditProfileState.EmailEditEvents(
                    EmailEditViewUiModel(
                        false,
                        ChildSettingsErrors.NO_ERROR,
                        false,
                        true,
                        corrected
                    )
                )
            }
            .onErrorReturn {
                // Any failure is silenced as `Noop`, so a failed lookup shows nothing to the user.
                ChildSettingsEditProfileState.Noop
            }
    }

    /**
     * Rejects the date if either `Validator.isValidDOB` fails or the stripped value is under 8
     * characters long.
     */
    override fun updateDateOfBirth(action: ChildSettingsEditProfileAction.UpdateDateOfBirth): Flowable<out ChildSettingsEditProfileState> {
        // Elvis binds tighter than `<`, so this reads as (length ?: 0) < 8, and a null stripped
        // value counts as 0 and is rejected. The error model carries the raw input with its
        // length; for example "12/3" gives Pair(4, "12/3").
        return if (!Validator.isValidDOB(action.dateOfBirth) || StringUtils.stripNonNumber(action.dateOfBirth)?.length ?: 0 < 8) Flowable.just(
            ChildSettingsEditProfileState.DateEditEvents(
                DateEditViewUiModel(
                    Pair(action.dateOfBirth.length, action.dateOfBirth),
                    true,
                    ChildSettingsErrors.INVALID_DOB
                )
            )
        )
        else {
            // The raw date string is sent, not the stripped form checked above.
            registrationRepository.updateChild(
                userId = action.userId.toString(),
                dob = action.dateOfBirth
            )
                .subscribeOn(schedulers.io())
                .toFlowable()
                .map<ChildSettingsEditProfileState> {
                    // Label "date of birth" for the confirmation.
                    ChildSettingsEditProfileState.UpdatedUser(it.user, "date of birth")
                }
                .onErrorReturn {
                    // The same message fallback as the other update handlers.
                    ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
                }
                .startWith(ChildSettingsEditProfileState.Loading())
        }
    }

    /**
     * No local validation is done; the gender is sent as the `toString()` of the action's value.
     */
    override fun updateGender(action: ChildSettingsEditProfileAction.UpdateGender): Flowable<out ChildSettingsEditProfileState> {
        // The same emission order as the other update handlers: `Loading`, then `UpdatedUser` or
        // `Error`.
        return registrationRepository.updateChild(
            userId = action.userId.toString(),
            gender = action.gender.toString()
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> {
                // Label "gender" for the confirmation.
                ChildSettingsEditProfileState.UpdatedUser(it.user, "gender")
            }
            .onErrorReturn {
                // The same message fallback as the other update handlers.
                ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
            }
            .startWith(ChildSettingsEditProfileState.Loading())
    }

    /**
     * Both outcomes are reported as `PasswordEditEvents` carrying a toast, not as `UpdatedUser` or
     * `Error`, so the screen handles them through its password flow.
     */
    override fun forgotPassword(action: ChildSettingsEditProfileAction.ForgotPassword): Flowable<out ChildSettingsEditProfileState> {
        // Credentials are read synchronously when the method is called, on the caller's thread,
        // not on the io scheduler.
        val email = credentialsStorage.credentials()
            .email()
        // The request goes to the email held in stored credentials, not to any value from the
        // action.
        return authRepository.forgotPassword(
            email
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> {
                // A success toast uses the server's message, or "Successfully completed" when
                // there is none.
                val message = ToastMessage.success(it.message ?: "Successfully completed")
                // Only the toast is set; the other password-model fields keep their defaults.
                val viewModel = PasswordViewUiModel(
                    message
                )
                // Emitted after the loading state given to `startWith`.
                ChildSettingsEditProfileState.PasswordEditEvents(
                    viewModel
                )
            }
            .onErrorReturn {
                // Failures become an error toast instead of a generic `Error` state.
                val message = ToastMessage.error(it.message ?: "Something went wrong...")
                // Same shape as the success model, differing only in the toast level.
                val viewModel = PasswordViewUiModel(
                    message
                )
                // Completes the stream normally after the error toast.
                ChildSettingsEditProfileState.PasswordEditEvents(
                    viewModel
                )
            }
            .startWith(
                Flowable.just(
                    ChildSettingsEditProfileState.Loading(
                        loadingMessage = ToastMessage.loading("Sending forgot password email")
                    )
                )
            )
    }

    /**
     * The path depends on the current user's role. A `CHILD` must pass checks on both the current
     * and the new password, then changes it through `authRepository`. Any other role only has the
     * new password checked, and sets it through `registrationRepository.updateChild`, with no
     * current-password check.
     */
    override fun updatePassword(action: ChildSettingsEditProfileAction.UpdatePassword): Flowable<out ChildSettingsEditProfileState> {
        // The comparison is made against `Role.CHILD` only, so every other role takes the else
        // branch.
        return if (action.currentUserRole == Role.CHILD) {
            // Validated against the password held in `credentialsStorage`; a null result counts as
            // a pass in the check below.
            val invalidCurrentPassword = action.currentPassword.validatePassword(
                credentialsStorage.credentials()
                    .password()
            )
            // Null means the new password meets the rules.
            val invalidNewPassword = action.newPassword.validatePassword()
            // Both checks must pass; if either fails, nothing is sent.
            if (invalidNewPassword == null && invalidCurrentPassword == null) {
                // Placing `subscribeOn` after `toFlowable` still moves the subscription to io. The
                // `startWith` list is emitted in order: first a password state with both flags
                // false and no errors, which clears any earlier field errors, then `Loading`.
                authRepository.changePassword(action.currentPassword, action.newPassword)
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map<ChildSettingsEditProfileState> {
                        // No user object is passed because the change-password result is not read.
                        ChildSettingsEditProfileState.UpdatedUser(null, "password")
                    }
                    .onErrorReturn {
                        // The same message fallback as the other update handlers.
                        ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
                    }
                    .startWith(listOf(
                        ChildSettingsEditProfileState.PasswordEditEvents(
                            PasswordViewUiModel(
                                ToastMessage(message = "", level = ToastMessage.Level.ERROR),
                                false,
                                false,
                                invalidNewPassword,
                                invalidCurrentPassword
                            )
                        ),
                        ChildSettingsEditProfileState.Loading()
                    ))
            } else {
                // Each flag is true only for the field that failed. For example, a bad new
                // password with a correct current one gives (true, false, newError, null), with an
                // empty `ERROR`-level toast.
                Flowable.just(
                    ChildSettingsEditProfileState.PasswordEditEvents(
                        PasswordViewUiModel(
                            ToastMessage(message = "", level = ToastMessage.Level.ERROR),
                            invalidNewPassword != null,
                            invalidCurrentPassword != null,
                            invalidNewPassword,
                            invalidCurrentPassword
                        )
                    )
                )
            }
        } else {
            // This branch is reached for any role other than `CHILD`, and no current password is
            // checked.
            val invalidNewPasswordForCurrentAdult = action.newPassword.validatePassword()
            // A failure marks only the new-password field; the current-password flag stays false.
            if (invalidNewPasswordForCurrentAdult != null) Flowable.just(
                ChildSettingsEditProfileState.PasswordEditEvents(
                    PasswordViewUiModel(
                        ToastMessage(message = "", level = ToastMessage.Level.ERROR),
                        true,
                        false,
                        invalidNewPasswordForCurrentAdult
                    )
                )
            )
            else {
                // On success, the `startWith` list first clears the password errors and then shows
                // `Loading`, the same order as the child branch.
                registrationRepository.updateChild(
                    userId = action.userId.toString(),
                    password = action.newPassword
                )
                    .subscribeOn(schedulers.io())
                    .toFlowable()
                    .map<ChildSettingsEditProfileState> {
                        // Unlike the child branch, this one passes along the returned user.
                        ChildSettingsEditProfileState.UpdatedUser(it.user, "password")
                    }
                    .onErrorReturn {
                        // The same message fallback as the other update handlers.
                        ChildSettingsEditProfileState.Error(it.message ?: "Something went wrong...")
                    }
                    .startWith(listOf(
                        ChildSettingsEditProfileState.PasswordEditEvents(
                            PasswordViewUiModel(
                                ToastMessage(message = "", level = ToastMessage.Level.ERROR),
                                false,
                                false,
                                invalidNewPasswordForCurrentAdult
                            )
                        ),
                        ChildSettingsEditProfileState.Loading()
                    ))
            }
        }
    }
}
