/*
 * Holds what the Invite Parent view renders: a loading flag and the chosen contact. default()
 * gives the same values as the constructor defaults.
 */
package me.greenlight.app.onboarding.inviteparent

import me.greenlight.util.contacts.ContactInfo

data class InviteParentUiModel(
    val loading: Boolean = false,
    val contact: ContactInfo? = null
) {
    companion object {
        fun default(): InviteParentUiModel = InviteParentUiModel(
            loading     = false,
            contact     = null
        )
    }
}
