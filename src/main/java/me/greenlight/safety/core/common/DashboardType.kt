/*
 * Three dashboard kinds, read back from saved state by the dashboardType and requireDashboardType
 * extensions.
 */
package me.greenlight.safety.core.common

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class DashboardType {
  PARENT_DASHBOARD,
  CHILD_DASHBOARD,
  PARENT_FROM_CHILD_DASHBOARD
}
