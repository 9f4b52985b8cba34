/*
 * Shows the registration confirmation screen and asks the user for permission to post
 * notifications. Each time the fragment starts, it sends a Start action to its view model. Tapping
 * the next button sends ClickEnableNotifications, and the view model answers with an
 * EnableNotificationsClicked side effect, which starts the POST_NOTIFICATIONS request through the
 * host activity. Granting or denying the permission both lead to the same result: the onboarding
 * view model gets CheckForFirstOpenExperience with the user's next register step.
 */
package me.greenlight.onboarding.registrationconfirmation.api33

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.databinding.OnboardingFragmentRegistrationConfirmationBinding
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationAction
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationSideEffect
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions

@AndroidEntryPoint
class RegistrationConfirmationNotificationsFragment :
    Hilt_RegistrationConfirmationNotificationsFragment() {
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the view model gets Start again whenever the fragment becomes
        // visible.
        viewModel.dispatch(
            RegistrationConfirmationAction.Start(
                needsVerify,
                failedVerify,
                accountType,
                onboardingViewModel.uiModel().user,
                true
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentRegistrationConfirmationBinding {
        val binding = super.inflateBinding(inflater, container)
        // The click does not request the permission here; it goes through the view model, which
        // replies with a side effect.
        binding.buttonRegistrationCompleteNext.setOnClickListener {
            viewModel.dispatch(RegistrationConfirmationAction.ClickEnableNotifications)
        }

        return binding
    }

    override fun handleSideEffect(sideEffect: RegistrationConfirmationSideEffect) {
        // Only EnableNotificationsClicked is acted on; all other side effects are ignored on this
        // screen.
        when (sideEffect) {
            is RegistrationConfirmationSideEffect.EnableNotificationsClicked -> {
                requestPushNotificationPermission()
            }

            else -> {}
        }
    }

    private fun requestPushNotificationPermission() {
        // The host activity must implement Permissions, otherwise this cast throws
        // ClassCastException.
        with(requireActivity() as Permissions) {
            checkAndRequestPermissions(
                PermissionsDataModel(
                    requestCode = PERMISSION_REQUEST_CODE,
                    permissions = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    permissionsResultActions = PermissionsResultActions(
                        grantedAction = { onPermissionGranted() },
                        deniedAction = { onPermissionDenied() },
                        deniedDoNotAskAgainAction = { _ -> onPermissionDenied() }
                    )
                )
            )
        }
    }

    private fun onPermissionGranted() {
        onboardingViewModel.apply {
            val user = uiModel().user
            // The !! throws NullPointerException if the user or its nextRegisterStep is null.
            dispatch(OnboardingAction.CheckForFirstOpenExperience(user, user?.nextRegisterStep!!))
        }
    }

    private fun onPermissionDenied() {
        onboardingViewModel.apply {
            val user = uiModel().user
            // Denial, including "do not ask again", moves onboarding forward exactly like a grant
            // does.
            dispatch(OnboardingAction.CheckForFirstOpenExperience(user, user?.nextRegisterStep!!))
        }
    }

    companion object {
        /**
         * Evaluates to 4110 (101 + 4009), the code that tags this request in the activity's
         * permission handling.
         */
        private const val PERMISSION_REQUEST_CODE = 101 + 4009

        /**
         * @param args (optional) - Bundle set as this fragment's arguments when not null.
         */
        fun newInstance(args: Bundle? = null) =
            RegistrationConfirmationNotificationsFragment().apply {
                // With null args the fragment keeps no arguments bundle at all.
                if (args != null) {
                    arguments = args
                }
            }
    }
}
