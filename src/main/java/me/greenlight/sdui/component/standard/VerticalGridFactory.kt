/*
 * Holds a vertical grid's parsed settings until its children are resolved, then builds the
 * VerticalGrid from them.
 */
package me.greenlight.sdui.component.standard

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.VerticalGrid
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer

internal data class VerticalGridFactory(
    private val id: String,
    private val columns: Int,
    private val isRoot: Boolean,
) : DeferredContainer.Factory {
    /**
     * The resolved children are passed through in the order given, alongside the stored columns
     * and isRoot.
     */
    override fun create(resolvedChildren: List<SDUiComponent>): SDUiContainer {
        return VerticalGrid(
            id = id,
            isRoot = isRoot,
            children = resolvedChildren,
            columns = columns
        )
    }
}
