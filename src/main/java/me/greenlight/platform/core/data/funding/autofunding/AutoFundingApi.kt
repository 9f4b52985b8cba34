/*
 * Retrofit interface for a wallet's auto-funding, auto-pay and allowance auto-funding endpoints
 * under the wallet/ path. The GET calls pick the wallet with a walletId query parameter, while the
 * create and update calls send this package's request classes as the body. Every call returns an
 * RxJava Single of a Retrofit Result, so an HTTP or network failure arrives as a value to inspect
 * rather than as a stream error.
 */
package me.greenlight.platform.core.data.funding.autofunding

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AutoFundingApi {
  @GET("wallet/auto-funding")
  fun getAutoFundingPreferences(@Query("walletId") walletId: Int): Single<Result<AutoFundingResponse>>

  @PUT("wallet/auto-funding")
  fun createAutoFundingPreferences(@Body createAutoFundingRequest: CreateAutoFundingRequest):
      Single<Result<AutoFundingResponse>>

  @PATCH("wallet/auto-funding")
  fun updateAutoFundingPreferences(@Body updateAutoFundingRequest: UpdateAutoFundingRequest):
      Single<Result<AutoFundingResponse>>

  @POST("wallet/auto-pay")
  fun createAutoPay(@Body createAutoPayRequest: CreateAutoPayRequest):
      Single<Result<AutoPayResponse>>

  @PATCH("wallet/auto-pay")
  fun updateAutoPay(@Body updateAutoPayRequest: UpdateAutoPayRequest):
      Single<Result<AutoPayResponse>>

  /**
   * Unlike the other reads, auto-pay comes back as a list for the one wallet.
   */
  @GET("wallet/auto-pay")
  fun getAutoPay(@Query("walletId") walletId: Int):
      Single<Result<List<AutoPayResponse>>>

  @GET("wallet/allowance-autofunding")
  fun getAllowanceAutoFundingSettings(@Query("walletId") walletId: Int):
      Single<Result<AllowanceAutoFundingResponse>>

  @PATCH("wallet/allowance-autofunding")
  fun updateAllowanceAutoFundingSettings(
    @Body allowanceAutoFundingRequest: AllowanceAutoFundingRequest
  ):
      Single<Result<AllowanceAutoFundingResponse>>
}
