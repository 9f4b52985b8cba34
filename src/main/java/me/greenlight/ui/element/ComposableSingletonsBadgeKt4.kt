/*
 * Builds a composable lambda showing the same six tagged badges as the plain column variant, with
 * every argument passed by name, placed on a themed surface.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import me.greenlight.ui.token.GLUiTheme

val ComposableSingletonsBadgeKt4: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.screenSurface) {
        Column {
            Element.Badge.byName(tag = "neutral", text = "Neutral badge", actorName = "Alex")
            Element.Badge.byName(tag = "positive", text = "Positive badge", actorName = "Alex")
            Element.Badge.byName(tag = "negative", text = "Negative badge", actorName = "Alex")
            Element.Badge.byName(tag = "warning", text = "Warning badge", actorName = "Alex")
            Element.Badge.byName(tag = "accent", text = "Accent badge", actorName = "Alex")
            // This tag is outside the five used above, so this row shows what byName renders for
            // an unrecognized tag.
            Element.Badge.byName(tag = "unknown", text = "Unknown type badge", actorName = "Alex")
        }
    }
}
