/*
 * Contract for turning an experience response into a ParsedExperience and reporting handled types.
 */
package me.greenlight.sdui.data.parse

import me.greenlight.sdui.data.source.remote.response.ExperienceResponse

interface ExperienceParser {
    fun getSupportedTypes(): Collection<String>

    fun parse(data: ExperienceResponse): ParsedExperience
}
