/*
 * Retrofit GET of the vendor status list; Result carries network errors as data rather than
 * failing the Single.
 */
package me.greenlight.platform.core.data.vendor.status

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface VendorsStatusApi {
    @GET("vendors/status")
    fun getVendorsStatus(): Single<Result<List<VendorStatus>>>
}
