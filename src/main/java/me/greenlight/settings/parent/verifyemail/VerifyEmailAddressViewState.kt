/*
 * Screen state holding the parent email, optional child details and the active flow.
 */
package me.greenlight.settings.parent.verifyemail

data class VerifyEmailAddressViewState(
    val parentEmail: String = "",
    val childInfo: ChildInfo? = null,
    val isChildFlow: Boolean = false,
)
