/*
 * Shows a parent's pending user actions as a pull-to-refresh list and turns taps, swipes and
 * refreshes into actions for NotificationsPresenter, which answers through renderFromDataModel,
 * renderFromState and navigate. The presenter is built in onCreate from this screen's own view
 * model and the activity-wide RefreshViewModel, then registered as a lifecycle observer. Actions
 * reach it in several ways: Start on every onStart, PullToRefresh on swipe-down,
 * CompleteUserAction from the dismiss button, click actions through events(), and Navigated from
 * navigate. Many navigation branches find the child that matches the action, make it the active
 * child and open a screen in R.id.container. When no child matches, nothing opens.
 */
package me.greenlight.app.refresh.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment
import me.greenlight.app.refresh.dashboard.DashboardFragment
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.notifications.util.UserActionsUtils
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.recycler.SpacesItemDecoration
import me.greenlight.util.recycler.SwipeHelper

import org.json.JSONObject

import timber.log.Timber

/**
 * Works as the presenter's NotificationsView and as the SwipeRefreshLayout listener. The injected
 * fields must be set before onCreate, because the presenter is built there from schedulers and
 * both view models.
 */
class NotificationsFragment
    : RefreshFragment(),
    Injectable,
    NotificationsView,
    SwipeRefreshLayout.OnRefreshListener {

    // Reading any of these lateinit fields before injection throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var activeChild: ActiveChild
    @Inject lateinit var activeParent: ActiveParent
    @Inject lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Assigned only in onCreate. A dispatch made before onCreate would throw, because the field
    // would still be uninitialised.
    private lateinit var presenter: NotificationsPresenter
    // Scoped to this fragment, so each notifications screen gets its own model. It is lazy, so the
    // factory is first read inside onCreate.
    private val viewModel: NotificationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel::class.java)
    }

    // Set in onCreateView. The safe calls make refresh-spinner updates do nothing until a view has
    // been inflated.
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    // Created once per fragment instance and kept across view recreation. It is attached in
    // onCreateView and detached in onDestroyView.
    private val notificationsAdapter = NotificationsAdapter()

    // Scoped to the activity, so its model is shared with the other screens of the same activity
    // rather than owned by this fragment.
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives both models plus this fragment as its view, so it can read the
        // notification state and the activity-wide state together.
        presenter = NotificationsPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainActivityModel = mainViewModel.model,
            view = this
        )
        // Once registered, the presenter receives this fragment's lifecycle callbacks until
        // onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Fires each time the view is created, so going back to this screen logs the event again.
        analytics.logEvent(context, "view-notifications-viewed")

        val rootView = inflater.inflate(R.layout.fragment_notifications, container, false)
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh)
        // The colour lookup needs a Context; if none is attached, the default spinner colours
        // stay.
        context?.let {
            swipeRefreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.green_welcome),
                ContextCompat.getColor(it, R.color.darker_green)
            )
        }
        // A user swipe-down calls onRefresh below.
        swipeRefreshLayout?.setOnRefreshListener(this)
        rootView.findViewById<RecyclerView>(R.id.notifications_list).adapter = notificationsAdapter
        // Adds the SpacesItemDecoration(10) only when the list has no decoration yet, so the
        // spacing is not added twice to the same RecyclerView.
        if (rootView.findViewById<RecyclerView>(R.id.notifications_list).itemDecorationCount == 0) {
            rootView.findViewById<RecyclerView>(R.id.notifications_list)
                .addItemDecoration(SpacesItemDecoration(10))
        }

        // Swipe-to-dismiss exists only while this toggle is on. When it is off, rows have no
        // underlay button and dismissal never starts here.
        if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.ENABLE_NOTIFICATION_DISMISSAL)) {
            // The helper object is not kept in any field. It is handed the list and the button
            // factory when it is constructed.
            object : SwipeHelper(context, rootView.findViewById(R.id.notifications_list)) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder,
                    underlayButtons: MutableList<UnderlayButton>?
                ) {
                    // Each swiped row gets one delete button, built from the current context's
                    // string and colours.
                    underlayButtons?.add(UnderlayButton(
                        requireContext().getString(R.string.delete_notification_button),
                        requireContext().getColor(R.color.notification_red),
                        requireContext().getColor(R.color.white),
                        object : UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                // Reads the action before removing its row. Removing first would
                                // shift later rows down, and pos would then point at the next
                                // notification.
                                val notif = notificationsAdapter.getAction(pos)
                                // Asks the presenter to complete the swiped action. The row is
                                // removed straight away rather than after a reply.
                                presenter.dispatch(NotificationAction.CompleteUserAction(notif))
                                notificationsAdapter.removeNotification(pos)
                            }
                        }
                    ))
                }
            }
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, not only the first, so returning to this screen restarts the
        // presenter's loading.
        presenter.dispatch(NotificationAction.Start)
    }

    override fun onDestroy() {
        // Unregisters the presenter before the fragment is destroyed, so it gets no further
        // lifecycle callbacks from this instance.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /* Detach the adapter from the list before the view goes away. */
    override fun onDestroyView() {
        // The adapter outlives the view. Clearing it here stops the long-lived adapter from
        // keeping a reference to the destroyed RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.notifications_list).adapter = null
        super.onDestroyView()
    }

    // Merges only the adapter's click stream. Each click becomes ClickNotifications carrying the
    // Segment anonymous id, read at the moment of the click.
    override fun events(): Observable<NotificationAction> = Observable.merge(
        listOf(
            notificationsAdapter.getNotificationClicks().map {
                    notif ->
                NotificationAction.ClickNotifications(
                    analytics.getAnonymousId(
                        context,
                        Target.SEGMENT
                    ),
                    notif
                )
            }
        )
    )

    // Left empty. The list and the refresh spinner are drawn by renderFromDataModel and
    // renderFromState instead.
    override fun render(uiModel: NotificationsUiModel, mainUiModel: RefreshUiModel) {
    }

    // Most branches dispatch Navigated before opening anything. DismissedSuccess only logs, and
    // any other state is ignored.
    override fun navigate(state: NotificationState) {
        when (state) {
            is NotificationState.OpenWallet -> {
                presenter.dispatch(NotificationAction.Navigated)
                refreshActivity.openFragment(
                    tag = TAG,
                    container = R.id.container
                ) {
                    MoveMoneyFragment.newInstance(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
                }
            }
            is NotificationState.OpenEtfFunds -> {
                presenter.dispatch(NotificationAction.Navigated)
                // Scans the pending orders for the one whose orderId matches the state. The first
                // match ends navigate through the return, whether or not a child was found. If no
                // order matches, nothing opens.
                state.pendingOrders.forEach {
                    if (state.orderId == it.orderId) {
                        // Here the child is matched by cardId from the state, not by the child's
                        // id.
                        val selectedChild =
                            refreshActivity.activeParent.children.firstOrNull { child ->
                                child.cardId == state.cardId
                            }
                        if (selectedChild != null) {
                            activeChild.setActiveChild(selectedChild)
                            // An instrumentType of exactly "stock" opens the company-stock screen
                            // with the order's title. Any other type opens the funds screen with
                            // the card id as a string and the order id. Both use
                            // DashboardFragment.TAG rather than this fragment's TAG.
                            if (it.instrumentType == "stock") {
                                refreshActivity.openFragment(
                                    tag = DashboardFragment.TAG,
                                    container = R.id.container
                                ) {
                                    CompanyStockFundFragment.newInstance(it.symbol, "${it.title}", true)
                                }
                            } else {
                                refreshActivity.openFragment(
                                    tag = DashboardFragment.TAG,
                                    container = R.id.container
                                ) {
                                    FundsFragment.newInstance(it.symbol, "${state.cardId}", state.orderId)
                                }
                            }
                        }

                        return
                    }
                }
            }
            is NotificationState.OpenMoveMoneyRequest -> {
                presenter.dispatch(NotificationAction.Navigated)

                // The payload is a JSON string. The JSONObject constructor throws JSONException on
                // malformed text, and getInt throws when a key is missing or not a number.
                val payload = JSONObject(state.userActionResponse.payLoad)
                val fundingRequestId = payload.getInt("fundingRequestId")
                val cardId = payload.getInt("cardId")

                // Matches on the payload's cardId. If no child of the active parent has that card,
                // the funding request is not opened.
                val selectedChild =
                    refreshActivity.activeParent.children.firstOrNull { child ->
                        child.cardId == cardId
                    }
                if (selectedChild != null) {
                    activeChild.setActiveChild(selectedChild)

                    refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container
                    ) { MoveMoneyFundingRequestFragment.newInstance(fundingRequestId = fundingRequestId) }
                }
            }
            is NotificationState.FundingSources -> {
                presenter.dispatch(NotificationAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    FundingAccountsFragment.newInstance()
                }
            }
            is NotificationState.OpenAutoFunding -> {
                // The only navigate branch that also completes the user action, and it does so
                // before Navigated. Opening auto-funding settings therefore clears this
                // notification.
                presenter.dispatch(NotificationAction.CompleteUserAction(state.userAction))
                presenter.dispatch(NotificationAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    AutofundingFragment.newInstance()
                }
            }
            is NotificationState.OpenVerifyDebit -> {
                presenter.dispatch(NotificationAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    // The verification screen gets a FundingAccountItem built from the pending
                    // verification info carried by the state.
                    VerifyDebitFragment
                        .newInstance(FundingAccountItem.ofType(state.pendingVerificationInfo).build())
                }
            }
            is NotificationState.OpenVerifyAch -> {
                presenter.dispatch(NotificationAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    VerifyAchFragment.newInstance(
                        FundingAccountItem.ofType(state.pendingVerificationInfo).build()
                    )
                }
            }
            is NotificationState.OpenReferral -> {
                presenter.dispatch(NotificationAction.Navigated)

                refreshActivity.openFragment(
                    tag = TAG,
                    container = R.id.container
                ) {
                    // isExtoleWebViewEnabled picks the screen: ReferralFragment with false when it
                    // is set, otherwise the in-app referral screen.
                    if (state.isExtoleWebViewEnabled) {
                        ReferralFragment.newInstance(false)
                    } else {
                        ParentInAppReferralFragment()
                    }
                }
            }
            is NotificationState.OpenActiveCard -> {
                presenter.dispatch(NotificationAction.Navigated)

                refreshActivity.openFragment(
                    tag = TAG,
                    container = R.id.container
                ) {
                    ParentActivateCardFragment.newInstance()
                }
            }
            is NotificationState.OpenCustomCard -> {
                presenter.dispatch(NotificationAction.Navigated)

                val payload = JSONObject(state.userActionResponse.payLoad)
                // Only the card id is read from this payload. It selects the child whose custom
                // card the screen will show.
                val cardId = payload.getInt("cardId")

                val selectedChild =
                    refreshActivity.activeParent.children.firstOrNull { child ->
                        child.cardId == cardId
                    }
                if (selectedChild != null) {
                    activeChild.setActiveChild(selectedChild)
                    refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container
                    ) {
                        ParentCustomCardFragment.newInstance(CustomCardFlow.NOTIFICATION)
                    }
                }
            }
            is NotificationState.OpenCustomCardRejected -> {
                presenter.dispatch(NotificationAction.Navigated)
                // A rejected custom card does not open a screen directly. It shows a dialog whose
                // OK button leads to the photo screen.
                showAlert(state.userActionResponse)
            }
            is NotificationState.OpenPendingGift -> {
                presenter.dispatch(NotificationAction.Navigated)
                refreshActivity.openFragment(
                    tag = TAG,
                    container = R.id.container
                ) {
                    // originTag = TAG identifies this screen as the origin of the gift screen.
                    ParentRedeemGiftFragment.newInstance(
                        parentRedeemGift = state.gift,
                        originTag = TAG
                    )
                }
            }
            is NotificationState.DismissedSuccess -> {
                // Only logs the dismissal and dispatches nothing. The properties are the action's
                // enum name, the fixed tab label and the notifications source string.
                analytics.logEvent(
                    requireContext(),
                    SegmentReporter.SegmentEvent.NOTIFICATION_DISMISSED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_type) to state.userAction.name,
                        getString(R.string.analytics_property_key_user_action_tab) to NOTIFICATIONS_TAB,
                        getString(R.string.analytics_property_key_user_action_source)
                            to getString(R.string.analytics_property_value_user_notificatios_source)
                    )
                )
            }
            is NotificationState.OpenSetPinForChild -> {
                presenter.dispatch(NotificationAction.Navigated)

                // Matched by the child's id against state.childId, unlike the card-based lookups
                // above.
                val selectedChild =
                    refreshActivity.activeParent.children.firstOrNull { child ->
                        child.id == state.childId
                    }

                if (selectedChild != null) {
                    activeChild.setActiveChild(selectedChild)
                    refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container
                    ) {
                        // The role comes from the injected activeParent, while the child was
                        // looked up through refreshActivity.activeParent.
                        SetCardPinFragment.newInstance(activeParent.role, state.html, NotificationsFragment.TAG)
                    }
                }
            }
            is NotificationState.OpenInvestTransferRequest -> {
                presenter.dispatch(NotificationAction.Navigated)
                // Reads only fundingRequestId from the payload. The child is found from the
                // response's userId instead.
                val payload = JSONObject(state.userActionResponse.payLoad)
                val fundingRequestId = payload.getInt("fundingRequestId")

                val selectedChild =
                    refreshActivity.activeParent.children.firstOrNull { child ->
                        child.id == state.userActionResponse.userId
                    }

                if (selectedChild != null) {
                    activeChild.setActiveChild(selectedChild)
                    refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container
                    ) {
                        // Opens the shared funding-request screen in the invest-edit mode. The
                        // move-money request branch relies on the fragment's default mode.
                        MoveMoneyFundingRequestFragment.newInstance(
                            mode = MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                            fundingRequestId = fundingRequestId
                        )
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    // Shows a single-button dialog. On OK it finds the child whose id equals the response's
    // userId, makes it active and opens the photo step. If no child matches, OK only closes the
    // dialog.
    private fun showAlert(userActionResponse: UserActionResponse) {
        refreshActivity.showDialog(
            dialog = GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.custom_card_alert_title),
                    body = getString(R.string.custom_card_alert_body),
                    rightActionText = getString(android.R.string.ok),
                    onRightActionClicked = {
                        refreshActivity.activeParent.children
                            .firstOrNull { it.id == userActionResponse.userId }
                            ?.let { selectedChild ->
                                activeChild.setActiveChild(selectedChild)
                                // Unlike navigate, this call goes through the activity's
                                // openFragment with popBackStack = true and opens the photo step
                                // in the update-from-notification flow with no origin tag.
                                requireActivity().openFragment(
                                    tag = TAG,
                                    containerId = R.id.container,
                                    popBackStack = true
                                ) {
                                    AddPhotoFragment.newInstance(
                                        customCardItem = CustomCardItem.fromChild(selectedChild),
                                        isOnboardingMode = false,
                                        parentProvidedCustomCardFlow = CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION,
                                        childrenAddPhotoFlow = Role.PARENT,
                                        originTag = null
                                    )
                                }
                            }
                    }
                )
        )
    }

    // Only NotificationModel is handled. A null list leaves the screen as it was, an empty list
    // shows the empty view, and a non-empty list is sorted and replaces the adapter's data.
    override fun renderFromDataModel(dataModel: NotificationsDataModel) {
        when (dataModel) {
            is NotificationsDataModel.NotificationModel -> {
                dataModel.notificationsList?.let { list ->
                    if (list.isEmpty()) {
                        // On an empty list the adapter keeps its previous rows, but the whole list
                        // is hidden behind the empty view.
                        requireView().findViewById<TextView>(R.id.empty_view).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.notifications_list).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.empty_view).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.notifications_list).visibility =
                            View.VISIBLE
                        // Sorted before it reaches the adapter, so the positions that
                        // swipe-dismiss uses refer to this sorted order.
                        val sortedList = UserActionsUtils.sortByPriorityandDate(list)
                        notificationsAdapter.setData(sortedList)
                        // Redraws every row, because setData swaps the whole list.
                        notificationsAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Only DoneRefreshing matters here. It hides the spinner that onRefresh showed.
    override fun renderFromState(state: NotificationState, uiModel: NotificationsUiModel) {
        when (state) {
            is NotificationState.DoneRefreshing -> {
                swipeRefreshLayout?.isRefreshing = false
            }
            else -> {
                // no-op
            }
        }
    }

    // Dispatches the refresh and then forces the spinner on. It stays visible until a
    // DoneRefreshing state arrives in renderFromState.
    override fun onRefresh() {
        presenter.dispatch(NotificationAction.PullToRefresh)
        swipeRefreshLayout?.isRefreshing = true
    }

    companion object {
        // Logging STUFF
        private const val NOTIFICATIONS_TAB = "notifications page"
        /**
         * Used as the fragment tag for most screens opened from here, as the origin tag passed on
         * to them, and as the log tag.
         */
        const val TAG = "NotificationsFragment"

        /**
         * Takes no arguments, so every instance starts the same way. It logs once per creation.
         */
        fun newInstance(): NotificationsFragment {
            val fragment = NotificationsFragment()
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }
}
