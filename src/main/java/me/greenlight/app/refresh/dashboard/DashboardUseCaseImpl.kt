/*
 * Turns each DashboardAction into a Flowable of DashboardState values for the parent, child and
 * child-app dashboards. Most actions map straight to one state with Flowable.just. The rest call
 * repositories, map the reply to a state, and in most methods replace errors with an error or
 * fallback state through onErrorReturn, so a failure arrives as a state instead of ending the
 * stream. Dashboard loading builds one stream per module and merges them, so states arrive in
 * completion order, with DoneRefreshing or NotifyDataSetChanged concatenated once every module
 * stream has completed. App-launch notices are gathered into an ordered queue handed to the
 * AppLaunchManager carried by the action, and later CheckAppLaunchNoticesQueue actions read from
 * it one event at a time.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.Env
import me.greenlight.GreenlightApplication
import me.greenlight.R
import me.greenlight.analytics.Analytics
import me.greenlight.analytics.Target
import me.greenlight.api.next.data.api.v1.response.DebitPinSetUpRequiredResponse
import me.greenlight.api.next.data.api.v1.response.PendingFundingAccountResponse
import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.app.refresh.movemoney.util.toChildSummary
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.AppLaunchEvent
import me.greenlight.app.refresh.util.AppLaunchManager
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.ChoresRepository
import me.greenlight.data.repository.DashboardRepository
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.GiftRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.UserActionFeaturesRepository
import me.greenlight.data.repository.UserActionsRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.settings.Settings
import me.greenlight.util.extensions.isNull
import org.json.JSONObject

/**
 * All dependencies arrive through the injected constructor, and the class keeps no mutable fields
 * of its own. userActionFeaturesRepository and userActionRepository have the same type:
 * getUserActions goes through the first and dismissUserAction through the second. activeParent,
 * activeChild and settings are read while streams are built or run, so their current values at
 * that moment shape the result.
 */
class DashboardUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val cardRepository: CardRepository,
    val rulesRepository: RulesRepository,
    val investRepository: InvestRepository,
    val dashboardRepository: DashboardRepository,
    val choresRepository: ChoresRepository,
    val userRepository: UserRepository,
    val userActionsRepository: UserActionsRepository,
    val userActionFeaturesRepository: UserActionFeaturesRepository,
    val fundingRepository: FundingRepository,
    val accountManagementRepository: AccountManagementRepository,
    val activeParent: ActiveParent,
    val activeChild: ActiveChild,
    val giftRepository: GiftRepository,
    val settings: Settings,
    val userActionRepository: UserActionFeaturesRepository,
    val optimizelyRepository: OptimizelyRepository,
    val analytics: Analytics,
    val greenlightApplication: GreenlightApplication
) : DashboardUseCase {

    /**
     * Single entry point for the presenter. Pure navigation clicks become a one-item Flowable, and
     * data actions delegate to the methods below. The Refresh* variants concat DoneRefreshing
     * after the module stream, so it is emitted only after every merged module has completed.
     * CheckAppLaunchNoticesQueue is evaluated right here, because Flowable.just takes an already
     * computed value, so the queue is read when perform runs, not on subscribe.
     * NavigateToManageCard goes through the feature-flag check with OpenManageCard as the
     * fallback.
     */
    override fun perform(action: DashboardAction): Flowable<out DashboardState> =
        when (action) {
            is DashboardAction.ClickChildModule -> Flowable.just(DashboardState.ClickChildModule)
            is DashboardAction.ClickSendMoney -> Flowable.just(DashboardState.ClickSendMoney)
            is DashboardAction.ClickWalletAddMoney -> Flowable.just(DashboardState.ClickWalletAddMoney)
            is DashboardAction.ClickAutofunding -> Flowable.just(DashboardState.ClickAutofunding)
            is DashboardAction.Navigated -> navigated(action)
            is DashboardAction.StartChildModules -> startChildDashboardModules(action.modules, action.child, action.childIndex)
            is DashboardAction.StartParentModules -> startParentDashboardModules(action.modules)
            is DashboardAction.StartInvestRiskProfileStatus -> startInvestRiskProfileStatus(action)
            is DashboardAction.ClickSpendModule -> Flowable.just(DashboardState.ClickSpendModule)
            is DashboardAction.ClickSaveModule -> Flowable.just(DashboardState.ClickSaveModule)
            is DashboardAction.InvestToggleStatus -> Flowable.just(DashboardState.InvestToggleStatus)
            is DashboardAction.ClickInvestModule -> Flowable.just(DashboardState.ClickInvestModule(action.nextRegStepResponse))
            is DashboardAction.ClickAllowanceModule -> Flowable.just(DashboardState.ClickAllowanceModule)
            is DashboardAction.ClickEmptyAllowanceModule -> Flowable.just(DashboardState.ClickEmptyAllowanceModule)
            is DashboardAction.ClickParentSettings -> Flowable.just(DashboardState.ClickParentSettings)
            is DashboardAction.ClickGiveModule -> Flowable.just(DashboardState.ClickGiveModule(action.pendingFundingRequestId))
            is DashboardAction.ClickRecentActivityModule -> Flowable.just(DashboardState.ClickRecentActivityModule)
            is DashboardAction.ClickSingleContentModule -> Flowable.just(DashboardState.ClickSingleContentModule(action.singleContentModule))
            is DashboardAction.ClickChoresModule -> Flowable.just(DashboardState.ClickChoresModule(action.tabPos))
            is DashboardAction.ClickUserActionNotification -> Flowable.just(DashboardState.UserActionState.OpenPlanOptionsScreen)
            is DashboardAction.OnCardSuccess -> onCardSuccess(action)
            is DashboardAction.RefreshParentSettings -> refreshParentSettings(action)
            is DashboardAction.NavigateTurnCardOn -> Flowable.just(DashboardState.OpenTurnCardOn)
            is DashboardAction.NavigateTurnCardOff -> Flowable.just(DashboardState.OpenTurnCardOff)
            is DashboardAction.NavigateActivateCard -> Flowable.just(DashboardState.OpenActivateCard)
            is DashboardAction.NavigateToManageCard -> checkShouldUseSyncPresenter(action, DashboardState.OpenManageCard())
            is DashboardAction.TurnCardOff -> turnCardOff(action)
            is DashboardAction.TurnCardOn -> turnCardOn(action)
            is DashboardAction.Noop -> noop(action)
            is DashboardAction.RefreshParentDashboard -> Flowable.concat(startParentDashboardModules(action.modules), Flowable.just(DashboardState.DoneRefreshing))
            is DashboardAction.RefreshChildDashboard -> Flowable.concat(startChildDashboardModules(action.modules, action.child, action.childIndex), Flowable.just(DashboardState.DoneRefreshing))
            is DashboardAction.RefreshChildAppDashboard -> Flowable.concat(startChildAppDashboardModules(action.child), Flowable.just(DashboardState.DoneRefreshing))
            is DashboardAction.ClickNotifications -> checkNotifications(action.userActionResponse)
            is DashboardAction.OpenNotificationScreen -> Flowable.just(DashboardState.NotificationsState.OpenNotificationScreen)
            is DashboardAction.ClickChildSummarySendMoney -> Flowable.just(DashboardState.ChildSummarySendMoneyClicked(action.childId))
            is DashboardAction.ClickChildSummaryIcon -> Flowable.just(DashboardState.ChildSummaryIconClicked(action.position))
            is DashboardAction.ClickSettings -> Flowable.just(DashboardState.ClickSettings)
            is DashboardAction.CompleteUserAction -> completeNotification(action)
            is DashboardAction.RefreshUsers -> refreshUsers(action)
            is DashboardAction.NavigatePendingGift -> Flowable.just(DashboardState.OpenPendingGift)
            is DashboardAction.CallSupport -> Flowable.just(DashboardState.CallSupport)
            is DashboardAction.DeniedCallPhonePermission -> Flowable.just(DashboardState.Noop)
            is DashboardAction.CheckAppLaunchNotices -> checkAppLaunchNotices(action)
            is DashboardAction.CheckAppLaunchNoticesQueue -> Flowable.just(checkAppLaunchNoticesQueue(action.appLaunchManager))
            is DashboardAction.ClickedNotification -> Flowable.just(DashboardState.NotificationsState.ClickedNotification(action.userActionResponse, action.isChildTab))
            is DashboardAction.NavigateSetPin -> Flowable.just(DashboardState.OpenSetPin)
            is DashboardAction.CheckShouldPromptAppReview -> checkShouldPromptAppReview()
            is DashboardAction.AppReviewResult -> appReviewResult(action)
            is DashboardAction.ClickUserActions -> checkUserActions(action.userActionResponse)
            is DashboardAction.GetGeneralSavings -> getGeneralSavings(action.cardId)
            is DashboardAction.DismissUserAction -> dismissUserAction(action)
            is DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton -> Flowable.just(DashboardState.NotificationsState.FundingSources)
            is DashboardAction.NavigateToCardsOrSetDebitPin -> evaluateUnpinnedCardNavigation(action)
            is DashboardAction.StartChildAppDashboard -> startChildAppDashboardModules(action.child)
            is DashboardAction.OnCardSuccessChildApp -> onCardSuccessChildApp(action)
            is DashboardAction.ClickRequestMoney -> Flowable.just(DashboardState.RequestMoneyClicked)
            is DashboardAction.ClickChildAppSignOut -> Flowable.just(DashboardState.ClickChildAppSignOut)
            is DashboardAction.ChildInvestClick -> Flowable.just(DashboardState.ChildInvestClickModule)
            is DashboardAction.ClickChildAppSettings -> Flowable.just(DashboardState.ChildAppSettingsClicked)
            is DashboardAction.NextRegistrationStep -> nextRegistrationStep()
            is DashboardAction.CheckFamilyPlan -> getFamilyPlan()
        }

    /**
     * Maps an onboarding user action to its screen by exact, case-sensitive match on name. Any
     * other name, including a differently cased one, yields Noop. Only AddChildPhoto carries data
     * forward: the action's resourceId.
     */
    override fun checkUserActions(userActionResponse: UserActionResponse): Flowable<out DashboardState> {
        return when (userActionResponse.name) {
            "AddChildPhoto" -> Flowable.just(DashboardState.UserActionState.OpenAddChildPhoto(userActionResponse.resourceId))
            "SetRoundupAlways" -> Flowable.just(DashboardState.UserActionState.OpenRoundupAlways)
            "SendMoneyToKids" -> Flowable.just(DashboardState.UserActionState.OpenSendMoney)
            "SetParentPaidInterest" -> Flowable.just(DashboardState.UserActionState.ClickParentPaidInterest)
            "CreateInvestProfile" -> Flowable.just(DashboardState.UserActionState.OpenInvestProfile)
            "UpgradePricingPlanInvest" -> Flowable.just(DashboardState.UserActionState.OpenUpgradePlan)
            "SetSavingsGoal" -> Flowable.just(DashboardState.UserActionState.OpenSavingGoal)
            "ManageSpendingControls" -> Flowable.just(DashboardState.UserActionState.OpenManageSpendingControls)
            "SetAutomatedAllowance" -> Flowable.just(DashboardState.UserActionState.OpenSetAllowance)
            "AutofundWallet" -> Flowable.just(DashboardState.UserActionState.OpenAutoFundWallet)
            "AddParent" -> Flowable.just(DashboardState.UserActionState.OpenAddParent)
            else -> Flowable.just(DashboardState.Noop)
        }
    }

    /**
     * Reads the savings balance from the card rules summary. A cardId of -1 means the active
     * child's card is used, so getGeneralSavings(-1) queries activeChild.cardId, while
     * getGeneralSavings(42) queries card 42.
     */
    override fun getGeneralSavings(cardId: Int): Flowable<out DashboardState> {
        return rulesRepository.cardRulesSummary(if (cardId == -1) activeChild.cardId else cardId)
            .map { rule ->
                DashboardState.GetGeneralSavings.Success(rule.savingsBalance)
            }
            .onErrorReturn {
                // A repository failure becomes DashboardState.Error, so the caller receives one
                // state instead of a stream error.
                DashboardState.Error(it)
            }
    }

    /**
     * Routes a notification by its name. The simple branches forward the whole UserActionResponse.
     * Branches that need data read it from payLoad as JSON. That parsing (JSONObject, getInt,
     * getString) runs when this method is called, outside the returned stream, so a payload
     * without the expected key throws here and is not turned into DashboardState.Error. Unmatched
     * names give Noop.
     */
    override fun checkNotifications(userActionResponse: UserActionResponse): Flowable<out DashboardState> {
        return when (userActionResponse.name) {

            "needs_funding_source" -> {
                Flowable.just(DashboardState.NotificationsState.FundingSources)
            }
            "request_add_money", "request_move_money", "request_spending_rule" -> {
                // Three request kinds share one screen; the receiving state gets the whole
                // response and tells them apart itself.
                Flowable.just(DashboardState.NotificationsState.OpenMoveMoneyRequest(userActionResponse))
            }
            "negative_wallet_balance" -> Flowable.just(DashboardState.NotificationsState.OpenWallet)
            "order_custom_card" -> {
                Flowable.just(DashboardState.NotificationsState.OpenCustomCard(userActionResponse))
            }
            "custom_card_rejected" -> {
                Flowable.just(DashboardState.NotificationsState.OpenCustomCardRejected(userActionResponse))
            }
            "set_feature_autofunding", "allowance_failure_set_feature_autofunding" -> {
                // Both the plain and the allowance-failure autofunding notices open the same
                // autofunding screen.
                Flowable.just(DashboardState.NotificationsState.OpenAutoFunding(userActionResponse))
            }
            "request_invest_trade" -> {
                // The payload must contain an integer cardId and a string investTradeRequestId.
                val obj = JSONObject(userActionResponse.payLoad)
                val cardId: Int = obj.getInt("cardId")
                val investTradeRequestId = obj.getString("investTradeRequestId")
                // Looks up the pending order for that card and passes its trade amount, together
                // with the two payload values, to the auto-fund screen. Errors from the lookup
                // become DashboardState.Error.
                investRepository.pendingOrderDetailsResult(cardId).toFlowable()
                    .flatMap {
                        val amount = it.investTradeInstruction.amount.amount
                        Flowable.just(DashboardState.NotificationsState.OpenInvestAutoFund(amount, cardId, investTradeRequestId))
                    }
                    .onErrorReturn {
                        DashboardState.Error(it)
                    }
            }
            "pending_gift" -> {
                // The payload must contain an integer remoteServiceId, which selects the pending
                // gift to fetch.
                val obj = JSONObject(userActionResponse.payLoad)
                val remoteServiceId = obj.getInt("remoteServiceId")
                giftRepository.pendingGift(remoteServiceId).toFlowable()
                    .flatMap {
                        Flowable.just(DashboardState.NotificationsState.OpenGift(it))
                    }
                    .onErrorReturn {
                        DashboardState.Error(it)
                    }
            }
            "activate_card" -> Flowable.just(DashboardState.NotificationsState.OpenActiveCard(userActionResponse))
            "verify_ach" -> {
                // The payload's achFundingAccountId is matched against the ids in the pending
                // accounts' verifyDeposits list.
                val obj = JSONObject(userActionResponse.payLoad)
                val achFundingAccountId: Int = obj.getInt("achFundingAccountId")
                // first throws NoSuchElementException when no pending deposit has that id. Because
                // that happens inside flatMap, onErrorReturn below turns it into
                // DashboardState.Error, just like a failed request.
                fundingRepository.getPendingFundingAccounts()
                    .toFlowable().flatMap { response ->
                        val pendingVerifyAchAccountInfo = response
                            .verifyDeposits
                            .first { pendingFundingAccount ->
                                pendingFundingAccount.id == achFundingAccountId
                            }
                        Flowable.just(DashboardState.NotificationsState.NavigateToVerifyFunding(pendingVerifyAchAccountInfo))
                    }
                    .onErrorReturn {
                        DashboardState.Error(it)
                    }
            }
            "set_kid_pin" -> {
                // The payload's cardId selects the card whose debit PIN status decides the screen.
                val obj = JSONObject(userActionResponse.payLoad)
                val cardId: Int = obj.getInt("cardId")
                // The explicit flatMap type lets the three branches, which build different states,
                // unify as DashboardState. Enabled leads to editing the PIN, Disabled to
                // activating it, Unavailable to the blocked notice.
                cardRepository.cardDebitPin(cardId).toFlowable()
                    .flatMap<DashboardState> { response ->
                        when (response) {
                            is DebitPinStatus.Enabled -> Flowable.just(DashboardState.NotificationsState.NavigateEditDebitPin(cardId))
                            is DebitPinStatus.Disabled -> Flowable.just(DashboardState.NotificationsState.NavigateActivateDebitPin(cardId))
                            is DebitPinStatus.Unavailable -> Flowable.just(DashboardState.NotificationsState.BlockedDebitPin)
                        }
                    }
                    .onErrorReturn {
                        DashboardState.Error(it)
                    }
            }
            "verify_debit" -> {
                // Same lookup as verify_ach, but the id comes from instantFundingAccountId. It is
                // still searched in verifyDeposits, and a missing id ends in DashboardState.Error
                // through first.
                val obj = JSONObject(userActionResponse.payLoad)
                val debitCardId: Int = obj.getInt("instantFundingAccountId")
                fundingRepository.getPendingFundingAccounts()
                    .toFlowable().flatMap { response ->
                        val pendingVerifyDebitCardInfo = response.verifyDeposits.first { pendingFundingAccount -> pendingFundingAccount.id == debitCardId }
                        Flowable.just(DashboardState.NotificationsState.NavigateToVerifyFunding(pendingVerifyDebitCardInfo))
                    }
                    .onErrorReturn {
                        DashboardState.Error(it)
                    }
            }
            "request_invest_transfer" -> Flowable.just(DashboardState.NotificationsState.OpenInvestTransferRequest(userActionResponse))
            "make_referral" -> {
                // This branch returns from the method directly. It asks the feature repository
                // whether MARS_ENABLE_EXTOLE_WEBVIEW is enabled for this install's anonymous
                // analytics id, on the io scheduler. If the lookup fails, OpenReferral(false) is
                // still emitted, so the referral screen opens either way and only the flag
                // differs.
                return optimizelyRepository
                    .getFeature(
                        OptimizelyManager.Feature.MARS_ENABLE_EXTOLE_WEBVIEW,
                        analytics.getAnonymousId(greenlightApplication, Target.SEGMENT),
                        "4.9.0",
                        "Android"
                    )
                    .subscribeOn(schedulers.io())
                    .toFlowable()
                    .map {
                        DashboardState.NotificationsState.OpenReferral(it.isEnabled)
                    }
                    .onErrorReturn {
                        DashboardState.NotificationsState.OpenReferral(false)
                    }
            }
            else -> Flowable.just(DashboardState.Noop)
        }
    }

    /**
     * Collects every app-launch notice in one pass. Three sources each emit one item and are
     * zipped: cards that are not active, pending funding accounts, and the instant-card toggle
     * with unpinned cards. The zip builds an ordered event queue, stores it in the action's
     * AppLaunchManager and emits the state for the first event. AppLaunchNoticesChecked is emitted
     * before all of that.
     */
    override fun checkAppLaunchNotices(action: DashboardAction.CheckAppLaunchNotices): Flowable<out DashboardState> {
        // Children whose card is not active contribute their card. toList emits an empty list when
        // there are none, so the zip still receives an item.
        val checkInactiveCards = Flowable.fromIterable(activeParent.children)
            .observeOn(schedulers.computation())
            .filter { child ->
                !child.cardIsActive
            }
            .map { child ->
                child.card
            }
            .toList()
            .toFlowable()

        // A failed request becomes an empty response with hasAnyValidFundingAccount false. With no
        // verifyDeposits either, that response leads to ShowAddFunding being queued below.
        val checkPendingFundingAccounts = fundingRepository.getPendingFundingAccounts()
            .subscribeOn(schedulers.io())
            .toFlowable()
            .onErrorReturn {
                PendingFundingAccountResponse(
                    plaidAccounts = emptyList(),
                    hasAnyValidFundingAccount = false,
                    verifyDeposits = emptyList()
                )
            }

        // On failure, production uses an empty list, so no PIN notice follows. Other environments
        // build one UnpinnedDebitCard per child with blank name and image fields. For example, two
        // children give two unpinned cards and a ShowDebitPinSetUpRequired listing both, when the
        // toggle is on.
        val checkDebitPinSetUpRequired = cardRepository.debitPinSetUpRequired()
            .subscribeOn(schedulers.io())
            .toFlowable()
            .onErrorReturn {
                DebitPinSetUpRequiredResponse(
                    if (Env.isProduction())
                        emptyList()
                    else
                        activeParent.children.map { child ->
                            UnpinnedDebitCard(
                                childId = child.id,
                                cardId = child.cardId,
                                name = "",
                                imageLarge = "",
                                imageSmall = ""
                            )
                        }
                )
            }

        // checkDebitPinSetUpRequired is subscribed only when the toggle is enabled. When it is
        // disabled, the pair (empty list, true) suppresses both the instant-card notice and the
        // PIN set-up notice. hasSeenInstantCardNotice is read when the toggle answer arrives. This
        // stream has no onErrorReturn of its own, so a toggle failure fails the outer zip and ends
        // in Noop.
        val checkInstantCardProvisioningToggle =
            optimizelyRepository.getFeature(
                OptimizelyManager.Feature.MARS_INSTANT_CARD_PROVISIONING,
                analytics.getAnonymousId(greenlightApplication, Target.SEGMENT)
            )
                .subscribeOn(schedulers.io())
                .toFlowable()
                .flatMap { instantCardProvisioningToggle ->
                    if (instantCardProvisioningToggle.isEnabled) {
                        Flowable.zip(
                            checkDebitPinSetUpRequired,
                            Flowable.just(settings.hasSeenInstantCardNotice())
                        ) { unpinnedDebitCardsResponse, hasSeenInstantCardNotice ->
                            Pair(unpinnedDebitCardsResponse.unpinnedCards, hasSeenInstantCardNotice)
                        }
                    } else {
                        Flowable.just(Pair(emptyList<UnpinnedDebitCard>(), true))
                    }
                }

        // zip waits for one item from each source. Since each emits once, the combiner runs
        // exactly once per subscription.
        return Flowable.zip(
            checkInactiveCards,
            checkPendingFundingAccounts,
            checkInstantCardProvisioningToggle
        ) { inactiveCards, pendingFundingAccountResponse, unpinnedDebitCardsAndHasSeenInstantCardNotice ->
            val appLaunchManager = action.appLaunchManager
            // The order of the adds below is the order in which notices come out of the queue:
            // custom card promo, add funding, verify funding, instant card, activate card, debit
            // PIN set-up.
            val appLaunchEventsQueue: MutableList<AppLaunchEvent> = mutableListOf()
            // Only the first deposit awaiting verification is offered, even when several are
            // pending.
            val unverifiedFundingAccount = pendingFundingAccountResponse.verifyDeposits.firstOrNull()

            if (!settings.hasSeenCustomCardPromo()) {
                appLaunchEventsQueue.add(AppLaunchEvent.NavigateToCustomCardPromo)
            }
            // ShowAddFunding is queued only when no valid funding account is reported and
            // unverifiedFundingAccount.isNull() holds. A non-null pending deposit is handled by
            // the verify step just below instead.
            if (!pendingFundingAccountResponse.hasAnyValidFundingAccount && unverifiedFundingAccount.isNull()) {
                appLaunchEventsQueue.add(AppLaunchEvent.ShowAddFunding)
            }
            unverifiedFundingAccount?.also {
                appLaunchEventsQueue.add(AppLaunchEvent.NavigateToVerifyFunding(it))
            }
            // The second element is hasSeenInstantCardNotice. It is forced to true when the toggle
            // is off, so the notice is queued only when the toggle is on and the notice is unseen.
            if (!unpinnedDebitCardsAndHasSeenInstantCardNotice.second) {
                appLaunchEventsQueue.add(AppLaunchEvent.ShowInstantCardProvisioning)
            }
            if (inactiveCards.isNotEmpty()) {
                appLaunchEventsQueue.add(AppLaunchEvent.NavigateToActivateCard(inactiveCards))
            }
            // The first element holds the unpinned cards. For example, with the custom card promo
            // unseen and one inactive card, the queue is NavigateToCustomCardPromo followed by
            // NavigateToActivateCard with that card.
            if (unpinnedDebitCardsAndHasSeenInstantCardNotice.first.isNotEmpty()) {
                appLaunchEventsQueue.add(AppLaunchEvent.ShowDebitPinSetUpRequired(unpinnedDebitCardsAndHasSeenInstantCardNotice.first))
            }
            // The queue is handed to the manager before the first event is read. Later
            // CheckAppLaunchNoticesQueue actions read the rest of it from the same manager.
            appLaunchManager.initializeAppLaunchEventsQueue(appLaunchEventsQueue)
            checkAppLaunchNoticesQueue(appLaunchManager)
        }
            .onErrorReturn {
                // Any uncaught error, such as a toggle failure, collapses into Noop. In that case
                // initializeAppLaunchEventsQueue is never called.
                DashboardState.Noop
            }
            .subscribeOn(schedulers.io())
            .startWith(DashboardState.AppLaunchNoticesChecked)
    }

    /**
     * Converts the manager's next queued event into the matching navigation state, copying the
     * payload for funding, activation and PIN events. An empty queue, or an event type not listed,
     * yields Noop. It returns a plain value and does no I/O; perform wraps it with Flowable.just.
     */
    private fun checkAppLaunchNoticesQueue(appLaunchManager: AppLaunchManager): DashboardState {
        return if (!appLaunchManager.appLaunchEventQueueIsEmpty()) {
            when (val appLaunchEvent = appLaunchManager.processNextAppLaunchEvent()) {
                is AppLaunchEvent.NavigateToCustomCardPromo -> DashboardState.NavigateToCustomCardPromo
                is AppLaunchEvent.ShowAddFunding -> DashboardState.ShowAddFunding
                is AppLaunchEvent.NavigateToVerifyFunding -> DashboardState.NavigateToVerifyFunding(appLaunchEvent.unverifiedFundingAccount)
                is AppLaunchEvent.ShowInstantCardProvisioning -> DashboardState.ShowInstantCardProvisioning
                is AppLaunchEvent.NavigateToActivateCard -> DashboardState.NavigateToActivateCard(appLaunchEvent.inactiveCards)
                is AppLaunchEvent.ShowDebitPinSetUpRequired -> DashboardState.ShowDebitPinSetUpRequired(appLaunchEvent.unpinnedDebitCards)
                else -> DashboardState.Noop
            }
        } else {
            DashboardState.Noop
        }
    }

    /**
     * Loads the parent's view of one child: name row, rules, invest status, portfolio, allowance,
     * chores, recent activity, notifications and onboarding actions. Each stream ends in
     * onErrorReturn, so one failing module emits an error state instead of cancelling the merge.
     * States arrive in completion order, and NotifyDataSetChanged follows only after all nine have
     * completed.
     */
    override fun startChildDashboardModules(modules: IntArray, child: ActiveChild, childIndex: Int): Flowable<out DashboardState> {
        // Pairs the rules summary with the savings response. amountSaved is the sum of every
        // saving module's balance. For example, modules of 10.50 and 4.25 give 14.75, and no
        // modules give 0.0.
        val rules = Flowable.zip(
            rulesRepository.cardRulesSummary(child.cardId),
            rulesRepository.cardSavings(child.cardId),
            { cardRulesSummary, cardSavings -> Pair(cardRulesSummary, cardSavings) }
        )
            .flatMap { pairResponse ->
                Flowable.just(
                    DashboardState.StartRuleModule(
                        amountSaved =
                            when (pairResponse.second.savingModules.isNotEmpty()) {
                                true -> pairResponse.second.savingModules.sumByDouble { it.savingBalance.amount.toDouble() }
                                false -> 0.0
                            },
                        allowanceAmount = pairResponse.first.allowanceAmount.amount.toDouble()
                    )
                )
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // The invest registration status is fetched by child id, not card id.
        val nextRegStep = investRepository.nextRegStatus(child.id)
            .toFlowable()
            .map {
                DashboardState.StartInvestRegistrationStatus(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // When getPerformance() or its fields are null, the module shows a current value of 0 and
        // a gain of 100. Failures use PortfolioError rather than the generic Error.
        val portfolioPerf = investRepository.investPortfolio(child.cardId)
            .toFlowable()
            .map {
                DashboardState.StartInvestPortfolioPerformance.Success(
                    currentValue = it.getPerformance()?.amount?.toFloat() ?: 0f,
                    gainPercentage = it.getPerformance()?.percent?.toFloat() ?: 100f
                )
            }
            .onErrorReturn {
                DashboardState.PortfolioError(it)
            }

        val allowance = rulesRepository.ruleAllowances(child.cardId)
            .map {
                DashboardState.StartAllowanceModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // Chores are requested with the child id converted to a string.
        val chores = choresRepository.getDailyChores(child.id.toString())
            .map {
                DashboardState.StartChoresModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val recentActivity = dashboardRepository.getRecentActivity(child.cardId)
            .toFlowable()
            .map {
                DashboardState.StartRecentActivityModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // Notifications are fetched for this child's id.
        val notifications = userActionsRepository.getNotifications(child.id)
            .toFlowable()
            .map {
                DashboardState.StartNotifications(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // Avatar list and user are fetched together. The chip's avatar is the image whose id
        // equals the user's childId. If none matches, indexOfFirst gives -1 and the list access
        // throws inside flatMap, so the row becomes DashboardState.Error.
        val startChildNameRow =
            Single.zip(
                userRepository.getAvatar(child.id, "avatar"),
                userRepository.user()
            ) { avatarResponse, userResponse -> Pair(avatarResponse, userResponse) }
                .toFlowable()
                .flatMap { responses ->
                    Flowable.just(
                        DashboardState.StartChildrenNameRow(
                            listOf(
                                ChildChip(
                                    childName = child.nickname,
                                    avatarUrl = responses.first.images[responses.first.images.indexOfFirst { it.id == responses.second.childId }],
                                    friends = responses.second.friends,
                                    localId = 0,
                                    id = child.id,
                                    index = childIndex
                                )
                            )
                        )
                    )
                }
                .onErrorReturn {
                    DashboardState.Error(it)
                }

        // Only the onboarding group of user actions is loaded; child.isDemo is passed along with
        // them.
        val startUserActions = userActionFeaturesRepository.getUserActions(child.id, "onboarding")
            .toFlowable()
            .map { userActionResponse ->
                DashboardState.StartUserActions(userActionResponse.userActions, child.isDemo)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val modulesToShow: MutableList<Flowable<out DashboardState>> = mutableListOf()

        // List order only decides subscription order; merge emits whichever module completes
        // first.
        modulesToShow.addAll(listOf(startChildNameRow, rules, nextRegStep, portfolioPerf, allowance, chores, recentActivity, notifications, startUserActions))
        return Flowable.merge(modulesToShow).concatWith(Flowable.just(DashboardState.NotifyDataSetChanged))
    }

    /**
     * Reloads the same child modules as startChildDashboardModules after a card event. The rules
     * summary, savings, allowances and chores go through the *Fresh repository calls. The avatar
     * comes from the action instead of being fetched. Notifications and onboarding actions are not
     * reloaded, and no NotifyDataSetChanged is appended.
     */
    override fun onCardSuccess(action: DashboardAction.OnCardSuccess): Flowable<out DashboardState> {
        val rules = Flowable.zip(
            rulesRepository.cardRulesSummaryFresh(action.child.cardId),
            rulesRepository.cardSavingsFresh(action.child.cardId),
            { cardRulesSummary, cardSavings -> Pair(cardRulesSummary, cardSavings) }
        )
            .flatMap { pairResponse ->
                Flowable.just(DashboardState.StartRuleModule(
                    amountSaved =
                    when (pairResponse.second.savingModules.isNotEmpty()) {
                        // Same sum of saving module balances as the initial load; an empty module
                        // list gives 0.0.
                        true -> pairResponse.second.savingModules.sumByDouble { it.savingBalance.amount.toDouble() }
                        false -> 0.0
                    },
                    allowanceAmount = pairResponse.first.allowanceAmount.amount.toDouble()
                ))
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val nextRegStatus = investRepository.nextRegStatus(action.child.id)
            .toFlowable()
            .map {
                DashboardState.StartInvestRegistrationStatus(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val investPortfolio = investRepository.investPortfolio(action.child.cardId)
            .toFlowable()
            .map {
                DashboardState.StartInvestPortfolioPerformance.Success(
                    currentValue = it.getPerformance()?.amount?.toFloat() ?: 0f,
                    gainPercentage = it.getPerformance()?.percent?.toFloat() ?: 100f
                )
            }
            .onErrorReturn {
                DashboardState.PortfolioError(it)
            }

        val allowance = rulesRepository.ruleAllowancesFresh(action.child.cardId)
            .map {
                DashboardState.StartAllowanceModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val chores = choresRepository.getDailyChoresFresh(action.child.id.toString())
            .map {
                DashboardState.StartChoresModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val recentActivity = dashboardRepository.getRecentActivity(action.child.cardId)
            .toFlowable()
            .map {
                DashboardState.StartRecentActivityModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // Only the user is fetched here; its friends go into the chip, and the avatar is taken
        // from the action as given.
        val startChildNameRow = userRepository.user()
            .toFlowable()
            .map { user ->
                DashboardState.StartChildrenNameRow(
                    listOf(
                        ChildChip(
                            childName = action.child.nickname,
                            avatarUrl = action.avatar,
                            friends = user.friends,
                            localId = 0,
                            id = action.child.id,
                            index = action.index
                        )
                    )
                )
            }.onErrorReturn {
                DashboardState.Error(it)
            }

        // The merge finishes once all seven streams complete; errors inside them have already been
        // turned into states.
        return Flowable.merge(listOf(startChildNameRow, rules, nextRegStatus, investPortfolio, allowance, chores, recentActivity))
    }

    /**
     * Builds every candidate parent module as a cold stream, then subscribes only those whose ids
     * appear in modules, in array order. A repeated id adds the same stream twice, so it runs and
     * emits twice. An empty array gives a merge that completes at once with no items.
     */
    override fun startParentDashboardModules(modules: IntArray): Flowable<out DashboardState> {
        val modulesToShow: MutableList<Flowable<out DashboardState>> = mutableListOf()

        val startWallet = dashboardRepository.getWallet().toFlowable()
            .map { wallet ->
                DashboardState.StartWallet(wallet.money.amount)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // The parent's first name is read once, while this method runs.
        val startParentSettings = Flowable.just(DashboardState.StartParentSettings(activeParent.firstName))

        val startParentNotifications = userActionsRepository.getNotifications(activeParent.id)
            .toFlowable()
            .map {
                DashboardState.StartParentNotifications(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val startUserActions = userActionFeaturesRepository.getUserActions(activeParent.id, "onboarding")
            .toFlowable()
            .map { userActionResponse ->
                DashboardState.StartUserActions(userActionResponse.userActions)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // concatMapEager starts every child's rules request at once but emits the summaries in the
        // order of activeParent.children. A child whose request fails falls back to
        // child.toChildSummary(), so one failure does not drop the list. A placeholder list built
        // from toChildSummary is emitted first, and the list with fetched figures replaces it once
        // every child has answered.
        val startChildrenSummaryBalance = Flowable
            .fromIterable(activeParent.children)
            .concatMapEager { child ->
                rulesRepository.cardRulesSummary(child.cardId, false, false)
                    .map { pairResponse ->
                        ChildSummary(
                            childId = child.id,
                            childName = child.nickname,
                            retirementMoney = pairResponse.retirementBalance.amount.toDouble(),
                            initialAllowance = when (pairResponse.first.allowanceAmount.amount.toDouble() == 0.0) {
                                // An allowance amount of exactly 0.0 becomes null, so 0 gives null
                                // and 15 gives 15.0.
                                true -> null
                                false -> pairResponse.first.allowanceAmount.amount.toDouble()
                            },
                            spendingMoney = when (child.cardIsActive) {
                                // Spending money is the card balance only for an active card; an
                                // inactive card counts as 0.0.
                                true -> child.card.balance.amount.toDouble()
                                false -> 0.0
                            },
                            accountBalance = pairResponse.first.accountBalance.amount.toDouble(),
                            savingsMoney = pairResponse.second.savingModules.sumByDouble { it.savingBalance.amount.toDouble() },
                            spendAllowanceId = pairResponse.first.allowanceId,
                            savingsAllowanceId = pairResponse.second.savingModules.firstOrNull()?.allowanceId
                        )
                    }
                    .onErrorReturnItem(child.toChildSummary())
            }
            .toList()
            .toFlowable()
            .map { children ->
                DashboardState.StartChildrenBalanceSummaryModule(children)
            }
            .startWith(DashboardState.StartChildrenBalanceSummaryModule(children = activeParent.children.map { it.toChildSummary() }))

        // Unknown module ids emit Noop
        for (module in modules) {
            // Module id to stream mapping. Only the ids listed here load data; any other id
            // contributes a single Noop.
            when (module) {
                1 -> modulesToShow.add(startWallet)
                5 -> modulesToShow.add(startParentSettings)
                11 -> modulesToShow.add(startChildrenSummaryBalance)
                3 -> modulesToShow.add(startParentNotifications)
                10 -> modulesToShow.add(startUserActions)
                else -> modulesToShow.add(Flowable.just(DashboardState.Noop))
            }
        }
        // No NotifyDataSetChanged is appended here. The refresh path in perform appends
        // DoneRefreshing instead.
        return Flowable.merge(modulesToShow)
    }

    /**
     * Partial reload of the parent settings screen: only module ids 1 and 5 load anything, and
     * every other id adds a Noop. It emits RefreshParentSettings rather than StartParentSettings
     * and ends with NotifyDataSetChanged after all streams complete.
     */
    override fun refreshParentSettings(action: DashboardAction.RefreshParentSettings): Flowable<out DashboardState> {
        val modulesToShow: MutableList<Flowable<out DashboardState>> = mutableListOf()

        val startWallet = dashboardRepository.getWallet().toFlowable()
            .map { wallet ->
                DashboardState.StartWallet(wallet.money.amount)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val startParentSettings = Flowable.just(DashboardState.RefreshParentSettings(activeParent.firstName))

        for (module in action.modules) {
            when (module) {
                1 -> modulesToShow.add(startWallet)
                5 -> modulesToShow.add(startParentSettings)
                else -> modulesToShow.add(Flowable.just(DashboardState.Noop))
            }
        }
        return Flowable.merge(modulesToShow).concatWith(Flowable.just(DashboardState.NotifyDataSetChanged))
    }

    /**
     * A status exactly equal to self-identified reports Failure. Any other status, including an
     * empty one, reports Success(true). Request errors become DashboardState.Error.
     */
    override fun startInvestRiskProfileStatus(action: DashboardAction.StartInvestRiskProfileStatus): Flowable<out DashboardState> {
        return investRepository.profileStatus(action.childId)
            .toFlowable()
            .map { profileStatusResponse ->
                if (profileStatusResponse.status == "self-identified") {
                    DashboardState.StartInvestRiskProfileStatus.Failure
                } else {
                    DashboardState.StartInvestRiskProfileStatus.Success(true)
                }
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }
    }

    /**
     * A null card is sent to the repository as id -1. The Completable's completion becomes Success
     * and any error becomes Failure, so exactly one state is emitted.
     */
    override fun turnCardOff(action: DashboardAction.TurnCardOff): Flowable<out DashboardState> {
        val cardId = action.card?.id() ?: -1
        return cardRepository.cardFreezeOn(cardId)
            .toSingleDefault(DashboardState.TurnCardOff.Success)
            .onErrorReturn {
                DashboardState.TurnCardOff.Failure
            }
            .toFlowable()
    }

    /**
     * Same pattern as turnCardOff, but unfreezing: a null card gives id -1, completion gives
     * Success, any error gives Failure.
     */
    override fun turnCardOn(action: DashboardAction.TurnCardOn): Flowable<out DashboardState> {
        val cardId = action.card?.id() ?: -1
        return cardRepository.cardFreezeOff(cardId)
            .toSingleDefault(DashboardState.TurnCardOn.Success)
            .onErrorReturn {
                DashboardState.TurnCardOn.Failure
            }
            .toFlowable()
    }

    /**
     * Errors are wrapped in NextRegistrationStep.Error rather than the generic
     * DashboardState.Error, so the caller can tell this failure apart.
     */
    override fun nextRegistrationStep(): Flowable<out DashboardState> {
        return investRepository.nextRegistrationStep()
            .toFlowable()
            .map {
                DashboardState.NextRegistrationStep.Success(it)
            }
            .onErrorReturn { t -> DashboardState.NextRegistrationStep.Error(t) }
    }

    /**
     * Likewise, a failed plan request becomes FamilyPlanDetails.Error instead of the generic error
     * state.
     */
    override fun getFamilyPlan(): Flowable<out DashboardState> {
        return accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map {
                DashboardState.FamilyPlanDetails.Success(it)
            }
            .onErrorReturn { t -> DashboardState.FamilyPlanDetails.Error(t) }
    }

    override fun navigated(action: DashboardAction.Navigated): Flowable<out DashboardState> {
        return Flowable.just(DashboardState.Navigated)
    }

    override fun noop(action: DashboardAction.Noop): Flowable<out DashboardState> {
        return Flowable.just(DashboardState.Noop)
    }

    /**
     * Child-app dashboard for a signed-in child. It uses the same rules, invest, allowance,
     * chores, recent activity and onboarding streams as the parent's child view. It adds the card
     * module from child.card and leaves out the name row and notifications. NotifyDataSetChanged
     * follows once all eight streams complete.
     */
    override fun startChildAppDashboardModules(child: ActiveChild): Flowable<out DashboardState> {
        val rules = Flowable.zip(
            rulesRepository.cardRulesSummary(child.cardId),
            rulesRepository.cardSavings(child.cardId),
            { cardRulesSummary, cardSavings -> Pair(cardRulesSummary, cardSavings) }
        )
            .flatMap { pairResponse ->
                Flowable.just(
                    DashboardState.StartRuleModule(
                        amountSaved =
                            when (pairResponse.second.savingModules.isNotEmpty()) {
                                // Sum of all saving module balances, or 0.0 when there are none.
                                true -> pairResponse.second.savingModules.sumByDouble { it.savingBalance.amount.toDouble() }
                                false -> 0.0
                            },
                        allowanceAmount = pairResponse.first.allowanceAmount.amount.toDouble()
                    )
                )
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val nextRegStep = investRepository.nextRegStatus(child.id)
            .toFlowable()
            .map {
                DashboardState.StartInvestRegistrationStatus(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val portfolioPerf = investRepository.investPortfolio(child.cardId)
            .toFlowable()
            .map {
                DashboardState.StartInvestPortfolioPerformance.Success(
                    currentValue = it.getPerformance()?.amount?.toFloat() ?: 0f,
                    gainPercentage = it.getPerformance()?.percent?.toFloat() ?: 100f
                )
            }
            .onErrorReturn {
                DashboardState.PortfolioError(it)
            }

        val allowance = rulesRepository.ruleAllowances(child.cardId)
            .map {
                DashboardState.StartAllowanceModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val chores = choresRepository.getDailyChores(child.id.toString())
            .map {
                DashboardState.StartChoresModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val recentActivity = dashboardRepository.getRecentActivity(child.cardId)
            .toFlowable()
            .map {
                DashboardState.StartRecentActivityModule(it)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        // Emits immediately from the child's local card, with no request.
        val childCard = Flowable.just(DashboardState.StartChildCardModule(child.card))

        val startUserActions = userActionFeaturesRepository.getUserActions(child.id, "onboarding")
            .toFlowable()
            .map { userActionResponse ->
                DashboardState.StartUserActions(userActionResponse.userActions, child.isDemo)
            }
            .onErrorReturn {
                DashboardState.Error(it)
            }

        val modulesToShow: MutableList<Flowable<out DashboardState>> = mutableListOf()
        modulesToShow.addAll(
            listOf(rules, nextRegStep, allowance, portfolioPerf, chores, recentActivity, childCard, startUserActions)
        )
        return Flowable.merge(modulesToShow).concatWith(Flowable.just(DashboardState.NotifyDataSetChanged))
    }

    /**
     * Navigates the child app after a card event, using the first friend's id as the parent id.
     * This stream has no onErrorReturn, so a failed user request ends it with an error. An empty
     * friends list also does, through first() throwing NoSuchElementException.
     */
    override fun onCardSuccessChildApp(action: DashboardAction.OnCardSuccessChildApp): Flowable<out DashboardState> {
        return userRepository.user()
            .toFlowable()
            .flatMap {
                val parentGlId = it.friends.first().id
                Flowable.just(
                    DashboardState.OnCardSuccessChildApp.ChildAppDashboardNavigation(
                        childCardId = action.child.cardId,
                        parentGlId = parentGlId
                    )
                )
            }
    }

    /**
     * On success, it passes both the user's children and friends. On failure, it passes only a
     * string resource for the message to show.
     */
    override fun refreshUsers(action: DashboardAction.RefreshUsers): Flowable<out DashboardState> {
        return userRepository
            .user()
            .toFlowable()
            .flatMap { user ->
                Flowable.just(DashboardState.RefreshUsers.Success(user.children, user.friends))
            }
            .onErrorReturn {
                DashboardState.RefreshUsers.Failure(R.string.user_fetch_error)
            }
    }

    /**
     * resourceId is parsed to an int while the call is built, so a non-numeric id throws
     * NumberFormatException here rather than becoming DashboardState.Error. Failures of the
     * request itself do become DashboardState.Error.
     */
    override fun completeNotification(action: DashboardAction.CompleteUserAction): Flowable<out DashboardState> {
        return userRepository.completeUserAction(Integer.parseInt(action.userAction.resourceId))
            .toFlowable()
            .map {
                DashboardState.CompletedUserAction(action.userAction)
            }
            .onErrorReturn { throwable -> DashboardState.Error(throwable) }
    }

    /**
     * The answer is held back one second by delay, which in RxJava runs on the computation
     * scheduler by default. Any error becomes Noop, so no review prompt is shown.
     */
    override fun checkShouldPromptAppReview(): Flowable<out DashboardState> {
        return userRepository
            .shouldPromptReview()
            .toFlowable()
            .delay(1, TimeUnit.SECONDS)
            .map {
                DashboardState.CheckShouldPromptAppReview(it)
            }
            .onErrorReturn { DashboardState.Noop }
    }

    /**
     * Sends the review result with the platform string android. Completion maps to
     * AppReviewResult. There is no error handler, so a failed call ends the stream with an error.
     */
    override fun appReviewResult(action: DashboardAction.AppReviewResult): Flowable<out DashboardState> {
        return userRepository.review("android", action.didReview)
            .toSingleDefault(true)
            .map {
                DashboardState.AppReviewResult
            }
            .toFlowable()
    }

    /**
     * Unlike completeNotification, the resourceId is passed as-is without parsing. Success echoes
     * the dismissed action back so it can be removed, and errors become DashboardState.Error.
     */
    override fun dismissUserAction(action: DashboardAction.DismissUserAction): Flowable<out DashboardState> {
        return userActionRepository.dismissUserAction(action.userAction.resourceId)
            .toFlowable()
            .map {
                DashboardState.DismissedUserAction(action.userAction)
            }
            .onErrorReturn { throwable -> DashboardState.Error(throwable) }
    }

    /**
     * Wraps defaultState together with the SYNCHRONOUS_PRESENTER flag, fetched on the io
     * scheduler. If the flag lookup fails, defaultState itself is emitted unwrapped, so the caller
     * has to accept both shapes.
     */
    override fun checkShouldUseSyncPresenter(action: DashboardAction, defaultState: DashboardState): Flowable<out DashboardState> {
        return optimizelyRepository.getFeature(OptimizelyManager.Feature.SYNCHRONOUS_PRESENTER,
            analytics.getAnonymousId(greenlightApplication, Target.SEGMENT), "4.9.0", "Android")
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map { isSynchronousPresenterEnabled ->
                DashboardState.CheckShouldUseSyncPresenter(didSyncPresenterPass = isSynchronousPresenterEnabled.isEnabled, defaultState)
            }
            .onErrorReturn { defaultState }
    }

    /**
     * Exactly one unpinned card leads straight to that card's PIN screen, chosen by its PIN
     * status. Any other count, including zero, opens the cards list with every card id, which is
     * an empty array when there are none.
     */
    override fun evaluateUnpinnedCardNavigation(action: DashboardAction.NavigateToCardsOrSetDebitPin): Flowable<out DashboardState> {
        return if (action.unpinnedDebitCards.size == 1) {
            cardRepository.cardDebitPin(action.unpinnedDebitCards.first().cardId)
                .toFlowable()
                .map { response ->
                    when (response) {
                        is DebitPinStatus.Enabled -> DashboardState.NotificationsState.NavigateEditDebitPin(action.unpinnedDebitCards.first().cardId)
                        is DebitPinStatus.Disabled -> DashboardState.NotificationsState.NavigateActivateDebitPin(action.unpinnedDebitCards.first().cardId)
                        is DebitPinStatus.Unavailable -> DashboardState.NotificationsState.BlockedDebitPin
                    }
                }
                .onErrorReturn {
                    DashboardState.Error(it)
                }
        } else {
            Flowable.just(DashboardState.OpenCards(action.unpinnedDebitCards.map { unpinnedDebitCard -> unpinnedDebitCard.cardId }.toIntArray()))
        }
    }
}
