/*
 * Runs on a parsed experience and rewrites chore and job items so that their isChecked value comes
 * from a tag, leaving all other components unchanged. It returns a copy of the experience whose
 * components map keeps the same keys.
 */
package me.greenlight.earn.sdui

import javax.inject.Inject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.assemble.intercept.ExperienceInterceptor
import me.greenlight.sdui.data.parse.ParsedExperience

class ChoresHubInterceptor @Inject constructor() : ExperienceInterceptor {
    override fun intercept(experience: ParsedExperience): ParsedExperience {
        return experience
            .copy(
                components = experience.components.mapValues { (_, component): Map.Entry<String, SDUiComponent> ->
                    when (component) {
                        // Apply the checked state from the tag only when one is present
                        is SDUiChoreItem -> {
                            // The tag value is cast with as Boolean, so a non-null tag of another
                            // type throws ClassCastException. For example, a tag of true yields a
                            // copy with isChecked set to true.
                            component.tag("isChoreChecked")?.let { component.copy(isChecked = it as Boolean) }
                                ?: component
                        }

                        is SDUiJobItem -> {
                            // Job items read the isJobChecked tag instead of isChoreChecked, with
                            // the same cast and the same fallback to the unchanged component.
                            component.tag("isJobChecked")?.let { component.copy(isChecked = it as Boolean) }
                                ?: component
                        }

                        else -> component
                    }
                }
            )
    }
}
