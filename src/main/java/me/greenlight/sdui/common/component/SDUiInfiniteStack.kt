/*
 * Shows server-driven child components as a swipeable stack in which a swiped item moves to the
 * back. The parser reads child ids and optional tuning values from JSON and returns a
 * DeferredContainer, whose factory builds the stack only once those ids resolve to components. Ui
 * keeps the current item order in session-scoped state and fills in defaults for any tuning value
 * the JSON left out.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerHorizontalPadding
import me.greenlight.sdui.composition.rememberForSession
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.optional
import me.greenlight.sdui.data.parse.required
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.InfiniteStack

/**
 * Each nullable field stays null when its JSON key is absent, and Ui then substitutes a default.
 */
internal data class SDUiInfiniteStack(
    override val id: String,
    override val children: List<SDUiComponent>,
    private val itemPeekHeight: Int?,
    private val displayCount: Int?,
    private val maxRotationDegrees: Int?,
    private val scaleMultiplier: Float?,
    private val itemShouldBePartiallyVisibleOnSwipe: Boolean?
) : SDUiContainer() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The horizontal padding comes from the enclosing container and is applied to this stack.
        val parentHorizontalPadding = LocalSDUiContainerHorizontalPadding.current

        // Current order of the items; a swiped item is moved to the end
        var orderedItems by rememberForSession(this, children) { mutableStateOf(children) }

        // The defaults are 3 displayed items, 30 degrees of rotation, a 0.05 scale step and
        // partial visibility on. On a swipe, the list minus the item removes its first occurrence
        // and plus appends it, so [A, B, C] with A swiped becomes [B, C, A].
        Component.infiniteStack(
            items = orderedItems,
            modifier = modifier.padding(horizontal = parentHorizontalPadding),
            displayCount = displayCount ?: 3,
            itemPeekHeight = itemPeekHeight?.dp ?: InfiniteStack.DefaultPeekHeight,
            maxRotationDegrees = maxRotationDegrees ?: 30,
            scaleMultiplier = scaleMultiplier ?: 0.05f,
            itemShouldBePartiallyVisibleOnSwipe = itemShouldBePartiallyVisibleOnSwipe ?: true,
            onSwiped = { item ->
                orderedItems = orderedItems - item + item
            }
        ) { item ->
            item.Ui(Modifier)
        }
    }

    companion object {

        /**
         * This is the type key that the JSON names for this component.
         */
        const val Typename = "infiniteStack"

        val Parser: ComponentParser = object : ComponentParser {

            @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
                val id = componentJson.id()
                // Each entry of the required children array is read as a string id and resolved to
                // a component later.
                val children = componentJson.required("children").asJsonArray.map { it.asString }.toList()
                return DeferredContainer(
                    id = id,
                    childrenIds = children,
                    factory = object : DeferredContainer.Factory {

                        // The optional values are read from componentJson only when create runs,
                        // not while parse runs.
                        override fun create(resolvedChildren: List<SDUiComponent>): SDUiContainer = SDUiInfiniteStack(
                            id = id,
                            children = resolvedChildren,
                            itemPeekHeight = componentJson.optional("itemPeekHeight")?.asInt,
                            displayCount = componentJson.optional("displayCount")?.asInt,
                            maxRotationDegrees = componentJson.optional("maxRotationDegrees")?.asInt,
                            scaleMultiplier = componentJson.optional("scaleMultiplier")?.asFloat,
                            itemShouldBePartiallyVisibleOnSwipe = componentJson.optional("itemShouldBePartiallyVisibleOnSwipe")?.asBoolean
                        )
                    }
                )
            }
        }
    }
}
