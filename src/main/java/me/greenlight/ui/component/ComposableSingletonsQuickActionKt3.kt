package me.greenlight.ui.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Icon

/**
 * Fixed 100 dp width with an empty onClick lambda, so pressing the action does nothing.
 */
object ComposableSingletonsQuickActionKt3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Component.QuickAction.Base(
            icon = Icon.MoveMoney,
            title = "Add Money",
            modifier = Modifier.width(100.dp),
            onClick = {}
        )
    }
}
