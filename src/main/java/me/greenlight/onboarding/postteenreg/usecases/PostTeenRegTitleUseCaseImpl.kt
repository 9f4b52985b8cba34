/*
 * Handles the title-bar actions: signing out wipes stored credentials and the access token before
 * reporting the sign-out effect, while reminding the parent only reports its effect and changes no
 * stored state.
 */
package me.greenlight.onboarding.postteenreg.usecases

import javax.inject.Inject

import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardSideEffect
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.Analytics

class PostTeenRegTitleUseCaseImpl @Inject constructor(
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    @Suppress("UnusedPrivateProperty")
    private val analytics: Analytics,
) : PostTeenRegTitleUseCase {

    override fun handleAction(
        action: PostTeenRegDashboardAction.TitleAction,
        result: (PostTeenRegDashboardSideEffect) -> Unit,
    ) {
        when (action) {
            is PostTeenRegDashboardAction.TitleAction.SignOutAction -> {
                // Both stores are cleared before the effect is emitted, so whatever reacts to
                // OnSignOut runs with no credentials or token left.
                credentialsStorage.clear(LogoutReason.UserLogout.PostTeenRegistrationLogout)
                accessTokenVault.clear()
                result(PostTeenRegDashboardSideEffect.OnSignOut)
            }

            is PostTeenRegDashboardAction.TitleAction.RemindParent -> {
                result(PostTeenRegDashboardSideEffect.OnRemindParent)
            }
        }
    }
}
