/*
 * Reports crash detection permissions as complete only when the injected funnel status says it is
 * complete for the crash detection feature.
 */
package me.greenlight.safety.di

import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.crashdetection.config.CrashDetectionPermissionRequirement

class CrashDetectionPermissionRequirementImpl(
    val funnelStatus: FunnelStatus
): CrashDetectionPermissionRequirement {

    override fun isComplete(): Boolean {
        return funnelStatus.isCompleteFor(SafetyFeature.CRASH_DETECTION)
    }
}
