/*
 * Builds a composable lambda with three neutral badges that share one long label inside a column
 * of fixed width. The first badge has no extras, the second adds an actor name and the third adds
 * an icon.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val ComposableSingletonsBadgeKt5: @Composable () -> Unit = {
    Column(modifier = Modifier.width(140.dp)) {
        Element.Badge.byName(
            "neutral",
            "First line Second line",
        )

        Element.Badge.byName(
            "neutral",
            "First line Second line",
            actorName = "Alex"
        )

        Element.Badge.byName(
            tag = "neutral",
            text = "First line Second line",
            icon = Icon.CheckCircle
        )
    }
}
