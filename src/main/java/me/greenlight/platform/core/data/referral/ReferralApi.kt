/*
 * Declares the Retrofit calls behind the referral features. The calls that return RxJava Singles
 * wrap the reply in Result, so network failures arrive as Result values rather than stream errors.
 * The suspend calls return the parsed body directly and throw on failure instead. Each call stands
 * alone, with no shared state or required order.
 */
package me.greenlight.platform.core.data.referral

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralApi {
  @GET("referral-experience")
  fun getReferralExperience(): Single<Result<ReferralExperienceResponse>>

  @GET("referral-experience/promote")
  suspend fun getPromoteReferralExperience(): PromoteReferralExperienceResponse

  @GET("referral-experience/settings")
  suspend fun getReferralSettings(): ReferralSettingsResponse

  @GET("referral-experience/dashboard")
  suspend fun getReferralDashboardExperience(): ReferralDashboardResponse

  @GET("referrals/history")
  fun getReferralsHistory(): Single<Result<ReferralsHistoryResponse>>

  /**
   * campaignId is inserted into the path, and Retrofit URL-encodes it by default.
   */
  @GET("campaign/shareable-link/{campaignId}")
  fun getShareableLink(
    @Path("campaignId") campaignId: String,
  ): Single<Result<CampaignShareableLinkResponse>>

  @POST("referrals/reminder")
  fun sendRewardReminder(
    @Body request: ReferralReminderRequest
  ): Single<Result<Any>>

  /**
   * Sends the contacts as a JSON array and gets back a list of contacts, each with its
   * eligibility.
   */
  @POST("referrals/contacts")
  fun matchContacts(
    @Body request: List<ReferralContact>
  ): Single<Result<List<ContactMatchingResponse>>>

  /**
   * The parameter order differs from the path order, but Retrofit matches path parameters by name.
   * For example, getRewardFlyup("x", "42") requests referral-experience/flyup/cash/x/42.
   */
  @GET("referral-experience/flyup/{rewardType}/{flyupType}/{rewardId}")
  suspend fun getRewardFlyup(
    @Path("flyupType") subtype: String,
    @Path("rewardId") rewardId: String,
    @Path("rewardType") rewardType: String = "cash"
  ): RewardFlyupResponse

  @POST("referrals/reward/approval")
  fun completeReward(
    @Body request: ReferralRewardApprovalRequest
  ): Single<Result<Any>>

  @GET("referral-experience/reward-acceptance/{rewardId}")
  suspend fun getRewardAcceptance(
    @Path("rewardId") rewardId: String
  ): RewardAcceptanceResponse
}
