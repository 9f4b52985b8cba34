/*
 * Implements ReuseChoreRepository by passing each call straight to ReuseChoresApi. It returns the
 * response unchanged and lets any exception propagate to the caller.
 */
package me.greenlight.earn.v2.reusechores.data

import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreResponse

class ReuseChoreRepositoryImpl(
    private val choresHubApi: ReuseChoresApi
) : ReuseChoreRepository {

    override suspend fun getRecentChores(): ReuseChoreResponse {
        return choresHubApi.getRecentChores()
    }

    override suspend fun getAllRecentChores(): ReuseChoreResponse {
        return choresHubApi.getAllRecentChores()
    }
}
