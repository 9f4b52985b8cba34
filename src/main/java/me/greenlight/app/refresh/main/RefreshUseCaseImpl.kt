/*
 * Turns each refresh-screen action into an RxJava Flowable of screen states. perform dispatches on
 * the action type: simple actions map straight to one fixed state, while the rest call a
 * repository, convert the result with a mapping function object and turn failures into a state
 * through a matching error function. Deeplinks are routed by their URI host and push notifications
 * by their type string, and both fall back to Noop when nothing matches. refreshUser writes the
 * loaded user into the active parent or child holder when the response arrives. The
 * allowance-reminder push path and the analytics logging instead run as soon as their branch is
 * chosen, before anything subscribes.
 */
package me.greenlight.app.refresh.main

import android.net.Uri
import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.GreenlightApplication
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.DeeplinkHost
import me.greenlight.app.refresh.main.RefreshAction as Action
import me.greenlight.app.refresh.main.RefreshAction.CancelPlanChange
import me.greenlight.app.refresh.main.RefreshAction.CheckFamilyPlan
import me.greenlight.app.refresh.main.RefreshAction.CheckForChildPushNotification
import me.greenlight.app.refresh.main.RefreshAction.CheckForDeeplinkAndPushNotification
import me.greenlight.app.refresh.main.RefreshAction.CheckForParentPushNotification
import me.greenlight.app.refresh.main.RefreshAction.ChildPushNotificationIntent
import me.greenlight.app.refresh.main.RefreshAction.Deeplink
import me.greenlight.app.refresh.main.RefreshAction.FetchDeeplink
import me.greenlight.app.refresh.main.RefreshAction.GetUser
import me.greenlight.app.refresh.main.RefreshAction.Logout
import me.greenlight.app.refresh.main.RefreshAction.LogoutWithPopup
import me.greenlight.app.refresh.main.RefreshAction.Navigated
import me.greenlight.app.refresh.main.RefreshAction.Noop
import me.greenlight.app.refresh.main.RefreshAction.ParentPushNotificationIntent
import me.greenlight.app.refresh.main.RefreshAction.PendingOrderDetails
import me.greenlight.app.refresh.main.RefreshAction.PlanChange
import me.greenlight.app.refresh.main.RefreshAction.PullToRefresh
import me.greenlight.app.refresh.main.RefreshAction.ShowCallSupportDialog
import me.greenlight.app.refresh.main.RefreshAction.ShowCancelChangePlanDialog
import me.greenlight.app.refresh.main.RefreshAction.ShowPlanChangeDialog
import me.greenlight.app.refresh.main.RefreshAction.TokenizeCard
import me.greenlight.app.refresh.main.RefreshAction.TokenizeCardError
import me.greenlight.app.refresh.main.RefreshAction.TokenizeCardSuccess
import me.greenlight.app.refresh.main.RefreshAction.UpdateDeviceAuthStatus
import me.greenlight.app.refresh.main.RefreshState as State
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment
import me.greenlight.app.refresh.pushnotifications.PushNotifications
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.ChoresRepository
import me.greenlight.data.repository.DeeplinkRepository
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.GiftRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.push.NotificationActionJobIntentService
import me.greenlight.util.CacheUtil
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * Keeps no mutable state of its own, and every dependency is injected. The session holders
 * activeParent and activeChild are read and written by the user-refresh and push-notification
 * paths, so what they hold depends on which actions have already run.
 */
class RefreshUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository,
    val activeParent: ActiveParent,
    val activeChild: ActiveChild,
    val authRepository: AuthRepository,
    val fundingRepository: FundingRepository,
    val deeplinkRepository: DeeplinkRepository,
    val accountManagementRepository: AccountManagementRepository,
    val investRepository: InvestRepository,
    val rulesRepository: RulesRepository,
    val choresRepository: ChoresRepository,
    val giftRepository: GiftRepository,
    val analytics: GLAnalytics,
    val application: GreenlightApplication
) : RefreshUseCase {

    /**
     * The when has no else branch, so it compiles only while it covers every RefreshAction
     * subtype; adding an action means adding a branch here. Branches that wrap a value in
     * Flowable.just emit exactly one state and complete without calling any repository.
     */
    override fun perform(action: Action): Flowable<out State> = when (action) {
        is Navigated -> navigated(action)
        is Noop -> noop(action)
        is GetUser -> loadUser(action)
        is Action.RefreshUser -> refreshUser()
        is Deeplink -> deeplink(action)
        is FetchDeeplink -> fetchDeeplink(action)
        is Logout -> Flowable.just(State.Logout)
        is PullToRefresh -> Flowable.just(State.PullToRefresh(action.isRefreshing))
        is ShowCallSupportDialog -> Flowable.just(State.ShowCallSupportDialog(action.message))
        is UpdateDeviceAuthStatus -> Flowable.just(
            State.UpdateDeviceAuthStatus(
                action.isAuthShowing,
                action.hasBeenVerified
            )
        )
        is CheckForDeeplinkAndPushNotification -> Flowable.just(State.CheckForDeeplinkAndPushNotification)
        is CheckForParentPushNotification -> Flowable.just(State.CheckForParentPushNotification)
        is CheckForChildPushNotification -> Flowable.just(State.CheckForChildPushNotification)
        is LogoutWithPopup -> logoutWithPopup(action)
        is TokenizeCard -> tokenizeCard(action.debitCardValue)
        is ParentPushNotificationIntent -> parentPushNotificationIntent(action)
        is ChildPushNotificationIntent -> childPushNotificationIntent(action)
        is TokenizeCardSuccess -> Flowable.just(State.TokenizeCard.Success(action.tokenizedCard))
        is TokenizeCardError -> Flowable.just(State.TokenizeCard.Failure(action.error))
        is ShowCancelChangePlanDialog -> Flowable.just(State.ShowCancelPlanChange)
        is CancelPlanChange -> cancelChangePlan()
        is ShowPlanChangeDialog -> showPlanChangeDialog(action)
        is PlanChange -> planChange(action)
        is PendingOrderDetails -> pendingOrderDetails(action)
        is CheckFamilyPlan -> getFamilyPlan()
    }

    /**
     * The user request is converted to a Flowable and LoadUserFunction, which receives this use
     * case, maps the response to states. Any error from the request or from that mapping becomes
     * the state produced by LoadUserErrorFunction.
     */
    override fun loadUser(action: GetUser): Flowable<out State> = userRepository.user().toFlowable()
        .flatMap(LoadUserFunction(this))
        .onErrorReturn(LoadUserErrorFunction)

    override fun refreshUser(): Flowable<out State> = userRepository.user().toFlowable()
        .flatMap {
            // A response with no user emits UserRefreshed(false) and leaves both session holders
            // unchanged, whatever the cache flag says.
            val user = it.user
            if (user != null) {
                if (CacheUtil.dashboardCache) { // Skip the refresh while the dashboard cache flag is set
                    // return@flatMap leaves only this lambda, so the stream emits Noop and the
                    // session holders keep their previous user.
                    return@flatMap Flowable.just(State.Noop)
                }

                // Any role other than CHILD is stored as the active parent, and the write happens
                // before UserRefreshed(true) is emitted.
                if (user.role() == Role.CHILD) activeChild.setUser(user) else activeParent.setUser(user)
                Flowable.just(State.UserRefreshed(true))
            } else {
                Flowable.just(State.UserRefreshed(false))
            }
        }
        .onErrorReturn(RefreshUserErrorFunction)

    /**
     * The URI host is compared against the branches in order, so the first matching host wins, and
     * a URI with no host or an unlisted host gives Noop. Most hosts map to a fixed state; a few
     * pass isParent or a query parameter through to it.
     */
    override fun deeplink(action: Deeplink): Flowable<out State> = when (action.deeplink.host) {
        DeeplinkHost.PARENT_WALLET.value() -> Flowable.just(State.HandleDeeplink.OpenWallet)
        DeeplinkHost.AUTOFUNDING.value() -> Flowable.just(State.HandleDeeplink.OpenAutoFunding)
        DeeplinkHost.MANAGE_FUNDING_ACCOUNTS.value() -> Flowable.just(State.HandleDeeplink.OpenManageFundingAccounts)
        DeeplinkHost.REFERRALS.value() -> Flowable.just(State.HandleDeeplink.OpenReferrals)
        DeeplinkHost.BANK_ACCOUNT.value() -> Flowable.just(State.HandleDeeplink.OpenAddBankAccount)
        DeeplinkHost.ADD_INSTANT_BANK.value() -> Flowable.just(State.HandleDeeplink.OpenAddInstantBank)
        DeeplinkHost.CUSTOM_CARD.value() -> Flowable.just(State.HandleDeeplink.OpenCustomCardFlow)
        DeeplinkHost.APP_SECURITY_SETTINGS.value() -> Flowable.just(State.HandleDeeplink.OpenAppSecuritySettings)
        DeeplinkHost.SPEND.value() -> Flowable.just(State.HandleDeeplink.OpenSpend)
        DeeplinkHost.PARENT_SETTINGS.value() -> Flowable.just(State.HandleDeeplink.OpenParentSettings)
        DeeplinkHost.SAVINGS.value() -> Flowable.just(State.HandleDeeplink.OpenSavings)
        DeeplinkHost.PARENT_PAID_INTEREST.value() -> Flowable.just(State.HandleDeeplink.OpenPPI)
        DeeplinkHost.ALLOWANCE.value() -> Flowable.just(State.HandleDeeplink.OpenAllowance)
        DeeplinkHost.VERIFY_KYC.value() -> Flowable.just(State.HandleDeeplink.StartKYC)
        DeeplinkHost.ENABLE_APP_USAGE.value() -> Flowable.just(State.HandleDeeplink.OpenEnableApp)
        DeeplinkHost.ROUND_UP_SETTINGS.value() -> Flowable.just(
            State.HandleDeeplink.OpenRoundUpSettings(
                isParent = action.isParent
            )
        )
        DeeplinkHost.GIVING.value() -> Flowable.just(
            State.HandleDeeplink.OpenGiving(isParent = action.isParent)
        )
        // Passes the same add-debit constant that the DEBIT push-notification branch uses.
        DeeplinkHost.DEBIT.value() -> Flowable.just(State.HandleDeeplink.OpenAddDebitCard(FundingAccountsFragment.ACTION_ADD_DEBIT))
        // giftCode is the raw code query parameter: a URI whose query is code=AB12 gives AB12, and
        // a URI without the parameter gives null.
        DeeplinkHost.GIFT.value() -> Flowable.just(
            State.HandleDeeplink.OpenClaimGift(
                isParent = action.isParent,
                giftCode = action.deeplink.getQueryParameter("code")
            )
        )
        DeeplinkHost.CHILD_SETTINGS.value() -> openChildSettings(action.deeplink)
        DeeplinkHost.PRICING_PLAN.value() -> Flowable.just(State.HandleDeeplink.OpenPricingPlanOptions)
        // Both plan hosts share openPlanDetails and differ only in the plan string they pass on.
        DeeplinkHost.MAX_PLAN.value() -> openPlanDetails("max")
        DeeplinkHost.INVEST_PLAN.value() -> openPlanDetails("invest")
        DeeplinkHost.CHILD.value() -> Flowable.just(State.HandleDeeplink.OpenAddChild)
        DeeplinkHost.ADD_CHORE.value() -> Flowable.just(
            State.HandleDeeplink.OpenParentChores(
                action.isParent
            )
        )
        DeeplinkHost.SAVINGS_GOAL.value() -> Flowable.just(
            State.HandleDeeplink.OpenSavingsGoal(
                action.isParent
            )
        )
        DeeplinkHost.HOME_TAB.value() -> Flowable.just(State.HandleDeeplink.OpenHomeTab(action.isParent))
        DeeplinkHost.ADD_GREENLIGHT.value() -> Flowable.just(State.HandleDeeplink.OpenAddAStore(action.isParent))
        // This host needs the current family pricing plan, so unlike most neighbouring branches it
        // makes a request before any state is emitted.
        DeeplinkHost.EXPERIAN_LANDING.value() -> openExperianLanding()
        DeeplinkHost.SEND_MONEY.value() -> openMoveMoney(action)
        DeeplinkHost.CHILD_TAB.value() -> openChildTab(action)
        else -> Flowable.just(State.Noop)
    }

    /**
     * No error fallback is attached here, so a failed lookup reaches the subscriber as an error
     * rather than as a state. The mapping function is built with the original action and applied
     * to the response.
     */
    override fun fetchDeeplink(action: FetchDeeplink): Flowable<out State> =
        deeplinkRepository.openBranchDeepLink(action.openDeeplinkRequest).toFlowable()
            .map(FetchDeeplinkFunction(action))

    /**
     * navigated and noop ignore their action argument and emit one fixed state each.
     */
    override fun navigated(action: Navigated): Flowable<out State> = Flowable.just(State.Navigated)

    override fun noop(action: Noop): Flowable<out State> = Flowable.just(State.Noop)

    /**
     * startWith subscribes to the logout call first and forwards its items, so the popup state
     * comes only after logout completes. If logout fails, the error ends the stream and the popup
     * state is never emitted.
     */
    override fun logoutWithPopup(action: LogoutWithPopup): Flowable<out State> =
        Flowable.just(State.LogoutWithPopup(popupType = action.popupType))
            .startWith(authRepository.logout().toFlowable())

    /**
     * Any failure, whether fetching the processor token or inside TokenizeCardFunction, is
     * emitted as an Error state.
     */
    override fun tokenizeCard(debitCardValue: DebitCardValue): Flowable<out State> =
        fundingRepository.processorClientToken()
            .map(TokenizeCardFunction(debitCardValue))
            .toFlowable()
            .onErrorReturn { State.Error(it) }

    /**
     * Conditions are checked top to bottom and the first true one wins, so a type matched by two
     * branches only ever reaches the earlier one. Unknown types give Noop. Missing bundle values
     * fall back differently per branch: some become -1, others null.
     */
    override fun parentPushNotificationIntent(action: ParentPushNotificationIntent): Flowable<out State> = when {
        action.type == PushNotifications.BANK_ACCOUNT.value() -> Flowable.just(State.HandleDeeplink.OpenAddBankAccount)

        action.type == PushNotifications.DEBIT.value() -> {
            val actionAddDebit = FundingAccountsFragment.ACTION_ADD_DEBIT
            Flowable.just(State.HandleDeeplink.OpenAddDebitCard(actionAddDebit))
        }

        // Matches either the push type value or the notification service's intent key, so both
        // entry points open the same screen.
        action.type == PushNotifications.INVEST_FUNDING_REQUEST.value() ||
            action.type == NotificationActionJobIntentService.Companion.PushIntentKey.INVEST_FUNDING_REQUEST.key -> {
                // A bundle with card_id "12" gives 12, while no bundle or no card_id gives -1;
                // funding_request_id simply stays null when absent.
                val cardId = action.bundle?.getString("card_id")?.toInt() ?: -1
                val fundingRequestId = action.bundle?.getString("funding_request_id")
                Flowable.just(State.HandleDeeplink.OpenCashToInvest(cardId, fundingRequestId))
            }

        action.type == PushNotifications.INVEST_TRADE_REQUESTED.value() -> {
            // This branch reads camelCase keys and passes both ids on as unparsed strings.
            val cardId = action.bundle?.getString("cardId")
            val orderId = action.bundle?.getString("orderId")
            Flowable.just(State.HandleDeeplink.OpenEtfFunds(cardId, orderId))
        }

        action.type == PushNotifications.INVEST_TRADE_REQUEST_CANCEL_APPROVED.value() -> {
            // Here a missing cardId becomes null rather than -1.
            val cardId = action.bundle?.getString("cardId")?.toInt()
            Flowable.just(State.HandleDeeplink.OpenInvestDashboard(cardId))
        }

        // The round-up notification settings type opens parent settings rather than a dedicated
        // round-up screen.
        action.type == PushNotifications.ACTION_ROUNDUPS_NOTIFICATION_SETTINGS.value() -> Flowable.just(State.HandleDeeplink.OpenParentSettings)

        action.type == PushNotifications.INSUFFICIENT_FUNDS.value() -> Flowable.just(State.HandleDeeplink.OpenWallet)

        // Four funding-related types all open the funding history screen.
        action.type == PushNotifications.INSUFFICIENT_FUNDS_FOR_FEES.value() ||
            action.type == PushNotifications.WALLET_FUNDING_FAILED.value() ||
            action.type == PushNotifications.WALLET_FUNDING_AVAILABLE.value() ||
            action.type == PushNotifications.OVERDRAFT.value() -> {
                Flowable.just(State.HandleDeeplink.OpenFundingHistory)
            }

        action.type == PushNotifications.ONE_TIME_COMPLETED_NO_MONEY.value() ||
            action.type == PushNotifications.ONE_TIME_COMPLETED.value() -> {
                // The card id arrives as a string extra, for example "42" becomes 42. It is used
                // both for the rules request and inside the rule built below.
                val cardId = (action.bundle?.get("cardId") as String).toInt()
                val isDeeplink = false
                rulesRepository.cardRulesSummary(cardId)
                    .flatMap {
                        val ruleSummaries = it.rules
                        // findLast picks the last one-time summary when the list holds several.
                        val rule = ruleSummaries.findLast { it.ruleType() == RulesV1Resource.SUMMARY_ONE_TIME }!!
                        // The list always holds exactly one rule, built from that summary with no
                        // rule id and no removeable type, and with the amount converted from cents
                        // by centsToDollars.
                        val rules = ArrayList<CustomRule>()

                        rules.add(
                            CustomRule(
                                ruleId = null,
                                ruleType = rule.ruleType(),
                                cardId = cardId,
                                frequency = rule.frequency(),
                                removeableType = null,
                                amount = rule.amountCents().centsToDollars()
                            )
                        )
                        // isDeeplink is always false on this path.
                        val summary = State.HandleDeeplink.OneTimeRules(rules, isDeeplink)
                        Flowable.just(summary)
                    }.onErrorReturn(OneTimeRulesErrorFunction())
            }

        action.type == PushNotifications.CUSTOM_CARD_REJECTED.value() -> {
            val orderHash = action.bundle?.getString("order_hash")
            val cardId = (action.bundle?.get("card_id") as String).toInt()
            // Looks the card up among the active parent's children; when no child matches, child
            // is null and is still passed on.
            val child = activeParent.children.firstOrNull { it.cardId == cardId }
            Flowable.just(State.HandleDeeplink.OpenUpdateCustomCard(orderHash, child))
        }

        action.type == PushNotifications.ALLOWANCE_REMINDER_PAUSED_ONE_DAY.value() ||
            action.type == PushNotifications.ALLOWANCE_REMINDER_PAUSED_TWO_DAYS.value() ||
            action.type == PushNotifications.ALLOWANCE_REMINDER_PAUSED.value() ||
            action.type == PushNotifications.ALLOWANCE_REMINDER.value() -> {
                // The key read here is card_user_id, and its value is compared with each child's
                // cardId.
                val cardId = (action.bundle?.get("card_user_id") as String).toInt()
                val child = activeParent.children.firstOrNull { it.cardId == cardId }
                // This write to the active child runs as soon as the branch is chosen, before
                // anything subscribes. With no match, the previous active child stays in place.
                if (child != null) activeChild.setActiveChild(child)
                Flowable.just(State.HandleDeeplink.OpenAllowanceWithPauseDialog)
            }

        action.type == PushNotifications.CHILD_REQUESTED_GIFT_APPROVAL.value() -> {
            val id = (action.bundle?.get("id") as String).toInt()
            // The pending gift is fetched by id, and both its result and any failure are turned
            // into states by the gift mapping and error functions.
            giftRepository.pendingGift(id).toFlowable()
                .map(PendingGiftFunction())
                .onErrorReturn(PendingGiftErrorFunction())
        }
        action.type == PushNotifications.UNAUTHORIZED_TRANSACTION_NSF.value() -> {

            // Logged as soon as this branch runs, with a fixed type string instead of action.type,
            // which the two branches below use.
            analytics.logEvent(
                application,
                SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf("action" to "push", "type" to "unauthorized_transaction_NSF")
            )

            // Example: a bundle holding "7" under the card id key, default_transfer_amount "15.00"
            // and no default_transfer_destination gives cardId 7, a source Account with id -1 and
            // amountStr "15.00". With no amount, the string "0" is used instead.
            val cardId = action.bundle?.getString(NotificationActionJobIntentService.KEY_CARD_ID)?.toInt() ?: -1
            val sourceId = action.bundle?.getString("default_transfer_destination")
            val amountString = action.bundle?.getString("default_transfer_amount") ?: "0"
            val moveMoneyMode = MoveMoneyMode.PARENT_MODE_NOTIFICATION
            val sourceAccount = Account(id = sourceId?.toInt() ?: -1)
            val transaction = Transaction(amountStr = amountString, sourceAccount = sourceAccount)

            Flowable.just(State.HandleDeeplink.OpenMoveMoneyWithTransaction(cardId, moveMoneyMode, transaction))
        }
        action.type == PushNotifications.UNAUTHORIZED_TRANSACTION_INVALID_PIN.value() -> {
            analytics.logEvent(
                application,
                SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf("action" to "push", "type" to action.type)
            )

            val id = action.bundle?.getString(NotificationActionJobIntentService.KEY_CARD_ID)?.toInt()
            // Reads the parent from the action itself, not from the injected activeParent. A card
            // id that matches no child gives Noop.
            val child = action.activeParent.children.firstOrNull { it.cardId == id }
            val childId = child?.id

            if (childId != null) {
                Flowable.just(State.HandleDeeplink.OpenManageCardHub(childId))
            } else {
                Flowable.just(State.Noop)
            }
        }
        action.type == PushNotifications.UNAUTHORIZED_TRANSACTION_EXPIRED_CARD.value() -> {
            analytics.logEvent(
                application,
                SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf("action" to "push", "type" to action.type)
            )
            val id = action.bundle?.getString(NotificationActionJobIntentService.KEY_CARD_ID)?.toInt()
            // Does the same lookup as the invalid PIN branch, but opens recent activity for the
            // matched child.
            val child = action.activeParent.children.firstOrNull { it.cardId == id }
            val childId = child?.id

            if (childId != null) {
                Flowable.just(State.HandleDeeplink.OpenRecentActivity(childId))
            } else {
                Flowable.just(State.Noop)
            }
        }
        else -> Flowable.just(State.Noop)
    }

    /**
     * Uses the same first-match-wins order as the parent handler, and unknown types give Noop.
     */
    override fun childPushNotificationIntent(action: ChildPushNotificationIntent): Flowable<out State> = when {
        action.type == PushNotifications.WEEKLY_CHORES_ASSIGNED.value() ||
            action.type == PushNotifications.WEEKLY_CHORE_ADDED.value() ||
            action.type == PushNotifications.WEEKLY_CHORE_DELETED.value() -> {
                Flowable.just(State.HandleDeeplink.OpenChildChores)
            }

        action.type == PushNotifications.WEEKLY_CHORE_UPDATED.value() -> {
            val bundle = action.bundle
            // customChoreId takes precedence. For example, a bundle with customChoreId "5" gives
            // customChoreId 5 and leaves standardChoreId 0; without customChoreId, standardChoreId
            // is parsed and customChoreId stays 0.
            val childId = bundle?.get("childId") as String
            var standardChoreId = 0
            var customChoreId = 0
            if (bundle!!.get("customChoreId") != null) {
                customChoreId = (bundle.get("customChoreId") as String).toInt()
            } else {
                standardChoreId = (bundle.get("standardChoreId") as String).toInt()
            }

            // takeLast(1) waits for the chores stream to complete and keeps only its final item,
            // so nothing is mapped until completion. Both chore ids are handed to
            // ChildChoresFunction along with that item.
            choresRepository.getActualChores(childId = childId, startDate = 14, endDate = 14)
                .takeLast(1)
                .map(
                    ChildChoresFunction(
                        standardChoreId = standardChoreId,
                        customChoreId = customChoreId
                    )
                )
                .onErrorReturn(ChildChoresErrorFunction())
        }

        // Mirrors the parent one-time branch but sends failures through the child error function.
        action.type == PushNotifications.ONE_TIME_ASSIGNED.value() || action.type == PushNotifications.ONE_TIME_ASSIGNED_NO_MONEY.value() -> {
            val cardId = (action.bundle?.get("cardId") as String).toInt()
            val isDeeplink = false
            rulesRepository.cardRulesSummary(cardId)
                .flatMap {
                    val ruleSummaries = it.rules
                    val rule = ruleSummaries.findLast { it.ruleType() == RulesV1Resource.SUMMARY_ONE_TIME }!!

                    val rules = ArrayList<CustomRule>()

                    rules.add(
                        CustomRule(
                            ruleId = null,
                            ruleType = rule.ruleType(),
                            cardId = cardId,
                            frequency = rule.frequency(),
                            removeableType = null,
                            amount = rule.amountCents().centsToDollars()
                        )
                    )

                    val state = State.HandleDeeplink.OneTimeRules(rules, isDeeplink)
                    Flowable.just(state)
                }.onErrorReturn(ChildOneTimeRulesErrorFunction())
        }

        // Child notifications always open round-up settings with isParent false.
        action.type == PushNotifications.MANAGE_ROUNDUPS.value() -> Flowable.just(State.HandleDeeplink.OpenRoundUpSettings(isParent = false))

        // Emits Noop unless there is a bundle, its category equals the child round-up spending
        // category and sourceId is present.
        action.type == PushNotifications.ROUNDUP.value() -> {
            val bundle = action.bundle
            if (bundle != null) {
                val category = bundle.getString("category")
                if (category == NotificationActionJobIntentService.CATEGORY_VIEW_SPENDING_CHILD_ROUNDUP) {
                    val sourceId = bundle.getString("sourceId")?.toInt()
                    // BigDecimal keeps the decimal string exact, so "0.37" stays 0.37 with no
                    // binary rounding.
                    val roundupAmount = BigDecimal(bundle.getString("roundupAmount"))
                    if (sourceId != null) {
                        Flowable.just(State.HandleDeeplink.OpenMoveMoneyRoundup(sourceId, roundupAmount))
                    } else {
                        Flowable.just(State.Noop)
                    }
                } else {
                    Flowable.just(State.Noop)
                }
            } else {
                Flowable.just(State.Noop)
            }
        }

        action.type == PushNotifications.UNAUTHORIZED_TRANSACTION_INVALID_PIN.value() -> {
            analytics.logEvent(
                application,
                SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf("action" to "push", "type" to action.type)
            )
            // Uses the active child's own id rather than any bundle value. Unlike the parent
            // branch, it passes false as a second argument.
            val childId = activeChild.id
            Flowable.just(State.HandleDeeplink.OpenManageCardHub(childId, false))
        }

        action.type == PushNotifications.UNAUTHORIZED_TRANSACTION_EXPIRED_CARD.value() -> {
            analytics.logEvent(
                application, SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf("action" to "push", "type" to action.type)
            )
            val childId = activeChild.id
            Flowable.just(State.HandleDeeplink.OpenRecentActivity(childId, false))
        }
        else -> Flowable.just(State.Noop)
    }

    /**
     * The cancel request's result is mapped to a state, and any failure becomes the error
     * function's state instead of reaching the subscriber.
     */
    override fun cancelChangePlan(): Flowable<out State> {
        return accountManagementRepository.cancelPlanChange()
            .toFlowable()
            .map(CancelChangePlanFunction())
            .onErrorReturn(CancelChangePlanErrorFunction())
    }

    override fun planChange(action: PlanChange): Flowable<out State> {
        // zip subscribes to both requests and combines their results only when both succeed. A
        // failure in either one skips PlanChangeFunction and yields the error function's state.
        return Single.zip(
            accountManagementRepository.planChange(action.planToChange),
            accountManagementRepository.getPricingPlans(),
            PlanChangeZipFunction()
        ).toFlowable()
            .flatMap(PlanChangeFunction(action))
            .onErrorReturn(PlanChangeErrorFunction())
    }

    /**
     * The confirmation for the requested plan is fetched first, and the dialog state is then built
     * from it together with the action.
     */
    override fun showPlanChangeDialog(action: ShowPlanChangeDialog): Flowable<out State> =
        accountManagementRepository.getConfirmation(planToChange = action.planToChange).toFlowable()
            .map(ShowPlanChangeDialogFunction(action))
            .onErrorReturn(ShowPlanChangeDialogErrorFunction())

    private fun openChildSettings(deeplink: Uri): Flowable<out State> {
        // A missing child_id query parameter gives a null childId, which is still passed on.
        val childId = deeplink.getQueryParameter("child_id")?.toInt()
        return Flowable.just(State.HandleDeeplink.OpenChildSettings(childId))
    }

    /**
     * Details are requested for the action's card id and then mapped together with the action.
     */
    override fun pendingOrderDetails(action: PendingOrderDetails): Flowable<out State> =
        investRepository.pendingOrderDetailsResult(action.cardId)
            .toFlowable()
            .map(PendingOrderDetailsFunction(action))
            .onErrorReturn(PendingOrderDetailsErrorFunction())

    /**
     * As in planChange, the current family plan and the plan list are fetched together and must
     * both succeed. The plan name is then handed to OpenPlanDetailsFunction along with the
     * combined result.
     */
    override fun openPlanDetails(plan: String): Flowable<out State> =
        Single.zip(
            accountManagementRepository.getCurrentFamilyPricingPlan(),
            accountManagementRepository.getPricingPlans(),
            OpenPlanDetailsZipFunction()
        ).toFlowable()
            .flatMap(OpenPlanDetailsFunction(plan))
            .onErrorReturn(OpenPlanDetailsErrorFunction())

    /**
     * Only the current family plan is fetched, and both its result and any failure become states.
     */
    override fun openExperianLanding(): Flowable<out State> =
        accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map(OpenExperianLandingFunction())
            .onErrorReturn(OpenExperianLandingErrorFunction())

    private fun openMoveMoney(action: Deeplink): Flowable<out State> {
        // openMoveMoney and openChildTab read child_id the same way as openChildSettings and
        // differ only in the state they wrap it in.
        val childId = action.deeplink.getQueryParameter("child_id")?.toInt()
        return Flowable.just(State.HandleDeeplink.OpenMoveMoney(childId))
    }

    private fun openChildTab(action: Deeplink): Flowable<out State> {
        val childId = action.deeplink.getQueryParameter("child_id")?.toInt()
        return Flowable.just(State.HandleDeeplink.OpenChildTab(childId))
    }

    /**
     * Makes the same request as openExperianLanding but maps the result through different
     * functions.
     */
    override fun getFamilyPlan(): Flowable<out State> {
        return accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map(GetFamilyPlanFunction())
            .onErrorReturn(GetFamilyPlanErrorFunction())
    }
}
