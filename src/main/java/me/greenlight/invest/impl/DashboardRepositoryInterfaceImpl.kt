/*
 * Serves dashboard data by calling DashboardApi and passing each Retrofit result through
 * singleErrorTransformer: donations and recent activity for a card, and the wallet. The three
 * methods share no state and can be called in any order.
 */
package me.greenlight.invest.impl

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.DashboardRepositoryInterface
import me.greenlight.platform.core.data.dashboard.DashboardApi
import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.dashboard.RecentActivityResponse

class DashboardRepositoryInterfaceImpl @Inject constructor(val api : DashboardApi) : DashboardRepositoryInterface {
    override fun getDonations(cardId: Int): Single<GetDonationsResponse> =
        api.getDonations(cardId).compose(singleErrorTransformer())

    /**
     * Takes no card id, unlike the other two calls, so the API decides which wallet is returned.
     */
    override fun getWallet(): Single<GetWalletResponse> =
        api.getWallet().compose(singleErrorTransformer())

    override fun getRecentActivity(cardId: Int): Single<RecentActivityResponse> =
        api.getRecentActivity(cardId).compose(singleErrorTransformer())
}
