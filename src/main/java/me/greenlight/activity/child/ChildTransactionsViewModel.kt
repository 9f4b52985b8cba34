/*
 * Drives a child's transaction history screen. It reads the child id, an optional spending rule id
 * and a rule type from the navigation arguments, and maps the rule type to a history type for
 * repository calls. Two loaders publish results into Compose state.
 * loadFiltersAndPreselectedHistory fetches the filter catalogue with a preselected filter and also
 * fills the avatar. loadChildTransactionHistory reloads for one dashboardId. Each loader sets
 * Loading, calls the repository in viewModelScope, stores the returned preselected filter in
 * selectedFilter, and then builds UI list items that read that filter. A repository Error or any
 * thrown exception becomes a single Error state with a fixed string resource.
 */
package me.greenlight.activity.child

import androidx.annotation.StringRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import me.greenlight.activity.ActivityFeatureToggles
import me.greenlight.activity.R
import me.greenlight.activity.TransactionListItem
import me.greenlight.activity.child.ChildTransactionsRepository.Result
import me.greenlight.activity.child.filters.FiltersListItem
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.activity.data.TransactionHistoryFilters
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class ChildTransactionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ChildTransactionsRepository,
    private val featureToggleProvider: FeatureToggleProvider,
) : ViewModel() {
    private val uiEventQueue = UiEventQueue()
    /**
     * A missing child id makes construction throw, so the screen cannot be built without this
     * argument.
     */
    val childId: Int = savedStateHandle["activity:arg-child-id"] ?: throw IllegalArgumentException("Child ID is required")
    // Get spendingRuleId and ruleType from the saved state arguments
    val spendingRuleId: Int? = savedStateHandle["activity:arg-rule-id"]
    /**
     * When no rule type is passed, the default maps to "SPEND_HISTORY" in
     * getHistoryTypeFromRuleType.
     */
    val ruleType: String = savedStateHandle["activity:arg-rule-type"] ?: "spend_anywhere"
    /**
     * This is computed once at construction; an unrecognised rule type yields null, which is
     * passed to every repository call unchanged.
     */
    private val historyType = getHistoryTypeFromRuleType(ruleType)
    /**
     * This is written only from successful repository results. It is sent back as
     * lastSelectedFilter on the next filters load, and it supplies the selector title and the
     * isSelected flags when items are built.
     */
    internal var selectedFilter: TransactionHistoryFilters.Item? = null
        private set

    private suspend fun emitUiEvent(event: UiEvent) {
        uiEventQueue.emitEvent(event)
    }

    /**
     * Clearing runs inside viewModelScope, so a pending clear is cancelled together with the
     * ViewModel.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    sealed class TransactionHistoryState {
        data class Error(@StringRes val message: Int) : TransactionHistoryState()

        object Initialized : TransactionHistoryState()
        object Loading : TransactionHistoryState()
        /**
         * Filters default to an empty list, and both loaders also substitute an empty list when
         * the repository returns no filters.
         */
        data class Success(
            val userDetails: FundingHistoryResponse.UserDetails,
            val items: ImmutableList<TransactionListItem>,
            val upsellBadgeDetails: UpsellBadgeDetails?,
            val filters: List<FiltersListItem> = emptyList(),
        ) : TransactionHistoryState()
    }

    /**
     * Every field is filled by calling toString() on a possibly null value, so a missing offer
     * field arrives here as the text "null" rather than as null.
     */
    data class UpsellBadgeDetails(
        val id: String,
        val placementId: String,
        val title: String,
        val icon: String,
        val enabled: Boolean,
        val surface: String,
        val badgeType: String,
        val cta: String,
    )

    /**
     * Only the filters loader moves this to AvatarLoaded; loadChildTransactionHistory leaves it
     * untouched.
     */
    sealed class AvatarInformation {
        data class AvatarLoaded(
            val userDetails: FundingHistoryResponse.UserDetails,
        ) : AvatarInformation()

        object AvatarLoading : AvatarInformation()
    }

    /**
     * The screen starts in Loading rather than Initialized, so the UI shows progress before any
     * loader is called.
     */
    private val _transactionHistoryState =
        mutableStateOf<TransactionHistoryState>(TransactionHistoryState.Loading)
    val transactionHistoryState: State<TransactionHistoryState> = _transactionHistoryState
    private val _avatarInformation = mutableStateOf<AvatarInformation>(AvatarInformation.AvatarLoading)
    val avatarInformation: State<AvatarInformation> = _avatarInformation

        /**
         * Loads the filter list together with the history for the repository's preselected filter.
         * Each call resets the screen to Loading first and then replaces both the avatar and the
         * list state on success.
         */
        fun loadFiltersAndPreselectedHistory() {
            _transactionHistoryState.value = TransactionHistoryState.Loading
            viewModelScope.launch {
                try {
                    // A rule id of -1 is sent as "no rule": -1 becomes null, while 42 stays 42,
                    // and a missing argument stays null.
                    val resolvedSpendingRuleId =
                        if (spendingRuleId != -1) spendingRuleId else null
                    val result =
                        repository.fetchTransactionHistoryFilters(
                            childId = childId,
                            historyType = historyType,
                            spendingRuleId = resolvedSpendingRuleId,
                            lastSelectedFilter = selectedFilter,
                        )

                    when (result) {
                        is Result.Success -> {
                            val upsellResponse = result.upSellResponse
                            val upSellOffer = upsellResponse?.upSellOffer
                            // This must be assigned before the items and filters are mapped below,
                            // because both mappers read selectedFilter. Otherwise they would show
                            // the previous selection.
                            selectedFilter = result.preselectedFilter
                            _avatarInformation.value =
                                AvatarInformation.AvatarLoaded(
                                    userDetails = result.response.userDetails,
                                )
                            // Upsell details stay null when the repository returns no upsell
                            // response. If a response is present, enabled falls back to false
                            // whenever its flag is null.
                            _transactionHistoryState.value =
                                TransactionHistoryState.Success(
                                    userDetails = result.response.userDetails,
                                    items = result.response.toUiListItems().toImmutableList(),
                                    upsellBadgeDetails = if (upsellResponse.isNull()) null else UpsellBadgeDetails(
                                        id = upSellOffer?.id.toString(),
                                        placementId = upsellResponse?.placementId.toString(),
                                        title = upSellOffer?.title.toString(),
                                        icon = upSellOffer?.icon.toString(),
                                        enabled = if (upsellResponse.isNotNull() && upsellResponse?.enabled.isNotNull()) upsellResponse!!.enabled else false,
                                        surface = upSellOffer?.surface.toString(),
                                        badgeType = upSellOffer?.badgeType.toString(),
                                        cta = upSellOffer?.cta.toString(),
                                    ),
                                    filters = result.filters?.toUiListItems() ?: emptyList(),
                                )
                        }

                        is Result.Error -> {
                            _transactionHistoryState.value =
                                TransactionHistoryState.Error(R.string.child_transactions_screen_error_message)
                            return@launch
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are logged with their message only and end in the same Error
                    // state as a repository Error, so the UI cannot tell the two apart.
                    GLLog.w(TAG, "Error loading child transactions. Reason: ${e.message}")
                    _transactionHistoryState.value =
                        TransactionHistoryState.Error(R.string.child_transactions_screen_error_message)
                }
            }
        }

    /**
     * Reloads the history for one dashboard, such as a filter the user picked. It sends no
     * spending rule id and no last selection, and it keeps the current avatar state.
     */
    fun loadChildTransactionHistory(dashboardId: String) {
        _transactionHistoryState.value = TransactionHistoryState.Loading
        viewModelScope.launch {
            try {
                val result =
                    repository.fetchChildTransactionHistory(
                        childId = childId,
                        dashboardId = dashboardId,
                        historyType = historyType,
                    )

                when (result) {
                    is Result.Success -> {
                        // As in the filters loader, the preselected filter is stored before
                        // mapping so that the selector title and isSelected reflect this response.
                        selectedFilter = result.preselectedFilter
                        val upsellResponse = result.upSellResponse
                        // The upsell mapping here matches the filters loader field for field: null
                        // response gives null details, missing fields give the text "null", and
                        // enabled defaults to false.
                        _transactionHistoryState.value =
                            TransactionHistoryState.Success(
                                userDetails = result.response.userDetails,
                                items = result.response.toUiListItems().toImmutableList(),
                                upsellBadgeDetails = if (upsellResponse.isNull()) null else UpsellBadgeDetails(
                                    id = upsellResponse?.upSellOffer?.id.toString(),
                                    placementId = upsellResponse?.placementId.toString(),
                                    title = upsellResponse?.upSellOffer?.title.toString(),
                                    icon = upsellResponse?.upSellOffer?.icon.toString(),
                                    enabled = if (upsellResponse.isNotNull() && upsellResponse?.enabled.isNotNull()) {
                                        upsellResponse!!.enabled
                                    } else {
                                        false
                                    },
                                    surface = upsellResponse?.upSellOffer?.surface.toString(),
                                    badgeType = upsellResponse?.upSellOffer?.badgeType.toString(),
                                    cta = upsellResponse?.upSellOffer?.cta.toString(),
                                ),
                                filters = result.filters?.toUiListItems() ?: emptyList(),
                            )
                    }

                    is Result.Error -> {
                        _transactionHistoryState.value =
                            TransactionHistoryState.Error(R.string.child_transactions_screen_error_message)
                        return@launch
                    }
                }
            } catch (e: Exception) {
                GLLog.w(TAG, "Error loading child transactions info. Reason: ${e.message}")
                _transactionHistoryState.value =
                    TransactionHistoryState.Error(R.string.child_transactions_screen_error_message)
            }
        }
    }


    /**
     * The toggle is read again for every transaction mapped, not once per response.
     */
    private fun showNotes(): Boolean =
        featureToggleProvider.isFeatureToggleEnabled(ActivityFeatureToggles.enableTransactionNotes)

    /**
     * The list is always a title and a filter selector, followed by either the empty placeholder
     * or up to two sections. For example, 2 pending and 0 posted gives title, selector, spacer,
     * pending title and 2 transactions, which is 6 items.
     */
    private fun FundingHistoryResponse.toUiListItems(): List<TransactionListItem> =
        mutableListOf<TransactionListItem>().apply {
            add(TransactionListItem.ScreenTitle(R.string.child_transactions_title))
            // With no selected filter the selector gets an empty title.
            add(TransactionListItem.FilterSelector(selectedFilter?.title ?: ""))
            if (hasNoTransactions()) add(TransactionListItem.NoTransactionsPlaceholder)
            else {
                // Each section appears only when it has entries, and each is preceded by its own
                // spacer and heading.
                if (data.pending.isNotEmpty()) {
                    add(TransactionListItem.SectionSpacer)
                    add(TransactionListItem.SectionTitle(R.string.section_title_pending_transactions))
                    addAll(data.pending.map { TransactionListItem.Transaction(info = it, showNotes = showNotes()) })
                }
                if (data.posted.isNotEmpty()) {
                    add(TransactionListItem.SectionSpacer)
                    add(TransactionListItem.SectionTitle(R.string.section_title_posted_transactions))
                    addAll(data.posted.map { TransactionListItem.Transaction(info = it, showNotes = showNotes()) })
                }
            }
        }

    /**
     * Produces, for each filter group, an optional heading followed by one SectionFilters block.
     * Two groups with only the first titled therefore give 3 entries.
     */
    private fun TransactionHistoryFilters.toUiListItems(): List<FiltersListItem> {
        val list = mutableListOf<FiltersListItem>()

        this.filters.forEach { filter ->
            filter.title?.let {
                list.add(FiltersListItem.SectionTitle(it))
            }

            val uiItems =
                filter.items.map { item ->
                    FiltersListItem.SectionFilters.FilterItem(
                        title = item.title,
                        dashboardId = item.dashboardId,
                        isSelected = (item.dashboardId == selectedFilter?.dashboardId),
                    )
                }

            list.add(FiltersListItem.SectionFilters(filters = uiItems))
        }

        return list
    }

    /**
     * A response counts as empty only when both the pending and the posted lists are empty.
     */
    private fun FundingHistoryResponse.hasNoTransactions(): Boolean = data.pending.isEmpty() && data.posted.isEmpty()
    companion object {
        private const val TAG = "ChildTransactionsViewModel"
    }

    /**
     * Several rule types share a history type: "savings" and "savings_goal" both map to
     * "SAVE_HISTORY", and "spend_anywhere", "store" and "category" all map to "SPEND_HISTORY".
     * Anything else gives null.
     */
    fun getHistoryTypeFromRuleType(ruleType: String): String? =
        when (ruleType) {
            "savings" -> "SAVE_HISTORY"
            "activity" -> "ALLOWANCE_HISTORY"
            "giving" -> "GIVING_HISTORY"
            "spend_anywhere" -> "SPEND_HISTORY"
            "savings_goal" -> "SAVE_HISTORY"
            "store" -> "SPEND_HISTORY"
            "category" -> "SPEND_HISTORY"
            else -> null
        }
}
