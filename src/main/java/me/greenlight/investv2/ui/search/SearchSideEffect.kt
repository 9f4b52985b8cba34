/*
 * Holds one-off effects kept apart from the state. CloseSearch is its only case.
 */
package me.greenlight.investv2.ui.search

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface SearchSideEffect {
    object CloseSearch: SearchSideEffect
}
