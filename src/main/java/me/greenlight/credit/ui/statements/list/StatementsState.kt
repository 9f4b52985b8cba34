/*
 * Statements screen state: the list, loading and error flags, and a pending event also handed to
 * UIEventViewState.
 */
package me.greenlight.credit.ui.statements.list

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class StatementsState(
    val statements: StatementListState = StatementListState(),
    val loading: Boolean = false,
    val error: Boolean = false,
    override val uiEvent: StatementsEvent? = null
): UIEventViewState(uiEvent)
