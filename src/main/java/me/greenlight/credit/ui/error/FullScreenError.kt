/*
 * Shows a full-screen connection error whose refresh action goes straight to the caller and whose
 * contact action phones a support number. Calling needs the CALL_PHONE runtime permission, so the
 * contact handler either calls at once when it is already held or requests it and leaves the call
 * to the launcher callback.
 */
package me.greenlight.credit.ui.error

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.token.GLUiTheme

@Composable
fun FullScreenError(
    modifier: Modifier = Modifier,
    onClickRefresh: () -> Unit
) {
    val context = LocalContext.current
    // Shared by both call paths so the direct and post-grant calls dial the same number.
    val supportPhone = "+15555550123"
    // The callback gets true only when the user grants CALL_PHONE; a denial places no call and
    // shows nothing.
    val phoneCallPermissionResult = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            context.callPhoneNumber(supportPhone)
        }
    }
    Component.Error.Connection(
        onClickRefresh = onClickRefresh,
        onClickContact = {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // Permission is already held, so no prompt is shown.
                context.callPhoneNumber(supportPhone)
            } else {
                // The call then happens only in the launcher callback above, after a grant.
                phoneCallPermissionResult.launch(Manifest.permission.CALL_PHONE)
            }
        },
        modifier = modifier
    )
}

/**
 * Preview wraps the screen in GLUiTheme with a no-op refresh.
 */
@Preview
@Composable
private fun FullScreenErrorPreview() {
    GLUiTheme {
        FullScreenError(onClickRefresh = {})
    }
}
