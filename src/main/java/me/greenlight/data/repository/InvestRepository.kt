/*
 * Declares the invest data operations: onboarding and registration steps, compliance and risk
 * questions, trade requests, instrument search and research data, documents and statements, invest
 * configuration with auto and backup funding, and recurring investments. getOnboardingStatus is
 * the only suspend function. The default-config getters and the funding flags and toggles are
 * plain synchronous calls. Every other member returns an RxJava Single, which does its work when
 * subscribed and either succeeds once or errors.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.BullsBearsResponse
import me.greenlight.platform.core.data.invest.BusinessOverViewResponse
import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse
import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.EtfOverviewResponse
import me.greenlight.platform.core.data.invest.EtfStandardResponse
import me.greenlight.platform.core.data.invest.FinancialDetailsResponse
import me.greenlight.platform.core.data.invest.FundPriceResponse
import me.greenlight.platform.core.data.invest.FundRealTimeQuoteResponse
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestInstrumentsSearchResponse
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.core.data.invest.RecommendedFundResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RiskProfileRecommendationResponse
import me.greenlight.platform.core.data.invest.ScheduleRecurringInvestmentRequest
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse
import me.greenlight.platform.core.data.invest.TradeRequest
import me.greenlight.platform.core.data.invest.TradeRequestApproveEdit
import me.greenlight.platform.core.data.invest.TradeRequestDelete
import me.greenlight.platform.core.data.invest.TradeRequestEdit
import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import okhttp3.ResponseBody
import retrofit2.http.Body

interface InvestRepository {

    /**
     * Same response type as onboardingStatus below, delivered through a coroutine instead of a
     * Single.
     */
    suspend fun getOnboardingStatus(userId: Int): InvestOnboardingStatusResponse

    /**
     * Takes no id, unlike nextRegStatus(id), though both return InvestNextRegStepResponse.
     */
    fun nextRegistrationStep(): Single<InvestNextRegStepResponse>

    fun checkMarketStatus(): Single<MarketStatusResponse>

    fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse>

    fun complianceQuestions(): Single<InvestComplianceQuestionsResponse>

    fun onboardingStatus(userId: Int): Single<InvestOnboardingStatusResponse>

    /**
     * Compliance answers return a raw OkHttp ResponseBody, which the caller must read and close.
     */
    fun submitComplianceAnswers(investAnswersRequest: InvestAnswersRequest): Single<ResponseBody>

    /**
     * Uses the same request type as compliance answers, but the result is a
     * RiskProfileRecommendationResponse.
     */
    fun submitRiskAnswers(investAnswersRequest: InvestAnswersRequest): Single<RiskProfileRecommendationResponse>

    fun nextRegStatus(id: Int): Single<InvestNextRegStepResponse>

    /**
     * childId may be null here, unlike the non-null child ids taken elsewhere in this interface.
     */
    fun profileStatus(childId: Int?): Single<InvestRiskProfileStatusResponse>

    /**
     * Kotlin picks the overload by argument type: an Int selects this deprecated one and raises a
     * compiler warning, while a String selects the accountId version.
     */
    @Deprecated(message = "Use the other pendingOrderDetailsResult function that has the accountId param")
    fun pendingOrderDetailsResult(cardId: Int): Single<InvestPendingOrdersResponse>

    fun pendingOrderDetailsResult(accountId: String): Single<InvestPendingOrdersResponse>

    /**
     * All three values are needed to ask about a trade: the symbol, its instrument type and the
     * investment account.
     */
    fun canBuySellInstrument(
        symbol: String,
        instrumentType: InvestInstrumentType,
        investmentAccountId: String
    ): Single<CanBuySellInstrumentResponse>

    /**
     * Trade calls return Single<Unit>, so only success or error carries meaning.
     */
    fun requestTrade(
        tradeRequest: TradeRequest
    ): Single<Unit>

    /**
     * Approve, edit and delete each take their own request type, so the compiler keeps one from
     * being passed to another.
     */
    fun approveTradeRequest(
        @Body tradeRequest: TradeRequestApproveEdit
    ): Single<Unit>

    fun editTradeRequest(@Body tradeRequest: TradeRequestEdit): Single<Unit>

    fun deleteTradeRequest(@Body tradeRequest: TradeRequestDelete): Single<Unit>

    /**
     * The overview calls take an accountId along with the symbol, while the chart, analysis and
     * details calls below take only the symbol.
     */
    fun companyOverview(symbol: String, accountId: String): Single<CompanyStockOverViewResponse>

    fun etfOverDetails(symbol: String, accountId: String): Single<EtfOverviewResponse>

    /**
     * Both instrument lookups are scoped to one InvestInstrumentType and return the nested
     * Instrument type as a flat list.
     */
    fun getDefaultInvestInstruments(instrumentType: InvestInstrumentType): Single<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>>

    fun searchInvestInstruments(
        searchString: String,
        instrumentType: InvestInstrumentType
    ): Single<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>>
    fun etfStandardAvailableSymbolList(): Single<EtfStandardResponse>

    /**
     * Keyed by an Int childId rather than the String accountId used by the overview calls.
     */
    fun fundsPriceDetails(symbol: String, childId: Int): Single<FundPriceResponse>

    fun fundRealTimeQuote(symbol: String): Single<FundRealTimeQuoteResponse>

    fun companyStockChartData(symbol: String): Single<CompanyStockChartResponse>

    /**
     * ETF charts share CompanyStockChartResponse with companyStockChartData.
     */
    fun etfChartDetails(symbol: String): Single<CompanyStockChartResponse>

    fun bullBearDetails(symbol: String): Single<BullsBearsResponse>

    fun companyStocksBusinessOverView(symbol: String): Single<BusinessOverViewResponse>

    fun companyFinancialDetails(symbol: String): Single<FinancialDetailsResponse>

    fun companyAnalystView(symbol: String): Single<CompanyStockAnalystViewResponse>

    fun etfDetails(symbol: String): Single<EtfDetailsResponse>

    fun tradeConfirmations(accountId: String): Single<TradeConfirmationsResponse>

    fun portfolioDetails(accountId: String): Single<InvestPortfolioResponse>

    /**
     * Trade and monthly document links both need an accountId plus a fileKey and return
     * TaxDocumentUrlResponse.
     */
    fun tradeDocumentUrls(
        accountId: String,
        fileKey: String
    ): Single<TaxDocumentUrlResponse>

    fun monthlyDocumentUrls(
        accountId: String,
        fileKey: String
    ): Single<TaxDocumentUrlResponse>

    fun monthlyStatements(accountId: String): Single<MonthlyStatementResponse>

    /**
     * Parent and child risk questions take different ids but return the same response type.
     */
    fun parentRiskQuestions(parentId: Int): Single<InvestRiskQuestionsResponse>

    fun childRiskQuestions(childId: Int): Single<InvestRiskQuestionsResponse>

    /**
     * Takes an ApproveChildRiskProfileRequest, while approveParentInvestProfile takes the parent
     * request type; both return the next profile step.
     */
    fun parentApprovesProfile(approveChildRiskProfileRequest: ApproveChildRiskProfileRequest): Single<InvestProfileNextStepResponse>

    fun recommendedFund(childId: Int): Single<RecommendedFundResponse>

    fun approveParentInvestProfile(
        approveParentRiskProfileRequest: ApproveParentRiskProfileRequest
    ): Single<InvestProfileNextStepResponse>

    fun recommendedEtfList(userId: Int): Single<RecommendedEtfListResponse>

    /**
     * Takes no arguments and returns a raw ResponseBody, which the caller must read and close.
     */
    fun childApprovesProfile(): Single<ResponseBody>

    /**
     * Takes no child id, unlike profileStatus(childId).
     */
    fun childProfileStatus(): Single<InvestRiskProfileStatusResponse>

    /**
     * Default configuration lists and updates are returned directly, with no Single or suspension.
     */
    fun getParentDefaultInvestUpdateItemList(): List<InvestConfigResponse.InvestConfigItem>

    fun getDefaultInvestUpdateItemList(): List<InvestConfigResponse.InvestConfigItem>

    fun getDefaultInvestConfigUpdate(): InvestConfigUpdate

    fun getInvestConfiguration(userId: Int): Single<InvestConfigResponse>

    /**
     * Sends a full InvestConfigUpdate and gets back the resulting configuration.
     */
    fun updateInvestConfiguration(investConfigUpdate: InvestConfigUpdate): Single<InvestConfigResponse>

    /**
     * Combines a base InvestConfigUpdate with the enabled flag, user id and configuration name to
     * apply.
     */
    fun updateAutoFundingOption(
        update: InvestConfigUpdate,
        enabled: Boolean,
        userId: Int,
        autoFundingConfigurationName: String
    ): Single<InvestConfigResponse>

    /**
     * Acceptance is keyed by device id, not by user id.
     */
    fun acceptTermsAndConditions(deviceId: String): Single<TermsAndConditionsResponse>

    /**
     * Lists scheduled investments for one symbol within one account.
     */
    fun autoInvestmentsScheduled(
        symbol: String,
        accountId: String
    ): Single<List<RecurringInvestment>>

    fun scheduleRecurringInvestment(
        scheduleInvestment: ScheduleRecurringInvestmentRequest
    ): Single<Unit>

    /**
     * Unlike scheduling, which returns Unit, an update returns the resulting RecurringInvestment.
     */
    fun updateRecurringInvestment(
        updateData: UpdateRecurringInvestmentRequest
    ): Single<RecurringInvestment>

    /**
     * Deletes by a String id.
     */
    fun deleteRecurringInvestment(investmentID: String): Single<Unit>

    /**
     * Here cardId is a String, unlike the Int cardId of the deprecated pendingOrderDetailsResult;
     * parentInvest is passed through as given.
     */
    fun getBackupFundingAccount(
        userId: Int,
        cardId: String,
        parentInvest: Boolean
    ): Single<MoveFundsSource>

    /**
     * Funding flags are read synchronously.
     */
    fun isAutoFundingEnabled(): Boolean

    fun isBackupFundingEnable(): Boolean

    fun shouldUseDefaultAutoFundingOption(): Boolean

    fun shouldUseDefaultBackupFundingOption(): Boolean

    /**
     * The two session toggles match isAutoFundingEnabled and isBackupFundingEnable by name.
     */
    fun toggleAutofundingForSession(isEnabled: Boolean)

    fun toggleBackupFundingOptionForSession(isEnabled: Boolean)

    /**
     * The two default toggles match the shouldUseDefault getters by name.
     */
    fun toggleDefaultAutoFundingOption(isEnabled: Boolean)

    fun toggleDefaultBackupFundingOption(toggleDefaultBackupFundingOption: Boolean)
}
