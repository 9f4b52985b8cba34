/*
 * Carries the phone number the user submits for an access check.
 */
package me.greenlight.onboarding.yourphonenumber

sealed class YourPhoneNumberAction {
    data class AccessRequest(val phoneNumber: String) : YourPhoneNumberAction()
}
