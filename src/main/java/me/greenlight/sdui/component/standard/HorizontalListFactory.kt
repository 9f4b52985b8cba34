/*
 * Holds a horizontal list's id and infinite flag until create receives the child components, then
 * builds a HorizontalList from them.
 */
package me.greenlight.sdui.component.standard

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.HorizontalList
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer

internal data class HorizontalListFactory(
    private val id: String,
    private val infinite: Boolean
) : DeferredContainer.Factory {
    /**
     * Each call builds a new HorizontalList, and the factory itself keeps no children.
     */
    override fun create(resolvedChildren: List<SDUiComponent>): SDUiContainer = HorizontalList(
        id = id,
        infinite = infinite,
        children = resolvedChildren
    )
}
