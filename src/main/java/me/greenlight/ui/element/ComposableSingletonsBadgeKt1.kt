package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// One text-only badge for each type name, including an unknown one.
internal val lambda_1: @Composable () -> Unit = {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows render top to bottom in the order written here, because the column uses
        // Arrangement.Top.
        byName(Element.Badge, "neutral", "Neutral badge")
        byName(Element.Badge, "positive", "Positive badge")
        byName(Element.Badge, "negative", "Negative badge")
        byName(Element.Badge, "warning", "Warning badge")
        byName(Element.Badge, "accent", "Accent badge")
        // This name differs from the five above, so the row shows how byName handles any other
        // name.
        byName(Element.Badge, "unknown", "Unknown type badge")
    }
}
