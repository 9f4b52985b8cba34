/*
 * Previews PublicPlaceAlertsToggleSection with its public-place toggle settled off and an empty
 * click handler.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.ui.components.ToggleState

@Preview(showBackground = true)
@Composable
internal fun PublicPlaceAlertsToggleSectionPreview() {
    PublicPlaceAlertsToggleSection(
        onPublicPlaceToggleClicked = {},
        isPublicPlaceToggleOn = ToggleState.Settled(false),
    )
}
