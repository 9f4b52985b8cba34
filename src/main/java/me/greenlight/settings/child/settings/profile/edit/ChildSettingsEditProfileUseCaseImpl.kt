/*
 * Turns each edit-profile action for a child account into a Flowable of UI states. perform sends
 * each action to one handler, and the handler does one of two things. It can check the input
 * locally and emit a single edit-event state, or it can call a repository on the io scheduler. A
 * repository result becomes UpdatedUser, tagged with the changed setting, or an event state built
 * from the failure, so callers never receive a stream error. Every handler that calls a
 * repository, except validateEmail, emits a Loading state first; the class keeps no mutable state
 * between calls.
 */
package me.greenlight.settings.child.settings.profile.edit

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.utils.StringUtils
import me.greenlight.common.utils.Validator
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.platform.refresh.util.validatePassword
import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors

/**
 * Holds only the injected collaborators; every handler builds a fresh stream from them, so the
 * same instance can serve any number of actions.
 */
class ChildSettingsEditProfileUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val credentialsStorage: CredentialsStorage,
    val analytics: Analytics
) : ChildSettingsEditProfileUseCase {

    /**
     * The when is the return value and has no else branch, so it must name every action type and
     * fails to compile if a new one is added without a case. Start and ClickSuggestedEmail are
     * answered inline with one state and do no work; ClickSuggestedEmail passes the clicked value
     * back as suggestedEmail with suggestedEmailClicked set.
     */
    override fun perform(action: ChildSettingsEditProfileAction): Flowable<out ChildSettingsEditProfileState> {
        return when (action) {
            is ChildSettingsEditProfileAction.Start -> Flowable.just(ChildSettingsEditProfileState.Started)
            is ChildSettingsEditProfileAction.Navigated -> navigated(action)
            is ChildSettingsEditProfileAction.Noop -> noop(action)
            is ChildSettingsEditProfileAction.UpdateName -> updateName(action)
            is ChildSettingsEditProfileAction.UpdatePhoneNumber -> updatePhoneNumber(action)
            is ChildSettingsEditProfileAction.PhoneEditEvents -> validatePhoneNumber(action)
            is ChildSettingsEditProfileAction.UsernameEditEvents -> validateUsername(action)
            is ChildSettingsEditProfileAction.UpdateUsername -> updateUsername(action)
            is ChildSettingsEditProfileAction.UpdateEmail -> updateEmail(action)
            is ChildSettingsEditProfileAction.EmailEditEvents -> validateEmail(action)
            is ChildSettingsEditProfileAction.ClickSuggestedEmail -> Flowable.just(
                ChildSettingsEditProfileState.EmailEditEvents(
                    EmailEditViewUiModel(suggestedEmailClicked = true, suggestedEmail = action.value)
                )
            )
            is ChildSettingsEditProfileAction.UpdateDateOfBirth -> updateDateOfBirth(action)
            is ChildSettingsEditProfileAction.UpdateGender -> updateGender(action)
            is ChildSettingsEditProfileAction.ForgotPassword -> forgotPassword(action)
            is ChildSettingsEditProfileAction.UpdatePassword -> updatePassword(action)
        }
    }

    /**
     * Ignores the action's contents and emits the single Navigated state, then completes.
     */
    override fun navigated(action: ChildSettingsEditProfileAction.Navigated): Flowable<out ChildSettingsEditProfileState> {
        return Flowable.just(
            ChildSettingsEditProfileState.Navigated
        )
    }

    /**
     * Ignores the action's contents and emits the single Noop state, then completes.
     */
    override fun noop(action: ChildSettingsEditProfileAction.Noop): Flowable<out ChildSettingsEditProfileState> {
        return Flowable.just(
            ChildSettingsEditProfileState.Noop
        )
    }

    /**
     * Both names pass through capitalizeFirst before they are sent. The stream emits Loading, then
     * either UpdatedUser tagged "name" or Error with the throwable's message, falling back to a
     * fixed text when the message is null. startWith puts Loading ahead of the repository result
     * even though the call itself runs on the io scheduler.
     */
    override fun updateName(action: ChildSettingsEditProfileAction.UpdateName): Flowable<out ChildSettingsEditProfileState> {
        return registrationRepository.updateChild(
            action.userId.toString(),
            firstName = action.firstName.capitalizeFirst(),
            lastName = action.lastName.capitalizeFirst()
        ).subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> { response ->
                ChildSettingsEditProfileState.UpdatedUser(
                    updatedParent = response.user,
                    updatedSetting = "name"
                )
            }
            .onErrorReturn { error ->
                ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
            }.startWith(ChildSettingsEditProfileState.Loading())
    }

    override fun updatePhoneNumber(action: ChildSettingsEditProfileAction.UpdatePhoneNumber): Flowable<out ChildSettingsEditProfileState> {
        // A null result from stripNonNumber is treated as an empty string, so it fails the length
        // check below rather than reaching the repository.
        val cleanNumber = StringUtils.stripNonNumber(action.phoneNumber) ?: ""
        // Only a lower bound applies here: a stripped value of 7 characters is rejected with
        // INVALID_NUMBER and no network call, while one of 10 or more is sent. Values over 10 are
        // flagged only by validatePhoneNumber.
        return if (cleanNumber.length < 10) {
            Flowable.just(
                ChildSettingsEditProfileState.PhoneEditEvents(
                    PhoneNumberEditViewUiModel(
                        cleanNumber,
                        isError = true,
                        error = ChildSettingsErrors.INVALID_NUMBER
                    )
                )
            )
        } else {
            // The stripped value is sent, not the raw text the user typed.
            registrationRepository.updateChild(
                action.userId.toString(),
                phoneNumber = cleanNumber
            )
                .subscribeOn(schedulers.io())
                .toFlowable()
                .map<ChildSettingsEditProfileState> { response ->
                    ChildSettingsEditProfileState.UpdatedUser(
                        updatedParent = response.user,
                        updatedSetting = "mobile phone"
                    )
                }
                .onErrorReturn { error ->
                    ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
                }.startWith(
                    ChildSettingsEditProfileState.Loading()
                )
        }
    }

    override fun validatePhoneNumber(action: ChildSettingsEditProfileAction.PhoneEditEvents): Flowable<out ChildSettingsEditProfileState> {
        // Runs only a local check on the computation scheduler and emits exactly one
        // PhoneEditEvents with no Loading state. The stripped value is echoed back in every
        // branch.
        return Flowable.just(StringUtils.stripNonNumber(action.value))
            .subscribeOn(schedulers.computation())
            .map {
                // Branch order matters: emptiness is tested before length, so an empty value gets
                // REQUIRE_PHONE_NUMBER. Anything from 1 to 10 characters passes; for example, 5
                // characters give NO_ERROR, and 11 give INVALID_NUMBER.
                when {
                    it.isEmpty() -> {
                        ChildSettingsEditProfileState.PhoneEditEvents(
                            PhoneNumberEditViewUiModel(
                                it,
                                isError = true,
                                error = ChildSettingsErrors.REQUIRE_PHONE_NUMBER
                            )
                        )
                    }
                    it.length > 10 -> {
                        ChildSettingsEditProfileState.PhoneEditEvents(
                            PhoneNumberEditViewUiModel(
                                it,
                                isError = true,
                                error = ChildSettingsErrors.INVALID_NUMBER
                            )
                        )
                    }
                    else -> {
                        ChildSettingsEditProfileState.PhoneEditEvents(
                            PhoneNumberEditViewUiModel(
                                it,
                                isError = false,
                                error = ChildSettingsErrors.NO_ERROR
                            )
                        )
                    }
                }
            }
    }

    override fun validateUsername(action: ChildSettingsEditProfileAction.UsernameEditEvents): Flowable<out ChildSettingsEditProfileState> {
        // The Loading state carries the "username_availability_spinner" tag, which sets it apart
        // from the untagged Loading used by the update handlers. A failed lookup becomes a
        // UsernameEditEvents with GENERIC_ERROR and "initial_start_value", not an Error state.
        return userRepository.usernameAvailability(action.value)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> { response ->
                if (response.available) {
                    // renderAvailability carries the status string "available" or "unavailable"
                    // here, not a proposed name.
                    ChildSettingsEditProfileState.UsernameEditEvents(
                        UsernameEditViewUiModel(
                            isUsernameAvailable = response.available,
                            renderAvailability = "available"
                        )
                    )
                } else {
                    // This branch sets SELECT_DIFF_USERNAME but does not pass isError, so that
                    // flag takes whatever default UsernameEditViewUiModel gives it, unlike the
                    // failure and local-check branches, which pass true.
                    ChildSettingsEditProfileState.UsernameEditEvents(
                        UsernameEditViewUiModel(
                            isUsernameAvailable = response.available,
                            renderAvailability = "unavailable",
                            error = ChildSettingsErrors.SELECT_DIFF_USERNAME
                        )
                    )
                }
            }
            .onErrorReturn { error ->
                ChildSettingsEditProfileState.UsernameEditEvents(
                    UsernameEditViewUiModel(
                        isUsernameAvailable = false,
                        renderAvailability = "initial_start_value",
                        error = ChildSettingsErrors.GENERIC_ERROR,
                        isError = true
                    )
                )
            }.startWith(
                ChildSettingsEditProfileState.Loading("username_availability_spinner")
            )
    }

    override fun updateUsername(action: ChildSettingsEditProfileAction.UpdateUsername): Flowable<out ChildSettingsEditProfileState> {
        return when {
            // Emptiness is checked before length, so "" reports REQUIRE_USERNAME rather than
            // SHORT_USERNAME.
            action.username.isEmpty() -> {
                Flowable.just(
                    ChildSettingsEditProfileState.UsernameEditEvents(
                        UsernameEditViewUiModel(
                            isUsernameAvailable = false,
                            renderAvailability = "initial_start_value",
                            error = ChildSettingsErrors.REQUIRE_USERNAME,
                            isError = true
                        )
                    )
                )
            }
            // Five characters or fewer are rejected locally; for example, "abcde" gives
            // SHORT_USERNAME and "abcdef" is sent. Availability is not rechecked before the
            // update.
            action.username.length < 6 -> {
                Flowable.just(
                    ChildSettingsEditProfileState.UsernameEditEvents(
                        UsernameEditViewUiModel(
                            isUsernameAvailable = false,
                            renderAvailability = "initial_start_value",
                            error = ChildSettingsErrors.SHORT_USERNAME,
                            isError = true
                        )
                    )
                )
            }
            else -> {
                // Only length is checked here; the repository gets the username exactly as
                // entered.
                registrationRepository.updateChild(
                    action.userId.toString(),
                    username = action.username
                )
                    .subscribeOn(schedulers.io())
                    .toFlowable()
                    .map<ChildSettingsEditProfileState> { response ->
                        ChildSettingsEditProfileState.UpdatedUser(
                            updatedParent = response.user,
                            updatedSetting = "username"
                        )
                    }
                    .onErrorReturn { error ->
                        ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
                    }.startWith(
                        ChildSettingsEditProfileState.Loading()
                    )
            }
        }
    }

    override fun updateEmail(action: ChildSettingsEditProfileAction.UpdateEmail): Flowable<out ChildSettingsEditProfileState> {
        // An address that fails Validator.isValidEmail never reaches the repository; the single
        // EmailEditEvents carries INCORRECT_EMAIL as a positional argument.
        return if (!Validator.isValidEmail(action.email)) {
            Flowable.just(
                ChildSettingsEditProfileState.EmailEditEvents(
                    EmailEditViewUiModel(
                        true,
                        ChildSettingsErrors.INCORRECT_EMAIL
                    )
                )
            )
        } else {
            registrationRepository.updateChild(
                action.userId.toString(),
                email = action.email
            )
                .subscribeOn(schedulers.io())
                .toFlowable()
                .map<ChildSettingsEditProfileState> { response ->
                    ChildSettingsEditProfileState.UpdatedUser(
                        updatedParent = response.user,
                        updatedSetting = "email"
                    )
                }
                .onErrorReturn { error ->
                    ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
                }.startWith(
                    ChildSettingsEditProfileState.Loading()
                )
        }
    }

    override fun validateEmail(action: ChildSettingsEditProfileAction.EmailEditEvents): Flowable<out ChildSettingsEditProfileState> {
        // Asks the repository for a corrected address, with no Loading state. The filter drops a
        // response whose correction is non-empty but invalid, and the stream then completes
        // without emitting anything. A null or empty correction passes and yields a suggestion of
        // "" with isNewEmailSuggestion set. Any failure becomes Noop, so the lookup never shows an
        // error.
        return userRepository.validEmail(action.value)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .filter { emailResp: ValidEmailResponse ->
                Validator.isValidEmail(emailResp.corrected) || (emailResp.corrected ?: "").isEmpty()
            }
            .map<ChildSettingsEditProfileState> { emailResp: ValidEmailResponse ->
                ChildSettingsEditProfileState.EmailEditEvents(
                    EmailEditViewUiModel(isNewEmailSuggestion = true,
                        suggestedEmail = emailResp.corrected ?: "")
                )
            }
            .onErrorReturn {
                // A failed lookup is silent to the UI: the Noop state replaces any error event.
                ChildSettingsEditProfileState.Noop
            }
    }

    /**
     * Both tests must pass. A value that DateExt accepts but that strips to 7 characters is still
     * rejected, and a null strip result counts as length 0.
     */
    override fun updateDateOfBirth(action: ChildSettingsEditProfileAction.UpdateDateOfBirth): Flowable<out ChildSettingsEditProfileState> {
        // Only a complete date of birth (at least eight digits) is sent
        return if (DateExt.isValidDOB(action.dateOfBirth) &&
            (StringUtils.stripNonNumber(action.dateOfBirth)?.length ?: 0) >= 8
        ) {
            // Sends the date text as the action supplied it, not the stripped form used in the
            // length check.
            registrationRepository
                .updateChild(action.userId.toString(), dob = action.dateOfBirth)
                    .subscribeOn(schedulers.io())
                .toFlowable()
                .map<ChildSettingsEditProfileState> { response ->
                    ChildSettingsEditProfileState.UpdatedUser(
                        updatedParent = response.user,
                        updatedSetting = "date of birth"
                    )
                }
                .onErrorReturn { error ->
                    ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
                }.startWith(
                    ChildSettingsEditProfileState.Loading()
                )
        } else {
            // The error echoes the raw input as a Pair of its length and its text, so the model
            // keeps what the user entered alongside INVALID_DOB.
            Flowable.just(
                ChildSettingsEditProfileState.DateEditEvents(
                    DateEditViewUiModel(
                        Pair(
                            action.dateOfBirth.length, action.dateOfBirth
                        ),
                        isError = true,
                        error = ChildSettingsErrors.INVALID_DOB
                    )
                )
            )
        }
    }

    /**
     * The gender goes to the repository as action.gender.toString().
     */
    override fun updateGender(action: ChildSettingsEditProfileAction.UpdateGender): Flowable<out ChildSettingsEditProfileState> {
        return registrationRepository.updateChild(
            action.userId.toString(),
            gender = action.gender.toString()
        ).subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> { response ->
                ChildSettingsEditProfileState.UpdatedUser(
                    updatedParent = response.user,
                    updatedSetting = "gender"
                )
            }
            .onErrorReturn { error ->
                ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
            }.startWith(
                ChildSettingsEditProfileState.Loading()
            )
    }

    /**
     * The analytics event is logged and the credentials are read when this method is called, not
     * when the stream is subscribed. A returned stream that is never subscribed still logs the
     * click, and the email comes from whatever was stored at call time.
     */
    override fun forgotPassword(action: ChildSettingsEditProfileAction.ForgotPassword): Flowable<out ChildSettingsEditProfileState> {
        analytics.logEvent(SegmentEvent.FORGOT_PASSWORD_CLICKED.name, mapOf(SegmentKeys.FLOW.name to "Settings"))
        val email = credentialsStorage.credentials().email
        return authRepository.forgotPassword(email)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<ChildSettingsEditProfileState> {
                // A success is shown as a success toast using the response message, or a fixed
                // text when that message is null, wrapped in PasswordEditEvents rather than
                // UpdatedUser.
                ChildSettingsEditProfileState.PasswordEditEvents(
                    PasswordViewUiModel(toastMessage = ToastMessage.success(it.message ?: "Successfully completed"))
                )
            }
            .onErrorReturn {
                // A failure also stays inside PasswordEditEvents, as an error toast, rather than
                // becoming the Error state that other handlers emit.
                ChildSettingsEditProfileState.PasswordEditEvents(
                    PasswordViewUiModel(toastMessage = ToastMessage.error(it.message ?: "Something went wrong..."))
                )
            }
            .startWith(
                ChildSettingsEditProfileState.Loading(
                    loadingMessage = ToastMessage.loading("Sending forgot password email")
                )
            )
    }

    /**
     * The role decides the flow. A CHILD must supply a current password that is checked against
     * the stored credentials, and the change goes through authRepository. Any other role checks
     * only the new password and sets it through updateChild. A non-null code from validatePassword
     * means that field failed.
     */
    override fun updatePassword(action: ChildSettingsEditProfileAction.UpdatePassword): Flowable<out ChildSettingsEditProfileState> {
        return if (action.currentUserRole == Role.CHILD) {
            val currentPasswordInvalidCode =
                action.currentPassword.validatePassword(credentialsStorage.credentials().password)
            val newPasswordInvalidCode = action.newPassword.validatePassword()
            // Both checks run before either is tested, so one emitted state can report errors on
            // both fields at once.
            if (newPasswordInvalidCode != null || currentPasswordInvalidCode != null) {
                Flowable.just(
                    ChildSettingsEditProfileState.PasswordEditEvents(PasswordViewUiModel(
                        isNewError = newPasswordInvalidCode != null, isCurrentError = currentPasswordInvalidCode != null,
                        newPasswordError = newPasswordInvalidCode, currentPasswordError = currentPasswordInvalidCode)))
            } else {
                // Reaching this branch means both codes are null. The startWith list therefore
                // first emits a PasswordEditEvents with both error flags false and null codes,
                // then Loading, and only then the result.
                authRepository.changePassword(action.currentPassword, action.newPassword)
                    .toFlowable()
                    .subscribeOn(schedulers.io())
                    .map<ChildSettingsEditProfileState> {
                        // changePassword's result is ignored, so updatedParent is null here,
                        // whereas the updateChild paths pass the returned user.
                        ChildSettingsEditProfileState.UpdatedUser(
                            updatedParent = null,
                            updatedSetting = "password"
                        )
                    }
                    .onErrorReturn { error ->
                        ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
                    }.startWith(
                        listOf(
                            ChildSettingsEditProfileState.PasswordEditEvents(PasswordViewUiModel(
                                isNewError = newPasswordInvalidCode != null,
                                isCurrentError = currentPasswordInvalidCode != null,
                                newPasswordError = newPasswordInvalidCode, currentPasswordError = currentPasswordInvalidCode)
                            ),
                            ChildSettingsEditProfileState.Loading()
                        )
                    )
            }
        } else {
            // Only the new password is checked on this path; no current password is compared
            // against the stored credentials.
            val newPasswordInvalidCode = action.newPassword.validatePassword()
            if (newPasswordInvalidCode != null)
                Flowable.just(
                    ChildSettingsEditProfileState.PasswordEditEvents(
                        PasswordViewUiModel(
                            isNewError = newPasswordInvalidCode != null,
                            newPasswordError = newPasswordInvalidCode
                        )
                    )
                )
            else {
                    // The new password is sent through updateChild. As on the child path, a
                    // PasswordEditEvents with no new-password error comes before Loading, since
                    // newPasswordInvalidCode is null here.
                    registrationRepository.updateChild(
                        action.userId.toString(),
                        password = action.newPassword
                    )
                        .subscribeOn(schedulers.io())
                        .toFlowable()
                        .map<ChildSettingsEditProfileState> { response ->
                            ChildSettingsEditProfileState.UpdatedUser(
                                updatedParent = response.user,
                                updatedSetting = "password"
                            )
                        }
                        .onErrorReturn { error ->
                            ChildSettingsEditProfileState.Error(error.message ?: "Something went wrong...")
                        }.startWith(
                            listOf(
                                ChildSettingsEditProfileState.PasswordEditEvents(
                                    PasswordViewUiModel(isNewError = false, newPasswordError = newPasswordInvalidCode)),
                                ChildSettingsEditProfileState.Loading()
                            )
                        )
                }
            }
    }
}
