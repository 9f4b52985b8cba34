/*
 * Draws an Add Money quick action with enabled false and no width modifier, as ColumnScope
 * content; clicks go to an empty handler object.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

object ComposableSingletonsQuickActionKt8 : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Component.QuickAction.Base(
            icon = Icon.MoveMoney,
            title = "Add Money",
            onClick = ComposableSingletonsQuickActionKt8_1,
            enabled = false
        )
    }
}
