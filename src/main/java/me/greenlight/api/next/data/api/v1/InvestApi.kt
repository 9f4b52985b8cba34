/*
 * Declares the Retrofit endpoints for the investing feature. They cover instrument lookups keyed
 * by a ticker symbol, trade requests, card-level documents, and the compliance and risk-profile
 * onboarding steps. Every method returns an RxJava Single that wraps Retrofit's Result, so HTTP
 * error statuses and network failures both arrive as a normal emission. The caller must inspect
 * that emission rather than wait for onError. Paths have no leading slash, so Retrofit resolves
 * each one against the base URL of the instance that builds this interface. No request is sent
 * until the returned Single is subscribed.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.request.InvestAnswersRequest
import me.greenlight.api.next.data.api.v1.request.InvestApproveRiskProfileParentRequest
import me.greenlight.api.next.data.api.v1.response.BusinessOverViewResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockAnalystViewResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockOverViewResponse
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.api.next.data.api.v1.response.FinancialDetailsResponse
import me.greenlight.api.next.data.api.v1.response.FundRealTimeQuoteResponse
import me.greenlight.api.next.data.api.v1.response.InvestComplianceQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v1.response.InvestProfileNextStepResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskProfileStatusResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.RecommendedFundResponse
import me.greenlight.api.next.data.api.v1.response.RiskProfileRecommendationResponse
import me.greenlight.api.next.data.api.v1.response.TradeRequest
import me.greenlight.api.next.data.api.v1.response.TradeRequestApproveEdit
import me.greenlight.api.next.data.api.v1.response.TradeRequestDelete
import me.greenlight.api.next.data.api.v1.response.TradeRequestEdit
import me.greenlight.api.next.data.api.v1.response.TradeRequestResponse
import me.greenlight.api.next.data.api.v2.reponse.BullsBearsResponse
import me.greenlight.api.v1.response.EtfDetailsResponse
import me.greenlight.api.v1.response.EtfOverviewResponse
import me.greenlight.api.v1.response.FundPriceResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.api.v1.response.MarketStatusResponse
import me.greenlight.api.v1.response.MonthlyStatementResponse
import me.greenlight.api.v1.response.TaxDocumentUrlResponse
import me.greenlight.api.v1.response.TaxDocumentsResponse
import me.greenlight.api.v1.response.TermsAndConditionsResponse
import me.greenlight.api.v1.response.TradeConfirmationsResponse
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Each method maps to one HTTP request built only from its annotations and arguments.
 */
interface InvestApi {

    /**
     * The symbol goes into the URL query string, which Retrofit encodes. The same holds for the
     * other symbol-keyed lookups that follow.
     */
    @GET("invest/chart-data")
    fun chartData(
        @Query("symbol") symbol: String
    ): Single<Result<CompanyStockChartResponse>>

    @GET("invest/overview")
    fun companyOverview(
        @Query("symbol") symbol: String
    ): Single<Result<CompanyStockOverViewResponse>>

    @GET("invest/analyst-view")
    fun companyAnalystView(
        @Query("symbol") symbol: String
    ): Single<Result<CompanyStockAnalystViewResponse>>

    @GET("invest/financial-details")
    fun companyFinancialDetails(
        @Query("symbol") symbol: String
    ): Single<Result<FinancialDetailsResponse>>

    @GET("invest/business-overview")
    fun companyStockBusinessOverView(
        @Query("symbol") symbol: String
    ): Single<Result<BusinessOverViewResponse>>

    @GET("invest/etf-overview")
    fun etfOverViewDetails(
        @Query("symbol") symbol: String
    ): Single<Result<EtfOverviewResponse>>

    @GET("invest/etf-details")
    fun etfDetails(
        @Query("symbol") symbol: String
    ): Single<Result<EtfDetailsResponse>>

    /**
     * Unlike the other symbol lookups, this request also needs a childId, and both values are sent
     * as query parameters.
     */
    @GET("invest/position")
    fun fundPriceDetails(
        @Query("symbol") symbol: String,
        @Query("childId") childId: Int
    ): Single<Result<FundPriceResponse>>

    @GET("invest/real-time-quote")
    fun fundRealTimeQuote(
        @Query("symbol") symbol: String
    ): Single<Result<FundRealTimeQuoteResponse>>

    /**
     * instrumentType is nullable, and when it is null Retrofit leaves it out of the URL, so only
     * searchString is sent. The body decodes straight into a list of the nested Instrument type
     * instead of a wrapper object.
     */
    @GET("invest/search-instruments")
    fun etfSearchQueryResults(
        @Query("searchString") searchString: String,
        @Query("instrumentType") instrumentType: String?
    ): Single<Result<List<EtfSearchResponse.EtfSearchResponseItem.Instrument>>>

    /**
     * Takes no arguments and returns the whole EtfSearchResponse, whose nested items hold the same
     * Instrument type that the search call returns as a bare list.
     */
    @GET("invest/curated-etfs")
    fun etfSearchResults(): Single<Result<EtfSearchResponse>>

    @GET("invest/is-market-open")
    fun checkMarketStatus(): Single<Result<MarketStatusResponse>>

    @GET("invest/bulls-bears-say")
    fun bullsBearsDetails(
        @Query("symbol") symbol: String
    ): Single<Result<BullsBearsResponse>>

