/*
 * Turns each move-money screen action into an RxJava stream of MoveMoneyState values: it loads
 * funding sources, builds the account picker list, tracks the amount and comment, and submits
 * transfers, funding-request changes and invest trades. perform routes each action to a handler,
 * and most handlers read and mutate the MoveMoneyHelper the action carries (its mode, accounts,
 * transaction and investOrder), so that helper is the state shared between calls. A start-type
 * action has to run first, because it sets helper.mode and fills helper.accounts and
 * helper.transaction, and later handlers such as getAccountsList, updateTransactionAmount and
 * sendMoney read those fields. Most repository failures are turned into an Error or handled state
 * through onErrorReturn or apiErrorHandler, so the stream completes instead of failing.
 * calculateNewBalances is shared by many paths and rewrites account subtitles with the projected
 * balance after the chosen amount.
 */
package me.greenlight.app.refresh.movemoney

import com.drameza.ui.view.cannedamounts.CannedAmount
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.Env
import me.greenlight.GreenlightApplication
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.TradeRequest
import me.greenlight.api.next.data.api.v1.response.TradeRequestApproveEdit
import me.greenlight.api.next.data.api.v1.response.TradeRequestEdit
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsTag
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.*
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyHeader
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.refresh.movemoney.util.exportCommentsTo
import me.greenlight.app.refresh.movemoney.util.isAchOrDebit
import me.greenlight.app.refresh.movemoney.util.isAnyChildInvestCreateTradeMode
import me.greenlight.app.refresh.movemoney.util.isAnyChildInvestEditTradeMode
import me.greenlight.app.refresh.movemoney.util.isAnyChildInvestTradeMode
import me.greenlight.app.refresh.movemoney.util.isAnyChildMode
import me.greenlight.app.refresh.movemoney.util.isAnyDefundInvestMode
import me.greenlight.app.refresh.movemoney.util.isAnyFundInvestMode
import me.greenlight.app.refresh.movemoney.util.isAnyFundingEditMode
import me.greenlight.app.refresh.movemoney.util.isAnyInvestBuyMode
import me.greenlight.app.refresh.movemoney.util.isAnyInvestSellMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentFundingEditMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentInvestApproveTradeMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentInvestBuyMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentInvestEditTradeMode
import me.greenlight.app.refresh.movemoney.util.isDefault
import me.greenlight.app.refresh.movemoney.util.isNotDefault
import me.greenlight.app.refresh.movemoney.util.isWallet
import me.greenlight.app.refresh.movemoney.util.prioritySort
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.MoveFundsRepository
import me.greenlight.data.repository.WalletRepository
import me.greenlight.util.extensions.filterAndRemove
import me.greenlight.util.extensions.findAndRemove
import me.greenlight.util.extensions.formatToUSCurrency
import me.greenlight.util.extensions.isNotNull
import me.greenlight.util.extensions.isNull
import me.greenlight.util.extensions.removeCommas
import me.greenlight.util.extensions.stripToStringDecimal
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Receives its repositories and session objects by constructor injection; activeChild supplies the
 * card id, id and first name used by most requests and titles, and activeParent supplies the list
 * of children for parent wallet funding.
 */
class MoveMoneyUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val moveFundsRepository: MoveFundsRepository,
    val investRepository: InvestRepository,
    val activeChild: ActiveChild,
    val activeParent: ActiveParent,
    val analytics: GLAnalytics,
    val featureToggle: FeatureToggle,
    val walletRepository: WalletRepository,
    val fundingRepository: FundingRepository,
    val application: GreenlightApplication
) : MoveMoneyUseCase {
    /**
     * The when is used as an expression without an else branch, so it must cover every
     * MoveMoneyAction subtype, and adding a new subtype needs a branch here. Purely UI actions are
     * echoed straight back as the matching state with Flowable.just and have no side effects; the
     * others delegate to the handlers below.
     */
    override fun perform(action: MoveMoneyAction): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.Start -> start(action)
            is MoveMoneyAction.StartFundingRequestMode -> startFundingRequestMode(action)
            is MoveMoneyAction.StartBuySellInvestMode -> startBuySellInvestMode(action)
            is MoveMoneyAction.ClickCannedAmount -> updateTransactionAmount(action)
            is MoveMoneyAction.ClickInputField -> Flowable.just(MoveMoneyState.InputFieldClicked)
            is MoveMoneyAction.ClickSellAll -> processSellAll(action)
            is MoveMoneyAction.ClickAccount -> getAccountsList(action)
            is MoveMoneyAction.ClickAccountBottomSheetItem -> updateTransactionAccounts(action)
            is MoveMoneyAction.DismissAccountsList -> Flowable.just(MoveMoneyState.AccountsListDismissed)
            is MoveMoneyAction.DialPadStart -> updateTransactionAmount(action)
            is MoveMoneyAction.ClickDialPadConfirm -> updateTransactionAmount(action)
            is MoveMoneyAction.DismissDialPad -> updateTransactionAmount(action)
            is MoveMoneyAction.SendMoney -> sendMoney(action)
            is MoveMoneyAction.ProcessOrder -> processOrder(action)
            is MoveMoneyAction.FundingRequest -> processFundingRequest(action)
            is MoveMoneyAction.PressBack -> handleBackPress(action)
            is MoveMoneyAction.BasicError -> Flowable.just(
                MoveMoneyState.MoneySent.Error.BasicError(
                    action.error
                )
            )
            is MoveMoneyAction.Comments -> updateTransactionComment(action)
            is MoveMoneyAction.ClickMoreQuoteInfo -> Flowable.just(
                MoveMoneyState.MoreQuoteInfoClicked(
                    action.investOrder
                )
            )
            is MoveMoneyAction.Noop -> Flowable.just(MoveMoneyState.Noop)
            is MoveMoneyAction.Navigated -> Flowable.just(MoveMoneyState.Navigated)
            is MoveMoneyAction.OpenUpgradeFundingAccountToPlaid -> Flowable.just(
                MoveMoneyState.OpenUpgradeFundingAccountToPlaid
            )
            is MoveMoneyAction.EditPlaidAccount -> Flowable.just(
                MoveMoneyState.EditPlaidAccount(
                    action.publicToken, action.accountId
                )
            )
            is MoveMoneyAction.AddPlaidAccount -> Flowable.just(MoveMoneyState.AddPlaidAccount)
            is MoveMoneyAction.OpenAddDebitCard -> Flowable.just(MoveMoneyState.OpenAddDebitCard)
            is MoveMoneyAction.OpenUpgradePlan -> Flowable.just(MoveMoneyState.OpenUpgradePlan)
            is MoveMoneyAction.FundInsufficientParentWallet -> fundInsufficientParentWallet(action)
        }
    }

    /**
     * Builds the initial transaction for the screen's mode, fetches the accounts that mode may
     * use, and stores both on the helper. The returned stream usually starts with a Loading state
     * and then emits Started, or ShowDialog when an invest account is missing.
     */
    override fun start(action: MoveMoneyAction.Start): Flowable<out MoveMoneyState> {
        val mode = action.mode
        val startingTransaction = action.transaction
        val helper = action.moveMoneyHelper
        // The mode is written to the helper before anything else, because calculateNewBalances and
        // the list builders read helper.mode, not the action's mode.
        helper.mode = mode
        val accounts = helper.accounts
        val transaction = helper.transaction
        // An id of -1 marks an unset account. A starting transaction with a real source id is
        // treated as a deep link, and one with a real destination id as the instant case; both
        // flags can be true at once.
        val fromDeepLink = startingTransaction.source.id != -1
        val instantClicked = startingTransaction.destination.id != -1
        // When accounts are already loaded, the in-progress helper.transaction is re-emitted
        // without a new request, so the user's amount and account choices survive a repeated
        // Start. Funding edit modes skip this shortcut and always reload.
        if (accounts.isNotEmpty() &&
            !mode.isAnyFundingEditMode()
        ) {
            return Flowable.just(MoveMoneyState.Started(mode, helper.transaction))
        }
        return when (mode) {
            MoveMoneyMode.FUND_PARENT_WALLET_MODE -> {
                // The data object is filled inside the flatMap below, once the sources arrive, and
                // is stored on the helper only at that point.
                val data = helper.startParentWalletFundingTransaction()

                // With exactly one child, sources are requested for that child's card and RULE
                // accounts are included as well, so getAccountsList can show that child's
                // balances. With zero or several children the request has no card id and omits
                // RULE.
                val sourceRequest =
                    if (activeParent.children.size == 1) {
                        moveFundsRepository.getMoveFundsSources(
                            activeParent.children[0].cardId.toString(),
                            helper.typesStringBuilder(
                                listOf(
                                    MoveFundsType.ACH, MoveFundsType.WALLET,
                                    MoveFundsType.DEBIT, MoveFundsType.RULE
                                )
                            )
                        )
                    } else {
                        moveFundsRepository.getMoveFundsSources(
                            helper.typesStringBuilder(
                                listOf(
                                    MoveFundsType.ACH, MoveFundsType.WALLET,
                                    MoveFundsType.DEBIT
                                )
                            )
                        )
                    }
                // The Loading state is attached with startWith further down, so the screen shows a
                // spinner before the network result arrives.
                val loadingState = Flowable.just<MoveMoneyState>(
                    MoveMoneyState.Loading(
                        "LOADING_TARGET_SOURCE_DESTINATION"
                    )
                )

                // The request runs on the io scheduler and its result is handled on the
                // computation scheduler, the same split used by every source request in start.
                val sources = sourceRequest
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .toFlowable()

                // flatMap is used rather than map because one response expands into several states
                // emitted in sequence.
                sources
                    .flatMap { state ->
                        val accounts = state.map(Account.CREATOR::fromMoveFundsSource)
                        val wallet = accounts.firstOrNull { it.isWallet }
                        // Picks the preferred bank or debit source: only DEBIT and ACH accounts
                        // are kept, ordered by prioritySort, and the first one wins. When none
                        // exist, data.source keeps whatever startParentWalletFundingTransaction
                        // set.
                        val r = accounts.filter {
                            it.type == MoveFundsType.DEBIT || it.type == MoveFundsType.ACH
                        }.prioritySort().firstOrNull()

                        // All fetched accounts are stored, including wallet and RULE entries,
                        // because getAccountsList later filters this same list for the picker.
                        helper.accounts = accounts

                        if (r != null) {
                            r.preselected = true
                            data.source = r
                        }

                        // The wallet becomes the fixed destination and is marked locked; if the
                        // response has no wallet, the destination keeps its starting value.
                        if (wallet != null) {
                            wallet.isLockedAccount = true
                            data.destination = wallet
                        }

                        helper.transaction = data

                        // concatWith runs each stream only after the previous one completes, so
                        // the order is Started, then the instant-fund check for the chosen source,
                        // then the funding account check.
                        Flowable.just<MoveMoneyState>(
                            MoveMoneyState.Started(
                                mode,
                                helper.transaction
                            )
                        ).concatWith(
                            getInstantFundState(
                                helper
                            )
                        ).concatWith(
                            verifyFundingAccount(
                                accountId = helper.transaction.source.id
                            )
                        )
                    }
                    .startWith(loadingState)
                    .onErrorReturn {
                        // Any failure, whether in the source request or in one of the concatenated
                        // checks, becomes a single Error state and ends the stream.
                        MoveMoneyState.Error(it)
                    }
            }
            // These three parent modes share one load that requests the active child's WALLET and
            // RULE accounts.
            PARENT_MODE,
            PARENT_FUNDING_REQUEST_EDIT_MODE,
            PARENT_MODE_NOTIFICATION -> {
                val parentData = helper.startParentMoveMoneyTransaction()
                val parentTypes =
                    helper.typesStringBuilder(listOf(MoveFundsType.WALLET, MoveFundsType.RULE))
                val parentAccounts = moveFundsRepository.getMoveFundsSources(
                    accountId = activeChild.cardId.toString(),
                    types = parentTypes
                )
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .toFlowable()
                parentAccounts.map<MoveMoneyState> { state ->
                    val accounts = state.map(Account.CREATOR::fromMoveFundsSource)
                    // The parent's wallet is marked preselected in every case, even when a deep
                    // link later picks a different source.
                    val parentWallet = accounts.firstOrNull { it.isWallet }
                    parentWallet?.preselected = true
                    // The account tagged SPEND_ANYWHERE serves as the default destination for a
                    // fresh transfer and as a candidate source in notification mode.
                    val oneWayAccount: Account? =
                        accounts.firstOrNull { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }
                    helper.accounts = accounts
                    // A deep-link or instant start copies the caller's starting transaction into
                    // parentData; otherwise a fresh wallet-to-spend-anywhere transfer is built.
                    if (fromDeepLink || instantClicked) {
                        // A comment the user already typed on the helper's transaction wins; only
                        // when it is still default is the comment taken from the starting
                        // transaction.
                        if (transaction.comment.isDefault().not()) {
                            transaction.exportCommentsTo(parentData)
                        } else {
                            startingTransaction.exportCommentsTo(parentData)
                        }
                        // The string "0" means no amount was supplied, so parentData keeps its own
                        // starting amount.
                        if (startingTransaction.amount != "0") {
                            parentData.amount = startingTransaction.amount
                        }

                        parentData.id = startingTransaction.id

                        // A deep link looks up its source by id among the fetched accounts and
                        // keeps the default when the id is not found. The instant-only path uses
                        // the parent wallet instead.
                        if (fromDeepLink) {
                            val source =
                                accounts.find { startingTransaction.source.id == it.id }
                            if (source != null) parentData.source = source
                        } else {
                            if (parentWallet != null) parentData.source = parentWallet
                        }

                        if (instantClicked) {
                            val destination =
                                accounts.find { startingTransaction.destination.id == it.id }
                            if (destination != null) parentData.destination = destination
                        }

                        // In notification mode the source switches to the spend-anywhere account
                        // when that account exists, is not already the destination, and can cover
                        // the amount. For example, an amount of "20" against a balance of 25
                        // switches the source; a balance of 15 leaves it unchanged.
                        if (mode == PARENT_MODE_NOTIFICATION) {
                            if (startingTransaction.destination.id != oneWayAccount?.id &&
                                oneWayAccount != null &&
                                oneWayAccount.balance >= BigDecimal(startingTransaction.amount)
                            ) {
                                parentData.source = oneWayAccount
                            }
                        }

                        // Projected balances are computed only after source, destination and
                        // amount are settled, because the result is written into those accounts'
                        // subtitles.
                        calculateNewBalances(
                            parentData.source,
                            parentData.destination,
                            parentData.amount,
                            helper
                        )
                        helper.transaction = parentData
                    } else {
                        // A fresh transfer keeps the default amount, so no balance projection is
                        // needed; any missing account simply keeps the value set by
                        // startParentMoveMoneyTransaction.
                        if (parentWallet != null) parentData.source = parentWallet
                        if (oneWayAccount != null) parentData.destination = oneWayAccount
                        helper.transaction = parentData
                    }
                    // When editing a funding request, the source is marked locked whichever branch
                    // chose it.
                    if (mode == PARENT_FUNDING_REQUEST_EDIT_MODE) {
                        parentData.source.isLockedAccount = true
                    }
                    MoveMoneyState.Started(mode = mode, transaction = helper.transaction)
                }
                    .startWith(
                        Flowable.just(
                            MoveMoneyState.Loading(
                                "LOADING_TARGET_SOURCE_DESTINATION"
                            )
                        )
                    )
                    .onErrorReturn {
                        MoveMoneyState.Error(it)
                    }
            }
            // Child modes request the same WALLET and RULE types but hand the response to
            // childSourcesState to build the state; unlike the parent branch, no Loading state is
            // prepended here.
            CHILD_MODE,
            CHILD_FUNDING_REQUEST_EDIT_MODE,
            CHILD_ROUND_UP_MODE -> {
                val childData = helper.startChildMoveMoneyTransaction()
                val childTypes =
                    helper.typesStringBuilder(listOf(MoveFundsType.WALLET, MoveFundsType.RULE))
                val childAccounts = moveFundsRepository.getMoveFundsSources(
                    accountId = activeChild.cardId.toString(),
                    types = childTypes
                )
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .toFlowable()
                childAccounts.map<MoveMoneyState> { state ->
                    childSourcesState(
                        accounts = state,
                        helper = helper,
                        startingTransaction = startingTransaction,
                        targetTransaction = childData,
                        fromDeepLink = fromDeepLink,
                        instantFunded = instantClicked,
                        transaction = transaction,
                        mode = mode
                    )
                }.onErrorReturn {
                    MoveMoneyState.Error(it)
                }
            }
            // These four modes move money between the wallet and an invest cash account; which way
            // it moves depends on whether the mode is a fund mode or a defund mode.
            PARENT_FUND_CASH_INVEST_MODE,
            PARENT_DEFUND_CASH_INVEST_MODE,
            CHILD_FUND_CASH_INVEST_MODE,
            CHILD_DEFUND_CASH_INVEST_MODE -> {
                // A viewed analytics event is logged as the stream is built, not when it is
                // subscribed, with type deposit for fund modes and withdrawal for the rest.
                if (mode.isAnyFundInvestMode()) {
                    logSegmentEvent(
                        event = SegmentReporter.SegmentEvent.INVEST_MOVE_MONEY_IN_VIEWED.event,
                        properties = mapOf(
                            "type" to "deposit",
                            "gl_product" to "Invest"
                        )
                    )
                } else {
                    logSegmentEvent(
                        SegmentReporter.SegmentEvent.INVEST_MOVE_MONEY_OUT_VIEWED.event,
                        properties = mapOf(
                            "type" to "withdrawal",
                            "gl_product" to "Invest"
                        )
                    )
                }
                // With the enhanced funding toggle on, both invest types plus RULE and WALLET are
                // fetched and the state is built by enhancedCashToInvestState; otherwise only the
                // one invest type the mode needs is fetched, together with WALLET.
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.ENHANCED_FUNDING_SOURCES_MOBILE)) {
                    val childData = helper.startCashToInvestFundingTransaction(
                        isChildTransaction = false
                    )
                    val types = helper.typesStringBuilder(
                        listOf(
                            MoveFundsType.CASH_TO_WITHDRAW, MoveFundsType.CASH_TO_INVEST,
                            MoveFundsType.RULE, MoveFundsType.WALLET
                        )
                    )
                    val cashToInvest = moveFundsRepository.getMoveFundsSources(
                        accountId = activeChild.cardId.toString(),
                        types = types
                    )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .toFlowable()
                    cashToInvest.map<MoveMoneyState> { state ->
                        enhancedCashToInvestState(
                            accounts = state,
                            mode = mode,
                            helper = helper,
                            data = childData
                        )
                    }.onErrorReturn {
                        MoveMoneyState.Error(it)
                    }.startWith(
                        Flowable.just(
                            MoveMoneyState.Loading(
                                "LOADING_TARGET_SOURCE_DESTINATION"
                            )
                        )
                    )
                } else {
                    val childData = helper.startCashToInvestFundingTransaction(
                        isChildTransaction = false
                    )
                    val types = helper.typesStringBuilder(
                        listOf(
                            if (mode.isAnyDefundInvestMode()) {
                                MoveFundsType.CASH_TO_WITHDRAW
                            } else MoveFundsType.CASH_TO_INVEST,
                            MoveFundsType.WALLET
                        )
                    )
                    val cashToInvest = moveFundsRepository.getMoveFundsSources(
                        accountId = activeChild.cardId.toString(),
                        types = types
                    )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .toFlowable()
                    cashToInvest.map<MoveMoneyState> { state ->
                        val accounts = state.map(Account.CREATOR::fromMoveFundsSource)
                        val wallet = accounts.firstOrNull { it.isWallet }
                        // The type searched for here follows the same rule: CASH_TO_INVEST unless
                        // the mode is one of the two defund modes.
                        val investAccount = accounts.firstOrNull {
                            it.type == if (mode != PARENT_DEFUND_CASH_INVEST_MODE &&
                                mode != CHILD_DEFUND_CASH_INVEST_MODE
                            ) {
                                MoveFundsType.CASH_TO_INVEST
                            } else MoveFundsType.CASH_TO_WITHDRAW
                        }
                        // Each mode sets a fixed direction: fund modes go from the wallet to the
                        // invest account and defund modes the reverse. Both ends are locked,
                        // parent modes put the child's first name before the invest title, and
                        // child modes clear the wallet subtitle.
                        if (investAccount != null) {
                            when (mode) {
                                PARENT_FUND_CASH_INVEST_MODE -> {
                                    if (wallet != null) {
                                        wallet.isLockedAccount = true
                                        childData.source = wallet
                                    }
                                    // The accounts are created fresh from each response, so the
                                    // name prefix is added once per load and does not pile up.
                                    investAccount.title = "${activeChild.firstName}'s ${investAccount.title}"
                                    investAccount.isLockedAccount = true
                                    childData.destination = investAccount
                                }
                                PARENT_DEFUND_CASH_INVEST_MODE -> {
                                    investAccount.isLockedAccount = true
                                    investAccount.title = "${activeChild.firstName}'s ${investAccount.title}"
                                    childData.source = investAccount
                                    if (wallet != null) {
                                        wallet.isLockedAccount = true
                                        childData.destination = wallet
                                    }
                                }
                                CHILD_FUND_CASH_INVEST_MODE -> {
                                    if (wallet != null) {
                                        wallet.isLockedAccount = true
                                        wallet.subtitle = ""
                                        childData.source = wallet
                                    }
                                    investAccount.isLockedAccount = true
                                    childData.destination = investAccount
                                }
                                CHILD_DEFUND_CASH_INVEST_MODE -> {
                                    investAccount.isLockedAccount = true
                                    childData.source = investAccount
                                    if (wallet != null) {
                                        wallet.isLockedAccount = true
                                        wallet.subtitle = ""
                                        childData.destination = wallet
                                    }
                                }
                                else -> {
                                }
                            }
                            // The helper is updated only on success. When the invest account is
                            // missing, helper.accounts keeps its previous value, so a later Start
                            // with an empty list fetches again.
                            helper.transaction = childData
                            helper.accounts = accounts
                            MoveMoneyState.Started(mode, helper.transaction)
                        } else {
                            // Non-production builds show a diagnostic that lists the accounts
                            // returned; production builds show a generic retry message.
                            val message = if (!Env.isProduction()) {
                                "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                            } else {
                                "An issue occurred while loading invest account. Please try again later."
                            }
                            MoveMoneyState.ShowDialog(message)
                        }
                    }.onErrorReturn {
                        MoveMoneyState.Error(it)
                    }.startWith(
                        Flowable.just(
                            MoveMoneyState.Loading(
                                "LOADING_TARGET_SOURCE_DESTINATION"
                            )
                        )
                    )
                }
            }
            // Edit modes for invest funding requests keep the invest type of the request being
            // edited: a CASH_TO_WITHDRAW source keeps withdraw semantics, and any other source
            // type is treated as CASH_TO_INVEST.
            PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
            CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE -> {
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.ENHANCED_FUNDING_SOURCES_MOBILE)) {
                    val childData = helper.startCashToInvestFundingTransaction(
                        isChildTransaction = false
                    )
                    val fundType =
                        if (startingTransaction.source.type == MoveFundsType.CASH_TO_WITHDRAW) {
                            MoveFundsType.CASH_TO_WITHDRAW
                        } else MoveFundsType.CASH_TO_INVEST
                    val types = helper.typesStringBuilder(
                        listOf(
                            MoveFundsType.WALLET, MoveFundsType.RULE, fundType
                        )
                    )
                    val cashToInvest = moveFundsRepository.getMoveFundsSources(
                        accountId = activeChild.cardId.toString(),
                        types = types
                    )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .toFlowable()
                    cashToInvest
                        .map<MoveMoneyState> { state ->
                            val accounts = state.map(Account.CREATOR::fromMoveFundsSource)
                            val investAccount = accounts.firstOrNull { it.type == fundType }
                            if (investAccount != null) {
                                helper.accounts = accounts
                                // Unlike the parent path, the comment always comes from the
                                // starting transaction; amount, id, source and destination are
                                // copied only when they resolve to real values.
                                if (fromDeepLink || instantClicked) {
                                    startingTransaction.exportCommentsTo(childData)
                                    if (startingTransaction.amount != "0") {
                                        childData.amount = startingTransaction.amount
                                    }
                                    childData.id = startingTransaction.id
                                    if (fromDeepLink) {
                                        val source =
                                            accounts.find { startingTransaction.source.id == it.id }
                                        if (source != null) childData.source = source
                                    }
                                    if (instantClicked) {
                                        val destination =
                                            accounts.find { startingTransaction.destination.id == it.id }
                                        if (destination != null) childData.destination = destination
                                    }
                                    // In the enhanced path the source is locked but the
                                    // destination is explicitly left unlocked; the non-enhanced
                                    // path below locks both.
                                    childData.source.isLockedAccount = true
                                    childData.destination.isLockedAccount = false
                                    calculateNewBalances(
                                        childData.source,
                                        childData.destination,
                                        childData.amount,
                                        helper
                                    )
                                    helper.transaction = childData
                                }
                                // Child edit mode clears wallet subtitles on either side, the same
                                // rule startFundingRequestMode applies to the same mode.
                                if (mode == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE) {
                                    if (childData.source.isWallet) childData.source.subtitle = ""
                                    if (childData.destination.isWallet) childData.destination.subtitle = ""
                                }
                                helper.transaction = childData
                                MoveMoneyState.Started(mode, helper.transaction)
                            } else {
                                // Same diagnostic versus generic dialog split as the fund and
                                // defund branch, with request-specific wording for production.
                                val message = if (!Env.isProduction()) {
                                    "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                                } else {
                                    "An issue occurred while loading request, please try again later."
                                }
                                MoveMoneyState.ShowDialog(message)
                            }
                        }.onErrorReturn {
                            MoveMoneyState.Error(it)
                        }
                } else {
                    // The non-enhanced edit path mirrors the enhanced one but omits RULE from the
                    // request and locks both accounts.
                    val childData = helper.startCashToInvestFundingTransaction(
                        isChildTransaction = false
                    )
                    val fundType =
                        if (startingTransaction.source.type == MoveFundsType.CASH_TO_WITHDRAW) {
                            MoveFundsType.CASH_TO_WITHDRAW
                        } else MoveFundsType.CASH_TO_INVEST
                    val types = helper.typesStringBuilder(
                        listOf(
                            MoveFundsType.WALLET, fundType
                        )
                    )
                    val cashToInvest = moveFundsRepository.getMoveFundsSources(
                        accountId = activeChild.cardId.toString(),
                        types = types
                    )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .toFlowable()
                    cashToInvest
                        .map<MoveMoneyState> { state ->
                            val accounts = state.map(Account.CREATOR::fromMoveFundsSource)
                            val investAccount = accounts.firstOrNull { it.type == fundType }
                            if (investAccount != null) {
                                helper.accounts = accounts
                                if (fromDeepLink || instantClicked) {
                                    startingTransaction.exportCommentsTo(childData)
                                    if (startingTransaction.amount != "0") {
                                        childData.amount = startingTransaction.amount
                                    }
                                    childData.id = startingTransaction.id
                                    if (fromDeepLink) {
                                        val source =
                                            accounts.find { startingTransaction.source.id == it.id }
                                        if (source != null) childData.source = source
                                    }
                                    if (instantClicked) {
                                        val destination =
                                            accounts.find { startingTransaction.destination.id == it.id }
                                        if (destination != null) childData.destination = destination
                                    }
                                    childData.source.isLockedAccount = true
                                    childData.destination.isLockedAccount = true
                                    calculateNewBalances(
                                        childData.source,
                                        childData.destination,
                                        childData.amount,
                                        helper
                                    )
                                    helper.transaction = childData
                                }
                                if (mode == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE) {
                                    if (childData.source.isWallet) childData.source.subtitle = ""
                                    if (childData.destination.isWallet) childData.destination.subtitle = ""
                                }
                                helper.transaction = childData
                                MoveMoneyState.Started(mode, helper.transaction)
                            } else {
                                val message = if (!Env.isProduction()) {
                                    "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                                } else {
                                    "An issue occurred while loading request, please try again later."
                                }
                                MoveMoneyState.ShowDialog(message)
                            }
                        }.onErrorReturn {
                            MoveMoneyState.Error(it)
                        }
                }
            }
            else -> Flowable.just(MoveMoneyState.Noop)
        }
    }

    /**
     * Loads an existing funding request and turns it into the helper's transaction. The helper's
     * mode and request id are set only after the response arrives, and sendMoney later reads
     * fundingRequestId to send its update.
     */
    override fun startFundingRequestMode(action: MoveMoneyAction.StartFundingRequestMode):
        Flowable<out MoveMoneyState> {
        // subscribeOn moves the request to the io scheduler; no observeOn is applied, so the map
        // runs on whichever thread fundingRequestFlowable emits on.
        return moveFundsRepository.getFundingRequest(action.fundingRequestID).toFlowable()
            .subscribeOn(schedulers.io())
            .flatMap {
                fundingRequestFlowable(it)
            }.map<MoveMoneyState> {
                action.helper.mode = action.mode
                action.helper.fundingRequestId = action.fundingRequestID
                val transaction = Transaction.CREATOR.fromFundingRequestResponse(
                    requestID = action.fundingRequestID,
                    fundingRequest = it
                )
                if (action.mode == CHILD_FUNDING_REQUEST_EDIT_MODE ||
                    action.mode == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE
                ) {
                    if (transaction.source.isWallet) transaction.source.subtitle = ""
                    if (transaction.destination.isWallet) transaction.destination.subtitle = ""
                }
                // The comment image and message already stored on the helper's transaction are
                // copied onto the loaded transaction, so a comment set before the load is kept.
                val comment = action.helper.transaction.comment
                transaction.comment.imageFile = comment.imageFile
                transaction.comment.imageUuid = comment.imageUuid
                transaction.comment.message = comment.message

                // The requester's source cannot be changed while editing or approving, so it is
                // always locked here.
                transaction.source.isLockedAccount = true

                // Balances are projected from the loaded amount before the transaction is
                // published, so the first Started already shows new-balance subtitles.
                calculateNewBalances(
                    source = transaction.source,
                    destination = transaction.destination,
                    amount = transaction.amount,
                    helper = action.helper
                )

                action.helper.transaction = transaction
                MoveMoneyState.Started(action.mode, transaction)
            }.onErrorReturn {
                MoveMoneyState.Error(it)
            }
    }

    /**
     * Sets up an invest buy or sell order on the helper. A buy fetches the invest cash account; a
     * sell only adjusts the amount for a pending order and emits Started after a short delay.
     */
    override fun startBuySellInvestMode(action: MoveMoneyAction.StartBuySellInvestMode):
        Flowable<out MoveMoneyState> {
        val helper = action.helper
        val mode = action.mode

        val pendingTradeOrder = action.pendingTradeOrder
        // Precomputed once because both the buy and the sell branches may need the pending order's
        // amount as a plain decimal string.
        val pendingTradeAmount = pendingTradeOrder.amount.stripToStringDecimal()
        // A non-zero amount means this order was already started, so the current state is
        // re-emitted using the helper's stored mode, not the action's mode.
        return if (helper.transaction.amount != "0") {
            Flowable.just(MoveMoneyState.Started(helper.mode, helper.transaction))
        } else {
            helper.mode = mode

            helper.investOrder.investAsset = action.asset
            // Child trade modes jump straight to PLACE_ORDER, while every other mode starts at
            // CREATE_ORDER, which processOrder handles by first fetching a real-time quote.
            helper.investOrder.orderStep = if (mode.isAnyChildInvestTradeMode()) {
                "PLACE_ORDER"
            } else {
                "CREATE_ORDER"
            }
            // orderType is the string "buy" or "sell"; processOrder compares against these exact
            // values and lowercases them for the trade request.
            helper.investOrder.orderType = if (mode.isAnyInvestBuyMode()) "buy" else "sell"

            if (mode.isAnyInvestBuyMode()) {
                val childData = helper.startCashToInvestFundingTransaction(
                    isChildTransaction = false
                )

                // A buy only needs the invest cash account as its source, so no wallet or rule
                // types are requested.
                val types = helper.typesStringBuilder(
                    listOf(MoveFundsType.CASH_TO_INVEST)
                )
                val cashToInvest = moveFundsRepository.getMoveFundsSources(
                    accountId = activeChild.cardId.toString(),
                    types = types
                ).subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .toFlowable()

                cashToInvest.map<MoveMoneyState> { state ->
                    val accounts = state.map(Account.CREATOR::fromMoveFundsSource)
                    val cashToInvestAccount =
                        accounts.firstOrNull { it.type == MoveFundsType.CASH_TO_INVEST }
                    if (cashToInvestAccount != null) {
                        // An existing pending order supplies both its id, which processOrder uses
                        // for edits and approvals, and its amount as the starting amount.
                        if (pendingTradeOrder.isNotDefault()) {
                            helper.investOrder.pendingOrderId = pendingTradeOrder.orderId
                            childData.amount = pendingTradeAmount
                        }
                        // Parent buy modes put the child's first name in front of the account
                        // title, and other modes use "Your"; accounts come fresh from the
                        // response, so the prefix is not repeated.
                        cashToInvestAccount.title = (
                            if (action.mode.isAnyParentInvestBuyMode()) {
                                "${activeChild.firstName}'s"
                            } else "Your"
                            ) + " " + cashToInvestAccount.title
                        cashToInvestAccount.isLockedAccount = true
                        childData.source = cashToInvestAccount
                        // This check repeats the enclosing branch's condition, so on this path the
                        // projection always runs.
                        if (mode.isAnyInvestBuyMode()) {
                            calculateNewBalances(
                                childData.source,
                                childData.destination,
                                childData.amount,
                                helper
                            )
                        }
                        helper.transaction = childData
                        helper.accounts = accounts
                        MoveMoneyState.Started(action.mode, helper.transaction)
                    } else {
                        val message = if (!Env.isProduction()) {
                            "Staging and Dev message \n=========\nMove Funds Source Successfully return, but C2I did not return\n===========\n${helper.logAccountList(accounts)}"
                        } else {
                            "An issue occurred while loading invest account. Please try again later."
                        }
                        MoveMoneyState.ShowDialog(message)
                    }
                }.startWith(
                    Flowable.just(
                        MoveMoneyState.Loading(
                            "LOADING_TARGET_SOURCE_DESTINATION"
                        )
                    )
                ).compose(apiErrorHandler(action, ""))
            } else if (mode.isAnyInvestSellMode()) {
                // For a pending sell, the amount is capped at the asset's current value. For
                // example, an asset value of 80.00 with a pending amount of 100 gives 80.00, and a
                // pending amount of 50 gives 50.
                if (pendingTradeOrder.isNotDefault()) {
                    val amount = action.asset.assetValue.stripToStringDecimal()
                    val amountToBigDecimal = BigDecimal(amount)
                    val pendingAmountToBigDecimal = BigDecimal(pendingTradeAmount)
                    helper.investOrder.pendingOrderId = pendingTradeOrder.orderId
                    helper.transaction.amount =
                        if (amountToBigDecimal < pendingAmountToBigDecimal) {
                            amount
                        } else {
                            pendingTradeAmount
                        }
                }
                // No request is made for a sell. Loading is emitted at once and Started follows
                // after 500 ms on RxJava's default computation scheduler for delay.
                Flowable
                    .just<MoveMoneyState>(MoveMoneyState.Started(helper.mode, helper.transaction))
                    .delay(500, TimeUnit.MILLISECONDS)
                    .startWith(
                        Flowable.just(
                            MoveMoneyState.Loading(
                                "LOADING_TARGET_SOURCE_DESTINATION"
                            )
                        )
                    )
            } else {
                Flowable.just(MoveMoneyState.Noop)
            }
        }
    }

    /**
     * Builds the bottom-sheet rows for the SOURCE or DESTINATION picker from helper.accounts,
     * starting with a header for that position and then adding mode-specific sections.
     */
    override fun getAccountsList(action: MoveMoneyAction.ClickAccount): Flowable<out MoveMoneyState> {
        return Flowable
            .just(action)
            .observeOn(schedulers.computation())
            .map {
                val helper = it.helper
                // The position is recorded on the helper before the list is built.
                helper.setLastSelectedPosition(it.position)
                val mode = helper.mode
                val accounts = helper.accounts
                val transaction = helper.transaction
                val source: Account = transaction.source
                val destination: Account = transaction.destination
                val position = it.position
                val sourcesList = mutableListOf<MoveMoneyBottomSheetModel>()
                // Any position other than "SOURCE" is handled as the destination side when setting
                // flags.
                val isSource = position == "SOURCE"
                sourcesList.add(helper.getHeader(position))
                // sourceOrDestination marks the account already used on the opposite side and
                // preselected marks the current choice on this side. Both compare accounts with
                // ==, so they depend on Account equality, and they are written onto the shared
                // account objects in helper.accounts.
                if (isSource) {
                    accounts.forEach { account ->
                        account.sourceOrDestination = account == destination
                        account.preselected = account == source
                    }
                } else {
                    accounts.forEach { account ->
                        account.sourceOrDestination = account == source
                        account.preselected = account == destination
                    }
                }
                when (mode) {
                    FUND_PARENT_WALLET_MODE -> {
                        // In parent wallet funding the parent's own bank and debit accounts come
                        // first under a YOU header, ordered by prioritySort, and the header
                        // appears only when such accounts exist.
                        val parentAccountsList = accounts.filter {
                            it.type == MoveFundsType.DEBIT || it.type == MoveFundsType.ACH
                        }
                        val children = activeParent.children
                        if (parentAccountsList.isNotEmpty()) {
                            sourcesList.add(helper.getSectionHeader("YOU"))
                            sourcesList.addAll(parentAccountsList.prioritySort())
                        }
                        if (children.isNotEmpty()) {
                            // With one child, that child's non-zero RULE balances are grouped
                            // under the child's name and the child's card becomes
                            // selectedChildCardId, which sendMoney prefers over
                            // activeChild.cardId. With several children, each child gets a
                            // selectable header row instead.
                            if (children.size == 1) {
                                generateChildAccountsList(
                                    rules = accounts.filter {
                                        // compareTo ignores scale, so a balance of 0.00 counts as
                                        // zero and is left out.
                                        it.type == MoveFundsType.RULE && it.balance.compareTo(BigDecimal.ZERO) != 0
                                    }.toMutableList(),
                                    sourcesList = sourcesList,
                                    helper = helper,
                                    childName = children.first().firstName.uppercase(Locale.getDefault())
                                ).also {
                                    helper.selectedChildCardId = children.first().cardId
                                }
                            } else {
                                sourcesList.add(helper.getSectionHeader("YOUR KIDS"))
                                children.forEach { activeChild ->
                                    val child =
                                        MoveMoneyHeader(
                                            headerTitle = activeChild.firstName
                                        )
                                    child.isUserOption = true
                                    // A child's row shows the current source's title and its
                                    // formatted balance, followed by the word balance, only when
                                    // the source belongs to that child by first name.
                                    if (source.userOptionAccountOwner == activeChild.firstName) {
                                        child.headerSubtitle = source
                                            .title
                                            .plus(" (")
                                            .plus(source.balance.formatToUSCurrency())
                                            .plus(" balance)")
                                    }
                                    sourcesList.add(
                                        child
                                    )
                                }
                            }
                        }
                    }
                    // These modes all use the same layout: the child's rule and invest accounts
                    // first, then the parent wallet in its own section.
                    PARENT_MODE,
                    PARENT_FUNDING_REQUEST_EDIT_MODE,
                    CHILD_MODE,
                    CHILD_FUNDING_REQUEST_EDIT_MODE,
                    CHILD_ROUND_UP_MODE,
                    PARENT_MODE_NOTIFICATION,
                    PARENT_FUND_CASH_INVEST_MODE,
                    PARENT_DEFUND_CASH_INVEST_MODE,
                    CHILD_FUND_CASH_INVEST_MODE,
                    CHILD_DEFUND_CASH_INVEST_MODE,
                    PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                    CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
                    -> {
                        val parentWallet = accounts.firstOrNull { it.isWallet }
                        // The source side keeps RULE, CASH_TO_WITHDRAW and CASH_TO_INVEST accounts
                        // with a non-zero balance. The destination side keeps all three types
                        // whatever their balance.
                        val finalList = if (position == "SOURCE") {
                            val rulesAndInvestAccounts = accounts.filter {
                                it.type == MoveFundsType.RULE ||
                                    it.type == MoveFundsType.CASH_TO_WITHDRAW ||
                                    (
                                        it.type == MoveFundsType.CASH_TO_INVEST &&
                                            it.balance.compareTo(BigDecimal.ZERO) != 0
                                        )
                            }
                            rulesAndInvestAccounts.toMutableList()
                        } else {
                            accounts.filter {
                                it.type == MoveFundsType.RULE ||
                                    it.type == MoveFundsType.CASH_TO_INVEST ||
                                    it.type == MoveFundsType.CASH_TO_WITHDRAW
                            }
                                .toMutableList()
                        }
                        // On the source side the CASH_TO_INVEST entry is then removed; when
                        // CASH_TO_INVEST is already the destination, the CASH_TO_WITHDRAW entry
                        // gets the same sourceOrDestination flag as the account chosen on the
                        // other side.
                        if (position == "SOURCE") {
                            finalList.findAndRemove {
                                it.type == MoveFundsType.CASH_TO_INVEST
                            }

                            val cashToWithdraw = finalList.firstOrNull {
                                it.type == MoveFundsType.CASH_TO_WITHDRAW
                            }

                            if (destination.type == MoveFundsType.CASH_TO_INVEST &&
                                cashToWithdraw != null
                            ) {
                                cashToWithdraw.sourceOrDestination = true
                            }
                        }
                        // This mirrors the source side: CASH_TO_WITHDRAW is removed from
                        // destinations, and CASH_TO_INVEST is flagged when the source is
                        // CASH_TO_WITHDRAW.
                        if (position == "DESTINATION") {
                            finalList.findAndRemove {
                                it.type == MoveFundsType.CASH_TO_WITHDRAW
                            }

                            val cashToInvest = finalList.firstOrNull {
                                it.type == MoveFundsType.CASH_TO_INVEST
                            }

                            if (source.type == MoveFundsType.CASH_TO_WITHDRAW &&
                                cashToInvest != null
                            ) {
                                cashToInvest.sourceOrDestination = true
                            }
                        }
                        // generateChildAccountsList takes items out of finalList, which is a fresh
                        // copy. Four child modes label sections "YOUR"; the others, including
                        // CHILD_ROUND_UP_MODE and both invest edit modes, use the active child's
                        // upper-cased first name.
                        if (finalList.isNotEmpty()) {
                            generateChildAccountsList(
                                rules = finalList,
                                sourcesList = sourcesList,
                                helper = helper,
                                childName = if (mode == CHILD_MODE || mode == CHILD_FUNDING_REQUEST_EDIT_MODE ||
                                    mode == CHILD_FUND_CASH_INVEST_MODE || mode == CHILD_DEFUND_CASH_INVEST_MODE
                                ) {
                                    "YOUR"
                                } else {
                                    activeChild.firstName.uppercase(Locale.getDefault())
                                }
                            )
                        }
                        // The parent wallet always comes last, in its own section: titled PARENT
                        // in the same four child modes and YOU otherwise.
                        if (parentWallet != null) {
                            sourcesList.add(
                                helper.getSectionHeader(
                                    sectionTitle = if (mode == CHILD_MODE || mode == CHILD_FUNDING_REQUEST_EDIT_MODE ||
                                        mode == CHILD_FUND_CASH_INVEST_MODE ||
                                        mode == CHILD_DEFUND_CASH_INVEST_MODE
                                    ) {
                                        "PARENT"
                                    } else {
                                        "YOU"
                                    }
                                )
                            )
                            sourcesList.add(parentWallet)
                        }
                    }
                    else -> {
                    }
                }
                // The picker list carries the position so the screen knows which side the chosen
                // row will replace.
                MoveMoneyState.SourceClicked(
                    position,
                    sourcesList
                )
            }
    }

    /**
     * Changing the chosen account is handled entirely by accountsFlowable, which runs after the
     * action is moved to the computation scheduler.
     */
    override fun updateTransactionAccounts(action: MoveMoneyAction.ClickAccountBottomSheetItem):
        Flowable<out MoveMoneyState> {
        return Flowable
            .just(action)
            .observeOn(schedulers.computation())
            .flatMap {
                accountsFlowable(it)
            }
    }

    /**
     * Updates helper.transaction.amount for canned-amount and dial-pad actions and re-projects
     * balances each time. Every action routed here must implement MoveMoneyHelperCarrier, because
     * the cast runs before the when and a non-carrier would fail with ClassCastException.
     */
    override fun updateTransactionAmount(action: MoveMoneyAction): Flowable<out MoveMoneyState> {
        return Flowable
            .just(action)
            .observeOn(schedulers.computation())
            .flatMap {
                val helper = (it as MoveMoneyAction.MoveMoneyHelperCarrier).helper
                val transaction = helper.transaction
                when (it) {
                    is MoveMoneyAction.ClickCannedAmount -> {
                        // An EMPTY canned amount changes nothing and yields Noop; OTHER resets the
                        // amount to "0", which clears the projected-balance text before the user
                        // types a value.
                        if (it.amount == CannedAmount.EMPTY) {
                            Flowable.just(MoveMoneyState.Noop)
                        } else {
                            transaction.amount = when (it.amount) {
                                CannedAmount.OTHER -> {
                                    "0"
                                }
                                else -> it.amount.toString()
                            }
                            calculateNewBalances(
                                transaction.source,
                                transaction.destination,
                                transaction.amount,
                                helper
                            )
                            Flowable.just(
                                MoveMoneyState.CannedAmountClicked(
                                    it.amount,
                                    transaction
                                )
                            )
                        }
                    }
                    is MoveMoneyAction.DialPadStart -> {
                        transaction.amount = "0"
                        calculateNewBalances(
                            transaction.source,
                            transaction.destination,
                            transaction.amount,
                            helper
                        )
                        Flowable.just(
                            MoveMoneyState.DialPadStarted(
                                transaction
                            )
                        )
                    }
                    is MoveMoneyAction.ClickDialPadConfirm -> {
                        // Only a leading "$" is stripped, so "$25.00" becomes "25.00"; any
                        // grouping commas stay in the string.
                        transaction.amount = it.amount.removePrefix("$")
                        calculateNewBalances(
                            transaction.source,
                            transaction.destination,
                            transaction.amount,
                            helper
                        )
                        // The flag is false only for the exact string "0"; "0.00" counts as an
                        // amount here, while calculateNewBalances treats it as zero.
                        Flowable.just(
                            MoveMoneyState.DialPadConfirmClicked(
                                transaction,
                                transaction.amount != "0"
                            )
                        )
                    }
                    is MoveMoneyAction.DismissDialPad -> {
                        // Dismissing an empty dial pad falls back to "0", which clears the
                        // projected balances, rather than leaving an empty amount.
                        val dialPadAmount = it.amount.removePrefix("$")
                        if (dialPadAmount.isEmpty()) {
                            transaction.amount = "0"
                        } else {
                            transaction.amount = dialPadAmount
                        }
                        calculateNewBalances(
                            transaction.source,
                            transaction.destination,
                            transaction.amount,
                            helper
                        )
                        Flowable.just(
                            MoveMoneyState.DialPadDismissed(
                                transaction
                            )
                        )
                    }
                    else -> Flowable.just(MoveMoneyState.Noop)
                }
            }
    }

    /**
     * Handles comment image actions. Only SetImage changes the helper's comment; the remove and
     * open actions just emit states for the screen.
     */
    override fun updateTransactionComment(action: MoveMoneyAction.Comments): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.Comments.ClickAddImage ->
                Flowable.just<MoveMoneyState>(
                    MoveMoneyState.Comments.OpenImagePicker
                )
            is MoveMoneyAction.Comments.SetImage -> {
                // Each image gets a new random UUID, so setting a second image replaces both the
                // id and the file on the comment.
                val imageUUID = UUID.randomUUID().toString()
                val comment = action.helper.transaction.comment
                comment.imageUuid = imageUUID
                comment.imageFile = action.imageFile
                Flowable.just<MoveMoneyState>(
                    MoveMoneyState.Comments.SetImage(
                        imageUUID = imageUUID,
                        imageFile = action.imageFile,
                        transaction = action.helper.transaction
                    )
                )
            }
            is MoveMoneyAction.Comments.ClickRemoveImage ->
                Flowable.just<MoveMoneyState>(
                    MoveMoneyState.Comments.RemoveImage
                )
            is MoveMoneyAction.Comments.ClickedCommentImage ->
                action.helper.transaction.comment.imageFile?.let {
                    Flowable.just<MoveMoneyState>(MoveMoneyState.Comments.CommentImageClicked(it))
                } ?: Flowable.just<MoveMoneyState>(MoveMoneyState.Noop)
            is MoveMoneyAction.Comments.ClickChatCommentImage ->
                action.comments.imageFile?.let {
                    Flowable.just<MoveMoneyState>(MoveMoneyState.Comments.CommentImageClicked(it))
                } ?: Flowable.just<MoveMoneyState>(MoveMoneyState.Noop)
        }
    }

    /**
     * Approve sends the same update as the send button in edit modes, Edit only echoes the
     * transaction to the screen, and Decline deletes the request on the server.
     */
    override fun processFundingRequest(action: MoveMoneyAction.FundingRequest):
        Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.FundingRequest.Approve -> {
                approveOrEditFundingRequest(
                    fundingRequestID = action.fundingRequestID,
                    helper = action.helper,
                    action = action
                )
            }
            is MoveMoneyAction.FundingRequest.Edit ->
                Flowable.just(MoveMoneyState.EditFundingRequestClicked(action.helper.transaction))
            is MoveMoneyAction.FundingRequest.Decline ->
                moveFundsRepository.deleteMoveFunds(
                    action.fundingRequestID,
                    action.helper.transactionToCancelMoveFundsRequest(
                        transaction = action.helper.transaction,
                        status = if (action.helper.mode == CHILD_FUNDING_REQUEST_EDIT_MODE)
                            "canceled" else "declined"
                    )
                ).toFlowable()
                    .map<MoveMoneyState>
                    { MoveMoneyState.Success }
                    .compose(apiErrorHandler(action, ""))
                    .startWith(
                        MoveMoneyState.MoneySent.Loading(
                            loadingText = ToastMessage.loading("Declining request...")
                        )
                    )
        }
    }

    /**
     * In funding edit modes the send button updates the existing request by id instead of creating
     * a new transfer; that id was stored by startFundingRequestMode.
     */
    override fun sendMoney(action: MoveMoneyAction.SendMoney): Flowable<out MoveMoneyState> {
        val helper = action.helper
        val mode = helper.mode
        val isFundingEditMode = mode.isAnyFundingEditMode()
        return if (isFundingEditMode) {
            approveOrEditFundingRequest(
                fundingRequestID = helper.fundingRequestId,
                helper = helper,
                action = action
            )
        } else {
            sendMoney(helper, action)
        }
    }

    /**
     * Posts a new transfer built from helper.transaction and emits Success when the request
     * completes.
     */
    private fun sendMoney(
        helper: MoveMoneyHelper,
        action: MoveMoneyAction.SendMoney
    ): Flowable<MoveMoneyState> {
        // The card id is chosen in order: the child picked in the single-child parent list, then
        // the active child's card, then 0 when both are -1.
        val activeCardId = if (helper.selectedChildCardId != -1) {
            helper.selectedChildCardId
        } else if (activeChild.cardId != -1) {
            activeChild.cardId
        } else 0
        return moveFundsRepository
            .postMoveFunds(
                helper.transactionToMoveFundsBody(
                    activeCardId,
                    helper.transaction,
                )
            )
            .toFlowable()
            .map<MoveMoneyState> { MoveMoneyState.Success }
            .startWith(
                listOf(
                    MoveMoneyState.MoneySent.Loading(
                        loadingText = ToastMessage.loading(
                            "Sending \$${helper.transaction.amount} to ${helper.transaction.destination.title}"
                        )
                    ),
                    MoveMoneyState.Loading("LOADING_TARGET_MOVE_BUTTON")
                )
            )
            .compose(apiErrorHandler(action, ""))
    }

    /**
     * Advances an invest order through its steps. CREATE_ORDER fetches a quote, possibly after a
     * liquidation prompt for sells; PLACE_ORDER and REVIEW_ORDER submit, edit or approve the
     * trade; any other step yields Noop.
     */
    override fun processOrder(action: MoveMoneyAction.ProcessOrder): Flowable<out MoveMoneyState> {
        val helper = action.helper
        val order = helper.investOrder
        val transaction = helper.transaction
        // Commas are removed so BigDecimal can parse the amount. The asset value also loses its
        // "$", so "$1,234.50" becomes "1234.50".
        val amount = transaction.amount.removeCommas()
        val shouldLiquidate = action.shouldLiquidate
        val assetAmount = order
            .investAsset
            .assetValue
            .removeCommas().removePrefix("$")
        return if (order.orderStep == "CREATE_ORDER") {
            // The screen-viewed event is logged when processOrder is called with CREATE_ORDER,
            // before any quote request.
            logSegmentEvent(
                event = SegmentReporter.SegmentEvent.INVEST_PLACE_ORDER_SCREEN_VIEWED.event,
                properties = mapOf(
                    "side" to if (order.orderType == "buy") "buy" else "sell",
                    "type" to order.investAsset.assetType,
                    "child id" to activeChild.id
                )
            )
            if (order.orderType == "sell") {
                // Branch order matters: a pending liquidation prompt is resolved first, and only
                // then is a fresh sell checked against the asset value.
                when {
                    // A confirmed liquidation sells the full asset value, so the amount is
                    // overwritten before the quote is fetched.
                    order.isLiquidationEvent && shouldLiquidate -> {
                        transaction.amount = assetAmount
                        getRealTimeQuote(order, action)
                    }
                    // Declining the liquidation clears the flag and emits Noop, so the next
                    // attempt is checked against the asset value again.
                    order.isLiquidationEvent && !shouldLiquidate -> {
                        order.isLiquidationEvent = false
                        Flowable.just(MoveMoneyState.Noop)
                    }
                    // A sell that helper.isLiquidation flags sets the liquidation flag and asks
                    // the user; the next ProcessOrder then lands in one of the two branches above,
                    // depending on shouldLiquidate.
                    helper.isLiquidation(transaction, assetAmount) -> {
                        order.isLiquidationEvent = true
                        Flowable.just(MoveMoneyState.ShowLiquidationDialog(order))
                    }
                    else -> {
                        getRealTimeQuote(order, action)
                    }
                }
            } else {
                getRealTimeQuote(order, action)
            }
        } else if (order.orderStep == "PLACE_ORDER" || order.orderStep == "REVIEW_ORDER") {
            // PLACE_ORDER always sends the amount. REVIEW_ORDER sends sellAll with no amount when
            // liquidating, and otherwise the amount.
            val request =
                if (order.orderStep == "PLACE_ORDER") {
                    TradeRequest(
                        childId = activeChild.id,
                        amount = BigDecimal(amount),
                        symbol = order.investAsset.symbol,
                        tradeType = order.orderType.lowercase(Locale.getDefault())
                    )
                } else {
                    if (order.isLiquidationEvent) {
                        TradeRequest(
                            childId = activeChild.id,
                            symbol = order.investAsset.symbol,
                            tradeType = order.orderType.lowercase(Locale.getDefault()),
                            sellAll = true
                        )
                    } else {
                        TradeRequest(
                            childId = activeChild.id,
                            amount = BigDecimal(amount),
                            symbol = order.investAsset.symbol,
                            tradeType = order.orderType.lowercase(Locale.getDefault())
                        )
                    }
                }
            // Child edit modes change a pending order's amount. Modes that are neither parent edit
            // nor parent approve create a new trade, and the parent edit and approve modes approve
            // the pending order.
            if (helper.mode.isAnyChildInvestEditTradeMode()) {
                investRepository.editTradeRequest(
                    tradeRequestEdit = TradeRequestEdit(
                        pendingOrderId = order.pendingOrderId,
                        newAmount = BigDecimal(amount)
                    )
                )
                    .toFlowable()
                    .map<MoveMoneyState> { MoveMoneyState.Success }
                    .compose(
                        statesHandler(
                            action = action,
                            errorMessage = "Request could not be sent, Please try again."
                        )
                    )
            } else if (!helper.mode.isAnyParentInvestEditTradeMode() &&
                !helper.mode.isAnyParentInvestApproveTradeMode()
            ) {
                investRepository
                    .requestTrade(request)
                    .toFlowable()
                    .map { tradeRequestResponse ->
                        logSegmentEvent(
                            event = SegmentReporter.SegmentEvent.INVEST_ORDER_PLACED.event,
                            properties = mutableMapOf<String, Any?>(
                                "side" to if (order.orderType == "buy") "buy" else "sell",
                                "type" to order.investAsset.assetType
                            ).also {
                                // The liquidation property is only added for sells, set to Y or N
                                // from the order's flag.
                                if (order.orderType == "sell") {
                                    it["liquidation"] = if (order.isLiquidationEvent) "Y" else "N"
                                }
                            }
                        )
                        // Child create modes confirm that a request was sent. Other modes describe
                        // the order, for example "Order placed to buy" followed by the formatted
                        // amount, "of" and the asset title.
                        MoveMoneyState.MoneySent.Success(
                            if (helper.mode.isAnyChildInvestCreateTradeMode()) {
                                ToastMessage.success("Your request has been sent")
                            } else {
                                ToastMessage.success(
                                    "Order placed to ${order.orderType.lowercase(Locale.getDefault())} " +
                                        "${amount.toBigDecimal().formatToUSCurrency()} of " +
                                        order.investAsset.title
                                )
                            }
                        )
                    }
                    .compose(
                        statesHandler(
                            action = action,
                            errorMessage = if (helper.mode.isAnyChildInvestCreateTradeMode()) {
                                "Request could not be sent, Please try again."
                            } else {
                                ""
                            }
                        )
                    )
            } else {
                // When liquidating, the approval sends sellAll with no amount; otherwise it sends
                // the current amount and sellAll set to false.
                val edit = if (order.isLiquidationEvent) {
                    TradeRequestApproveEdit(
                        pendingOrderId = order.pendingOrderId,
                        sellAll = true
                    )
                } else {
                    TradeRequestApproveEdit(
                        pendingOrderId = order.pendingOrderId,
                        newAmount = BigDecimal(amount),
                        sellAll = false
                    )
                }
                investRepository.approveTradeRequest(
                    tradeRequestApproveEdit = edit
                ).toFlowable()
                    .map { tradeRequestResponse ->
                        approvedState(tradeRequestResponse, order, transaction)
                    }
                    .compose(statesHandler(action = action, errorMessage = ""))
            }
        } else {
            Flowable.just(MoveMoneyState.Noop)
        }
    }

    /**
     * Wraps an invest request with apiErrorHandler, runs it on the io scheduler and emits the move
     * button's Loading state before the request starts.
     */
    private fun statesHandler(
        action: MoveMoneyAction,
        errorMessage: String? = ""
    ): FlowableTransformer<MoveMoneyState, MoveMoneyState> {
        return FlowableTransformer {
            it.compose(apiErrorHandler(action, errorMessage))
                .subscribeOn(schedulers.io())
                .startWith(MoveMoneyState.Loading("LOADING_TARGET_MOVE_BUTTON"))
        }
    }

    /**
     * Marks the order as a liquidation and sets the amount to the full asset value with commas and
     * "$" removed. processOrder is then called with shouldLiquidate true, so a CREATE_ORDER step
     * goes straight to the quote and the result passes through sellAllTransformer.
     */
    override fun processSellAll(action: MoveMoneyAction.ClickSellAll): Flowable<out MoveMoneyState> {
        val helper = action.helper
        helper.investOrder.isLiquidationEvent = true
        helper.transaction.amount =
            action.helper
                .investOrder
                .investAsset
                .assetValue
                .replace(",", "")
                .removePrefix("$")
        return processOrder(
            MoveMoneyAction.ProcessOrder(helper = helper, shouldLiquidate = true)
        ).compose(sellAllTransformer(action))
    }

    /**
     * A basic back press emits BackPressed with "0". An invest back press returns the order to
     * CREATE_ORDER and clears the liquidation flag, so the next ProcessOrder fetches a fresh
     * quote.
     */
    override fun handleBackPress(action: MoveMoneyAction.PressBack): Flowable<out MoveMoneyState> {
        return when (action) {
            is MoveMoneyAction.PressBack.BasicBackPress ->
                Flowable.just<MoveMoneyState>(
                    MoveMoneyState.BackPressed("0")
                )
            is MoveMoneyAction.PressBack.InvestBackPress -> {
                action.order.orderStep = "CREATE_ORDER"
                action.order.isLiquidationEvent = false
                Flowable.just<MoveMoneyState>(
                    MoveMoneyState.OrderProcessed(action.order)
                )
            }
        }
    }

    /**
     * Calls walletFunds with the action's wallet id and amount, the literal true and three nulls,
     * on the io scheduler. Completion becomes Success and any failure becomes Error.
     */
    override fun fundInsufficientParentWallet(
        action: MoveMoneyAction.FundInsufficientParentWallet
    ): Flowable<out MoveMoneyState> {
        return walletRepository.walletFunds(
            action.walletId,
            action.amount,
            true,
            null,
            null,
            null
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<MoveMoneyState> { MoveMoneyState.Success }
            .onErrorReturn {
                MoveMoneyState.Error(
                    it
                )
            }
    }

    /**
     * Appends grouped rows for a child's accounts to sourcesList and takes matching items out of
     * rules, so callers pass a list they can give up. An empty list adds the child's header and
     * the no-accounts rows.
     */
    fun generateChildAccountsList(
        rules: MutableList<Account>,
        sourcesList: MutableList<MoveMoneyBottomSheetModel>,
        helper: MoveMoneyHelper,
        childName: String
    ) {
        if (rules.isEmpty()) {
            sourcesList.add(
                helper.getSectionHeader(sectionTitle = childName)
            )
            sourcesList.addAll(helper.getNoAccountsHeaders())
        } else {
            // Items are pulled out by kind, and categories, stores and savings goals are sorted by
            // title; whatever is left in rules after this is appended at the end.
            val spendAnywhereCard =
                rules.findAndRemove { it.isSpendAnywhere }

            val categories =
                rules.filterAndRemove { it.isCategory }.sortedBy { it.title }

            val stores = rules.filterAndRemove { it.isStore }.sortedBy { it.title }

            val generalSavings =
                rules.findAndRemove { it.isGeneralSavings }

            val savingsGoal = rules.filterAndRemove { it.isSavingsGoal }.sortedBy { it.title }

            val giving = rules.findAndRemove { it.isGiving }

            // The spend-controls section appears only when at least one of its kinds exists. In
            // non-child modes the title is possessive, so a childName of X gives "X'S SPEND
            // CONTROLS", while child modes pass "YOUR" and get "YOUR SPEND CONTROLS".
            if (spendAnywhereCard != null || categories.isNotEmpty() || stores.isNotEmpty()) {
                val title = if ((helper.mode != CHILD_MODE) &&
                    (helper.mode != CHILD_FUNDING_REQUEST_EDIT_MODE) &&
                    (helper.mode != CHILD_FUND_CASH_INVEST_MODE) &&
                    (helper.mode != CHILD_DEFUND_CASH_INVEST_MODE)
                ) {
                    "$childName'S SPEND CONTROLS"
                } else "$childName SPEND CONTROLS"
                sourcesList.add(
                    helper.getSectionHeader(
                        sectionTitle = title
                    )
                )
                spendAnywhereCard?.let { sourcesList.add(it) }
                sourcesList.addAll(categories)
                sourcesList.addAll(stores)
            }

            // The other-balances section follows the same rule for general savings, savings goals
            // and giving, in that order.
            if (generalSavings != null || savingsGoal.isNotEmpty() || giving != null) {
                val title = if ((helper.mode != CHILD_MODE) &&
                    (helper.mode != CHILD_FUNDING_REQUEST_EDIT_MODE) &&
                    (helper.mode != CHILD_FUND_CASH_INVEST_MODE) &&
                    (helper.mode != CHILD_DEFUND_CASH_INVEST_MODE)
                ) {
                    "$childName'S OTHER BALANCES"
                } else "$childName OTHER BALANCES"
                sourcesList.add(
                    helper.getSectionHeader(
                        sectionTitle = title
                    )
                )
                generalSavings?.let { sourcesList.add(it) }
                sourcesList.addAll(savingsGoal)
                giving?.let { sourcesList.add(it) }
            }
            // Leftover accounts of any other kind are added after both sections, under no header
            // of their own.
            sourcesList.addAll(rules)
        }
    }

    /**
     * Updates an existing funding request by id with the helper's transaction and the active
     * child's card id. The toast says Approving in parent funding edit modes and Updating
     * otherwise, and is emitted before the request.
     */
    private fun approveOrEditFundingRequest(
        fundingRequestID: Int,
        helper: MoveMoneyHelper,
        action: MoveMoneyAction
    ): Flowable<MoveMoneyState> {
        val loadingText = if (helper.mode.isAnyParentFundingEditMode()) {
            "Approving request..."
        } else "Updating request..."
        return moveFundsRepository.putMoveFunds(
            moveFundsRequestId = fundingRequestID,
            transaction = helper.transactionToMoveFundsFundingRequestBody(
                id = activeChild.cardId,
                transaction = helper.transaction
            )
        ).toFlowable()
            .map<MoveMoneyState> { MoveMoneyState.Success }
            .compose(apiErrorHandler(action, ""))
            .startWith(
                MoveMoneyState.MoneySent.Loading(
                    loadingText = ToastMessage.loading(loadingText)
                )
            )
    }

    /**
     * The quote's content is not read here: a successful fetch just re-emits the order as
     * OrderProcessed, with loading and error states added by statesHandler.
     */
    private fun getRealTimeQuote(order: InvestOrder, action: MoveMoneyAction.ProcessOrder) =
        investRepository
            .fundRealTimeQuote(order.investAsset.symbol)
            .toFlowable()
            .map<MoveMoneyState> { MoveMoneyState.OrderProcessed(order) }
            .compose(statesHandler(action = action, errorMessage = ""))

    /**
     * Emits Success whenever the funding accounts request completes, whatever accounts it returns,
     * and Error when it fails.
     */
    fun verifyFundingAccount(accountId: Int): Flowable<out MoveMoneyState> {
        return fundingRepository.fundingAccounts()
            .toFlowable()
            .map<MoveMoneyState> {
                MoveMoneyState.Success
            }.onErrorReturn {
                MoveMoneyState.Error(it)
            }
    }

    /**
     * Errors become the state returned by handleApiError for this action and message; the stream
     * completes after that state.
     */
    private fun apiErrorHandler(
        action: MoveMoneyAction,
        errorMessage: String? = ""
    ): FlowableTransformer<MoveMoneyState, out MoveMoneyState> {
        return FlowableTransformer<MoveMoneyState, MoveMoneyState> {
            it.onErrorReturn { handleApiError(action, it, errorMessage) }
        }
    }

    /**
     * Reports whether instant funding applies to the transaction's source. DEBIT is always true,
     * and types other than ACH or DEBIT use CheckedTimeToLoadFund's default.
     */
    fun getInstantFundState(helper: MoveMoneyHelper): Flowable<out MoveMoneyState> {
        return when (helper.transaction.source.type) {
            MoveFundsType.ACH -> {
                // For ACH, a value cached in isInstantFundEnabledRegistry under the source id is
                // used when present; otherwise the wallet is fetched, and the result is true when
                // pushToCardInstantFundEnabled is null.
                if (helper
                    .isInstantFundEnabledRegistry[helper
                        .transaction.source.id].isNotNull()
                ) {
                    Flowable.just<MoveMoneyState>(
                        MoveMoneyState.CheckedTimeToLoadFund(
                            helper.isInstantFundEnabledRegistry[helper
                                .transaction.source.id]
                        )
                    )
                } else {
                    walletRepository.wallet().toFlowable()
                        .map<MoveMoneyState> {
                            MoveMoneyState.CheckedTimeToLoadFund(it.pushToCardInstantFundEnabled.isNull())
                        }
                }
            }
            MoveFundsType.DEBIT -> {
                Flowable.just<MoveMoneyState>(MoveMoneyState.CheckedTimeToLoadFund(true))
            }
            else -> Flowable.just<MoveMoneyState>(MoveMoneyState.CheckedTimeToLoadFund())
        }
    }

    /**
     * Writes a projected balance into the source and destination subtitles for a non-zero amount,
     * or removes that text when the amount is zero. The accounts are changed in place, so the
     * change shows wherever those objects are used.
     */
    fun calculateNewBalances(
        source: Account,
        destination: Account,
        amount: String,
        helper: MoveMoneyHelper
    ) {
        val mode = helper.mode
        // Only the exact strings "0" and "0.00" count as zero. Any other string is parsed with
        // BigDecimal, which throws NumberFormatException for a value such as an empty string.
        if (amount != "0" && amount != "0.00") {
            // The source is skipped when it is unset (id -1), is ACH or debit, or is a wallet in a
            // child mode. For example, a balance of 50 and an amount of "20" project 30.
            if (source.id != -1 && !source.isAchOrDebit &&
                !(
                    mode.isAnyChildMode() &&
                        source.isWallet
                    )
            ) {
                // Withdrawing from CASH_TO_WITHDRAW in a defund mode uses the invest-specific text
                // for the reduced balance.
                if (mode.isAnyDefundInvestMode() &&
                    source.type == MoveFundsType.CASH_TO_WITHDRAW
                ) {
                    source.subtitle = helper.getInvestNewBalanceText(
                        subtitle = source.subtitle,
                        balance = source
                            .balance
                            .subtract(
                                BigDecimal(amount)
                            )
                    )
                } else {
                    source.subtitle = helper.getNewBalanceText(
                        subtitle = source.subtitle,
                        balance = source
                            .balance
                            .subtract(
                                BigDecimal(amount)
                            )
                    )
                }
            }

            // The destination follows the same skip rules, and its projected balance is balance
            // plus amount, so 10 plus "20" gives 30.
            if (destination.id != -1 && !destination.isAchOrDebit
                && !
                (
                    mode.isAnyChildMode() &&
                        destination.isWallet
                    )
            ) {
                destination.subtitle = helper.getNewBalanceText(
                    destination.subtitle,
                    destination.balance.add(BigDecimal(amount))
                )
            }
        } else {
            // The zero-amount branch applies no id or type checks, so the text is removed from any
            // source and destination, with the same invest-specific variant for a defund source.
            source.subtitle = if (mode.isAnyDefundInvestMode() &&
                source.type == MoveFundsType.CASH_TO_WITHDRAW
            ) {
                helper.removeInvestNewBalanceText(source.subtitle)
            } else {
                helper.removeNewBalanceText(source.subtitle)
            }

            destination.subtitle = helper.removeNewBalanceText(destination.subtitle)
        }
    }

    /**
     * Sends the event name and properties to the analytics client with the application context.
     */
    private fun logSegmentEvent(event: String, properties: Map<String, Any?>) {
        analytics.logEvent(
            context = application.applicationContext,
            name = event,
            payload = properties
        )
    }
}
