/*
 * Retrofit endpoint that fetches dashboard info for one child; the first-time-load query flag
 * defaults to false.
 */
package me.greenlight.ssg.give.data

import me.greenlight.ssg.give.dashboard.GiveDashboardDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface GiveApi {
    @GET("/v1/give-bff/dashboard-info")
    suspend fun getDashboardInfo(
        @Query("child_id") childId: String,
        @Query("first_time_load") firstTimeLoad: Boolean = false
    ): GiveDashboardDTO.Response
}
