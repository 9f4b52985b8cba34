/*
 * A no-argument factory that builds a new PlanOptionsFragment on every call, passing it the
 * "invest" argument.
 */
package me.greenlight.app.refresh.invest.etf_funds

import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment

internal object PlanOptionsFactory : () -> PlanOptionsFragment {
    override fun invoke(): PlanOptionsFragment = PlanOptionsFragment.newInstance("invest")
}
