/*
 * Declares two Retrofit GET endpoints, cash-back and gsr, that both return the
 * BoostDTO.DetailsResponse shape for a child given by the child_id query.
 */
package me.greenlight.ssg.save.data

import me.greenlight.ssg.save.boosts.BoostDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface SaveBoostApi {

    @GET("/v1/save-bff/cash-back")
    suspend fun getCashbackDetails(@Query("child_id") childId: String?): BoostDTO.DetailsResponse

    @GET("/v1/save-bff/gsr")
    suspend fun getSavingRewardsDetails(@Query("child_id") childId: String?): BoostDTO.DetailsResponse
}
