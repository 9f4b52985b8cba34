/*
 * Turns actions from the notifications screen into streams of NotificationsState that tell the
 * screen what to show or where to navigate. perform hands each action to a private handler:
 * loading the active parent's notifications, reading a feature toggle, logging a view, completing
 * a user action on the server, or handling a tapped notification. A tapped notification is matched
 * on its user action name, and its payload or resourceId is read to build a navigation state. Some
 * of these first fetch data: pending funding accounts, pending orders, a gift, invest onboarding
 * status or a bank link token. Most network failures are turned into an Error state with
 * onErrorReturn, so the stream ends normally. FamilyManager is shared state: the active parent
 * supplies ids and children, and one path changes the active child.
 */
package me.greenlight.notifications

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNumber
import me.greenlight.gift.GiftRepository
import me.greenlight.notifications.NotificationsState.*
import me.greenlight.notifications.NotificationsState.Error
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType.*
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.plaid.PlaidRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import org.json.JSONObject

/**
 * Every dependency is injected; the class keeps no mutable state of its own and reads family state
 * from familyManager each time it is needed.
 */
class NotificationsUseCase @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val userActionsRepository: UserActionsRepository,
    private val fundingRepository: FundingRepository,
    private val userRepository: UserRepository,
    private val familyManager: FamilyManager,
    private val giftRepository: GiftRepository,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider,
    private val plaidRepository: PlaidRepository
) : UseCase<NotificationsAction, NotificationsState> {
    override fun perform(action: NotificationsAction): Flowable<out NotificationsState> {
        // Each action type gets its own branch. For PullToRefresh, concat emits DoneRefreshing
        // only after the notifications stream completes; failures there become Error instead of a
        // stream error, so DoneRefreshing follows a failed refresh too.
        return when (action) {
            is NotificationsAction.Start -> getNotifications()
            is NotificationsAction.Navigated -> Flowable.just(Navigated)
            is NotificationsAction.Noop -> Flowable.just(Noop)
            is NotificationsAction.ClickNotifications -> checkNotifications(action)
            is NotificationsAction.PullToRefresh ->
                Flowable.concat(getNotifications(), Flowable.just(DoneRefreshing))
            is NotificationsAction.CompleteUserAction -> completeNotification(action)
            is NotificationsAction.CheckNotificationsDismissalButton -> checkNotificationDismissalButton()
            is NotificationsAction.TrackNotificationsView -> trackNotificationViewed()
        }
    }

    private fun getNotifications(): Flowable<out NotificationsState> {
        // The parent id is read at call time, so a change of active parent is picked up on the
        // next Start or refresh.
        return userActionsRepository.getNotifications(true, familyManager.activeParent.id)
            .toFlowable()
            .map { ShowNotifications(it) as NotificationsState }
            .onErrorReturn {
                // The cast lets map and onErrorReturn share the NotificationsState type, so an
                // error becomes one Error item instead of a failed stream.
                Error(it) as NotificationsState
            }
    }

    /**
     * The toggle is read once per action and sent as a single boolean state, so the screen can
     * show or hide the dismissal button.
     */
    private fun checkNotificationDismissalButton(): Flowable<out NotificationsState> =
        Flowable.just(
            NotificationsState.NotificationsDismissalButtonChecked(
                featureToggleProvider.isFeatureToggleEnabled(
                    NotificationsFeatureToggle.enableNotificationDismissal
                )
            )
        )

    private fun trackNotificationViewed(): Flowable<out NotificationsState> {
        // The event is logged right away, when the action is handled. The Noop that follows leaves
        // the screen unchanged.
        analytics.logEvent(SegmentEvent.NOTIFICATIONS_VIEWED.name)
        return Flowable.just(Noop)
    }

    /**
     * Matches the tapped user action by name; any name not listed gives Noop. Payloads are parsed
     * with JSONObject before any stream is built. The keys read with getInt or getString must be
     * present, because a missing one throws from this call and is not emitted as Error.
     */
    private fun checkNotifications(action: NotificationsAction.ClickNotifications): Flowable<out NotificationsState> {
        val userActionResponse = action.userActionResponse
        when (userActionResponse.name) {
            TYPE_NEGATIVE_WALLET_BALANCE -> return Flowable.just(OpenWallet)
            TYPE_REQUEST_MOVE_MONEY, TYPE_REQUEST_SPENDING_RULE, TYPE_REQUEST_ADD_MONEY ->
                return Flowable.just(OpenMoveMoneyRequest(userActionResponse))
            TYPE_NEEDS_FUNDING_SOURCE ->
                return Flowable.just(FundingSources)
            TYPE_ADD_BACKUP_FUNDING_SOURCE, TYPE_NOT_PAID_ADD_BACKUP_FUNDING_SOURCE ->
                return Flowable.just(OpenAutoFunding(userActionResponse))
            TYPE_VERIFY_DEBIT -> {
                // The payload must hold an integer instantFundingAccountId. It is matched against
                // the ids of the pending verify deposits fetched next.
                val verifyDebitPayload = JSONObject(userActionResponse.payload)
                val instantFundingAccountId = verifyDebitPayload.getInt("instantFundingAccountId")
                return fundingRepository.getPendingFundingAccounts()
                    .toFlowable()
                    .flatMap { pendingAc ->
                        pendingAc.verifyDeposits.firstOrNull {
                            // Only the first deposit with this id is used to open debit
                            // verification.
                            it.id == instantFundingAccountId
                        }?.let { pending -> Flowable.just<NotificationsState>(OpenVerifyDebit(pending)) }
                    }
                    .onErrorReturn { Error(it) }
            }
            TYPE_VERIFY_ACH -> {
                // Same lookup as the debit branch, but keyed by achFundingAccountId, and it opens
                // ACH verification instead.
                val verifyAchPayload = JSONObject(userActionResponse.payload)
                val achFundingAccountId = verifyAchPayload.getInt("achFundingAccountId")
                return fundingRepository.getPendingFundingAccounts()
                    .toFlowable()
                    .flatMap { pendingAc ->
                        pendingAc.verifyDeposits.firstOrNull {
                            it.id == achFundingAccountId
                        }?.let { pending -> Flowable.just<NotificationsState>(OpenVerifyAch(pending)) }
                    }
                    .onErrorReturn { Error(it) }
            }
            REQUEST_INVEST_TRADE -> {
                val payloadJson = JSONObject(userActionResponse.payload)
                val cardId = payloadJson.getInt("cardId")
                val investTradeRequestId = payloadJson.getString("investTradeRequestId")

                // Pending orders are loaded for the card from the payload. The card id and the
                // trade request id go into OpenEtfFunds with them, so the screen can show that
                // request.
                return userActionsRepository.pendingOrderDetailsResult(cardId)
                    .toFlowable()
                    .flatMap {
                        Flowable.just<NotificationsState>(OpenEtfFunds(it.pendingOrders, investTradeRequestId, cardId))
                    }
                    .onErrorReturn { Error(it) }
            }
            TYPE_RECURRING_INVESTMENT -> {
                val recurringInvestmentPayload = JSONObject(userActionResponse.payload)
                // The child must be one of the active parent's children. If no child has this id,
                // the helper below emits Noop.
                val childId = recurringInvestmentPayload.getInt("childId")
                val accountChildId = familyManager.activeParent.children.firstOrNull {
                    it.id == childId
                }
                val instrumentType = InvestInstrumentType.from(
                    recurringInvestmentPayload.getString(
                        "instrumentType"
                    )
                )
                val symbol =
                    recurringInvestmentPayload.getString("symbol")
                return emitStateForRecurringInvestUserAction(accountChildId, symbol, instrumentType)
            }

            TYPE_MAKE_REFERRAL -> {
                return Flowable.just(OpenReferral)
            }
            TYPE_ACTIVATE_CARD -> {
                return Flowable.just(OpenActiveCard)
            }
            TYPE_CUSTOM_CARD_ADD -> {
                return Flowable.just(OpenCustomCard(userActionResponse))
            }
            // Custom cards
            TYPE_CUSTOM_CARD_UPLOAD_REJECTED -> {
                return Flowable.just(OpenCustomCardRejected(userActionResponse))
            }
            TYPE_PENDING_GIFT -> {
                val payloadJson = JSONObject(userActionResponse.payload)
                // The gift id is read from the payload key remoteServiceId, then the gift is
                // fetched before it opens.
                val pendingGiftId =
                    payloadJson.getInt("remoteServiceId")
                return giftRepository.pendingGift(pendingGiftId)
                    .toFlowable()
                    .flatMap { pendingGift ->
                        Flowable.just<NotificationsState>(OpenPendingGift(pendingGift))
                    }
                    .onErrorReturn { Error(it) }
            }
            TYPE_SET_KID_PIN -> {
                return Flowable.just(NavigateToDebitPinChangeForm)
            }
            TYPE_REQUEST_INVEST_TRANSFER -> {
                return Flowable.just(OpenInvestTransferRequest(userActionResponse))
            }
            TYPE_APPROVE_REFERRAL_REQUEST -> {
                val referralRequestPayload = JSONObject(userActionResponse.payload)
                // Only the reward id is required. optInt gives 0 when amount or childId is absent,
                // so the approval screen can get zeros for those.
                val rewardId =
                    referralRequestPayload.getInt(PushNotificationConstants.PushNotificationPropertyKey.REFERRAL_REWARD_ID.value)
                val amount =
                    referralRequestPayload.optInt(PushNotificationConstants.PushNotificationPropertyKey.AMOUNT.value)
                val childId = referralRequestPayload.optInt(
                    "childId"
                )
                return Flowable.just(NavigateToReferralRewardApproval(rewardId, amount, childId))
            }
            // Invest dashboard for parents
            TYPE_COMPLETE_INVEST_PROFILE -> {
                // The resourceId is split on the delimiter. For example, "profile::42" gives two
                // parts with a numeric second one, so the child id is 42. Any other shape, such as
                // "profile" or "a::b::3", ends in Noop.
                val childIdFromUserAction = userActionResponse.resourceId.split(
                    USER_ACTION_RESOURCE_ID_DELIMITER
                )
                if (childIdFromUserAction.size == 2 &&
                    childIdFromUserAction[1].isNumber()
                ) {
                    val childId = childIdFromUserAction[1].toInt()
                    val familyMember = familyManager.familyMembers.firstOrNull { it.id == childId }
                    // A member that is missing or not an ActiveChild has its user action completed
                    // on the server. The result is mapped to Noop, so the screen just drops it.
                    if (familyMember == null || familyMember !is ActiveChild) {
                        return completeUserActionAndLog(userActionResponse).map { Noop as NotificationsState }
                    } else {
                        // This changes the shared active child before the onboarding check, so the
                        // screens reached next act on this child.
                        familyManager.activeChild.setActiveChild(familyMember)
                        return clickCreateInvestProfileNotification(childId, userActionResponse)
                    }
                } else {
                    // invalid user action
                    return Flowable.just(Noop)
                }
            }
            TYPE_CREDIT_APPLICATION_PENDING, TYPE_CREDIT_APPLICATION_APPROVED, TYPE_CREDIT_APPLICATION_REJECTED -> {
                return Flowable.just(OpenCredit)
            }
            TYPE_AUTH_REQUIRED_BANK_ACCOUNT -> {
                // Reads the funding source id from the resourceId and asks for a link token to
                // reconnect it.
                return emitStateForReconnectFundingSource(action.userActionResponse)
            }
            TYPE_STOCK_REWARD_PROFILE_NEEDED -> {
                return Flowable.just(RegisterKidInvestProfile)
            }

            TYPE_CREDIT_FAMILY_VIEW_TURNED_ON -> {
                // The action is completed first. The map replaces whatever the helper emits,
                // including its Error state, so OpenCreditHome is emitted either way.
                return completeUserActionAndLog(action.userActionResponse).map { OpenCreditHome as NotificationsState }
            }

            else -> return Flowable.just(Noop)
        }
    }

    private fun emitStateForRecurringInvestUserAction(
        accountChildId: ActiveChild?,
        symbol: String,
        instrumentType: InvestInstrumentType
    ): Flowable<NotificationsState> {
        // Stock and ETF each get their own recurring-invest screen, carrying the symbol and the
        // child's id. A null child gives Noop.
        return if (accountChildId != null) {
            val childId = accountChildId.id
            when (instrumentType) {
                InvestInstrumentType.STOCK -> {
                    Flowable.just(OpenStockFundsRecurringInvest(symbol, childId))
                }
                InvestInstrumentType.ETF -> {
                    Flowable.just(OpenEtfFundsRecurringInvest(symbol, childId))
                }
            }
        } else {
            Flowable.just(Noop)
        }
    }

    private fun emitStateForReconnectFundingSource(userActionResponse: UserActionResponse): Flowable<NotificationsState> {
        // Takes the second delimiter segment if there is one. For example, "bank::17" gives 17,
        // and "bank" or "bank::x" gives null. Unlike the invest profile branch, extra segments are
        // allowed.
        val fundingSourceIdFromResourceId = userActionResponse.resourceId.split(
            USER_ACTION_RESOURCE_ID_DELIMITER
        ).getOrNull(1)
        val fundingSourceId = fundingSourceIdFromResourceId?.toIntOrNull()
        // Without a usable id no request is made. The generic error string becomes the message of
        // the emitted Error.
        return if (fundingSourceId != null) {
            plaidRepository.getLinkToken(fundingSourceId).toFlowable().map {
                // Logged inside map, so the tap is recorded only after a link token arrives.
                analytics.logEvent(
                    SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        SegmentKeys.TYPE.value to "reverify_funding",
                        SegmentKeys.SOURCE.value to "user action",
                        SegmentKeys.TAB_SELECTED_FROM.value to "parent"
                    )
                )
                // The screen gets the Plaid link token with the funding source id it belongs to.
                ReverifyFunding(
                    it.plaidLinkToken,
                    fundingSourceId
                ) as NotificationsState
            }.onErrorReturn {
                Error(it)
            }
        } else {
            Flowable.just(
                Error(
                    Throwable(
                        resourceProvider.getString(
                            R.string.generic_error
                        )
                    )
                )
            )
        }
    }

    private fun completeNotification(action: NotificationsAction.CompleteUserAction): Flowable<out NotificationsState> {
        // The server call is keyed by the user action's resourceId. On success the state carries
        // back the action, tab and source taken from the request, so the screen knows which item
        // to remove. No analytics event is logged here.
        return userRepository.completeUserAction(action.userAction.resourceId)
            .toFlowable()
            .map<NotificationsState> {
                DismissedSuccess(
                    action.userAction,
                    action.isChildTab,
                    action.source
                )
            }
            .onErrorReturn { Error(it) }
    }

    private fun clickCreateInvestProfileNotification(
        childId: Int,
        userActionResponse: UserActionResponse
    ): Flowable<out NotificationsState> {
        // Onboarding steps are checked in order: risk profile, then compliance, then terms. The
        // first one not done decides where to go. When all are done, the action is completed. That
        // result is mapped to the parents' invest dashboard, so an Error from completing is
        // replaced by the dashboard state too.
        return userActionsRepository.onboardingStatus(childId)
            .toFlowable()
            .flatMap { onboardingStatus ->
                when {
                    !onboardingStatus.isRiskProfileCompleted -> {
                        // When the risk profile is still open, the risk questions are told whether
                        // compliance is also pending, so that flow can go on to it.
                        val isInvestComplianceNeeded = !onboardingStatus.isComplianceStatusCompleted
                        return@flatMap Flowable.just<NotificationsState>(
                            NavigateToChildInvestRiskQuestions(isInvestComplianceNeeded)
                        )
                    }
                    !onboardingStatus.isComplianceStatusCompleted -> {
                        return@flatMap Flowable.just<NotificationsState>(NavigateToChildComplianceQuestions)
                    }
                    !onboardingStatus.isTermsAndConditionsAccepted -> {
                        // When risk profile and compliance are done, only the terms remain. The
                        // false argument is always passed from this path.
                        return@flatMap Flowable.just<NotificationsState>(
                            NavigateToInvestTermsAndConditions(
                                false
                            )
                        )
                    }
                    else -> completeUserActionAndLog(userActionResponse).map { NavigateToChildInvestDashboardForParents }
                }
            }.onErrorReturn { Error(it) }
    }

    private fun completeUserActionAndLog(
        userAction: UserActionResponse,
        isChildTab: Boolean = false,
        source: String = ""
    ): Flowable<NotificationsState> {
        // Completes the action on the server, then logs NOTIFICATION_DISMISSED with its name, tab
        // and source. The property keys and tab values come from string resources. The event is
        // logged only on success. Every call in this class uses the defaults, so the parent tab
        // and an empty source are logged.
        return userRepository.completeUserAction(userAction.resourceId)
            .toFlowable()
            .map<NotificationsState> {
                analytics.logEvent(
                    SegmentEvent.NOTIFICATION_DISMISSED.event,
                    mapOf(
                        resourceProvider.getString(
                            R.string.notifications_analytics_property_key_user_action_type
                        ) to userAction.name,
                        resourceProvider.getString(
                            R.string.notifications_analytics_property_key_user_action_tab
                        ) to resourceProvider.getString(
                            if (isChildTab) {
                                R.string.notifications_analytics_property_value_child_tab
                            } else {
                                R.string.notifications_analytics_property_value_parent_tab
                            }
                        ),
                        resourceProvider.getString(
                            R.string.notifications_analytics_property_key_user_action_source
                        ) to source
                    )
                )
                // Noop is the default result; callers that need a navigation state map over it.
                Noop
            }
            .onErrorReturn { Error(it) }
    }

    companion object {
        /**
         * Separates the parts of a user action resourceId. The second part is read as a child id
         * or a funding source id.
         */
        const val USER_ACTION_RESOURCE_ID_DELIMITER = "::"
    }
}
