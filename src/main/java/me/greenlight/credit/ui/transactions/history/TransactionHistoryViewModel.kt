/*
 * Loads a user's credit transaction history page by page through a pagination helper, groups the
 * items by period, and publishes two streams: a whole-screen state and a separate list-footer
 * state for loading or error at the end of the list. Each fetched page is merged into an
 * accumulating insertion-ordered map keyed by period, and a copy of that map goes into every new
 * TransactionHistory state. Downloading a period fetches CSV text from the repository, writes it
 * to a cache file and emits an open-file event, with a loading flag set on that period's key
 * meanwhile. The user id is read each time a page is requested, so any fetch made before
 * onArgumentsInitialized sends a null id.
 */
package me.greenlight.credit.ui.transactions.history

import androidx.lifecycle.viewModelScope
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.R
import me.greenlight.credit.data.repository.CreditTransactionsRepository
import me.greenlight.credit.data.repository.TransactionsFormat
import me.greenlight.credit.data.utils.FileUtils
import me.greenlight.credit.ui.pagination.TransactionsPaginationHelper
import me.greenlight.credit.ui.transactions.list.NoTransactions
import me.greenlight.credit.ui.transactions.list.Transaction
import me.greenlight.credit.ui.transactions.list.TransactionBadge
import me.greenlight.credit.ui.transactions.list.TransactionsListItemModel
import me.greenlight.credit.ui.transactions.list.TransactionsPeriod
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionBadgeType
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryItem
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryNoTransactionsMarker
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryPeriod
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionType

