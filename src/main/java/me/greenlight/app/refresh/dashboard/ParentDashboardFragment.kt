/*
 * Shows the parent's dashboard, feeding presenter output into dashboard widgets, fly-up prompts
 * and screen navigation. On create, a DashboardPresenter is built over the fragment's and the
 * activity's view models and attached to the lifecycle. The activity's fragment channel gets a
 * callback that can trigger app-review and launch-queue checks. Data models arrive in
 * renderFromDataModel, where they update the adapter's widgets or choose one launch fly-up.
 * DashboardState values arrive in navigate, which opens screens, logs analytics or shows the
 * review dialog. Fly-up clicks and local push broadcasts flow back into the presenter as
 * DashboardAction values through events() and dispatch.
 */
package me.greenlight.app.refresh.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.tasks.RuntimeExecutionException
import com.drameza.ui.view.utils.ViewUtils as ViewUtilsKt
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.dashboard.flyup.InstantCardFlyUp
import me.greenlight.app.refresh.dashboard.flyup.SetDebitPinFlyUp
import me.greenlight.app.refresh.dashboard.flyup.SetDebitPinFlyUpClicks
import me.greenlight.app.refresh.dashboard.flyup.SetDebitPinFlyUpDataModel
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddFundingSourceFlyUp
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.notifications.NotificationsFragment
import me.greenlight.app.refresh.util.FragmentChannelDataModel
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialogAppRater
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.extensions.actionTag
import me.greenlight.util.extensions.cardIdTag

/**
 * Listens for in-app push broadcasts while started, so the dashboard can refresh when a
 * notification arrives.
 */
class ParentDashboardFragment : FamilyMemberFragment(), PushNotificationReceiver.NotificationReceivedListener {
    /**
     * One receiver instance serves the whole fragment, so the unregister in onStop removes the
     * same object that onStart registered.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * The fly-ups are lazy because each needs requireContext(), which only works once the fragment
     * is attached. Each one is built on first access, in events() or in renderFromDataModel, and
     * is then reused.
     */
    private val addFundingSourceFlyUp: AddFundingSourceFlyUp by lazy { AddFundingSourceFlyUp(requireContext()) }
    private val instantCardFlyUp: InstantCardFlyUp by lazy { InstantCardFlyUp(requireContext(), analytics) }
    private val setDebitPinFlyUp: SetDebitPinFlyUp by lazy { SetDebitPinFlyUp(requireContext(), analytics) }

