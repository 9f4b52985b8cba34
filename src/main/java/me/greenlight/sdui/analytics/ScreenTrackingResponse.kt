/*
 * Holds a nullable name and nullable property map, mirroring ScreenTracking's fields in nullable
 * form.
 */
package me.greenlight.sdui.analytics

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport(reason = "Data holder class with no logic")
data class ScreenTrackingResponse(
    val name: String?,
    val properties: Map<String, Any>?,
)
