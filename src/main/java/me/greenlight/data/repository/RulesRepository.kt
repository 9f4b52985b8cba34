/*
 * Declares the contract for the spending-rule, allowance, funding-request, savings and
 * auto-funding operations on a card, each returned as an RxJava stream. Queries that may deliver
 * repeated values return Flowable, while one-shot actions and lookups return Single, which
 * delivers one value or an error. Most operations are keyed by a card id, some by a rule id alone.
 * Editing, approving, declining and cancelling a funding request take card, rule and request ids
 * together. Kotlin does not let an overriding implementation redeclare a default value, so the
 * defaults declared here bind every caller that uses this type.
 */
package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File
import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.AllowanceAPIDAO
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.CardCommentImageCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardCommentImageResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCommentCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleDeleteResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleFundingRequestCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleHistoryResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleImageUploadUrlResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleReturnFundsCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRuleTransferFundsToCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardRulesDefaultResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsCreateResponse
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.PauseResumeAllowanceResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingFeedResponse
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingResponse
import me.greenlight.api.next.data.api.v1.response.RuleCategoriesResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestApprovalDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestApprovalUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestDeleteResponse
import me.greenlight.api.next.data.api.v1.response.RuleFundingRequestUpdateResponse
import me.greenlight.api.next.data.api.v1.response.RuleTargetUpdateResponse
import me.greenlight.api.next.data.api.v1.response.SavingsCalculationResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSavingsUpdateResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.app.refresh.spend.rules.funds.add.RuleComment

import okhttp3.ResponseBody

import retrofit2.Response

interface RulesRepository {
    fun ruleAllowances(cardId: Int): Flowable<AllowancesResponse>

    fun ruleAllowancesFresh(cardId: Int): Flowable<AllowancesResponse>

    fun setAllowances(
        cardId: Int,
        allowanceAllocation: AllowanceAPIDAO
    ): Single<AllowancesResponse>

    fun restrictSpendingRule(cardId: Int, ruleId: Int, isRestricted: Boolean): Single<SpendingRule>

    fun deleteAllowances(cardId: Int): Single<AllowancesResponse>

    fun pauseAllowance(cardId: Int): Single<PauseResumeAllowanceResponse>

    fun resumeAllowance(cardId: Int): Single<PauseResumeAllowanceResponse>

    fun resumeScheduledAllowance(cardId: Int): Single<PauseResumeAllowanceResponse>

    /**
     * Each flag is a nullable Boolean, so callers can pass null as well as true or false. What
     * null means is left to the implementation.
     */
    fun cardRules(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?
    ): Flowable<List<SpendingRule>>

    /**
     * Overloaded by the longer cardRule further down. This two-argument form fetches one rule as a
     * Single, while the longer form returns a creation response.
     */
    fun cardRule(cardId: Int, ruleId: Int): Single<SpendingRule>

    /**
     * Because months defaults to null, cardRuleFeed(cardId, ruleId) compiles without giving a
     * window.
     */
    fun cardRuleFeed(
        cardId: Int,
        ruleId: Int,
        months: Int? = null
    ): Single<List<HistoryItem>>

    /**
     * The amount is non-null, so every request carries an amount, while the two change flags, the
     * comment and the image may each be null.
     */
    fun cardRuleFundingRequest(
        cardId: Int,
        ruleId: Int,
        amount: BigDecimal,
        returnChangeAfterSpend: Boolean?,
        changeGoesToSavings: Boolean?,
        comment: String?,
        image: File?
    ): Single<CardRuleFundingRequestCreateResponse>

