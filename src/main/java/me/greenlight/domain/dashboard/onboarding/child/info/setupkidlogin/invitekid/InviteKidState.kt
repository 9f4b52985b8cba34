package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

/**
 * phoneNumber stays at its last valid value; other invalid input never replaces it, but an emptied
 * field clears it.
 */
data class InviteKidState(
    val kidName: String,
    val phoneNumber: String = ""
)
