/*
 * Uses the same six type strings and labels as the named badge block, wrapped by lambda_4, but
 * leaves the name argument out of every byName call.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// One badge per type, with only type and text set
internal val `ComposableSingletons$BadgeKt$9`: @Composable () -> Unit = {
    Column {
        Element.Badge.byName("neutral", "Neutral badge")
        Element.Badge.byName("positive", "Positive badge")
        Element.Badge.byName("negative", "Negative badge")
        Element.Badge.byName("warning", "Warning badge")
        Element.Badge.byName("accent", "Accent badge")
        Element.Badge.byName("unknown", "Unknown type badge")
    }
}
