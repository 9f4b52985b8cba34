package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

@Composable
fun ColumnScope.QuickActionAddMoneyPrimaryAlt() {
    // Passes useAltLayoutOption explicitly as false; otherwise identical to
    // QuickActionAddMoneyPrimary, including the empty click.
    Component.QuickAction.Primary(
        useAltLayoutOption = false,
        icon = Icon.MoveMoney,
        label = "Add Money",
        onClick = {}
    )
}
