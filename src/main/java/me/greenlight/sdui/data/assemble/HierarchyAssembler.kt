package me.greenlight.sdui.data.assemble

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ParsedExperience

/**
 * Responsible for assembling the hierarchy of SDUiComponents from a ParsedExperience.
 */
interface HierarchyAssembler {
    /**
     * Assembles the hierarchy of SDUiComponents from the provided ParsedExperience.
     * @param experience The ParsedExperience to assemble into a hierarchy.
     * @return The root SDUiComponent of the assembled hierarchy.
     */
    fun assemble(experience: ParsedExperience): SDUiComponent
}
