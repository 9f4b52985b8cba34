/*
 * Single token endpoint. Because its reply is not wrapped in Result, HTTP and network failures
 * surface as Single errors.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.extole.ExtoleTokenRequest
import me.greenlight.api.next.data.api.v2.reponse.extole.ExtoleTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ExtoleApi {

    @POST("api/v5/token")
    fun getToken(@Body extoleTokenRequest: ExtoleTokenRequest): Single<ExtoleTokenResponse>

}
