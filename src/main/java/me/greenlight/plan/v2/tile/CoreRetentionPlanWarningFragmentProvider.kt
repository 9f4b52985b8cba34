/*
 * Builds the core retention warning screen from a ShowCoreRetentionFlyUp side effect and the tile
 * fragment's pop-to target. The side effect is cast only when invoked, so any other side effect
 * type throws ClassCastException at that point.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment
import me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningFragment

internal class CoreRetentionPlanWarningFragmentProvider(
    private val sideEffect: PlanTileSideEffect,
    private val fragment: PlanTileFragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return CoreRetentionPlanWarningFragment.newInstance(
            shouldDeepLink = (sideEffect as PlanTileSideEffect.ShowCoreRetentionFlyUp).shouldDeepLink,
            popTo = fragment.onDonePopTo,
        )
    }
}
