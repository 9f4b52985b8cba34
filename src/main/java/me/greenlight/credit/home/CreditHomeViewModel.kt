/*
 * Runs the credit home screen. User actions arrive through handleUserAction, which either emits
 * navigation side effects right away or asks CreditHomeRequestsManager to load data. The manager
 * reports each result back through the CompletionListener callbacks, which this class registers on
 * itself in init. Several callbacks cache parts of a response, such as the card, account summary,
 * transactions, payment due date and autopay, so later clicks can use them; every result becomes a
 * section view state through updateState. The ViewScreen action has to come first, because it sets
 * cacheDir and the flags that are read after loading finishes.
 */
package me.greenlight.credit.home

import kotlinx.coroutines.CoroutineExceptionHandler
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.clearAndAddAll
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.toLocalizedLocalDate
import me.greenlight.common.extensions.format
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.common.analytics.CreditAnalytics
import me.greenlight.credit.dtc.R
import me.greenlight.credit.extensions.isOrdered
import me.greenlight.credit.extensions.isShipped
import me.greenlight.credit.extensions.hasBeenDelivered
import me.greenlight.credit.extensions.isUnactivated
import me.greenlight.credit.home.enums.CashBackProgress
import me.greenlight.credit.home.familyspending.FamilySpendingViewItem
import me.greenlight.credit.home.payment.CreditPaymentStateFactory
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem
import me.greenlight.credit.home.transactions.compose.Transaction
import me.greenlight.credit.home.transactions.compose.TransactionBadge
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.PaymentType
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.core.data.credit.account.CreditUserResponse
import me.greenlight.platform.core.data.credit.account.CreditVelocityControl
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardState
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionBadgeType
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.ActiveChildImpl
import me.greenlight.platform.refresh.family.ActiveParentImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository

/**
 * Acts as the MVI view model for credit home and as the completion listener for its own requests
 * manager. Subscriptions it starts are added to the inherited composite disposable.
 */
class CreditHomeViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditPaymentStateFactory: CreditPaymentStateFactory,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditHomeRequestsManager: CreditHomeRequestsManager,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    internal val creditAccountDataCache: CreditAccountDataCache,
    private val creditFeatureToggle: CreditFeatureToggle,
    private val familyManager: FamilyManager,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    private val settings: Settings,
    internal val resourceProvider: ResourceProvider,
    private val identityProvider: IdentityProvider
) : MVIViewModel<CreditHomeUserAction, CreditHomeViewState, CreditHomeSideEffect>(
    CreditHomeViewState.Initial,
    schedulersProvider
),
    CreditHomeRequestsManager.CompletionListener {

    /**
     * Set only by the ViewScreen action. onFamilySpendingFetched reads it to load avatars, and
     * reading it before ViewScreen has run throws UninitializedPropertyAccessException.
     */
    private lateinit var cacheDir: File

    // Data
    private var creditCard: CreditCardResponse? = null
    /**
     * Taken from the latest payment summary and read by ClickManagePayments and ClickAutoPayment;
     * when it is null, the autopay click does nothing.
     */
    private var autoPay: AutoPay? = null
    /**
     * Stays null until an account summary arrives, and ClickSettings is ignored while it is null.
     */
    private var creditAccountSummary: CreditAccountSummaryResponse? = null
    /**
     * Holds the full fetched list, not only the three rows shown, so a tapped row can be matched
     * back to its response by token.
     */
    private val transactions: MutableList<CreditTransactionsResponse> = mutableListOf()
    /**
     * Parsed from the payment summary and passed to the payment screens. It is null if the summary
     * has no due date or the date does not parse.
     */
    private var nextPaymentDueDate: Date? = null
    private var scheduledPayment: Payment? = null
    /**
     * Copied from ViewScreen and consumed once in showPaymentSuccessIfNeeded after all home
     * requests have completed.
     */
    private var showPaymentSuccess = false
    /**
     * When true, each family spending result (with or without avatars) also emits a scroll side
     * effect.
     */
    private var scrollToFamilySpending = false
    /**
     * The raw subtype string from navigation. Null becomes an empty string before PaymentSubType
     * is looked up.
     */
    private var paymentSuccessPaymentSubtype: String? = null

    init {
        // Must run before any fetch, because the manager delivers every result through this
        // listener.
        creditHomeRequestsManager.setCompletionListener(this)
    }

    /**
     * Sends each user action either to a data reload, to a retry of one section, or to a side
     * effect. Some branches depend on data cached by earlier callbacks.
     */
    override fun handleUserAction(action: CreditHomeUserAction, currentState: CreditHomeViewState) {
        when (action) {
            is CreditHomeUserAction.ViewScreen -> {
                // Screen entry saves the navigation flags first, so they are set before any
                // callback reads them.
                cacheDir = action.cacheDir
                scrollToFamilySpending = action.scrollToFamilySpending
                showPaymentSuccess = action.showPaymentSuccess
                paymentSuccessPaymentSubtype = action.paymentSuccessPaymentSubtype
                // false gives the full-screen loading state without the pull-to-refresh indicator.
                fetchCreditHomeData(false)
            }
            CreditHomeUserAction.RefreshScreen -> {
                // true also shows the pull-to-refresh spinner, which dismissPullToRefreshIndicator
                // hides when loading finishes or fails.
                fetchCreditHomeData(true)
            }
            CreditHomeUserAction.ClickTryAgain -> {
                fetchCreditHomeData(false)
            }
            // Settings is reached only after an account summary has been fetched, and the summary
            // itself is passed along.
            CreditHomeUserAction.ClickSettings -> creditAccountSummary?.let { creditAccountSummary ->
                analytics.logEvent("CTA Tapped", mapOf("button" to "credit_settings"))
                emitSideEffect(CreditHomeSideEffect.NavigateToSettings(getCreditCardLastFour(), creditAccountSummary))
            }
            CreditHomeUserAction.ClickPay -> {
                // Funding sources are loaded before navigating, because the target screen depends
                // on whether the list is empty.
                fetchFundingSources { response ->
                    navigateToNextPaymentScreen(response)
                }
            }
            CreditHomeUserAction.ClickAutoPayment -> {
                // An empty string is passed as last four if no card has been fetched yet.
                navigateToAutoPaySettings(getCreditCardLastFour())
            }
            CreditHomeUserAction.ClickStatements -> {
                emitSideEffect(CreditHomeSideEffect.NavigateToStatements)
            }
            CreditHomeUserAction.ClickTurnOnAutoInvesting -> {
                emitSideEffect(CreditHomeSideEffect.NavigateToRedeemCashRewards)
            }
            CreditHomeUserAction.ClickCashRewards -> {
                emitSideEffect(CreditHomeSideEffect.NavigateToCashRewards)
            }
            CreditHomeUserAction.ClickShowRecentTransactions -> {
                emitSideEffect(CreditHomeSideEffect.NavigateToRecentTransactions())
            }
            is CreditHomeUserAction.ClickTransactionDetails -> {
                // The details payload is null when the token is no longer in the cached
                // transaction list, for example after a refresh replaced it.
                emitSideEffect(
                    CreditHomeSideEffect.NavigateToTransactionDetails(
                        action.transaction.token,
                        mapTransactionToTransactionRecyclerViewData(action.transaction)
                    )
                )
            }
            CreditHomeUserAction.ClickReturnToDashboard -> {
                emitSideEffect(CreditHomeSideEffect.NavigateToDashboard)
            }
            CreditHomeUserAction.ClickActivateYourCard -> {
                // Logs the event with the member type taken from settings.userRole.
                CreditAnalytics.logCreditEventWithMemberType(
                    analytics, "Credit Home Screen Activation Tapped", settings.userRole
                )
                emitSideEffect(CreditHomeSideEffect.NavigateToActiveCard)
            }
            CreditHomeUserAction.ClickManagePayments -> {
                // autoPay and scheduledPayment may be null if no payment summary has been fetched
                // yet.
                emitSideEffect(CreditHomeSideEffect.NavigateToManagePayments(autoPay, scheduledPayment, getCreditCardLastFour()))
            }
            // Each of these retries reloads only its own section, not the whole screen.
            CreditHomeUserAction.ClickTryAgainPayments -> fetchPaymentsSummary()
            CreditHomeUserAction.ClickTryAgainRewards -> fetchRewards()
            CreditHomeUserAction.ClickTryAgainStatements -> fetchStatements()
            CreditHomeUserAction.ClickTryAgainTransactions -> fetchTransactions()
            CreditHomeUserAction.ClickAddAuthUserTile -> {
                analytics.logEvent("CTA Tapped", mapOf("button" to "add_auth_cta"))
                emitSideEffect(CreditHomeSideEffect.NavigateToAddAuthUser)
            }
            CreditHomeUserAction.ClickTryAgainFamilySpending -> {
                fetchFamilySpending()
            }
            CreditHomeUserAction.ClickFamilySpending -> {
                // The event is logged and navigation happens only when family spending is not
                // read-only; otherwise the tap does nothing.
                clickFamilySpending {
                    analytics.logEvent("CTA Tapped", mapOf("button" to "view_family_spending"))
                    emitSideEffect(CreditHomeSideEffect.NavigateToFamilySpending())
                }
            }
            is CreditHomeUserAction.ClickFamilySpendingChip -> {
                // A cache flag decides whether tapping a member's chip opens that user's
                // transactions or the family spending screen.
                if (creditAccountDataCache.isClickBalanceToViewUserTransactions()) {
                    emitSideEffect(CreditHomeSideEffect.NavigateToRecentTransactions(action.userId))
                } else {
                    emitSideEffect(CreditHomeSideEffect.NavigateToFamilySpending())
                }
            }
            is CreditHomeUserAction.ClickFamilySpendingItem -> {
                // Same read-only rule as ClickFamilySpending, but the screen is asked to scroll to
                // the chosen user.
                clickFamilySpending {
                    analytics.logEvent("CTA Tapped", mapOf("button" to "view_family_spending"))
                    emitSideEffect(CreditHomeSideEffect.NavigateToFamilySpending(action.scrollToUserId))
                }
            }
            is CreditHomeUserAction.SetLoadingOnTransactions -> {
                // Only passes the action to the state update object.
                updateState(CreditHomeViewModelHandleUserAction5(action))
            }
            CreditHomeUserAction.ClickBlogPost -> {
                analytics.logEvent("CTA Tapped", mapOf("button" to "credit_level_up"))
                // Sends the first name of the current identity together with the fixed lesson id.
                emitSideEffect(
                    CreditHomeSideEffect.NavigateToLearn(
                        identityProvider.provideIdentity().firstName,
                        lessonId = LESSON_ID
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Caps how many transactions getRecentTransactions shows on home.
         */
        private const val DISPLAYED_TRANSACTIONS_NUMBER = 3
        const val LESSON_ID = "3WQLPjSUmsOv3ig3OuW9WX"
        /**
         * When retryCount reaches this value or more, onEssentialRequestFail loads the fccCopy
         * error state instead of the generic full-screen error.
         */
        private const val MAX_RETRY_LIMIT = 3
    }

    /**
     * Runs action only when isFamilySpendingReadOnly is false, so read-only members cannot
     * navigate from family spending taps.
     */
    private fun clickFamilySpending(action: () -> Unit) {
        if (creditAccountDataCache.isFamilySpendingReadOnly().not()) {
            action()
        }
    }

    override fun onCreditCardFetched(creditCard: CreditCardResponse) {
        // Caches the card so last four, rewards retry and other reads have it.
        this.creditCard = creditCard
        updateState(CreditHomeViewModelOnCreditCardFetched1(creditCard, this))
    }

    /**
     * Converts each Double balance through its toString before making a BigDecimal, which keeps
     * the printed decimal value. For example, 0.1 stays 0.1 instead of the long binary expansion
     * that BigDecimal(0.1) would give.
     */
    override fun onRewardsSummaryFetched(rewards: CreditRewardsSummaryResponse, creditCard: CreditCardResponse) {
        updateState {
            CreditHomeViewState.RewardsViewState(
                isVisible = creditAccountDataCache.isRewardsEnabled(),
                showAutoInvestCta = rewards.autoRedemptionConfiguration == null &&
                        creditAccountDataCache.isRewardsInvestEnabled(),
                cashBackIcon = CashBackProgress.fromDouble(rewards).percentageRes,
                earningThisMonth = BigDecimal(rewards.pendingRewardBalance.toString()).formatToUSCurrency(),
                earningThisMonthColor = getRewardAmountLabelColor(rewards.pendingRewardBalance),
                availableToRedeem = BigDecimal(rewards.totalRewardBalance.toString()).formatToUSCurrency(),
                availableToRedeemColor = getRewardAmountLabelColor(rewards.totalRewardBalance)
            )
        }
    }

    /**
     * Shows the error only if the rewards section is enabled, so a disabled section stays hidden.
     */
    override fun onRewardsError() {
        updateState {
            CreditHomeViewState.RewardsViewState(
                isError = creditAccountDataCache.isRewardsEnabled()
            )
        }
    }

    /**
     * Caches the summary and then applies several state updates in order: the summary itself,
     * monthly spending, the add-user tile and the blog post.
     */
    override fun onAccountSummaryFetched(accountSummary: CreditAccountSummaryResponse, creditCard: CreditCardResponse) {
        updateAccountSummary(accountSummary)
        val velocityControl = accountSummary.velocityControl
        updateState(CreditHomeViewModelOnAccountSummaryFetched1(velocityControl, accountSummary, creditCard, this))
        // Monthly spending is shown only when the feature is on and velocityControl is present and
        // active; a null velocityControl skips this step.
        if (creditAccountDataCache.isMonthlySpendingEnabled() && velocityControl?.active == true) {
            updateState {
                // The analytics event is logged inside the reducer lambda, so it fires when the
                // update is applied, not when it is queued.
                logCreditAuHomeScreenViewed(velocityControl)
                CreditHomeViewState.MonthlySpending(velocityControl)
            }
        }
        updateState {
            CreditHomeViewState.AddAuthorizedUserTileViewState(creditAccountDataCache.isAuthUserPromoEnabled())
        }
        if (creditAccountDataCache.isBlogPostEnabled()) {
            updateState(CreditHomeViewModelOnAccountSummaryFetched4)
        }
    }

    override fun onTransactionsFetched(transactions: List<CreditTransactionsResponse>) {
        // Replaces the cached list instead of appending, so a refresh does not duplicate entries.
        this.transactions.clearAndAddAll(transactions)
        updateState {
            CreditHomeViewState.RecentTransactionsViewState(
                creditAccountDataCache.isTransactionsEnabled(),
                values = getRecentTransactions(transactions)
            )
        }
    }

    override fun onTransactionsError() {
        updateState {
            CreditHomeViewState.RecentTransactionsViewState(
                isError = creditAccountDataCache.isTransactionsEnabled()
            )
        }
    }

    /**
     * Scheduled payment, due date and autopay are cached before the state updates, so clicks that
     * follow see the new values.
     */
    override fun onPaymentSummaryFetched(paymentSummary: CreditPaymentSummaryResponse) {
        this.updateScheduledPaymentAndNextPaymentDueDate(paymentSummary)
        this.updateAutoPay(paymentSummary.autoPay)
        updateState {
            creditPaymentStateFactory.createPaymentState(paymentSummary)
        }
        // The autopay section is updated separately, after the payment section state.
        updateState(AutoPayStateUpdate(paymentSummary, this))
    }

    /**
     * Marks the payment section as errored, then applies a second, separate update.
     */
    override fun onPaymentSummaryError() {
        updateState {
            CreditHomeViewState.PaymentViewState(
                isVisible = creditAccountDataCache.isPaymentsEnabled(),
                isError = true
            )
        }
        updateState(CreditHomeViewModelOnPaymentSummaryError2)
    }

    override fun onStatementsFetched(paginationResponse: PaginationResponse<Statement>) {
        // Uses only the first statement in the results. With no results, the date becomes an empty
        // string.
        val statement = paginationResponse.results.firstOrNull()
        updateState {
            CreditHomeViewState.StatementsViewState(
                creditAccountDataCache.isStatementsEnabled(),
                statement?.closingDate?.formatDate("yyyy-MM-dd")?.formatDate("MM/dd/yyyy") ?: ""
            )
        }
    }

    override fun onStatementsError() {
        updateState {
            CreditHomeViewState.StatementsViewState(
                isError = creditAccountDataCache.isStatementsEnabled()
            )
        }
    }

    override fun onFamilySpendingError() {
        updateState(CreditHomeViewModelOnFamilySpendingError1)
    }

    /**
     * Loads avatars and builds the family spending list only when at least one user has an
     * authorized approver, authorized child or authorized unlinked user role.
     */
    override fun onFamilySpendingFetched(paginationResponse: PaginationResponse<CreditUserResponse>) {
        val familySpendingUsers = paginationResponse.results
        val acceptableRole = familySpendingUsers.firstOrNull {
            it.creditRole == CreditRole.AUTHORIZED_APPROVER ||
                    it.creditRole == CreditRole.AUTHORIZED_CHILD ||
                    it.creditRole == CreditRole.AUTHORIZED_UNLINKED_USER
        }
        // avatars are only loaded when the response contains an authorized user
        val single = if (acceptableRole != null) {
            // Reads cacheDir, so this path requires ViewScreen to have run first.
            userRepository.userImages(
                cacheDir,
                familyManager.activeParent.id,
                "",
                "",
                true
            )
        } else return

        // Success and failure both build the list, with avatar data only on success, and both may
        // then scroll to the section.
        val disposable = single.subscribe(
            {
                updateState(CreditHomeViewModelOnFamilySpendingFetched111(this, familySpendingUsers, it))
                scrollToFamilySpendingIfNeeded()
            },
            {
                updateState(CreditHomeViewModelOnFamilySpendingFetched121(this, familySpendingUsers))
                scrollToFamilySpendingIfNeeded()
            }
        )
        // Tying the subscription to the composite disposable stops it when the view model is
        // cleared.
        disposable.addToCompositeDisposable()
    }

    override fun onTerminatedStatusFetched(phoneNumber: String) {
        updateState {
            // The first argument is set to true, and the texts come from string resources together
            // with the given phone number.
            CreditHomeViewState.TerminatedAccountStatus(
                true,
                title = resourceProvider.getString(R.string.credit_home_terminated_account_title),
                subtitlePartOne = resourceProvider.getString(R.string.credit_home_terminated_account_subtitle_part_1),
                subtitlePartTwo = resourceProvider.getString(R.string.credit_home_terminated_account_subtitle_part_2),
                phoneNumber = phoneNumber,
            )
        }
    }

    private fun scrollToFamilySpendingIfNeeded() {
        // Depends on the flag from ViewScreen and can fire on every family spending load, not only
        // the first one.
        if (scrollToFamilySpending) {
            emitSideEffect(CreditHomeSideEffect.ScrollToFamilySpending)
        }
    }

    private fun logCreditAuHomeScreenViewed(velocityControl: CreditVelocityControl) {
        analytics.logEvent(
            "Credit AU Home Screen Viewed",
            mapOf("au_spend_limit_utilization" to velocityControl.getSpendPercentage(false))
        )
    }

    /**
     * Turns credit users into family spending rows. The active parent gets the avatar passed in,
     * and every other user is matched to a known family member for an image URL.
     */
    internal fun getSpendingLimitList(
        users: List<CreditUserResponse>,
        parentAvatarUri: Uri? = null,
        parentAvatarEtag: String? = null
    ): List<FamilySpendingViewItem> {
        // Candidates are the family members plus each approver of the active parent, each wrapped
        // in a new ActiveParentImpl.
        val children = (familyManager.familyMembers
                + familyManager.activeParent.approvers.map { user -> ActiveParentImpl().apply { setUser(user) } })

        return users.map { creditUser ->

            val creditCard = creditUser.card
            // A user with no card, or with an UNACTIVATED card, is treated as pending.
            val pendingActivation = creditCard == null || creditCard.state == CreditCardState.UNACTIVATED
            val spendingLimits =
                if (pendingActivation) {
                    // Pending users show a pending label instead of a balance, and their chip is
                    // yellow rather than black.
                    resourceProvider.getString(R.string.credit_home_family_spending_item_card_pending)
                } else {
                    // The balance goes through its string form into BigDecimal and is formatted as
                    // US currency.
                    BigDecimal(creditUser.velocityControl.balance.toString()).formatToUSCurrency()
                }

            val cardSuffix =
                if (creditUser.card?.lastFour.isNotNullOrEmpty()) {
                    resourceProvider.getString(R.string.credit_card_with_asterisk, creditUser.card?.lastFour)
                } else {
                    ""
                }

            val spendingLimitColor =
                if (pendingActivation) {
                    R.color.yellow_10
                } else {
                    R.color.black_5
                }

            // The active parent is found by comparing glUserId with the active parent's id.
            if (creditUser.glUserId == familyManager.activeParent.id) {
                FamilySpendingViewItem.ActiveParent(
                    id = creditUser.id,
                    glId = creditUser.glUserId.toString(),
                    avatarUri = parentAvatarUri?.toString(),
                    avatarEtag = parentAvatarEtag,
                    firstName = creditUser.firstName,
                    lastFour = cardSuffix,
                    chipLabel = spendingLimits,
                    chipBackgroundColor = spendingLimitColor
                )

            } else {
                // The safe cast returns null when the matched entry is not an ActiveChildImpl, and
                // then the row has no image.
                val user = children.firstOrNull { it.id == creditUser.glUserId } as? ActiveChildImpl
                val userImage =
                    if (user?.imageUrl.isNotNullOrEmpty()) {
                        user?.imageUrl
                    } else {
                        null
                    }

                FamilySpendingViewItem.Member(
                    id = creditUser.id,
                    glId = creditUser.glUserId.toString(),
                    imageUrl = userImage,
                    firstName = creditUser.firstName,
                    lastFour = cardSuffix,
                    chipLabel = spendingLimits,
                    chipBackgroundColor = spendingLimitColor
                )
            }
        }
    }

    /**
     * The pull-to-refresh indicator is hidden first. Then, for example, retryCount 2 gives the
     * generic error, while 3 or more loads the fccCopy state in a coroutine.
     */
    override fun onEssentialRequestFail(retryCount: Int, isRefreshing: Boolean) {
        dismissPullToRefreshIndicator(isRefreshing)
        if (retryCount >= MAX_RETRY_LIMIT) {
            // The coroutine is launched with this handler, so an exception thrown there goes to
            // the handler.
            val exceptionHandler = CreditHomeViewModelOnEssentialRequestFailInlinedCoroutineExceptionHandler1(CoroutineExceptionHandler.Key, this)
            viewModelScope.launch(exceptionHandler) {
                val fccCopy = creditAccountDataCache.getFccCopy()
                updateState(CreditHomeViewModelOnEssentialRequestFail11(fccCopy, this@CreditHomeViewModel))
            }
        } else {
            // The error state carries isFamilySpendingEnabled, so the layout matches the loading
            // state.
            updateState { CreditHomeViewState.FullScreenError(isFamilySpendingEnabled()) }
        }
    }

    override fun onAllHomeRequestsCompleted(isRefreshing: Boolean) {
        // Runs once all home requests have finished: it hides the refresh indicator and may then
        // show the payment success fly-up.
        dismissPullToRefreshIndicator(isRefreshing)
        showPaymentSuccessIfNeeded()
    }

    private fun showPaymentSuccessIfNeeded() {
        if (showPaymentSuccess) {
            // The flag is cleared before emitting, so a later refresh does not show the fly-up
            // again.
            showPaymentSuccess = false
            val paymentSubtype = PaymentSubType.getPaymentSubtype(paymentSuccessPaymentSubtype.orEmpty())
            // The current date is formatted as MM/dd/yy, and an empty string is used if formatting
            // returns null.
            val currentDate = Calendar.getInstance().time.formatDate("MM/dd/yy") ?: ""

            val title =
                if (paymentSubtype == PaymentSubType.TODAY) {
                    resourceProvider.getString(R.string.credit_payment_complete)
                } else {
                    resourceProvider.getString(R.string.credit_payment_scheduled)
                }
            val message =
                if (paymentSubtype == PaymentSubType.TODAY) {
                    resourceProvider.getString(R.string.credit_payment_complete_today, currentDate)
                } else {
                    resourceProvider.getString(R.string.credit_payment_complete_scheduled)
                }

            emitSideEffect(
                CreditHomeSideEffect.ShowPaymentSuccessFlyUp(
                    title = title,
                    subtitle = message
                )
            )
        }
    }

    /**
     * Puts the whole screen into loading, and on a refresh also shows the pull indicator, before
     * the manager starts the requests.
     */
    private fun fetchCreditHomeData(isRefreshing: Boolean) {
        updateState { CreditHomeViewState.FullScreenLoading(isFamilySpendingEnabled()) }
        if (isRefreshing) {
            emitSideEffect(CreditHomeSideEffect.ShowPullToRefreshLoading)
        }
        // Every subscription the manager creates is handed back here and added to the composite
        // disposable.
        creditHomeRequestsManager.fetchCreditHomeData(isRefreshing) { it.addToCompositeDisposable() }
    }

    private fun updateScheduledPaymentAndNextPaymentDueDate(paymentsSummary: CreditPaymentSummaryResponse) {
        this.scheduledPayment = paymentsSummary.scheduledPayment
        // A missing or unparsable due date leaves nextPaymentDueDate null.
        this.nextPaymentDueDate = paymentsSummary.nextPaymentDue?.formatDate("yyyy-MM-dd")
    }

    private fun updateAutoPay(autoPay: AutoPay?) {
        this.autoPay = autoPay
    }

    /**
     * Needs the spend limits toggle plus authorized users enabled or read-only family spending.
     * For example, toggle on, authorized users off and read-only on gives true.
     */
    internal fun isFamilySpendingEnabled(): Boolean =
        creditFeatureToggle.isSpendLimitsEnabled() &&
                (creditAccountDataCache.isAuthorizedUserEnabled() || creditAccountDataCache.isFamilySpendingReadOnly())

    private fun updateAccountSummary(accountSummary: CreditAccountSummaryResponse) {
        this.creditAccountSummary = accountSummary
    }

    /**
     * Sorts all transactions and keeps the first three. Five transactions give the three that come
     * first under the comparator.
     */
    private fun getRecentTransactions(transactions: List<CreditTransactionsResponse>): List<Transaction> =
        sortByDateDescending(transactions)
            .take(DISPLAYED_TRANSACTIONS_NUMBER)
            .map { transaction ->
                val formattedDate = transaction.timestamp.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatDate("MM/dd/yy") ?: ""
                // The subtitle is the ISO UTC timestamp formatted as MM/dd/yy, or empty if parsing
                // fails.
                Transaction(
                    token = transaction.token,
                    title = transaction.displayName,
                    subtitle = formattedDate,
                    description = transaction.displayType,
                    amount = BigDecimal(transaction.amount.toString()).formatToUSCurrency(),
                    badge = createTransactionBadge(transaction),
                    label = transaction.label
                )
            }

    /**
     * Returns a new sorted list ordered by TransactionDateDescendingComparator; the input list is
     * not changed.
     */
    private fun sortByDateDescending(transactions: List<CreditTransactionsResponse>): List<CreditTransactionsResponse> {
        return transactions.sortedWith(TransactionDateDescendingComparator())
    }

    private fun createTransactionBadge(creditTransactionResponse: CreditTransactionsResponse): TransactionBadge? =
        if (doesNotHaveBadge(creditTransactionResponse)) {
            null
        } else {
            TransactionBadge(
                text = creditTransactionResponse.badge?.text ?: "",
                avatarUrl = creditTransactionResponse.user?.imageUrl,
                userName = creditTransactionResponse.user?.firstName,
                type = creditTransactionResponse.badge?.type?.value ?: ""
            )
        }

    private fun doesNotHaveBadge(creditTransactionResponse: CreditTransactionsResponse): Boolean =
        creditTransactionResponse.badge == null ||
                creditTransactionResponse.badge?.type == CreditTransactionBadgeType.NONE

    /**
     * Looks up the cached response by token and returns null when none matches. The timestamp
     * becomes a MM/dd/yyyy local date, or empty.
     */
    private fun mapTransactionToTransactionRecyclerViewData(transaction: Transaction)
            : TransactionRecyclerViewItem.TransactionRecyclerViewData? =
        transactions.firstOrNull { it.token == transaction.token }?.let { transactionResponse ->
            TransactionRecyclerViewItem.TransactionRecyclerViewData(
                token = transactionResponse.token,
                type = transactionResponse.type,
                state = transactionResponse.state,
                formattedAmount = BigDecimal(transactionResponse.amount.toString()).formatToUSCurrency(),
                date = transactionResponse.timestamp.toLocalizedLocalDate()?.format("MM/dd/yyyy").orEmpty(),
                unformattedDate = transactionResponse.timestamp,
                paymentType = transactionResponse.paymentType ?: PaymentType.EMPTY,
                description = transactionResponse.description.orEmpty()
            )
        }

    /**
     * Only an exact 0.0 gets the tertiary color, so 0.001 still uses the primary color.
     */
    private fun getRewardAmountLabelColor(rewardAmount: Double) =
        if (rewardAmount == 0.0) {
            R.color.text_tertiary
        } else {
            R.color.text_primary
        }

    private fun dismissPullToRefreshIndicator(isRefreshing: Boolean) {
        // Only refresh-started loads showed the indicator, so only those hide it.
        if (isRefreshing) {
            emitSideEffect(CreditHomeSideEffect.HidePullToRefreshLoading)
        }
    }

    /**
     * Gives an empty string before any card has been fetched.
     */
    private fun getCreditCardLastFour(): String = creditCard?.lastFour.orEmpty()

    private fun fetchPaymentsSummary() {
        // The section goes back to its loading state before the request, so the error view is
        // replaced at once.
        updateState(CreditHomeViewModelFetchPaymentsSummary1)
        creditHomeRequestsManager.fetchPaymentSummary { it.addToCompositeDisposable() }
    }

    private fun fetchStatements() {
        updateState(CreditHomeViewModelFetchStatements1)
        creditHomeRequestsManager.fetchStatements { it.addToCompositeDisposable() }
    }

    private fun fetchRewards() {
        // A rewards retry needs the cached card; without one, nothing happens and the state is
        // left unchanged.
        creditCard?.let {
            updateState(CreditHomeViewModelFetchRewards11)
            creditHomeRequestsManager.fetchRewardsSummary(it) { it.addToCompositeDisposable() }
        }
    }

    private fun fetchTransactions() {
        updateState(CreditHomeViewModelFetchTransactions1)
        creditHomeRequestsManager.fetchTransactions { it.addToCompositeDisposable() }
    }

    private fun fetchFamilySpending() {
        updateState(CreditHomeViewModelFetchFamilySpending1)
        creditHomeRequestsManager.fetchFamilySpending { it.addToCompositeDisposable() }
    }

    /**
     * True only for an unactivated card that has been ordered, shipped or delivered. For example,
     * a shipped unactivated card gives true, and an activated one gives false.
     */
    internal fun isFulfillmentStatusVisible(card: CreditCardResponse): Boolean {
        val isCardPreActivated = (card.isOrdered() || card.isShipped() || card.hasBeenDelivered())
        return isCardPreActivated && card.isUnactivated()
    }

    /**
     * A loading toast is shown for the request and hidden on both success and failure. Only a
     * failure emits a converted UI error.
     */
    private fun fetchFundingSources(onSuccess: (CreditPaymentFundingSourcesResponse) -> Unit) {
        emitSideEffect(CreditHomeSideEffect.ShowLoadingToast)
        creditPaymentsRepository.getFundingSources()
            .subscribe({
                emitSideEffect(CreditHomeSideEffect.HideLoadingToast)
                onSuccess(it)
            }, {
                emitSideEffect(CreditHomeSideEffect.HideLoadingToast)
                emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.GET))
            }).addToCompositeDisposable()
    }

    private fun navigateToNextPaymentScreen(fundingSourcesResponse: CreditPaymentFundingSourcesResponse) {
        // Both targets get nextPaymentDueDate, which may be null. An empty funding source list
        // picks the no-funding screen.
        if (fundingSourcesResponse.fundingSources.isEmpty()) {
            emitSideEffect(CreditHomeSideEffect.NavigateToPaymentNoFunding(nextPaymentDueDate))
        } else {
            emitSideEffect(CreditHomeSideEffect.NavigateToPaymentHasFunding(nextPaymentDueDate))
        }
    }

    private fun navigateToAutoPaySettings(cardLastDigits: String) {
        // Does nothing when no autopay has been cached.
        this.autoPay?.let { autoPay ->
            fetchFundingSources { fundingSourcesResponse ->
                val fundingSource = fundingSourcesResponse.fundingSources.find { it.id == autoPay.fundingSourceId }

                // Navigation runs in viewModelScope with this handler, which receives any
                // exception thrown there.
                val exceptionHandler = CreditHomeViewModelNavigateToAutoPaySettings111InvokeInlinedCoroutineExceptionHandler1(CoroutineExceptionHandler.Key, this)
                viewModelScope.launch(exceptionHandler) {
                    emitNavigateToAutoPayments(cardLastDigits, autoPay, fundingSource)
                }
            }
        }
    }
}
