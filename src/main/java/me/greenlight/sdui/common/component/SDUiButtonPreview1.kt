/*
 * Builds one vertical list that holds a button for every variant string and renders the list with
 * 16 dp padding. Every button is idle (loading = false), shows the same leading icon, and has no
 * tap action or tracking id. Each label repeats its variant name, so a rendered row shows which
 * variant produced it. The textFull and textSmall variants each appear twice, the second time with
 * a trailing icon as well, so the two icon layouts sit next to each other. The last entry passes
 * the variant string "unknownType", which shows what SDUiButton draws for that string.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * This function extends ColumnScope, so it can only be called from content that provides a
 * ColumnScope receiver. Because it is private and top-level, only code in this file can call it.
 */
@Composable
private fun ColumnScope.SDUiButtonPreview1() {
    // Children are passed in this order. The list's own loading flag is false, so any loading
    // state shown comes from each button's own flag. The second textFull and textSmall entries
    // reuse the ids of the first pair. The modifier passed to Ui adds a fixed 16 dp of padding
    // instead of a theme spacing token.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiButton(id = "primaryFull", variant = "primaryFull", label = "PrimaryFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "primarySmall", variant = "primarySmall", label = "PrimarySmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "secondaryFull", variant = "secondaryFull", label = "SecondaryFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "secondarySmall", variant = "secondarySmall", label = "SecondarySmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "textFull", variant = "textFull", label = "TextFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "textSmall", variant = "textSmall", label = "TextSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "textFull", variant = "textFull", label = "TextFull", leadingIcon = "ic_info_circle", trailingIcon = "trailing", onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "textSmall", variant = "textSmall", label = "TextSmall", leadingIcon = "ic_info_circle", trailingIcon = "trailing", onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "tertiaryFull", variant = "tertiaryFull", label = "TertiaryFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "tertiarySmall", variant = "tertiarySmall", label = "TertiarySmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "outlinedFull", variant = "outlinedFull", label = "OutlinedFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "outlinedSmall", variant = "outlinedSmall", label = "OutlinedSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "tertiaryNegativeFull", variant = "tertiaryNegativeFull", label = "TertiaryNegativeFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "tertiaryNegativeSmall", variant = "tertiaryNegativeSmall", label = "TertiaryNegativeSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "textNegativeFull", variant = "textNegativeFull", label = "TextNegativeFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "textNegativeSmall", variant = "textNegativeSmall", label = "TextNegativeSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "icon", variant = "icon", label = "Icon", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "iconSmall", variant = "iconSmall", label = "IconSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
            SDUiButton(id = "unknownType", variant = "unknownType", label = "UnknownType", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = false),
        ),
        loading = false,
    ).Ui(
        modifier = Modifier.padding(16.dp)
    )
}
