/*
 * User actions the phone-invite screen can send; the phone number and the privacy-policy URL
 * travel inside the action itself.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

sealed class InviteKidAction {
    data class ButtonNextClicked(val phoneNumber: String): InviteKidAction()
    object ButtonWhyAskClicked: InviteKidAction()
    data class ClickPrivacyPolicy(val url: String): InviteKidAction()
    data class PhoneNumberUpdated(val phoneNumber: String): InviteKidAction()
}
