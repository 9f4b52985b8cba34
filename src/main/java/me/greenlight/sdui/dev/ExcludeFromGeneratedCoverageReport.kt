package me.greenlight.sdui.dev

/**
 * The app's coverage marker under the name the SDUi callers import.
 */
typealias ExcludeFromGeneratedCoverageReport = me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
