/*
 * Selects how the manage flow runs; the fragment passes EDIT when leaving to edit a location.
 */
package me.greenlight.safety.placealerts.presentation.manage

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class ManagePlaceAlertMode {
    CREATE,
    EDIT,
    IN_PROGRESS,
}
