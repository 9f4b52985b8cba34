/*
 * Channel callback that takes a dashboard channel model and hands its pendingRequest to
 * ParentInvestDashboardFragment through the class-level setPendingRequest, so no fragment instance
 * is needed.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.app.refresh.util.FragmentChannelDataModel

internal object PendingRequestChannelListener :
    (FragmentChannelDataModel.ParentInvestDashboardFragmentChannelDateModel) -> Unit {
    override fun invoke(model: FragmentChannelDataModel.ParentInvestDashboardFragmentChannelDateModel) {
        ParentInvestDashboardFragment.setPendingRequest(model.pendingRequest)
    }

}