    /**
     * Create, edit and delete share the invest/trade-request path and differ only by HTTP method
     * and body type. All of them decode into the same TradeRequestResponse shape.
     */
    @POST("invest/trade-request")
    fun requestTrade(
        @Body tradeRequest: TradeRequest
    ): Single<Result<TradeRequestResponse>>

    @PUT("invest/trade-request")
    fun editTradeRequest(
        @Body tradeRequest: TradeRequestEdit
    ): Single<Result<TradeRequestResponse>>

    @HTTP(method = "DELETE", path = "invest/trade-request", hasBody = true)
    fun deleteTradeRequest(
        @Body tradeRequest: TradeRequestDelete
    ): Single<Result<TradeRequestResponse>>

    /**
     * Approval uses its own path and body type but returns the same response type as the other
     * trade-request calls.
     */
    @POST("invest/approve-trade-request")
    fun approveRequestTrade(
        @Body tradeRequest: TradeRequestApproveEdit
    ): Single<Result<TradeRequestResponse>>

    /**
     * This call and the document listings below are keyed by a cardId query parameter rather than
     * a childId.
     */
    @GET("invest/pending-orders")
    fun pendingOrderDetails(
        @Query("cardId") cardId: Int
    ): Single<Result<InvestPendingOrdersResponse>>

    @GET("invest/list-tax-documents")
    fun taxDocuments(
        @Query("cardId") cardId: Int
    ): Single<Result<TaxDocumentsResponse>>

    /**
     * Needs both the cardId and a fileKey string, and both travel as query parameters.
     */
    @GET("invest/document-url")
    fun taxDocumentUrl(
        @Query("cardId") cardId: Int,
        @Query("fileKey") fileKey: String
    ): Single<Result<TaxDocumentUrlResponse>>

    @GET("invest/list-monthly-statements")
    fun monthlyStatements(
        @Query("cardId") cardId: Int
    ): Single<Result<MonthlyStatementResponse>>

    @GET("invest/list-trade-confirmations")
    fun tradeConfirmations(
        @Query("cardId") cardId: Int
    ): Single<Result<TradeConfirmationsResponse>>

    @POST("invest/accept-terms-and-conditions")
    fun acceptTermsAndConditions(
        @Query("deviceId") deviceId: String
    ): Single<Result<TermsAndConditionsResponse>>

    /**
     * The argument is named childId, but it goes out as the cardId query parameter.
     */
    @GET("invest/portfolio")
    fun investPortfolio(
        @Query("cardId") childId: Int
    ): Single<Result<InvestPortfolioResponse>>

    // Compliance and risk profile

    // Get latest compliance questions
    @GET("invest/compliance-questions")
    fun complianceQuestions(): Single<Result<InvestComplianceQuestionsResponse>>

    // Parent gets latest risk profile questions
    // api/invest/risk-questions?childId=
    @GET("invest/risk-questions")
    fun parentInvestRiskQuestions(
        @Query("childId") childId: Int
    ): Single<Result<InvestRiskQuestionsResponse>>

    // Child gets latest risk profile questions
    @GET("invest/profile/risk-questions")
    fun childInvestRiskQuestions(): Single<Result<InvestRiskQuestionsResponse>>

    /**
     * Keyed by childId, like the parent-side risk-question call.
     */
    @GET("invest/recommended-fund")
    fun recommendedFund(
        @Query("childId") childId: Int
    ): Single<Result<RecommendedFundResponse>>

    // Submit compliance questions answers for parent and child
    @POST("invest/submit-compliance-answers")
    fun submitComplianceAnswers(
        @Body investComplianceAnswers: InvestAnswersRequest
    ): Single<Result<okhttp3.ResponseBody>>

    // Submit risk questions answers for parent and child
    @POST("invest/submit-risk-answers")
    fun submitRiskAnswers(
        @Body investRiskAnswers: InvestAnswersRequest
    ): Single<Result<RiskProfileRecommendationResponse>>

    // Get the un-approved status and recommendation for a parent's child
    // /invest/risk-profile?childId=
    @GET("invest/risk-profile")
    fun profileStatus(
        @Query("childId") childId: Int
    ): Single<Result<InvestRiskProfileStatusResponse>>

    // Get the un-approved status and recommendation for the signed-in child
    // /invest/risk-profile
    @GET("invest/risk-profile")
    fun childProfileStatus(): Single<Result<InvestRiskProfileStatusResponse>>

    // When parent approves
    @POST("invest/approve-risk-profile-parent")
    fun parentApprovesProfile(
        @Body investApproveRiskProfileParentRequest: InvestApproveRiskProfileParentRequest
    ): Single<Result<InvestProfileNextStepResponse>>

    // When child approves
    @POST("invest/approve-risk-profile-child")
    fun childApprovesProfile(): Single<Result<okhttp3.ResponseBody>>

    /**
     * Without an argument the childId parameter is absent from the URL. The overload below adds
     * it, mirroring the profileStatus and childProfileStatus pair.
     */
    @GET("invest/next-registration-step")
    fun nextRegStatus(): Single<Result<InvestNextRegStepResponse>>

    /**
     * The Int argument, named symbol, becomes the childId query parameter. Kotlin picks between
     * the two overloads at compile time by argument count.
     */
    @GET("invest/next-registration-step")
    fun nextRegStatus(@Query("childId") symbol: Int): Single<Result<InvestNextRegStepResponse>>
}
