/*
 * States the referral use case produces: Loading and the two Started outcomes, Success with the
 * token fields and Error with an optional Int message and dialog. It also holds Navigated and
 * Noop, which the reducer ignores.
 */
package me.greenlight.app.refresh.parent.settings.referral

import me.greenlight.app.ui.dialog.DialogConfig
import me.greenlight.arch.base.BaseState

sealed class ReferralState : BaseState() {
    object Loading : ReferralState()
    sealed class Started : ReferralState() {
        data class Success(
            val accessToken: String,
            val expiresIn: Int,
            val scopes: List<String>
        ) :
            Started()

        data class Error(
            val message: Int? = null,
            val dialogConfig: DialogConfig? = null
        ) : Started()
    }

    object Navigated : ReferralState()
    object Noop : ReferralState()
}
