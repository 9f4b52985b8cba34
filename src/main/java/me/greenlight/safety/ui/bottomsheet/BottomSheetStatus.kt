/*
 * Two-state sheet position, mapped to and from Compose BottomSheetValue.
 */
package me.greenlight.safety.ui.bottomsheet

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class BottomSheetStatus { EXPANDED, COLLAPSED }
