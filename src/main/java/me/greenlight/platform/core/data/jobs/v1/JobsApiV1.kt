/*
 * Retrofit declaration of one POST call that pays out jobs, with failures returned inside Result
 * rather than as stream errors.
 */
package me.greenlight.platform.core.data.jobs.v1

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface JobsApiV1 {

    @POST("jobs/payout")
    fun payJob(@Body payload: PayJobPayload): Single<Result<PayJobResponse>>
}
