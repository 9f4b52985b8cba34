/*
 * Builds a composable lambda that stacks six badges in a column, each carrying the CheckCircle
 * icon. The tag passes through the name parameter, so the rows differ only in tag and label.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

val ComposableSingletonsBadgeKt7: @Composable () -> Unit = {
    Column {
        Element.Badge.byName(name = "neutral", text = "Neutral badge", icon = Icon.CheckCircle)
        Element.Badge.byName(name = "positive", text = "Positive badge", icon = Icon.CheckCircle)
        Element.Badge.byName(name = "negative", text = "Negative badge", icon = Icon.CheckCircle)
        Element.Badge.byName(name = "warning", text = "Warning badge", icon = Icon.CheckCircle)
        Element.Badge.byName(name = "accent", text = "Accent badge", icon = Icon.CheckCircle)
        // This tag is outside the five used above, so this row shows what byName renders for an
        // unrecognized tag when an icon is present.
        Element.Badge.byName(name = "unknown", text = "Unknown type badge", icon = Icon.CheckCircle)
    }
}
