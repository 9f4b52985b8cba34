/*
 * Immutable screen state listing the authorized approvers with their checked flags, plus enabled,
 * loading and error flags and a pending one-shot UI event.
 */
package me.greenlight.credit.ui.familypermissions

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class EnableFamilyViewState(
    val authorizedApprovers: List<AuthorizedApproverItem> = emptyList(),
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val error: Boolean = false,
    override val uiEvent: EnableFamilyViewEvent? = null
) : UIEventViewState(uiEvent)
