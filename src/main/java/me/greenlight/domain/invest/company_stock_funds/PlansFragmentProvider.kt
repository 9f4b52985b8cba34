package me.greenlight.domain.invest.company_stock_funds

import androidx.fragment.app.Fragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

/**
 * Creates the plans fragment, using the plans dashboard when the new SDUI plans toggle is enabled.
 */
internal class PlansFragmentProvider(
  private val fragment: CompanyStockFundFragment
) : () -> Fragment {

  /**
   * The toggle is checked on each call, so a toggle change affects the next fragment created, not
   * ones already made.
   */
  override fun invoke(): Fragment = when {
    fragment.featureToggleProvider.isFeatureToggleEnabled(
      PlanFeatureToggle.newSDUiPlans
    ) -> PlansDashboardFragment.newInstance()
    else -> PlanOptionsFragmentFactory.getFragment()
  }
}
