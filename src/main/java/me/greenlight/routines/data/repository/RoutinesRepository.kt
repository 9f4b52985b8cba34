/*
 * Defines the data contract for routines that callers depend on, so they never touch the HTTP API
 * directly.
 */
package me.greenlight.routines.data.repository

import me.greenlight.routines.data.model.CalculateGoalRequestData
import me.greenlight.routines.data.model.CalculateGoalResponseData
import me.greenlight.routines.data.model.SaveRoutineRequestData

interface RoutinesRepository {
    /**
     * Returns the goal the server computes from the request.
     */
    suspend fun calculateGoal(requestData: CalculateGoalRequestData): CalculateGoalResponseData
    suspend fun saveRoutine(requestData: SaveRoutineRequestData)
}
