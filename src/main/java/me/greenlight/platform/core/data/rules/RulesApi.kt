/*
 * Declares the Retrofit HTTP endpoints for card allowances, spending rules, auto-funding, funding
 * requests, savings and rule comments, with card and rule ids written into the URL paths. Retrofit
 * builds the implementation from these annotations, and each call returns a cold Single that runs
 * the request when subscribed. Most methods wrap the reply in Result, so HTTP error codes and
 * network failures arrive as a successful emission that the caller must inspect rather than as
 * onError. Many write endpoints are form-encoded, and Retrofit leaves a null @Field out of the
 * body, so nullable parameters work as optional settings. Several names are overloaded on one path
 * and differ only in HTTP verb and parameters.
 */
package me.greenlight.platform.core.data.rules

import io.reactivex.Single
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RulesApi {

    @GET("rule/categories")
    fun getRuleCategories(): Single<Result<RuleCategoriesResponse>>

    /**
     * Reads a card's allowance; ruleAllowances calls the same URL and only decodes the reply into
     * AllowancesResponse instead.
     */
    @GET("card/{card_id}/allowance")
    fun getAllowance(@Path("card_id") cardId: Int): Single<Result<AllowanceResponse>>

    @GET("card/{card_id}/allowance")
    @Deprecated("Use getAllowance")
    fun ruleAllowances(@Path("card_id") cardId: Int): Single<Result<AllowancesResponse>>

    @DELETE("card/{card_id}/allowance")
    fun deleteAllowance(@Path("card_id") cardId: Int): Single<Result<AllowancesResponse>>

    /**
     * PUT overload of updateAllowance; Kotlin chooses it over the POST overload by the body type,
     * and the converter serializes AllowancePayoutUpdateRequest as the request body.
     */
    @PUT("card/{card_id}/allowance")
    fun updateAllowance(
        @Path("card_id") cardId: Int,
        @Body payoutTypeUpdateRequest: AllowancePayoutUpdateRequest,
    ): Single<Result<AllowanceResponse>>

    /**
     * POST overload with a full AllowanceUpdateRequest body; createAllowances posts to this same
     * path with another body type and reply model.
     */
    @POST("card/{card_id}/allowance")
    fun updateAllowance(
        @Path("card_id") cardId: Int,
        @Body allowanceUpdateRequest: AllowanceUpdateRequest,
    ): Single<Result<AllowanceResponse>>

    /**
     * Resume, schedule-resume and pause are body-less POSTs whose only input is the card id in the
     * path, and all three decode into PauseResumeAllowanceResponse.
     */
    @POST("card/{card_id}/allowance/resume")
    fun resumeAllowance(@Path("card_id") cardId: Int): Single<Result<PauseResumeAllowanceResponse>>

    @POST("card/{card_id}/allowance/resume-schedule")
    fun resumeScheduledAllowance(@Path("card_id") cardId: Int): Single<Result<PauseResumeAllowanceResponse>>

    @POST("card/{card_id}/allowance/pause")
    fun pauseAllowance(@Path("card_id") cardId: Int): Single<Result<PauseResumeAllowanceResponse>>

    /**
     * POST and GET share this comment-image path and differ only in verb and reply type; bucketUid
     * is URL-encoded into the path by Retrofit.
     */
    @POST("card/{card_id}/comment-image/{bucket_uid}")
    fun createCardCommentImageUrl(
        @Path("card_id") cardId: Int,
        @Path("bucket_uid") bucketUid: String,
    ): Single<Result<CardCommentImageCreateResponse>>

    @GET("card/{card_id}/comment-image/{bucket_uid}")
    fun cardCommentImageUrl(
        @Path("card_id") cardId: Int,
        @Path("bucket_uid") bucketUid: String,
    ): Single<Result<CardCommentImageResponse>>

    /**
     * GET overload of ruleAutoFunding; the PUT overload further down shares the name and path but
     * adds form fields.
     */
    @GET("rule/{rule_id}/auto-funding")
    fun ruleAutoFunding(
        @Path("rule_id") ruleId: Int,
    ): Single<Result<RuleAutoFundingResponse>>

    @DELETE("rule/{rule_id}/auto-funding")
    fun removeRuleAutoFunding(
        @Path("rule_id") ruleId: Int,
    ): Single<Result<RuleAutoFundingDeleteResponse>>

    @GET("rule/{rule_id}/auto-funding/feed")
    fun ruleAutoFundingFeed(
        @Path("rule_id") ruleId: Int,
    ): Single<Result<RuleAutoFundingFeedResponse>>

    /**
     * Card-level counterpart of ruleAutoFundingFeed that reuses RuleAutoFundingFeedResponse for
     * its reply.
     */
    @GET("card/{card_id}/auto-funding/feed")
    fun cardAutoFundingFeed(
        @Path("card_id") cardId: Int
    ): Single<Result<RuleAutoFundingFeedResponse>>

    /**
     * amount, frequency and type are always sent. day has no default, so callers must pass it, and
     * a null day is left out of the form. BigDecimal is written as its string form, so an amount
     * of 25.50 goes out as amount=25.50.
     */
    @PUT("rule/{rule_id}/auto-funding")
    @FormUrlEncoded
    fun ruleAutoFunding(
        @Path("rule_id") ruleId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("frequency") frequency: String,
        @Field("type") type: String,
        @Field("day") day: Int?,
    ): Single<Result<RuleAutoFundingUpdateResponse>>

    /**
     * comment and comment_image_uid are sent when given. The nullable fields after them default to
     * null and are dropped when null, so only the settings that are given travel with the
     * approval.
     */
    @PUT("rule/{rule_id}/funding-request/{funding_request_id}/approval")
    @FormUrlEncoded
    fun ruleFundingRequestApprove(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String?,
        @Field("comment_image_uid") commentImageUid: String?,
        @Field("return_change_after_spend") returnChangeAfterSpend: Boolean? = null,
        @Field("change_goes_to_savings") changeGoesToSavings: Boolean? = null,
        @Field("amount") amount: BigDecimal? = null,
        @Field("is_restricted") isRestricted: Boolean? = null,
    ): Single<Result<RuleFundingRequestApprovalUpdateResponse>>

    @HTTP(method = "DELETE", path = "rule/{rule_id}/funding-request/{funding_request_id}", hasBody = true)
    @FormUrlEncoded
    fun ruleFundingRequestCancel(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String?,
        @Field("comment_image_uid") commentImageUid: String?,
    ): Single<Result<RuleFundingRequestDeleteResponse>>

    /**
     * Uses the same body-carrying DELETE as the cancel call, aimed at the approval path; comment
     * and image uid have no defaults and are dropped from the form when null.
     */
    @HTTP(method = "DELETE", path = "rule/{rule_id}/funding-request/{funding_request_id}/approval", hasBody = true)
    @FormUrlEncoded
    fun ruleFundingRequestDecline(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String?,
        @Field("comment_image_uid") commentImageUid: String?,
    ): Single<Result<RuleFundingRequestApprovalDeleteResponse>>

    /**
     * Every editable field defaults to null, so a call that passes only amount sends a form
     * containing just amount.
     */
    @PUT("rule/{rule_id}/funding-request/{funding_request_id}")
    @FormUrlEncoded
    fun ruleEditFundingRequest(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null,
        @Field("amount") amount: BigDecimal? = null,
    ): Single<Result<RuleFundingRequestUpdateResponse>>

    @PUT("rule/{rule_id}/payatpump")
    @FormUrlEncoded
    fun rulePayAtPump(
        @Path("rule_id") ruleId: Int,
        @Field("is_pay_at_pump_only") isPayAtPumpOnly: Boolean,
    ): Single<Result<RulePayAtPumpUpdateResponse>>

    /**
     * All target settings are optional; only non-null values reach the form, so unset fields are
     * absent from the request rather than sent as empty values.
     */
    @PUT("rule/{rule_id}/target")
    @FormUrlEncoded
    fun ruleTarget(
        @Path("rule_id") ruleId: Int,
        @Field("what") what: String? = null,
        @Field("target_balance") targetBalance: BigDecimal? = null,
        @Field("image_bucket") imageBucket: String? = null,
        @Field("image_count") imageCount: Int? = null,
        @Field("is_public") isPublic: Boolean? = null,
    ): Single<Result<RuleTargetUpdateResponse>>

    /**
     * return_change_after_spend is always sent, and change_goes_to_savings only when a value is
     * given.
     */
    @PUT("rule/{rule_id}/settings")
    @FormUrlEncoded
    fun ruleSettings(
        @Path("rule_id") ruleId: Int,
        @Field("return_change_after_spend") returnChangeAfterSpend: Boolean,
        @Field("change_goes_to_savings") changeGoesToSavings: Boolean? = null,
    ): Single<Result<RuleSettingsUpdateResponse>>

    /**
     * lastXDays is required and becomes the last_x_days query parameter, e.g. 30 gives
     * ?last_x_days=30.
     */
    @GET("card/{card_id}/savings-history")
    fun cardSavingsHistory(
        @Path("card_id") cardId: Int,
        @Query("last_x_days") lastXDays: Int
    ): Single<Result<CardSavingsHistoryResponse>>

    /**
     * Both BigDecimal values are required and rendered as query text, e.g.
     * interest_rate=0.05&balance=100.00.
     */
    @GET("savings/calculation")
    fun savingsCalculation(
        @Query("interest_rate") interestRate: BigDecimal,
        @Query("balance") balance: BigDecimal,
    ): Single<Result<SavingsCalculationResponse>>

    /**
     * Returns Response<ResponseBody> instead of Result, so the raw unparsed body reaches the
     * caller. A non-2xx reply still emits, but a network failure arrives as onError.
     * getSpendOveragesInfo behaves the same way.
     */
    @GET("savings/about-greenlight-interest-reward")
    fun getGreenlightInterestRewardInfoWebview(): Single<Response<ResponseBody>>

    @GET("rule/about-spend-overages")
    fun getSpendOveragesInfo(): Single<Response<ResponseBody>>

    /**
     * interestRate has no default; passing null sends the PUT with no form fields at all.
     */
    @PUT("spending-rule/{rule_id}/savings")
    @FormUrlEncoded
    fun spendingRuleSavings(
        @Path("rule_id") ruleId: Int,
        @Field("interest_rate") interestRate: BigDecimal?,
    ): Single<Result<SpendingRuleSavingsUpdateResponse>>

    @GET("card/{card_id}/rules-summary")
    fun cardRulesSummary(
        @Path("card_id") cardId: Int,
    ): Single<Result<CardRulesSummaryResponse>>

    /**
     * Each flag is an optional query parameter and null flags are omitted, so cardRules(5)
     * requests card/5/rules with no query string; enableNewTypes is sent as enable_2_0.
     */
    @GET("card/{card_id}/rules")
    fun cardRules(
        @Path("card_id") cardId: Int,
        @Query("use_full_models") useFullModels: Boolean? = null,
        @Query("enable_savings") enableSavings: Boolean? = null,
        @Query("enable_2_0") enableNewTypes: Boolean? = null,
    ): Single<Result<CardRulesResponse>>

    @GET("card/{card_id}/rules/default")
    fun cardRulesDefault(
        @Path("card_id") cardId: Int,
    ): Single<Result<CardRulesDefaultResponse>>

    /**
     * GET overload of cardRule; the POST overload below shares the name and posts form fields to
     * card/{card_id}/rule.
     */
    @GET("card/{card_id}/rule/{rule_id}")
    fun cardRule(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
    ): Single<Result<CardRuleResponse>>

    @DELETE("card/{card_id}/rule/{rule_id}")
    fun deleteCardRule(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
    ): Single<Result<CardRuleDeleteResponse>>

    @GET("card/{card_id}/rule/{rule_id}/history")
    fun cardRuleHistory(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
    ): Single<Result<CardRuleHistoryResponse>>

    /**
     * type and amount are required, and every other field is omitted when null. Nothing here
     * checks which optional fields a given type needs.
     */
    @POST("card/{card_id}/rule")
    @FormUrlEncoded
    fun cardRule(
        @Path("card_id") cardId: Int,
        @Field("type") type: String,
        @Field("amount") amount: BigDecimal,
        @Field("store_name") storeName: String? = null,
        @Field("category") category: String? = null,
        @Field("google_places_category") googlePlacesCategory: String? = null,
        @Field("return_change_after_spend") returnChangeAfterSpend: Boolean? = null,
        @Field("change_goes_to_savings") changeGoesToSavings: Boolean? = null,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null,
        @Field("image_bucket") imageBucket: String? = null,
        @Field("image_count") imageCount: Int? = null,
        @Field("what") what: String? = null,
        @Field("target_balance") targetBalance: BigDecimal? = null,
        @Field("is_restricted") isRestricted: Boolean? = null,
    ): Single<Result<CardRuleCreateResponse>>

    /**
     * months has no default, so every caller passes it explicitly; a null value drops the months
     * query parameter.
     */
    @GET("card/{card_id}/rule/{rule_id}/feed")
    fun cardRuleFeed(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Query("months") months: Int?,
    ): Single<Result<CardRuleFeedResponse>>

    @GET("card/{card_id}/funding_request/{funding_request_id}/comments")
    fun cardFundingRequestComments(
        @Path("card_id") cardId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
    ): Single<Result<CardFundingRequestCommentsResponse>>

    /**
     * GET and POST overloads of cardSavings share this path; the POST sends only the goal fields
     * that are non-null.
     */
    @GET("card/{card_id}/savings")
    fun cardSavings(
        @Path("card_id") cardId: Int,
    ): Single<Result<CardSavingsResponse>>

    @POST("card/{card_id}/savings")
    @FormUrlEncoded
    fun cardSavings(
        @Path("card_id") cardId: Int,
        @Field("image_bucket") imageBucket: String? = null,
        @Field("image_count") imageCount: Int? = null,
        @Field("what") what: String? = null,
        @Field("target_balance") targetBalance: BigDecimal? = null,
        @Field("is_public") isPublic: Boolean? = null,
    ): Single<Result<CardSavingsCreateResponse>>

    /**
     * amount is required; the savings flags, comment and image uid are optional and dropped when
     * null.
     */
    @POST("card/{card_id}/rule/{rule_id}/funding-request")
    @FormUrlEncoded
    fun cardRuleFundingRequest(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("return_change_after_spend") returnChangeAfterSpend: Boolean? = null,
        @Field("change_goes_to_savings") changeGoesToSavings: Boolean? = null,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null,
    ): Single<Result<CardRuleFundingRequestCreateResponse>>

    /**
     * amount is optional; when it is null the POST goes out with an empty form body.
     */
    @POST("card/{card_id}/rule/{rule_id}/return-funds")
    @FormUrlEncoded
    fun cardRuleReturnFunds(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Field("amount") amount: BigDecimal? = null,
    ): Single<Result<CardRuleReturnFundsCreateResponse>>

    /**
     * rule_id and to_rule_id are both path segments on the same card, and amount is always sent,
     * with comment fields only when given.
     */
    @POST("card/{card_id}/rule/{rule_id}/transfer-funds-to/{to_rule_id}")
    @FormUrlEncoded
    fun cardRuleTransferFundsTo(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Path("to_rule_id") toRuleId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null,
    ): Single<Result<CardRuleTransferFundsToCreateResponse>>

    @GET("card/{card_id}/rule/{rule_id}/comments")
    fun cardRuleComments(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
    ): Single<Result<CardRuleCommentsResponse>>

    /**
     * All three fields are optional. This endpoint names its image field image_uid, not
     * comment_image_uid as the other comment-bearing calls do.
     */
    @POST("card/{card_id}/rule/{rule_id}/comment")
    @FormUrlEncoded
    fun cardRuleComment(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Field("funding_request_id") fundingRequestId: Int? = null,
        @Field("comment") comment: String? = null,
        @Field("image_uid") imageUid: String? = null,
    ): Single<Result<CardRuleCommentCreateResponse>>

    /**
     * rule_bucket and image_number are both required query parameters.
     */
    @GET("card/{card_id}/rule/image-upload-url")
    fun cardRuleImageUploadUrl(
        @Path("card_id") cardId: Int,
        @Query("rule_bucket") ruleBucket: String,
        @Query("image_number") imageNumber: Int,
    ): Single<Result<CardRuleImageUploadUrlResponse>>

    /**
     * Posts to the same path as the POST updateAllowance, but serializes AllowanceApiDao as the
     * body and decodes the reply as AllowancesResponse.
     */
    @Deprecated("Use updateAllowance")
    @POST("card/{card_id}/allowance")
    fun createAllowances(
        @Path("card_id") cardId: Int,
        @Body allowanceRequest: AllowanceApiDao,
    ): Single<Result<AllowancesResponse>>

    /**
     * isRestricted defaults to false, so leaving it out sends is_restricted=false, while passing
     * null explicitly drops the field. The path keeps its trailing slash, and the reply decodes
     * straight into SpendingRule rather than a wrapper response.
     */
    @PATCH("card/{card_id}/rule/{rule_id}/is-restricted/")
    @FormUrlEncoded
    fun restrictSpendingRule(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Field("is_restricted") isRestricted: Boolean? = false,
    ): Single<Result<SpendingRule>>
}
