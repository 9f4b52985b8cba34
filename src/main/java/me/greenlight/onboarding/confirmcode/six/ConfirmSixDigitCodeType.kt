/*
 * Kinds of six-digit confirmation, carried by ViewScreen and held in the state.
 */
package me.greenlight.onboarding.confirmcode.six

enum class ConfirmSixDigitCodeType {
    EMAIL,
    PHONE,
    CONFIRM_PHONE
}
