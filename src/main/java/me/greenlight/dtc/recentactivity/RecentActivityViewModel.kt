/*
 * Drives the recent activity screen by turning user actions from handleUserAction into state
 * updates (function objects passed to updateState) and side effects. Opening the screen loads the
 * child's card rules, builds the rule picker list, resolves a preselected rule and loads its
 * history. Picking a rule later fetches that rule's history. The last chosen rule type and id are
 * kept, so a later view restores them. All-spending results are cached per interval in two slots,
 * grouped and flat, so a shorter window can be cut from a longer cached one without another
 * request.
 */
package me.greenlight.dtc.recentactivity

import io.reactivex.Flowable
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.dtc.recentactivity.external.Child
import me.greenlight.dtc.recentactivity.external.ExternalRepository
import me.greenlight.dtc.recentactivity.external.RecentActivityToggles
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.repository.model.GroupHistoryItem
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.platform.refresh.repository.model.HistoryItemDivider
import me.greenlight.platform.refresh.repository.model.HistoryItemStatus
import me.greenlight.platform.refresh.repository.model.Item
import timber.log.Timber

const val SPENDING_RULE = "spending_rule"

/**
 * The constructor arguments are injected. childProvider is invoked on each use, so every request
 * reads the child's current card id, name and image.
 */
class RecentActivityViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val toggles: RecentActivityToggles,
    val externalRepository: ExternalRepository,
    val childProvider: () -> Child,
    internal val featureToggleProvider: FeatureToggleProvider,
    val analytics: Analytics,
    private val vendorsStatusManager: VendorsStatusManager,
    internal val resourceProvider: ResourceProvider

) : MVIViewModel<RecentActivityUserAction, RecentActivityViewState, RecentActivitySideEffect>(
    RecentActivityViewState(), schedulersProvider
) {

    /**
     * We map the history items as <Interval - HistoryItemList>
     * First Entry - grouped
     * Second Entry - flat/not grouped
     */
    private val spendHistoryLists = mutableListOf<Pair<String, List<Item>>>(
        Pair("", emptyList()),
        Pair("", emptyList())
    )
    /**
     * Holds the remembered selection. A rule click sets the type and id; screen creation sets the
     * type only. viewScreen prefers these values over the action's defaults, so returning to the
     * screen reopens the last chosen rule.
     */
    private var lastRuleType: String? = null
    private var lastRuleId: Int? = null
    /**
     * Dispatches each action to a handler or straight to a side effect. currentState is not read;
     * the handlers work from the action and the view model's own fields.
     */
    override fun handleUserAction(
        action: RecentActivityUserAction,
        currentState: RecentActivityViewState
    ) {
        when (action) {
            is RecentActivityUserAction.CreateScreen -> createScreen(action)

            is RecentActivityUserAction.ViewScreen -> viewScreen(action)

            is RecentActivityUserAction.SelectRuleClick -> handleSelectRuleClick(action)

            RecentActivityUserAction.ClickSelectedRule -> {
                emitSideEffect(RecentActivitySideEffect.OpenRuleBottomSheet)
            }

            is RecentActivityUserAction.ExpandedGroupedHistoryItemClicks -> {
                val positionAndModel =
                    (action.positionAndModel)
                emitSideEffect(RecentActivitySideEffect.ExpandHideGroupedItem(positionAndModel))
            }

            is RecentActivityUserAction.CommentImageClicked -> emitSideEffect(
                RecentActivitySideEffect.NavigateToFullScreenImage(action.imageUrl)
            )

            is RecentActivityUserAction.CashbackLabelClicked -> {
                // Only the child and parent roles lead anywhere; any other role emits nothing.
                when {
                    action.role == Role.CHILD -> {
                        emitSideEffect(RecentActivitySideEffect.NavigateToChildCashback)
                    }

                    action.role == Role.PARENT -> {
                        emitSideEffect(RecentActivitySideEffect.NavigateToParentCashback)
                    }
                }
            }

            is RecentActivityUserAction.ItemTapped -> {
                val item = action.item
                // Navigation needs a HistoryItem with a non-null id. Any other Item type, or an
                // item without an id, is ignored on tap.
                if (item is HistoryItem) {
                    item.id?.let {
                        emitSideEffect(
                            RecentActivitySideEffect.NavigateToTransactionDetails(
                                it,
                                item.transactionType
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The selection is recorded first, so a later ViewScreen restores it. Analytics are logged
     * only when the rule has a type. The state is then updated and the sheet closed before the
     * history loads. On success the items are grouped and an app review prompt is requested; on
     * failure the history is emptied and the error is reported.
     */
    private fun handleSelectRuleClick(action: RecentActivityUserAction.SelectRuleClick) {
        lastRuleType = action.item.type
        lastRuleId = action.item.ruleId
        action.item.type?.let {
            logSelectedRule(it, action.item.title.orEmpty())
        }

        updateState(SelectRuleClickUpdate(action))
        emitSideEffect(RecentActivitySideEffect.DismissBottomSheet)
        // Interval and groupByStore only change the request for the all_spending type; see
        // fetchHistory.
        fetchHistory(
            action.item,
            action.interval,
            action.groupByStore
        ).subscribe({ historyFetched ->
            updateState(GroupHistoryStateUpdate(this, historyFetched))
            emitSideEffect(RecentActivitySideEffect.PromptForAppReview)
        }, { error ->
            updateState(ClearHistoryStateUpdate)
            emitError(error)
        }).addToCompositeDisposable()
    }

    /**
     * Splits history into a pending section and a posted section, where posted and declined items
     * share the posted section. Each section is led by a status header added with its first item,
     * and a divider sits between them only when both exist. Items with any other status are
     * dropped, and every item must be a HistoryItem or the cast throws. Example: [posted A,
     * pending B, declined C] gives [Pending header, B, divider, Posted header, A, C], each item
     * copied with its title, emoji and details flag filled in.
     */
    internal fun groupHistoryByTransactionType(list: List<Item>): List<Item> {
        // Empty input is returned as is, with no headers.
        if (list.isEmpty()) return list

        val newList = mutableListOf<Item>()
        val postedList = mutableListOf<Item>()
        val pendingList = mutableListOf<Item>()
        list.forEach { item ->
            val historyItem = (item as HistoryItem).copy(
                transactionTypeTitle = castTransactionTypeKeyToTitle(item),
                emoji = getEmoji(item.transactionType),
                hasDetails = historyItemHasDetails(item),
                isDebit = item.isDebit
            )

            when {
                // Status is matched by exact, case-sensitive equality with the enum's display
                // string, for example "Pending".
                historyItem.status == TransactionStatus.PENDING.stringValue -> {
                    if (pendingList.isEmpty()) {
                        pendingList.add(
                            HistoryItemStatus(resourceProvider.getString(R.string.dtc_recentactivity_pending))
                        )
                    }
                    pendingList.add(historyItem)
                }

                historyItem.status == TransactionStatus.POSTED.stringValue || historyItem.status == TransactionStatus.DECLINED.stringValue -> {
                    if (postedList.isEmpty()) {
                        postedList.add(
                            HistoryItemStatus(resourceProvider.getString(R.string.dtc_recentactivity_posted))
                        )
                    }
                    postedList.add(historyItem)
                }
            }
        }
        newList.addAll(pendingList)
        if (postedList.isNotEmpty() && pendingList.isNotEmpty()) {
            newList.add(HistoryItemDivider)
        }
        newList.addAll(postedList)
        return newList
    }

    /**
     * Returns true only when the item has an id, its transaction type maps to a key marked
     * hasDetails, and the item's own type is not "activity". Example: an allowance item with an id
     * but type "activity" gives false.
     */
    private fun historyItemHasDetails(historyItem: HistoryItem): Boolean {
        return if (historyItem.id != null) {
            try {
                val key =
                    TransactionTypeKeys.values()
                        .firstOrNull { it.transactionKey == historyItem.transactionType }
                key?.hasDetails == true && historyItem.type != "activity"
            } catch (error: EnumConstantNotPresentException) {
                Timber.e(error)
                false
            }
        } else {
            false
        }
    }

    /**
     * Purchases are titled by their store name, and other known keys by their string resource.
     * Unknown or missing types, and a null store name, give an empty string.
     */
    private fun castTransactionTypeKeyToTitle(historyItem: HistoryItem): String {
        val key =
            TransactionTypeKeys.values()
                .firstOrNull { it.transactionKey == historyItem.transactionType }

        return key?.let {
            try {
                when (it) {
                    TransactionTypeKeys.PURCHASE -> historyItem.storeName
                    else -> resourceProvider.getString(it.stringId)
                }
            } catch (error: EnumConstantNotPresentException) {
                Timber.e(error)
                ""
            }
        }.orEmpty()
    }

    /**
     * A null or empty key, or a key not found in TransactionTypeKeys, gives an empty string.
     */
    private fun getEmoji(transactionTypeKey: String?): String {
        if (transactionTypeKey.isNullOrEmpty()) return ""
        return try {
            val key =
                TransactionTypeKeys.values()
                    .firstOrNull { it.transactionKey == transactionTypeKey }
            key?.emoji
        } catch (error: EnumConstantNotPresentException) {
            Timber.e(error)
            ""
        } ?: ""
    }

    /**
     * Maps a rule type to one analytics event. Only category rules carry a parameter: the rule
     * title under the "spending_rule" key. Types not listed, including funding and all_spending,
     * log nothing here.
     */
    private fun logSelectedRule(ruleType: String, spendingRuleTitle: String = "") {
        when (ruleType) {
            "activity" -> {
                analytics.logEvent(AnalyticsEvents.EARN_HISTORY_VIEWED.event)
            }

            "savings" -> {
                analytics.logEvent(AnalyticsEvents.SAVINGS_HISTORY_VIEWED.event)
            }

            "category" -> {
                analytics.logEvent(
                    AnalyticsEvents.SPENDING_RULE_HISTORY_VIEWED.event,
                    mapOf("spending_rule" to spendingRuleTitle)
                )
            }

            "spend_anywhere" -> {
                analytics.logEvent(AnalyticsEvents.SPENDING_HISTORY_VIEWED.event)
            }

            "giving" -> {
                analytics.logEvent(AnalyticsEvents.GIVE_HISTORY_VIEWED.event)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Runs on screen creation. It records the type only, leaving the rule id as is, and logs the
     * type's event. Funding gets its own event, since logSelectedRule does not cover it. Finally
     * it emits the Nothing side effect.
     */
    private fun createScreen(action: RecentActivityUserAction.CreateScreen) {
        lastRuleType = action.ruleType
        logSelectedRule(action.ruleType)
        if (action.ruleType == "funding") {
            analytics.logEvent(AnalyticsEvents.FUNDING_HISTORY_VIEWED.event)
        }
        emitSideEffect(RecentActivitySideEffect.Nothing)
    }

    /**
     * The rule type and id come from the last selection when present, otherwise from the action.
     * Funding goes to the wallet history. Every other type loads the card's rule summaries, builds
     * the picker list and resolves the preselected entry.
     */
    private fun viewScreen(action: RecentActivityUserAction.ViewScreen) {
        val ruleType = lastRuleType ?: action.defaultRuleType
        val ruleId = lastRuleId ?: action.defaultRuleId
        if (ruleType == "funding") {
            getFundingHistory()
        } else {
            externalRepository.cardRulesSummary(childProvider.invoke().cardId)
                .subscribe({ ruleList ->
                    val recentActivityBottomSheetList = generateRulesList(ruleList)
                    val preSelectedRecentActivity =
                        getPreSelectedRecentActivity(
                            ruleId,
                            ruleType,
                            ruleList,
                            recentActivityBottomSheetList
                        )

                    // A savings goal resolves to a model built outside the list, so the list's
                    // general savings entry is the one flagged as preselected.
                    if (preSelectedRecentActivity?.type == "savings_goal") {
                        val recentActivitySavings =
                            getRecentActivityByRuleType(recentActivityBottomSheetList, "savings")
                        recentActivitySavings?.isPreSelected = true
                    } else {
                        preSelectedRecentActivity?.isPreSelected = true
                    }

                    // With a preselection, its history load also puts the picker list into state.
                    // Without one, only the list and the availability flag are set.
                    if (preSelectedRecentActivity != null) {
                        fetchPreSelectedRecentActivityHistory(
                            preSelectedRecentActivity, recentActivityBottomSheetList
                        )
                    } else {
                        updateState(RecentActivityBottomSheetStateUpdate(recentActivityBottomSheetList, this))
                    }

                    // Runs after either branch, but only when the rule summaries loaded; on error
                    // it is skipped.
                    checkWhetherToShowCashback(action)
                }, {
                    emitError(it)
                }).addToCompositeDisposable()
        }
    }

    /**
     * Applies the start state before subscribing. It then either applies the wallet history, or
     * reports the error and clears.
     */
    private fun getFundingHistory() {
        updateState(FundingHistoryStart)
        externalRepository.walletHistory()
            .subscribe({ walletHistoryResponse ->
                updateState(FundingHistoryUpdate(walletHistoryResponse, this))
            }, {
                emitError(it)
                updateState(FundingHistoryClear)
            }).addToCompositeDisposable()
    }

    /**
     * Builds the picker in a fixed order: the child header (name and image), spend-anywhere rules,
     * savings, giving, all spending, allowance (type "activity"), a categories header, category
     * rules, then store rules under their own header. Unlisted rule types such as savings_goal are
     * left out, and the fixed entries appear even with no rules. Example: rules [store S, category
     * C] give child header, savings, giving, all spending, allowance, categories header, C, stores
     * header, S.
     */
    private fun generateRulesList(ruleList: List<SpendingRuleSummary>): List<RecentActivityBottomSheetModel> {
        val recentActivityBottomSheetModelList = mutableListOf<RecentActivityBottomSheetModel>()
        val spendAnywhereList = mutableListOf<RecentActivityBottomSheetModel>()
        val categoryRuleList = mutableListOf<RecentActivityBottomSheetModel>()
        val storeRuleList = mutableListOf<RecentActivityBottomSheetModel>()

        // If several giving rules arrive, the last one wins. With none, the Giving entry has a
        // null ruleId.
        var ruleGiving: SpendingRuleSummary? = null

        ruleList.forEach {
            when (it.type) {
                "spend_anywhere" -> {
                    spendAnywhereList.add(
                        RecentActivityBottomSheetModel.fromSpendingRuleSummary(it, false)
                    )
                }

                "category" -> {
                    categoryRuleList.add(RecentActivityBottomSheetModel.fromSpendingRuleSummary(it, false))
                }

                "store" -> {
                    // The stores header is added once, just before the first store rule, so it
                    // appears only when a store rule exists.
                    if (storeRuleList.isEmpty()) {
                        storeRuleList.add(
                            RecentActivityBottomSheetModel(
                                title = resourceProvider.getString(R.string.dtc_recentactivity_rule_title_by_stores),
                                isHeader = true
                            )
                        )
                    }
                    storeRuleList.add(
                        RecentActivityBottomSheetModel.fromSpendingRuleSummary(it, false)
                    )
                }

                "giving" -> {
                    ruleGiving = it
                }

                else -> {
                    // ignore rule's type
                }
            }
        }

        recentActivityBottomSheetModelList.add(
            RecentActivityBottomSheetModel(
                title = resourceProvider.getString(
                    R.string.dtc_recentactivity_bottom_sheet_name_value_history,
                    childProvider.invoke().firstName
                ),
                isFirstHeader = true,
                isHeader = true,
                url = childProvider.invoke().imageUrl.orEmpty()
            )
        )
        recentActivityBottomSheetModelList.addAll(spendAnywhereList)
        recentActivityBottomSheetModelList.add(
            RecentActivityBottomSheetModel(
                title = resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_savings),
                type = "savings"
            )
        )
        recentActivityBottomSheetModelList.add(
            RecentActivityBottomSheetModel(
                title = resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_giving),
                ruleId = ruleGiving?.id,
                type = "giving"
            )
        )
        recentActivityBottomSheetModelList.add(
            RecentActivityBottomSheetModel(
                title = getAllSpendingsTitle(),
                type = "all_spending"
            )
        )
        recentActivityBottomSheetModelList.add(
            RecentActivityBottomSheetModel(
                title = getAllowanceHistoryTitle(),
                type = "activity"
            )
        )
        recentActivityBottomSheetModelList.add(
            RecentActivityBottomSheetModel(
                title = resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_spending_categories),
                isHeader = true
            )
        )

        recentActivityBottomSheetModelList.addAll(
            categoryRuleList
        )
        recentActivityBottomSheetModelList.addAll(storeRuleList)
        return recentActivityBottomSheetModelList
    }

    /**
     * The feature toggle picks between two titles for the all_spending entry; only the label
     * changes, not its type.
     */
    private fun getAllSpendingsTitle() = if (featureToggleProvider.isFeatureToggleEnabled(toggles.recentActivityTransactionHistoryUpdates)) {
        resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_purchases)
    } else {
        resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_all_spending)
    }

    private fun getAllowanceHistoryTitle() =
        resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_allowance_and_task)

    /**
     * Each branch returns a Flowable that emits a HistoryFetched. An unknown type emits an empty
     * list tagged with that type, and a null type is tagged "savings".
     */
    private fun fetchHistory(
        item: RecentActivityBottomSheetModel,
        interval: String = "30days", // "30days", "90days", "12mos"
        groupByStore: Boolean = false,
    ): Flowable<out HistoryFetched> {
        val cardId = childProvider.invoke().cardId
        return when (item.type) {
            "activity" -> externalRepository.cardAutoFundingFeed(
                cardId
            ).map(FetchHistoryFundingMapper(item, this))
                .toFlowable()

            "giving",
            "category",
            "store",
            "spend_anywhere",
            -> {
                // A missing rule id is sent as -1.
                externalRepository.cardRuleFeed(
                    cardId = cardId,
                    ruleId = item.ruleId ?: -1
                ).map(
                    FetchHistoryFirstMapper(item)
                ).toFlowable()
            }

            "savings_goal", "savings" -> {
                // Savings types always use the helper's DAYS_365 window and ignore interval.
                externalRepository.cardSavingsHistory(cardId, RecentActivityHelper.DAYS_365)
                    .map(FetchHistorySecondMapper(item))
            }

            "all_spending" -> {
                checkExistingListAgainstFilterRequest(interval, groupByStore)
            }

            else -> Flowable.just(
                HistoryFetched(emptyList(), item.type ?: "savings")
            )
        }
    }

    /**
     * Serves all_spending from the cache slot matching groupByStore. An empty slot, or one holding
     * a shorter window than requested, triggers a fetch whose result is written back to the cache.
     * A matching window is replayed as is. A longer cached window is cut down locally without
     * storing the cut, so the longer window stays cached. Example: after a 12mos fetch, requests
     * for 30days and then 90days are both filtered from the 12mos list with no request.
     */
    private fun checkExistingListAgainstFilterRequest(
        interval: String,
        groupByStore: Boolean,
    ): Flowable<out HistoryFetched> {
        val cachedMemory = if (groupByStore) {
            getGroupedSpendHistoryList()
        } else {
            getFlatSpendHistoryList()
        }

        return when {
            // Checked first, so the initial empty interval never reaches the interval comparisons.
            // An empty fetch result also leaves the slot empty, so the next request fetches again.
            cachedMemory.second.isEmpty() -> {
                fetchSpendHistory(interval, groupByStore).doOnNext { histFetched ->
                    updateInMemoryCache(histFetched)
                    Timber.tag("RecentActivityHelper")
                        .d("empty list and groupByStore = $groupByStore")
                }
            }

            RecentActivityHelper.existingIntervalIsShorter(cachedMemory.first, interval) -> {
                fetchSpendHistory(interval, groupByStore).doOnNext { histFetched ->
                    updateInMemoryCache(histFetched)
                    Timber.tag("RecentActivityHelper")
                        .d("existing interval(${cachedMemory.first})is shorter(${interval}) and groupByStore = $groupByStore")
                }
            }

            RecentActivityHelper.intervalsAreTheSame(cachedMemory.first, interval) -> {
                Flowable.just(
                    HistoryFetched(
                        cachedMemory.second,
                        "spend_anywhere",
                        cachedMemory.first,
                        groupByStore
                    )
                )
                    .doOnNext(ExistingIntervalSameLogger(cachedMemory, interval, groupByStore))
            }

            RecentActivityHelper.existingIntervalIsLonger(cachedMemory.first, interval) -> {
                Flowable.just(
                    HistoryFetched(
                        getSpendHistorySubList(interval, groupByStore),
                        "spend_anywhere",
                        interval,
                        groupByStore
                    )
                ).doOnNext(
                    ExistingIntervalLongerLogger(cachedMemory, interval, groupByStore)
                )
            }

            else -> {
                Flowable.just<HistoryFetched>(null)
                    .doOnNext { HitElseBlockLogger(null) }
            }
        }
    }

    /**
     * Turns the card transactions request into a Flowable and maps the raw response with
     * SpendHistoryMapper, turning null into an empty list. It then tags the result with the
     * interval and grouping, so the cache stores it in the matching slot.
     */
    private fun fetchSpendHistory(interval: String, groupByStore: Boolean): Flowable<HistoryFetched> {
        return externalRepository.cardTransactions(
            childProvider.invoke().cardId,
            interval,
            groupByStore
        ).toFlowable()
            .map { SpendHistoryMapper(groupByStore, this)(it).orEmpty() }
            .map(SpendHistoryFetched(interval, groupByStore))
    }

    /**
     * Decided by the action's default rule type, not the remembered selection. all_spending loads
     * the cashback status; anything else resets the cashback state.
     */
    private fun checkWhetherToShowCashback(action: RecentActivityUserAction.ViewScreen) {
        if (action.defaultRuleType == "all_spending") {
            fetchCashbackRewardStatus()
        } else {
            updateState(ShowCashbackReset)
        }
    }

    /**
     * On failure, the cashback state is reset before the error is emitted.
     */
    private fun fetchCashbackRewardStatus() {
        externalRepository.rewardsStatus(
            cardId = childProvider.invoke().cardId,
            payoutType = RewardsPayoutType.CASHBACK_FOR_KIDS
        ).subscribe({ rewardsStatusResponse ->
            updateState(CashbackRewardStatusUpdate(rewardsStatusResponse))
        }, {
            updateState(CashbackRewardStatusReset)
            emitError(it)
        }).addToCompositeDisposable()
    }

    /**
     * The slot is chosen by the result's groupedResult flag, which comes from the request that
     * produced it.
     */
    private fun updateInMemoryCache(historyFetched: HistoryFetched) {
        updateSpendHistoryList(
            historyFetched.interval, historyFetched.list, historyFetched.groupedResult
        )
    }

    /**
     * Writes slot 0 (grouped), replacing interval and list together; slot 1 below holds the flat
     * list.
     */
    private fun updateGroupedSpendHistory(interval: String, list: List<Item>) {
        spendHistoryLists[0] = interval to list
    }

    private fun updateFlatSpendHistory(interval: String, list: List<Item>) {
        spendHistoryLists[1] = interval to list
    }

    /**
     * Debug helper that logs both cache slots' interval, contents and size, followed by the given
     * items.
     */
    fun log(items: List<Item>) {
        Timber.tag("RecentActivityHelper").d(
            "\nungrouped { \n" +
                "interval = ${getFlatSpendHistoryList().first} \n" +
                "list = ${getFlatSpendHistoryList().second}\n" +
                "listSize = ${getFlatSpendHistoryList().second.size}\n" +
                "}\n" +
                "grouped { \n" +
                "interval = ${getGroupedSpendHistoryList().first} \n" +
                "list = ${getGroupedSpendHistoryList().second}\n" +
                "listSize = ${getGroupedSpendHistoryList().second.size}\n" +
                "}\n" +
                "items = $items"
        )
    }

    /**
     * Keeps flat items dated strictly after the cutoff computed from the interval. An item with no
     * date is treated as the current moment. Every cached item must be a HistoryItem.
     */
    private fun getFlatSpendHistorySubList(interval: String): List<Item> {
        val intervalCal = RecentActivityHelper.getCalendarDateFromInterval(interval)

        return getFlatSpendHistoryList().second.filter { item ->
            val instance = Calendar.getInstance()
            instance.time = (item as HistoryItem).date ?: Date()
            instance.after(intervalCal)
        }
    }

    private fun getSpendHistorySubList(interval: String, isGroupedList: Boolean): List<Item> {
        return if (isGroupedList) {
            getGroupedSpendHistorySubList(interval)
        } else {
            getFlatSpendHistorySubList(interval)
        }
    }

    /**
     * Only group headers are kept. Each header's transactions are filtered to the interval, and
     * its total is recomputed from the kept amounts and formatted with formatToUSCurrency. Groups
     * left with no transactions are dropped. Example: a group holding 5.00 from 10 days ago and
     * 7.50 from 60 days ago, cut to 30days, keeps one transaction and a total built from 5.00.
     */
    private fun getGroupedSpendHistorySubList(interval: String): List<Item> {
        val intervalCal = RecentActivityHelper.getCalendarDateFromInterval(interval)

        val newSubList = mutableListOf<Item>()

        getGroupedSpendHistoryList().second.forEach {
            val historyItem = (it as GroupHistoryItem)
            if (historyItem.isGroupHeader) {
                var totalAmount = BigDecimal.ZERO
                val groupItems = historyItem.transactionList.filter { groupedHistoryItem ->
                    val instance = Calendar.getInstance()
                    instance.time = groupedHistoryItem.transactionDate
                    val keep = instance.after(intervalCal)
                    if (keep) {
                        totalAmount += groupedHistoryItem.transactionAmount
                    }
                    keep
                }

                if (groupItems.isNotEmpty()) {
                    newSubList.add(
                        historyItem.copy(
                            transactionList = groupItems,
                            groupTotalBalance = totalAmount.formatToUSCurrency()
                        )
                    )
                }
            }
        }

        return newSubList
    }

    private fun getGroupedSpendHistoryList(): Pair<String, List<Item>> {
        return spendHistoryLists[0]
    }

    private fun getFlatSpendHistoryList(): Pair<String, List<Item>> {
        return spendHistoryLists[1]
    }

    /**
     * Public entry to the cache: the grouped flag picks slot 0, otherwise slot 1.
     */
    fun updateSpendHistoryList(
        interval: String,
        list: List<Item>,
        isGroupedList: Boolean
    ) {
        if (isGroupedList) {
            updateGroupedSpendHistory(interval, list)
        } else {
            updateFlatSpendHistory(interval, list)
        }
    }

    /**
     * Turns the three interval keys into display labels; any other value gets the default label.
     */
    fun getFormattedFilter(filter: String): String {
        return when (filter) {
            "30days" ->
                resourceProvider.getString(R.string.dtc_recentactivity_filter_30d)

            "90days" ->
                resourceProvider.getString(R.string.dtc_recentactivity_filter_90d)

            "12mos" ->
                resourceProvider.getString(R.string.dtc_recentactivity_filter_12M)

            else -> resourceProvider.getString(
                R.string.dtc_recentactivity_filter_default
            )
        }
    }

    /**
     * Always loads 90 days. The reset update is applied on subscribe, before any result arrives.
     * The result is grouped here, then stored together with the picker list and the preselected
     * model.
     */
    private fun fetchPreSelectedRecentActivityHistory(
        preSelected: RecentActivityBottomSheetModel,
        recentActivityBottomSheets: List<RecentActivityBottomSheetModel>
    ) {
        fetchHistory(preSelected, "90days")
            .doOnSubscribe {
                updateState(PreSelectedHistoryReset)
            }
            .subscribe(
                { historyFetched ->
                    updateState(
                        PreSelectedHistoryUpdate(
                            this,
                            recentActivityBottomSheets,
                            preSelected,
                            groupHistoryByTransactionType(historyFetched.list)
                        )
                    )
                },
                { error ->
                    updateState(PreSelectedHistoryClear)
                    emitError(error)
                }

            ).addToCompositeDisposable()
    }
    /**
     * Resolves in this order. A ruleId belonging to a savings_goal rule yields a savings model
     * built from that rule, since such rules are not in the picker list. A ruleId of -1 means no
     * id, so the first entry of ruleType is used. Otherwise the result is the entry with that
     * ruleId, or null. Example: ruleId -1 with ruleType "giving" returns the Giving entry.
     */
    internal fun getPreSelectedRecentActivity(
        ruleId: Int,
        ruleType: String,
        rules: List<SpendingRuleSummary>,
        recentActivityBottomSheetList: List<RecentActivityBottomSheetModel>
    ): RecentActivityBottomSheetModel? {
        return if (rules.any { it.id == ruleId && it.type == "savings_goal" }) {
            getRecentActivitySavingsGoal(ruleId, ruleType, rules)
        } else if (ruleId == -1) {
            getRecentActivityByRuleType(recentActivityBottomSheetList, ruleType)
        } else {
            getRecentActivityByRuleId(recentActivityBottomSheetList, ruleId)
        }
    }

    /**
     * Requires a rule matching both ruleId and ruleType, or first throws NoSuchElementException.
     */
    internal fun getRecentActivitySavingsGoal(
        ruleId: Int,
        ruleType: String,
        rules: List<SpendingRuleSummary>
    ): RecentActivityBottomSheetModel {
        val ruleSavingsGoal = rules.first { it.id == ruleId && it.type == ruleType }

        return RecentActivityBottomSheetModel(
            title = resourceProvider.getString(R.string.dtc_recentactivity_bottom_sheet_savings),
            type = ruleSavingsGoal.type,
            ruleId = ruleSavingsGoal.id,
        )
    }

    private fun getRecentActivityByRuleId(
        recentActivityBottomSheets: List<RecentActivityBottomSheetModel>,
        ruleId: Int,
    ): RecentActivityBottomSheetModel? {
        return recentActivityBottomSheets.firstOrNull { it.ruleId == ruleId }
    }

    private fun getRecentActivityByRuleType(
        recentActivityBottomSheets: List<RecentActivityBottomSheetModel>,
        ruleType: String,
    ): RecentActivityBottomSheetModel? {
        return recentActivityBottomSheets.firstOrNull { it.type == ruleType }
    }

    /**
     * Returns true only when neither of the two checked vendors is reported down.
     */
    internal fun isAllRecentActivityAvailable(): Boolean {
        return !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.PROFITSTARS) &&
            !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.BRAINTREE)
    }
}
