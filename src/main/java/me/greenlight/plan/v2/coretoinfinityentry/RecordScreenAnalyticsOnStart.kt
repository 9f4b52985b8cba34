/*
 * Records screen analytics for the fragment's plan family each time the owner's lifecycle reaches
 * the given state, and suspends until that lifecycle is destroyed.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun recordScreenAnalyticsOnStart(
  owner: LifecycleOwner,
  state: Lifecycle.State,
  viewModel: CoreToNextPlanEntryViewModel,
  fragment: CoreToNextPlanEntryFragment,
) = owner.lifecycle.repeatOnLifecycle(state) {
  viewModel.recordScreenAnalytics(fragment.pricingPlan.familyPlan)
}
