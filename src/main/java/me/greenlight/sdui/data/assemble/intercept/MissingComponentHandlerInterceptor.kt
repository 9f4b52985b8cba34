/*
 * Fills gaps in the tree before assembly by walking depth-first from the root over a copy of the
 * component map. Any referenced id with no entry gets a MissingComponent marked required with
 * empty tracking. A deferred container whose children are all missing is replaced by an
 * ExcludeComponent.
 */
package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.analytics.Tracking
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiComponentMetadata
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer
import me.greenlight.sdui.data.assemble.intermediate.ExcludeComponent
import me.greenlight.sdui.data.assemble.intermediate.MissingComponent
import me.greenlight.sdui.data.parse.ParsedExperience

internal class MissingComponentHandlerInterceptor : ExperienceInterceptor {

    override fun intercept(experience: ParsedExperience): ParsedExperience {
        val idToComponentMapping = HashMap(experience.components)
        handleMissingComponentsRecursively(experience.rootId, idToComponentMapping)
        return experience.copy(components = idToComponentMapping)
    }

    private fun handleMissingComponentsRecursively(
        componentId: String,
        idToComponent: MutableMap<String, SDUiComponent>,
    ) {
        when (val component = idToComponent[componentId]) {
            // Because the metadata marks it as required, ComponentErrorHandlingInterceptor turns
            // this into an SDUiComponentError rather than excluding it.
            null -> idToComponent[componentId] = MissingComponent(componentId).apply { metadata = SDUiComponentMetadata(true, Tracking.EMPTY) }
            !is DeferredContainer -> return
            else -> {
                component.childrenIds.forEach { childId -> handleMissingComponentsRecursively(childId, idToComponent) }
                // The non-null assertion holds because the recursive calls above inserted an entry
                // for every missing child id.
                val childrenComponents = component.childrenIds.map { childId -> idToComponent[childId]!! }

                // If ALL containers children are missing - exclude container from the tree
                if (childrenComponents.all { it is MissingComponent }) {
                    // A container with an empty children list also passes the all test and is
                    // excluded.
                    idToComponent[componentId] = ExcludeComponent(componentId, "")
                }
            }
        }
    }
}
