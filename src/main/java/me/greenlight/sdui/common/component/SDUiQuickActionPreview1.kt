/*
 * Renders two quick actions in a padded vertical list: a base variant that is idle and a primary
 * variant that is loading. This lets the two variants and the two states be compared in one view.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * This function is private and extends ColumnScope, so only code in this file can call it, from
 * column content.
 */
@Composable
private fun ColumnScope.SDUiQuickActionPreview1() {
    // Both actions have a null onTap and a null destination. Only the variant and loading
    // arguments differ between them.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiQuickAction(variant = "base", label = "Move money", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
            SDUiQuickAction(variant = "primary", label = "Move money", icon = "ic_info_circle", onTap = null, destination = null, loading = true),
        ),
        loading = false,
    ).Ui(
        modifier = Modifier.padding(16.dp)
    )
}