    /**
     * The amount has no default but follows the defaulted comment and image. A caller who skips
     * those must name it, for example ruleEditFundingRequest(1, 2, 3, amount = BigDecimal.TEN).
     * Passing null for it is still allowed.
     */
    fun ruleEditFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String? = null,
        image: File? = null,
        amount: BigDecimal?
    ): Single<RuleFundingRequestUpdateResponse>

    /**
     * Works the same way as editing: amount must be supplied, by name if the earlier defaults are
     * skipped, yet it may be null. The isRestricted flag after it defaults to null.
     */
    fun ruleApproveFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String? = null,
        image: File? = null,
        returnChangeAfterSpend: Boolean? = null,
        changeGoesToSavings: Boolean? = null,
        amount: BigDecimal?,
        isRestricted: Boolean? = null
    ): Single<RuleFundingRequestApprovalUpdateResponse>

    fun ruleDeclineFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?
    ): Single<RuleFundingRequestApprovalDeleteResponse>

    fun ruleFundingRequestCancel(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String?,
        image: File?
    ): Single<RuleFundingRequestDeleteResponse>

    fun deleteCardRule(cardId: Int, ruleId: Int): Single<CardRuleDeleteResponse>

    fun cardRuleComments(cardId: Int, ruleId: Int): Single<List<RuleComment>>

    fun cardFundingRequestComments(cardId: Int, fundingRequestId: Int): Single<List<RuleComment>>

    /**
     * Unlike cardRuleTransferFundsTo, the amount here is nullable.
     */
    fun cardRuleReturnFunds(
        cardId: Int,
        ruleId: Int,
        amount: BigDecimal?
    ): Single<CardRuleReturnFundsCreateResponse>

    /**
     * Moves funds from ruleId to toRuleId under the same cardId. The amount is required and
     * non-null, while the comment and image are optional.
     */
    fun cardRuleTransferFundsTo(
        cardId: Int,
        ruleId: Int,
        toRuleId: Int,
        amount: BigDecimal,
        comment: String?,
        image: File?
    ): Single<CardRuleTransferFundsToCreateResponse>

    fun cardRuleHistory(cardId: Int, ruleId: Int): Single<CardRuleHistoryResponse>

    fun cardSavings(cardId: Int): Flowable<CardSavingsResponse>

    /**
     * Overloads the one-argument cardSavings. This form takes target details and returns a Single
     * creation response instead of a Flowable of the current savings.
     */
    fun cardSavings(
        cardId: Int,
        imageBucket: String?,
        imageCount: Int?,
        what: String?,
        targetBalance: BigDecimal?
    ): Single<CardSavingsCreateResponse>

    fun cardSavingsFresh(cardId: Int): Flowable<CardSavingsResponse>

    fun ruleTarget(
        ruleId: Int,
        what: String?,
        targetBalance: BigDecimal?,
        imageBucket: String?,
        imageCount: Int?
    ): Single<RuleTargetUpdateResponse>

    fun cardRuleImageUploadUrl(
        cardId: Int,
        ruleBucket: String,
        imageNumber: Int
    ): Single<CardRuleImageUploadUrlResponse>

    fun getRuleCategories(): Single<RuleCategoriesResponse>

    fun rulePayAtPump(ruleId: Int, isPayAtPumpOnly: Boolean): Single<SpendingRule>

    fun ruleSettings(ruleId: Int, returnChangeAfterSpend: Boolean, changeGoesToSavings: Boolean?): Single<SpendingRule>

    /**
     * The amount defaults to BigDecimal.ZERO but comes before frequency and type, which have no
     * defaults. To omit the amount, a caller must name the later arguments, for example
     * setRuleAutoFunding(5, frequency = f, type = t). The day argument defaults to null.
     */
    fun setRuleAutoFunding(
        ruleId: Int,
        amount: BigDecimal = BigDecimal.ZERO,
        frequency: String,
        type: String,
        day: Int? = null
    ): Single<SpendingRule>

    fun ruleAutoFunding(ruleId: Int): Single<RuleAutoFundingResponse>

    fun cardAutoFundingFeed(cardId: Int): Single<RuleAutoFundingFeedResponse>

    fun ruleAutoFundingFeed(ruleId: Int): Single<RuleAutoFundingFeedResponse>

    fun removeRuleAutoFunding(ruleId: Int): Single<SpendingRule>

    /**
     * Because fundingRequestId is nullable, a comment can be posted on a rule without tying it to
     * a funding request.
     */
    fun cardRuleComment(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int?,
        comment: String?,
        image: File?
    ): Single<CardRuleCommentCreateResponse>

    fun cardCommentImageUrl(cardId: Int, bucketUid: String): Single<CardCommentImageResponse>

    fun createCardCommentImageUrl(cardId: Int, bucketUid: String): Single<CardCommentImageCreateResponse>

    fun spendingRuleSavings(ruleId: Int, interestRate: BigDecimal): Single<SpendingRuleSavingsUpdateResponse>

    fun savingsCalculation(interestRate: BigDecimal, balance: BigDecimal): Single<SavingsCalculationResponse>

    /**
     * With both defaults, cardRulesSummary(7) is the same call as cardRulesSummary(7, true, true).
     */
    fun cardRulesSummary(cardId: Int, useCachedCall: Boolean = true, includeComments: Boolean = true): Flowable<List<SpendingRuleSummary>>

    fun cardRulesSummaryFresh(cardId: Int): Flowable<List<SpendingRuleSummary>>

    /**
     * lastXDays is a plain Int, so the type puts no bound on the window.
     */
    fun cardSavingsHistory(cardId: Int, lastXDays: Int): Flowable<List<HistoryItem>>

    /**
     * Overloads the two-argument cardRule. Only type and amount are required and non-null. All
     * thirteen other inputs after cardId are nullable, so one signature covers rules with or
     * without a store, category, comment, image or savings target.
     */
    fun cardRule(
        cardId: Int,
        type: String,
        amount: BigDecimal,
        storeName: String?,
        category: String?,
        googlePlacesCategory: String?,
        returnChangeAfterSpend: Boolean?,
        changeGoesToSavings: Boolean?,
        comment: String?,
        image: File?,
        imageBucket: String?,
        imageCount: Int?,
        what: String?,
        targetBalance: BigDecimal?,
        isRestricted: Boolean?
    ): Single<CardRuleCreateResponse>

    fun cardRulesDefault(cardId: Int): Single<CardRulesDefaultResponse>

    /**
     * The Retrofit Response wraps an OkHttp ResponseBody, giving the caller the status, headers
     * and unparsed body to decode itself.
     */
    fun getSpendOveragesInfo(): Single<Response<ResponseBody>>

    /**
     * Returns the same raw Response wrapper as getSpendOveragesInfo, so any parsing of the body is
     * left to the caller.
     */
    fun glPaidInterestWebView(): Single<Response<ResponseBody>>
}
