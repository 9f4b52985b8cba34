/*
 * Picks the plan screen to open by checking the newSDUiPlans feature toggle through the fragment's
 * featureToggleProvider. Enabled gives PlansDashboardFragment, disabled gives the fragment from
 * PlanOptionsFragmentFactory.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.fragment.app.Fragment

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

internal class PlanFragmentProvider(private val fragment: EtfFundFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // The toggle is read on every invocation, so a change to it affects the next fragment
        // built.
        return if(fragment.featureToggleProvider.isFeatureToggleEnabled(
            PlanFeatureToggle.newSDUiPlans)) {
            PlansDashboardFragment.newInstance()
        } else {
            PlanOptionsFragmentFactory.getFragment()
        }
    }
}
