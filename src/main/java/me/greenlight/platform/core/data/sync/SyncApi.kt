/*
 * Declares a Retrofit call that POSTs a SyncRequest to the sync path and emits the raw, unparsed
 * response body once.
 */
package me.greenlight.platform.core.data.sync

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SyncApi {
    @POST("sync")
    fun sync(@Body request: SyncRequest): Single<ResponseBody>
}
