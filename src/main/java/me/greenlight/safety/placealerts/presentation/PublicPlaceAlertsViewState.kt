/*
 * Immutable screen state holding the overall alert toggle and the per-member subscription rows,
 * changed by making new copies.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.MemberSubscriptionStatusUI
import me.greenlight.safety.ui.components.ToggleState

@ExcludeFromGeneratedCoverageReport
data class PublicPlaceAlertsViewState(
    val isPublicPlaceAlertSubscribed: ToggleState = ToggleState.Settled(false),
    val membersSubscribed: List<MemberSubscriptionStatusUI> = emptyList()
)
