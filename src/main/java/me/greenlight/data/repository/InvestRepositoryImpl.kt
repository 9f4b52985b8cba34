/*
 * Wraps the invest feature's InvestApi calls in Singles. Most calls compose a shared transformer
 * that turns a Retrofit Result into its body; the configuration calls and the suspend onboarding
 * call return the api's result unchanged. The default stock and ETF lists are built locally from
 * string and drawable resources and need no request. Backup-funding and auto-funding flags live in
 * companion-object fields, so every instance in the process reads and writes the same values.
 * getBackupFundingAccount joins these parts: it fetches the invest configuration, records whether
 * backup funding is on, asks MoveFundsRepository for sources and then picks one source to return.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.R
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.ResourceProvider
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
import me.greenlight.platform.core.data.invest.FinancialDetailsResponse
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem.Instrument
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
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
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

/**
 * Each override maps one repository call onto one InvestApi endpoint; the few methods with their
 * own logic are getDefaultInvestInstruments, getBackupFundingAccount, updateAutoFundingOption and
 * the session-flag toggles. The repository keeps no cache of fetched data; its only state is the
 * four companion flags.
 */
@Suppress("TooManyFunctions")
class InvestRepositoryImpl @Inject constructor(
    val api: InvestApi,
    val resourceProvider: ResourceProvider,
    val moveFundsRepository: MoveFundsRepository
) : InvestRepository {

    /**
     * Generic helper so that each compose call can infer T from the surrounding return type. It
     * takes a Single<Result<T>> from the api and yields a Single<T>. Any endpoint passed through
     * it must therefore be declared to return a Result wrapper.
     */
    private fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    /**
     * Passes the account id straight through; the statement list comes back as the unwrapped
     * response body.
     */
    override fun monthlyStatements(accountId: String): Single<MonthlyStatementResponse> =
        api.monthlyStatements(accountId).compose(singleErrorTransformer())

    /**
     * Fetches a single document link by account and file key through the taxDocumentUrl endpoint.
     * tradeDocumentUrls below issues the same request with the same arguments.
     */
    override fun monthlyDocumentUrls(accountId: String, fileKey: String): Single<TaxDocumentUrlResponse> =
        api.taxDocumentUrl(accountId, fileKey).compose(singleErrorTransformer())

    /**
     * Same shape as monthlyStatements but for trade confirmation documents of the given account.
     */
    override fun tradeConfirmations(accountId: String): Single<TradeConfirmationsResponse> =
        api.tradeConfirmations(accountId).compose(singleErrorTransformer())

    /**
     * Identical request to monthlyDocumentUrls; the two differ only in name, so a caller gets the
     * same response type and endpoint from either.
     */
    override fun tradeDocumentUrls(accountId: String, fileKey: String): Single<TaxDocumentUrlResponse> =
        api.taxDocumentUrl(accountId, fileKey).compose(singleErrorTransformer())

    /**
     * Return type is inferred from the api method and the transformer, so it changes whenever the
     * api's declared body type changes.
     */
    override fun portfolioDetails(accountId: String) =
        api.investPortfolio(accountId).compose(singleErrorTransformer())

    /**
     * Two overloads share this name and differ only in parameter type. An Int selects this
     * card-based endpoint, while a String selects the account-based one on the next override.
     */
    @Deprecated(
        "Use the other pendingOrderDetailsResult function that has the accountId param"
    )
    override fun pendingOrderDetailsResult(cardId: Int) =
        api.pendingOrderDetails(cardId).compose(singleErrorTransformer())

    /**
     * Account-id variant; it calls the separate pendingOrderDetailsAccountId endpoint rather than
     * pendingOrderDetails.
     */
    override fun pendingOrderDetailsResult(accountId: String) =
        api.pendingOrderDetailsAccountId(accountId).compose(singleErrorTransformer())

    /**
     * Child and parent risk questions come from two different endpoints, each keyed by the
     * respective user id.
     */
    override fun childRiskQuestions(childId: Int) =
        api.childInvestRiskQuestions(childId).compose(singleErrorTransformer())

    override fun parentRiskQuestions(parentId: Int) =
        api.parentInvestRiskQuestions(parentId).compose(singleErrorTransformer())

    /**
     * Takes no id, so the questions returned are whatever the endpoint resolves for the current
     * session.
     */
    override fun complianceQuestions() =
        api
            .complianceQuestions()
            .compose(singleErrorTransformer())

    /**
     * childId is nullable and forwarded as-is, so null reaches the api unchanged.
     */
    override fun profileStatus(childId: Int?) =
        api.profileStatus(childId).compose(singleErrorTransformer())

    /**
     * No id parameter, unlike profileStatus, so the api resolves the child from its own context.
     */
    override fun childProfileStatus() =
        api.childProfileStatus().compose(singleErrorTransformer())

    /**
     * Id-taking overload of the api's nextRegStatus; nextRegistrationStep further down calls the
     * no-argument overload.
     */
    override fun nextRegStatus(id: Int) =
        api.nextRegStatus(id).compose(singleErrorTransformer())

    /**
     * Single-based onboarding status; getOnboardingStatus below is the coroutine form of a similar
     * lookup.
     */
    override fun onboardingStatus(userId: Int) =
        api.onboardingStatus(userId).compose(singleErrorTransformer())

    /**
     * Suspends on the api call and returns its value directly. No error transformer is applied, so
     * the result type and failure handling are whatever the api method declares.
     */
    override suspend fun getOnboardingStatus(userId: Int) =
        api.getOnboardingStatus(userId)

    /**
     * Risk and compliance answers share the InvestAnswersRequest type but go to separate
     * endpoints.
     */
    override fun submitRiskAnswers(investAnswersRequest: InvestAnswersRequest) =
        api.submitRiskAnswers(investAnswersRequest).compose(singleErrorTransformer())

    override fun submitComplianceAnswers(investAnswersRequest: InvestAnswersRequest) =
        api.submitComplianceAnswers(investAnswersRequest).compose(singleErrorTransformer())

    /**
     * Parent approval of a child's risk profile; approveParentInvestProfile is the parent's
     * approval of their own profile and uses a different request type and endpoint.
     */
    override fun parentApprovesProfile(approveChildRiskProfileRequest: ApproveChildRiskProfileRequest) =
        api.parentApprovesProfile(approveChildRiskProfileRequest).compose(singleErrorTransformer())

    override fun approveParentInvestProfile(approveParentRiskProfileRequest: ApproveParentRiskProfileRequest) =
        api
            .approvesProfileParentInvest(approveParentRiskProfileRequest)
            .compose(singleErrorTransformer())

    /**
     * Takes no request body, so the api identifies the approving child from its own context.
     */
    override fun childApprovesProfile() =
        api.childApprovesProfile().compose(singleErrorTransformer())

    /**
     * Answers from local resources without any request; the when is an expression over the enum,
     * so it must cover every InvestInstrumentType value to compile. Each call rebuilds the list,
     * reading the strings afresh through resourceProvider.
     */
    override fun getDefaultInvestInstruments(instrumentType: InvestInstrumentType) =
        when (instrumentType) {
            // Single.just wraps a list already built at call time, so building happens on the
            // calling thread before anyone subscribes.
            InvestInstrumentType.ETF -> Single.just(defaultEtfList(resourceProvider))
            InvestInstrumentType.STOCK -> Single.just(defaultStockList(resourceProvider))
        }

    /**
     * The enum is sent as its type string, and the search text is passed exactly as given with no
     * trimming or length check.
     */
    override fun searchInvestInstruments(searchString: String, instrumentType: InvestInstrumentType) =
        api
            .searchInvestInstruments(searchString = searchString, instrumentType = instrumentType.type)
            .compose(singleErrorTransformer())

    /**
     * Takes no arguments; the list is whatever the endpoint returns for ETFs it treats as
     * standard.
     */
    override fun etfStandardAvailableSymbolList() =
        api
            .etfStandardAvailableSymbolList()
            .compose(singleErrorTransformer())

    /**
     * Needs both the symbol and a child id, so the same symbol can give different details per
     * child.
     */
    override fun fundsPriceDetails(symbol: String, childId: Int) =
        api.fundPriceDetails(symbol, childId).compose(singleErrorTransformer())

    /**
     * recommendedFund takes a child id while recommendedEtfList below takes a user id.
     */
    override fun recommendedFund(childId: Int) =
        api.recommendedFund(childId).compose(singleErrorTransformer())

    override fun recommendedEtfList(userId: Int) =
        api.recommendedEtfList(userId).compose(singleErrorTransformer())

    /**
     * The company detail calls that follow each take just the ticker symbol, except
     * companyOverview, which also needs an account id.
     */
    override fun companyStocksBusinessOverView(symbol: String): Single<BusinessOverViewResponse> =
        api.companyStockBusinessOverView(symbol).compose(singleErrorTransformer())

    override fun companyFinancialDetails(symbol: String): Single<FinancialDetailsResponse> =
        api.companyFinancialDetails(symbol).compose(singleErrorTransformer())

    override fun companyAnalystView(symbol: String): Single<CompanyStockAnalystViewResponse> =
        api.companyAnalystView(symbol).compose(singleErrorTransformer())

    /**
     * The account id lets the overview include account-specific data alongside the symbol's
     * general data.
     */
    override fun companyOverview(symbol: String, accountId: String): Single<CompanyStockOverViewResponse> =
        api.companyOverview(symbol, accountId).compose(singleErrorTransformer())

    /**
     * Return type inferred from the api; same unwrap as the rest.
     */
    override fun fundRealTimeQuote(symbol: String) =
        api.fundRealTimeQuote(symbol).compose(singleErrorTransformer())

    /**
     * Trade calls all produce Single<Unit>: success carries no data, so callers only learn whether
     * the request went through.
     */
    override fun requestTrade(tradeRequest: TradeRequest): Single<Unit> =
        api
            .requestTrade(tradeRequest)
            .compose(singleErrorTransformer())

    /**
     * Edit, delete and approve each take their own request type and hit separate endpoints; none
     * of them re-reads the trade afterwards.
     */
    override fun editTradeRequest(tradeRequest: TradeRequestEdit): Single<Unit> =
        api.editTradeRequest(tradeRequest).compose(singleErrorTransformer())

    override fun deleteTradeRequest(tradeRequest: TradeRequestDelete): Single<Unit> =
        api.deleteTradeRequest(tradeRequest).compose(singleErrorTransformer())

    override fun approveTradeRequest(tradeRequest: TradeRequestApproveEdit): Single<Unit> =
        api.approveRequestTrade(tradeRequest).compose(singleErrorTransformer())

    /**
     * Stock charts and ETF charts use the same chartData endpoint; etfChartDetails further down is
     * the same request.
     */
    override fun companyStockChartData(symbol: String): Single<CompanyStockChartResponse> =
        api.chartData(symbol).compose(singleErrorTransformer())

    /**
     * No parameters; the market status comes purely from the server.
     */
    override fun checkMarketStatus(): Single<MarketStatusResponse> =
        api.checkMarketStatus().compose(singleErrorTransformer())

    /**
     * Calls the no-argument overload of nextRegStatus, unlike nextRegStatus(id) above.
     */
    override fun nextRegistrationStep(): Single<InvestNextRegStepResponse> =
        api.nextRegStatus().compose(singleErrorTransformer())

    /**
     * etfDetails needs only the symbol, while etfOverDetails also needs an account id.
     */
    override fun etfDetails(symbol: String): Single<EtfDetailsResponse> =
        api.etfDetails(symbol).compose(singleErrorTransformer())

    override fun etfOverDetails(symbol: String, accountId: String): Single<EtfOverviewResponse> =
        api.etfOverViewDetails(symbol, accountId).compose(singleErrorTransformer())

    /**
     * Same request as companyStockChartData; kept as a separate entry point for ETF callers.
     */
    override fun etfChartDetails(symbol: String): Single<CompanyStockChartResponse> =
        api.chartData(symbol).compose(singleErrorTransformer())

    /**
     * The device id is the only input sent with the acceptance.
     */
    override fun acceptTermsAndConditions(deviceId: String): Single<TermsAndConditionsResponse> =
        api.acceptTermsAndConditions(deviceId).compose(singleErrorTransformer())

    override fun bullBearDetails(symbol: String): Single<BullsBearsResponse> =
        api.bullsBearsDetails(symbol).compose(singleErrorTransformer())

    /**
     * Lists investment accounts for one user id.
     */
    override fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse> =
        api.investmentAccounts(userId).compose(singleErrorTransformer())

    /**
     * Recurring investments are looked up per symbol and account pair, so a symbol held in two
     * accounts needs two calls.
     */
    override fun autoInvestmentsScheduled(
        symbol: String,
        accountId: String
    ): Single<List<RecurringInvestment>> =
        api.autoInvestmentsSchedule(symbol, accountId).compose(singleErrorTransformer())

    /**
     * Scheduling returns Unit, so a caller that needs the created schedule must fetch it again
     * with autoInvestmentsScheduled.
     */
    override fun scheduleRecurringInvestment(scheduleInvestment: ScheduleRecurringInvestmentRequest): Single<Unit> =
        api.scheduleInvestment(scheduleInvestment).compose(singleErrorTransformer())

    /**
     * Unlike scheduling, updating returns the resulting RecurringInvestment from the response
     * body.
     */
    override fun updateRecurringInvestment(
        updateData: UpdateRecurringInvestmentRequest
    ): Single<RecurringInvestment> =
        api.updateRecurringInvestmentPreferences(updateData).compose(singleErrorTransformer())

    /**
     * Identified only by the investment's id string.
     */
    override fun deleteRecurringInvestment(investmentID: String): Single<Unit> =
        api.deleteRecurringInvestment(investmentID).compose(singleErrorTransformer())

    /**
     * Returns the api's Single directly, without the Result-unwrapping transformer. The api method
     * must therefore already return Single<InvestConfigResponse>, and errors surface in whatever
     * form the api emits them.
     */
    override fun getInvestConfiguration(userId: Int): Single<InvestConfigResponse> =
        api.investConfiguration(userId)

    /**
     * Also skips the transformer. It sends the whole update object as given, so the caller must
     * have set the real userId and item values.
     */
    override fun updateInvestConfiguration(investConfigUpdate: InvestConfigUpdate): Single<InvestConfigResponse> =
        api.updateInvestConfiguration(investConfigUpdate)

    /**
     * Resolves which funding source to show as the backup for recurring investments. A parent
     * looks only at wallet-type sources, while a child looks at rule and wallet sources for the
     * given card. As a side effect it stores the server's enabled flag in the shared session
     * field.
     */
    override fun getBackupFundingAccount(
        userId: Int,
        cardId: String,
        parentInvest: Boolean
    ): Single<MoveFundsSource> {
        // The types string is built once, before the request, from the parentInvest flag; it
        // selects which source types MoveFundsRepository returns.
        val typesStringForTypesList = if (parentInvest) {
            MoveMoneyHelper.typesStringBuilder(listOf(MoveFundsType.WALLET))
        } else {
            MoveMoneyHelper.typesStringBuilder(listOf(MoveFundsType.RULE, MoveFundsType.WALLET))
        }

        // Written inside flatMap and read inside map. This works because map only runs after
        // flatMap's inner Single emits, by which point the config items are stored. It is created
        // once per call of this method, so it is shared by every subscription to the returned
        // Single, and each one overwrites it before reading.
        var backupFundingConfigList = listOf<InvestConfigResponse.InvestConfigItem>()

        return api
            .investConfiguration(userId)
            .flatMap {
                // Keeps the config items for the map step, which receives only the source list and
                // not the config response.
                backupFundingConfigList = it.itemList
                // True when any item named SOURCE_ENABLED has the exact value "true". For example,
                // an item with the value "false", a differently cased "TRUE", or no SOURCE_ENABLED
                // item at all each give false.
                val isBackupFundingEnable =
                    it.itemList
                        .filter { configItem ->
                            configItem.name == SOURCE_ENABLED
                        }
                        .any { enable ->
                            enable.value == "true"
                        }
                // Runs on every successful config fetch, so isBackupFundingEnable reflects the
                // latest server value even when the later sources request fails.
                toggleBackupFundingOptionForSession(isBackupFundingEnable)

                // The parent overload of getMoveFundsSources takes no card id, while the child
                // overload is scoped to cardId.
                if (parentInvest) {
                    moveFundsRepository.getMoveFundsSources(typesStringForTypesList)
                } else {
                    moveFundsRepository.getMoveFundsSources(cardId, typesStringForTypesList)
                }
            }
            .map { sourceList ->
                val sourceId =
                    backupFundingConfigList.firstOrNull { configItem ->
                        configItem.name == SOURCE_ID
                    }?.value

                // Picks a real source only when the config contains a SOURCE_ID item with a
                // non-null value. For example, a child with SOURCE_ID "abc" and fetched sources
                // with ids "x" and "abc" gets the "abc" source; with ids "x" and "y" it gets the
                // placeholder.
                if (backupFundingConfigList.isNotEmpty() && sourceId != null) {
                    if (!parentInvest) {
                        // A child gets the source whose id equals the configured SOURCE_ID, or
                        // the placeholder if none of the fetched sources matches.
                        sourceList.firstOrNull { it.id == sourceId }
                            ?: MoveFundsSource("0", resourceProvider.getString(R.string.backup_funding_parent_wallet))
                    } else {
                        // A parent gets the first fetched source, whatever SOURCE_ID holds, or
                        // the placeholder when the list is empty.
                        sourceList.firstOrNull()
                            ?: MoveFundsSource("0", resourceProvider.getString(R.string.backup_funding_parent_wallet))
                    }
                } else {
                    // No SOURCE_ID item, or an item whose value is null: the caller gets the
                    // placeholder source with id "0" and the parent-wallet label, and no fetched
                    // source is used.
                    MoveFundsSource("0", resourceProvider.getString(R.string.backup_funding_parent_wallet))
                }
            }
    }

    /**
     * Reads the shared companion flag that getBackupFundingAccount or
     * toggleBackupFundingOptionForSession last wrote; it is false until one of them runs.
     */
    override fun isBackupFundingEnable() = sessionBackupFundingEnable

    /**
     * Returns the companion list object itself, not a copy, so every caller sees the same
     * instance.
     */
    override fun getDefaultInvestUpdateItemList() = defaultInvestConfigItemLists

    /**
     * Parent counterpart of the default list; it differs only in the SOURCE_TYPE value.
     */
    override fun getParentDefaultInvestUpdateItemList() = defaultParentInvestConfigItemList

    /**
     * toMutableList gives the caller a new list, so adding or removing items does not change
     * defaultInvestConfigItemLists. The items themselves are the shared ones. userId is "0" here,
     * so callers need to set the real id before sending.
     */
    override fun getDefaultInvestConfigUpdate() =
        InvestConfigUpdate(userId = "0", itemList = getDefaultInvestUpdateItemList().toMutableList())

    /**
     * Writes a companion field, so the change is seen by every instance and lasts until the
     * process ends or the next write.
     */
    override fun toggleBackupFundingOptionForSession(isEnabled: Boolean) {
        sessionBackupFundingEnable = isEnabled
    }

    /**
     * Sets the session auto-funding flag read by isAutoFundingEnabled; updateAutoFundingOption
     * also calls this.
     */
    override fun toggleAutofundingForSession(isEnabled: Boolean) {
        sessionAutoFundingEnabled = isEnabled
    }

    /**
     * Returns the last value written by toggleAutofundingForSession; it starts false.
     */
    override fun isAutoFundingEnabled(): Boolean = sessionAutoFundingEnabled

    /**
     * The property shares the method's name; inside the class, the bare name resolves to the
     * companion field, not to this method.
     */
    override fun shouldUseDefaultAutoFundingOption(): Boolean = shouldUseDefaultAutoFundingOption

    /**
     * updateAutoFundingOption always writes false here, so any auto-funding update turns the
     * default option off.
     */
    override fun toggleDefaultAutoFundingOption(isEnabled: Boolean) {
        shouldUseDefaultAutoFundingOption = isEnabled
    }

    /**
     * Sends a one-item configuration update that sets the named auto-funding key to the string
     * form of enabled. For example, enabled = true, userId = 42 and a name "x" send userId "42"
     * with the single item x = "true". No error transformer is applied.
     */
    override fun updateAutoFundingOption(
        update: InvestConfigUpdate,
        enabled: Boolean,
        userId: Int,
        autoFundingConfigurationName: String
    ): Single<InvestConfigResponse> {
        // Both session flags change before the request is even subscribed, so they keep their new
        // values even if the update later fails.
        toggleAutofundingForSession(enabled)
        toggleDefaultAutoFundingOption(false)

        // Builds a fresh update from userId and the one item rather than adding to the given
        // update object, so any other items the caller collected are not sent.
        val fundEnableDisabledUpdate = InvestConfigUpdate(
            userId = userId.toString(),
            itemList = mutableListOf(InvestConfigResponse.InvestConfigItem(
                name = autoFundingConfigurationName,
                value = enabled.toString()
            ))
        )
        return api.updateInvestConfiguration(fundEnableDisabledUpdate)
    }

    /**
     * Sends the symbol, the enum's type string and the investment account id; the response type is
     * CanBuySellInstrumentResponse.
     */
    override fun canBuySellInstrument(
        symbol: String,
        instrumentType: InvestInstrumentType,
        investmentAccountId: String
    ): Single<CanBuySellInstrumentResponse> =
        api
            .canBuySellInstrument(symbol, instrumentType.type, investmentAccountId)
            .compose(singleErrorTransformer())

    /**
     * Reads the shared flag that toggleDefaultBackupFundingOption writes; it starts false.
     */
    override fun shouldUseDefaultBackupFundingOption(): Boolean = shouldUseDefaultBackupFundingOption

    /**
     * The parameter has the same name as the method, which is legal in Kotlin; the value goes into
     * the companion field shared by all instances.
     */
    override fun toggleDefaultBackupFundingOption(toggleDefaultBackupFundingOption: Boolean) {
        shouldUseDefaultBackupFundingOption = toggleDefaultBackupFundingOption
    }

    /**
     * Builds a fixed set of twenty-five stock entries from resources. Each entry gets an empty
     * positional third argument and an empty riskLevel, and only its strings and local drawable
     * differ. The order written here is the order the list has when getDefaultInvestInstruments
     * returns it.
     */
    fun defaultStockList(resourceProvider: ResourceProvider) = listOf(
        Instrument(
            description = resourceProvider.getString(R.string.apple_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.apple_stock_symbol),
            title = resourceProvider.getString(R.string.apple_stock_title),
            localImage = R.drawable.aapl
        ),
        Instrument(
            description = resourceProvider.getString(R.string.microsoft_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.microsoft_stock_symbol),
            title = resourceProvider.getString(R.string.microsoft_stock_title),
            localImage = R.drawable.msft
        ),
        Instrument(
            description = resourceProvider.getString(R.string.amazon_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.amazon_stock_symbol),
            title = resourceProvider.getString(R.string.amazon_stock_title),
            localImage = R.drawable.amzn
        ),
        Instrument(
            description = resourceProvider.getString(R.string.meta_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.meta_stock_symbol),
            title = resourceProvider.getString(R.string.meta_stock_title),
            localImage = R.drawable.meta
        ),
        Instrument(
            description = resourceProvider.getString(R.string.google_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.google_stock_symbol),
            title = resourceProvider.getString(R.string.google_stock_title),
            localImage = R.drawable.googl
        ),
        Instrument(
            description = resourceProvider.getString(R.string.brk_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.brk_stock_symbol),
            title = resourceProvider.getString(R.string.brk_stock_title),
            localImage = R.drawable.brkb
        ),
        Instrument(
            description = resourceProvider.getString(R.string.johnson_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.johnson_stock_symbol),
            title = resourceProvider.getString(R.string.johnson_stock_title),
            localImage = R.drawable.jnj
        ),
        Instrument(
            description = resourceProvider.getString(R.string.visa_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.visa_stock_symbol),
            title = resourceProvider.getString(R.string.visa_stock_title),
            localImage = R.drawable.v
        ),
        Instrument(
            description = resourceProvider.getString(R.string.pg_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.pg_stock_symbol),
            title = resourceProvider.getString(R.string.pg_stock_title),
            localImage = R.drawable.pg
        ),
        Instrument(
            description = resourceProvider.getString(R.string.hd_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.hd_stock_symbol),
            title = resourceProvider.getString(R.string.hd_stock_title),
            localImage = R.drawable.hd
        ),
        Instrument(
            description = resourceProvider.getString(R.string.jpm_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.jpm_stock_symbol),
            title = resourceProvider.getString(R.string.jpm_stock_title),
            localImage = R.drawable.jpm
        ),
        Instrument(
            description = resourceProvider.getString(R.string.unh_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.unh_stock_symbol),
            title = resourceProvider.getString(R.string.unh_stock_title),
            localImage = R.drawable.unh
        ),
        Instrument(
            description = resourceProvider.getString(R.string.nvda_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.nvda_stock_symbol),
            title = resourceProvider.getString(R.string.nvda_stock_title),
            localImage = R.drawable.nvda
        ),
        Instrument(
            description = resourceProvider.getString(R.string.ma_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.ma_stock_symbol),
            title = resourceProvider.getString(R.string.ma_stock_title),
            localImage = R.drawable.ma
        ),
        Instrument(
            description = resourceProvider.getString(R.string.vz_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.vz_stock_symbol),
            title = resourceProvider.getString(R.string.vz_stock_title),
            localImage = R.drawable.vz
        ),
        Instrument(
            description = resourceProvider.getString(R.string.dis_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.dis_stock_symbol),
            title = resourceProvider.getString(R.string.dis_stock_title),
            localImage = R.drawable.dis
        ),
        Instrument(
            description = resourceProvider.getString(R.string.pypl_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.pypl_stock_symbol),
            title = resourceProvider.getString(R.string.pypl_stock_title),
            localImage = R.drawable.pypl
        ),
        Instrument(
            description = resourceProvider.getString(R.string.adbe_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.adbe_stock_symbol),
            title = resourceProvider.getString(R.string.adbe_stock_title),
            localImage = R.drawable.adbe
        ),
        Instrument(
            description = resourceProvider.getString(R.string.mrk_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.mrk_stock_symbol),
            title = resourceProvider.getString(R.string.mrk_stock_title),
            localImage = R.drawable.mrk
        ),
        Instrument(
            description = resourceProvider.getString(R.string.nflx_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.nflx_stock_symbol),
            title = resourceProvider.getString(R.string.nflx_stock_title),
            localImage = R.drawable.nflx
        ),
        Instrument(
            description = resourceProvider.getString(R.string.pfe_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.pfe_stock_symbol),
            title = resourceProvider.getString(R.string.pfe_stock_title),
            localImage = R.drawable.pfe
        ),
        Instrument(
            description = resourceProvider.getString(R.string.t_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.t_stock_symbol),
            title = resourceProvider.getString(R.string.t_stock_title),
            localImage = R.drawable.t
        ),
        Instrument(
            description = resourceProvider.getString(R.string.intc_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.intc_stock_symbol),
            title = resourceProvider.getString(R.string.intc_stock_title),
            localImage = R.drawable.intc
        ),
        Instrument(
            description = resourceProvider.getString(R.string.bac_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.bac_stock_symbol),
            title = resourceProvider.getString(R.string.bac_stock_title),
            localImage = R.drawable.bac
        ),
        Instrument(
            description = resourceProvider.getString(R.string.cmcsa_stock_description),
            instrumentType = InvestInstrumentType.STOCK,
            "",
            riskLevel = "",
            symbol = resourceProvider.getString(R.string.cmcsa_stock_symbol),
            title = resourceProvider.getString(R.string.cmcsa_stock_title),
            localImage = R.drawable.cmcsa
        )
    )

    /**
     * Builds a fixed set of twelve ETF entries. Unlike the stock list, each entry also has a
     * riskLevel taken from one of the shared etf_risk strings and a friendlyName. The positional
     * empty string fills the third parameter, as in the stock list.
     */
    fun defaultEtfList(resourceProvider: ResourceProvider) = listOf(
        Instrument(
            description = resourceProvider.getString(R.string.voo_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.voo_etf_symbol),
            localImage = R.drawable.ic_bigcompaniesicon,
            title = resourceProvider.getString(R.string.voo_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.voo_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.gvi_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.gvi_etf_symbol),
            localImage = R.drawable.ic_bondsicon,
            title = resourceProvider.getString(R.string.gvi_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_conservative),
            friendlyName = resourceProvider.getString(R.string.gvi_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.ihak_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.ihak_etf_symbol),
            localImage = R.drawable.ic_cybersecurityicon,
            title = resourceProvider.getString(R.string.ihak_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_moderate),
            friendlyName = resourceProvider.getString(R.string.ihak_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.gamr_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.gamr_etf_symbol),
            localImage = R.drawable.ic_gamingicon,
            title = resourceProvider.getString(R.string.gamr_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_moderate),
            friendlyName = resourceProvider.getString(R.string.gamr_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.iau_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.iau_etf_symbol),
            localImage = R.drawable.ic_goldicon,
            title = resourceProvider.getString(R.string.iau_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.iau_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.icln_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.icln_etf_symbol),
            localImage = R.drawable.ic_greenenergyicon,
            title = resourceProvider.getString(R.string.icln_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.icln_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.fhlc_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.fhlc_etf_symbol),
            localImage = R.drawable.ic_healthcareicon,
            title = resourceProvider.getString(R.string.fhlc_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.fhlc_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.ibuy_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.ibuy_etf_symbol),
            localImage = R.drawable.ic_overseasgrowthmarketicon,
            title = resourceProvider.getString(R.string.ibuy_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.ibuy_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.sche_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.sche_etf_symbol),
            localImage = R.drawable.ic_onlineshoppingfavsicon,
            title = resourceProvider.getString(R.string.sche_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.sche_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.usrt_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.usrt_etf_symbol),
            localImage = R.drawable.ic_realestateicon,
            title = resourceProvider.getString(R.string.usrt_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.usrt_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.ftec_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.ftec_etf_symbol),
            localImage = R.drawable.ic_technologyicon,
            title = resourceProvider.getString(R.string.ftec_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.ftec_etf_friendly_name)
        ),
        Instrument(
            description = resourceProvider.getString(R.string.futy_etf_description),
            instrumentType = InvestInstrumentType.ETF,
            "",
            symbol = resourceProvider.getString(R.string.futy_etf_symbol),
            localImage = R.drawable.ic_utilitiesicon,
            title = resourceProvider.getString(R.string.futy_etf_title),
            riskLevel = resourceProvider.getString(R.string.etf_risk_growth),
            friendlyName = resourceProvider.getString(R.string.futy_etf_friendly_name)
        )
    )

    /**
     * Holds the configuration key names and default item lists. It also holds the session flags,
     * which live here rather than on the instance, so they are shared by every repository instance
     * in the process.
     */
    companion object {
        // Key whose item value "true" marks backup funding as enabled in getBackupFundingAccount.
        const val SOURCE_ENABLED =
            "recurring_backup_funding_source_enabled"
        // Key whose value getBackupFundingAccount matches against fetched source ids for a child.
        const val SOURCE_ID = "recurring_backup_funding_source_id"
        const val SOURCE_TYPE = "recurring_backup_funding_source_type"
        // SOURCE_TYPE value in the child default list; PARENT_TYPE_DEFAULT is the parent list's
        // value.
        const val SOURCE_TYPE_DEFAULT = "rule"
        const val PARENT_TYPE_DEFAULT = "wallet"
        const val STEP_DASHBOARD = "DASHBOARD"

        // Default child configuration: backup funding off, an empty source id and the child source
        // type. "false".lowercase() is just "false". These items are shared, so changing a field
        // on one of them changes it for every later caller.
        val defaultInvestConfigItemLists = listOf(
            InvestConfigResponse.InvestConfigItem(
                name = SOURCE_ENABLED,
                value = "false".lowercase()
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

        // Parent default configuration, identical to the child list except that SOURCE_TYPE holds
        // PARENT_TYPE_DEFAULT.
        val defaultParentInvestConfigItemList = listOf(
            InvestConfigResponse.InvestConfigItem(
                name = SOURCE_ENABLED,
                value = "false".lowercase()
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

        // All four flags are plain vars with no synchronization, read and written from whatever
        // thread calls the repository. They reset to false only when the process restarts.
        var sessionBackupFundingEnable = false
        var shouldUseDefaultBackupFundingOption = false
        var sessionAutoFundingEnabled = false
        var shouldUseDefaultAutoFundingOption = false
    }
}
