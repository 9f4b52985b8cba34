/*
 * Declares the Retrofit GET endpoints that fetch an ExperienceResponse wrapped in a Response. One
 * endpoint fetches by experience key under a fixed path. The other fetches from a caller-supplied
 * URL. Both send optional supported types and extra query parameters.
 */
package me.greenlight.sdui.data.source.remote

import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SDUiApi {

    /**
     * Retrofit leaves a null supportedTypes out of the query string.
     */
    @GET("$EXPERIENCE_FETCH_URL/{experienceKey}")
    suspend fun experience(
        @Path("experienceKey") experienceKey: String,
        @Query("supportedTypes") supportedTypes: String?,
        @QueryMap additionalParameters: Map<String, String> = emptyMap(),
    ): Response<ExperienceResponse>

    @GET
    suspend fun fromUrl(
        @Url url: String,
        @Query("supportedTypes") supportedTypes: String?,
        @QueryMap additionalParameters: Map<String, String> = emptyMap(),
    ): Response<ExperienceResponse>

    companion object {
        const val EXPERIENCE_FETCH_URL = "/sdui-experience-manager/experience"
    }
}
