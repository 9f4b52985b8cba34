/*
 * Lays out four quick actions side by side in one fixed-width row, each with its own icon, title
 * and separate click handler object whose body is empty. The row sets the total width, gap and
 * alignment, while every child takes weight 1, so the width left after the gaps is split evenly.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsQuickActionKt5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Three gaps sit between four items, so each action gets (300 dp minus three spacing.md
        // gaps) divided by four; if spacing.md were 8 dp, that is 276 / 4 = 69 dp.
        Row(
            Modifier.width(300.dp),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.Top
        ) {
            Component.QuickAction.Base(
                icon = Icon.Add,
                title = "Add money",
                modifier = Modifier.weight(1.0f),
                onClick = ComposableSingletonsQuickActionKt5_1_1
            )
            Component.QuickAction.Base(
                icon = Icon.MoveMoney,
                title = "Move money",
                modifier = Modifier.weight(1.0f),
                onClick = ComposableSingletonsQuickActionKt5_1_2
            )
            Component.QuickAction.Base(
                icon = Icon.Card,
                title = "Card details",
                modifier = Modifier.weight(1.0f),
                onClick = ComposableSingletonsQuickActionKt5_1_3
            )
            Component.QuickAction.Base(
                icon = Icon.More,
                title = "More options",
                modifier = Modifier.weight(1.0f),
                onClick = ComposableSingletonsQuickActionKt5_1_4
            )
        }
    }
}
