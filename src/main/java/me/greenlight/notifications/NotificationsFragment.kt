/*
 * Shows the parent's notifications in a pull-to-refresh list and turns each notification the user
 * picks into navigation to the matching feature screen. onCreate builds a NotificationsPresenter
 * from the schedulers, the view model and this fragment as its NotificationsView, and registers it
 * as a lifecycle observer. The fragment sends it actions: view tracking, the dismissal-button
 * check, Start, PullToRefresh, and adapter clicks through events(). The presenter's output arrives
 * in navigate, renderFromDataModel and renderFromState. Several navigate branches first find a
 * child in activeParent.children and make it the active child, and skip the navigation when no
 * child matches.
 */
package me.greenlight.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.utils.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.view.SwipeHelper
import me.greenlight.debit.v1.activate.ParentActivateCardFragment
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.notifications.databinding.NotificationsFragmentBinding
import me.greenlight.notifications.util.UserActionsUtils
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationsView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation. It is handed to the
     * presenter rather than read directly here.
     */
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Assigned in onCreateView. The render methods and onRefresh all read it, so they may only run
     * while a view exists.
     */
    private var binding by viewLifecycle<NotificationsFragmentBinding>()
    /**
     * Created with the fragment rather than the view, so the same adapter and its data are
     * reattached when the view is rebuilt. It is nulled in onDestroy, and every later use goes
     * through ?. so those calls do nothing.
     */
    private var notificationsAdapter: NotificationsAdapter? = NotificationsAdapter()

    @Inject
    lateinit var familyManager: FamilyManager
    /**
     * Snapshot of the family taken in onCreate. Its children list is searched by card id or user
     * id to resolve the child a notification refers to.
     */
    private lateinit var activeParent: ActiveParent
    private lateinit var activeChild: ActiveChild

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built in onCreate, and must exist before onCreateView and onViewCreated dispatch to it.
     */
    private lateinit var presenter: NotificationsPresenter

    /**
     * The family snapshot and the presenter are set up here, before any view callback uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        presenter = NotificationsPresenter(schedulers, viewModel, this)
        // Lets the presenter react to this fragment's lifecycle events. The observer is removed
        // again in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Dispatched every time the view is created, so a view rebuilt after the back stack is
        // tracked again.
        presenter.dispatch(NotificationsAction.TrackNotificationsView)
        refreshInterface.configureToolBar(ToolBarConfigurationImpl(title = getString(R.string.notifications_hub_title)))
        // The binding root is a SwipeRefreshLayout. That is why root.isRefreshing and
        // setOnRefreshListener are used on it below.
        binding = NotificationsFragmentBinding.inflate(inflater, container, false)
        binding.recyclerViewNotifications.adapter = notificationsAdapter
        // Adds the 10-unit spacing decoration only when none is attached, so the gap between items
        // is never doubled.
        if (binding.recyclerViewNotifications.itemDecorationCount == 0) {
            binding.recyclerViewNotifications.addItemDecoration(
                SpacesItemDecoration(
                    10
                )
            )
        }
        return binding.root.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.teal_100),
                ContextCompat.getColor(requireContext(), R.color.mint_100)
            )
            // Swipe-down gestures call this fragment's onRefresh.
            setOnRefreshListener(this@NotificationsFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the presenter whether swipe-to-dismiss should be offered. The answer comes back as
        // a NotificationsDismissalButtonModel in renderFromDataModel.
        presenter.dispatch(NotificationsAction.CheckNotificationsDismissalButton)
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every onStart, so each return to the screen triggers Start again, not only
        // the first creation.
        presenter.dispatch(NotificationsAction.Start)
    }

    /**
     * The observer is removed and the adapter released before the superclass finishes destruction.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        notificationsAdapter = null
        super.onDestroy()
    }

    /**
     * Each click emitted by the adapter's notificationClicks stream is wrapped as a
     * ClickNotifications action. The merge list holds that one source, so the result is that
     * stream; more action sources can be added to the list.
     */
    override fun events(): Observable<NotificationsAction> {
        val clickEvents = notificationsAdapter?.notificationClicks
            ?.map { NotificationsAction.ClickNotifications(it) }
        return Observable.merge(
            listOf(
                clickEvents
            )
        )
    }

    /**
     * Picks one branch by the concrete NotificationsState type, and an unmatched state does
     * nothing. Most branches dispatch Navigated before opening a screen, either by route name
     * through the external-module controller with a bundle tagged for the return screen, or
     * through the legacy controller's openFragment with a factory lambda.
     */
    @SuppressWarnings("NestedBlockDepth")
    override fun navigate(state: NotificationsState) {
        // Wallet opens with this fragment's TAG as the return tag.
        if (state is NotificationsState.OpenWallet) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-wallet",
                bundleOf(
                    "notifications:arg-tag" to NotificationsFragment.TAG
                )
            )
        } else if (state is NotificationsState.OpenEtfFunds) {
            presenter.dispatch(NotificationsAction.Navigated)
            // The order is found by orderId in the state's pendingOrders. If it is missing, the
            // method returns after Navigated was already dispatched, leaving the active child
            // unchanged.
            val orderItem =
                state.pendingOrders.firstOrNull { orderItem -> orderItem.orderId == state.orderId }
                    ?: return
            // The child is matched by card id. A null result skips both the child switch and the
            // navigation.
            val activeChild =
                activeParent.children.firstOrNull { child -> child.cardId == state.cardId }
            activeChild?.let {
                activeChild.run {
                    this@NotificationsFragment.activeChild.setActiveChild(this)
                }
                // Stock orders open the company-stock screen by the order's title. Every other
                // instrument type opens the ETF fund screen by order id, with the card id passed
                // as a string.
                if (orderItem.instrumentType == InvestInstrumentType.STOCK) {
                    findExternalModuleNavigationController().navigate(
                        "notifications:open-child-invest-company-stock-by-order-title",
                        bundleOf(
                            "notifications:arg-tag" to "ParentFamilyMemberFragment",
                            "notifications:arg-symbol" to orderItem.symbol,
                            "notifications:arg-order-title" to orderItem.title,
                            "notifications:arg-is-request-type" to true
                            )
                        )
                } else {
                    findExternalModuleNavigationController().navigate(
                        "notifications:open-child-invest-etf-fund-by-order-id",
                        bundleOf(
                            "notifications:arg-tag" to "ParentFamilyMemberFragment",
                            "notifications:arg-symbol" to orderItem.symbol,
                            "notifications:arg-card-id" to state.cardId.toString(),
                            "notifications:arg-order-id" to state.orderId,
                            "notifications:arg-is-request-type" to true
                        )
                    )
                }

            }
        } else if (state is NotificationsState.OpenStockFundsRecurringInvest) {
            // Recurring-invest routes identify the child by childId and do not change the active
            // child here.
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-child-invest-company-stock-by-child-id",
                bundleOf(
                    "notifications:arg-tag" to "ParentFamilyMemberFragment",
                    "notifications:arg-symbol" to state.symbol,
                    "notifications:arg-child-id" to state.childId
                )
            )
        } else if (state is NotificationsState.OpenEtfFundsRecurringInvest) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-child-invest-etf-fund-by-child-id",
                bundleOf(
                    "notifications:arg-tag" to "ParentFamilyMemberFragment",
                    "notifications:arg-symbol" to state.symbol,
                    "notifications:arg-child-id" to state.childId
                )
            )
        } else if (state is NotificationsState.OpenMoveMoneyRequest) {
            presenter.dispatch(NotificationsAction.Navigated)
            // The payload is parsed with org.json. A payload that is not a JSON object, or lacks
            // an integer fundingRequestId or cardId, makes the constructor or getInt throw
            // JSONException.
            val payloadJson = JSONObject(state.userActionResponse.payload)
            val fundingRequestId = payloadJson.getInt("fundingRequestId")
            val cardId = payloadJson.getInt("cardId")
            // Only a child whose cardId equals the payload's cardId is made active, and the
            // funding-request review opens only in that case.
            val activeChild =
                activeParent.children.firstOrNull { child -> child.cardId == cardId }
            activeChild?.let {
                activeChild.run {
                    this@NotificationsFragment.activeChild.setActiveChild(this)
                }
                findExternalModuleNavigationController().navigate(
                    "notifications:open-request-review",
                    bundleOf(
                        "notifications:arg-tag" to NotificationsFragment.TAG,
                        "notifications:arg-funding-request-id" to fundingRequestId,
                    )
                )
            }
        } else if (state is NotificationsState.FundingSources) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-funding-sources",
                bundleOf(
                    "notifications:arg-tag" to NotificationsFragment.TAG
                )
            )
        } else if (state is NotificationsState.OpenAutoFunding) {
            // The user action is marked complete before Navigated is dispatched and the
            // auto-funding screen is opened.
            presenter.dispatch(NotificationsAction.CompleteUserAction(state.userAction))
            presenter.dispatch(NotificationsAction.Navigated)
            // The fragment built by the lambda is opened under this fragment's TAG.
            findLegacyNavigationController().openFragment(TAG) {
                UnifiedAutoFundingFragment.newInstance()
            }
        } else if (state is NotificationsState.OpenVerifyDebit) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-verify-debit",
                bundleOf(
                    "notifications:arg-tag" to NotificationsFragment.TAG,
                    "notifications:arg-pending-verification-info" to
                            state.pendingVerificationInfo
                )
            )
        } else if (state is NotificationsState.OpenVerifyAch) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-verify-ach",
                bundleOf(
                    "notifications:arg-tag" to NotificationsFragment.TAG,
                    "notifications:arg-pending-verification-info" to
                            state.pendingVerificationInfo
                )
            )
        } else if (state is NotificationsState.OpenReferral) {
            presenter.dispatch(NotificationsAction.Navigated)
            // Opened by a plain route name with an empty bundle, so no return tag is passed.
            findExternalModuleNavigationController().navigate(
                "Referral_Dashboard",
                Bundle.EMPTY
            )
        } else if (state is NotificationsState.OpenActiveCard) {
            presenter.dispatch(NotificationsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) { ParentActivateCardFragment.newInstance() }
        } else if (state is NotificationsState.OpenCustomCard) {
            presenter.dispatch(NotificationsAction.Navigated)
            // Like the move-money branch, this reads an integer cardId from the payload and
            // matches the child by card id.
            val payloadJson = JSONObject(state.userActionResponse.payload)
            val cardId = payloadJson.getInt("cardId")
            val activeChild = activeParent.children.firstOrNull { child -> child.cardId == cardId }
            activeChild?.let {
                activeChild.run {
                    this@NotificationsFragment.activeChild.setActiveChild(this)
                }
                findLegacyNavigationController().openFragment(TAG) {
                    CustomCardFragment.newInstance(
                        CustomCardMode.SINGLE_CHILD
                    )
                }
            }
        } else if (state is NotificationsState.OpenCustomCardRejected) {
            presenter.dispatch(NotificationsAction.Navigated)
            // No navigation happens here. The add-photo screen opens only after the dialog's OK
            // action.
            showAlert(state.userActionResponse)
        } else if (state is NotificationsState.OpenPendingGift) {
            presenter.dispatch(NotificationsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                ParentRedeemGiftFragment.newInstance(gift = state.gift, returnTo = TAG)
            }
        } else if (state is NotificationsState.NavigateToDebitPinChangeForm) {
            presenter.dispatch(NotificationsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) { DebitPinChangeFragment.newInstance() }
        } else if (state is NotificationsState.OpenInvestTransferRequest) {
            presenter.dispatch(NotificationsAction.Navigated)
            // The funding request id comes from the payload, but the child is matched by the
            // response's userId, not by card id.
            val fundingRequestId = JSONObject(state.userActionResponse.payload)
                .getInt("fundingRequestId")
            val activeChild =
                activeParent.children.firstOrNull { child ->
                    child.id == state.userActionResponse.userId
                }
            activeChild?.let {
                activeChild.run {
                    this@NotificationsFragment.activeChild.setActiveChild(this)
                }
                // The funding-request screen opens in parent invest edit mode for the found child
                // only.
                findLegacyNavigationController().openFragment(TAG) {
                    MoveMoneyFundingRequestFragment.newInstance(
                        MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE, fundingRequestId
                    )
                }
            }
        } else if (state is NotificationsState.DismissedSuccess) {
            // Dismissal only logs an analytics event. It neither dispatches Navigated nor opens a
            // screen. The properties are the action's name, the NOTIFICATIONS_TAB value and the
            // notifications source string from resources.
            analytics.logEvent(
                SegmentEvent.NOTIFICATION_DISMISSED.event,
                mapOf(
                    getString(R.string.notifications_analytics_property_key_user_action_type) to
                            state.userAction.name,
                    getString(R.string.notifications_analytics_property_key_user_action_tab) to
                            NOTIFICATIONS_TAB,
                    getString(R.string.notifications_analytics_property_key_user_action_source) to
                            getString(R.string.notifications_analytics_property_value_user_notifications_source)
                )
            )
        } else if (state is NotificationsState.NavigateToChildInvestRiskQuestions) {
            // The showCombinedQuestions flag is forwarded unchanged to the risk-questions screen.
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-invest-for-child-risk-questions",
                bundleOf(
                    "notifications:arg-tag" to TAG,
                    "notifications:arg-show-combined-questions" to state.showCombinedQuestions
                )
            )
        } else if (state is NotificationsState.NavigateToChildComplianceQuestions) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-child-compliance-questions",
                bundleOf(
                    "notifications:arg-tag" to TAG
                )
            )
        } else if (state is NotificationsState.NavigateToInvestTermsAndConditions) {
            presenter.dispatch(NotificationsAction.Navigated)
            // isParentInvest tells the terms screen which invest flow the notification came from.
            findExternalModuleNavigationController().navigate(
                "notifications:open-terms-and-conditions",
                bundleOf(
                    "notifications:arg-tag" to TAG,
                    "notifications:arg-is-parent-invest" to state.isParentInvest
                )
            )
        } else if (state is NotificationsState.NavigateToChildInvestDashboardForParents) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-parent-invest-dashboard",
                bundleOf(
                    "notifications:arg-tag" to NotificationsFragment.TAG
                )
            )
        } else if (state is NotificationsState.OpenCredit) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-credit",
                bundleOf("notifications:arg-tag" to NotificationsFragment.TAG)
            )
        } else if (state is NotificationsState.OpenCreditHome) {
            presenter.dispatch(NotificationsAction.Navigated)
            findExternalModuleNavigationController().navigate(
                "notifications:open-credit-home",
                bundleOf("notifications:arg-tag" to NotificationsFragment.TAG)
            )
        } else if (state is NotificationsState.NavigateToReferralRewardApproval) {
            // Unlike the other branches, Navigated is dispatched only after a child with this id
            // is found. With no match, nothing is dispatched and nothing opens.
            val activeChild = activeParent.children.firstOrNull { child -> child.id == state.childId }
            activeChild?.let {
                activeChild.run {
                    this@NotificationsFragment.activeChild.setActiveChild(this)
                }
                presenter.dispatch(NotificationsAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    "notifications:open-referral-reward-approval",
                    bundleOf(
                        "notifications:arg-tag" to "ParentFamilyMemberFragment",
                        "notifications:arg-referral-reward-id" to
                            state.referralRewardId.toString(),
                        "notifications:arg-referral-reward-amount" to state.amount
                    )
                )
            }
        } else if (state is NotificationsState.ReverifyFunding) {
            presenter.dispatch(NotificationsAction.Navigated)
            // This screen is opened under the "ParentFamilyMemberFragment" tag rather than this
            // fragment's TAG. The public token and account id come straight from the state.
            findLegacyNavigationController().openFragment("ParentFamilyMemberFragment") {
                EditPlaidRefreshAccountFragment.newInstance(
                    state.publicToken,
                    state.accountId
                )
            }
        } else if (state is NotificationsState.RegisterKidInvestProfile) {
            presenter.dispatch(NotificationsAction.Navigated)
            // The invest intro route receives only a return tag.
            findExternalModuleNavigationController().navigate(
                "notifications:open-first-app-open-invest-intro",
                bundleOf("notifications:arg-tag" to "ParentFamilyMemberFragment")
            )
        }
    }

    /**
     * Shows the rejected custom-card alert through refreshInterface. Its OK action finds the child
     * by the response's userId, makes it active, and opens AddPhotoFragment for that child in
     * single-child mode to resolve the rejected photo. If no child matches, OK only closes the
     * dialog.
     */
    private fun showAlert(userActionResponse: UserActionResponse) = refreshInterface
        .showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                getString(R.string.notifications_custom_card_alert_title),
                getString(R.string.notifications_custom_card_alert_body),
                rightActionText = getString(android.R.string.ok),
                onRightActionClicked = {
                    val activeChild =
                        activeParent.children.firstOrNull { child -> child.id == userActionResponse.userId }
                    activeChild?.let {
                        activeChild.run {
                            this@NotificationsFragment.activeChild.setActiveChild(this)
                        }

                        findLegacyNavigationController().openFragment(TAG) {
                            AddPhotoFragment.newInstance(
                                CustomCardOrder.fromChild(activeChild),
                                CustomCardMode.SINGLE_CHILD,
                                isResolvingRejectedPhoto = true
                            )
                        }
                    }
                }
            )
        )

    /**
     * A null notifications list is ignored and leaves the screen as it was. An empty list shows
     * the no-notifications message and hides the list. Otherwise the list is shown again, ordered
     * by UserActionsUtils.sortByPriorityandDate, and handed to the adapter.
     */
    override fun renderFromDataModel(dataModel: NotificationsDataModel) {
        if (dataModel is NotificationsDataModel.NotificationsModel) {
            dataModel.notificationsList?.let { notificationsList ->
                if (notificationsList.isEmpty()) {
                    binding.textViewNoNotificationsMessage.visibility = View.VISIBLE
                    binding.recyclerViewNotifications.visibility = View.GONE
                } else {
                    binding.textViewNoNotificationsMessage.visibility = View.GONE
                    binding.recyclerViewNotifications.visibility = View.VISIBLE
                    val sortedList = UserActionsUtils.sortByPriorityandDate(notificationsList)
                    notificationsAdapter?.setData(sortedList)
                    // Rebinds every row, because setData replaces the whole data set.
                    notificationsAdapter?.notifyDataSetChanged()
                }
            }
        } else if (dataModel is NotificationsDataModel.NotificationsDismissalButtonModel) {
            // The swipe helper is created only when the model asks for the dismissal button, and
            // it is not kept in a field.
            if (dataModel.shouldShowNotificationsDismissalButton) {
                object :
                    SwipeHelper(context = context, recyclerView = binding.recyclerViewNotifications) {
                    override fun instantiateUnderlayButton(
                        viewHolder: RecyclerView.ViewHolder,
                        underlayButtons: MutableList<UnderlayButton>?
                    ) {
                        // Each swiped row gets one action button. Its callback receives the
                        // adapter position of that row.
                        underlayButtons?.add(
                            UnderlayButton
                                .setActionButton(requireContext()) { position ->
                                    notificationsAdapter?.getAction(position)?.let {
                                        // The action at that position is reported to the presenter
                                        // as completed. A DismissedSuccess state then leads to the
                                        // analytics event in navigate.
                                        presenter.dispatch(NotificationsAction.CompleteUserAction(it))
                                    }
                                    // The row is removed locally even when getAction returned
                                    // null, so the list updates without waiting for a reload.
                                    notificationsAdapter?.removeNotification(position)
                                })
                    }
                }
            }
        }
    }

    /**
     * Only DoneRefreshing changes the view here, by stopping the pull-to-refresh spinner that
     * onRefresh started.
     */
    override fun renderFromState(state: NotificationsState, uiModel: NotificationsUiModel) {
        if (state is NotificationsState.DoneRefreshing) {
            binding.run {
                root.isRefreshing = false
            }
        }
    }

    /**
     * Turns the spinner on right after requesting a refresh. It stays on until the presenter
     * produces DoneRefreshing.
     */
    override fun onRefresh() {
        presenter.dispatch(NotificationsAction.PullToRefresh)
        binding.root.isRefreshing = true
    }

    /**
     * TAG is the return tag for most navigations and the tag under which legacy fragments are
     * opened.
     */
    companion object {
        const val TAG = "NotificationsFragment"
        /**
         * Sent as the tab property of the dismissal analytics event.
         */
        private const val NOTIFICATIONS_TAB = "notifications page"

        /**
         * Logs each creation under TAG through Timber.
         */
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment().also {
                Timber.tag(TAG).i("newInstance")
            }
        }

        const val VALID_RESOURCE_ID_SPLIT_SIZE = 2
        const val INDEX_OF_USER_ID = 1
    }
}
