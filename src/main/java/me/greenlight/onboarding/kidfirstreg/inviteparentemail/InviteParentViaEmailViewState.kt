/*
 * Holds the screen's render state; INITIAL_STATE means non-teen, empty texts and a disabled CTA.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail

data class InviteParentViaEmailViewState(
    val isTeenager: Boolean,
    val title: String,
    val instructions: String,
    val ctaEnabled: Boolean
) {
    companion object {
        val INITIAL_STATE = InviteParentViaEmailViewState(false, "", "", false)
    }
}
