/*
 * Defines a composable lambda that stacks six badges top to bottom in a start-aligned Column,
 * calling byName with Element.Badge as its first argument, then a type name, a display text and a
 * start icon.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// One badge with an icon for each type name, including an unknown one.
internal val lambda_5: @Composable () -> Unit = {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every row passes the same Icon.CheckCircle as startIcon, so the rows differ only in type
        // name and text.
        byName(Element.Badge, "neutral", "Neutral badge", startIcon = Icon.CheckCircle)
        byName(Element.Badge, "positive", "Positive badge", startIcon = Icon.CheckCircle)
        byName(Element.Badge, "negative", "Negative badge", startIcon = Icon.CheckCircle)
        byName(Element.Badge, "warning", "Warning badge", startIcon = Icon.CheckCircle)
        byName(Element.Badge, "accent", "Accent badge", startIcon = Icon.CheckCircle)
        // The text marks this name as an unknown type, and its handling is left to byName.
        byName(Element.Badge, "unknown", "Unknown type badge", startIcon = Icon.CheckCircle)
    }
}
