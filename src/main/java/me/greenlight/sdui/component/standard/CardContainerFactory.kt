/*
 * Holds a card container's id, optional call-to-action and type until create is handed the child
 * components, then builds a CardContainer from them.
 */
package me.greenlight.sdui.component.standard

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.CardContainer
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer

internal data class CardContainerFactory(
    private val id: String,
    private val cardCTA: String?,
    private val type: String
) : DeferredContainer.Factory {
    /**
     * The type field is passed on as cardType, and a null cardCTA is passed on as is.
     */
    override fun create(resolvedChildren: List<SDUiComponent>): SDUiContainer = CardContainer(
        id = id,
        children = resolvedChildren,
        cardCTA = cardCTA,
        cardType = type
    )
}
