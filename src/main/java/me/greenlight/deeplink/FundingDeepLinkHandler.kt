/*
 * Routes funding-related deep links to screens and reports, through a Single<Boolean>, whether a
 * screen was requested. canHandleDeepLink accepts a URI whose authority is the funding-sources
 * domain or whose host is in deepLinks. handleDeepLink then switches on the host and hands off to
 * one private method per route. Most routes refuse child users through settings.userRole, some
 * first change familyManager's active child, and several read typed query parameters whose absence
 * or bad format gives false. Every result is an already-built Single, since every navigation call
 * is made before it is returned.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.activity.details.TransactionDetailsFragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.movemoney.MoveMoneyRequestReviewFactory
import me.greenlight.domain.movemoney.WithdrawFragmentWrapper
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.dtc.recentactivity.FundingHistoryFactory
import me.greenlight.dtc.recentactivity.TransactionTypeKeys
import me.greenlight.dtc.recentactivity.details.RecentTransactionDetailsFragment
import me.greenlight.featuretoggle.delegates.FundingFeatureToggleRegistrar
import me.greenlight.fundingsources.FundingSourcesHostFragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment

/**
 * Holds no mutable state of its own: the role comes from settings and the active child from
 * familyManager, so handling a link can change familyManager's active child as a side effect that
 * outlasts the call.
 */
