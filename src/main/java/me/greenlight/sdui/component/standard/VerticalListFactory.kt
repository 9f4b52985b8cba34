/*
 * Holds a vertical list's parsed id, root flag and divider setting until DeferredContainer
 * supplies resolved children.
 */
package me.greenlight.sdui.component.standard

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer

internal data class VerticalListFactory(
    private val id: String,
    private val isRoot: Boolean,
    private val showDivider: Boolean = false,
) : DeferredContainer.Factory {
    /**
     * Each call builds a new VerticalList from the same stored settings.
     */
    override fun create(
        resolvedChildren: List<SDUiComponent>,
    ): SDUiContainer {
        return VerticalList(
            id = id,
            isRoot = isRoot,
            children = resolvedChildren,
            showDivider = showDivider
        )
    }
}
