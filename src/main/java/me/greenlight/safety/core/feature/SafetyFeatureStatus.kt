/*
 * Three-level feature status with string forms, where NOT_ACTIVATED is carried as "pending".
 */
package me.greenlight.safety.core.feature

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class SafetyFeatureStatus(val status: String) {
    DISABLED("disabled"),
    NOT_ACTIVATED("pending"),
    ACTIVATED("activated");

    /**
     * Only DISABLED counts as not enabled, so NOT_ACTIVATED still counts as enabled.
     */
    val isEnabled: Boolean
        get() = this != DISABLED

    val isActivated: Boolean
        get() = this == ACTIVATED

    val isNotActivated: Boolean
        get() = !isActivated
}
