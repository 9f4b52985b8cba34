/*
 * Turns each add-child screen action into a stream of screen states. perform dispatches on the
 * action type, and most branches emit one state at once. The add-child branch runs every field
 * validator and collects the error string resources into InputErrors. Only when all fields pass
 * does it log a consent event and call the registration repository, emitting Loading and then a
 * success, duplicate-profile or error state. Username checks go to the user repository, and the
 * feature toggle provider is read only while validating gender.
 */
package me.greenlight.settings.parent.addchild

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isValidDOB
import me.greenlight.common.utils.Validator
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.util.getApiErrorCode
import me.greenlight.settings.R

class AddChildUseCaseImpl @Inject constructor(
    private val analytics: Analytics,
    private val registrationRepository: RegistrationRepository,
    private val userRepository: UserRepository,
    private val featureToggleProvider: FeatureToggleProvider
) : AddChildUseCase {

    /**
     * Length limits are inclusive: a name of 2 or 30 characters passes, while 1 or 31 fails, and a
     * password needs at least 8 characters.
     */
    companion object {
        private const val NAME_MAX_LENGTH = 30
        private const val NAME_MIN_LENGTH = 2
        private const val PASSWORD_MIN_LENGTH = 8
    }

    override fun clickPickFromContacts(action: AddChildAction.PickFromContacts): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.OpenContacts)
    }

    /**
     * Copies the picked contact's names and phone into UpdateInfo without validating them;
     * validation happens only when the child is submitted.
     */
    override fun pickedContact(action: AddChildAction.PickedContact): Flowable<out AddChildState> {
        return Flowable.just(
            AddChildState.UpdateInfo(
                firstName = action.contact.firstName,
                lastName = action.contact.lastName,
                phoneNumber = action.contact.phoneNumber
            )
        )
    }

    /**
     * Any action type not listed falls through to noop(), as do DeniedContactPermission and
     * OpenedContacts explicitly, so every action yields at least one state.
     */
    override fun perform(action: AddChildAction): Flowable<out AddChildState> {
        return when (action) {
            is AddChildAction.PickFromContacts -> clickPickFromContacts(action)
            is AddChildAction.ToggleAppUser -> toggleNonAppUser(action)
            is AddChildAction.ClickAddChild -> clickAddChild(action)
            is AddChildAction.ChangeFirstName -> changeFirstName(action)
            is AddChildAction.DeniedContactPermission -> Flowable.just(AddChildState.Noop)
            is AddChildAction.OpenedContacts -> Flowable.just(AddChildState.Noop)
            is AddChildAction.PickedContact -> pickedContact(action)
            is AddChildAction.CustomCardFlow.Start -> startCustomCardFlow(action)
            is AddChildAction.CheckIfUsernameAvailable -> checkIfUsernameAvailable(action)
            is AddChildAction.UsernameChanged -> Flowable.just(AddChildState.UsernameChanged(action.chars))
            is AddChildAction.ClickSelectChildGender -> Flowable.just(AddChildState.OpenChildGenderPronounFlyUp)
            is AddChildAction.Navigated -> Flowable.just(AddChildState.Navigated)
            is AddChildAction.PickedGender -> Flowable.just(AddChildState.OnGenderPicked(action.genderPicked))
            is AddChildAction.CredentialInfoClicked -> Flowable.just(AddChildState.OpenChildCredentialInfoFlyUp)
            is AddChildAction.ClickChildrenPrivacySettings -> Flowable.just(AddChildState.OpenChildrenPrivacySettings)
            is AddChildAction.OpenBrowserError -> Flowable.just(AddChildState.Error)
            else -> noop()
        }
    }

    override fun toggleNonAppUser(action: AddChildAction.ToggleAppUser): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.AppUserToggled(action.appUser))
    }

    override fun clickAddChild(action: AddChildAction.ClickAddChild): Flowable<out AddChildState> {
        val firstNameErrorMessage = validateFirstName(action.firstName)
        val lastNameErrorMessage = validateLastName(action.lastName)
        // The phone check is skipped for a child marked as a non-app user, so an empty or invalid
        // number is still forwarded to addChild in that case.
        val phoneErrorMessage =
            if (action.isNonAppUserChecked) null else validatePhoneNumber(action.phoneNumber)
        val usernameErrorMessage = validateUserName(action.username)
        val passwordErrorMessage = validatePassword(action.password)
        val dateOfBirthErrorMessage = validateDateOfBirth(action.dateOfBirth)
        val emailErrorMessage = validateEmail(action.email)
        val unspecifiedGenderErrorMessage = validateGender(action.gender)
        // Every validator runs before this check instead of stopping at the first failure, so the
        // screen can show all field errors together.
        val errorExist =
            firstNameErrorMessage != null ||
                lastNameErrorMessage != null ||
                phoneErrorMessage != null ||
                usernameErrorMessage != null ||
                passwordErrorMessage != null ||
                dateOfBirthErrorMessage != null ||
                emailErrorMessage != null ||
                unspecifiedGenderErrorMessage != null
        return if (errorExist) {
            Flowable.just(
                AddChildState.InputErrors(
                    firstNameError = firstNameErrorMessage,
                    lastNameError = lastNameErrorMessage,
                    phoneNumberError = phoneErrorMessage,
                    userNameError = usernameErrorMessage,
                    passwordError = passwordErrorMessage,
                    emailError = emailErrorMessage,
                    genderError = unspecifiedGenderErrorMessage,
                    dobError = dateOfBirthErrorMessage
                )
            )
        } else {
            // The consent event is logged as soon as validation passes, before the request, so it
            // is recorded even if addChild later fails.
            analytics.logEvent(
                "collected-add-child-consent",
                mapOf(
                    "type" to "coppa_disclaimer",
                    "during_registration" to false,
                    "gl_product" to "settings"
                )
            )
            // A null gender gets here only when validateGender let it through, which happens only
            // with the unspecified-pronouns toggle on; it is then sent as Gender.NOT_SET's string.
            registrationRepository.addChild(
                firstName = action.firstName,
                lastName = action.lastName,
                username = action.username,
                password = action.password,
                phoneNumber = action.phoneNumber,
                email = action.email,
                dob = action.dateOfBirth,
                gender = action.gender ?: Gender.NOT_SET.toString()


            )
                .toFlowable()
                .map<AddChildState> {
                    AddChildState.AddChild.Success(
                        it.createdUser as User,
                        warningMessage = it.warningMessage
                    )
                }
                .onErrorReturn {
                    // A duplicate name plus date-of-birth API error opens the existing-profile
                    // screen; any other failure, including ones without an API code, becomes
                    // AddChild.Error.
                    if (getApiErrorCode(it) == "ERR_DUPLICATE_NAME_DOB") {
                        AddChildState.OpenChildProfileAlreadyExistScreen
                    } else {
                        AddChildState.AddChild.Error(it)
                    }
                }
                .startWith(AddChildState.AddChild.Loading)
        }
    }

    /**
     * Blankness is checked before length, so "   " gets the invalid message rather than short or
     * long; the length check counts spaces, so " A" (length 2) passes.
     */
    private fun validateFirstName(name: String) =
        when {
            name.isBlank() -> R.string.settings_error_first_name_invalid
            name.length < NAME_MIN_LENGTH -> R.string.settings_error_short_first_name
            name.length > NAME_MAX_LENGTH -> R.string.settings_error_long_first_name
            else -> null
        }

    /**
     * Same rules and order as validateFirstName, with last-name messages.
     */
    private fun validateLastName(name: String) =
        when {
            name.isBlank() -> R.string.settings_error_last_name_invalid
            name.length < NAME_MIN_LENGTH -> R.string.settings_error_short_last_name
            name.length > NAME_MAX_LENGTH -> R.string.settings_error_long_last_name
            else -> null
        }

    private fun validatePhoneNumber(phoneNumber: String?) =
        when {
            // A null or empty number is reported as empty before the format check, and a non-empty
            // value is then passed to Validator.isValidPhone.
            phoneNumber.isNullOrEmpty() -> R.string.settings_add_child_error_phone_empty
            !Validator.isValidPhone(phoneNumber) -> R.string.settings_add_child_error_phone_invalid
            else -> null
        }

    /**
     * Only null or empty is rejected; a whitespace-only username passes this check.
     */
    private fun validateUserName(userName: String?) =
        if (userName.isNullOrEmpty()) {
            R.string.settings_add_child_username_invalid
        } else {
            null
        }

    private fun validatePassword(password: String?) =
        when {
            // Blank comes first, so "        " gets the invalid message; "abc1234" (7 characters)
            // then fails as too short.
            password.isNullOrBlank() -> R.string.settings_add_child_password_invalid
            password.length < PASSWORD_MIN_LENGTH -> R.string.settings_add_child_password_too_short
            else -> null
        }

    // The input's placeholder text counts as an unfilled date
    private fun validateDateOfBirth(dob: String?) =
        when {
            dob.isNullOrEmpty() || dob == "mm/dd/yyyy" ->
                R.string.settings_add_child_fill_dob
            // Any other non-empty value still has to satisfy isValidDOB.
            !dob.isValidDOB() -> R.string.settings_add_child_invalid_dob
            else -> null
        }

    /**
     * A missing gender is an error only while the unspecified-pronouns toggle is off; with it on,
     * null passes and is later replaced by NOT_SET.
     */
    private fun validateGender(gender: String?) =
        if (gender == null && !featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)) {
            R.string.settings_add_child_gender_error
        } else {
            null
        }

    /**
     * Email is optional: null passes, but any non-null value, including an empty string, must pass
     * Validator.isValidEmail.
     */
    private fun validateEmail(email: String?) =
        when {
            email != null && !Validator.isValidEmail(email) ->
                R.string.onboarding_create_account_error_email_invalid
            else -> null
        }


    override fun changeFirstName(action: AddChildAction.ChangeFirstName)
        : Flowable<out AddChildState> {
        val init = action.firstName
        // A blank or whitespace-only first name becomes null, so the state carries null instead of
        // an empty name.
        val firstName: String? = if (init.toString().isBlank()) null else init.toString()
        return Flowable.just(AddChildState.FirstNameChanged(firstName = firstName))
    }

    override fun startCustomCardFlow(action: AddChildAction.CustomCardFlow.Start): Flowable<out AddChildState> =
        Flowable.just(AddChildState.CustomCardFlow.Started(action.child))

    /**
     * Emits a single Success holding the availability flag or a single Error, with no loading
     * state first.
     */
    override fun checkIfUsernameAvailable(action: AddChildAction.CheckIfUsernameAvailable): Flowable<out AddChildState> =
        userRepository.usernameAvailability(action.username).toFlowable()
            .map<AddChildState> {
                val availability = it
                AddChildState.CheckIfUsernameAvailable.Success(availability.available)
            }
            .onErrorReturn {
                AddChildState.CheckIfUsernameAvailable.Error(it)
            }

    override fun noop(): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.Noop)
    }
}
