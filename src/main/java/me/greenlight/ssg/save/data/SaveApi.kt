/*
 * Declares the Retrofit endpoints for the savings feature. They cover the dashboard, the add and
 * edit goal form templates, creating, reading, updating and deleting a goal, and the parent-paid
 * interest form and its save. Each method is a suspend call whose response body is converted into
 * the DTO type it returns. Most of them identify the child through the child_id query parameter.
 */
package me.greenlight.ssg.save.data

import me.greenlight.ssg.save.dashboard.SaveDashboardDTO
import me.greenlight.ssg.save.goal.add.AddGoalDTO
import me.greenlight.ssg.save.goal.details.GoalDetailsDTO
import me.greenlight.ssg.save.goal.edit.EditGoalDTO
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that start with a slash replace any path in the base URL. The two ppi paths have no
 * leading slash, so they are resolved relative to the base URL's path.
 */
interface SaveApi {
    /**
     * first_time_load is sent as true or false on every call. A null childId makes Retrofit leave
     * child_id out of the query.
     */
    @GET("/v1/save-bff/dashboard-info")
    suspend fun getDashboardInfo(@Query("child_id") childId: String?, @Query("first_time_load") firstTimeLoad: Boolean): SaveDashboardDTO.Response

    /**
     * Get add goal template
     * GET /v1/save-bff/savings/add-form-template?child_id=<id>
     */
    @GET("/v1/save-bff/savings/add-form-template")
    suspend fun getAddGoalTemplate(@Query("child_id") childId: String?): AddGoalDTO.Response

    /**
     * Create a goal
     * POST /v1/save-bff/savings/accounts
     */
    @POST("/v1/save-bff/savings/accounts")
    suspend fun createSavingGoal(@Body request: AddGoalDTO.CreateGoal.Request): AddGoalDTO.CreateGoal.Response

    /**
     * Retrofit rejects a null goalId for a path parameter with an IllegalArgumentException, so the
     * String? type does not make the id optional. The same holds for updateGoal and deleteGoal.
     */
    @GET("/v1/save-bff/savings/accounts/{goal_id}")
    suspend fun getGoalDetails(
        @Path("goal_id") goalId: String?,
        @Query("child_id") childId: String?
    ): GoalDetailsDTO.Details

    /**
     * Get edit goal template
     * GET /v1/save-bff/savings/edit-form-template/{goal_id}?child_id=<child_id>
     */
    @GET("/v1/save-bff/savings/edit-form-template/{goal_id}")
    suspend fun getEditGoalTemplate(
        @Path("goal_id") goalId: String?,
        @Query("child_id") childId: String?
    ): EditGoalDTO.Response

    /**
     * Update goal
     * PUT /v1/save-bff/savings/accounts/{goal_id}
     */
    @PUT("/v1/save-bff/savings/accounts/{goal_id}")
    suspend fun updateGoal(
        @Path("goal_id") goalId: String?,
        @Body request: EditGoalDTO.UpdateGoalRequest
    ): SavingsGoalDTO.Response

    /**
     * Delete goal
     * DELETE /v1/save-bff/savings/accounts/{goal_id}
     */
    @DELETE("/v1/save-bff/savings/accounts/{goal_id}")
    suspend fun deleteGoal(
        @Path("goal_id") goalId: String?
    ): SavingsGoalDTO.Response

    /**
     * GET v1/save-bff/ppi/add-ppi-form-template
     */
    @GET("v1/save-bff/ppi/add-ppi-form-template")
    suspend fun getParentPaidInterestForm(@Query("child_id") childId: String?): ParentPaidInterestDTO.Response

    /**
     * POST v1/save-bff/ppi
     */
    @POST("v1/save-bff/ppi")
    suspend fun saveInterestRate(@Body request: SaveInterestRateDTO.Request): SaveInterestRateDTO.Response
}
