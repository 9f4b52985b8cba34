/*
 * Declares dashboard reads as RxJava Singles. Donations and recent activity are looked up by card
 * id, while the wallet call takes no argument.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.dashboard.RecentActivityResponse

interface DashboardRepository {
    fun getDonations(cardId: Int): Single<GetDonationsResponse>
    fun getWallet(): Single<GetWalletResponse>
    fun getRecentActivity(cardId: Int): Single<RecentActivityResponse>
}
