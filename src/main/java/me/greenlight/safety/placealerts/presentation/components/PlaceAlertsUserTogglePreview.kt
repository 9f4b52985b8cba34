/*
 * Previews PlaceAlertsUserToggle in its checked state for the ARRIVES action. The label comes from
 * the R.string.arrives resource, and the check callback is a no-op.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.presentation.AlertAction

/**
 * showBackground draws the default background behind the composable in the preview pane.
 */
@Preview(showBackground = true)
@Composable
internal fun PlaceAlertsUserTogglePreview() {
    PlaceAlertsUserToggle(
        label = stringResource(R.string.arrives),
        onChecked = {},
        deviceId = "1",
        checked = true,
        alertAction = AlertAction.ARRIVES,
    )
}
