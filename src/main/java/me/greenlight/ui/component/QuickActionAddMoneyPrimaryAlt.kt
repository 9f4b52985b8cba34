package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

@Composable
fun ColumnScope.QuickActionAddMoneyPrimaryAlt() {
    // Identical to QuickActionAddMoneyPrimary, including the empty click (Primary has no
    // alternative-layout option).
    Component.QuickAction.Primary(
        icon = Icon.MoveMoney,
        title = "Add Money",
        onClick = {}
    )
}
