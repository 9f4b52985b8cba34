/*
 * Builds the downgrade-to-core retention screen for the plan carried by a
 * ShowDowngradeRetentionFlyUp side effect; invoking it with any other side effect type throws
 * ClassCastException.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanFragment

internal class DowngradeToCoreRetentionPlanFragmentProvider(
    private val sideEffect: PlanTileSideEffect,
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return DowngradeToCoreRetentionPlanFragment.newInstance(
            planToDisplay = (sideEffect as PlanTileSideEffect.ShowDowngradeRetentionFlyUp).planToDisplay,
        )
    }
}
