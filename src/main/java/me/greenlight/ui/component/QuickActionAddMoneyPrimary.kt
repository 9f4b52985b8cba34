/*
 * Renders the same Add Money icon and title as the base variant, but in the primary style.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

@Composable
fun ColumnScope.QuickActionAddMoneyPrimary() {
    // The empty lambda leaves taps without effect here too.
    Component.QuickAction.Primary(
        icon = Icon.MoveMoney,
        title = "Add Money",
        onClick = {}
    )
}
