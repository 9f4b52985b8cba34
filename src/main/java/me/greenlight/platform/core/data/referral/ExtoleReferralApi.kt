/*
 * Declares a Retrofit call that fetches a referral JWT, delivered as an RxJava Single wrapping a
 * Result.
 */
package me.greenlight.platform.core.data.referral

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface ExtoleReferralApi {
  @GET("referrals/auth")
  fun getReferralJWT() : Single<Result<ReferralAuthResponse>>
}
