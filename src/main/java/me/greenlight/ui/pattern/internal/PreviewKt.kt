/*
 * Draws a faded placeholder for a pattern that is intentionally not implemented, with the given
 * name as a title above two fixed description lines.
 */
package me.greenlight.ui.pattern.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3

@Composable
fun NotSupportedPattern(name: String) {
    // The 0.25 alpha applies to every child, so the whole block shows at a quarter opacity.
    Column(
        modifier = Modifier.alpha(0.25f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Text.Title3(name)
        Element.Text.Description("Is not a GLUi supported pattern")
        Element.Text.Description("(intentionally not implemented)")
    }
}
