/*
 * Retrofit endpoints for dashboard data: the wallet, plus activity and donations for a single
 * card, each wrapped in Result.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.GetDonationsResponse
import me.greenlight.api.next.data.api.v2.reponse.GetWalletResponse
import me.greenlight.api.next.data.api.v2.reponse.RecentActivityResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface DashboardApi {

    @GET("wallet")
    fun getWallet(): Single<Result<GetWalletResponse>>

    /**
     * cardId scopes the activity to one card and is sent as a query parameter.
     */
    @GET("activity")
    fun getRecentActivity(@Query("cardId") cardId: Int): Single<Result<RecentActivityResponse>>

    /**
     * Uses the same cardId query scoping as getRecentActivity.
     */
    @GET("give/donations")
    fun getDonations(@Query("cardId") cardId: Int): Single<Result<GetDonationsResponse>>
}
