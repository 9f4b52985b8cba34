/*
 * Holds the values the spend-limit screen shows. The amount is kept as the raw typed text, and
 * uiEvent carries at most one pending screen event alongside the state.
 */
package me.greenlight.credit.ui.addauthorizeduser.setspendlimit

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SetSpendLimitViewState(
    val spendLimit: String = "",
    val creditLimitLabel: String = "",
    val errorLabel: String? = null,
    val subtitle: String = "",
    val actionLabel: String = "",
    val isActionButtonEnabled: Boolean = false,
    override val uiEvent: SetSpendLimitEvent? = null,
) : UIEventViewState(uiEvent)
