/*
 * Builds a composable lambda that stacks six badges in a column, one per tag string, each with
 * matching label text and the same actor name.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

val ComposableSingletonsBadgeKt3: @Composable () -> Unit = {
    Column {
        Element.Badge.byName( "neutral", "Neutral badge", actorName = "Alex" )
        Element.Badge.byName("positive", "Positive badge", actorName = "Alex")
        Element.Badge.byName("negative", "Negative badge", actorName = "Alex")
        Element.Badge.byName("warning", "Warning badge", actorName = "Alex")
        Element.Badge.byName("accent", "Accent badge", actorName = "Alex")
        // This tag is not one of the five used above, so this row shows what byName renders for an
        // unrecognized tag.
        Element.Badge.byName("unknown", "Unknown type badge", actorName = "Alex")
    }
}
