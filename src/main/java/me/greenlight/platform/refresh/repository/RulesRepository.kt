/*
 * Declares the contract for spending rules and everything attached to them on a card: categories,
 * allowances, funding requests, auto-funding, comments with images, history feeds and savings.
 * One-shot reads and writes return Single, while several reads return Flowable so they can emit
 * more than once. Some of these reads come in pairs, a plain method and a "Fresh" one, and some
 * take a useCachedCall flag. Deprecated members name their replacements in the annotation. Two
 * methods hand back a raw retrofit Response<ResponseBody>, leaving status checks and body parsing
 * to the caller.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.math.BigDecimal
import me.greenlight.platform.core.data.rules.AllowanceApiDao
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.core.data.rules.AllowanceUpdateRequest
import me.greenlight.platform.core.data.rules.AllowancesResponse
import me.greenlight.platform.core.data.rules.CardCommentImageCreateResponse
import me.greenlight.platform.core.data.rules.CardCommentImageResponse
import me.greenlight.platform.core.data.rules.CardRuleCommentCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleDeleteResponse
import me.greenlight.platform.core.data.rules.CardRuleFundingRequestCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleHistoryResponse
import me.greenlight.platform.core.data.rules.CardRuleImageUploadUrlResponse
import me.greenlight.platform.core.data.rules.CardRuleReturnFundsCreateResponse
import me.greenlight.platform.core.data.rules.CardRuleTransferFundsToCreateResponse
import me.greenlight.platform.core.data.rules.CardRulesDefaultResponse
import me.greenlight.platform.core.data.rules.CardSavingsCreateResponse
import me.greenlight.platform.core.data.rules.CardSavingsResponse
import me.greenlight.platform.core.data.rules.PauseResumeAllowanceResponse
import me.greenlight.platform.core.data.rules.RuleAutoFundingFeedResponse
import me.greenlight.platform.core.data.rules.RuleAutoFundingResponse
import me.greenlight.platform.core.data.rules.RuleCategoriesResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestApprovalDeleteResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestApprovalUpdateResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestDeleteResponse
import me.greenlight.platform.core.data.rules.RuleFundingRequestUpdateResponse
import me.greenlight.platform.core.data.rules.RuleTargetUpdateResponse
import me.greenlight.platform.core.data.rules.SavingsCalculationResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSavingsUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.platform.refresh.repository.model.RuleComment
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Default argument values declared here apply to every implementation; Kotlin forbids an
 * overriding function from declaring its own defaults, so they can only be changed in this file.
 */
interface RulesRepository {

    // Categories
    fun getRuleCategories(): Single<RuleCategoriesResponse>

    /**
     * Raw Response: the caller must check the status and read and close the body itself.
     */
    fun getSpendOveragesInfo(): Single<Response<ResponseBody>>

    // Allowances
    @Deprecated(message = "Use getAllowance")
    fun ruleAllowancesFresh(cardId: Int): Flowable<AllowancesResponse>

    /**
     * Returns the plural AllowancesResponse, while updateAllowance returns AllowanceResponse, so
     * moving callers over changes the result type they handle.
     */
    @Deprecated(message = "Use updateAllowance")
    fun setAllowances(
        cardId: Int,
        allowanceApiDao: AllowanceApiDao
    ): Single<AllowancesResponse>

    /**
     * Overloaded on the request class only; the compiler picks this one when the static type of
     * the second argument is AllowanceUpdateRequest.
     */
    fun updateAllowance(
        cardId: Int,
        allowanceUpdateRequest: AllowanceUpdateRequest
    ): Single<AllowanceResponse>

    /**
     * Chosen when the argument's static type is AllowancePayoutUpdateRequest.
     */
    fun updateAllowance(
        cardId: Int,
        payoutTypeUpdateRequest: AllowancePayoutUpdateRequest
    ): Single<AllowanceResponse>

    /**
     * Pause, resume and scheduled resume all share PauseResumeAllowanceResponse.
     */
    fun pauseAllowance (cardId: Int): Single<PauseResumeAllowanceResponse>

