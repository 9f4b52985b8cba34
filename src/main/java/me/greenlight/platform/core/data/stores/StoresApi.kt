/*
 * Retrofit calls that search stores by a terms string and look up the category for one store name,
 * each returning a Single of Result.
 */
package me.greenlight.platform.core.data.stores

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface StoresApi {

    @GET("stores")
    fun stores(@Query("terms") terms: String): Single<Result<StoresResponse>>

    @GET("store-category")
    fun storeCategory(@Query("store_name") storeName: String): Single<Result<StoreCategoryResponse>>
}
