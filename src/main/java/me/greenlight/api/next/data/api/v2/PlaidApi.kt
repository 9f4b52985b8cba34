/*
 * Fetches a link token for the given platform, optionally for an existing ACH account.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.LinkTokenResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface PlaidApi {

    /**
     * Kotlin defaults apply only to Kotlin callers. A null achAccountId is left out of the query,
     * so getLinkToken() sends only platform=android.
     */
    @GET("plaid-account/link-token")
    fun getLinkToken(
        @Query("platform") platform: String = "android",
        @Query("achAccountId") achAccountId: Int? = null
    ): Single<Result<LinkTokenResponse>>

}
