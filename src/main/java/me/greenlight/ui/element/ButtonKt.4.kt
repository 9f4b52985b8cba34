/*
 * Shows every button type inside the app theme, stacked in one column. For each type it builds
 * four variant names and draws each named button twice, first enabled and then disabled, with 8 dp
 * spacers between them.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun FullPreview() {
    GLUiTheme {
        Column {

        // Every button type gets its own full-width gray Box, so each type's buttons are drawn
        // against the same background.
        Element.Button.Type.entries.forEach { buttonType ->

            Box(Modifier.background(Color.Gray).fillMaxWidth()) {
                Column {
                    // Names come from the entry's string form, so a type that prints as Primary
                    // gives PrimaryFull, PrimarySmall, PrimaryIcon and PrimaryIconSmall.
                    listOf(
                        "${buttonType}Full",
                        "${buttonType}Small",
                        "${buttonType}Icon",
                        "${buttonType}IconSmall",
                    ).forEach {
                        // Each variant gets the same title, an empty click handler and the
                        // HeaderPlus icon, so only the name differs from row to row.
                        Element.Button.ByName(
                            name = it,
                            title = "Hello",
                            onClick = {},
                            icon = Icon.HeaderPlus,
                        )
                        Spacer(Modifier.size(8.dp))
                        // Only enabled changes, so each variant's disabled state sits directly
                        // below its enabled one.
                        Element.Button.ByName(
                            name = it,
                            title = "Hello",
                            onClick = {},
                            icon = Icon.HeaderPlus,
                            enabled = false,
                        )
                        Spacer(Modifier.size(8.dp))
                    }
                }
            }
        }
        }
    }
}
