/*
 * Runs each given processor on the same root, one after another in the collection's iteration
 * order, so later processors see earlier changes.
 */
package me.greenlight.sdui.data.assemble.post

import me.greenlight.sdui.component.SDUiComponent

class ExperiencePostProcessorChain(
    private val processors: Collection<ExperiencePostProcessor>
) : ExperiencePostProcessor {
    override fun process(root: SDUiComponent) {
        processors.forEach { it.process(root) }
    }
}
