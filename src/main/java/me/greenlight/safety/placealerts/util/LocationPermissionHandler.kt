/*
 * Decides the next location-permission step for the UI by reading grants from funnelStatus and
 * calling one of the caller's lambdas instead of returning a value. handleLocationRequest chooses
 * between the permission rationale, the settings rationale, the GPS rationale and the actual
 * location request. handleSafetyRequirement maps a SafetyRequirement to a callback or to a
 * ready-built dialog state. openAppSettings opens the system details screen for this app. The
 * class keeps no state beyond its injected dependencies.
 */
package me.greenlight.safety.placealerts.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import javax.inject.Inject
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.ui.components.SafetyDialogUiState

public class LocationPermissionHandler @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val funnelStatus: FunnelStatus
) {
    public fun handleLocationRequest(
        showRationale: Boolean,
        requestLocation: () -> Unit,
        showGPSEnableRationale: () -> Unit,
        showPermissionRationale: () -> Unit,
        showOpenSettingsRationale: () -> Unit
    ) {
        when {
            // This must stay above the next branch, which has the same permission check without
            // showRationale and would otherwise catch this case. An ordinary denial gets the
            // permission rationale, and a permanent one the settings rationale.
            !funnelStatus.isGranted(SafetyRequirement.ACCESS_FINE_LOCATION) && showRationale -> {
                showPermissionRationale()
            }
            !funnelStatus.isGranted(SafetyRequirement.ACCESS_FINE_LOCATION) -> {
                showOpenSettingsRationale()
            }
            // GPS is checked only once fine location is granted, so a user missing both goes
            // through the permission flow first.
            !funnelStatus.isGranted(SafetyRequirement.REQUEST_GPS_ACTIVATION) -> {
                showGPSEnableRationale()
            }
            else -> {
                // Reached only when both ACCESS_FINE_LOCATION and REQUEST_GPS_ACTIVATION are
                // granted; each call runs exactly one of the four lambdas.
                requestLocation()
            }
        }
    }

    public fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Android requires NEW_TASK when startActivity is called from a non-Activity context,
            // such as an application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Builds a "package:<packageName>" URI so the settings screen opens on this app's own
            // page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    public fun handleSafetyRequirement(
        safetyRequirement: SafetyRequirement,
        onSafetyDialogUiState: (SafetyDialogUiState) -> Unit,
        onAccessFineLocation: () -> Unit,
        onRequestGpsActivation: () -> Unit
    ) {
        when (safetyRequirement) {
            SafetyRequirement.ACCESS_FINE_LOCATION -> {
                onAccessFineLocation()
            }
            SafetyRequirement.REQUEST_GPS_ACTIVATION -> {
                onRequestGpsActivation()
            }
            // Title and description are resolved to strings here through resourceProvider, while
            // the button labels stay as string resource ids for the dialog to resolve.
            SafetyRequirement.NONE -> {
                val (title, description, positiveButtonText) = Triple(
                    R.string.location_permission_rationale_title,
                    R.string.location_permission_rationale_desc,
                    R.string.continue_button_text
                )
                onSafetyDialogUiState(
                    createSafetyDialogUiState(
                        title = resourceProvider.getString(title),
                        description = resourceProvider.getString(description),
                        positiveButton = positiveButtonText,
                        negativeButton = R.string.cancel_button_text
                    )
                )
            }
            else -> Unit
        }
    }

    private fun createSafetyDialogUiState(
        title: String,
        description: String,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int
    ) = SafetyDialogUiState(
        title = title,
        description = description,
        positiveButtonText = positiveButton,
        negativeButtonText = negativeButton
    )
}
