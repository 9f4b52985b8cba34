/*
 * Shows the same variant list as the idle button preview, but every button has loading = true, so
 * each variant's loading appearance can be checked. The list is still rendered with 16 dp padding,
 * and no button has a tap action or tracking id. The second textFull and textSmall pair differs
 * from the idle preview: these two have no leading icon and put ic_info_circle in the trailing
 * slot. This shows the loading state when the icon sits on the trailing side. The unknownType
 * entry is still included, so the loading case covers that string as well.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * This function extends ColumnScope and is private, so it can only be called from inside this
 * file, within content that supplies a ColumnScope receiver.
 */
@Composable
private fun ColumnScope.SDUiButtonPreview2() {
    // The container's loading flag stays false while every child's flag is true. This keeps the
    // loading state of each button separate from the loading state of the list. If the container
    // flag were set to true, the preview would no longer isolate how each button looks when
    // loading.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiButton(id = "primaryFull", variant = "primaryFull", label = "PrimaryFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "primarySmall", variant = "primarySmall", label = "PrimarySmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "secondaryFull", variant = "secondaryFull", label = "SecondaryFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "secondarySmall", variant = "secondarySmall", label = "SecondarySmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "textFull", variant = "textFull", label = "TextFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "textSmall", variant = "textSmall", label = "TextSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "textFull", variant = "textFull", label = "TextFull", leadingIcon = null, trailingIcon = "ic_info_circle", onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "textSmall", variant = "textSmall", label = "TextSmall", leadingIcon = null, trailingIcon = "ic_info_circle", onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "tertiaryFull", variant = "tertiaryFull", label = "TertiaryFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "tertiarySmall", variant = "tertiarySmall", label = "TertiarySmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "outlinedFull", variant = "outlinedFull", label = "OutlinedFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "outlinedSmall", variant = "outlinedSmall", label = "OutlinedSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "tertiaryNegativeFull", variant = "tertiaryNegativeFull", label = "TertiaryNegativeFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "tertiaryNegativeSmall", variant = "tertiaryNegativeSmall", label = "TertiaryNegativeSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "textNegativeFull", variant = "textNegativeFull", label = "TextNegativeFull", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "textNegativeSmall", variant = "textNegativeSmall", label = "TextNegativeSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "icon", variant = "icon", label = "Icon", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "iconSmall", variant = "iconSmall", label = "IconSmall", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
            SDUiButton(id = "unknownType", variant = "unknownType", label = "UnknownType", leadingIcon = "ic_info_circle", trailingIcon = null, onTap = null, trackingId = null, loading = true),
        ),
        loading = false,
    ).Ui(
        modifier = Modifier.padding(16.dp)
    )
}
