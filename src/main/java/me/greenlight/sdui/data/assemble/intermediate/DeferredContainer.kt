/*
 * Never-rendered placeholder that holds its children's ids and a factory which builds the real
 * container from the resolved child components.
 */
package me.greenlight.sdui.data.assemble.intermediate

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer

data class DeferredContainer(
    override val id: String,
    val childrenIds: List<String>,
    val factory: Factory,
) : IntermediateComponent() {
    interface Factory {
        fun create(resolvedChildren: List<SDUiComponent>): SDUiContainer
    }
}
