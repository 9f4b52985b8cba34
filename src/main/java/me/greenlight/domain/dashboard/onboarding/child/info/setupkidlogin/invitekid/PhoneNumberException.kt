/*
 * Errors the invite-kid screen emits: a typed number that fails validation, or a failed request to
 * enable the child's app.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

sealed class PhoneNumberException(message: String) : Exception(message) {
    class InvalidPhoneNumberException(message: String) : PhoneNumberException(message)
    class PhoneNumberNotAvailableException(message: String) : PhoneNumberException(message)
}
