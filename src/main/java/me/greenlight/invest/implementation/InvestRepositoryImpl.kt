/*
 * Implements the invest repository by forwarding each call to InvestApi and, for most Rx calls,
 * composing the response with singleErrorTransformer so callers receive the response body as the
 * Single's value. It also builds local default ETF and stock lists from string and drawable
 * resources, with no network call. It resolves the backup funding source in two steps: it reads
 * the user's invest config, then fetches move-funds sources and matches them against the stored
 * source id. Session flags for auto-funding and backup funding live in the companion object, so
 * every instance reads and writes the same process-wide values. getBackupFundingAccount and
 * updateAutoFundingOption change those flags as side effects.
 */
package me.greenlight.invest.implementation

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.invest.R
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.platform.arch.ResourceProvider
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
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigResponse.InvestConfigItem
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
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result

/**
 * All four dependencies are constructor-injected. The api serves every network call, and
 * resourceProvider supplies the strings for the default lists and the placeholder source title.
 * moveFundsRepository and moveMoneyHelper are used only inside getBackupFundingAccount.
 */
class InvestRepositoryImpl @Inject constructor(
    val api: InvestApi,
    val resourceProvider: ResourceProvider,
    val moveFundsRepository: MoveFundsRepositoryInterface,
    val moveMoneyHelper: MoveMoneyHelperInterface
) : InvestRepositoryInterface {

    /**
     * Builds a new transformer on each call that turns a Single<Result<T>> from the api into a
     * Single<T>. T is inferred from the caller's declared return type; for monthlyStatements, T is
     * MonthlyStatementResponse. How error results are mapped is decided by
     * ApiErrorSingleTransformer, not here.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    /**
     * Passes both ids by name to api.taxDocumentUrl. monthlyDocumentUrls and tradeDocumentUrls
     * make the identical call, so the three differ only in which fileKey the caller supplies.
     */
    override fun taxDocumentUrl(
        accountId: String,
        fileKey: String
    ): Single<TaxDocumentUrlResponse> = api.taxDocumentUrl(
        accountId = accountId,
        fileKey = fileKey
    ).compose(singleErrorTransformer())

    /**
     * A single account-keyed request whose Result is unwrapped by the shared transformer.
     */
    override fun monthlyStatements(accountId: String): Single<MonthlyStatementResponse> =
        api.monthlyStatements(accountId).compose(singleErrorTransformer())

    /**
     * Makes the same api.taxDocumentUrl call as taxDocumentUrl, so a monthly statement file
     * resolves to a TaxDocumentUrlResponse keyed only by accountId and fileKey.
     */
    override fun monthlyDocumentUrls(
        accountId: String,
        fileKey: String
    ): Single<TaxDocumentUrlResponse> = api.taxDocumentUrl(
        accountId = accountId,
        fileKey = fileKey
    ).compose(singleErrorTransformer())

    /**
     * Account-keyed list of trade confirmations, unwrapped through the shared transformer.
     */
    override fun tradeConfirmations(accountId: String): Single<TradeConfirmationsResponse> =
        api.tradeConfirmations(accountId).compose(singleErrorTransformer())

    /**
     * The third wrapper over api.taxDocumentUrl; trade confirmation files resolve to the same
     * response type as tax and monthly files.
     */
    override fun tradeDocumentUrls(
        accountId: String,
        fileKey: String
    ): Single<TaxDocumentUrlResponse> = api.taxDocumentUrl(
        accountId = accountId,
        fileKey = fileKey
    ).compose(singleErrorTransformer())

    /**
     * Maps portfolioDetails onto api.investPortfolio; the repository and api names differ for the
     * same request.
     */
    override fun portfolioDetails(accountId: String): Single<InvestPortfolioResponse> =
        api.investPortfolio(accountId).compose(singleErrorTransformer())

    /**
     * Deprecation only raises a compiler warning. The cardId overload still compiles and calls its
     * own endpoint.
     */
    @Deprecated(
        message = "Use the other pendingOrderDetailsResult function that has the accountId param"
    )
    /**
     * Kotlin chooses this overload for an Int argument and the String overload for a String.
     * pendingOrderDetailsResult(5) therefore calls api.pendingOrderDetails, while
     * pendingOrderDetailsResult("5") calls api.pendingOrderDetailsAccountId.
     */
    override fun pendingOrderDetailsResult(cardId: Int): Single<InvestPendingOrdersResponse> =
        api.pendingOrderDetails(cardId).compose(singleErrorTransformer())

    /**
     * Account-keyed variant. Both overloads return InvestPendingOrdersResponse, so callers can
     * switch between them without changing how they handle the result.
     */
    override fun pendingOrderDetailsResult(accountId: String): Single<InvestPendingOrdersResponse> =
        api.pendingOrderDetailsAccountId(accountId).compose(singleErrorTransformer())

    /**
     * Child questionnaire keyed by childId. It returns the same InvestRiskQuestionsResponse type
     * as parentRiskQuestions, so one model serves both flows.
     */
    override fun childRiskQuestions(childId: Int): Single<InvestRiskQuestionsResponse> =
        api.childInvestRiskQuestions(childId).compose(singleErrorTransformer())

    /**
     * Parent questionnaire keyed by parentId, unwrapped the same way as the child variant.
     */
    override fun parentRiskQuestions(parentId: Int): Single<InvestRiskQuestionsResponse> =
        api.parentInvestRiskQuestions(parentId).compose(singleErrorTransformer())

    /**
     * Takes no arguments, so no user id is supplied from this side.
     */
    override fun complianceQuestions(): Single<InvestComplianceQuestionsResponse> =
        api.complianceQuestions().compose(singleErrorTransformer())

    /**
     * childId is nullable and is handed to the api unchanged, so a null argument reaches the api
     * call as null.
     */
    override fun profileStatus(childId: Int?): Single<InvestRiskProfileStatusResponse> =
        api.profileStatus(childId).compose(singleErrorTransformer())

    /**
     * Has no override modifier, so it is not part of InvestRepositoryInterface and is reachable
     * only through this concrete type. It calls a separate no-argument endpoint.
     */
    fun childProfileStatus(): Single<InvestRiskProfileStatusResponse> =
        api.childProfileStatus().compose(singleErrorTransformer())

    /**
     * Uses the Int overload of api.nextRegStatus. nextRegistrationStep uses the no-argument
     * overload and returns the same response type.
     */
    override fun nextRegStatus(id: Int): Single<InvestNextRegStepResponse> =
        api.nextRegStatus(id).compose(singleErrorTransformer())

    /**
     * Emits the list as returned; an empty history arrives as an empty list, not as an error.
     */
    override fun creditRewardsHistory(): Single<List<CreditRewardRedeemResponse>> =
        api.creditRewardsHistory().compose(singleErrorTransformer())

    /**
     * Rx form of the onboarding status request, passed through the shared transformer.
     */
    override fun onboardingStatus(userId: Int): Single<InvestOnboardingStatusResponse> =
        api.onboardingStatus(userId).compose(singleErrorTransformer())

    /**
     * Suspend form: it returns the api value directly with no transformer. Any failure therefore
     * surfaces as whatever exception the suspend call throws, not through
     * ApiErrorSingleTransformer.
     */
    override suspend fun getOnboardingStatus(userId: Int): InvestOnboardingStatusResponse =
        api.getOnboardingStatus(userId)

    /**
     * Sends the risk answers and emits the server's profile recommendation.
     */
    override fun submitRiskAnswers(investAnswersRequest: InvestAnswersRequest): Single<RiskProfileRecommendationResponse> =
        api.submitRiskAnswers(investAnswersRequest).compose(singleErrorTransformer())

    /**
     * Compliance answers use the same request type as risk answers but return a raw OkHttp
     * ResponseBody. OkHttp expects a ResponseBody to be closed after use.
     */
    override fun submitComplianceAnswers(investAnswersRequest: InvestAnswersRequest): Single<ResponseBody> =
        api.submitComplianceAnswers(investAnswersRequest).compose(singleErrorTransformer())

    /**
     * The parent approves a child's risk profile; the response describes the next profile step.
     */
    override fun parentApprovesProfile(approveChildRiskProfileRequest: ApproveChildRiskProfileRequest): Single<InvestProfileNextStepResponse> =
        api.parentApprovesProfile(approveChildRiskProfileRequest).compose(singleErrorTransformer())

    /**
     * The parent approves their own invest profile through api.approvesProfileParentInvest. It
     * returns the same next-step type as parentApprovesProfile.
     */
    override fun approveParentInvestProfile(approveParentRiskProfileRequest: ApproveParentRiskProfileRequest): Single<InvestProfileNextStepResponse> =
        api.approvesProfileParentInvest(approveParentRiskProfileRequest)
            .compose(singleErrorTransformer())

    /**
     * Takes no arguments and returns the raw ResponseBody unparsed.
     */
    override fun childApprovesProfile(): Single<ResponseBody> =
        api.childApprovesProfile().compose(singleErrorTransformer())

    /**
     * Serves the pre-search instrument list from local data only; nothing is fetched.
     */
    override fun getDefaultInvestInstruments(instrumentType: InvestInstrumentType): Single<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>> {
        // The when is an expression with no else branch, so it must cover every
        // InvestInstrumentType constant. Adding a constant to that type stops this from compiling
        // until a branch is added here.
        val list = when (instrumentType) {
            // Builds the 12 bundled ETFs, each with a risk label, a friendly name and a local icon
            // drawable.
            InvestInstrumentType.ETF -> defaultEtfList(resourceProvider)
            // Builds the 25 bundled stocks, each with a local logo drawable.
            InvestInstrumentType.STOCK -> defaultStockList(resourceProvider)
        }
        // Single.just takes the list that was already built, so the resource strings are resolved
        // when this method is called, not when the Single is subscribed.
        return Single.just(list)
    }

    /**
     * The network counterpart of getDefaultInvestInstruments. It has the same return type, so a
     * caller can replace the default list with search results directly. The enum is sent as its
     * type value.
     */
    override fun searchInvestInstruments(
        searchString: String,
        instrumentType: InvestInstrumentType
    ): Single<List<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument>> =
        api.searchInvestInstruments(searchString, instrumentType.type)
            .compose(singleErrorTransformer())

    /**
     * Fetches the ETF symbols available in the standard set, with no parameters.
     */
    override fun etfStandardAvailableSymbolList(): Single<EtfStandardResponse> =
        api.etfStandardAvailableSymbolList().compose(singleErrorTransformer())

    /**
     * Price details depend on both symbol and childId, so the same symbol can return different
     * data per child.
     */
    override fun fundsPriceDetails(symbol: String, childId: Int): Single<FundPriceResponse> =
        api.fundPriceDetails(symbol, childId).compose(singleErrorTransformer())

    /**
     * Recommendation keyed by childId.
     */
    override fun recommendedFund(childId: Int): Single<RecommendedFundResponse> =
        api.recommendedFund(childId).compose(singleErrorTransformer())

    /**
     * ETF recommendations keyed by userId, not childId.
     */
    override fun recommendedEtfList(userId: Int): Single<RecommendedEtfListResponse> =
        api.recommendedEtfList(userId).compose(singleErrorTransformer())

    /**
     * The status string is forwarded unchanged as the request argument.
     */
    override fun creditRewardsStatus(status: String): Single<CreditRewardsStatusResponse> =
        api.creditRewardsStatus(status).compose(singleErrorTransformer())

    /**
     * Lists the tax documents for an account. A fileKey from this response can then be passed to
     * taxDocumentUrl.
     */
    override fun taxDocumentDetails(accountId: String): Single<TaxDocumentsResponse> =
        api.taxDocuments(accountId).compose(singleErrorTransformer())

    /**
     * Symbol-only request for company business details.
     */
    override fun companyStocksBusinessOverView(symbol: String): Single<BusinessOverViewResponse> =
        api.companyStockBusinessOverView(symbol).compose(singleErrorTransformer())

    /**
     * Symbol-only request for financial details.
     */
    override fun companyFinancialDetails(symbol: String): Single<FinancialDetailsResponse> =
        api.companyFinancialDetails(symbol).compose(singleErrorTransformer())

    /**
     * Symbol-only request for analyst data.
     */
    override fun companyAnalystView(symbol: String): Single<CompanyStockAnalystViewResponse> =
        api.companyAnalystView(symbol).compose(singleErrorTransformer())

    /**
     * Unlike the other company calls, the overview also takes accountId, so the response can vary
     * per account.
     */
    override fun companyOverview(symbol: String, accountId: String): Single<CompanyStockOverViewResponse> =
        api.companyOverview(symbol, accountId).compose(singleErrorTransformer())

    /**
     * Symbol-only real-time quote.
     */
    override fun fundRealTimeQuote(symbol: String): Single<FundRealTimeQuoteResponse> =
        api.fundRealTimeQuote(symbol).compose(singleErrorTransformer())

    /**
     * Emits Unit on success, so callers see only completion or an error and no response data.
     */
    override fun requestTrade(tradeRequest: TradeRequest): Single<Unit> =
        api.requestTrade(tradeRequest).compose(singleErrorTransformer())

    /**
     * Edits an existing trade request; like requestTrade, it carries no response data.
     */
    override fun editTradeRequest(tradeRequest: TradeRequestEdit): Single<Unit> =
        api.editTradeRequest(tradeRequest).compose(singleErrorTransformer())

    /**
     * Deletes a trade request; success is signalled by Unit.
     */
    override fun deleteTradeRequest(tradeRequest: TradeRequestDelete): Single<Unit> =
        api.deleteTradeRequest(tradeRequest).compose(singleErrorTransformer())

    /**
     * Approval is sent through api.approveRequestTrade with a TradeRequestApproveEdit body.
     */
    override fun approveTradeRequest(tradeRequest: TradeRequestApproveEdit): Single<Unit> =
        api.approveRequestTrade(tradeRequest).compose(singleErrorTransformer())

    /**
     * Stock charts and etfChartDetails share api.chartData, so both instrument kinds use one chart
     * endpoint and one response type.
     */
    override fun companyStockChartData(symbol: String): Single<CompanyStockChartResponse> =
        api.chartData(symbol).compose(singleErrorTransformer())

    /**
     * Takes no arguments and returns the current market status response.
     */
    override fun checkMarketStatus(): Single<MarketStatusResponse> =
        api.checkMarketStatus().compose(singleErrorTransformer())

    /**
     * Uses the no-argument overload of api.nextRegStatus, so no id is supplied here, unlike
     * nextRegStatus(id).
     */
    override fun nextRegistrationStep(): Single<InvestNextRegStepResponse> =
        api.nextRegStatus().compose(singleErrorTransformer())

    /**
     * Symbol-only ETF details.
     */
    override fun etfDetails(symbol: String): Single<EtfDetailsResponse> =
        api.etfDetails(symbol).compose(singleErrorTransformer())

    /**
     * Calls api.etfOverViewDetails with both symbol and accountId.
     */
    override fun etfOverDetails(symbol: String, accountId: String): Single<EtfOverviewResponse> =
        api.etfOverViewDetails(symbol, accountId).compose(singleErrorTransformer())

    /**
     * Identical call to companyStockChartData, returning CompanyStockChartResponse for an ETF
     * symbol.
     */
    override fun etfChartDetails(symbol: String): Single<CompanyStockChartResponse> =
        api.chartData(symbol).compose(singleErrorTransformer())

    /**
     * The device id is passed by name; the response describes the accepted terms.
     */
    override fun acceptTermsAndConditions(deviceId: String): Single<TermsAndConditionsResponse> =
        api.acceptTermsAndConditions(deviceId = deviceId).compose(singleErrorTransformer())

    /**
     * Symbol-only request passed by name.
     */
    override fun bullBearDetails(symbol: String): Single<BullsBearsResponse> =
        api.bullsBearsDetails(symbol = symbol).compose(singleErrorTransformer())

    /**
     * Account details keyed by userId; the ids in this response are what the accountId-based calls
     * take.
     */
    override fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse> =
        api.investmentAccounts(userId).compose(singleErrorTransformer())

    /**
     * Lists the recurring investments scheduled for one symbol in one account; there may be none.
     */
    override fun autoInvestmentsScheduled(symbol: String, accountId: String): Single<List<RecurringInvestment>> =
        api.autoInvestmentsSchedule(symbol, accountId).compose(singleErrorTransformer())

    /**
     * Creates a schedule; success carries no data.
     */
    override fun scheduleRecurringInvestment(scheduleInvestment: ScheduleRecurringInvestmentRequest): Single<Unit> =
        api.scheduleInvestment(scheduleInvestment).compose(singleErrorTransformer())

    /**
     * Unlike scheduling, an update emits the updated RecurringInvestment.
     */
    override fun updateRecurringInvestment(updateData: UpdateRecurringInvestmentRequest): Single<RecurringInvestment> =
        api.updateRecurringInvestmentPreferences(updateData).compose(singleErrorTransformer())

    /**
     * Deletes by investment id; success is Unit.
     */
    override fun deleteRecurringInvestment(investmentID: String): Single<Unit> =
        api.deleteRecurringInvestment(investmentID).compose(singleErrorTransformer())

    /**
     * No compose here: api.investConfiguration already returns Single<InvestConfigResponse>. Its
     * failures reach subscribers without passing through ApiErrorSingleTransformer.
     */
    override fun getInvestConfiguration(userId: Int): Single<InvestConfigResponse> =
        api.investConfiguration(userId)

    /**
     * Also returned without the transformer. This sends whatever item list the caller built, for
     * example one from getDefaultInvestConfigUpdate.
     */
    override fun updateInvestConfiguration(investConfigUpdate: InvestConfigUpdate): Single<InvestConfigResponse> =
        api.updateInvestConfiguration(investConfigUpdate)

    /**
     * Resolves the backup funding source stored in the user's invest config. It refreshes the
     * session backup flag as a side effect. It returns a matching move-funds source, or a
     * parent-wallet placeholder when no source id is stored or no fetched source matches.
     */
    override fun getBackupFundingAccount(
        userId: Int,
        cardId: String,
        parentInvest: Boolean
    ): Single<MoveFundsSource?> {

        // Parent invest asks only for wallet sources. Child invest asks for rule and wallet
        // sources, and typesStringBuilder turns the chosen list into the type argument for
        // getMoveFundsSources.
        val types = if (parentInvest) {
            // Single-type list for the parent flow.
            moveMoneyHelper.typesStringBuilder(
                types = listOf(
                    MoveFundsType.WALLET
                )
            )
        } else {
            // Two-type list for the child flow; its order is the order handed to the builder.
            moveMoneyHelper.typesStringBuilder(
                types = listOf(
                    MoveFundsType.RULE,
                    MoveFundsType.WALLET,
                )
            )
        }

        // A local var is shared between the flatMap and map lambdas: flatMap assigns it, and map
        // reads it afterwards. map runs only after flatMap's inner Single emits, so map always
        // sees the config items.
        var backupFundingList = emptyList<InvestConfigItem>()

        // The config request is not composed with the error transformer. If it fails, neither the
        // flag update nor the source fetch happens.
        return api.investConfiguration(userId)
            .flatMap {
                // Stores the config items for the later map step, which no longer has access to
                // the config response.
                backupFundingList = it.itemList
                // Backup counts as enabled only if some item named SOURCE_ENABLED has the exact
                // value "true". For example, [{SOURCE_ENABLED, "true"}] gives true, while "True",
                // "false" or a missing item gives false.
                val isBackupEnable = it.itemList.filter { investConfigItem ->
                    investConfigItem.name == SOURCE_ENABLED
                }.any { investConfigItem ->
                    investConfigItem.value == "true"
                }

                // Updates the process-wide session flag before the sources are fetched, so the
                // flag stays updated even if the source request later fails.
                toggleBackupFundingOptionForSession(isBackupEnable)

                // The parent flow fetches sources without a card; the child flow scopes the fetch
                // to cardId.
                if (parentInvest) {
                    // No cardId is passed, so getMoveFundsSources uses its own default for that
                    // argument.
                    moveFundsRepository.getMoveFundsSources(
                        type = types
                    )
                } else {
                    // Child sources are fetched for the given card, with rule and wallet types.
                    moveFundsRepository.getMoveFundsSources(
                        cardId = cardId,
                        type = types
                    )
                }
            }
            .map { moveFundsSources ->
                val currentFundingSourceID =
                    backupFundingList.firstOrNull { it.name == SOURCE_ID }?.value

                // The synthetic source with id "0" is used when the config has no SOURCE_ID item
                // at all (an empty list or a missing key), or when no fetched source matches.
                if (backupFundingList.isNotEmpty() && currentFundingSourceID != null) {
                    // Each branch ends with an elvis fallback, so this map always yields a
                    // non-null source even though the return type allows null.
                    if (!parentInvest) {
                        // The child flow matches the stored source id exactly. For example, with
                        // stored id "17", only a fetched source whose id is "17" is returned;
                        // otherwise the placeholder titled with the parent-wallet string is
                        // returned.
                        moveFundsSources.firstOrNull { it.id == currentFundingSourceID }
                            ?: MoveFundsSource(id = "0", title = resourceProvider.getString(R.string.backup_funding_parent_wallet))
                    } else {
                        // The parent flow ignores the stored id and takes the first fetched wallet
                        // source. It uses the placeholder only when no sources come back.
                        moveFundsSources.firstOrNull()
                            ?: MoveFundsSource(id = "0", title = resourceProvider.getString(R.string.backup_funding_parent_wallet))
                    }
                } else {
                    // No stored backup source: fall back to the parent wallet
                    MoveFundsSource(
                        id = "0",
                        title = resourceProvider.getString(R.string.backup_funding_parent_wallet)
                    )
                }
            }
    }

    /**
     * Reads the companion flag, which is false until getBackupFundingAccount or
     * toggleBackupFundingOptionForSession sets it.
     */
    override fun isBackupFundingEnable() = sessionBackupFundingEnable

    /**
     * Returns the shared companion list itself. Callers that need to edit it should copy it, as
     * getDefaultInvestConfigUpdate does.
     */
    override fun getDefaultInvestUpdateItemList(): List<InvestConfigItem> =
        defaultInvestConfigItemLists

    /**
     * Returns the parent defaults, which differ from the child defaults only in the SOURCE_TYPE
     * value.
     */
    override fun getParentDefaultInvestUpdateItemList(): List<InvestConfigItem> =
        defaultParentInvestConfigItemList

    /**
     * Uses userId "0" and a fresh mutable copy of the child default items. Editing this list
     * leaves the companion list unchanged, but the item objects inside it are the same instances.
     */
    override fun getDefaultInvestConfigUpdate(): InvestConfigUpdate =
        InvestConfigUpdate(
            userId = "0",
            itemList = getDefaultInvestUpdateItemList().toMutableList(),
        )

    /**
     * Writes the companion field, so the change is visible to every instance of this repository in
     * the process.
     */
    override fun toggleBackupFundingOptionForSession(isEnabled: Boolean) {
        sessionBackupFundingEnable = isEnabled
    }

    /**
     * Reads the companion flag that updateAutoFundingOption resets to false.
     */
    override fun shouldUseDefaultAutoFundingOption() = shouldUseDefaultAutoFundingOption

    /**
     * Plain setter on the shared companion field.
     */
    override fun toggleDefaultAutoFundingOption(isEnabled: Boolean) {
        shouldUseDefaultAutoFundingOption = isEnabled
    }

    /**
     * Sets the session auto-funding state held in the companion object.
     */
    override fun toggleAutofundingForSession(isEnabled: Boolean) {
        sessionAutoFundingEnabled = isEnabled
    }

    /**
     * Reports the session state last set by toggleAutofundingForSession or
     * updateAutoFundingOption; the default is false.
     */
    override fun isAutoFundingEnabled() = sessionAutoFundingEnabled

    /**
     * Sends a single-item config update that sets one auto-funding flag. The config item name
     * comes from the caller, for example CHILD_AUTOFUNDING_ENABLED or PARENT_AUTOFUNDING_ENABLED.
     */
    override fun updateAutoFundingOption(
        update: InvestConfigUpdate,
        enabled: Boolean,
        userId: Int,
        autoFundingConfigurationName: String
    ): Single<InvestConfigResponse> {
        // Both flags change when the method is called, before the request is subscribed or
        // answered, so they keep their new values even if the request fails.
        toggleAutofundingForSession(enabled)
        // Once a choice has been sent, the default auto-funding option is turned off.
        toggleDefaultAutoFundingOption(false)

        // For example, userId 42, enabled true and CHILD_AUTOFUNDING_ENABLED give userId "42" and
        // the single item {recurring_child_auto_funding_source_enabled, "true"}.
        val autofundingUpdate = InvestConfigUpdate(
            userId = userId.toString(),
            itemList = mutableListOf(
                InvestConfigResponse.InvestConfigItem(
                    name = autoFundingConfigurationName,
                    value = enabled.toString()
                )
            )
        )

        // Returned without the error transformer, like the other config calls.
        return api.updateInvestConfiguration(investConfigUpdate = autofundingUpdate)
    }

    /**
     * The enum is sent as its type value, and investmentAccountId is passed as the api's accountId
     * argument.
     */
    override fun canBuySellInstrument(
        symbol: String,
        instrumentType: InvestInstrumentType,
        investmentAccountId: String
    ): Single<CanBuySellInstrumentResponse> =
        api.canBuySellInstrument(
            symbol = symbol,
            instrumentType = instrumentType.type,
            accountId = investmentAccountId
        ).compose(singleErrorTransformer())

    /**
     * Reads the companion flag, which stays false until toggleDefaultBackupFundingOption sets it.
     */
    override fun shouldUseDefaultBackupFundingOption() =
        shouldUseDefaultBackupFundingOption

    /**
     * Despite the parameter name, this simply assigns the given value; it does not invert the
     * current one.
     */
    override fun toggleDefaultBackupFundingOption(toggleDefaultBackupFundingOption: Boolean) {
        // Writes the shared companion field read by shouldUseDefaultBackupFundingOption.
        shouldUseDefaultBackupFundingOption = toggleDefaultBackupFundingOption
    }

    /**
     * A fixed, ordered stock list used before any search. logoUrl and
     * riskLevel are empty strings, because the amounts are not known without a server
     * response. Strings are resolved on every call.
     */
    fun defaultStockList(resourceProvider: ResourceProvider) = listOf(
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.apple_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.apple_stock_symbol),
            title = resourceProvider.getString(R.string.apple_stock_title),
            localImage = R.drawable.aapl
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.microsoft_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.microsoft_stock_symbol),
            title = resourceProvider.getString(R.string.microsoft_stock_title),
            localImage = R.drawable.msft
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.amazon_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.amazon_stock_symbol),
            title = resourceProvider.getString(R.string.amazon_stock_title),
            localImage = R.drawable.amzn
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.meta_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.meta_stock_symbol),
            title = resourceProvider.getString(R.string.meta_stock_title),
            localImage = R.drawable.meta
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.google_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.google_stock_symbol),
            title = resourceProvider.getString(R.string.google_stock_title),
            localImage = R.drawable.googl
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.brk_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.brk_stock_symbol),
            title = resourceProvider.getString(R.string.brk_stock_title),
            localImage = R.drawable.brkb
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.johnson_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.johnson_stock_symbol),
            title = resourceProvider.getString(R.string.johnson_stock_title),
            localImage = R.drawable.jnj
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.visa_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.visa_stock_symbol),
            title = resourceProvider.getString(R.string.visa_stock_title),
            localImage = R.drawable.v
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.pg_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.pg_stock_symbol),
            title = resourceProvider.getString(R.string.pg_stock_title),
            localImage = R.drawable.pg
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.hd_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.hd_stock_symbol),
            title = resourceProvider.getString(R.string.hd_stock_title),
            localImage = R.drawable.hd
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.jpm_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.jpm_stock_symbol),
            title = resourceProvider.getString(R.string.jpm_stock_title),
            localImage = R.drawable.jpm
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.unh_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.unh_stock_symbol),
            title = resourceProvider.getString(R.string.unh_stock_title),
            localImage = R.drawable.unh
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.nvda_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.nvda_stock_symbol),
            title = resourceProvider.getString(R.string.nvda_stock_title),
            localImage = R.drawable.nvda
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.ma_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.ma_stock_symbol),
            title = resourceProvider.getString(R.string.ma_stock_title),
            localImage = R.drawable.ma
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.vz_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.vz_stock_symbol),
            title = resourceProvider.getString(R.string.vz_stock_title),
            localImage = R.drawable.vz
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.dis_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.dis_stock_symbol),
            title = resourceProvider.getString(R.string.dis_stock_title),
            localImage = R.drawable.dis
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.pypl_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.pypl_stock_symbol),
            title = resourceProvider.getString(R.string.pypl_stock_title),
            localImage = R.drawable.pypl
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.adbe_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.adbe_stock_symbol),
            title = resourceProvider.getString(R.string.adbe_stock_title),
            localImage = R.drawable.adbe
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.mrk_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.mrk_stock_symbol),
            title = resourceProvider.getString(R.string.mrk_stock_title),
            localImage = R.drawable.mrk
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.nflx_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.nflx_stock_symbol),
            title = resourceProvider.getString(R.string.nflx_stock_title),
            localImage = R.drawable.nflx
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.pfe_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.pfe_stock_symbol),
            title = resourceProvider.getString(R.string.pfe_stock_title),
            localImage = R.drawable.pfe
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.t_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.t_stock_symbol),
            title = resourceProvider.getString(R.string.t_stock_title),
            localImage = R.drawable.t
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.intc_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.intc_stock_symbol),
            title = resourceProvider.getString(R.string.intc_stock_title),
            localImage = R.drawable.intc
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.bac_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.bac_stock_symbol),
            title = resourceProvider.getString(R.string.bac_stock_title),
            localImage = R.drawable.bac
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.cmcsa_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            logoUrl = "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.cmcsa_stock_symbol),
            title = resourceProvider.getString(R.string.cmcsa_stock_title),
            localImage = R.drawable.cmcsa
        )
    )

    /**
     * Built locally with no network call. For ETFs, riskLevel carries a risk-level label
     * string (growth, moderate or conservative) rather than an amount. Only these items set
     * friendlyName. Strings are resolved through resourceProvider on every call, so
     * they follow the current locale.
     */
    fun defaultEtfList(resourceProvider: ResourceProvider) = listOf(
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.voo_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.voo_etf_symbol),
            title = resourceProvider.getString(R.string.voo_etf_title),
            localImage = R.drawable.ic_bigcompaniesicon,
            friendlyName = resourceProvider.getString(R.string.voo_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.gvi_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_conservative),
            symbol = resourceProvider.getString(R.string.gvi_etf_symbol),
            title = resourceProvider.getString(R.string.gvi_etf_title),
            localImage = R.drawable.ic_bondsicon,
            friendlyName = resourceProvider.getString(R.string.gvi_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.ihak_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_moderate),
            symbol = resourceProvider.getString(R.string.ihak_etf_symbol),
            title = resourceProvider.getString(R.string.ihak_etf_title),
            localImage = R.drawable.invest_ic_cybersecurityicon,
            friendlyName = resourceProvider.getString(R.string.ihak_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.gamr_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_moderate),
            symbol = resourceProvider.getString(R.string.gamr_etf_symbol),
            title = resourceProvider.getString(R.string.gamr_etf_title),
            localImage = R.drawable.invest_ic_gamingicon,
            friendlyName = resourceProvider.getString(R.string.gamr_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.iau_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.iau_etf_symbol),
            title = resourceProvider.getString(R.string.iau_etf_title),
            localImage = R.drawable.invest_ic_goldicon,
            friendlyName = resourceProvider.getString(R.string.iau_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.icln_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.icln_etf_symbol),
            title = resourceProvider.getString(R.string.icln_etf_title),
            localImage = R.drawable.invest_ic_greenenergyicon,
            friendlyName = resourceProvider.getString(R.string.icln_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.fhlc_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.fhlc_etf_symbol),
            title = resourceProvider.getString(R.string.fhlc_etf_title),
            localImage = R.drawable.invest_ic_healthcareicon,
            friendlyName = resourceProvider.getString(R.string.fhlc_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.ibuy_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.ibuy_etf_symbol),
            title = resourceProvider.getString(R.string.ibuy_etf_title),
            localImage = R.drawable.invest_ic_overseasgrowthmarketicon,
            friendlyName = resourceProvider.getString(R.string.ibuy_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.sche_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.sche_etf_symbol),
            title = resourceProvider.getString(R.string.sche_etf_title),
            localImage = R.drawable.invest_ic_onlineshoppingfavsicon,
            friendlyName = resourceProvider.getString(R.string.sche_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.usrt_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.usrt_etf_symbol),
            title = resourceProvider.getString(R.string.usrt_etf_title),
            localImage = R.drawable.invest_ic_realestateicon,
            friendlyName = resourceProvider.getString(R.string.usrt_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.ftec_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.ftec_etf_symbol),
            title = resourceProvider.getString(R.string.ftec_etf_title),
            localImage = R.drawable.invest_ic_technologyicon,
            friendlyName = resourceProvider.getString(R.string.ftec_etf_friendly_name)
        ),
        InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument(
            description = resourceProvider.getString(R.string.futy_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            logoUrl = "",
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            symbol = resourceProvider.getString(R.string.futy_etf_symbol),
            title = resourceProvider.getString(R.string.futy_etf_title),
            localImage = R.drawable.invest_ic_utilitiesicon,
            friendlyName = resourceProvider.getString(R.string.futy_etf_friendly_name)
        )
    )

    /**
     * The companion fields are static for the process: every repository instance shares them, and
     * they are held only in memory with no synchronization.
     */
    companion object {
        // Session auto-funding state, written by toggleAutofundingForSession and
        // updateAutoFundingOption.
        var sessionAutoFundingEnabled: Boolean = false

        // Session backup-funding state, rewritten each time getBackupFundingAccount reads the
        // config.
        var sessionBackupFundingEnable: Boolean = false

        // Config item name that getBackupFundingAccount checks for the exact value "true".
        const val SOURCE_ENABLED = "recurring_backup_funding_source_enabled"

        // Config item name whose value is matched against move-funds source ids in the child flow.
        const val SOURCE_ID = "recurring_backup_funding_source_id"

        // Config item name for the source type; the default lists give it the rule or wallet
        // value.
        const val SOURCE_TYPE = "recurring_backup_funding_source_type"

        // Source type for the child default list, matching the rule type that the child flow
        // requests among its sources.
        const val SOURCE_TYPE_DEFAULT = "rule"

        // Cleared by updateAutoFundingOption and set through toggleDefaultAutoFundingOption.
        var shouldUseDefaultAutoFundingOption: Boolean = false

        // Changed only through toggleDefaultBackupFundingOption.
        var shouldUseDefaultBackupFundingOption: Boolean = false

        // Source type for the parent default list, matching the wallet-only fetch in the parent
        // flow.
        const val PARENT_TYPE_DEFAULT = "wallet"

        const val STEP_DASHBOARD = "DASHBOARD"

        // Child default config: false.toString().lowercase() gives "false", which fails the "true"
        // check, so backup funding starts disabled with the rule source type.
        val defaultInvestConfigItemLists =
            listOf(
                InvestConfigResponse.InvestConfigItem(
                    name = SOURCE_ENABLED,
                    value = false.toString().lowercase()
                ),
                InvestConfigResponse.InvestConfigItem(
                    name = SOURCE_ID,
                    value = ""
                ),
                InvestConfigResponse.InvestConfigItem(
                    name = SOURCE_TYPE,
                    value = SOURCE_TYPE_DEFAULT
                )
            )

        // Parent default config with the same three item names and disabled state, but with the
        // wallet source type.
        val defaultParentInvestConfigItemList =
            listOf(
                InvestConfigResponse.InvestConfigItem(
                    name = SOURCE_ENABLED,
                    value = false.toString().lowercase()
                ),
                InvestConfigResponse.InvestConfigItem(
                    name = SOURCE_ID,
                    value = ""
                ),
                InvestConfigResponse.InvestConfigItem(
                    name = SOURCE_TYPE,
                    value = PARENT_TYPE_DEFAULT
                )
            )

        // Config item name for the child auto-funding flag, suitable as
        // autoFundingConfigurationName in updateAutoFundingOption.
        const val CHILD_AUTOFUNDING_ENABLED = "recurring_child_auto_funding_source_enabled"

        // Config item name for the parent auto-funding flag, used the same way as the child name.
        const val PARENT_AUTOFUNDING_ENABLED =
            "recurring_parent_auto_funding_source_enabled"
    }
}
