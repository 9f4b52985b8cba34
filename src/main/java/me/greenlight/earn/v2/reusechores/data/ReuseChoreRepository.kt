/*
 * Suspending contract with two calls for recent chores, each returning a ReuseChoreResponse.
 */
package me.greenlight.earn.v2.reusechores.data

import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreResponse

interface ReuseChoreRepository {
    suspend fun getRecentChores(): ReuseChoreResponse
    suspend fun getAllRecentChores(): ReuseChoreResponse
}
