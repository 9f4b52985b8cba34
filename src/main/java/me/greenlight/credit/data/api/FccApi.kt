/*
 * A single Retrofit endpoint that fetches the FCC copy DTO.
 */
package me.greenlight.credit.data.api

import me.greenlight.credit.data.models.FccCopyDTO
import retrofit2.Response
import retrofit2.http.GET

interface FccApi {
    @GET("v1/bff/fcc-copy")
    suspend fun fccCopy(): Response<FccCopyDTO>
}
