/*
 * Fetches a Plaid link token through RxJava, with Result carrying failures as values. A null
 * achAccountId is left out of the query.
 */
package me.greenlight.platform.core.data.plaid

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface PlaidApi {
    @GET("plaid-account/link-token")
    fun getLinkToken(
        @Query("platform") platform: String = "android",
        @Query("achAccountId") achAccountId: Int? = null,
    ): Single<Result<LinkTokenResponse>>
}
