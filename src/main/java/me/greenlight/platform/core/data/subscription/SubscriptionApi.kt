/*
 * Retrofit calls for prepaid subscriptions: a GET reads the prepaid credit balance, and a PUT
 * redeems a code placed in the path.
 */
package me.greenlight.platform.core.data.subscription

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Path prefix shared by both endpoints, built into each annotation at compile time.
 */
private const val PREPAID_SUBSCRIPTION = "prepaid-subscription/v1"

interface SubscriptionApi {

    @GET("$PREPAID_SUBSCRIPTION/prepaid-credit/balance")
    fun subscriptionBalance(): Single<Result<SubscriptionBalanceResponse>>

    @PUT("$PREPAID_SUBSCRIPTION/subscription/redeem/{code}")
    fun redeemSubscription(@Path("code") code: String): Single<Result<SubscriptionResponse>>
}
