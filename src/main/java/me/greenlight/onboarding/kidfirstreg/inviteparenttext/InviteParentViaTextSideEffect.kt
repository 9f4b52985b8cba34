/*
 * Success carries the possibly null user returned when the invite is sent.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext

import me.greenlight.platform.core.data.user.legacy.User

sealed class InviteParentViaTextSideEffect {
    sealed class SendInvite : InviteParentViaTextSideEffect() {
        data class Success(val user: User?) : SendInvite()
    }
}
