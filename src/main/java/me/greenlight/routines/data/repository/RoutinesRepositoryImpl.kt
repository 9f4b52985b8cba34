/*
 * Implements the routines repository by sending each call straight to the Retrofit API, with no
 * caching, mapping or error handling of its own.
 */
package me.greenlight.routines.data.repository

import javax.inject.Inject
import me.greenlight.routines.data.model.CalculateGoalRequestData
import me.greenlight.routines.data.model.CalculateGoalResponseData
import me.greenlight.routines.data.model.SaveRoutineRequestData
import me.greenlight.routines.data.remote.RoutinesApi

internal class RoutinesRepositoryImpl @Inject constructor(private val api: RoutinesApi): RoutinesRepository {
    /**
     * Any HTTP or network exception thrown by the API is not caught here, so it reaches the
     * caller's coroutine unchanged.
     */
    override suspend fun calculateGoal(requestData: CalculateGoalRequestData): CalculateGoalResponseData {
        return api.calculateGoal(requestData)
    }

    override suspend fun saveRoutine(requestData: SaveRoutineRequestData) {
        return api.saveRoutine(requestData)
    }
}
