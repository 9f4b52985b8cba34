/*
 * Maps manage-screen side effects to UI reactions: deletion goes back, update shows a success
 * toast and then goes back, errors show an error toast, and creation shows a success toast and
 * then navigates to the hub. Toasts, and the navigation that follows them, run only while the
 * fragment is attached to an activity.
 */
package me.greenlight.safety.placealerts.presentation.manage

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import me.greenlight.platform.foundation.Toaster

/**
 * Handles Place Alert Side Effects.
 */
suspend fun handleManagePlaceAlertSideEffect(
    sideEffect: ManagePlaceAlertSideEffect,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    fragment: Fragment,
    toaster: Toaster,
    navigateToPlaceAlertHub: () -> Unit
) {
    when (sideEffect) {
        is ManagePlaceAlertSideEffect.PlaceAlertDeleted -> {
            // Back navigation is silently skipped when no dispatcher is given.
            onBackPressedDispatcher?.onBackPressed()
        }
        is ManagePlaceAlertSideEffect.PlaceAlertUpdated -> {
            // With no activity, neither the toast nor the back navigation happens.
            fragment.activity?.let { activity ->
                toaster.showToast(
                    activity,
                    Toaster.ToastMessage.success(sideEffect.message)
                )
                onBackPressedDispatcher?.onBackPressed()
            }
        }
        is ManagePlaceAlertSideEffect.ShowError -> {
            fragment.activity?.let { activity ->
                toaster.showToast(
                    activity,
                    Toaster.ToastMessage.error(sideEffect.message)
                )
            }
        }
        is ManagePlaceAlertSideEffect.PlaceAlertCreated -> {
            // Show success toast then navigate to PlaceAlert hub
            fragment.activity?.let { activity ->
                toaster.showToast(
                    activity,
                    Toaster.ToastMessage.success(sideEffect.message)
                )
                navigateToPlaceAlertHub()
            }
        }
    }

}
