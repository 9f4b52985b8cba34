/*
 * Holds a horizontal grid's id and row count until create receives the child components, then
 * builds a HorizontalGrid from them.
 */
package me.greenlight.sdui.component.standard

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.HorizontalGrid
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer

internal data class HorizontalGridFactory(
    private val id: String,
    private val rows: Int
) : DeferredContainer.Factory {
    /**
     * The rows value is forwarded as given, with no range check here.
     */
    override fun create(resolvedChildren: List<SDUiComponent>): SDUiContainer = HorizontalGrid(
        id = id,
        children = resolvedChildren,
        rows = rows
    )
}
