/*
 * Screen variant of ExperienceResponse, a data class that only stores the inherited fields. Being
 * internal, it can only be built inside this module. It is excluded from coverage as a logic-free
 * holder.
 */
package me.greenlight.sdui.data.source.remote.response

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.dev.ExclusionReason.DATA_HOLDER

@ExcludeFromGeneratedCoverageReport(reason = DATA_HOLDER)
internal data class ScreenExperienceResponse(
    override val id: String,
    override val root: String,
    override val components: List<JsonObject>,
    override val actions: List<JsonObject>,
    override val screenTracking: ScreenTrackingResponse?,
) : ExperienceResponse()
