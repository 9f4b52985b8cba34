/*
 * Retrofit endpoint that exchanges a JWT, sent as the JSON body, for an access token.
 */
package me.greenlight.platform.core.data.extole

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ExtoleApi {

  @POST("api/v5/token")
  fun getToken(@Body extoleTokenRequest: ExtoleTokenRequest): Single<ExtoleTokenResponse>


}
