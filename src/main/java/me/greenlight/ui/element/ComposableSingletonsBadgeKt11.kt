/*
 * Defines a composable lambda that places three neutral badges with identical text in a Column
 * fixed at 140 dp wide, so each variant meets the same width limit.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

// Badges in a narrow column, so that their text has to wrap.
internal val lambda_6: @Composable () -> Unit = {
    Column(
        modifier = Modifier.Companion.width(width = 140.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the plain variant, with no label or icon, which the two rows below are measured
        // against.
        byName(Element.Badge, "neutral", "First line Second line")
        // The same text with a label argument added.
        byName(
            Element.Badge,
            "neutral",
            "First line Second line",
            label = "Alex",
        )
        // The same text with a start icon instead of a label, so each row differs from the first
        // by one argument.
        byName(
            Element.Badge,
            "neutral",
            "First line Second line",
            startIcon = Icon.CheckCircle,
        )
    }
}
