/*
 * Drives a credit transactions screen that shows three sections: pending transactions, recent
 * payments and posted transactions, with paging on the posted section. User actions arrive in
 * handleUserAction, which either navigates through side effects or calls fetchTransactions. The
 * first load fetches all three sources together, and later loads fetch only further posted pages.
 * Each successful response is appended to in-memory lists, and renderListItems rebuilds the whole
 * row list and toolbar state from them. The paging cursor and end flag decide which fetch runs
 * next, so they must be updated before each render.
 */
package me.greenlight.credit.home.transactions

import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.initial
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.CreditTransactionsRepository
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem.TransactionRecyclerViewData
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem.TransactionRecyclerViewHeader
import me.greenlight.credit.utils.PagingItem
import me.greenlight.credit.utils.PagingLoadingItem
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.PaymentType
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse
import me.greenlight.platform.core.data.credit.transactions.TransactionState
import me.greenlight.platform.core.data.credit.transactions.TransactionType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider

class TransactionsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val transactionsRepository: CreditTransactionsRepository,
    private val paymentsRepository: CreditPaymentsRepository,
    private val identityProvider: IdentityProvider,
    private val dataCache: CreditAccountDataCache,
    private val analytics: Analytics
) : MVIViewModel<TransactionsUserAction, TransactionsViewState, TransactionsSideEffect>(
    TransactionsViewState(),
    schedulersProvider
) {

    /**
     * Accumulated results across loads; renderListItems reads all three lists on every render, so
     * rows already loaded stay visible when a later page fails.
     */
    private val pendingTransactions = arrayListOf<CreditTransactionsResponse>()
    private val postedTransactions = arrayListOf<CreditTransactionsResponse>()
    private val payments = arrayListOf<Payment>()

    /**
     * Start index of the next posted page; zero means the first page has not loaded yet. A
     * first-page failure leaves it at zero, so a retry runs the full first load again.
     */
    private var pageStartIndex = 0
    /**
     * Set from the negation of the posted response's isMore flag; once true, further page requests
     * are skipped and no loading row is rendered.
     */
    private var endReached = false

    /**
     * Null means the account's own view; when set, results are filtered by its id, the custom
     * toolbar is used and payments are not requested.
     */
    private var transactionsUser: TransactionsUser? = null

    override fun handleUserAction(
        action: TransactionsUserAction,
        currentState: TransactionsViewState
    ) {
        when (action) {
            is TransactionsUserAction.ViewScreen -> {
                // The user must be stored before logging and fetching, since both read it.
                transactionsUser = action.transactionsUser
                logScreenViewed()
                fetchTransactions()
            }
            // All three retry or paging actions share one entry point; fetchTransactions decides
            // between a first load and a next page from the paging cursor.
            TransactionsUserAction.ClickTryAgainFullscreen,
            TransactionsUserAction.LoadNextPage,
            TransactionsUserAction.ClickTryAgainRow -> fetchTransactions()
            is TransactionsUserAction.OpenTransactionUserClicked -> emitSideEffect(
                TransactionsSideEffect.NavigateToTransactionDetails(
                    action.transaction.token,
                    action.transaction
                )
            )
            // NavigateBack is emitted first, then the user id is reported only when a filtered
            // user is set, so the own-account view returns no scroll result.
            TransactionsUserAction.ClickBack -> {
                emitSideEffect(TransactionsSideEffect.NavigateBack)
                transactionsUser?.let {
                    emitSideEffect(TransactionsSideEffect.SetScrollUserIdResult(it.id))
                }
            }
        }
    }

    private fun logScreenViewed() {
        // The viewed event is logged only for a user-filtered screen, not for the account's own
        // view.
        if (transactionsUser != null) {
            analytics.logEvent("Credit AU Spending Filter Viewed")
        }
    }

    private fun fetchTransactions() {
        if (pageStartIndex == 0) {
            fetchFirstPageOfTransactions()
        } else {
            // When the end is reached, nothing is requested and the state is left unchanged.
            if (!endReached) {
                fetchNextTransactionsPage()
            }
        }
    }

    private fun fetchFirstPageOfTransactions() {
        // Clearing the error flag lets a fullscreen retry show the loader instead of the old
        // error.
        updateState {
            copy(
                isLoading = true,
                showFullScreenError = false
            )
        }

        val pendingTransactionRequest = transactionsRepository.getTransactions(
            state = TransactionState.PENDING.value,
            userId = transactionsUser?.id
        )

        val postedTransactionsRequest = transactionsRepository.getTransactions(
            state = TransactionState.POSTED.value,
            userId = transactionsUser?.id
        )
        // zip emits only when all three requests succeed; any single failure goes to the error
        // branch. Pending and payments keep just their results, while posted keeps the whole
        // response because its paging fields drive later pages.
        val singleSource = Single.zip(
            pendingTransactionRequest,
            postedTransactionsRequest,
            getPaymentsRequestIfValid()
        ) { pendingTransactions: PaginationResponse<CreditTransactionsResponse>,
            postedTransactions: PaginationResponse<CreditTransactionsResponse>,
            paymentsResponse: PaginationResponse<Payment> ->
            TransactionFirstPageData(
                pending = pendingTransactions.results,
                payments = paymentsResponse.results,
                posted = postedTransactions
            )
        }

        singleSource.subscribe({ res: TransactionFirstPageData ->
                pendingTransactions.addAll(res.pending)
                payments.addAll(res.payments)
                postedTransactions.addAll(res.posted.results)
                // For example, a posted page with endIndex 19 sets the next request to start at
                // 20.
                pageStartIndex = res.posted.endIndex + 1
                endReached = !res.posted.isMore
                renderListItems()
            }, {
                // The fullscreen error leaves the row list as it is, but the toolbars are still
                // built so the screen keeps its header.
                updateState {
                    copy(
                        isLoading = false,
                        showFullScreenError = true,
                        regularToolbar = buildRegularToolbarState(),
                        customToolbar = buildCustomToolbarState()
                    )
                }
            }).addToCompositeDisposable()
    }

    private fun getPaymentsRequestIfValid(): Single<PaginationResponse<Payment>> {
        // Payments are only requested for the account's own view; otherwise an empty page is used
        val paymentsRequest = if (transactionsUser == null && dataCache.isPaymentsEnabled()) {
            paymentsRepository.getPayments(
                state = TransactionState.PENDING.value
            )
        } else {
            // An already-completed empty response keeps the three-way zip shape, and it adds no
            // payment rows.
            Single.just(PaginationResponse(emptyList(), 0, 0, 0, false))
        }
        return paymentsRequest
    }

    /**
     * Only posted transactions are paged; pending items and payments come only from the first
     * load.
     */
    private fun fetchNextTransactionsPage() {
        transactionsRepository.getTransactions(
                state = TransactionState.POSTED.value,
                userId = transactionsUser?.id,
                startIndex = pageStartIndex
            ).subscribe({
                postedTransactions.addAll(it.results)
                endReached = !it.isMore
                pageStartIndex = it.endIndex + 1
                renderListItems()
            }, {
                // On failure the cursor is left unchanged, so ClickTryAgainRow requests the same
                // start index again, and the rows render with an error row at the end.
                renderListItems(appendErrorLoadingInfo = true)
            }).addToCompositeDisposable()
    }

    /**
     * Builds the list from scratch each time in a fixed order: pending, payments, posted, then one
     * trailing status row. An empty section gets no header.
     */
    private fun renderListItems(appendErrorLoadingInfo: Boolean = false) {
        val pagingItems = arrayListOf<PagingItem>()

        if (pendingTransactions.isNotEmpty()) {
            pagingItems.add(
                TransactionRecyclerViewHeader(
                    TransactionState.PENDING
                )
            )
            pagingItems.addAll(mapTransactionsToTransactionViewObject(pendingTransactions))
        }

        if (payments.isNotEmpty()) {
            pagingItems.add(
                TransactionRecyclerViewHeader(
                    TransactionState.RECENT_PAYMENTS
                )
            )
            pagingItems.addAll(mapPaymentsToTransactionRecyclerViewData(payments))
        }

        if (postedTransactions.isNotEmpty()) {
            pagingItems.add(
                TransactionRecyclerViewHeader(
                    TransactionState.POSTED
                )
            )
            pagingItems.addAll(mapTransactionsToTransactionViewObject(postedTransactions))
        }

        // The trailer is an error row after a failed page, a loading row while more pages remain,
        // or nothing once the end is reached.
        if (appendErrorLoadingInfo) {
            pagingItems.add(
                PagingLoadingItem(
                    isError = true
                )
            )
        } else {
            if (!endReached) {
                pagingItems.add(
                    PagingLoadingItem(
                        isLoading = true
                    )
                )
            }
        }

        updateState {
            copy(
                isLoading = false,
                transactions = pagingItems,
                showFullScreenError = false,
                regularToolbar = buildRegularToolbarState(),
                customToolbar = buildCustomToolbarState()
            )
        }
    }

    /**
     * Exactly one of the two toolbar builders returns a value, depending on whether a filtered
     * user is set.
     */
    private fun buildRegularToolbarState(): TransactionsRegularToolbarState? {
        return if (transactionsUser == null) {
            TransactionsRegularToolbarState(
                title = identityProvider.provideIdentity().firstName
            )
        } else {
            null
        }
    }

    private fun buildCustomToolbarState(): TransactionsCustomToolbarState? {
        return transactionsUser?.let {
            TransactionsCustomToolbarState(
                title = it.name,
                userInitial = it.name.initial().uppercase(),
                userImage = it.profileImage ?: ""
            )
        }
    }

    private fun mapTransactionsToTransactionViewObject(
        trans: List<CreditTransactionsResponse>
    ): List<TransactionRecyclerViewData> {
        // Nullable fields are replaced with defaults (PaymentType.EMPTY or empty strings), so each
        // row gets non-null values for these fields.
        return trans.map {
            TransactionRecyclerViewData(
                token = it.token,
                type = it.type,
                paymentType = it.paymentType ?: PaymentType.EMPTY,
                state = it.state,
                description = it.description ?: "",
                merchantName = it.merchantName ?: "",
                formattedAmount = formatCurrency(it.amount),
                date = formatDate(it.timestamp),
                unformattedDate = it.timestamp,
                impact = it.impact,
                authorizedUser = it.getAuthorizedUser()
            )
        }
    }

    private fun mapPaymentsToTransactionRecyclerViewData(payments: List<Payment>): List<TransactionRecyclerViewData> {
        return payments.map {
            // Every payment is shown as a PAYMENT-type row in the PROCESSING state, and its own
            // type goes into paymentType.
            TransactionRecyclerViewData(
                token = it.token,
                type = TransactionType.PAYMENT,
                state = TransactionState.PROCESSING,
                paymentType = it.type,
                status = it.status,
                formattedAmount = formatCurrency(it.amount),
                date = formatDate(it.paymentDate),
                unformattedDate = it.paymentDate
            )
        }
    }

    private fun formatCurrency(amount: Double): String {
        // Going through toString keeps the double's short decimal form, so 12.3 becomes BigDecimal
        // "12.3" rather than the long binary expansion that BigDecimal(12.3) would give.
        return BigDecimal(amount.toString()).formatToUSCurrency()
    }

    private fun formatDate(timestamp: String): String {
        // The timestamp is parsed with the first pattern and, if that gives a value, formatted
        // with the second; a null at either step yields an empty string.
        return timestamp.formatDate("yyyy-MM-dd")?.formatDate("MM/dd/yy") ?: ""
    }
}
