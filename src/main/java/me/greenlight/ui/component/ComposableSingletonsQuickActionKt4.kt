/*
 * Renders one Add Money quick action fixed at 100 dp wide with enabled set to false; its onClick
 * is a separate singleton whose invoke does nothing.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Icon

object ComposableSingletonsQuickActionKt4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Component.QuickAction.Base(
            icon = Icon.MoveMoney,
            title = "Add Money",
            modifier = Modifier.width(100.dp),
            onClick = ComposableSingletonsQuickActionKt4_1,
            enabled = false
        )
    }
}
