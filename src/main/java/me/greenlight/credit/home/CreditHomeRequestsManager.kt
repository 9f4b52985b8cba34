/*
 * Coordinates the network requests behind the credit home screen and reports every outcome to one
 * CompletionListener. A fetch starts with the card summary and account summary zipped together.
 * Only when both succeed and the card summary has a physical card does it start the rewards,
 * payments, statements, family spending and transactions requests, plus a support-copy request for
 * a terminated account. Each request is tagged with a CreditHomeRequest id, and
 * getAllExpectedRequests recomputes which optional ids apply from the cache's feature flags. A
 * failure of the essential summaries marks the shared error tracker and reports its retry count
 * together with the refresh flag of the current fetch.
 */
package me.greenlight.credit.home

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.CreditTransactionsRepository
import me.greenlight.credit.StatementsRepository
import me.greenlight.credit.data.models.FccCopy
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditAsyncRequestsManager
import me.greenlight.credit.utils.networking.CreditRequestsErrorTracker
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.account.CreditUserResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.refresh.repository.CreditAccountRepository

/**
 * Specialises the generic async manager with CreditHomeRequest ids; the error tracker goes to the
 * superclass and is read back below as requestsErrorTracker.
 */
class CreditHomeRequestsManager @Inject constructor(
    creditRequestsErrorTracker: CreditRequestsErrorTracker,
    private val statementsRepository: StatementsRepository,
    private val creditTransactionsRepository: CreditTransactionsRepository,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditRewardsRepository: CreditRewardsRepository,
    private val creditAccountRepository: CreditAccountRepository,
    private val creditAccountDataCache: CreditAccountDataCache,
    private val creditFeatureToggle: CreditFeatureToggle
) : CreditAsyncRequestsManager<CreditHomeRequestsManager.CreditHomeRequest>(creditRequestsErrorTracker) {

    companion object {
        /**
         * Passed to getStatements as the second argument, next to the start index below, so the
         * home screen asks for a single record.
         */
        private const val STATEMENTS_FIRST_RECORD = 1
        private const val STATEMENTS_START_INDEX = 0
        /**
         * Matched exactly and case-sensitively against the account summary's status string.
         */
        private const val TERMINATED_STATUS = "terminated"
    }

    /**
     * Stays null until setCompletionListener is called, and every callback below uses a safe call,
     * so results that arrive before then are dropped; a later call replaces the listener.
     */
    private var completionListener: CompletionListener? = null

    /**
     * Captured on each fetchCreditHomeData call and passed to onEssentialRequestFail and
     * onAllHomeRequestsCompleted, so the listener can tell a refresh from a first load.
     */
    private var isRefreshing: Boolean = false

    /**
     * The three requests that are expected in every configuration; getAllExpectedRequests mutates
     * this same set in place, so optional ids persist between calls until a flag check removes
     * them, and TERMINATED_STATUS is never added.
     */
    private val expectedHomeRequests = mutableSetOf(
        CreditHomeRequest.CARDS_SUMMARY,
        CreditHomeRequest.ACCOUNTS_SUMMARY,
        CreditHomeRequest.TRANSACTIONS
    )

    fun setCompletionListener(listener: CompletionListener) {
        this.completionListener = listener
    }

    /**
     * The tracking state is reset before the zipped summary request is issued, and every other
     * home request is started only from that request's success path.
     */
    fun fetchCreditHomeData(refreshing: Boolean, disposer: (Disposable) -> Unit) {
        prepareForFetchingData(refreshing)
        fetchCardsAndAccountSummary(disposer)
    }

    /**
     * The card is not used for the request itself; it is only forwarded to the listener next to
     * the rewards summary.
     */
    fun fetchRewardsSummary(card: CreditCardResponse, disposer: (Disposable) -> Unit) {
        creditRewardsRepository.getSummary().makeCreditRequest(
            request = CreditHomeRequest.REWARDS_SUMMARY,
            disposer = disposer,
            onSuccess = { rewardsSummary: CreditRewardsSummaryResponse ->
                completionListener?.onRewardsSummaryFetched(rewardsSummary, card)
            },
            onError = { completionListener?.onRewardsError() }
        )
    }

    /**
     * Only response.results reaches the listener; the rest of the pagination response is
     * discarded.
     */
    fun fetchTransactions(disposer: (Disposable) -> Unit) {
        creditTransactionsRepository.getTransactions().makeCreditRequest(
            request = CreditHomeRequest.TRANSACTIONS,
            disposer = disposer,
            onSuccess = { response: PaginationResponse<CreditTransactionsResponse> ->
                completionListener?.onTransactionsFetched(response.results)
            },
            onError = { completionListener?.onTransactionsError() }
        )
    }

    fun fetchPaymentSummary(disposer: (Disposable) -> Unit) {
        creditPaymentsRepository.getPaymentsSummary().makeCreditRequest(
            request = CreditHomeRequest.PAYMENTS_SUMMARY,
            disposer = disposer,
            onSuccess = { paymentSummary: CreditPaymentSummaryResponse ->
                completionListener?.onPaymentSummaryFetched(paymentSummary)
            },
            onError = { completionListener?.onPaymentSummaryError() }
        )
    }

    fun fetchStatements(disposer: (Disposable) -> Unit) {
        statementsRepository.getStatements(STATEMENTS_START_INDEX, STATEMENTS_FIRST_RECORD).makeCreditRequest(
            request = CreditHomeRequest.STATEMENTS_SUMMARY,
            disposer = disposer,
            onSuccess = { statements: PaginationResponse<Statement> ->
                completionListener?.onStatementsFetched(statements)
            },
            onError = { completionListener?.onStatementsError() }
        )
    }

    /**
     * Unlike transactions, the whole pagination response is forwarded to the listener.
     */
    fun fetchFamilySpending(disposer: (Disposable) -> Unit) {
        creditAccountRepository.getAccountUsers().makeCreditRequest(
            request = CreditHomeRequest.FAMILY_SPENDING,
            disposer = disposer,
            onSuccess = { paginationResponse: PaginationResponse<CreditUserResponse> ->
                completionListener?.onFamilySpendingFetched(paginationResponse)
            },
            onError = { completionListener?.onFamilySpendingError() }
        )
    }

    /**
     * Needs the spend-limits toggle plus at least one cache flag; e.g. toggle on, authorized users
     * off, read-only on gives true, while toggle off gives false whatever the cache says.
     */
    private fun isFamilySpendingEnabled(): Boolean {
        return creditFeatureToggle.isSpendLimitsEnabled() &&
                (creditAccountDataCache.isAuthorizedUserEnabled() ||
                        creditAccountDataCache.isFamilySpendingReadOnly())
    }

    private fun prepareForFetchingData(refreshing: Boolean) {
        isRefreshing = refreshing
        prepareForFetchingData()
    }

    private fun fetchCardsAndAccountSummary(disposer: (Disposable) -> Unit) {
        // safeZip wraps both summary calls into a single SafeZipResult, which is either Success
        // with both responses or Error.
        val apiObservable = safeZip(
            creditAccountDataCache.fetchCreditCardSummary(),
            creditAccountDataCache.fetchAccountSummary()
        )

        // Both ids are registered for the single zipped request, so they are tracked as one unit.
        val requestIdList = listOf(
            CreditHomeRequest.CARDS_SUMMARY,
            CreditHomeRequest.ACCOUNTS_SUMMARY
        )

        val successCallback: (SafeZipResult<CreditCardSummaryResponse, CreditAccountSummaryResponse>) -> Unit = {
            when (it) {
                is SafeZipResult.Success -> {
                    // Without a physical card nothing is reported and no follow-up request starts,
                    // and no error callback fires either.
                    it.source1Result.requestor.physical?.let { creditCard ->
                        completionListener?.onCreditCardFetched(creditCard)
                        completionListener?.onAccountSummaryFetched(it.source2Result, creditCard)
                        // The terminated check runs in addition to, not instead of, the section
                        // fetches below.
                        if (it.source2Result.status == TERMINATED_STATUS) {
                            fetchInfoForTerminatedStatus(disposer)
                        }
                        // A disabled section is reported through its error callback, so the
                        // listener still gets an outcome for it.
                        if (creditAccountDataCache.isRewardsEnabled()) {
                            fetchRewardsSummary(creditCard, disposer)
                        } else {
                            completionListener?.onRewardsError()
                        }
                        if(creditAccountDataCache.isPaymentsEnabled()) {
                            fetchPaymentSummary(disposer)
                        } else {
                            completionListener?.onPaymentSummaryError()
                        }
                        if(creditAccountDataCache.isStatementsEnabled()) {
                            fetchStatements(disposer)
                        } else {
                            completionListener?.onStatementsError()
                        }
                        // Family spending has no else branch, so when disabled the listener gets
                        // neither a result nor an error for it.
                        if(isFamilySpendingEnabled()) {
                            fetchFamilySpending(disposer)
                        }

                        // Transactions are requested whenever a physical card exists, with no flag
                        // check.
                        fetchTransactions(disposer)
                    }
                }
                is SafeZipResult.Error -> {
                    // A zip Error and a thrown error (errorCallback) end in the same
                    // essential-failure handling.
                    handleEssentialRequestError()
                }
            }
        }

        val errorCallback: (Throwable) -> Unit = {
            handleEssentialRequestError()
        }

        // Any failure of the cards or account summary request is handled the same way,
        // so both requests are tracked together as one flow.
        apiObservable.makeCreditRequest(
            requests = requestIdList,
            disposer = disposer,
            onSuccess = successCallback,
            onError = errorCallback
        )
    }

    /**
     * Any failure is swallowed and a null copy produces no callback, so the terminated-status
     * callback may simply never arrive.
     */
    private fun fetchInfoForTerminatedStatus(disposer: (Disposable) -> Unit) {
        creditAccountDataCache.getFccCopyLegacy().makeCreditRequest(
            request = CreditHomeRequest.TERMINATED_STATUS,
            disposer = disposer,
            onSuccess = { fccCopy: FccCopy? ->
                fccCopy?.let {
                    // Only the support phone number is taken from the copy.
                    completionListener?.onTerminatedStatusFetched(it.customerSupportPhoneNumber)
                }
            },
            onError = { /* errors are ignored */ }
        )
    }

    private fun handleEssentialRequestError() {
        // setError runs before retryCounter is read, so the reported count reflects the tracker
        // after this failure.
        val retryCount = requestsErrorTracker.run {
            setError()
            retryCounter
        }
        completionListener?.onEssentialRequestFail(retryCount, isRefreshing)
    }

    /**
     * Re-evaluates every optional flag on each call, adding enabled ids and removing disabled
     * ones, and returns the mutable set itself.
     */
    override fun getAllExpectedRequests(): Set<CreditHomeRequest> {
        // Same flag checks as the success path in fetchCardsAndAccountSummary, so the expected set
        // matches the requests that path starts.
        if (creditAccountDataCache.isRewardsEnabled()) expectedHomeRequests.add(CreditHomeRequest.REWARDS_SUMMARY) else expectedHomeRequests.remove(CreditHomeRequest.REWARDS_SUMMARY)
        if(creditAccountDataCache.isPaymentsEnabled()) expectedHomeRequests.add(CreditHomeRequest.PAYMENTS_SUMMARY) else expectedHomeRequests.remove(CreditHomeRequest.PAYMENTS_SUMMARY)
        if(creditAccountDataCache.isStatementsEnabled()) expectedHomeRequests.add(CreditHomeRequest.STATEMENTS_SUMMARY) else expectedHomeRequests.remove(CreditHomeRequest.STATEMENTS_SUMMARY)
        if(isFamilySpendingEnabled()) expectedHomeRequests.add(CreditHomeRequest.FAMILY_SPENDING) else expectedHomeRequests.remove(CreditHomeRequest.FAMILY_SPENDING)
        return expectedHomeRequests
    }

    /**
     * Forwards the refresh flag of the fetch that is finishing.
     */
    override fun onAllRequestsCompleted() {
        completionListener?.onAllHomeRequestsCompleted(isRefreshing)
    }

    /**
     * Results are gated on the shared tracker not being in its error state.
     */
    override fun requestResultCanBeNotified() = !requestsErrorTracker.isErrorState

    /**
     * Ids used to tag requests; the TERMINATED_STATUS entry is unrelated to the companion's string
     * constant of the same name.
     */
    enum class CreditHomeRequest {
        CARDS_SUMMARY,
        REWARDS_SUMMARY,
        ACCOUNTS_SUMMARY,
        TRANSACTIONS,
        PAYMENTS_SUMMARY,
        STATEMENTS_SUMMARY,
        FAMILY_SPENDING,
        TERMINATED_STATUS,
    }

    /**
     * Success callbacks; onCreditCardFetched is always called immediately before
     * onAccountSummaryFetched in the success path, and both get the same card.
     */
    interface CompletionListener : ErrorListener {
        fun onCreditCardFetched(creditCard: CreditCardResponse)
        fun onAccountSummaryFetched(
            accountSummary: CreditAccountSummaryResponse,
            creditCard: CreditCardResponse
        )
        fun onTransactionsFetched(transactions: List<CreditTransactionsResponse>)
        fun onAllHomeRequestsCompleted(isRefreshing: Boolean)
        fun onRewardsSummaryFetched(rewards: CreditRewardsSummaryResponse, creditCard: CreditCardResponse)
        fun onTerminatedStatusFetched(phoneNumber: String)
        fun onPaymentSummaryFetched(paymentSummary: CreditPaymentSummaryResponse)
        fun onStatementsFetched(paginationResponse: PaginationResponse<Statement>)
        fun onFamilySpendingFetched(paginationResponse: PaginationResponse<CreditUserResponse>)
    }

    /**
     * Error callbacks; the section errors are also called when a feature flag disables that
     * section, not only on failed requests.
     */
    interface ErrorListener {
        fun onEssentialRequestFail(retryCount: Int, isRefreshing: Boolean)
        fun onRewardsError()
        fun onTransactionsError()
        fun onPaymentSummaryError()
        fun onStatementsError()
        fun onFamilySpendingError()
    }
}
