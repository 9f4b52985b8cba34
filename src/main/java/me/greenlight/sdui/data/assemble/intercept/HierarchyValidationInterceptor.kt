/*
 * A final consistency check returns the experience unchanged or throws IllegalStateException
 * through check. It requires every entry to be a render component and every wrapped component to
 * have metadata, and each failure message lists the offending ids.
 */
package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiRenderComponent
import me.greenlight.sdui.component.asRenderable
import me.greenlight.sdui.data.parse.ParsedExperience

internal class HierarchyValidationInterceptor : ExperienceInterceptor {

    override fun intercept(experience: ParsedExperience): ParsedExperience {
        return validate(experience)
    }

    private fun validate(experience: ParsedExperience): ParsedExperience {
        experience.components
            .filterValues { it !is SDUiRenderComponent }
            .values
            .let { withoutRender ->
                check(withoutRender.isEmpty()) { "Malformed hierarchy: found non-render components " + withoutRender.map(SDUiComponent::id) }
            }

        // This runs after the first check has passed, so every entry is already a render component
        // when asRenderable is applied here.
        experience.components
            .filterValues { !it.asRenderable().actual.hasMetadata() }
            .values
            .let { missingMetadata ->
                check(missingMetadata.isEmpty()) { "Malformed hierarchy: Components with missing metadata: " + missingMetadata.map(SDUiComponent::id) }
            }

        return experience
    }
}
