/*
 * Turns a parsed component map into a render-ready one by walking the tree depth-first from the
 * root id over a mutable copy of the map. Excluded nodes are removed, plain components are
 * replaced by their renderable form, and deferred containers are built by their factory from
 * whichever children survived, after those children have been processed. Only render components
 * remain in the returned experience.
 */
package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiRenderComponent
import me.greenlight.sdui.component.standard.SDUiComponentError
import me.greenlight.sdui.component.toRenderable
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer
import me.greenlight.sdui.data.assemble.intermediate.ExcludeComponent
import me.greenlight.sdui.data.parse.ParsedExperience
import me.greenlight.sdui.log.logw

/**
 * Assembles [ParsedExperience] into an experience ready for SDUi runtime:
 * - Container factories will be invoked to initialize actual containers
 * - Excluded components will be removed, the rest wrapped into render components
 */
public class AssembleExperienceInterceptor : ExperienceInterceptor {

    override fun intercept(experience: ParsedExperience): ParsedExperience {
        // The copy lets the walk replace and remove entries without touching the incoming
        // experience's map.
        val idToComponentMapping = HashMap(experience.components)
        createRecursively(experience.rootId, idToComponentMapping)
        return experience.copy(
            components = idToComponentMapping.filterValues { it is SDUiRenderComponent }
        )
    }

    private fun createRecursively(componentId: String, idToComponent: MutableMap<String, SDUiComponent>) {
        when (val component = idToComponent[componentId]) {
            null -> {
                // A child id with no entry, such as one already removed as excluded when the same
                // id appears twice in the tree, is only logged and stays absent.
                logw("Component with id \"$componentId\" cannot be found in the mapping. Possible reason: duplicate ids for excluded components in the hierarchy.")
            }
            is ExcludeComponent -> {
                idToComponent.remove(componentId)
                if (component.reason.isNotBlank()) {
                    logw("Component \"$componentId\" was excluded. Reason: ${component.reason}")
                }
            }
            else -> {
                if (component is SDUiComponentError) {
                    logw("Component \"$componentId\" has error. Reason: ${component.reason}")
                }
                if (component !is DeferredContainer) {
                    idToComponent[componentId] = component.toRenderable()
                    return
                }

                // Children are assembled first, so each slot collected below is already renderable
                // or gone.
                component.childrenIds.forEach { createRecursively(it, idToComponent) }
                // Removed children drop out here; for example, three children with one excluded
                // yield two slots.
                val slots = component.childrenIds.mapNotNull { idToComponent[it] }

                if (slots.isEmpty()) {
                    // A required container with no surviving children becomes a rendered error
                    // instead of disappearing.
                    if (component.metadata.required) {
                        val reason = "Container \"${component.id}\" doesn't have displayable children. Show an error instead."
                        idToComponent[componentId] = SDUiComponentError(componentId, reason).toRenderable()
                    } else {
                        idToComponent.remove(componentId)
                    }
                } else {
                    idToComponent[componentId] = component.factory.create(slots).toRenderable()
                }
            }
        }
    }
}
