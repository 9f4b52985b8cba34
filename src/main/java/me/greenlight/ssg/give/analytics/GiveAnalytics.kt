/*
 * Sends a "Give Dashboard" screen event through LogScreenEventOnResume, tagging it with the
 * child's id as target_user_id and a constant stack label.
 */
package me.greenlight.ssg.give.analytics

import androidx.compose.runtime.Composable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ssg.LogScreenEventOnResume

@ExcludeFromGeneratedCoverageReport
object GiveAnalytics {
    @Composable
    fun ImpressGiveDashboardOnResume(childId: String) = LogScreenEventOnResume(
        name = "Give Dashboard",
        payload = mapOf(
            "target_user_id" to childId,
            "stack" to "give-v2",
        ),
    )
}
