/*
 * Asks the host activity for the POST_NOTIFICATIONS permission when the view model emits
 * OnRequestNotificationPermission, and ignores every other side effect at this level. The host
 * activity must implement Permissions. Whether the user grants the permission, denies it, or
 * denies it with do-not-ask-again, the result is the same: CheckForFirstOpenExperience is
 * dispatched with the current user and NextRegisterStep.COMPLETE. Subclasses handle their own side
 * effects and pass the rest to super, so this handler still sees them.
 */
package me.greenlight.onboarding.registrationcomplete.api33

import android.Manifest
import androidx.viewbinding.ViewBinding
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteSideEffect
import me.greenlight.onboarding.registrationcomplete.base.RegistrationCompleteBaseFragment
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions

abstract class BaseRegistrationCompleteNotificationsFragment<VB : ViewBinding> : RegistrationCompleteBaseFragment<VB>() {
    override fun handleSideEffect(sideEffect: RegistrationCompleteSideEffect) {
        when (sideEffect) {
            is RegistrationCompleteSideEffect.OnRequestNotificationPermission -> requestPostNotificationPermission()
            else -> {
            }
        }
    }

    private fun requestPostNotificationPermission() {
        // The cast throws ClassCastException if the hosting activity does not implement
        // Permissions.
        val act = requireActivity() as Permissions
        // Denial and denial with do-not-ask-again both go to onPermissionDenied, so neither kind
        // of refusal stops onboarding.
        act.checkAndRequestPermissions(
            PermissionsDataModel(
                PERMISSION_REQUEST_CODE,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                PermissionsResultActions(
                    grantedAction = { onPermissionGranted() },
                    deniedAction = { onPermissionDenied() },
                    deniedDoNotAskAgainAction = { onPermissionDenied() }
                )
            )
        )
    }

    private fun onPermissionGranted() {
        // The user is read from the view model's current uiModel when the result arrives, not when
        // the request was made.
        onboardingViewModel.dispatch(
            OnboardingAction.CheckForFirstOpenExperience(
                user = onboardingViewModel.uiModel().user,
                nextRegisterStep = NextRegisterStep.COMPLETE,
            )
        )
    }

    private fun onPermissionDenied() {
        // This dispatches the same action as onPermissionGranted, so the permission outcome does
        // not change the next onboarding step.
        onboardingViewModel.dispatch(
            OnboardingAction.CheckForFirstOpenExperience(
                user = onboardingViewModel.uiModel().user,
                nextRegisterStep = NextRegisterStep.COMPLETE,
            )
        )
    }

    companion object {
        /**
         * Passed in PermissionsDataModel to identify this request among permission results.
         */
        private const val PERMISSION_REQUEST_CODE = 4110
    }
}
