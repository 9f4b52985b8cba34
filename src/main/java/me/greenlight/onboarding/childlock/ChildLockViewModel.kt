/*
 * Handles the child lock screen's two actions through the MVIViewModel base. Start logs an
 * analytics view and sets a settings flag. SignOutClicked wipes stored credentials and tokens,
 * then emits OnSignOut so the fragment can navigate. The state never changes from the single
 * ChildLockState object.
 */
package me.greenlight.onboarding.childlock

import javax.inject.Inject
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.Analytics

class ChildLockViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val settings: Settings
) :
    MVIViewModel<ChildLockAction, ChildLockState, ChildLockSideEffect>(
        initialState = ChildLockState,
        schedulersProvider = schedulersProvider
    ) {
    override fun handleUserAction(action: ChildLockAction, currentState: ChildLockState) = when (action) {
        ChildLockAction.Start -> onStart()
        ChildLockAction.SignOutClicked -> onSignOutClicked()
    }

    private fun onStart() {
        analytics.logEvent("view-order-complete", mapOf<String, Any?>(OnboardingSegmentEvents.IS_REG, OnboardingSegmentEvents.UTM_SOURCE))
        // Runs each time Start is dispatched, which the fragment does from onViewCreated, so the
        // flag is set again on every view creation.
        settings.hasSeenRegistrationConfirmationScreen(true)
    }


    private fun onSignOutClicked() {
        credentialsStorage.clear(LogoutReason.UserLogout.LogoutClicked)
        accessTokenVault.clear()
        // Emitted only after both stores are cleared, so the landing page opens already signed
        // out.
        emitSideEffect(ChildLockSideEffect.OnSignOut)
    }
}
