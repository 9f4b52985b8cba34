/*
 * Shows a two-button location rationale dialog. Its text comes from the second item of the pair,
 * and its confirm action depends on the first. Confirming closes the dialog, then opens the
 * location source settings, requests fine location permission, or opens the app settings.
 * Cancelling only closes the dialog.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import me.greenlight.safety.placealerts.presentation.autocomplete.RationaleType
import me.greenlight.safety.placealerts.presentation.setRadius.LocalLocationPermissionHandler
import me.greenlight.safety.ui.components.SafetyDialog
import me.greenlight.safety.ui.components.SafetyDialogUiState

@Composable
fun RationaleDialog(
    dialogState: Pair<RationaleType, SafetyDialogUiState>,
    onDismiss: () -> Unit,
    enableGpsLauncher: ActivityResultLauncher<Intent>,
    requestPermissionLauncher: ActivityResultLauncher<String>,
    context: Context
) {
    // The handler can be null, and the call below is null-safe. If no handler is provided, a
    // denied permission leads to a dismiss with no settings screen.
    val handler = LocalLocationPermissionHandler.current
    SafetyDialog(
        title = dialogState.second.title,
        description = dialogState.second.description,
        positiveButtonText = dialogState.second.positiveButtonText,
        negativeButtonText = dialogState.second.negativeButtonText,
        onConfirmed = {
            onDismiss()
            when(dialogState.first) {
                RationaleType.GPS_DISABLED -> {
                    // The outcome returns through the caller's launcher registration, not to this
                    // dialog.
                    enableGpsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                RationaleType.PERMISSION_NOT_GRANTED -> {
                    requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                // Any rationale type not matched above falls to the empty else branch, so
                // confirming only closes the dialog.
                RationaleType.PERMISSION_DENIED -> {
                    handler?.openAppSettings(context)
                }
                else  -> {
                }
            }
        },
        onCanceled = onDismiss
    )
}
