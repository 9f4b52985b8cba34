/*
 * UI state holding only a loading flag, false by default; default() returns that no-argument
 * instance.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class RefreshUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default(): RefreshUiModel {
            return RefreshUiModel()
        }
    }
}
