/*
 * Holds the screen's names and phone number, each empty by default.
 */
package me.greenlight.onboarding.inviteparent

data class InviteParentViewState(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = ""
)
