/*
 * Declares a Retrofit call that fetches one transaction's details as an RxJava Single.
 */
package me.greenlight.platform.core.data.recentactivity

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecentTransactionApi {
    /**
     * With id 42 and type purchase, the request goes to transaction/42/details?type=purchase.
     */
    @GET("transaction/{id}/details")
    fun getRecentTransactionDetails(@Path("id") id: Int, @Query("type") type: String): Single<RecentTransactionDetailsResponse>
}
