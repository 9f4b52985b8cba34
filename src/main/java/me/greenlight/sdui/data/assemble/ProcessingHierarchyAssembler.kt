/*
 * Turns a parsed experience into its root component in three steps: the interceptor rewrites a
 * copy of the experience, the root is looked up by root id in the rewritten component map, and the
 * post-processor is run on that root before it is returned.
 */
package me.greenlight.sdui.data.assemble

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.assemble.intercept.ExperienceInterceptor
import me.greenlight.sdui.data.assemble.post.ExperiencePostProcessor
import me.greenlight.sdui.data.parse.ParsedExperience

internal class ProcessingHierarchyAssembler(
    private val interceptor: ExperienceInterceptor,
    private val postProcessor: ExperiencePostProcessor,
) : HierarchyAssembler {

    override fun assemble(experience: ParsedExperience): SDUiComponent {
        return experience
            .intercept()
            .createHierarchy()
            .postProcess()
    }

    private fun ParsedExperience.intercept() = ProcessedExperience(
        original = this,
        processed = interceptor.intercept(this.copy()),
    )

    /*
    Helpers
     */

    private data class ProcessedExperience(val original: ParsedExperience, val processed: ParsedExperience)

    /**
     * Throws EmptyHierarchyRootException when the intercepted experience has no component under
     * its rootId.
     */
    private fun ProcessedExperience.createHierarchy(): SDUiComponent =
        this.processed.components[this.processed.rootId] ?: throw EmptyHierarchyRootException()

    private fun SDUiComponent.postProcess(): SDUiComponent {
        this.apply(postProcessor::process)
        return this
    }
}
