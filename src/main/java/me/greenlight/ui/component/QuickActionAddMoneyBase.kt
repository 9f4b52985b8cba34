/*
 * Renders an Add Money quick action in the base style, with the move-money icon, inside a column.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

@Composable
fun ColumnScope.QuickActionAddMoneyBase() {
    // Tapping does nothing, since the click lambda is empty.
    Component.QuickAction.Base(
        icon = Icon.MoveMoney,
        title = "Add Money",
        onClick = {}
    )
}
