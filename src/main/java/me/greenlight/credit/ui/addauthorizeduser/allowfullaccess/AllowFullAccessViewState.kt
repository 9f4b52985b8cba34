/*
 * Immutable state for the full-access screen: the formatted limit, a loading flag for the action,
 * and the pending event.
 */
package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AllowFullAccessViewState(
  val fullCreditAmount: String = "",
  val showActionLoading: Boolean = false,
  override val uiEvent: AllowFullAccessEvent? = null
) : UIEventViewState(uiEvent)
