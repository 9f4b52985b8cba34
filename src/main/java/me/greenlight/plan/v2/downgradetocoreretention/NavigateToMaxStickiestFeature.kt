/*
 * Screen event carrying an optional active child, which may be null.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import me.greenlight.platform.refresh.family.ActiveChild

internal data class NavigateToMaxStickiestFeature(
    val kid: ActiveChild?,
) : DowngradeToCoreRetentionPlanUiEvent()
