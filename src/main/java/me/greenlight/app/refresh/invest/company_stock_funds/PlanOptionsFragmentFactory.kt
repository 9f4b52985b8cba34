/*
 * Zero-argument factory that builds a new PlanOptionsFragment with the "invest" argument on each
 * invoke.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment

internal object PlanOptionsFragmentFactory : () -> PlanOptionsFragment {
    override fun invoke() = PlanOptionsFragment.newInstance("invest")
}
