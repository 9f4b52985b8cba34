/*
 * Declares the Retrofit endpoints for the investing back end; Retrofit generates the
 * implementation, and each relative path resolves against the base URL of the Retrofit instance
 * that creates it. Most calls return an RxJava2 Single of Result, which carries either the HTTP
 * response or the network error instead of failing the stream, so callers check the Result for
 * failures. investConfiguration and updateInvestConfiguration instead emit the parsed body and
 * report failures through onError, and the suspend getOnboardingStatus returns the body or throws.
 * Several paths are declared more than once with different query parameters, so one endpoint can
 * be addressed by different identifiers.
 */
package me.greenlight.platform.core.data.invest

import io.reactivex.Single
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponse
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InvestApi {
    /**
     * The Int argument is sent as the userId query parameter.
     */
    @GET("invest/accounts")
    fun investmentAccounts(@Query("userId") symbol: Int): Single<Result<InvestAccountDetailsResponse>>

    /**
     * Shares its path with pendingOrderDetailsAccountId; this variant selects orders by cardId.
     */
    @GET("invest/pending-orders")
    fun pendingOrderDetails(@Query("cardId") cardId: Int): Single<Result<InvestPendingOrdersResponse>>

    /**
     * Same endpoint as pendingOrderDetails, queried by an accountId string instead of a cardId.
     */
    @GET("invest/pending-orders")
    fun pendingOrderDetailsAccountId(@Query("accountId") accountId: String): Single<Result<InvestPendingOrdersResponse>>

    @GET("invest/portfolio")
    fun investPortfolio(@Query("accountId") accountId: String): Single<Result<InvestPortfolioResponse>>

    @GET("invest/available-symbol-list")
    fun etfStandardAvailableSymbolList(): Single<Result<EtfStandardResponse>>

    @GET("invest/etf-overview")
    fun etfOverViewDetails(
        @Query("symbol") symbol: String,
        @Query("accountId") accountId: String
    ): Single<Result<EtfOverviewResponse>>

    @GET("invest/document-url")
    fun taxDocumentUrl(
        @Query("accountId") accountId: String,
        @Query("fileKey") fileKey: String
    ): Single<Result<TaxDocumentUrlResponse>>

    @GET("invest/list-tax-documents")
    fun taxDocuments(@Query("accountId") accountId: String): Single<Result<TaxDocumentsResponse>>

    @GET("invest/list-monthly-statements")
    fun monthlyStatements(@Query("accountId") accountId: String): Single<Result<MonthlyStatementResponse>>

    @GET("invest/list-trade-confirmations")
    fun tradeConfirmations(@Query("accountId") accountId: String): Single<Result<TradeConfirmationsResponse>>

    @GET("invest/etf-details")
    fun etfDetails(@Query("symbol") symbol: String): Single<Result<EtfDetailsResponse>>

    @GET("invest/real-time-quote")
    fun fundRealTimeQuote(@Query("symbol") symbol: String): Single<Result<FundRealTimeQuoteResponse>>

    @GET("invest/analyst-view")
    fun companyAnalystView(@Query("symbol") symbol: String): Single<Result<CompanyStockAnalystViewResponse>>

    @GET("invest/bulls-bears-say")
    fun bullsBearsDetails(@Query("symbol") symbol: String): Single<Result<BullsBearsResponse>>

    @GET("invest/business-overview")
    fun companyStockBusinessOverView(@Query("symbol") symbol: String): Single<Result<BusinessOverViewResponse>>

    @GET("invest/overview")
    fun companyOverview(
        @Query("symbol") symbol: String,
        @Query("accountId") accountId: String
    ): Single<Result<CompanyStockOverViewResponse>>

    @GET("invest/chart-data")
    fun chartData(@Query("symbol") symbol: String): Single<Result<CompanyStockChartResponse>>

    @GET("invest/financial-details")
    fun companyFinancialDetails(@Query("symbol") symbol: String): Single<Result<FinancialDetailsResponse>>

    /**
     * Reads schedules for one symbol in one account; the same path is written by POST, replaced by
     * PUT and removed by DELETE below.
     */
    @GET("invest/schedule")
    fun autoInvestmentsSchedule(
        @Query("symbol") symbol: String,
        @Query("accountId") accountId: String
    ): Single<Result<List<RecurringInvestment>>>

    /**
     * A Unit response has no parsed body, so callers read success or failure from the Result's
     * response status.
     */
    @POST("invest/schedule")
    fun scheduleInvestment(@Body scheduleInvestment: ScheduleRecurringInvestmentRequest): Single<Result<Unit>>

    @PUT("invest/schedule")
    fun updateRecurringInvestmentPreferences(@Body recurringInvestment: UpdateRecurringInvestmentRequest): Single<Result<RecurringInvestment>>

    /**
     * Unlike deleteTradeRequest, this deletion names its target with an id query parameter and
     * sends no body.
     */
    @DELETE("invest/schedule")
    fun deleteRecurringInvestment(@Query("id") id: String): Single<Result<Unit>>

    /**
     * Sends all three values as query parameters.
     */
    @GET("invest/can-buy-sell")
    fun canBuySellInstrument(
        @Query("symbol") symbol: String,
        @Query("instrumentType") instrumentType: String,
        @Query("accountId") accountId: String
    ):
            Single<Result<CanBuySellInstrumentResponse>>

    @GET("invest/recommended-etf-list")
    fun recommendedEtfList(@Query("userId") userId: Int): Single<Result<RecommendedEtfListResponse>>

    @GET("invest/recommended-fund")
    fun recommendedFund(@Query("userId") userId: Int): Single<Result<RecommendedFundResponse>>

    @GET("invest/position")
    fun fundPriceDetails(
        @Query("symbol") symbol: String,
        @Query("childId") childId: Int
    ): Single<Result<FundPriceResponse>>

    /**
     * Emits a bare list of the nested Instrument type rather than an
     * InvestInstrumentsSearchResponse wrapper.
     */
    @GET("invest/search-instruments")
    fun searchInvestInstruments(
        @Query("searchString") searchString: String,
        @Query("instrumentType") instrumentType: String
    ): Single<Result<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>>>

    @POST("invest/trade-request")
    fun requestTrade(@Body tradeRequest: TradeRequest): Single<Result<Unit>>

    @POST("invest/approve-trade-request")
    fun approveRequestTrade(@Body tradeRequest: TradeRequestApproveEdit): Single<Result<Unit>>

    @PUT("invest/trade-request")
    fun editTradeRequest(@Body tradeRequest: TradeRequestEdit): Single<Result<Unit>>

    @HTTP(method = "DELETE", path = "invest/trade-request", hasBody = true)
    fun deleteTradeRequest(@Body tradeRequest: TradeRequestDelete): Single<Result<Unit>>

    @GET("invest/next-registration-step")
    fun nextRegStatus(@Query("userId") userId: Int): Single<Result<InvestNextRegStepResponse>>

    /**
     * This overload sends the same GET with no userId parameter at all.
     */
    @GET("invest/next-registration-step")
    fun nextRegStatus(): Single<Result<InvestNextRegStepResponse>>

    @GET("invest/onboarding-status")
    fun onboardingStatus(@Query("userId") userId: Int): Single<Result<InvestOnboardingStatusResponse>>

    /**
     * Coroutine form of onboardingStatus: it returns the decoded body directly and throws on HTTP
     * or network errors instead of wrapping them in a Result.
     */
    @GET("invest/onboarding-status")
    suspend fun getOnboardingStatus(@Query("userId") userId: Int): InvestOnboardingStatusResponse

    // region #Compliance Questions Form-Based Flow

    @GET("invest/compliance-questions")
    fun complianceQuestions(): Single<Result<InvestComplianceQuestionsResponse>>

    /**
     * Returns the raw ResponseBody without conversion; whoever reads it must close it to release
     * the connection.
     */
    @POST("invest/submit-compliance-answers")
    fun submitComplianceAnswers(@Body investComplianceAnswers: InvestAnswersRequest): Single<Result<ResponseBody>>

    // endregion

    // region #Risk Profile Question Form-Based Flow

    @GET("invest/risk-questions")
    fun parentInvestRiskQuestions(@Query("parentId") parentId: Int): Single<Result<InvestRiskQuestionsResponse>>

    /**
     * Same endpoint as parentInvestRiskQuestions, keyed by childId instead of parentId.
     */
    @GET("invest/risk-questions")
    fun childInvestRiskQuestions(@Query("childId") childId: Int): Single<Result<InvestRiskQuestionsResponse>>

    /**
     * Uses the same InvestAnswersRequest body as submitComplianceAnswers but returns a parsed
     * recommendation instead of a raw body.
     */
    @POST("invest/submit-risk-answers")
    fun submitRiskAnswers(@Body investRiskAnswers: InvestAnswersRequest): Single<Result<RiskProfileRecommendationResponse>>

    @GET("invest/risk-profile")
    fun childProfileStatus(): Single<Result<InvestRiskProfileStatusResponse>>

    /**
     * Retrofit leaves out a null query value, so profileStatus(null) sends the same request as
     * childProfileStatus().
     */
    @GET("invest/risk-profile")
    fun profileStatus(@Query("childId") childId: Int?): Single<Result<InvestRiskProfileStatusResponse>>

    /**
     * A POST with neither a body nor parameters.
     */
    @POST("invest/approve-risk-profile-child")
    fun childApprovesProfile(): Single<Result<ResponseBody>>

    @POST("invest/approve-risk-profile-parent")
    fun parentApprovesProfile(@Body approveChildRiskProfileRequest: ApproveChildRiskProfileRequest): Single<Result<InvestProfileNextStepResponse>>

    @POST("invest/approve-risk-profile")
    fun approvesProfileParentInvest(@Body approveParentRiskProfileRequest: ApproveParentRiskProfileRequest): Single<Result<InvestProfileNextStepResponse>>

    // endregion

    @POST("invest/accept-terms-and-conditions")
    fun acceptTermsAndConditions(@Query("deviceId") deviceId: String): Single<Result<TermsAndConditionsResponse>>

    @GET("invest/is-market-open")
    fun checkMarketStatus(): Single<Result<MarketStatusResponse>>

    /**
     * The status string is sent under the snake_case key reward_status.
     */
    @GET("invest/rewards/credit")
    fun creditRewardsStatus(@Query("reward_status") status: String): Single<Result<CreditRewardsStatusResponse>>

    @GET("invest/rewards/credit/history")
    fun creditRewardsHistory(): Single<Result<List<CreditRewardRedeemResponse>>>

    /**
     * Without a Result wrapper, a non-2xx response reaches subscribers as an onError HttpException
     * rather than as a value.
     */
    @GET("invest/config")
    fun investConfiguration(@Query("userId") userId: Int): Single<InvestConfigResponse>

    /**
     * Sends the whole InvestConfigUpdate as the JSON body and emits the configuration that comes
     * back.
     */
    @PUT("invest/config")
    fun updateInvestConfiguration(@Body investConfigUpdate: InvestConfigUpdate): Single<InvestConfigResponse>
}
