/*
 * Shows three rows of quick-action tiles (four, three, then two), all with empty click handlers,
 * so each tile's width can be seen as its row splits the space equally.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Sample content: rows of quick-action tiles sharing each row's width equally.
 */
@Composable
internal fun QuickActionPreview() {
    // The column uses the same medium spacing token as the rows, so vertical and horizontal gaps
    // between tiles match.
    Column(verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)) {
        // Top alignment lines up tile tops if tiles in a row differ in height.
        Row(horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md), verticalAlignment = Alignment.Top) {
            // Weight 1f on every tile shares what remains after the gaps: a 340-wide row with
            // 12-wide gaps gives (340 − 3×12)/4 = 76 per tile.
            Component.QuickAction.Base(icon = Icon.Add, title = "Add money", modifier = Modifier.weight(1f), onClick = { })
            Component.QuickAction.Base(icon = Icon.MoveMoney, title = "Move money", modifier = Modifier.weight(1f), onClick = { })
            Component.QuickAction.Base(icon = Icon.Card, title = "Card details", modifier = Modifier.weight(1f), onClick = { })
            Component.QuickAction.Base(icon = Icon.More, title = "More options", modifier = Modifier.weight(1f), onClick = { })
        }
        // With three tiles, each gets (width − 2 gaps)/3.
        Row(horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md), verticalAlignment = Alignment.Top) {
            Component.QuickAction.Base(icon = Icon.Add, title = "Add money", modifier = Modifier.weight(1f), onClick = { })
            Component.QuickAction.Base(icon = Icon.MoveMoney, title = "Move money", modifier = Modifier.weight(1f), onClick = { })
            Component.QuickAction.Base(icon = Icon.Card, title = "Card details", modifier = Modifier.weight(1f), onClick = { })
        }
        // With two tiles, each gets half the width left after one gap.
        Row(horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md), verticalAlignment = Alignment.Top) {
            Component.QuickAction.Base(icon = Icon.Card, title = "Card details", modifier = Modifier.weight(1f), onClick = { })
            Component.QuickAction.Base(icon = Icon.More, title = "More options", modifier = Modifier.weight(1f), onClick = { })
        }
    }
}
