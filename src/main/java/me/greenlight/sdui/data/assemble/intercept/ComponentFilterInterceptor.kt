/*
 * Replaces each component whose Hidden tag is true with an ExcludeComponent that has an empty
 * reason, so assembly later drops it; other entries pass through under the same ids.
 */
package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.assemble.intermediate.ExcludeComponent
import me.greenlight.sdui.data.parse.ParsedExperience

internal class ComponentFilterInterceptor : ExperienceInterceptor {

    override fun intercept(experience: ParsedExperience): ParsedExperience {
        return experience.components
            .mapValues { entry ->
                entry.value.let { component ->
                    if (component.tag(Hidden) == true) ExcludeComponent(entry.key, "") else component
                }
            }
            .let { experience.copy(components = it) }
    }

    internal companion object {
        /**
         * The hide and show actions use this same tag key, which is built from this class's simple
         * name.
         */
        internal val Hidden = "${ComponentFilterInterceptor::class.simpleName}_key_hidden"
    }

}
