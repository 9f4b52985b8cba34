/*
 * Builds four vertical grids and stacks them as the children of one vertical list padded by 16 dp.
 * Their column counts are 1, 2, 3 and 4. Every grid holds exactly as many quick actions as it has
 * columns. In each grid the first item uses the base variant and the rest use primary. No grid and
 * no item is loading, and no item has a tap action or destination.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalGrid
import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * This function is internal and has no ColumnScope receiver. That lets SDUiQuickActionPreview3
 * call it from inside a Surface in another file.
 */
@Composable
internal fun SDUiQuickActionPreview2() {
    // To add a case, append a VerticalGrid and give it as many children as its columns value. The
    // grid with 3 columns, for example, holds Item 1 to Item 3. This keeps the pattern of one
    // child per column.
    val grids = listOf(
        VerticalGrid(
            id = "grid1",
            columns = 1,
            children = listOf(
                SDUiQuickAction(variant = "base", label = "Item 1", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
            ),
            loading = false,
        ),
        VerticalGrid(
            id = "grid2",
            columns = 2,
            children = listOf(
                SDUiQuickAction(variant = "base", label = "Item 1", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
                SDUiQuickAction(variant = "primary", label = "Item 2", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
            ),
            loading = false,
        ),
        VerticalGrid(
            id = "grid3",
            columns = 3,
            children = listOf(
                SDUiQuickAction(variant = "base", label = "Item 1", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
                SDUiQuickAction(variant = "primary", label = "Item 2", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
                SDUiQuickAction(variant = "primary", label = "Item 3", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
            ),
            loading = false,
        ),
        VerticalGrid(
            id = "grid4",
            columns = 4,
            children = listOf(
                SDUiQuickAction(variant = "base", label = "Item 1", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
                SDUiQuickAction(variant = "primary", label = "Item 2", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
                SDUiQuickAction(variant = "primary", label = "Item 3", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
                SDUiQuickAction(variant = "primary", label = "Item 4", icon = "ic_info_circle", onTap = null, destination = null, loading = false),
            ),
            loading = false,
        ),
    )
    // The grids are passed as this list's children, so the container renders the four grids in the
    // order they appear in grids.
    VerticalList(
        id = "preview",
        children = grids,
        loading = false,
    ).Ui(
        modifier = Modifier.padding(16.dp)
    )
}
