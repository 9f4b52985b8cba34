package me.greenlight.platform.core.data.user.actions

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every GET here hits user-actions; the methods differ only in query keys and in the type the
 * response list is parsed into. A null statuses or userId leaves that parameter out, and each list
 * element becomes its own repeated statuses= or userIds= parameter.
 */
interface UserActionsFeaturesApi {

    /**
     * Returns list of all user actions of user.
     */
    @GET("user-actions")
    fun getUserActions(
        @Query("userId") userId: Int,
        @Query("types") types: String
    ): Single<Result<List<UserActionResponse>>>

    /**
     * Returns list of all user actions of user for user action feature onboarding.
     */
    @GET("user-actions")
    fun getOnboardingUserActions(
        @Query("userId") userId: Int,
        @Query("types") types: String,
        @Query("statuses") statuses: List<String>? = null
    ): Single<Result<List<OnboardingUserActionResponse>>>

    /**
     * Returns list of all user actions of user for user action feature profile dashboard.
     */
    @GET("user-actions")
    fun getProfileUserActions(
        @Query("userId") userId: Int?,
        @Query("types") types: String,
        @Query("statuses") statuses: List<String>? = null
    ): Single<Result<List<ProfileUserActionResponse>>>

    /**
     * Returns list of all user actions of the given users for user action feature profile dashboard.
     */
    @GET("user-actions")
    fun getProfileUserActions(
        @Query("userIds") userIds: List<Int>,
        @Query("types") types: String,
        @Query("statuses") statuses: List<String>? = null
    ): Single<Result<List<ProfileUserActionResponse>>>

    /**
     * Returns list of all user actions of user for user action feature flyup.
     */
    @GET("user-actions")
    fun getFlyUpUserActions(
        @Query("userId") userId: Int,
        @Query("types") types: String,
        @Query("statuses") statuses: List<String>? = null
    ): Single<Result<List<FlyUpUserActionResponse>>>

    /**
     * resourceId fills the path segment; the optional body carries the new status and
     * shouldAnimate flag. Retrofit refuses a null body, so without one callers use dismissUserAction.
     */
    @PUT("user-action/{resourceId}")
    fun updateUserAction(
        @Path("resourceId") resourceId: String,
        @Body userActionRequest: UserActionRequest? = null
    ): Single<Result<List<UserActionResponse>>>

    /**
     * The same PUT with no body; only the resourceId path segment identifies which action to dismiss.
     */
    @PUT("user-action/{resourceId}")
    fun dismissUserAction(@Path("resourceId") resourceId: String): Single<Result<List<UserActionResponse>>>
}
