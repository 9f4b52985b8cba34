/*
 * Turns each action from the notifications screen into a Flowable of NotificationState values for
 * the caller to subscribe to. perform picks a handler by action type. Handlers that need data take
 * a repository result, turn it into a Flowable, map it to one state, and turn any failure into an
 * Error state so the stream still completes. Clicked notifications are routed by their user action
 * name: some read IDs from a JSON payload and fetch details first, while others emit a navigation
 * state at once. The class keeps no state between calls beyond its injected dependencies.
 */
package me.greenlight.app.refresh.notifications

import io.reactivex.Flowable
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.GiftRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.UserActionsRepository
import me.greenlight.data.repository.UserRepository
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Stateless apart from its constructor-injected repositories; activeParent supplies the parent id
 * for notification lookups, and schedulers is used only by the referral branch.
 */
class NotificationFragmentUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val userActionsRepository: UserActionsRepository,
    private val fundingRepository: FundingRepository,
    private val userRepository: UserRepository,
    private val investRepository: InvestRepository,
    val optimizelyRepository: OptimizelyRepository,
    val activeParent: ActiveParent,
    val giftRepository: GiftRepository,
    val cardRepository: CardRepository
) : NotificationUseCase {

    /**
     * Each branch returns a fresh Flowable, and nothing runs until it is subscribed, except the
     * payload parsing in checkNotifications, which runs during this call.
     */
    @Throws(JSONException::class)
    override fun perform(action: NotificationAction): Flowable<out NotificationState> =
        when (action) {
            is NotificationAction.Navigated -> navigated(action)
            is NotificationAction.Noop -> noop(action)
            is NotificationAction.Start -> getNotifications()
            is NotificationAction.ClickNotifications -> checkNotifications(action)
            is NotificationAction.PullToRefresh -> Flowable.concat(getNotifications(), Flowable.just<NotificationState>(NotificationState.DoneRefreshing))
            is NotificationAction.CompleteUserAction -> completeNotification(action)
        }

    /**
     * Emits one value: the notifications for the active parent's id, or Error if the lookup fails.
     */
    override fun getNotifications(): Flowable<out NotificationState> =
        userActionsRepository.getNotifications(activeParent.id).toFlowable().map<NotificationState> {
            NotificationState.ShowNotifications(it)
        }.onErrorReturn {
            NotificationState.Error(it)
        }

    /**
     * Matching is on the exact action name string, and any name not listed falls through to Noop.
     * A malformed payload or a missing key throws JSONException from this method, because
     * JSONObject parsing happens before any Flowable is built, so it does not become an Error
     * state.
     */
    @Throws(JSONException::class)
    override fun checkNotifications(action: NotificationAction.ClickNotifications): Flowable<out NotificationState> =
        when (action.userActionResponse.name) {
            "verify_ach" -> {
                val jsonObject = JSONObject(action.userActionResponse.payLoad)
                val achId = jsonObject.getInt("achFundingAccountId")
                fundingRepository.getPendingFundingAccounts().toFlowable().flatMap {
                    // When several deposits share the id, the first one in list order is used.
                    val verifyDeposit = it.verifyDeposits.firstOrNull { it.id() == achId }
                    // a missing account makes the mapper return null, which surfaces as an error
                    verifyDeposit?.let {
                        Flowable.just<NotificationState>(NotificationState.OpenVerifyAch(it))
                    }
                }.onErrorReturn {
                    NotificationState.Error(it)
                }
            }
            "verify_debit" -> {
                val jsonObject = JSONObject(action.userActionResponse.payLoad)
                val debitId = jsonObject.getInt("instantFundingAccountId")
                fundingRepository.getPendingFundingAccounts().toFlowable().flatMap {
                    val verifyDebit = it.verifyDeposits.firstOrNull { it.id() == debitId }
                    verifyDebit?.let {
                        Flowable.just<NotificationState>(NotificationState.OpenVerifyDebit(it))
                    }
                }.onErrorReturn {
                    NotificationState.Error(it)
                }
            }
            "negative_wallet_balance" -> {
                // The following branches need no lookup and emit a single navigation state
                // immediately.
                Flowable.just(NotificationState.OpenWallet)
            }
            "needs_funding_source" -> {
                Flowable.just(NotificationState.FundingSources)
            }
            "request_add_money",
            "request_move_money",
            "request_spending_rule" -> {
                // All three request kinds open the same screen, which receives the whole user
                // action response.
                Flowable.just(NotificationState.OpenMoveMoneyRequest(action.userActionResponse))
            }
            "request_invest_transfer" -> {
                Flowable.just(NotificationState.OpenInvestTransferRequest(action.userActionResponse))
            }
            "request_invest_trade" -> {
                val jsonObject = JSONObject(action.userActionResponse.payLoad)
                val cardId = jsonObject.getInt("cardId")
                // The request id is read as a string, while the card id is read as an int; both
                // are passed through unchanged with the pending orders for that card.
                val requestId = jsonObject.getString("investTradeRequestId")
                investRepository.pendingOrderDetailsResult(cardId).toFlowable().flatMap {
                    Flowable.just<NotificationState>(
                        NotificationState.OpenEtfFunds(
                            it.pendingOrders,
                            requestId,
                            cardId
                        )
                    )
                }.onErrorReturn {
                    NotificationState.Error(it)
                }
            }
            "pending_gift" -> {
                val jsonObject = JSONObject(action.userActionResponse.payLoad)
                val remoteServiceId = jsonObject.getInt("remoteServiceId")
                // The gift lookup uses remoteServiceId from the payload, so a payload without that
                // key fails at parse time, not in the stream.
                giftRepository.pendingGift(remoteServiceId).toFlowable().flatMap {
                    Flowable.just<NotificationState>(NotificationState.OpenPendingGift(it))
                }.onErrorReturn {
                    NotificationState.Error(it)
                }
            }
            "custom_card_rejected" -> {
                Flowable.just(NotificationState.OpenCustomCardRejected(action.userActionResponse))
            }
            "set_feature_autofunding",
            "allowance_failure_set_feature_autofunding" -> {
                // Both names open the auto-funding screen with the full response.
                Flowable.just(NotificationState.OpenAutoFunding(action.userActionResponse))
            }
            "set_kid_pin" -> {
                val jsonObject = JSONObject(action.userActionResponse.payLoad)
                val cardId = jsonObject.getInt("cardId")
                // A failed PIN lookup becomes an Error state, as in the other lookup branches.
                cardRepository.cardDebitPin(cardId)
                    .toFlowable().flatMap {
                        Flowable.just<NotificationState>(
                            NotificationState.OpenSetPinForChild(
                                action.userActionResponse.userId,
                                it
                            )
                        )
                    }.onErrorReturn {
                        NotificationState.Error(it)
                    }
            }
            "make_referral" -> {
                //return true or false for an extole experience enabled
                optimizelyRepository.getFeature(
                    OptimizelyManager.Feature.MARS_ENABLE_EXTOLE_WEBVIEW,
                    action.segmentAnonId
                )
                    .subscribeOn(schedulers.io())
                    .toFlowable().map {
                        // The referral state carries only whether the feature flag is enabled; the
                        // lookup is subscribed on the io scheduler.
                        NotificationState.OpenReferral(it.isEnabled)
                    }
                    .onErrorReturn {
                        // A failed flag lookup is not reported as Error; it falls back to opening
                        // referral with the feature treated as disabled.
                        NotificationState.OpenReferral(false)
                    }
            }
            "activate_card" -> {
                Flowable.just(NotificationState.OpenActiveCard)
            }
            "order_custom_card" -> {
                Flowable.just(NotificationState.OpenCustomCard(action.userActionResponse))
            }
            else -> {
                // Unrecognised action names are ignored, so new server-side names do nothing until
                // a branch is added here.
                Flowable.just(NotificationState.Noop)
            }
        }

    override fun navigated(action: NotificationAction.Navigated): Flowable<out NotificationState> =
        Flowable.just(NotificationState.Navigated)

    override fun noop(action: NotificationAction.Noop): Flowable<out NotificationState> =
        Flowable.just(NotificationState.Noop)

    /**
     * Marks the user action complete by its resource id, then emits DismissedSuccess, which echoes
     * back the original action, tab flag and source so the caller can update the right list.
     */
    override fun completeNotification(action: NotificationAction.CompleteUserAction): Flowable<out NotificationState> =
        userRepository.completeUserAction(action.userAction.resourceId.toInt())
            .toFlowable().map<NotificationState> {
                NotificationState.DismissedSuccess(
                    action.userAction,
                    action.isChildTab,
                    action.source
                )
            }.onErrorReturn {
                // A failed completion emits Error, and no DismissedSuccess is sent, so the item
                // should stay visible.
                NotificationState.Error(it)
            }

}