class TransactionHistoryViewModel @Inject constructor(
    private val transactionsRepository: CreditTransactionsRepository,
    private val resourceProvider: ResourceProvider,
    private val fileUtils: FileUtils
) : CreditViewModel() {

    /**
     * Stays null until the arguments are read and is passed to the repository unchanged, null
     * included.
     */
    private var userId: Int? = null

    /**
     * The lambda reads the userId property at call time, so an id set after construction still
     * reaches every page request; the page value is sent as the start index.
     */
    private val paginationHelper = TransactionsPaginationHelper { page ->
        transactionsRepository.getTransactionsHistory(userId = userId, startIndex = page)
    }

    private val _uiState = MutableStateFlow<TransactionHistoryState>(TransactionHistoryState.Loading)
    /**
     * Events are attached only while the state is TransactionHistory, so in Loading or
     * FullscreenError they are not carried in the state, and events of any other type become null
     * through the safe cast.
     */
    val uiState: StateFlow<TransactionHistoryState> = _uiState.combineWithEventQueue { state, event ->
        if (state is TransactionHistoryState.TransactionHistory) {
            state.copy(uiEvent = event as? TransactionHistoryEvent)
        } else {
            state
        }
    }

    private val _uiListState = MutableStateFlow<TransactionHistoryListState>(TransactionHistoryListState.Default)
    val listState: StateFlow<TransactionHistoryListState> = _uiListState.asStateFlow()

    /**
     * Accumulates periods across all fetched pages in the order they first arrive; the loading
     * flag is only set on the state's copy of this map, so the keys here keep the flag they were
     * created with.
     */
    private val transactionsItems = linkedMapOf<TransactionsPeriod, List<TransactionsListItemModel>>()

    override fun onArgumentsInitialized() {
        userId = optionalArgument<Int?>("TransactionHistoryFragment.ARG_USER_ID")
        fetchTransactions()
    }

    /**
     * Puts the whole screen back into Loading before asking the pagination helper for a page.
     */
    fun retryFetchingFirstPage() {
        _uiState.update { TransactionHistoryState.Loading }
        fetchTransactions()
    }

    /**
     * Only the list footer shows loading here, so the items already on screen stay visible.
     */
    fun retryFetchingMoreTransactions() {
        _uiListState.update { TransactionHistoryListState.Loading }
        fetchTransactions()
    }

    fun downloadTransactions(transactionPeriod: TransactionsPeriod, cacheDir: File) {
        // The period is located by position, because the state holds a copy of this map in the
        // same order; an unknown period gives -1, which matches no entry, so no spinner is shown.
        val transactionPeriodIndex = transactionsItems.keys.indexOf(transactionPeriod)

        // Any failure while fetching or writing the file shows a toast and clears that period's
        // spinner; the screen state is otherwise left as it was.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            emitUiEvent(TransactionHistoryEvent.ShowToastError(resourceProvider.getString(R.string.transaction_history_download_transactions_error)))
            showLoadingInTransactionPeriod(false, transactionPeriodIndex)
        }

        // Set before launching so the spinner appears at once rather than after the coroutine
        // starts.
        showLoadingInTransactionPeriod(true, transactionPeriodIndex)

        viewModelScope.launch(coroutineExceptionHandler) {
            val transactions = transactionsRepository.getTransactions(
                userId = userId,
                startDate = transactionPeriod.startDate,
                endDate = transactionPeriod.endDate,
                format = TransactionsFormat.CSV
            )

            val filename = buildTransactionsCSVName(transactionPeriod)
            val generatedFile = fileUtils.writeToFile(transactions, cacheDir, filename)

            // The spinner is cleared before the open-file event is emitted.
            showLoadingInTransactionPeriod(false, transactionPeriodIndex)

            emitUiEvent(TransactionHistoryEvent.OpenFile(filename, generatedFile))
        }
    }

    private fun formatTransactionDate(date: String): String {
        // Parses an ISO timestamp with milliseconds and a trailing Z and keeps only the
        // year-month-day part; if parsing fails the result is an empty string.
        return date.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatDate("yyyy-MM-dd") ?: ""
    }

    private fun buildTransactionsCSVName(transaction: TransactionsPeriod): String {
        // Joins the two formatted dates with a hyphen, so two unparseable dates produce just
        // "-.csv".
        return "${formatTransactionDate(transaction.startDate)}-${formatTransactionDate(transaction.endDate)}.csv"
    }

    /**
     * Keys are rebuilt with copy, so the whole map is replaced rather than edited; writing the new
     * value emits a fresh state, and nothing happens unless the screen is showing
     * TransactionHistory.
     */
    private fun showLoadingInTransactionPeriod(showLoading: Boolean, transactionPeriodIndex: Int) {
        _uiState.value.let { state ->
            if (state is TransactionHistoryState.TransactionHistory) {
                val newTransactionsItems = linkedMapOf<TransactionsPeriod, List<TransactionsListItemModel>>()
                state.transactionItems.forEach { (key, value) ->
                    if (state.transactionItems.keys.indexOf(key) == transactionPeriodIndex) {
                        val transactionsPeriod = key.copy(showLoading = showLoading)
                        newTransactionsItems[transactionsPeriod] = value
                    } else {
                        newTransactionsItems[key] = value
                    }
                }

                _uiState.value = state.copy(transactionItems = newTransactionsItems)
            }
        }
    }

    /**
     * A failure on any page, not just the first, replaces the whole screen with FullscreenError.
     */
    fun fetchTransactions() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _uiState.update { TransactionHistoryState.FullscreenError }
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            paginationHelper.nextPage(
                appendLoadingItem = { _uiListState.update { TransactionHistoryListState.Loading } },
                onDataFetched = { transactions ->
                    _uiListState.update { TransactionHistoryListState.Default }
                    mapResults(transactions.items).forEach { (period, items) ->
                        transactionsItems[period] = transactionsItems[period].orEmpty() + items
                    }

                    val user = transactions.user
                    _uiState.value = TransactionHistoryState.TransactionHistory(
                        subtitle = "${user?.firstName} ${user?.lastName}".takeIf {
                            user?.isAuthorizedUser == true
                        },
                        firstName = user?.firstName,
                        lastName = user?.lastName,
                        avatar = user?.imageUrl,
                        transactionItems = LinkedHashMap(transactionsItems)
                    )
                },
                appendErrorItem = { _uiListState.update { TransactionHistoryListState.Error } }
            )
        }
    }

    /**
     * Walks the flat response in order: each period marker opens a section, and the items and
     * markers that follow are added to the most recent period. For example, [P1, T1, P1, T2, P2,
     * M] gives P1 with T1 and T2, and P2 with M, because a repeated consecutive period does not
     * open a new section.
     */
    private fun mapResults(results: List<CreditTransactionHistoryResponse>): LinkedHashMap<TransactionsPeriod, MutableList<TransactionsListItemModel>> {
        val transactions = linkedMapOf<TransactionsPeriod, MutableList<TransactionsListItemModel>>()
        var lastPeriod: TransactionsPeriod? = null
        results.forEach { response ->
            when (response.type) {
                CreditTransactionType.PERIOD_DTO -> {
                    // The cast relies on the type tag matching the value's class; a mismatch
                    // throws, and inside fetchTransactions that ends in FullscreenError.
                    val periodDTO = response.value as CreditTransactionHistoryPeriod
                    val newPeriod = TransactionsPeriod(periodDTO.label, periodDTO.showDownloadIcon, periodDTO.startDate, periodDTO.endDate)

                    // Do not add a new period if it is the same as the last one
                    if (lastPeriod != newPeriod) {
                        transactions[newPeriod] = mutableListOf()
                    }

                    lastPeriod = newPeriod
                }
                CreditTransactionType.TRANSACTION_LIST_ITEM -> {
                    val transactionItemDTO = response.value as CreditTransactionHistoryItem

                    // The same timestamp parsing as formatTransactionDate, but shown as MM/dd/yy,
                    // with an empty string on failure.
                    val formattedDate = transactionItemDTO.timestamp.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatDate("MM/dd/yy") ?: ""
                    val transactionsListItem = Transaction(
                        transactionItemDTO.token,
                        transactionItemDTO.displayName,
                        formattedDate,
                        transactionItemDTO.displayType,
                        BigDecimal(transactionItemDTO.amount).formatToUSCurrency(),
                        transactionItemDTO.mapBadge(),
                        transactionItemDTO.label
                    )

                    // Before any period marker lastPeriod is null, so such items find no list and
                    // are dropped.
                    transactions[lastPeriod]?.add(transactionsListItem)
                }
                CreditTransactionType.NO_TRANSACTIONS_MARKER -> {
                    val marker = response.value as CreditTransactionHistoryNoTransactionsMarker

                    val noTransactionsMarker = NoTransactions(marker.title, marker.text)
                    transactions[lastPeriod]?.add(noTransactionsMarker)
                }
                else -> Unit
            }
        }

        return transactions
    }

    private fun CreditTransactionHistoryItem.mapBadge(): TransactionBadge? {
        // A NONE badge means no badge at all; otherwise the user name is built only when the item
        // has a user, and is null without one.
        return if (this.badge.type != CreditTransactionBadgeType.NONE) {
            TransactionBadge(
                text = this.badge.text,
                avatarUrl = this.user?.imageUrl,
                userName = if (this.user != null) "${this.user?.firstName} ${this.user?.lastName}" else null,
                type = this.badge.type.value
            )
        } else {
            null
        }
    }
}
