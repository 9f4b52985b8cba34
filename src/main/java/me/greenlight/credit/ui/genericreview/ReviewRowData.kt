/*
 * Declares an empty interface with no members, which types can implement as a shared marker.
 */
package me.greenlight.credit.ui.genericreview

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface ReviewRowData