    /**
     * Read fresh from the current DashboardUiModel on every access, so it reflects whatever the
     * presenter last stored rather than a cached copy.
     */
    private val appLaunchNoticesChecked: Boolean
        get() = viewModel.model.uiModel<DashboardUiModel>().appLaunchNoticesChecked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created in onCreate, before the lifecycle observer is added, because
        // the channel callback and every later dispatch depend on it.
        presenter = DashboardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        ) {
            // The trailing lambda passed to the presenter does nothing while dashboardModules is
            // null. When modules exist, it checks the family plan, starts the parent modules and
            // queues launch checks in that order.
            dashboardModules?.let { dashboardModules ->
                presenter.dispatch(DashboardAction.CheckFamilyPlan)
                presenter.dispatch(DashboardAction.StartParentModules(dashboardModules))

                // Check various app launch messages and dialogs that may need to be displayed
                if (!appLaunchNoticesChecked) {
                    // Gated by appLaunchNoticesChecked so the launch notice checks are requested
                    // only while the UI model says they have not yet run. They run at most once
                    // per model state rather than on every module start.
                    presenter.dispatch(DashboardAction.CheckAppLaunchNotices(refreshActivity.appLaunchManager))
                }
            }
        }
        // Attaching the presenter as a lifecycle observer lets it follow this fragment's lifecycle
        // events.
        lifecycle.addObserver(presenter)

        // The activity can ping this fragment through this callback. Each flag in the incoming
        // channel model triggers its own independent dispatch, so both checks can run from one
        // call.
        refreshActivity.fragmentChannelManager.parentDashboardFragmentChannel = {
            if (it.checkShouldPromptAppReview) {
                presenter.dispatch(DashboardAction.CheckShouldPromptAppReview)
            }
            if (it.checkAppLaunchQueue) {
                // Unlike CheckAppLaunchNotices in onCreate, this path is not gated by
                // appLaunchNoticesChecked and runs whenever the channel asks for it.
                presenter.dispatch(DashboardAction.CheckAppLaunchNoticesQueue(refreshActivity.appLaunchManager))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only while an activity is present. The listener is set after
        // registering, and broadcasts matching the messaging service's filter then reach
        // onNotificationReceived.
        activity?.let { activity ->
            LocalBroadcastManager.getInstance(activity)
                .registerReceiver(
                    pushNotificationReceiver,
                    GLFirebaseMessagingService.NotificationIntentFilter
                )
            pushNotificationReceiver.setOnNotificationReceivedListener(this)
        }
        // These two view events are logged on every onStart, so returning to the dashboard from
        // another screen logs them again.
        analytics.logEvent(context, "view-parent-tab-viewed")
        analytics.logEvent(context, "view-greenlights")
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors the registration in onStart, so notifications
        // are only handled while the fragment is started.
        activity?.let { activity ->
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(pushNotificationReceiver)
        }
        super.onStop()
    }

    /**
     * Each branch copies the incoming fields into a new model on the adapter's shared
     * dashboardAdapterModel and then refreshes one widget by index. If the adapter is null, the
     * safe calls make the whole branch a no-op.
     */
    override fun renderFromDataModel(model: DashboardDataModel) {
        when (model) {
            is DashboardDataModel.WalletModel -> {
                dashboardAdapter?.dashboardAdapterModel?.walletModel =
                    DashboardDataModel.WalletModel(model.amount, model.autofunding, model.pendingFundingAmount)
                dashboardAdapter?.updateWidget(1)
            }
            is DashboardDataModel.ParentSettingsModel -> {
                dashboardAdapter?.dashboardAdapterModel?.parentSettingsModel =
                    DashboardDataModel.ParentSettingsModel(model.parentName)
                dashboardAdapter?.updateWidget(5)
            }
            is DashboardDataModel.NotificationsModel -> {
                dashboardAdapter?.dashboardAdapterModel?.notificationsModel =
                    DashboardDataModel.NotificationsModel(model.notifications)
                dashboardAdapter?.updateWidget(3)
            }
            is DashboardDataModel.UserActionModel -> {
                // User-action data is dropped entirely when the USER_ACTION_NOTIFICATIONS toggle
                // is off: neither the model nor widget 10 is touched.
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.USER_ACTION_NOTIFICATIONS)) {
                    dashboardAdapter?.dashboardAdapterModel?.userActionModel = DashboardDataModel.UserActionModel(model.actions)
                    dashboardAdapter?.updateWidget(10)
                }
            }
            is DashboardDataModel.SingleContentModel -> {
                dashboardAdapter?.dashboardAdapterModel?.singleContentModel =
                    DashboardDataModel.SingleContentModel
                dashboardAdapter?.updateWidget(12)
            }
            is DashboardDataModel.ChildrenBalanceSummaryModel -> {
                dashboardAdapter?.dashboardAdapterModel?.childrenBalanceSummaryModel =
                    DashboardDataModel.ChildrenBalanceSummaryModel(model.childrenSummaries)
                dashboardAdapter?.updateWidget(11)
            }
            is DashboardDataModel.AppLaunchNoticesModel -> {
                /**
                 * Flyups
                 */
                when {
                    // The when takes the first true branch only, so at most one fly-up is shown
                    // per model. For example, a parent with no funding accounts and two unpinned
                    // debit cards sees only the funding fly-up.
                    model.hasNoExistingOrUnverifiedFundingAccounts -> {
                        // Add a funding method alert takes priority over other flyups
                        addFundingSourceFlyUp.present()
                    }
                    // Setting hasSeenInstantCardNotice right after presenting keeps this branch
                    // from matching again once the flag is read back into later models.
                    !model.hasSeenInstantCardNotice -> {
                        // Child with an instant card
                        instantCardFlyUp.present()
                        settings.hasSeenInstantCardNotice = true
                        analytics.logEvent(
                            context,
                            SegmentReporter.SegmentEvent.INSTANT_CARD_INTRO_MODAL_VIEWED.event,
                            mapOf(
                                requireContext().cardIdTag() to activeChild.cardId
                            )
                        )
                    }
                    // Reached only when funding is in place and the instant card notice has been
                    // seen. The viewed event is logged before the fly-up is configured and
                    // presented.
                    model.unpinnedDebitCards.isNotEmpty() -> {
                        analytics.logEvent(
                            requireContext(),
                            SegmentReporter.SegmentEvent.DEBIT_PIN_MODAL_VIEWED.event,
                            mapOf(
                                requireContext().cardIdTag() to activeChild.cardId
                            )
                        )

                        with(setDebitPinFlyUp) {
                            // The cancel listener is set again each time this branch runs, and the
                            // dismissal is logged with a null action.
                            setOnCancelListener {
                                analytics.logEvent(
                                    context,
                                    SegmentReporter.SegmentEvent.DEBIT_PIN_MODAL_ACTION_TAKEN.event,
                                    mutableMapOf<String, Any?>(
                                        context.actionTag() to null,
                                        // if more than 1 debit card, set card_id to null
                                        context.cardIdTag() to (if (model.unpinnedDebitCards.size == 1) {
                                            // The card id is reported only when exactly one card
                                            // is unpinned. With two or more cards it is sent as
                                            // null, since no single card applies.
                                            model.unpinnedDebitCards.first().cardId
                                        } else null)
                                    )
                                )
                            }
                         // The fly-up's data model holds the whole unpinned list, and the fly-up
                         // is presented with it. Its clicks are turned into actions in events().
                         setDataModel(SetDebitPinFlyUpDataModel(model.unpinnedDebitCards)).present()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Clearing the channel stops the activity from invoking a callback that captures this
        // destroyed fragment and its presenter.
        refreshActivity.fragmentChannelManager.parentDashboardFragmentChannel = null
        super.onDestroy()
    }

    override fun onPullToRefresh(isRefreshing: Boolean) {
        // Only the start of a pull triggers a refresh of the parent modules. A false value is
        // ignored here, and the end of refreshing is reported back through DoneRefreshing in
        // navigate.
        if (isRefreshing) {
            dashboardModules?.let { presenter.dispatch(DashboardAction.RefreshParentDashboard(it)) }
        }
    }

    /**
     * Most branches that open a screen first dispatch Navigated and then call openFragment with
     * the same tag and container, so the new screen is placed in R.id.container under the
     * "FamilyMemberFragment" tag.
     */
    override fun navigate(state: DashboardState) {
        super.navigate(state)
        when (state) {
            is DashboardState.DoneRefreshing -> {
                // Sends a Noop dashboard action together with PullToRefresh(false), so the
                // pull-to-refresh side is told refreshing is over without any dashboard work.
                presenter.dispatch(DashboardAction.Noop, RefreshAction.PullToRefresh(false))
            }
            is DashboardState.ClickWalletAddMoney -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { MoveMoneyFragment.newInstance(MoveMoneyMode.FUND_PARENT_WALLET_MODE) }
            }
            is DashboardState.ClickAutofunding -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { AutofundingFragment.newInstance() }
            }
            is DashboardState.ClickParentSettings -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { ParentSettingsFragment.newInstance() }
            }
            is DashboardState.ClickSingleContentModule -> {
                // Three analytics properties are built from the tapped module's location, name and
                // type before the link is opened in a custom tab tinted with the refresh green
                // color.
                analytics.logEvent(context, SegmentReporter.SegmentEvent.SINGLE_CONTENT_MODULE_TAPPED.event, mapOf(
                    getString(R.string.analytics_property_key_single_content_app_location) to state.singleContentModule.appLocation.toString(),
                    getString(R.string.analytics_property_key_single_content_name) to state.singleContentModule.segmentContentName,
                    getString(R.string.analytics_property_key_single_content_type) to state.singleContentModule.segmentContentType
                ))

                presenter.dispatch(DashboardAction.Navigated)
                ViewUtilsKt.customTabIntent(requireContext(), state.singleContentModule.urlString, R.color.refresh_green)
            }
            is DashboardState.CheckFamilyPlanDetails.Success -> {
                // The plan check result is kept in familyPlanType. No screen is opened and
                // Navigated is not dispatched for this state.
                familyPlanType = state.planResponse.currentPricingPlan
            }
            is DashboardState.NotificationsState.OpenNotificationScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { NotificationsFragment.newInstance() }
            }
            is DashboardState.NotificationsState.OpenVerifyAchAccount -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { VerifyAchFragment.newInstance(state.fundingAccountItem) }
            }
            is DashboardState.NotificationsState.OpenVerifyDebitAccount -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { VerifyDebitFragment.newInstance(state.fundingAccountItem) }
            }
            is DashboardState.UserActionState.OpenPlanOptionsScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { PlanOptionsFragment.newInstance() }
            }
            is DashboardState.NotificationsState.OpenReferral -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) {
                    // The referral screen is chosen at navigation time from the state's flag:
                    // ReferralFragment when isExtoleWebViewEnabled is true, otherwise
                    // ParentInAppReferralFragment.
                    if (state.isExtoleWebViewEnabled)
                        ReferralFragment.newInstance(false)
                    else
                        ParentInAppReferralFragment()
                }
            }
            is DashboardState.ChildSummaryIconClicked -> {
                // Forwards the tapped position to the dashboard fragment channel if one is set.
                // Navigated is not dispatched and this fragment opens nothing.
                refreshActivity.fragmentChannelManager.dashboardFragmentChannel?.invoke(FragmentChannelDataModel.DashboardFragmentChannelDateModel(state.position))
            }
            is DashboardState.ChildSummarySendMoneyClicked -> {
                // The child is looked up by id among the active parent's children. If none
                // matches, nothing happens, not even the Navigated dispatch. Otherwise that child
                // becomes active before the move-money screen opens in PARENT_MODE.
                activeParent.children.find { it.id == state.childId }?.let { child ->
                    refreshActivity.activeChild.setActiveChild(child)
                    presenter.dispatch(DashboardAction.Navigated)
                    refreshActivity.openFragment(
                        "FamilyMemberFragment",
                        R.id.container
                    ) { MoveMoneyFragment.newInstance(MoveMoneyMode.PARENT_MODE) }
                }
            }
            is DashboardState.ShouldPromptAppReview -> {
                // The dialog is shown only when the presenter decided to prompt. The viewed event
                // is logged before the dialog appears.
                if (state.shouldPrompt) {
                    analytics.logEvent(context, SegmentReporter.SegmentEvent.APP_REVIEW_PROMPT_VIEWED.event)
                    refreshActivity.showDialog(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialogAppRater(
                            onApprove = {
                                analytics.logEvent(
                                    context,
                                    SegmentReporter.SegmentEvent.APP_REVIEW_ACTION_TAKEN.event,
                                    mapOf(
                                        "action_taken" to "rate"
                                    )
                                )
                                with(appReviewManager.requestReviewFlow()) {
                                    // The review flow is a two-step Play Core task: first request
                                    // a ReviewInfo, then launch with it. Reading result on a
                                    // failed request throws RuntimeExecutionException, which is
                                    // caught, so in that case no AppReviewResult is dispatched.
                                    addOnCompleteListener {
                                        try {
                                            val reviewInfo = result
                                            appReviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                                                .addOnSuccessListener {
                                                    // The launch outcome is reported to the presenter:
                                                    // true on success, false on failure. The dismiss
                                                    // button also reports false, while send-feedback
                                                    // reports nothing.
                                                    presenter.dispatch(DashboardAction.AppReviewResult(true))
                                                }.addOnFailureListener {
                                                    presenter.dispatch(DashboardAction.AppReviewResult(false))
                                                }
                                        } catch (e: RuntimeExecutionException) {
                                            // do nothing
                                        }
                                    }
                                }
                            },
                            onSendFeedback = {
                                analytics.logEvent(
                                    context,
                                    SegmentReporter.SegmentEvent.APP_REVIEW_ACTION_TAKEN.event,
                                    mapOf(
                                        "action_taken" to "send_feedback"
                                    )
                                )
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(getString(me.greenlight.R.string.app_rating_feedback_url))
                                )
                                startActivity(intent)
                            },
                            onDismiss = {
                                analytics.logEvent(
                                    context,
                                    SegmentReporter.SegmentEvent.APP_REVIEW_ACTION_TAKEN.event,
                                    mapOf(
                                        "action_taken" to "not_now"
                                    )
                                )
                                presenter.dispatch(DashboardAction.AppReviewResult(false))
                            }
                        )
                    )
                }
            }
            is DashboardState.UserActionState.OpenAutoFundWallet -> {
                // The four user-action branches below share one logging shape: the same source
                // value plus a fixed action-type string per branch, logged before navigating.
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.analytics_property_key_user_action_type) to "autofund_your_parent\u2019s_wallet"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { AutofundingFragment.newInstance() }
            }
            is DashboardState.UserActionState.OpenAddParent -> {
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.analytics_property_key_user_action_type) to "add_a_parent"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { AddApproverFragment.newInstance() }
            }
            is DashboardState.UserActionState.OpenSendMoney -> {
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.analytics_property_key_user_action_type) to "send_money_to_your_child"
                    )
                )
                // Sends money to the first child of the active parent, which is made the active
                // child before the move-money screen opens.
                activeParent.children[0]?.let { child ->
                    refreshActivity.activeChild.setActiveChild(child)
                    presenter.dispatch(DashboardAction.Navigated)
                    refreshActivity.openFragment(
                        "FamilyMemberFragment",
                        R.id.container
                    ) { MoveMoneyFragment.newInstance(MoveMoneyMode.PARENT_MODE) }
                }
            }
            is DashboardState.UserActionState.OpenUpgradePlan -> {
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.analytics_property_key_user_action_type) to "upgrade_your_plan_for_greenlight_invest"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { PlanOptionsFragment.newInstance() }
            }
            is DashboardState.OpenManageCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) {
                    // With exactly one child, the app goes straight to that child's card
                    // management. With zero or several children, the cards list is shown instead.
                    if (refreshActivity.activeParent.children.size == 1)
                        ParentManageCardFragment.newInstance(
                            refreshActivity.activeParent.children.first().id
                        )
                    else CardsFragment.newInstance()
                }
            }
            is DashboardState.OpenCards -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) {
                    // Opens the cards list with true and the state's unpinned debit card ids, the
                    // target of the set-PIN fly-up path.
                    CardsFragment.newInstance(
                        true,
                        state.unpinnedDebitCardIds
                    )
                }
            }
            is DashboardState.NavigateToCustomCardPromo -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) { ParentCustomCardFragment.newInstance(CustomCardFlow.FIRST_RUN) }
            }
            is DashboardState.NavigateToVerifyFunding -> {
                // A null account does nothing. For a non-null account, Navigated is dispatched
                // before the type check, so a type other than "debit" or "ach" dispatches
                // Navigated but opens no screen.
                state.unverifiedFundingAccount?.let { account ->
                    presenter.dispatch(DashboardAction.Navigated)
                    when (account.type()) {
                        "debit" -> {
                            refreshActivity.openFragment(
                                "FamilyMemberFragment",
                                R.id.container
                            ) { VerifyDebitFragment.newInstance(FundingAccountItem.ofType(account).build()) }
                        }
                        "ach" -> {
                            refreshActivity.openFragment(
                                "FamilyMemberFragment",
                                R.id.container
                            ) { VerifyAchFragment.newInstance(FundingAccountItem.ofType(account).build()) }
                        }
                    }
                }
            }
            is DashboardState.NavigateToActivateCard -> {
                // Only the first inactive card is used. Its owner is found by matching the child's
                // cardId to the card's id, and nothing happens if no child owns it.
                state.inactiveCards.first().let { card ->
                    activeParent.children.find { it.cardId == card.id() }?.let { child ->
                        presenter.dispatch(DashboardAction.Navigated)
                        // Sets the owner as activeChild before opening the activation screen.
                        activeChild.setActiveChild(child)
                        refreshActivity.openFragment(
                            "FamilyMemberFragment",
                            R.id.container
                        ) { ParentActivateCardFragment.newInstance() }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Left empty; this fragment draws through renderFromDataModel and reacts to states in
     * navigate.
     */
    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
    }

    /**
     * Adds fly-up clicks to the base event stream as dashboard actions. Reading each fly-up's
     * clicks here forces its lazy creation, which needs an attached context. Every set-PIN click
     * is cast to SetDebitPin so its unpinned card can be carried into
     * NavigateToCardsOrSetDebitPin.
     */
    override fun events(): Observable<DashboardAction> =
        super.events().mergeWith(
            Observable.merge(
                listOf(
                    instantCardFlyUp.clicks.map { DashboardAction.NavigateToManageCard },
                    addFundingSourceFlyUp.clicks.map { DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton },
                    setDebitPinFlyUp.clicks.map { DashboardAction.NavigateToCardsOrSetDebitPin((it as SetDebitPinFlyUpClicks.SetDebitPin).unpinnedDebitCard) }
                )
            )
        )

    /**
     * Any broadcast matching the filter triggers a full parent dashboard refresh, whatever the
     * intent carries. It is ignored while dashboardModules is null.
     */
    override fun onNotificationReceived(intent: Intent) {
        dashboardModules?.let {
            presenter.dispatch(DashboardAction.RefreshParentDashboard(it))
        }
    }
}
