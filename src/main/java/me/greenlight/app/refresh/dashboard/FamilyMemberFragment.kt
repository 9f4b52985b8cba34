/*
 * Base fragment for the parent and child dashboard tabs. It shows a vertical list of dashboard
 * modules whose ids come from the fragment arguments, and turns each DashboardState passed to
 * navigate into an analytics event, a screen change or a dialog. The adapter built in onCreateView
 * is also the event source: events() exposes its publish subject, so the presenter receives the
 * actions the module views emit. Most notification branches tell the presenter Navigated, read ids
 * from the user action's JSON payload, make the matching child active and open a screen in
 * R.id.container. presenter is lateinit and is not assigned here, so it must be set before
 * navigate or onDestroy run.
 */
package me.greenlight.app.refresh.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.review.ReviewManager

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.v1.model.enums.FamilyPlanType
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment

import org.json.JSONObject

abstract class FamilyMemberFragment : RefreshFragment(), Injectable, DashboardView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var appReviewManager: ReviewManager

    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not keep the
     * RecyclerView after its view is destroyed.
     */
    var dashboardModuleList: RecyclerView? = null

    /**
     * Stays null when the module argument is missing; in that case the list gets no adapter and
     * events() yields an empty stream.
     */
    var dashboardAdapter: DashboardModuleAdapter? = null

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var activeParent: ActiveParent

    protected lateinit var presenter: DashboardPresenter

    /**
     * Scoped to this fragment, so each dashboard tab gets its own instance. Lazy, so it cannot be
     * read before field injection has set viewModelFactory.
     */
    protected val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for
     * RefreshViewModel with this factory shares one instance. The first read must come after the
     * fragment is attached, or requireActivity throws.
     */
    protected val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Null when the arguments bundle has no array under the key. requireArguments throws if no
     * bundle was set at all, which the companion factories always avoid.
     */
    protected val dashboardModules: IntArray? by lazy {
        requireArguments().getIntArray(ARG_KEY_FAMILY_MEMBER_MODULE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.layout_dashboard_modules, container, false)
        dashboardModuleList = view.findViewById(R.id.dashboard_module_list)

        // The role and the family plan are read once, here; a later change to the plan reaches the
        // list only through setFamilyPlanType's notifyDataSetChanged.
        dashboardModules?.let {
            // For example, a parent whose isApprover() returns true gets an adapter built with
            // Role.APPROVER; any other parent gets Role.PARENT.
            dashboardAdapter =
                DashboardModuleAdapter(featureToggle, requireContext(), it,
                    if (activeParent.isApprover()) Role.APPROVER else Role.PARENT, familyPlan = WelcomeActivity.familyPlan)
        }
        // The layout manager is set even when no adapter exists, so an empty list still measures.
        dashboardModuleList?.layoutManager = LinearLayoutManager(requireActivity())
        dashboardModuleList?.adapter = dashboardAdapter

        return view
    }

    /**
     * The adapter is detached from the RecyclerView before super.onDestroyView, while requireView
     * still returns the view.
     */
    override fun onDestroyView() {
        dashboardAdapter = null
        val view = requireView().findViewById<RecyclerView>(R.id.dashboard_module_list)
        view.adapter = null
        dashboardModuleList = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removing the presenter here balances its registration as a lifecycle observer. If
        // presenter was never assigned, this line throws because the property is lateinit.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * The stream is taken from the adapter at the moment of the call. Called before onCreateView,
     * or after onDestroyView, it returns Observable.empty(), which completes at once and emits no
     * actions.
     */
    override fun events(): Observable<DashboardAction> = dashboardAdapter?.publishSubject ?: Observable.empty()

    override fun render(
        uiModel: DashboardUiModel,
        mainUiModel: RefreshUiModel
    ) {

    }

    /**
     * Any state not listed below falls into the empty else branch and does nothing.
     */
    override fun navigate(state: DashboardState) {
        when (state) {
            is DashboardState.NotificationsState.ClickedNotification -> {
                // Only an analytics event is sent here; no screen is opened. For example, a tap on
                // the child tab sends tab_selected_from = "child" together with the user action's
                // name.
                val evtData = HashMap<String, String>()
                if (state.isChildTab) evtData["tab_selected_from"] = "child" else evtData["tab_selected_from"] = "parent"
                evtData["notification_type"] = state.userActionResponse.name

                analytics.logEvent(requireContext(), "view-notification-tapped", evtData)
            }

            is DashboardState.NotificationsState.OpenWallet -> {
                // Each branch that opens a screen first reports Navigated to the presenter.
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    MoveMoneyFragment.newInstance(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
                }
            }

            is DashboardState.NotificationsState.OpenMoveMoneyRequest -> {
                presenter.dispatch(DashboardAction.Navigated)

                // JSONObject throws JSONException on a payload that is not valid JSON, and getInt
                // throws when a key is missing or not numeric. For example,
                // {"fundingRequestId":12,"cardId":34} opens funding request 12 for the child whose
                // card id is 34.
                val moveMoneyData = JSONObject(state.userActionResponse.payLoad)
                val fundingRequestId = moveMoneyData.getInt(FUNDING_REQUEST_ID)
                val cardId = moveMoneyData.getInt(CARD_ID)

                // The child is matched by card id. If no child matches, no screen opens, even
                // though Navigated was already dispatched.
                refreshActivity.activeParent.children
                    .firstOrNull { it.cardId == cardId }
                    ?.let {
                        // The active child is set before the screen opens, so the new fragment
                        // finds the right child when it reads ActiveChild.
                        activeChild.setActiveChild(it)

                        refreshActivity.openFragment(TAG, R.id.container) {
                            MoveMoneyFundingRequestFragment.newInstance(fundingRequestId = fundingRequestId)
                        }
                    }
            }

            is DashboardState.NotificationsState.FundingSources -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    FundingAccountsFragment.newInstance()
                }
            }

            is DashboardState.NotificationsState.OpenAutoFunding -> {
                // The action is marked complete before the screen opens. This is the only
                // notification branch that dispatches CompleteUserAction.
                presenter.dispatch(DashboardAction.CompleteUserAction(state.userActionResponse))
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    AutofundingFragment.newInstance()
                }
            }

            is DashboardState.NotificationsState.OpenActiveCard -> {
                presenter.dispatch(DashboardAction.Navigated)

                // The card id is the only key read from the payload; it selects which child's card
                // the activation screen works on.
                val parentCardActivationData = JSONObject(state.userActionResponse.payLoad)
                val cardId = parentCardActivationData.getInt(CARD_ID)

                refreshActivity.activeParent.children
                    .firstOrNull { it.cardId == cardId }
                    ?.let { childAccountResponse ->
                        activeChild.setActiveChild(childAccountResponse)

                        refreshActivity.openFragment(TAG, R.id.container) {
                            ParentActivateCardFragment.newInstance()
                        }
                    }
            }

            is DashboardState.NotificationsState.OpenCustomCard -> {
                presenter.dispatch(DashboardAction.Navigated)

                val parentCardAddPhotoData = JSONObject(state.userActionResponse.payLoad)
                val cardId = parentCardAddPhotoData.getInt(CARD_ID)

                refreshActivity.activeParent.children
                    .firstOrNull { it.cardId == cardId }
                    ?.let { childAccountResponse ->
                        activeChild.setActiveChild(childAccountResponse)

                        //Ask parent to add photo
                        refreshActivity.openFragment(TAG, R.id.container) {
                            // The NOTIFICATION flow value tells the custom card screen that it was
                            // opened from a notification.
                            ParentCustomCardFragment.newInstance(CustomCardFlow.NOTIFICATION)
                        }
                    }
            }

            is DashboardState.NotificationsState.OpenCustomCardRejected -> {
                //alert the parent, then reopen the photo step
                presenter.dispatch(DashboardAction.Navigated)
                // No screen opens directly here. The photo step opens only when the parent
                // confirms the dialog in showAlert.
                showAlert(state.userActionResponse)
            }

            is DashboardState.NotificationsState.OpenPendingGift -> {
                presenter.dispatch(DashboardAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    // The gift object comes straight from the state rather than from a JSON
                    // payload, and TAG is passed as the origin.
                    ParentRedeemGiftFragment.newInstance(pendingGift = state.gift, fromTag = TAG)
                }
            }

            is DashboardState.NotificationsState.OpenEtfFunds -> {
                // The orderId lookup below can return from navigate entirely. In that case no
                // child is made active and no screen opens, although Navigated has already been
                // sent.
                presenter.dispatch(DashboardAction.Navigated)

                //find etf order from etf orders
                val etfOrder = state.pendingOrders
                    .firstOrNull { it.orderId == state.orderId }
                    ?: return

                // The child is matched by state.cardId rather than by a payload field.
                refreshActivity.activeParent.children
                    .firstOrNull { it.cardId == state.cardId }
                    ?.let { childAccountResponse ->
                        activeChild.setActiveChild(childAccountResponse)

                        // The comparison is exact and case-sensitive. Any other instrument type,
                        // including null, opens FundsFragment. Both screens are opened with
                        // DashboardFragment.TAG instead of this class's TAG.
                        if (etfOrder.instrumentType == "stock") {
                            // company stock funds screen
                            refreshActivity.openFragment(DashboardFragment.TAG, R.id.container) {
                                CompanyStockFundFragment.newInstance(
                                    symbol = etfOrder.symbol,
                                    companyName = etfOrder.title.toString(),
                                    fromNotification = true
                                )
                            }

                        } else {
                            //etf funds screen
                            refreshActivity.openFragment(DashboardFragment.TAG, R.id.container) {
                                FundsFragment.newInstance(
                                    symbol = etfOrder.symbol,
                                    parentId= state.cardId.toString(),
                                    orderId = state.orderId
                                )
                            }
                        }
                    }
            }

            is DashboardState.NotificationsState.OpenInvestTransferRequest -> {
                presenter.dispatch(DashboardAction.Navigated)

                val moveMoneyData = JSONObject(state.userActionResponse.payLoad)
                // The literal key has the same value as FUNDING_REQUEST_ID. Unlike
                // OpenMoveMoneyRequest, the child is matched by id against the action's userId,
                // not by card id.
                val fundingRequestId = moveMoneyData.getInt("fundingRequestId")

                refreshActivity.activeParent.children
                    .firstOrNull { it.id == state.userActionResponse.userId }
                    ?.let {
                        activeChild.setActiveChild(it)

                        refreshActivity.openFragment(TAG, R.id.container) {
                            // This call passes the invest edit mode, so the same funding request
                            // screen opens for editing an invest transfer.
                            MoveMoneyFundingRequestFragment.newInstance(
                                moveMoneyMode =  MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                                fundingRequestId =  fundingRequestId)
                        }
                    }
            }

            is DashboardState.NotificationsState.OpenSetPin -> {
                presenter.dispatch(DashboardAction.Navigated)

               // This branch reads the injected activeParent and sets refreshActivity.activeChild,
               // while the other branches use the opposite pair.
               activeParent.children
                    .firstOrNull { it.id == state.childId }
                    ?.let {
                        refreshActivity.activeChild.setActiveChild(it)

                        refreshActivity.openFragment(TAG, R.id.container) {
                            // The role falls back to PARENT when activeParent.role is null. The
                            // last argument is TAG for a notification tap, and "SetDebitPinFlyUp"
                            // otherwise.
                            SetCardPinFragment.newInstance(
                                activeParent.role ?: Role.PARENT,
                                state.html ,
                                if (state.isFromNotification) TAG else "SetDebitPinFlyUp"
                            )
                        }
                    }

            }

            is DashboardState.DismissedSuccess -> {
                // The three property keys and the two tab values come from string resources, so
                // the sent names follow those resources. The tab value picks the child or the
                // parent resource.
                analytics.logEvent(requireContext(), SegmentReporter.SegmentEvent.NOTIFICATION_DISMISSED.event, mapOf(
                    getString(R.string.analytics_property_key_user_action_type) to state.userAction.name,
                    getString(R.string.analytics_property_key_user_action_tab) to getString(if (state.isChildTab) R.string.analytics_property_value_child_tab else R.string.analytics_property_value_parent_tab),
                    getString(R.string.analytics_property_key_user_action_source) to state.source))
            }
            else -> {}
        }
    }

    private fun showAlert(
        userActionResponse: UserActionResponse
    ) {
        // The activity is captured in a local, so the onOk lambda uses the same activity that
        // showed the dialog.
        val refreshActivity = this.refreshActivity
        refreshActivity.showDialog(
            GreenlightDialogBuilder(this.requireContext())
                .buildAppRefreshStyleDialog(
                    title = this.getString(R.string.custom_card_alert_title),
                    body = this.getString(R.string.custom_card_alert_body),
                    rightActionText = this.getString(android.R.string.ok), //yes button text
                    onOk = {

                        refreshActivity.activeParent.children
                            .firstOrNull { child ->
                                child.id == userActionResponse.userId
                            }
                            ?.let { childAccountResponse ->
                                activeChild.setActiveChild(childAccountResponse)

                                //add photo
                                refreshActivity.openFragment(TAG, R.id.container, replace = true) {
                                    AddPhotoFragment.newInstance(
                                        item = CustomCardItem.fromChild(childAccountResponse),
                                        isFrontCard = false,
                                        cardFlow = CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION,
                                        parentType = Role.PARENT,
                                        editorInfo = null
                                    )
                                }
                            }
                    }
                )
        )
    }

    /**
     * Writes the static WelcomeActivity.familyPlan, which is shared with every other reader of
     * that field. It then rebinds every row, so modules that depend on the plan redraw. If the
     * view is gone, only the static value changes.
     */
    fun setFamilyPlanType(familyPlan: String) {
        WelcomeActivity.familyPlan = FamilyPlanType.fromString(familyPlan)
        dashboardModuleList?.adapter?.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "FamilyMemberFragment"

        /**
         * Private, so only the factories below can place the module id array in the arguments.
         */
        private const val ARG_KEY_FAMILY_MEMBER_MODULE = "ARG_KEY_FAMILY_MEMBER_MODULE"

        /**
         * Written by newChildTabInstance; not read in this class.
         */
        const val ARG_KEY_CHILD_INDEX = "ARG_KEY_CHILD_INDEX"

        /**
         * JSON field names used when reading user action payloads.
         */
        const val FUNDING_REQUEST_ID = "fundingRequestId"

        const val CARD_ID = "cardId"

        const val ACH_FUNDING_ACCOUNT_ID = "achFundingAccountId"

        const val INSTANT_FUNDING_ACCOUNT_ID = "instantFundingAccountId"

        const val INVEST_TRADE_REQUESTID = "investTradeRequestId"

        /**
         * Returns the parent subclass with only the module ids in its arguments.
         */
        fun newParentTabInstance(modules: IntArray): ParentDashboardFragment =
            ParentDashboardFragment().apply {
                arguments = Bundle().apply {
                    putIntArray(ARG_KEY_FAMILY_MEMBER_MODULE, modules)
                }
            }

        /**
         * Puts the module ids and the child index into the arguments; the index is stored under
         * ARG_KEY_CHILD_INDEX.
         */
        fun newChildTabInstance(modules: IntArray, childIndex: Int): ChildDashboardFragment =
            ChildDashboardFragment().apply {
                arguments = Bundle().apply {
                    putIntArray(ARG_KEY_FAMILY_MEMBER_MODULE, modules)
                    putInt(ARG_KEY_CHILD_INDEX, childIndex)
                }
            }
    }
}
