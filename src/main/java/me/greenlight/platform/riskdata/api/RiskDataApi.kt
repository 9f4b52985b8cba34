/*
 * Retrofit endpoint that posts a risk data request with Authorization and trace-id headers; the
 * Single emits a Result holding either the response or the error.
 */
package me.greenlight.platform.riskdata.api

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RiskDataApi {
    @POST("collect-mobile-device-data")
    fun collectRiskData(
            @Header("Authorization") token: String,
            @Header("trace-id") uuid: String,
            @Body riskDataRequest: RiskDataRequest
    ): Single<Result<RiskDataResponse>>
}
