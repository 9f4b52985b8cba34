/*
 * Turns a dashboard response into a state that opens verification of the pending funding source
 * matching the constructor's id and type, and otherwise returns Noop.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.data.model.DashboardMeta
import me.greenlight.util.CacheUtil

class OpenVerifyFundingActionMapper constructor(
    private val fundingAccountId: Int,
    private val type: String
) : Function<DashboardResponse, TDOMainState> {

    override fun apply(dashboard: DashboardResponse): TDOMainState {
        val baseState = DashboardMeta.fromDashboard(dashboard)
        val fundingAccount = baseState.findPendingVerificationInfo(fundingAccountId, type)

        // Both conditions must hold: a match was found and CacheUtil.getDashboardCache() returns
        // false. If either fails, the result is Noop.
        return if (fundingAccount != null && !CacheUtil.getDashboardCache()) {
            TDOMainState.HandleDeeplink.UserActions.OpenVerifyFundingSource(fundingAccount)
        } else {
            TDOMainState.Noop
        }
    }

}
