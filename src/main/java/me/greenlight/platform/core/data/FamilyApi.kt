/*
 * Retrofit endpoint that GETs "family"; Result wraps success and failure, so request failures
 * arrive inside Result instead of failing the Single.
 */
package me.greenlight.platform.core.data

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface FamilyApi {
    @GET("family")
    fun getFamilyInfoForKid(@Query("includeDeactivatedUsers") includeDeactivatedUsers: Boolean): Single<Result<FamilyResponse>>
}
