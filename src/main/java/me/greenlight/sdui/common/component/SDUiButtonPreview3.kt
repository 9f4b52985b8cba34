/*
 * Renders three primaryFull buttons in a padded vertical list to show how the content combinations
 * look: a label with no icon, an icon with no label, and neither a label nor an icon.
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
private fun ColumnScope.SDUiButtonPreview3() {
    // All three children share the id and variant "primaryFull". Only the label and leadingIcon
    // arguments change between them.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiButton(id = "primaryFull", variant = "primaryFull", label = "No Icon", leadingIcon = null, trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "primaryFull", variant = "primaryFull", label = null, leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "primaryFull", variant = "primaryFull", label = null, leadingIcon = null, trailingIcon = null, onTap = null, trackingId = null, loading = false),
        ),
        loading = false,
    ).Ui(
        modifier = Modifier.padding(16.dp)
    )
}
