/*
 * Lists three rationale cases; the view state pairs one with its dialog content.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class RationaleType {
    GPS_DISABLED,
    PERMISSION_NOT_GRANTED,
    PERMISSION_DENIED,
}
