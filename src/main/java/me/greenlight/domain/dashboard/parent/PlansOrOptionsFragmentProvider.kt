/*
 * Supplies the plans screen, choosing between two fragments by a feature toggle read through the
 * dashboard's featureToggleProvider.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

internal class PlansOrOptionsFragmentProvider(
  private val dashboard: ParentDashboardFragment
) : () -> Fragment {
  override fun invoke(): Fragment =
    if (dashboard.featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
      PlansDashboardFragment.newInstance()
    } else {
      PlanOptionsFragmentFactory.getFragment()
    }
}
