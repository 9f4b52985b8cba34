/*
 * Declares the two HTTP calls for routines, which Retrofit turns into a working client. Each body
 * is serialized and each response parsed by the converters that NetworkModule registers.
 */
package me.greenlight.routines.data.remote

import me.greenlight.routines.data.model.CalculateGoalRequestData
import me.greenlight.routines.data.model.CalculateGoalResponseData
import me.greenlight.routines.data.model.SaveRoutineRequestData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface RoutinesApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL set in DataModule
     * rather than replacing that URL's path.
     */
    @PUT("v1/bff/wallet/routines/calculate-goal")
    suspend fun calculateGoal(@Body body: CalculateGoalRequestData): CalculateGoalResponseData

    /**
     * With no return type, the response body is thrown away and the call simply finishes once a
     * successful response arrives.
     */
    @POST("v1/bff/wallet/routines")
    suspend fun saveRoutine(@Body body: SaveRoutineRequestData)
}
