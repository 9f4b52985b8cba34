/*
 * Builds the downgrade warning screen from a ShowDowngradeFlyUp side effect plus the tile
 * fragment's plan and pop-to target. Nothing is read until invoke, and then the side effect is
 * cast twice, once for the deep-link flag and once for the days left, so a side effect of any
 * other type throws ClassCastException.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment
import me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningFragment
import me.greenlight.platform.core.data.FamilyPlanType

internal class DowngradePlanWarningFragmentProvider(
    private val sideEffect: PlanTileSideEffect,
    private val fragment: PlanTileFragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return DowngradePlanWarningFragment.newInstance(
            shouldDeepLink = (sideEffect as PlanTileSideEffect.ShowDowngradeFlyUp).shouldDeepLink,
            daysLeftInPlan = (sideEffect as PlanTileSideEffect.ShowDowngradeFlyUp).daysLeftInPlan,
            planToDisplay = fragment.planToDisplay,
            popTo = fragment.onDonePopTo,
        )
    }
}
