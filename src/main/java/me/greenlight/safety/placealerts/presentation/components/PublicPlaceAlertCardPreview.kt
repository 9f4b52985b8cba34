/*
 * Previews PublicPlaceAlertCard with an empty member list and a no-op visibleToChildren callback.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
internal fun PublicPlaceAlertCardPreview() {
    PublicPlaceAlertCard(
        visibleToChildren = { },
        members = emptyList()
    )
}
