/*
 * Retrofit interface for social profile endpoints, returning RxJava 2 types. Reads come back as
 * Single of Result, so HTTP and network failures arrive as values to inspect rather than as stream
 * errors. Writes return Completable and carry no response body. Enabling a profile and changing a
 * savings goal's visibility both use PATCH.
 */
package me.greenlight.platform.core.data.social

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {

  @GET("social/profiles")
  fun getSocialProfile(
    @Query("owner_id") userId: String
  ): Single<Result<ProfilesListResponse>>

  /**
   * The body is a list of patch operations, usually built from SocialProfileRequest, which by
   * default replaces "/enabled".
   */
  @PATCH("social/profiles/{id}")
  fun setPayLinkState(
    @Path(value = "id") userId: String,
    @Body request: ArrayList<SocialProfileRequest>
  ): Completable

  @POST("social/profiles")
  fun createSocialProfile(
    @Body request: CreateSocialProfileRequest
  ): Single<Result<ProfilesListResponse.SocialProfileResponse>>

  @GET("social/bff/profile-settings/v1")
  fun getSocialProfileSettings(
      @Query("owner_id") userId: String
  ): Single<Result<SocialProfileSettingsResponse>>

  /**
   * Both ids fill the URL path, and the body carries only the new is_public flag.
   */
  @PATCH("social/profiles/{profileId}/money_accounts/{savingsGoalId}")
  fun updateSavingsGoal(
      @Path(value = "profileId") profileId: String,
      @Path(value = "savingsGoalId") savingsGoalId: String,
      @Body requestBody: UpdateSavingsGoalRequest,
  ): Completable
}
