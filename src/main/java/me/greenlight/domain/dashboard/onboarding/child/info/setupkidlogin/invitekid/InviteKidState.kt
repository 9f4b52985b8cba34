package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

/**
 * phoneNumber stays at its last valid value; invalid input never replaces it.
 */
data class InviteKidState(
    val kidName: String,
    val phoneNumber: String = ""
)
