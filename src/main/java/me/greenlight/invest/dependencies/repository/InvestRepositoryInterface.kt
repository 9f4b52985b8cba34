/*
 * Declares the data contract for invest features: registration and compliance steps, risk
 * profiles, portfolio and order queries, documents, instrument research, recurring investments,
 * trades, funding options, configuration and onboarding. Most operations return an RxJava Single,
 * so a caller subscribes and gets one response object or an error. A few flag getters, setters and
 * default builders are plain synchronous calls instead. Request and response types come from the
 * shared platform data package. The companion object holds string keys and defaults shared with
 * callers.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponse
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.BullsBearsResponse
import me.greenlight.platform.core.data.invest.BusinessOverViewResponse
import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse
import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse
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
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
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

@ExcludeFromGeneratedCoverageReport
interface InvestRepositoryInterface {
    /**
     * Both registration calls yield InvestNextRegStepResponse; nextRegStatus differs only in
     * taking an Int id.
     */
    fun nextRegistrationStep(): Single<InvestNextRegStepResponse>
    fun nextRegStatus(id: Int): Single<InvestNextRegStepResponse>
    fun complianceQuestions(): Single<InvestComplianceQuestionsResponse>
    /**
     * Compliance answers come back as a raw OkHttp ResponseBody rather than a typed model, so a
     * caller that reads it must also close it.
     */
    fun submitComplianceAnswers(investAnswersRequest: InvestAnswersRequest): Single<ResponseBody>
    fun parentRiskQuestions(parentId: Int): Single<InvestRiskQuestionsResponse>
    /**
     * The same InvestAnswersRequest type carries risk answers, but this call returns a typed
     * recommendation.
     */
    fun submitRiskAnswers(investAnswersRequest: InvestAnswersRequest): Single<RiskProfileRecommendationResponse>
    /**
     * childId is nullable, so the status can be requested without naming a child.
     */
    fun profileStatus(childId: Int?): Single<InvestRiskProfileStatusResponse>
    /**
     * Parent and child approvals are separate calls: the two typed approvals return
     * InvestProfileNextStepResponse, while this one takes no arguments and returns a raw body.
     */
    fun childApprovesProfile(): Single<ResponseBody>
    fun approveParentInvestProfile(approveParentRiskProfileRequest: ApproveParentRiskProfileRequest): Single<InvestProfileNextStepResponse>
    fun childRiskQuestions(childId: Int): Single<InvestRiskQuestionsResponse>
    fun parentApprovesProfile(approveChildRiskProfileRequest: ApproveChildRiskProfileRequest): Single<InvestProfileNextStepResponse>
    fun recommendedEtfList(userId: Int): Single<RecommendedEtfListResponse>

    /**
     * Overloads are chosen by argument type: an Int selects this card-based form and warns at the
     * call site, while a String selects the account-based one below.
     */
    @Deprecated("Use the other pendingOrderDetailsResult function that has the accountId param")
    fun pendingOrderDetailsResult(cardId: Int): Single<InvestPendingOrdersResponse>
    fun pendingOrderDetailsResult(accountId: String): Single<InvestPendingOrdersResponse>
    fun portfolioDetails(accountId: String): Single<InvestPortfolioResponse>
    fun fundsPriceDetails(symbol: String, childId: Int): Single<FundPriceResponse>
    fun fundRealTimeQuote(symbol: String): Single<FundRealTimeQuoteResponse>
    fun recommendedFund(childId: Int): Single<RecommendedFundResponse>
    fun tradeConfirmations(accountId: String): Single<TradeConfirmationsResponse>
    fun monthlyStatements(accountId: String): Single<MonthlyStatementResponse>
    fun creditRewardsHistory(): Single<List<CreditRewardRedeemResponse>>
    /**
     * A default declared in an interface applies to calls made through this type, and overriding
     * implementations cannot restate it.
     */
    fun creditRewardsStatus(status: String = ""): Single<CreditRewardsStatusResponse>
    fun taxDocumentUrl(accountId: String, fileKey: String): Single<TaxDocumentUrlResponse>
    fun taxDocumentDetails(accountId: String): Single<TaxDocumentsResponse>
    /**
     * Trade and monthly document URLs reuse TaxDocumentUrlResponse and the same accountId and
     * fileKey pair as taxDocumentUrl.
     */
    fun tradeDocumentUrls(accountId: String, fileKey: String): Single<TaxDocumentUrlResponse>
    fun monthlyDocumentUrls(accountId: String, fileKey: String): Single<TaxDocumentUrlResponse>

    /**
     * Stock and ETF overviews take an accountId besides the symbol, but the other research calls
     * take only the symbol; ETF chart data reuses CompanyStockChartResponse.
     */
    fun companyOverview(symbol: String, accountId: String): Single<CompanyStockOverViewResponse>
    fun companyStocksBusinessOverView(symbol: String): Single<BusinessOverViewResponse>
    fun companyAnalystView(symbol: String): Single<CompanyStockAnalystViewResponse>
    fun companyFinancialDetails(symbol: String): Single<FinancialDetailsResponse>
    fun companyStockChartData(symbol: String): Single<CompanyStockChartResponse>
    fun bullBearDetails(symbol: String): Single<BullsBearsResponse>
    fun etfOverDetails(symbol: String, accountId: String): Single<EtfOverviewResponse>
    fun etfDetails(symbol: String): Single<EtfDetailsResponse>
    fun etfChartDetails(symbol: String): Single<CompanyStockChartResponse>
    fun checkMarketStatus(): Single<MarketStatusResponse>
    fun etfStandardAvailableSymbolList(): Single<EtfStandardResponse>
    fun canBuySellInstrument(
        symbol: String,
        instrumentType: InvestInstrumentType,
        investmentAccountId: String
    ): Single<CanBuySellInstrumentResponse>

    fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse>
    /**
     * Create and delete emit Unit, so success carries no payload, while update returns the
     * resulting RecurringInvestment.
     */
    fun autoInvestmentsScheduled(symbol: String, accountId: String): Single<List<RecurringInvestment>>
    fun scheduleRecurringInvestment(scheduleInvestment: ScheduleRecurringInvestmentRequest): Single<Unit>
    fun updateRecurringInvestment(updateData: UpdateRecurringInvestmentRequest): Single<RecurringInvestment>
    fun deleteRecurringInvestment(investmentID: String): Single<Unit>

    /**
     * Each trade call emits Unit on success, and any failure arrives on the Single's error path.
     */
    fun requestTrade(tradeRequest: TradeRequest): Single<Unit>
    fun editTradeRequest(@Body tradeRequest: TradeRequestEdit): Single<Unit>
    fun deleteTradeRequest(@Body tradeRequest: TradeRequestDelete): Single<Unit>
    fun approveTradeRequest(@Body tradeRequest: TradeRequestApproveEdit): Single<Unit>

    /**
     * Only this funding lookup is asynchronous; the flag members below read and write plain
     * Booleans, one pair for the session and one for the default option.
     */
    fun getBackupFundingAccount(userId: Int, cardId: String, parentInvest: Boolean): Single<MoveFundsSource?>
    fun isBackupFundingEnable(): Boolean
    fun toggleBackupFundingOptionForSession(isEnabled: Boolean)
    fun shouldUseDefaultBackupFundingOption(): Boolean
    fun toggleDefaultBackupFundingOption(toggleDefaultBackupFundingOption: Boolean)

    /**
     * Auto funding mirrors the backup funding flags with its own session and default getter and
     * setter pairs.
     */
    fun isAutoFundingEnabled(): Boolean
    fun toggleAutofundingForSession(isEnabled: Boolean)
    fun shouldUseDefaultAutoFundingOption(): Boolean
    fun toggleDefaultAutoFundingOption(isEnabled: Boolean)
    /**
     * Both instrument calls return the nested Instrument items directly, so callers get a flat
     * list rather than the search response wrapper.
     */
    fun getDefaultInvestInstruments(
        instrumentType: InvestInstrumentType
    ): Single<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>>

    fun searchInvestInstruments(
        searchString: String,
        instrumentType: InvestInstrumentType
    ): Single<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>>

    /**
     * Configuration is read and updated asynchronously, while the default update object and
     * default item lists are built synchronously, with a separate parent item list.
     */
    fun getInvestConfiguration(userId: Int): Single<InvestConfigResponse>
    fun getDefaultInvestConfigUpdate(): InvestConfigUpdate
    fun updateInvestConfiguration(investConfigUpdate: InvestConfigUpdate): Single<InvestConfigResponse>
    fun getDefaultInvestUpdateItemList(): List<InvestConfigResponse.InvestConfigItem>
    fun getParentDefaultInvestUpdateItemList(): List<InvestConfigResponse.InvestConfigItem>
    /**
     * Onboarding status comes in two forms: a Single for RxJava callers and a suspend function for
     * coroutines, where a failure can only surface as a thrown exception.
     */
    fun onboardingStatus(userId: Int): Single<InvestOnboardingStatusResponse>
    suspend fun getOnboardingStatus(userId: Int): InvestOnboardingStatusResponse
    /**
     * Takes the update object, the enabled flag, the user and the configuration item name
     * together, and returns the resulting configuration.
     */
    fun updateAutoFundingOption(
        update: InvestConfigUpdate,
        enabled: Boolean,
        userId: Int,
        autoFundingConfigurationName: String
    ): Single<InvestConfigResponse>

    fun acceptTermsAndConditions(deviceId: String): Single<TermsAndConditionsResponse>

    /**
     * SOURCE_TYPE, SOURCE_ID and SOURCE_ENABLED hold the recurring backup funding keys, and the
     * two AUTOFUNDING constants keep the parent and child settings separate.
     */
    companion object {
        const val SOURCE_TYPE = "recurring_backup_funding_source_type"
        const val SOURCE_ID = "recurring_backup_funding_source_id"
        const val PARENT_TYPE_DEFAULT = "wallet"
        const val SOURCE_TYPE_DEFAULT = "rule"
        const val SOURCE_ENABLED = "recurring_backup_funding_source_enabled"
        const val PARENT_AUTOFUNDING_ENABLED = "recurring_parent_auto_funding_source_enabled"
        const val CHILD_AUTOFUNDING_ENABLED = "recurring_child_auto_funding_source_enabled"
        const val STEP_DASHBOARD = "DASHBOARD"
    }
}