class FundingDeepLinkHandler @Inject constructor(
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val moveMoneyRequestReviewFactory: MoveMoneyRequestReviewFactory,
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler,
    private val featureToggleProvider: FeatureToggleProvider,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory
) : DeepLinkHandler {
    /**
     * Hosts accepted by canHandleDeepLink. A host listed here also needs a branch in
     * handleDeepLink, or it reaches the else case and returns false. FUNDING_SOURCES_DOMAIN is
     * absent because the authority check in canHandleDeepLink covers it.
     */
    private val deepLinks = listOf(
        HOST_PARENT_WALLET,
        HOST_AUTOFUNDING,
        HOST_AUTOFUNDING_TRANSFERRED,
        HOST_MANAGE_FUNDING_ACCOUNTS,
        HOST_BANK_ACCOUNT,
        HOST_ADD_INSTANT_BANK,
        HOST_DIRECT_DEPOSIT,
        HOST_FUNDING_TRANSFERRED,
        HOST_FUNDING_ADDED,
        HOST_FUNDING_REQUEST,
        HOST_INSUFFICIENT_FUNDS,
        HOST_INSUFFICIENT_FUNDS_FOR_FEES,
        HOST_WALLET_FUNDING_FAILED,
        HOST_WALLET_FUNDING_AVAILABLE,
        HOST_OVERDRAFT,
        HOST_ADD_FUNDING_SOURCE,
        HOST_NEW_TRANSACTION,
        HOST_UNAUTHORIZED_TRANSACTION,
        HOST_WITHDRAW,
        HOST_VERIFY_DEBIT_CARD,
        HOST_EDIT_PLAID_ACCOUNT_DEEP_LINK,
        HOST_VERIFY_ACH,
        HOST_ADD_DEBIT_CARD,
        HOST_SEND_MONEY_PARENT_MODE,
        HOST_EXPIRED_DEBIT,
        HOST_RECENT_ACTIVITY,
        HOST_DETAIL_TRANSACTION
    )

    /**
     * Transaction type keys that open RecentTransactionDetailsFragment directly. Any other type
     * falls back to the child transaction history list in openRecentTransactionDetailsFragment.
     * Matching is exact and case-sensitive through List.contains.
     */
    internal val supportedList = listOf(
        TransactionTypeKeys.TRANSFER.transactionKey,
        TransactionTypeKeys.ALLOWANCE.transactionKey,
        TransactionTypeKeys.CHORES.transactionKey,
        TransactionTypeKeys.JOBS.transactionKey,
        TransactionTypeKeys.GREENLIGHT_SAVINGS_REWARDS.transactionKey,
        TransactionTypeKeys.CASHBACK_FOR_KIDS.transactionKey,
        TransactionTypeKeys.WALLET_TRANSFER.transactionKey,
        TransactionTypeKeys.P2P.transactionKey,
        TransactionTypeKeys.PURCHASE.transactionKey
    )

    /**
     * A URI's authority includes any user info and port, so "funding-sources" matches only when
     * neither is present, while the host check ignores them.
     */
    override fun canHandleDeepLink(deepLink: Uri): Boolean =
        deepLink.authority == FUNDING_SOURCES_DOMAIN || deepLinks.contains(deepLink.host)

    /**
     * Dispatch is by host alone, and each handler reads its own path and query. Several hosts
     * share a handler: funding_added, unauthorized_transaction and new_transaction all go through
     * handleFundingTransferred, and four hosts open funding history.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return when (deepLink.host) {
            // This route passes the URI on to the move-money screen and makes no role check, so
            // child users also get true.
            HOST_PARENT_WALLET -> {
                context.openFragment(TAG, "RefreshActivity") {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        mode = MoveMoneyMode.FUND_PARENT_WALLET_MODE,
                        deepLinkUri = deepLink
                    )
                }
                Single.just(true)
            }
            // Opens the same FUND_PARENT_WALLET_MODE screen as parent-wallet, but without the URI
            // and only for non-child users.
            HOST_INSUFFICIENT_FUNDS -> handleInsufficientFundsDeeplink(context)
            // Matched against the host here. For a URI with no user info or port, the host equals
            // the authority that canHandleDeepLink tested.
            FUNDING_SOURCES_DOMAIN -> openFundingSourcesDomain(context, deepLink)
            HOST_MANAGE_FUNDING_ACCOUNTS -> navigateToAccountManagement(context)
            HOST_BANK_ACCOUNT -> navigateToBankAccountManagement(context)
            HOST_ADD_INSTANT_BANK -> navigateToAddInstantBank(context)
            HOST_FUNDING_TRANSFERRED -> handleFundingTransferred(context, deepLink)
            HOST_FUNDING_REQUEST -> handleFundingRequest(context, deepLink)
            HOST_EDIT_PLAID_ACCOUNT_DEEP_LINK -> navigateToPlaidAccountManagement(deepLink, context)
            HOST_VERIFY_ACH -> navigateToVerifyAch(deepLink, context)
            HOST_VERIFY_DEBIT_CARD -> navigateToVerifyDebit(deepLink, context)
            HOST_ADD_FUNDING_SOURCE -> navigateToAddFundingSource(context)
            HOST_ADD_DEBIT_CARD -> navigateToAddDebit(context)
            HOST_SEND_MONEY_PARENT_MODE -> navigateToMoveMoney(context)
            HOST_EXPIRED_DEBIT -> navigateToExpiredDebitAccount(context)
            HOST_WITHDRAW -> navigateToWithdrawFlow(context, deepLink)
            HOST_AUTOFUNDING -> navigateToAutoFunding(context)
            HOST_FUNDING_ADDED -> handleFundingTransferred(context, deepLink)
            HOST_AUTOFUNDING_TRANSFERRED -> handleAutofundingTransferred(context, deepLink)
            HOST_DIRECT_DEPOSIT -> handleDirectDeposit(context, deepLink)
            HOST_UNAUTHORIZED_TRANSACTION -> handleFundingTransferred(context, deepLink)
            // These four hosts read no parameters and all open the same funding history screen for
            // non-child users.
            HOST_OVERDRAFT -> navigateToFundingHistory(context)
            HOST_INSUFFICIENT_FUNDS_FOR_FEES -> navigateToFundingHistory(context)
            HOST_WALLET_FUNDING_FAILED -> navigateToFundingHistory(context)
            HOST_WALLET_FUNDING_AVAILABLE -> navigateToFundingHistory(context)
            HOST_NEW_TRANSACTION -> handleFundingTransferred(context, deepLink)
            HOST_RECENT_ACTIVITY -> navigateToRecentActivity(deepLink, context)
            HOST_DETAIL_TRANSACTION -> handleDetailTransaction(context, deepLink)
            else -> {
                // Reached for a host that canHandleDeepLink accepted but that has no branch above,
                // or when this method is called without that check. The link is logged and
                // reported as unhandled.
                GLLog.e(TAG, "FundingDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
    }

    /**
     * Both parameters are optional. A missing or non-numeric rule id becomes -1 and a missing
     * category becomes "spend_anywhere", the same defaults the fallback in
     * openRecentTransactionDetailsFragment uses. Example: ?argument_payment_rule_id=12x gives
     * ruleId -1. No role check is made and the result is always true.
     */
    private fun navigateToRecentActivity(deepLink: Uri, context: Context): Single<Boolean> {
        val fundingRuleId =
            deepLink.getQueryParameter("argument_payment_rule_id")?.toIntOrNull()

        val selectedCategory = deepLink.getQueryParameter(ARGUMENT_PAYMENT_CATEGORY)

        context.openFragment("SpendDLH", "ParentSpendDashboardFragment") {
            childTransactionHistoryFactory.createChildTransactionHistoryScreen(
                ruleType = selectedCategory ?: "spend_anywhere",
                ruleId = fundingRuleId ?: -1
            )
        }

        return Single.just(true)
    }

    /**
     * Needs the fundingSourcesV2 toggle on and a non-child user; otherwise it returns false with
     * no navigation. The last path segment is null for a URI with no path and is passed on
     * unchanged to FundingSourcesHostFragment.newInstance.
     */
    private fun openFundingSourcesDomain(context: Context, deepLink: Uri): Single<Boolean> {
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)
            && !settings.userRole.isChild()
        ) {
            context.openFragment(TAG, "FundingSourcesHostFragment") {
                FundingSourcesHostFragment.newInstance(deepLink.lastPathSegment)
            }
            return Single.just(true)
        }

        return Single.just(false)
    }

    /**
     * Extracts [FundingAccountItem] from deep link's [QUERY_PARAMETER_FUNDING_ACCOUNT_ITEM]. Returns
     * null if it doesn't exist or if there is failure trying to decode it.
     */
    private fun extractFundingAccountItem(deepLink: Uri): FundingAccountItem? {
        // Gson returns null for a null JSON string, so a missing parameter gives null without
        // logging. Malformed JSON throws instead, is logged in onFailure, and becomes null through
        // getOrNull.
        return deepLink.getQueryParameter(QUERY_PARAMETER_FUNDING_ACCOUNT_ITEM)
            .runCatching { Gson().fromJson(this, FundingAccountItem::class.java) }
            .onFailure { error ->
                GLLog.e(
                    TAG,
                    "Failed to extractFundingAccountItem for verify deeplink parse funding account item from " +
                        "deep link: ${error.message}"
                )
            }
            .getOrNull()
    }

    /**
     * Extracts funding account id from deep link's [QUERY_PARAMETER_FUNDING_ACCOUNT_ID]. Returns
     * null if it doesn't exist or if there is failure trying to decode it.
     */
    private fun extractFundingAccountId(deepLink: Uri): Int? {
        // toIntOrNull also turns numbers outside the Int range, such as "3000000000", into null.
        return deepLink.getQueryParameter(QUERY_PARAMETER_FUNDING_ACCOUNT_ID)?.toIntOrNull()
    }

    /**
     * Extracts funding account public token from deep link's [QUERY_PARAMETER_FUNDING_ACCOUNT_PUBLIC_TOKEN].
     * Returns null if it doesn't exist.
     */
    private fun extractFundingPublicToken(deepLink: Uri): String? {
        // The token is returned as given, with no format check.
        return deepLink.getQueryParameter(QUERY_PARAMETER_FUNDING_ACCOUNT_PUBLIC_TOKEN)
    }

    /**
     * DeepLink to open DirectDeposit screen from push notification.
     * For parents, the child given by the user id query parameter becomes the active child.
     */
    private fun handleDirectDeposit(context: Context, deepLink: Uri): Single<Boolean> {
        // The whole route depends on the directDepositInApp toggle. When it is off, false is
        // returned before any change to the active child.
        return if (featureToggleProvider.provide(CommonFeatureToggle.directDepositInApp).isEnabled) {
            // Only non-child users select a child. A child user opens the setup screen with no
            // family lookup.
            if (!settings.userRole.isChild()) {
                // A missing or non-numeric user id gives null, so no child matches and
                // setDefaultActiveChild runs instead.
                val userToSwitch = deepLink
                    .getQueryParameter(PushNotificationPropertyKey.USER_ID.value)
                    ?.toIntOrNull()
                // Despite its name, this holds the matching child, or null when the id belongs to
                // none of the active parent's children.
                val isUserPartOfParent =
                    familyManager.activeParent.children.firstOrNull { it.id == userToSwitch }
                if (isUserPartOfParent != null) {
                    familyManager.activeChild.setActiveChild(isUserPartOfParent)
                } else {
                    setDefaultActiveChild()
                }
                // Both role branches open the same screen and return true; only the active-child
                // step differs.
                openDirectDepositFragment(context)
                Single.just(true)
            } else {
                openDirectDepositFragment(context)
                Single.just(true)
            }
        } else
            Single.just(false)
    }

    /**
     * No role check is made, so child users also open auto-funding and get true.
     */
    private fun navigateToAutoFunding(context: Context): Single<Boolean> {
        context.openFragment(TAG, "RefreshActivity") {
            UnifiedAutoFundingFragment.newInstance()
        }
        return Single.just(true)
    }

    private fun openDirectDepositFragment(context: Context) {
        context.openFragment(TAG, "RefreshActivity") {
            DirectDepositSetupFragment.newInstance()
        }
    }

    /**
     * Keeps the current active child when its id is set, and otherwise selects the active parent's
     * first child. For example, activeChild.id 7 keeps child 7, while -1 picks the first child in
     * the list. first() throws NoSuchElementException when the id is -1 and the parent has no
     * children.
     */
    private fun setDefaultActiveChild() {
        val defaultActiveChild =
            if (familyManager.activeChild.id != UNCHECKED_CHILD_ID) {
                familyManager.activeChild
            } else {
                familyManager.activeParent.children.first()
            }
        // When the current child is kept, activeChild is passed to its own setter, which
        // re-applies the same selection.
        familyManager.activeChild.setActiveChild(defaultActiveChild)
    }

    /**
     * Needs both a numeric account id and a public token. If either is missing, or the user is a
     * child, nothing opens and false is returned.
     */
    private fun navigateToPlaidAccountManagement(deepLink: Uri, context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            extractFundingAccountId(deepLink)
                ?.let { fundingAccountId ->
                    extractFundingPublicToken(deepLink)
                        ?.let { publicToken ->
                            context.openFragment(TAG, "RefreshActivity") {
                                EditPlaidRefreshAccountFragment.newInstance(
                                    publicToken = publicToken,
                                    accountId = fundingAccountId
                                )
                            }
                            // A non-local return from inside the nested let lambdas. Reaching the
                            // final return means the user is a child or one of the two lookups
                            // gave null.
                            return Single.just(true)
                        }
                }
        }
        return Single.just(false)
    }

    /**
     * Non-child users get the withdraw flow with the full URI passed on; child users get false.
     */
    private fun navigateToWithdrawFlow(context: Context, deepLink: Uri): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            context.openFragment(TAG, "WithdrawFragment") {
                WithdrawFragmentWrapper.newInstance(deepLinkUri = deepLink)
            }
        } else {
            return Single.just(false)
        }
        return Single.just(true)
    }

    /**
     * Opening is handed to fundingSourcesMigrationHandler with a navigation type;
     * navigateToAddDebit differs only in that type.
     */
    private fun navigateToAddFundingSource(context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            fundingSourcesMigrationHandler.openFragment(
                context = context,
                type = FundingSourcesMigrationHandler.FundingSourcesNavigationType.ADD_FUNDING_SOURCE,
                errorLogTag = TAG
            )
            return Single.just(true)
        }
        return Single.just(false)
    }
    private fun navigateToAddDebit(context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            fundingSourcesMigrationHandler.openFragment(
                context = context,
                type = FundingSourcesMigrationHandler.FundingSourcesNavigationType.ADD_DEBIT_CARD,
                errorLogTag = TAG
            )
            return Single.just(true)
        }
        return Single.just(false)
    }

    /**
     * A new FundingHistoryFactory is built on each call. Child users get false with no navigation.
     */
    private fun navigateToFundingHistory(context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            context.openFragment(TAG, "RefreshActivity") {
                FundingHistoryFactory().createFundingHistoryScreen()
            }
        } else {
            return Single.just(false)
        }
        return Single.just(true)
    }

    /**
     * Both values are kept as strings, unlike handleFundingTransferred, which needs a numeric id.
     * A missing parameter returns false before the role check, so neither branch runs. Non-child
     * users see TransactionDetailsFragment; child users get false.
     */
    private fun handleAutofundingTransferred(context: Context, deepLink: Uri): Single<Boolean> {
        val transactionId = deepLink.getQueryParameter(PushNotificationPropertyKey.TRANSACTION_ID.value) ?: return Single.just(false)
        val transactionType = deepLink.getQueryParameter(PushNotificationPropertyKey.TRANSACTION_TYPE.value) ?: return Single.just(false)

        return if (!settings.userRole.isChild()) {
            // The bundle keys match those in handleDetailTransaction, so both routes fill the
            // details fragment the same way.
            context.openFragment(TAG) {
                TransactionDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putString("activity:arg-transaction-id", transactionId)
                        putString("activity:arg-transaction-type", transactionType)
                    }
                }
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Reads "id" and "type" rather than the push-notification keys, with no role check and no
     * validation. A missing parameter is stored as a null string in the bundle, and true is still
     * returned.
     */
    private fun handleDetailTransaction(context: Context, deepLink: Uri): Single<Boolean> {
        val transactionId = deepLink.getQueryParameter("id")
        val transactionType = deepLink.getQueryParameter("type")

        context.openFragment(TAG) {
            TransactionDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("activity:arg-transaction-id", transactionId)
                    putString("activity:arg-transaction-type", transactionType)
                }
            }
        }
        return Single.just(true)
    }

    /**
     * Child users open their transaction directly. Non-child users need a card id that matches one
     * of the active parent's children, and that child becomes active before the screen opens.
     * Example: card_id=42 with a child whose cardId is 42 makes that child active and returns
     * true. A card_id that is missing or "x" becomes -1 and returns false.
     */
    private fun handleFundingTransferred(context: Context, deepLink: Uri): Single<Boolean> {
        // transactionId is required for path FUNDING_TRANSFERRED
        val transactionId = deepLink.getQueryParameter(PushNotificationPropertyKey.TRANSACTION_ID.value)?.toIntOrNull()
        val transactionType = deepLink.getQueryParameter(PushNotificationPropertyKey.TRANSACTION_TYPE.value)
        // A non-numeric id such as "abc" also fails here, so both child and non-child users get
        // false.
        if (transactionId == null || transactionType == null) return Single.just(false)

        if (settings.userRole.isChild()) {
            openRecentTransactionDetailsFragment(context, transactionId, transactionType)
            return Single.just(true)
        }

        // -1 stands for no card whether the parameter was absent, non-numeric or literally -1, and
        // it skips the family lookup.
        val cardId = deepLink.getQueryParameter(PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull() ?: -1
        val child: ActiveChild? =
            if (cardId == -1) {
                null
            } else {
                familyManager.activeParent.children.firstOrNull {
                    it.cardId == cardId
                }
            }

        if (child != null) {
            familyManager.activeChild.setActiveChild(child)
            openRecentTransactionDetailsFragment(context, transactionId, transactionType)
            return Single.just(true)
        }
        // No child matched the card id, so the active child is left unchanged.
        return Single.just(false)
    }

    /**
     * Supported types open their own details screen. Any other type opens the child transaction
     * history with "spend_anywhere" and rule id -1, so every call opens some screen.
     */
    private fun openRecentTransactionDetailsFragment(
        context: Context,
        transactionId: Int,
        transactionType: String
    ) {
        if (isSupportedType(transactionType))
            context.openFragment(TAG) {
                RecentTransactionDetailsFragment.newInstance(transactionId, transactionType)
            }
        else
            context.openFragment(TAG) {
                childTransactionHistoryFactory
                    .createChildTransactionHistoryScreen(
                        ruleType = "spend_anywhere",
                        ruleId = -1
                    )
            }
    }

    /**
     * For non-child users this always opens something and returns true: the verify-ACH screen when
     * a funding account item decodes, or the funding sources list otherwise. Child users get
     * false.
     */
    private fun navigateToVerifyAch(deepLink: Uri, context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            extractFundingAccountItem(deepLink)
                ?.let { fundingAccountItem ->
                    fundingSourcesMigrationHandler.openFragment(
                        context = context,
                        type = FundingSourcesMigrationHandler.FundingSourcesNavigationType.VERIFY_ACH_FUNDING_SOURCE,
                        errorLogTag = TAG,
                        fundingAccountItem = fundingAccountItem
                    )
                    // The let block returns from the method, so the elvis branch below runs only
                    // when extractFundingAccountItem gave null.
                    return Single.just(true)
                }
                ?: FundingSourcesMigrationHandler.FundingSourcesNavigationType.FUNDING_SOURCES.let { navType ->
                    fundingSourcesMigrationHandler.openFragment(
                        context = context,
                        type = navType,
                        errorLogTag = TAG
                    )
                    return Single.just(true)
                }
        }
        return Single.just(false)
    }

    /**
     * Follows navigateToVerifyAch but uses the debit verification type. An item that is missing or
     * cannot be decoded falls back to the funding sources list.
     */
    private fun navigateToVerifyDebit(deepLink: Uri, context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            extractFundingAccountItem(deepLink)
                ?.let { fundingAccountItem ->
                    fundingSourcesMigrationHandler.openFragment(
                        context = context,
                        type = FundingSourcesMigrationHandler.FundingSourcesNavigationType.VERIFY_DEBIT_FUNDING_SOURCE,
                        errorLogTag = TAG,
                        fundingAccountItem = fundingAccountItem
                    )
                    return Single.just(true)
                }
                ?: FundingSourcesMigrationHandler.FundingSourcesNavigationType.FUNDING_SOURCES.let { navType ->
                    fundingSourcesMigrationHandler.openFragment(
                        context = context,
                        type = navType,
                        errorLogTag = TAG
                    )
                    return Single.just(true)
                }
        }
        return Single.just(false)
    }

    /**
     * The parent-mode screen is built for the first child in the list, not for the active child.
     * Indexing with [0] needs the active parent to have at least one child.
     */
    private fun navigateToMoveMoney(context: Context): Single<Boolean> {
        if (settings.userRole.isChild()) return Single.just(false)

        context.openFragment(TAG, "RefreshActivity") {
            moveMoneyExperienceFactory.createMoveMoneyScreen(
                mode = MoveMoneyMode.PARENT_MODE,
                childId = familyManager.activeParent.children[0].id
            )
        }
        return Single.just(true)
    }

    private fun navigateToExpiredDebitAccount(context: Context): Single<Boolean> {
        if (!settings.userRole.isChild()) {
            fundingSourcesMigrationHandler.openFragment(
                context = context,
                type = FundingSourcesMigrationHandler.FundingSourcesNavigationType.EXPIRED_DEBIT,
                errorLogTag = TAG
            )
            return Single.just(true)
        }
        return Single.just(false)
    }

    /**
     * Exact match against supportedList; openRecentTransactionDetailsFragment uses it to choose
     * between the details screen and the history fallback.
     */
    internal fun isSupportedType(transactionType: String): Boolean = supportedList.contains(transactionType)

    /**
     * Checking for extradata from deeplink if valid from getQueryParameter (CARD_ID,FUNDING_REQUEST_ID)
     */
    private fun handleFundingRequest(context: Context, deepLink: Uri): Single<Boolean> {
        // Child users are refused before any parameter is read.
        if (settings.userRole.isChild()) return Single.just(false)
        // Each step gives null on a missing or non-numeric value, a card id of -1, or no child
        // with that card, and any null falls through to false at the end. Example: card_id=42 and
        // funding_request_id=9, with a child whose cardId is 42, make that child active and open
        // the review of request 9.
        return deepLink.getQueryParameter(PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull()
            ?.takeIf { it != -1 }
            ?.let { cardId ->
                deepLink.getQueryParameter(PushNotificationPropertyKey.FUNDING_REQUEST_ID.value)?.toIntOrNull()
                    ?.let { fundingRequestId ->
                        familyManager.activeParent.children.find { it.cardId == cardId }?.let { child ->
                            familyManager.activeChild.setActiveChild(child)
                            // The active child is set before openFragment is called, so it is
                            // already in place whenever the fragment lambda runs.
                            context.openFragment(TAG, ParentHomeFragment.TAG) {
                                // The request id is passed twice, once for the review factory and
                                // once for the edit fragment it builds.
                                moveMoneyRequestReviewFactory.createRequestReviewFragment(fundingRequestId.toInt()) {
                                    MoveMoneyFundingRequestFragment.newInstance(
                                        MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                                        fundingRequestId.toInt()
                                    )
                                }
                            }
                            Single.just(true)
                        }
                    }
            }
            ?: Single.just(false)
    }

    /**
     * No role check is made; the result is always true.
     */
    private fun navigateToAddInstantBank(context: Context): Single<Boolean> {
        context.openFragment(TAG, "RefreshActivity") {
            AddPlaidRefreshFragment.newInstance(isFromDeepLink = true)
        }
        return Single.just(true)
    }

    /**
     * Opens the same AddPlaidRefreshFragment as add-instant-bank, so the two hosts behave the same
     * way.
     */
    private fun navigateToBankAccountManagement(context: Context): Single<Boolean> {
        context.openFragment(TAG, "RefreshActivity") {
            AddPlaidRefreshFragment.newInstance(isFromDeepLink = true)
        }
        return Single.just(true)
    }

    /**
     * No role check is made, so child users are also sent to funding sources and get true.
     */
    private fun navigateToAccountManagement(context: Context): Single<Boolean> {
        fundingSourcesMigrationHandler.openFragment(
            context = context,
            type = FundingSourcesMigrationHandler.FundingSourcesNavigationType.FUNDING_SOURCES,
            errorLogTag = TAG
        )
        return Single.just(true)
    }

    /**
     * Non-child users only. Unlike parent-wallet, the deep link URI is not passed on.
     */
    private fun handleInsufficientFundsDeeplink(context: Context): Single<Boolean> {
        return if (!settings.userRole.isChild()) {
            context.openFragment(TAG, "RefreshActivity") {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.FUND_PARENT_WALLET_MODE
                )
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    companion object {
        /**
         * Public, unlike the other keys, so code outside this class can use the same category
         * parameter name.
         */
        const val ARGUMENT_PAYMENT_CATEGORY: String = "argument_payment_category"
        /**
         * Used as the log tag and as the first argument to most openFragment calls here;
         * navigateToRecentActivity passes its own value instead.
         */
        internal const val TAG = "FundingDLH"
        /**
         * Checked as the URI authority in canHandleDeepLink and as the host in handleDeepLink, and
         * left out of deepLinks.
         */
        private const val FUNDING_SOURCES_DOMAIN = "funding-sources"
        private const val HOST_PARENT_WALLET = "parent-wallet"
        private const val HOST_AUTOFUNDING = "autofunding"
        private const val HOST_AUTOFUNDING_TRANSFERRED = "autofunding_transferred"
        private const val HOST_MANAGE_FUNDING_ACCOUNTS = "manage-funding-accounts"
        private const val HOST_BANK_ACCOUNT = "bank-account"
        private const val HOST_ADD_INSTANT_BANK = "add-instant-bank"
        private const val HOST_DIRECT_DEPOSIT = "direct-deposit"
        private const val HOST_FUNDING_TRANSFERRED = "funding_transferred"
        private const val HOST_FUNDING_ADDED = "funding_added"
        private const val HOST_FUNDING_REQUEST = "funding_request"
        private const val HOST_INSUFFICIENT_FUNDS = "insufficient_funds"
        private const val HOST_INSUFFICIENT_FUNDS_FOR_FEES = "insufficient_funds_for_fees"
        private const val HOST_WALLET_FUNDING_FAILED = "wallet_funding_failed"
        private const val HOST_WALLET_FUNDING_AVAILABLE = "wallet_funding_available"
        private const val HOST_OVERDRAFT = "overdraft"
        private const val HOST_ADD_FUNDING_SOURCE = "add-funding-source"
        private const val HOST_NEW_TRANSACTION = "new_transaction"
        private const val HOST_RECENT_ACTIVITY = "deeplink_recent_activity"
        private const val HOST_UNAUTHORIZED_TRANSACTION = "unauthorized_transaction"
        private const val HOST_DETAIL_TRANSACTION = "transaction_details"

        /**
         * Host values mix hyphens and underscores, and some carry a "deeplink_" prefix. Matching
         * is exact, so each host must arrive exactly as written.
         */
        private const val HOST_WITHDRAW = "withdraw"
        private const val HOST_VERIFY_DEBIT_CARD = "deeplink_verify_debit"
        private const val HOST_EDIT_PLAID_ACCOUNT_DEEP_LINK = "deeplink_edit_plaid_account"
        private const val HOST_VERIFY_ACH = "deeplink_verify_ach"
        private const val HOST_ADD_DEBIT_CARD = "deeplink_add_debit"
        private const val HOST_SEND_MONEY_PARENT_MODE = "deeplink_send_money_parent_mode"
        private const val HOST_EXPIRED_DEBIT = "deeplink_expired_debit_account"

        /**
         * Query keys read by the extract helpers; the account item arrives as a JSON string that
         * Gson decodes.
         */
        private const val QUERY_PARAMETER_FUNDING_ACCOUNT_ITEM = "funding_account_item"
        private const val QUERY_PARAMETER_FUNDING_ACCOUNT_ID = "funding_account_id"
        private const val QUERY_PARAMETER_FUNDING_ACCOUNT_PUBLIC_TOKEN = "funding_account_public_token"
    }
}

/**
 * The active child id for which setDefaultActiveChild picks the parent's first child instead of
 * keeping the current one.
 */
private const val UNCHECKED_CHILD_ID = -1
