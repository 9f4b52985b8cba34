/*
 * Declares two Retrofit calls: fetch upgrade candidates with a shipping address, then post chosen
 * card IDs to order.
 */
package me.greenlight.platform.core.data.contactlesscardupgrade

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactlessCardUpgradeApi {

    @GET("card/bff/contactless-card-candidates")
    fun getContactlessUpgradeCandidates() : Single<Result<ContactlessUpgradeCandidatesResponse>>

    @POST("card/bff/contactless-card-order")
    fun orderContactlessCards(
        @Body body: ContactlessUpgradeOrderRequest
    ) : Single<Result<ContactlessUpgradeOrderConfirmedResponse>>
}
