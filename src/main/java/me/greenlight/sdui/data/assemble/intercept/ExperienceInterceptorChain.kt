/*
 * Runs the interceptors in collection order, each taking the previous one's output, and returns
 * the last result, or the input unchanged when the collection is empty. After each step it carries
 * metadata forward to components that lost it.
 */
package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.component.SDUiRenderComponent
import me.greenlight.sdui.data.parse.ParsedExperience

public class ExperienceInterceptorChain(
    private val interceptors: Collection<ExperienceInterceptor>,
) : ExperienceInterceptor {

    override fun intercept(experience: ParsedExperience): ParsedExperience {
        var prevExperience = experience

        for (interceptor in interceptors) {
            val newExperience = interceptor.intercept(prevExperience)
            // Render wrappers are unwrapped so the metadata lands on the inner component, which is
            // matched to its predecessor by id.
            newExperience.components.values.map { (it as? SDUiRenderComponent)?.actual ?: it }.forEach { component ->
                val prevComponent = prevExperience.components[component.id]
                if (!component.hasMetadata() && prevComponent?.hasMetadata() == true)
                    component.metadata = prevComponent.metadata
            }
            prevExperience = newExperience
        }

        return prevExperience
    }
}
