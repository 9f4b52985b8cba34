/*
 * Holds the form's three entered strings and the CTA flag; the view model replaces it with copies.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext

data class InviteParentViaTextViewState(
    val parentPhoneNumber: String,
    val childFirstName: String,
    val childLastName: String,
    val isCtaEnabled: Boolean,
) {
    companion object {
        /**
         * Starts empty with the CTA disabled, matching isFormValid's result for empty fields.
         */
        val INITIAL_STATE = InviteParentViaTextViewState(
            parentPhoneNumber = "",
            childFirstName = "",
            childLastName = "",
            isCtaEnabled = false
        )
    }
}
