/*
 * Sealed base for fetched experience payloads, holding an id, a root, optional screen tracking,
 * and components and actions kept as unparsed Gson objects.
 */
package me.greenlight.sdui.data.source.remote.response

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.dev.ExclusionReason.DATA_HOLDER

@ExcludeFromGeneratedCoverageReport(reason = DATA_HOLDER)
sealed class ExperienceResponse {

    abstract val id: String

    abstract val root: String

    abstract val components: List<JsonObject>

    abstract val actions: List<JsonObject>

    internal abstract val screenTracking: ScreenTrackingResponse?
}
