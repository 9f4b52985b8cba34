/*
 * Shows a FilterSelector with a fixed title and an empty click handler.
 */
package me.greenlight.activity.child.filters

import androidx.compose.runtime.Composable

@Composable
fun SpendAnywhereFilterSelector() {
    FilterSelector(
        title = "Spend Anywhere",
        onClick = { },
    )
}
