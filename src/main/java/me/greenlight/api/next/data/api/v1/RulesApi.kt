/*
 * Declares a Retrofit service for card spending rules, their funding requests and comments,
 * auto-funding schedules, savings and allowances. Retrofit turns each annotated method into an
 * HTTP call on a path relative to the base URL of the Retrofit instance that creates it. Card and
 * rule ids fill path segments, optional filters go in the query string, and writes go as form
 * fields, except the allowance create, which sends a body. Most calls yield a Single of Result, so
 * HTTP and network failures arrive inside the emitted Result rather than as an error signal. Some
 * names are overloaded, and the parameter list picks the HTTP verb.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.AllowanceAPIDAO
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.CardCommentImageCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardCommentImageResponse
import me.greenlight.api.next.data.api.v1.response.CardFundingRequestCommentsResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCommentCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCommentsResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleDeleteResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleFeedResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleFundingRequestCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleHistoryResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleImageUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleReturnFundsCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleTransferFundsToCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRulesDefaultResponse
import me.greenlight.api.next.data.api.v1.response.CardRulesResponse
import me.greenlight.api.next.data.api.v1.response.CardRulesSummaryResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsHistoryResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.PauseResumeAllowanceResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingFeedResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleCategoriesResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestApprovalDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestApprovalUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RulePayAtPumpUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleSettingsUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleTargetUpdateResponse
import me.greenlight.api.next.data.api.v1.response.SavingsCalculationResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSavingsUpdateResponse
import me.greenlight.api.v1.model.SpendingRule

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
     * Returns the raw body instead of a parsed model, so the caller reads the content itself. With
     * no Result wrapper, a network failure reaches the subscriber through onError, while an HTTP
     * error status comes back as an unsuccessful Response.
     */
    @GET("rule/about-spend-overages")
    fun getSpendOveragesInfo(): Single<Response<ResponseBody>>

    /**
     * Retrofit omits any query parameter whose value is null, so each flag left at its default is
     * not sent and the server's own default applies; only an explicit true or false reaches the
     * URL. The Kotlin name enableNewTypes is sent under the query name enable_2_0.
     */
    @GET("card/{card_id}/rules")
    fun cardRules(
        @Path("card_id") cardId: Int,
        @Query("use_full_models") useFullModels: Boolean? = null,
        @Query("enable_savings") enableSavings: Boolean? = null,
        @Query("enable_2_0") enableNewTypes: Boolean? = null
    ): Single<Result<CardRulesResponse>>

    @GET("card/{card_id}/rules/default")
    fun cardRulesDefault(
        @Path("card_id") cardId: Int
    ): Single<Result<CardRulesDefaultResponse>>

    @GET("card/{card_id}/rules-summary")
    fun cardRulesSummary(
        @Path("card_id") cardId: Int
    ): Single<Result<CardRulesSummaryResponse>>

    /**
     * Shares its name with the form POST below; a call with just the two Int ids selects this GET
     * of a single rule.
     */
    @GET("card/{card_id}/rule/{rule_id}")
    fun cardRule(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int
    ): Single<Result<CardRuleResponse>>

    @GET("card/{card_id}/rule/{rule_id}/history")
    fun cardRuleHistory(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int
    ): Single<Result<CardRuleHistoryResponse>>

    /**
     * months has no default, so callers must pass it; passing null drops it from the query string.
     */
    @GET("card/{card_id}/rule/{rule_id}/feed")
    fun cardRuleFeed(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int,
        @Query("months") months: Int?
    ): Single<Result<CardRuleFeedResponse>>

    /**
     * Both query values are non-null, so each request always carries rule_bucket and image_number.
     */
    @GET("card/{card_id}/rule/image-upload-url")
    fun cardRuleImageUploadUrl(
        @Path("card_id") cardId: Int,
        @Query("rule_bucket") ruleBucket: String,
        @Query("image_number") imageNumber: Int
    ): Single<Result<CardRuleImageUploadUrlResponse>>

    /**
     * Creates a rule as a form-encoded POST. Only type and amount are required. Every other field
     * defaults to null, and Retrofit leaves null fields out of the form, so a call passing just
     * cardId, type and amount sends a two-field form.
     */
    @FormUrlEncoded
    @POST("card/{card_id}/rule")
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

    @DELETE("card/{card_id}/rule/{rule_id}")
    fun deleteCardRule(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int
    ): Single<Result<CardRuleDeleteResponse>>

    /**
     * amount is the only field. When it is left null, the request body is an empty form.
     */
    @FormUrlEncoded
    @POST("card/{card_id}/rule/{rule_id}/return-funds")
    fun cardRuleReturnFunds(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int,
        @Field("amount") amount: BigDecimal? = null
    ): Single<Result<CardRuleReturnFundsCreateResponse>>

    /**
     * Moves money from the rule in rule_id to the rule in to_rule_id, both under the same card
     * path. amount is always sent, while comment and comment_image_uid are sent only when
     * non-null.
     */
    @FormUrlEncoded
    @POST("card/{card_id}/rule/{rule_id}/transfer-funds-to/{to_rule_id}")
    fun cardRuleTransferFundsTo(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int,
        @Path("to_rule_id") toRuleId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null
    ): Single<Result<CardRuleTransferFundsToCreateResponse>>

    /**
     * Takes the same optional change-handling flags and comment fields as rule creation, each
     * omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("card/{card_id}/rule/{rule_id}/funding-request")
    fun cardRuleFundingRequest(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("return_change_after_spend") returnChangeAfterSpend: Boolean? = null,
        @Field("change_goes_to_savings") changeGoesToSavings: Boolean? = null,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null
    ): Single<Result<CardRuleFundingRequestCreateResponse>>

    /**
     * Addressed by card id and funding request id with no rule id, unlike cardRuleComments, which
     * lists comments by rule.
     */
    @GET("card/{card_id}/funding_request/{funding_request_id}/comments")
    fun cardFundingRequestComments(
        @Path("card_id") cardId: Int,
        @Path("funding_request_id") fundingRequestId: Int
    ): Single<Result<CardFundingRequestCommentsResponse>>

    /**
     * All three fields are optional and are dropped when null. Passing fundingRequestId ties the
     * comment to that request, and leaving it null posts against the rule alone.
     */
    @FormUrlEncoded
    @POST("card/{card_id}/rule/{rule_id}/comment")
    fun cardRuleComment(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int,
        @Field("funding_request_id") fundingRequestId: Int? = null,
        @Field("comment") comment: String? = null,
        @Field("image_uid") imageUid: String? = null
    ): Single<Result<CardRuleCommentCreateResponse>>

    @GET("card/{card_id}/rule/{rule_id}/comments")
    fun cardRuleComments(
        @Path("card_id") cardId: Int,
        @Path("rule_id") cardRuleId: Int
    ): Single<Result<CardRuleCommentsResponse>>

    /**
     * Same path as createCardCommentImageUrl; this GET reads what the POST below creates.
     */
    @GET("card/{card_id}/comment-image/{bucket_uid}")
    fun cardCommentImageUrl(
        @Path("card_id") cardId: Int,
        @Path("bucket_uid") bucketUid: String
    ): Single<Result<CardCommentImageResponse>>

    /**
     * A bodyless POST whose only inputs are the card id and bucketUid in the path.
     */
    @POST("card/{card_id}/comment-image/{bucket_uid}")
    fun createCardCommentImageUrl(
        @Path("card_id") cardId: Int,
        @Path("bucket_uid") bucketUid: String
    ): Single<Result<CardCommentImageCreateResponse>>

    /**
     * Rule-level endpoint with no card id in the path. Null fields are omitted, so passing only
     * targetBalance sends a one-field form.
     */
    @FormUrlEncoded
    @PUT("rule/{rule_id}/target")
    fun ruleTarget(
        @Path("rule_id") ruleId: Int,
        @Field("what") what: String? = null,
        @Field("target_balance") targetBalance: BigDecimal? = null,
        @Field("image_bucket") imageBucket: String? = null,
        @Field("image_count") imageCount: Int? = null
    ): Single<Result<RuleTargetUpdateResponse>>

    /**
     * The flag is non-null, so it is always sent.
     */
    @FormUrlEncoded
    @PUT("rule/{rule_id}/payatpump")
    fun rulePayAtPump(
        @Path("rule_id") ruleId: Int,
        @Field("is_pay_at_pump_only") isPayAtPumpOnly: Boolean
    ): Single<Result<RulePayAtPumpUpdateResponse>>

    /**
     * returnChangeAfterSpend is required and always sent; changeGoesToSavings is sent only when
     * given.
     */
    @FormUrlEncoded
    @PUT("rule/{rule_id}/settings")
    fun ruleSettings(
        @Path("rule_id") ruleId: Int,
        @Field("return_change_after_spend") returnChangeAfterSpend: Boolean,
        @Field("change_goes_to_savings") changeGoesToSavings: Boolean? = null
    ): Single<Result<RuleSettingsUpdateResponse>>

    /**
     * Null fields are left out of the form, so only the given values are sent.
     */
    @FormUrlEncoded
    @PUT("rule/{rule_id}/funding-request/{funding_request_id}")
    fun ruleEditFundingRequest(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String? = null,
        @Field("comment_image_uid") commentImageUid: String? = null,
        @Field("amount") amount: BigDecimal? = null,
    ): Single<Result<RuleFundingRequestUpdateResponse>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "rule/{rule_id}/funding-request/{funding_request_id}", hasBody = true)
    fun ruleFundingRequestCancel(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String?,
        @Field("comment_image_uid") commentImageUid: String?
    ): Single<Result<RuleFundingRequestDeleteResponse>>

    /**
     * Approval is a PUT on the approval sub-resource, and decline below is a DELETE on the same
     * path. Both comment parameters must be passed. The optional settings and amount are sent only
     * when non-null.
     */
    @FormUrlEncoded
    @PUT("rule/{rule_id}/funding-request/{funding_request_id}/approval")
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

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "rule/{rule_id}/funding-request/{funding_request_id}/approval", hasBody = true)
    fun ruleFundingRequestDecline(
        @Path("rule_id") ruleId: Int,
        @Path("funding_request_id") fundingRequestId: Int,
        @Field("comment") comment: String?,
        @Field("comment_image_uid") commentImageUid: String?
    ): Single<Result<RuleFundingRequestApprovalDeleteResponse>>

    /**
     * GET overload of ruleAutoFunding, chosen when only the rule id is passed.
     */
    @GET("rule/{rule_id}/auto-funding")
    fun ruleAutoFunding(
        @Path("rule_id") ruleId: Int,
    ): Single<Result<RuleAutoFundingResponse>>

    /**
     * PUT overload that sets the schedule. amount, frequency and type are always sent. day has no
     * default, so callers must pass it, and a null day is left out of the form.
     */
    @FormUrlEncoded
    @PUT("rule/{rule_id}/auto-funding")
    fun ruleAutoFunding(
        @Path("rule_id") ruleId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("frequency") frequency: String,
        @Field("type") type: String,
        @Field("day") day: Int?,
    ): Single<Result<RuleAutoFundingUpdateResponse>>

    /**
     * Removes the schedule on the same path that the two ruleAutoFunding overloads read and write.
     */
    @DELETE("rule/{rule_id}/auto-funding")
    fun removeRuleAutoFunding(
        @Path("rule_id") ruleId: Int
    ): Single<Result<RuleAutoFundingDeleteResponse>>

    @GET("rule/{rule_id}/auto-funding/feed")
    fun ruleAutoFundingFeed(
        @Path("rule_id") ruleId: Int
    ): Single<Result<RuleAutoFundingFeedResponse>>

    /**
     * Card-wide feed that reuses the response type of the per-rule auto-funding feed.
     */
    @GET("card/{card_id}/auto-funding/feed")
    fun cardAutoFundingFeed(
        @Path("card_id") cardId: Int,
    ): Single<Result<RuleAutoFundingFeedResponse>>

    /**
     * GET overload of cardSavings; the form POST overload below shares the path.
     */
    @GET("card/{card_id}/savings")
    fun cardSavings(
        @Path("card_id") cardId: Int
    ): Single<Result<CardSavingsResponse>>

    /**
     * lastXDays is non-null, so last_x_days is always in the query.
     */
    @GET("card/{card_id}/savings-history")
    fun cardSavingsHistory(
        @Path("card_id") cardId: Int,
        @Query("last_x_days") lastXDays: Int
    ): Single<Result<CardSavingsHistoryResponse>>

    /**
     * Not tied to a card or rule. Both values are required and go in the query string.
     */
    @GET("savings/calculation")
    fun savingsCalculation(
        @Query("interest_rate") interestRate: BigDecimal,
        @Query("balance") balance: BigDecimal
    ): Single<Result<SavingsCalculationResponse>>

    @PUT("spending-rule/{rule_id}/savings")
    @FormUrlEncoded
    fun spendingRuleSavings(
        @Path("rule_id") ruleId: Int,
        @Field("interest_rate") interestRate: BigDecimal,
    ): Single<Result<SpendingRuleSavingsUpdateResponse>>

    /**
     * POST overload of cardSavings. Every field defaults to null, so a call with only cardId sends
     * an empty form.
     */
    @FormUrlEncoded
    @POST("card/{card_id}/savings")
    fun cardSavings(
        @Path("card_id") cardId: Int,
        @Field("image_bucket") imageBucket: String? = null,
        @Field("image_count") imageCount: Int? = null,
        @Field("what") what: String? = null,
        @Field("target_balance") targetBalance: BigDecimal? = null
    ): Single<Result<CardSavingsCreateResponse>>

    /**
     * Like getSpendOveragesInfo, returns the raw body unparsed and without a Result wrapper.
     */
    @GET("savings/about-greenlight-interest-reward")
    fun getGreenlightInterestRewardInfoWebview(): Single<Response<ResponseBody>>

    @GET("card/{card_id}/allowance")
    fun ruleAllowances(
        @Path("card_id") cardId: Int
    ): Single<Result<AllowancesResponse>>

    /**
     * The only allowance write that sends a body. The object is serialized by the converter
     * factory registered on the Retrofit instance, not as form fields.
     */
    @POST("card/{card_id}/allowance")
    fun createAllowances(
        @Path("card_id") cardId: Int,
        @Body allowanceRequest: AllowanceAPIDAO
    ): Single<Result<AllowancesResponse>>

    /**
     * Bodyless DELETE that returns the same response type as the allowance read and create.
     */
    @DELETE("card/{card_id}/allowance")
    fun deleteAllowance(
        @Path("card_id") cardId: Int,
    ): Single<Result<AllowancesResponse>>

    /**
     * Pause, resume and resume-schedule are bodiless POSTs on sibling paths that share one
     * response type.
     */
    @POST("card/{card_id}/allowance/pause")
    fun pauseAllowance(
        @Path("card_id") cardId: Int,
    ): Single<Result<PauseResumeAllowanceResponse>>

    @POST("card/{card_id}/allowance/resume")
    fun resumeAllowance(
        @Path("card_id") cardId: Int,
    ): Single<Result<PauseResumeAllowanceResponse>>

    @POST("card/{card_id}/allowance/resume-schedule")
    fun resumeScheduledAllowance(
        @Path("card_id") cardId: Int,
    ): Single<Result<PauseResumeAllowanceResponse>>

    /**
     * isRestricted defaults to false rather than null, so omitting it sends is_restricted=false;
     * only an explicit null drops the field. The response is parsed straight into the SpendingRule
     * model instead of a dedicated response wrapper.
     */
    @PATCH("card/{card_id}/rule/{rule_id}/is-restricted/")
    @FormUrlEncoded
    fun restrictSpendingRule(
        @Path("card_id") cardId: Int,
        @Path("rule_id") ruleId: Int,
        @Field("is_restricted") isRestricted: Boolean? = false
    ): Single<Result<SpendingRule>>

}
