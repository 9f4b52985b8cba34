/*
 * Previews ManageCard with sample text, a no-op callback and 16dp padding.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
public fun ManageCardPreview() {
  // The unnamed null binds to the third parameter by its position.
  ManageCard(
    manageMyCard = "Manage my card",
    cardStatus = "*5511 card is unlocked",
    null,
    onManageCardSettings = {},
    modifier = Modifier.padding(16.dp),
  )
}
