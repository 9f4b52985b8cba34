/*
 * Navigation targets after a phone check; the validate and confirm-role targets also carry the
 * number.
 */
package me.greenlight.onboarding.yourphonenumber

sealed class YourPhoneNumberSideEffect {
    data class OpenValidate(val phoneNumber: String) : YourPhoneNumberSideEffect()
    data class OpenConfirmRole(val phoneNumber: String) : YourPhoneNumberSideEffect()
    object OpenPassword : YourPhoneNumberSideEffect()
}
