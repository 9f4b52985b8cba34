/*
 * Retrofit declarations for store lookups, one searching by free-text terms and one fetching a
 * category by store name, each answering with a Single of a Result wrapper.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.StoreCategoryResponse
import me.greenlight.api.next.data.api.v1.response.StoresResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface StoresApi {

    @GET("stores")
    fun stores(
      @Query("terms") terms: String
    ): Single<Result<StoresResponse>>

    @GET("store-category")
    fun storeCategory(
        @Query("store_name") storeName: String
    ): Single<Result<StoreCategoryResponse>>

}
