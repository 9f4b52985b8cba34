/*
 * Declares Retrofit endpoints for listing cards, fetching a card summary, locking, unlocking,
 * activating and Android provisioning. Lock, unlock and activate each appear twice on the same
 * path. One form is a suspend function returning a raw Response. The other is a deprecated RxJava
 * form that emits a Single of Result, whose body may be null.
 */
package me.greenlight.platform.core.data.credit.card

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Wrapper api getting credit card information
 */
interface CreditCardApi {
    /**
     * Result reports HTTP and network errors as values instead of failing the Single.
     */
    @GET("v1/cards")
    fun getCreditCards(): Single<Result<CreditCardListResponseDTO?>>

    @GET("v1/cards/summary")
    fun getCardsSummary(): Single<Result<CreditCardSummaryResponseDTO?>>

    @POST("v1/cards/{id}/lock")
    suspend fun lockCardSuspended(@Path("id") id: String): retrofit2.Response<CreditCardResponseDTO>

    @Deprecated(message = "Deprecated in favor of coroutines usage. Use method lockCard instead")
    @POST("v1/cards/{id}/lock")
    fun lockCard(@Path("id") id: String): Single<Result<CreditCardResponseDTO?>>

    @POST("v1/cards/{id}/unlock")
    suspend fun unlockCardSuspended(@Path("id") id: String): retrofit2.Response<CreditCardResponseDTO>

    @Deprecated(message = "Deprecated in favor of coroutines usage. Use method unlockCardSuspended instead")
    @POST("v1/cards/{id}/unlock")
    fun unlockCard(@Path("id") id: String): Single<Result<CreditCardResponseDTO?>>

    /**
     * Provisioning exists only in RxJava form; id fills the {id} path segment and the request is
     * sent as the body.
     */
    @POST("v1/cards/{id}/provision/android")
    fun provision(@Path("id") id: String, @Body request: CreditProvisionRequest): Single<Result<CreditProvisionResponseDTO?>>

    @POST("v1/cards/activate")
    suspend fun activateCardSuspended(@Body request: CreditActiveCardRequest): retrofit2.Response<CreditCardResponseDTO>

    @Deprecated(message = "Deprecated in favor of coroutines usage. Use method activateCardSuspended instead")
    @POST("v1/cards/activate")
    fun activateCard(@Body request: CreditActiveCardRequest): Single<Result<CreditCardResponseDTO?>>
}