    fun resumeAllowance(cardId: Int): Single<PauseResumeAllowanceResponse>

    fun deleteAllowances(cardId: Int): Single<AllowancesResponse>

    /**
     * Single form of the allowance read; ruleAllowances below is a Flowable over the plural
     * response.
     */
    fun getAllowance(cardId: Int): Single<AllowanceResponse>

    fun ruleAllowances(cardId: Int): Flowable<AllowancesResponse>

    fun resumeScheduledAllowance(cardId: Int): Single<PauseResumeAllowanceResponse>

    // Pay At Pump
    fun rulePayAtPump(ruleId: Int, isPayAtPumpOnly: Boolean): Single<SpendingRule>

    // Funding Requests
    fun ruleEditFundingRequest(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int,
        comment: String? = null,
        image: File? = null,
        amount: BigDecimal?
    ): Single<RuleFundingRequestUpdateResponse>

    /**
     * amount has no default yet follows defaulted parameters, so a caller that skips comment or
     * image must pass amount and the later arguments by name.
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

    /**
     * comment and image are nullable but have no defaults here, so they must be passed, even if
     * only as null.
     */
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

    /**
     * The amount is non-null, while the change-handling flags, comment and image are optional.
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
     * Returns comments already mapped to RuleComment rather than a response wrapper.
     */
    fun cardFundingRequestComments(
        cardId: Int,
        fundingRequestId: Int
    ): Single<List<RuleComment>>

    // Rules Summary
    fun cardRulesSummary(
        cardId: Int,
        useCachedCall: Boolean = true,
        includeComments: Boolean = true
    ): Flowable<List<SpendingRuleSummary>>

    /**
     * Takes no cache flag, unlike cardRulesSummary.
     */
    fun cardRulesSummaryFresh(
        cardId: Int
    ): Flowable<List<SpendingRuleSummary>>

    // SpendingRule OBJECT
    fun cardRule(
        cardId: Int,
        ruleId: Int
    ): Single<SpendingRule>

    /**
     * Only cardId, type and amount are required; a null field is left out of the request.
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

    /**
     * amount defaults to zero, but frequency and type come after it without defaults, so using
     * that default requires named arguments; day defaults to null.
     */
    fun setRuleAutoFunding(
        ruleId: Int,
        amount: BigDecimal = BigDecimal.ZERO,
        frequency: String,
        type: String,
        day: Int? = null
    ): Single<SpendingRule>

    /**
     * Returns the updated SpendingRule rather than a delete response.
     */
    fun removeRuleAutoFunding(
        ruleId: Int
    ): Single<SpendingRule>

    fun ruleAutoFunding(
        ruleId: Int
    ): Single<RuleAutoFundingResponse>

    /**
     * Same feed response as ruleAutoFundingFeed, keyed by card instead of rule.
     */
    fun cardAutoFundingFeed(
        cardId: Int
    ): Single<RuleAutoFundingFeedResponse>

    fun ruleAutoFundingFeed(
        ruleId: Int
    ): Single<RuleAutoFundingFeedResponse>

    fun deleteCardRule(
        cardId: Int,
        ruleId: Int
    ): Single<CardRuleDeleteResponse>

    /**
     * interestRate is a BigDecimal, so no binary floating-point rounding happens before the call.
     */
    fun spendingRuleSavings(
        ruleId: Int,
        interestRate: BigDecimal
    ): Single<SpendingRuleSavingsUpdateResponse>

    /**
     * amount is nullable here, while cardRuleTransferFundsTo requires one.
     */
    fun cardRuleReturnFunds(
        cardId: Int,
        ruleId: Int,
        amount: BigDecimal?
    ): Single<CardRuleReturnFundsCreateResponse>

    /**
     * Moves funds from ruleId to toRuleId on the same card.
     */
    fun cardRuleTransferFundsTo(
        cardId: Int,
        ruleId: Int,
        toRuleId: Int,
        amount: BigDecimal,
        comment: String?,
        image: File?
    ): Single<CardRuleTransferFundsToCreateResponse>

