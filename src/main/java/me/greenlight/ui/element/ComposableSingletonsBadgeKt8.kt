/*
 * Composable content that stacks six badges top to bottom in a Column; each comes from
 * Element.Badge.byName with a type string, a label and the same name.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// One badge per type, each also given a name
internal val `ComposableSingletons$BadgeKt$8`: @Composable () -> Unit = {
    Column {
        Element.Badge.byName("neutral", "Neutral badge", name = "Robin")
        Element.Badge.byName("positive", "Positive badge", name = "Robin")
        Element.Badge.byName("negative", "Negative badge", name = "Robin")
        Element.Badge.byName("warning", "Warning badge", name = "Robin")
        Element.Badge.byName("accent", "Accent badge", name = "Robin")
        Element.Badge.byName("unknown", "Unknown type badge", name = "Robin")
    }
}
