/*
 * Slice variant of ExperienceResponse, with the same fields as the screen variant, so only the
 * runtime type tells the two apart. It is internal and excluded from coverage.
 */
package me.greenlight.sdui.data.source.remote.response

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.dev.ExclusionReason.DATA_HOLDER

@ExcludeFromGeneratedCoverageReport(reason = DATA_HOLDER)
internal data class SliceExperienceResponse(
    override val id: String,
    override val root: String,
    override val components: List<JsonObject>,
    override val actions: List<JsonObject>,
    override val screenTracking: ScreenTrackingResponse?,
) : ExperienceResponse()
