/*
 * Retrofit endpoints for dashboard data; each call returns a Single of Result, so HTTP and network
 * errors arrive as values, not stream errors.
 */
package me.greenlight.platform.core.data.dashboard

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface DashboardApi {

    @GET("activity")
    fun getRecentActivity(@Query("cardId") cardId: Int): Single<Result<RecentActivityResponse>>

    @GET("wallet")
    fun getWallet(): Single<Result<GetWalletResponse>>

    @GET("give/donations")
    fun getDonations(@Query("cardId") cardId: Int): Single<Result<GetDonationsResponse>>
}
