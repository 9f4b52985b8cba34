package me.greenlight.login.util

import me.greenlight.common.extensions.isAllNumbers
import me.greenlight.common.extensions.isValidUsernameLength
import me.greenlight.common.utils.Validator
import me.greenlight.login.R
import me.greenlight.login.signin.SignInCredentials

/**
 * Validator for checking the format of the credentials.
 *
 * @property emailEnabled flag indicating weather email as a credential should be enabled.
 */
class CredentialValidator(private val emailEnabled: Boolean) {
    /**
     * Accepts an optional +1 prefix, optional parentheses around the 3-digit area code, and space
     * or hyphen separators. For example, "+1 (555) 123-4567" and "5551234567" both match.
     */
    private val phoneNumberRegex = "^(\\+?1\\s?)?\\(?\\d{3}\\)?[\\s-]?\\d{3}[\\s-]?\\d{4}$".toRegex()

    /**
     * Return the credentials type based on the input text.
     *
     * @param credential string input before credentials type identification.
     * @return [SignInCredentials] identified credential format.
     */
    fun inferSignInCredentialType(credential: String): SignInCredentials {
        // Order matters. The blank check must come first because shouldInferAsPhoneNumber also
        // returns true for input that cleans down to nothing.
        return when {
            credential.isBlank() -> SignInCredentials.Empty
            shouldInferAsPhoneNumber(credential) -> SignInCredentials.PhoneNumber(credential)
            // With email disabled, input containing "@" falls through to Username.
            emailEnabled && credential.contains("@") -> SignInCredentials.Email(credential)
            else -> SignInCredentials.Username(credential)
        }
    }

    private fun shouldInferAsPhoneNumber(input: String): Boolean {
        val numbersOnly = input.cleanPhoneNumberSpecialCharacters()

        // Input made only of stripped characters still counts as a phone number, so it reaches
        // phone validation and gets the phone error message.
        return numbersOnly.isEmpty() || numbersOnly.isAllNumbers()
    }

    /**
     * Check input credentials and return [FieldValidationErrorMessage] if it is invalid.
     *
     * @param signInCredentials input credentials
     * @return [FieldValidationErrorMessage?] if the input is invalid, null otherwise
     */
    fun getCredentialsError(
        signInCredentials: SignInCredentials
    ): FieldValidationErrorMessage? =
        when (signInCredentials) {
            is SignInCredentials.PhoneNumber ->
                if (!validate(signInCredentials)) {
                    FieldValidationErrorMessage(R.string.login_v2_credentials_invalid_phone_number_message)
                } else {
                    null
                }
            is SignInCredentials.Email ->
                if (!validate(signInCredentials)) {
                    FieldValidationErrorMessage(R.string.login_v2_credentials_invalid_email_message)
                } else {
                    null
                }
            is SignInCredentials.Username ->
                if (!validate(signInCredentials)) {
                    FieldValidationErrorMessage(R.string.login_v2_credentials_invalid_username_message)
                } else {
                    null
                }
            is SignInCredentials.Empty -> {
                // The empty-input message differs by whether email is an accepted credential.
                if (emailEnabled) {
                    FieldValidationErrorMessage(R.string.login_v2_credentials_empty_invalid_message)
                } else {
                    FieldValidationErrorMessage(
                        R.string.login_v2_credentials_empty_invalid_message_no_email
                    )
                }
            }
        }

    /**
     * Trims first, so surrounding whitespace alone never fails validation. The same applies to
     * email and username.
     */
    fun validate(phoneNumber: SignInCredentials.PhoneNumber): Boolean =
        phoneNumberRegex.matches(phoneNumber.value.trim())

    fun validate(email: SignInCredentials.Email): Boolean =
        Validator.isValidEmail(email.value.trim())

    fun validate(username: SignInCredentials.Username): Boolean =
        username.value.trim().isValidUsernameLength()
}
