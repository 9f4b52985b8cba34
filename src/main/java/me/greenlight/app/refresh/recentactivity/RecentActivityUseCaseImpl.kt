/*
 * Turns recent-activity actions into streams of screen states for the active child's card. On
 * start it loads the card's rule summaries, builds the ordered bottom-sheet menu from them and
 * pre-selects a default entry. When that entry is found, it also streams the entry's history.
 * Selecting an entry fetches a history feed chosen by the entry's type, preceded by Loading and
 * the clicked item. Spend history goes through RecentActivityHelper, which holds the last flat and
 * grouped lists with their intervals, so a filter change can reuse or trim a cached list instead
 * of calling the card repository again.
 */
package me.greenlight.app.refresh.recentactivity

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.app.refresh.dashboard.util.Item
import me.greenlight.app.refresh.recentactivity.RecentActivityState.*
import me.greenlight.app.refresh.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.RulesRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * Every repository call reads activeChild.cardId and is subscribed on the io scheduler.
 */
class RecentActivityUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val activeChild: ActiveChild,
    val rulesRepository: RulesRepository,
    val cardRepository: CardRepository
) : RecentActivityUseCase {

    /**
     * Actions that need no data (opening or dismissing the sheet, expanding a group, tapping a
     * comment image) map straight to a single state. The rest delegate to the methods below.
     */
    override fun perform(action: RecentActivityAction): Flowable<out RecentActivityState> = when(action) {
        is RecentActivityAction.Start -> start(action)
        is RecentActivityAction.ClickSelectedRule -> Flowable.just(ShowRulesBottomSheet)
        is RecentActivityAction.SelectRuleClick -> fetchHistory(action)
        is RecentActivityAction.FilterSpendClick -> filterSpendHistory(action)
        is RecentActivityAction.ExpandedGroupedHistoryItemClicks -> Flowable.just(ExpandGroupedHistoryItem(action.positionAndModel))
        is RecentActivityAction.DismissRulesBottomSheet -> Flowable.just(RulesBottomSheetDismissed)
        is RecentActivityAction.ClickCommentImage -> Flowable.just(CommentImageClicked(action.imageUrl))
        is RecentActivityAction.Navigated -> navigated(action)
        is RecentActivityAction.Noop -> noop(action)
    }

    /**
     * Always emits Started with the full menu. If the default entry is found, it merges in that
     * entry's history states; these arrive after Started because fetchHistory re-emits on the
     * computation scheduler while Started is emitted at subscription.
     */
    override fun start(action: RecentActivityAction.Start): Flowable<out RecentActivityState> {
        return rulesRepository
            .cardRulesSummary(activeChild.cardId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .compose(generateRulesList())
            .flatMap { list ->
                // Pre-select the default rule, by type when no rule id was given
                val item = when{
                    // -1 means "no rule id". For example, defaultRuleId = -1 with defaultRuleType
                    // = "savings" flags the first row whose type is "savings", which is the
                    // Savings History row.
                    action.defaultRuleId == -1 ->{
                        list.find { it.type == action.defaultRuleType }
                            ?.also { it.isPreSelected = true }
                    }else ->{
                        // The flag is set on the list element itself, so the Started state emitted
                        // below already carries it.
                        list.find { it.ruleId == action.defaultRuleId }
                            ?.also { it.isPreSelected = true }
                    }
                }

                // When nothing matches, for example an id absent from the summaries, nothing is
                // selected and no history request is made.
                if (item!=null) {
                    // The flagged item is passed on with the start action's helper, so the
                    // spend-history cache is shared with later filter clicks.
                    Flowable.just<RecentActivityState>(
                        Started(
                            bottomSheetModels = list
                        )
                    )
                        .mergeWith(
                            fetchHistory(
                                RecentActivityAction.SelectRuleClick(item = item,
                                recentActivityHelper = action.recentActivityHelper)
                            )
                        )
                } else {
                    Flowable.just(
                        Started(
                            bottomSheetModels = list
                        )
                    )
                }
            }
    }

    /**
     * Builds the menu in fixed sections: a header, four fixed history rows, a second header,
     * category and spend-anywhere rules, then a store section only when store rules exist.
     * Summaries of any other type are dropped.
     */
    private fun generateRulesList(): FlowableTransformer<List<SpendingRuleSummary>, List<RecentActivityBottomSheetModel>> {
        return FlowableTransformer {
            it.observeOn(schedulers.computation())
                .map {
                    val initialList = ArrayList<RecentActivityBottomSheetModel>()
                    val interimList = ArrayList<RecentActivityBottomSheetModel>()
                    val finalGroupList = ArrayList<RecentActivityBottomSheetModel>()
                    // Keeps the last "giving" summary seen, so if several exist the later one
                    // wins. If none exists, the Give History row is still added, with a null
                    // ruleId.
                    var givingItem:SpendingRuleSummary? = null
                    it.forEach {
                        when (it.type) {
                            "giving" -> {
                                givingItem = it
                            }
                            "category","spend_anywhere" -> {
                                val recentActivityBottomSheetModel = RecentActivityBottomSheetModel.fromSpendingRuleSummary(it, false)
                                interimList.add(recentActivityBottomSheetModel)
                            }
                            "store" -> {
                                val recentActivityBottomSheetModel = RecentActivityBottomSheetModel.fromSpendingRuleSummary(it, false)
                                finalGroupList.add(recentActivityBottomSheetModel)
                            }
                        }
                    }
                    // The whole title, including the suffix, is upper-cased.
                    initialList.add(RecentActivityBottomSheetModel(title = "${activeChild.firstName}'s Activity".toUpperCase(), isHeader = true))
                    initialList.add(RecentActivityBottomSheetModel(title = "All Spending History", type = "all_spending"))
                    initialList.add(RecentActivityBottomSheetModel(title = "Savings History", type = "savings"))
                    initialList.add(RecentActivityBottomSheetModel(title = "Allowance & Chores History", type = "activity"))
                    val specificGivingItem = RecentActivityBottomSheetModel(title = "Give History", type = "giving", ruleId = givingItem?.id)
                    initialList.add(specificGivingItem)
                    initialList.add(RecentActivityBottomSheetModel(title = "BY SPECIFIC GREENLIGHTS", isHeader = true))
                    // Rules are ordered by title; "spend_anywhere" rules are placed after the others
                    initialList.addAll(interimList.sortedWith(Comparator { o1, o2 ->
                        if(o1.type == "spend_anywhere" && o2.type == "spend_anywhere") {
                            // Returning 0 keeps spend-anywhere rules in their incoming order,
                            // because sortedWith is stable. For example, [Spend Anywhere A, Games,
                            // Books] becomes [Books, Games, Spend Anywhere A]. The title
                            // comparison is case-sensitive, and a null title sorts as an empty
                            // string, so it comes first.
                            0
                        } else if(o1.type == "spend_anywhere") {
                            1
                        } else if(o2.type == "spend_anywhere") {
                            -1
                        } else {
                            (o1.title ?: "").compareTo(o2.title ?: "")
                        }
                    }))
                    // Store rules keep the order in which the summaries arrived.
                    if(finalGroupList.isNotEmpty()) {
                        initialList.add(RecentActivityBottomSheetModel(title = "SPECIFIC STORES", isHeader = true))
                        initialList.addAll(finalGroupList)
                    }

                    return@map initialList

                }
        }
    }

    /**
     * Emits Loading, then BottomSheetItemClicked, then the fetched states. Each startWith
     * prepends, so the later call puts Loading first.
     */
    override fun fetchHistory(action: RecentActivityAction.SelectRuleClick): Flowable<out RecentActivityState> {
        return Flowable.just(action)
            .observeOn(schedulers.computation())
            .flatMap{clickAction->
                when (clickAction.item.type) {
                    "activity" -> {
                        // A null models field in the auto-funding response becomes an empty list
                        // rather than an error.
                        rulesRepository
                            .cardAutoFundingFeed(activeChild.cardId)
                            .subscribeOn(schedulers.io())
                            .toFlowable()
                            .map<RecentActivityState> { response ->
                                val list = response.models?.map {
                                    HistoryItem.fromAllowanceFeedMessage(it)
                                } ?: emptyList()
                                HistoryFetched(list, clickAction.item.type)
                            }
                    }
                    "savings" -> {
                        // The repository already returns a Flowable here, so no conversion is
                        // needed; 365 is passed through unchanged.
                        rulesRepository
                            .cardSavingsHistory(activeChild.cardId, 365)
                            .subscribeOn(schedulers.io())
                            .map<RecentActivityState> { list -> HistoryFetched(list, clickAction.item.type)
                            }
                    }
                    "all_spending" -> {
                        // All-spending goes through the cache check with the action's interval and
                        // grouping, so its result may be reused, trimmed or newly fetched.
                        checkExistingListAgainstFilterRequest(action.interval, action.groupByStore, action.recentActivityHelper)
                    }
                    "giving", "category", "store", "spend_anywhere" -> {
                        // A row without a ruleId, such as Give History when there is no giving
                        // rule, requests the feed with -1.
                        rulesRepository.cardRuleFeed(activeChild.cardId, clickAction.item.ruleId ?: -1)
                            .subscribeOn(schedulers.io())
                            .toFlowable()
                            .map<RecentActivityState> { list -> HistoryFetched(list, clickAction.item.type) }
                    }
                    else -> {
                        // Any other type, including null, yields an empty list; a null type is
                        // reported as "savings".
                        Flowable.just<RecentActivityState>(HistoryFetched(emptyList(), clickAction.item.type ?: "savings"))
                    }
                }
                    .startWith(BottomSheetItemClicked(action.item))
                    .startWith(Loading)
            }
    }

    /**
     * Filter changes skip the Loading and BottomSheetItemClicked states and go straight to the
     * cache check.
     */
    override fun filterSpendHistory(action: RecentActivityAction.FilterSpendClick): Flowable<out RecentActivityState> {
        return checkExistingListAgainstFilterRequest(action.interval, action.groupByStore, action.recentActivityHelper)
    }

    // Reuses the cached spend history when it covers the requested interval, otherwise fetches it again
    private fun checkExistingListAgainstFilterRequest(interval: String, groupByStore: Boolean, recentActivityHelper: RecentActivityHelper): Flowable<RecentActivityState> {
        // Each cached entry is a pair of interval and list. Grouped and flat lists are cached
        // separately, so switching grouping can trigger a fetch even when the other list already
        // covers the interval.
        val existingHistory = if (groupByStore) recentActivityHelper.groupedSpendHistoryList else recentActivityHelper.flatSpendHistoryList

        // Emptiness is checked before any interval comparison, so an empty cache is always
        // refetched whatever interval it records. Only the two fetch branches write the cache;
        // reused and trimmed results leave it unchanged.
        return when {
            existingHistory.second.isEmpty() -> {
                fetchSpendHistory(interval, groupByStore)
                    .compose(updateInMemoryCache(recentActivityHelper))
                    .doOnNext { Timber.tag("RecentActivityHelper").d("empty list and groupByStore = $groupByStore") }
            }
            recentActivityHelper.existingIntervalIsShorter(existingHistory.first, interval) -> {
                fetchSpendHistory(interval, groupByStore)
                    .compose(updateInMemoryCache(recentActivityHelper))
                    .doOnNext { Timber.tag("RecentActivityHelper").d("existing interval(${existingHistory.first})is shorter(${interval}) and groupByStore = $groupByStore") }
            }
            recentActivityHelper.intervalsAreTheSame(existingHistory.first, interval) -> {
                // The cached list is returned whole, labelled with its own interval.
                Flowable.just<RecentActivityState>(HistoryFetched(existingHistory.second, "spend_anywhere", interval = existingHistory.first, groupedResult = groupByStore))
                    .subscribeOn(schedulers.computation())
                    .doOnNext { Timber.tag("RecentActivityHelper").d("existing interval(${existingHistory.first})is the same(${interval}) and groupByStore = $groupByStore") }
            }
            recentActivityHelper.existingIntervalIsLonger(existingHistory.first, interval) -> {
                // The helper cuts the longer cached list down to the requested interval, and the
                // result is labelled with the requested interval.
                Flowable.just<RecentActivityState>(HistoryFetched(recentActivityHelper.getSpendHistorySubList(interval, groupByStore), "spend_anywhere", interval = interval, groupedResult = groupByStore))
                    .subscribeOn(schedulers.computation())
                    .doOnNext { Timber.tag("RecentActivityHelper").d("existing interval(${existingHistory.first})is longer(${interval}) and groupByStore = $groupByStore") }
            }
            else -> {
                // Reached only when none of the helper's three comparisons returns true; the
                // caller receives Noop and no history.
                Flowable.just<RecentActivityState>(Noop)
                    .doOnNext { Timber.tag("RecentActivityHelper").d("hit else block") }
            }
        }
    }

    /**
     * Passes groupByStore to the repository and then reads either the groupings or the flat
     * transactions to match.
     */
    private fun fetchSpendHistory(interval: String, groupByStore: Boolean): Flowable<out RecentActivityState> {
        return cardRepository.cardTransactions(activeChild.cardId, interval, groupByStore)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .map {
                // Missing groupings or transactions become an empty list. That empty list is still
                // cached, so the next check on the same grouping will fetch again.
                if (groupByStore) {
                    GroupHistoryItem.fromCardTransactionGrouping(it.groupings ?: emptyList())
                } else {
                    it.transactions?.map { transaction -> HistoryItem.fromCardTransaction(transaction) } ?: emptyList()
                }
            }
            .map { list ->
                HistoryFetched(list!!, "spend_anywhere", interval, groupByStore)
            }
    }

    /**
     * Stores each fetched result in the helper as a side effect and passes it on unchanged. The
     * cast throws ClassCastException for any state other than HistoryFetched, so this is applied
     * only to fetchSpendHistory's output.
     */
    private fun updateInMemoryCache(helper: RecentActivityHelper): FlowableTransformer<RecentActivityState, RecentActivityState> {
        return FlowableTransformer { flow ->
            flow.cast(HistoryFetched::class.java)
                .map { it ->
                    helper.updateSpendHistoryList(interval = it.interval, list = it.list, isGroupedList = it.groupedResult)
                    it
                }
        }
    }

    /**
     * Emits the single state at once, without any repository call.
     */
    override fun navigated(action: RecentActivityAction.Navigated): Flowable<out RecentActivityState> {
        return Flowable.just(Navigated)
    }

    /**
     * Emits Noop at once, so the caller's state stream sees a value but nothing changes.
     */
    override fun noop(action: RecentActivityAction.Noop): Flowable<out RecentActivityState> {
        return Flowable.just(Noop)
    }
}
