/*
 * Retrofit endpoints for chore suggestions: one path fetches suggestions, the other the same path
 * with /all appended.
 */
package me.greenlight.earn.v2.reusechores.data

import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreResponse

import retrofit2.http.GET

interface ReuseChoresApi {
    @GET("/v1/chores-bff/chores/suggestions")
    suspend fun getRecentChores(): ReuseChoreResponse

    @GET("/v1/chores-bff/chores/suggestions/all")
    suspend fun getAllRecentChores(): ReuseChoreResponse
}
