/*
 * Defines one step that runs over a component tree's root and acts only through side effects.
 */
package me.greenlight.sdui.data.assemble.post

import me.greenlight.sdui.component.SDUiComponent

interface ExperiencePostProcessor {
    fun process(root: SDUiComponent)
}
