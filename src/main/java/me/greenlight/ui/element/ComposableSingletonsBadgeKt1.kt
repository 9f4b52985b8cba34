/*
 * Defines a composable lambda that stacks six badges top to bottom in a start-aligned Column, each
 * built by Element.Badge.byName from a type name string and a display text.
 */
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
        Element.Badge.byName("neutral", "Neutral badge")
        Element.Badge.byName("positive", "Positive badge")
        Element.Badge.byName("negative", "Negative badge")
        Element.Badge.byName("warning", "Warning badge")
        Element.Badge.byName("accent", "Accent badge")
        // The text marks this name as an unknown type, and how byName treats it is decided inside
        // byName.
        Element.Badge.byName("unknown", "Unknown type badge")
    }
}