    /**
     * useCachedCall has no default here, unlike cardRulesSummary, so every caller chooses it; the
     * other three flags may be null.
     */
    fun cardRules(
        cardId: Int,
        useFullModels: Boolean?,
        enableSavings: Boolean?,
        enableNewTypes: Boolean?,
        useCachedCall: Boolean
    ): Flowable<List<SpendingRule>>

    fun cardRulesDefault(
        cardId: Int
    ): Single<CardRulesDefaultResponse>

    //card comments
    fun createCardCommentImageUrl(
        cardId: Int,
        bucketUid: String
    ): Single<CardCommentImageCreateResponse>

    /**
     * Reads the image URL for a bucket; createCardCommentImageUrl above creates one for the same
     * cardId and bucketUid pair.
     */
    fun cardCommentImageUrl(
        cardId: Int,
        bucketUid: String
    ): Single<CardCommentImageResponse>

    fun cardRuleComments(
        cardId: Int,
        ruleId: Int
    ): Single<List<RuleComment>>

    /**
     * fundingRequestId is nullable, so a comment can be posted on the rule without tying it to a
     * funding request.
     */
    fun cardRuleComment(
        cardId: Int,
        ruleId: Int,
        fundingRequestId: Int?,
        comment: String?,
        image: File?
    ): Single<CardRuleCommentCreateResponse>

    //history
    fun cardRuleHistory(
        cardId: Int,
        ruleId: Int
    ): Single<CardRuleHistoryResponse>

    /**
     * months defaults to null; returns mapped HistoryItem entries rather than a
     * CardRuleHistoryResponse.
     */
    fun cardRuleFeed(
        cardId: Int,
        ruleId: Int,
        months: Int? = null
    ): Single<List<HistoryItem>>

    //savings
    fun cardSavings(
        cardId: Int
    ): Flowable<CardSavingsResponse>

    /**
     * Overload of cardSavings picked by argument count: this one creates savings and returns a
     * Single, while the one-argument form reads and returns a Flowable.
     */
    fun cardSavings(
        cardId: Int,
        imageBucket: String?,
        imageCount: Int?,
        what: String?,
        targetBalance: BigDecimal?,
        isPublic: Boolean?
    ): Single<CardSavingsCreateResponse>

    /**
     * lastXDays has no default and no range stated here.
     */
    fun cardSavingsHistory(
        cardId: Int,
        lastXDays: Int
    ): Flowable<List<HistoryItem>>

    fun cardSavingsFresh(
        cardId: Int
    ): Flowable<CardSavingsResponse>

    /**
     * returnChangeAfterSpend must be given, while changeGoesToSavings may be null.
     */
    fun ruleSettings(
        ruleId: Int,
        returnChangeAfterSpend: Boolean,
        changeGoesToSavings: Boolean?
    ): Single<SpendingRule>

    /**
     * Every target field is nullable.
     */
    fun ruleTarget(
        ruleId: Int,
        what: String?,
        targetBalance: BigDecimal?,
        imageBucket: String?,
        imageCount: Int?,
        isPublic: Boolean?
    ): Single<RuleTargetUpdateResponse>

    /**
     * Returns the updated SpendingRule.
     */
    fun restrictSpendingRule(
        cardId: Int,
        ruleId: Int,
        isRestricted: Boolean
    ): Single<SpendingRule>

    /**
     * Needs the rule's bucket name and an image index for the upload URL.
     */
    fun cardRuleImageUploadUrl(
        cardId: Int,
        ruleBucket: String,
        imageNumber: Int
    ): Single<CardRuleImageUploadUrlResponse>

    // Savings
    fun savingsCalculation(
        interestRate: BigDecimal,
        balance: BigDecimal
    ): Single<SavingsCalculationResponse>

    /**
     * Raw Response like getSpendOveragesInfo; the caller handles status and body.
     */
    fun glPaidInterestWebView(): Single<Response<ResponseBody>>

}
