/*
 * Maps each entry point to a fixed snake_case label, and toString returns that label rather than
 * the constant name, for example DASHBOARD gives "dashboard".
 */
package me.greenlight.safety.unifiedactivation.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class ActivationReferrer(private val value: String) {
    SAFETY_DASHBOARD("safety_page"),
    DASHBOARD("dashboard"),
    FAMILY_MAP_DASHBOARD("family_map_dashboard"),
    PARENT_VIEW_KID_DASHBOARD("parent_view_kid_dashboard");

    override fun toString(): String = value
}
