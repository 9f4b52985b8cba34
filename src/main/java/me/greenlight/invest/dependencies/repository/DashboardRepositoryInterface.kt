/*
 * Reads dashboard data as one-shot RxJava Singles: the wallet takes no arguments, while recent
 * activity and donations are each keyed by an integer card id.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.dashboard.RecentActivityResponse

@ExcludeFromGeneratedCoverageReport
interface DashboardRepositoryInterface {
    fun getWallet(): Single<GetWalletResponse>
    fun getRecentActivity(cardId: Int): Single<RecentActivityResponse>
    fun getDonations(cardId: Int): Single<GetDonationsResponse>
}
