/*
 * Shows one child's dashboard inside the parent-facing refresh screen and turns presenter output
 * into widget updates, navigation and dialogs. A DashboardPresenter built in onCreate receives
 * actions in two ways: from events(), which merges a throttled, permission-checked support-call
 * stream with the adapter's click stream, and from direct dispatch calls. The presenter answers
 * through renderFromDataModel, navigate and renderFromState. The child comes from an index in the
 * fragment arguments into the active parent's children, and most navigation first records that
 * child as the active child before opening a new fragment in R.id.container. The family plan
 * loaded through CheckFamilyPlan decides which invest flow a tap on the invest module leads to.
 */
package me.greenlight.app.refresh.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import me.greenlight.R
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.next.data.api.v1.response.APPROVALSTATUS
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.ui.dialog.DialogConfig
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.data.util.getUserFriendlyApiError

/**
 * Works through members it inherits, such as presenter, dashboardAdapter, dashboardModules and
 * refreshActivity; the adapter and the module list are nullable here, so every use of them goes
 * through a safe call.
 */
class ChildDashboardFragment : FamilyMemberFragment() {

    /**
     * Looked up in the activity's layout, not this fragment's, during onViewCreated; calling
     * setChildHeaderData before that point would throw because the property is still
     * uninitialized.
     */
    private lateinit var headerLayout: View
    /**
     * Read once from the arguments on first access; requireArguments throws if the fragment was
     * created without arguments, and a missing key yields getInt's default of 0.
     */
    private val childIndex by lazy {
        requireArguments().getInt("ARG_KEY_CHILD_INDEX")
    }
    /**
     * Null only when the active parent has no children; when there are children, an index outside
     * the list throws on first access rather than giving null. The value is cached after the first
     * read, so later changes to the parent's children list are not seen here.
     */
    private val child by lazy {
        if (refreshActivity.activeParent.children.isNotEmpty()) {
            refreshActivity.activeParent.children[childIndex]
        } else {
            null
        }
    }
    /**
     * Empty until a CheckFamilyPlanDetails model arrives; the invest routing in navigate does
     * nothing while it is empty, so the plan must be loaded before the invest status result is
     * handled.
     */
    private var familyPlan: String = ""
    /**
     * Kept from the latest InvestModel so that OpenInvestProfile can replay it as a
     * ClickInvestModule action; it stays null until such a model has been rendered.
     */
    var nextRegStepResponse: InvestNextRegStepResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets this screen's model, the main screen's model and this fragment as its
        // view, and is registered as a lifecycle observer below so that it follows this fragment's
        // lifecycle events.
        presenter = DashboardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        ) {
            // The trailing block is handed to the presenter to call. When it runs, it first asks
            // for the family plan and then starts the child's modules. The second step runs only
            // when both the module list and the child are present, so nothing starts for a parent
            // without children.
            presenter.dispatch(DashboardAction.CheckFamilyPlan)
            dashboardModules?.let { modules ->
                child?.let { child ->
                    presenter.dispatch(
                        DashboardAction.StartChildModules(
                            modules,
                            child,
                            childIndex
                        )
                    )
                }
            }
        }

        lifecycle.addObserver(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // child?.id is null when the parent has no children, so in that case the event is still
        // logged, with a null child_id.
        analytics.logEvent(context, "view-child-tab-viewed", mapOf("child_id" to child?.id))
        headerLayout = requireActivity().findViewById(R.id.header)
    }

    /**
     * Fed only by the customer-care button of the lost-or-stolen dialog and read only through
     * events(); because it is a PublishSubject, taps made before events() has subscribed are
     * dropped.
     */
    private val callSupportSubject = PublishSubject.create<Unit>()
    /**
     * Created on the first call to events(), because ensure is evaluated while the stream is
     * built, so the fragment must be attached to its activity by then.
     */
    private val rxPermissions by lazy {
        RxPermissions(requireActivity())
    }

    override fun events(): Observable<DashboardAction> {
        // A tap passes only if at least 500 ms have elapsed since the last tap that passed.
        // Example: taps at 0 ms, 300 ms and 700 ms let the first and third through. The permission
        // request then emits whether CALL_PHONE was granted.
        val callClick = callSupportSubject
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.CALL_PHONE))
                .map<DashboardAction> { granted ->
                    if (granted) {
                        DashboardAction.CallSupport
                    } else {
                        // A refusal maps to Noop, so the stream keeps emitting instead of ending
                        // and later taps can ask again.
                        DashboardAction.Noop
                    }
                }

        // Merged with the adapter's click stream, so widget taps and support calls reach the
        // presenter through one Observable.
        return Observable.merge<DashboardAction>(
            listOf(
                callClick,
                dashboardAdapter?.publishSubject
            )
        )
    }

    /**
     * Writes the name into the child_name view of the activity header; a null name clears the
     * text.
     */
    private fun setChildHeaderData(name: String?) {
        headerLayout.findViewById<TextView>(R.id.child_name).text = name
    }

    /**
     * Each model is stored in its own slot of the adapter model, and only the widget at the given
     * position is redrawn. Spend, save, invest, portfolio, portfolio error and allowance models
     * keep separate fields but share position 4, so each of them triggers a redraw of that one
     * widget.
     */
    override fun renderFromDataModel(model: DashboardDataModel) {
        when (model) {
            is DashboardDataModel.ChildModel -> {
                dashboardAdapter?.dashboardAdapterModel?.childModel = model
                dashboardAdapter?.updateWidget(2)
            }
            is DashboardDataModel.NotificationsModel -> {
                // The notifications are wrapped in a new NotificationsModel with the second
                // argument set to true, rather than storing the incoming model as it is.
                dashboardAdapter?.dashboardAdapterModel?.notificationsModel = DashboardDataModel.NotificationsModel(model.notifications, true)
                dashboardAdapter?.updateWidget(3)
            }
            is DashboardDataModel.SpendModel -> {
                dashboardAdapter?.dashboardAdapterModel?.spendModel = model
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.SaveModel -> {
                dashboardAdapter?.dashboardAdapterModel?.saveModel = model
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.InvestModel -> {
                dashboardAdapter?.dashboardAdapterModel?.investModel = model
                dashboardAdapter?.updateWidget(4)
                // Also kept on the fragment so the recommended invest action in navigate can reuse
                // the registration step later.
                nextRegStepResponse = model.nextRegStepResponse
            }
            is DashboardDataModel.InvestPortfolioModel -> {
                dashboardAdapter?.dashboardAdapterModel?.portfolioModule = model
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.AllowanceModel -> {
                dashboardAdapter?.dashboardAdapterModel?.allowanceModel = model
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.ChoresModel -> {
                dashboardAdapter?.dashboardAdapterModel?.choresModel = model
                dashboardAdapter?.updateWidget(7)
            }
            is DashboardDataModel.GiveModel -> {
                dashboardAdapter?.dashboardAdapterModel?.giveModel = model
                dashboardAdapter?.updateWidget(6)
            }
            is DashboardDataModel.RecentActivityModel -> {
                dashboardAdapter?.dashboardAdapterModel?.recentActivityModel = model
                dashboardAdapter?.updateWidget(8)
            }
            is DashboardDataModel.CheckFamilyPlanDetails -> {
                // The plan is fed both into familyPlan, which gates the invest routing in
                // navigate, and into the inherited setFamilyPlanType.
                familyPlan = model.familyPricingPlanResponse.currentPricingPlan
                setFamilyPlanType(familyPlan)
            }
            is DashboardDataModel.InvestPortfolioErrorModel -> {
                dashboardAdapter?.dashboardAdapterModel?.portfolioErrorModule = model
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.UserActionModel -> {
                // When the recommended child dashboard toggle is off, the actions are dropped and
                // the widget at position 10 is not redrawn.
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.RECOMMENDED_CHILD_DASHBOARD)) {
                    dashboardAdapter?.dashboardAdapterModel?.userActionModel = DashboardDataModel.UserActionModel(model.actions, true)
                    dashboardAdapter?.updateWidget(10)
                }
            }
            else -> {}
        }
    }

    /**
     * Only the start of a pull (true) reloads the modules. False is ignored here, and the end of
     * the refresh is signalled from renderFromState once DoneRefreshing arrives. Nothing reloads
     * when there is no child or no module list.
     */
    override fun onPullToRefresh(isRefreshing: Boolean) {
        if (isRefreshing) {
            dashboardModules?.let { modules ->
                child?.let { child ->
                    presenter.dispatch(
                        DashboardAction.RefreshChildDashboard(
                            modules,
                            child,
                            childIndex
                        )
                    )
                }
            }
        }
    }

    /**
     * Calls the parent's handling first, then maps each navigation state. Branches that open a
     * screen dispatch Navigated before doing so, and most also store the indexed child as the
     * active child. They index the children list directly, so they assume the list is non-empty
     * and childIndex is in range.
     */
    override fun navigate(state: DashboardState) {
        super.navigate(state)
        when (state) {
            is DashboardState.ClickSendMoney -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Every module tap follows this pattern: mark the state as handled, set this child
                // as active, then open the matching fragment in the container.
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    sendMoneyFragment()
                }
            }
            is DashboardState.InvestToggleStatus -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Shown with LENGTH_INDEFINITE at error level; the OpenInvestProfile branch
                // reaches this when the invest toggle is off.
                refreshActivity.showToast(ToastMessage(getString(R.string.invest_progress_message), Snackbar.LENGTH_INDEFINITE, ToastMessage.Level.ERROR))
            }
            is DashboardState.ClickSpendModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    spendModuleFragment()
                }
            }
            is DashboardState.ClickSaveModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    saveModuleFragment()
                }
            }
            is DashboardState.ClickInvestModule -> {
                // A response without a status starts nothing, and unlike most branches this one
                // does not dispatch Navigated. The status result is handled as
                // InvestRiskProfileStatusStarted below.
                state.nextRegStepResponse.status?.let {
                    presenter.dispatch(DashboardAction.StartInvestRiskProfileStatus(refreshActivity.activeParent.children[childIndex].id, it))
                }
            }
            is DashboardState.InvestRiskProfileStatusStarted -> {
                // Nothing happens while the plan is still unknown, so a status result that arrives
                // before CheckFamilyPlanDetails is not acted on.
                if (familyPlan.isNotEmpty()) {
                    presenter.dispatch(DashboardAction.Navigated)
                    val child = refreshActivity.activeParent.children[childIndex]
                    refreshActivity.activeChild.setActiveChild(child)

                    // Plans other than max and invest lead to the upgrade landing page
                    if (familyPlan != "max" && familyPlan != "invest") {
                        // For approvers, the last newInstance argument is false only when the
                        // child is PARENT_APPROVED and the parent's next step is DASHBOARD. Every
                        // other pairing, including a null approval status, passes true. Example:
                        // PARENT_APPROVED with step TERMS_AND_CONDITIONS takes the inner else
                        // branch and passes true.
                        if (refreshActivity.activeParent.isApprover) {
                            refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                                setChildHeaderData(child.firstName)
                                // The approval status and the next step are plain strings,
                                // compared against the enum constants' names.
                                when (state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus) {
                                    APPROVALSTATUS.PARENT_APPROVED.name -> {
                                        //Parent has approved the child to move forward
                                        when (state.parentNextRegStep) {
                                            APPROVALSTATUS.DASHBOARD.name -> {
                                                InvestUpgradePlanLandingFragment.newInstance(
                                                    state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus,
                                                    state.parentNextRegStep,
                                                    state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                                    familyPlan,
                                                    false
                                                )
                                            }
                                            else -> {
                                                InvestUpgradePlanLandingFragment.newInstance(
                                                    state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus,
                                                    state.parentNextRegStep,
                                                    state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                                    familyPlan,
                                                    true
                                                )
                                            }
                                        }
                                    }
                                    APPROVALSTATUS.PENDING_APPROVAL.name, APPROVALSTATUS.COMPLIANCE_QUESTIONS.name->{
                                        InvestUpgradePlanLandingFragment.newInstance(
                                            state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus,
                                            state.parentNextRegStep,
                                            state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                            familyPlan,
                                            true
                                        )
                                    }
                                    else -> {
                                        InvestUpgradePlanLandingFragment.newInstance(
                                            state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus,
                                            state.parentNextRegStep,
                                            state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                            familyPlan,
                                            true
                                        )
                                    }
                                }
                            }

                        } else {
                            // Non-approvers always get the landing page with false, whatever the
                            // approval status.
                            refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                                InvestUpgradePlanLandingFragment.newInstance(
                                    state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus,
                                    state.parentNextRegStep,
                                    state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                    familyPlan,
                                    false
                                )
                            }
                        }
                    } else {
                        // On max or invest plans, an approver reaches the parent invest dashboard
                        // only when the child is PARENT_APPROVED and the next step is DASHBOARD.
                        // Every other case shows the plan dialog instead of navigating, including
                        // pending approval, compliance questions and a null status.
                        if (refreshActivity.activeParent.isApprover) {
                            // Set directly here, not inside an openFragment block, because this
                            // path may show a dialog without opening any fragment.
                            setChildHeaderData(child.firstName)
                            if (state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus == APPROVALSTATUS.PARENT_APPROVED.name) {
                                when (state.parentNextRegStep) {
                                    APPROVALSTATUS.DASHBOARD.name -> {
                                        refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                                            ParentInvestDashboardFragment.newInstance()
                                        }
                                    }
                                    else -> {
                                        showDialog()
                                    }
                                }
                            } else if(state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus == APPROVALSTATUS.PENDING_APPROVAL.name
                                || state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus == APPROVALSTATUS.COMPLIANCE_QUESTIONS.name){
                                showDialog()
                            } else {
                                showDialog()
                            }
                        } else {
                            // For other parents the fragment follows the registration step.
                            // PARENT_APPROVED routes by the next step, and PENDING_APPROVAL or
                            // COMPLIANCE_QUESTIONS open the review. Any other status, null
                            // included, starts the risk questions.
                            refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                                setChildHeaderData(child.firstName)
                                if (state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus == APPROVALSTATUS.PARENT_APPROVED.name) {
                                    when (state.parentNextRegStep) {
                                        APPROVALSTATUS.DASHBOARD.name -> {
                                            ParentInvestDashboardFragment.newInstance()
                                        }
                                        APPROVALSTATUS.TERMS_AND_CONDITIONS.name -> {
                                            TermsAndConditionsFragment.newInstance(
                                                familyPlan
                                            )
                                        }
                                        else -> {
                                            // Any next step other than DASHBOARD or
                                            // TERMS_AND_CONDITIONS lands on the review with the
                                            // child's risk profile name, which may be null.
                                            InvestReviewFragment.newInstance(
                                                state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                                false,
                                                familyPlan
                                            )
                                        }
                                    }
                                } else if(state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus == APPROVALSTATUS.PENDING_APPROVAL.name
                                    || state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus == APPROVALSTATUS.COMPLIANCE_QUESTIONS.name){
                                    InvestReviewFragment.newInstance(
                                        state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name,
                                        false,
                                        familyPlan
                                    )

                                } else {
                                    InvestRiskQuestionsFragment.newInstance(
                                        false,
                                        false,
                                        familyPlan
                                    )
                                }
                            }
                        }

                    }
                }
            }
            is DashboardState.ClickAllowanceModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                // This branch and ClickEmptyAllowanceModule differ only in which allowance
                // fragment is opened.
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    allowanceModuleFragment()
                }
            }
            is DashboardState.ClickEmptyAllowanceModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    emptyAllowanceModuleFragment()
                }
            }
            is DashboardState.ClickGiveModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    // giveModuleFragment receives the state itself, as choresModuleFragment does
                    // below, unlike the other module fragments.
                    giveModuleFragment(state)
                }
            }
            is DashboardState.ClickRecentActivityModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    recentActivityModuleFragment()
                }
            }
            is DashboardState.ClickChoresModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    choresModuleFragment(state)
                }
            }
            is DashboardState.OpenTurnCardOn -> {
                // The card on and off states open a confirmation dialog instead of a fragment; the
                // card request is sent only if the user confirms.
                presenter.dispatch(DashboardAction.Navigated)
                activateCard()
            }
            is DashboardState.OpenTurnCardOff -> {
                presenter.dispatch(DashboardAction.Navigated)
                deactivateCard()
            }
            is DashboardState.OpenActivateCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    activateCardFragment()
                }
            }
            is DashboardState.OpenManageCard -> {
                // Does not update the active child; the card screen gets the child by id, together
                // with the state's useSyncPresenter choice.
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    ParentManageCardFragment.newInstance(
                        refreshActivity.activeParent.children[childIndex].id,
                        useSyncPresenter = state.useSyncPresenter
                    )
                }
            }
            is DashboardState.TurnCardOff.Success -> {
                // Turning the card off first shows the lost-or-stolen dialog and then reloads the
                // child's modules. The reload is skipped when there is no child or no module list.
                showLostOrStolen()

                dashboardModules?.let { modules ->
                    child?.let { child ->
                        presenter.dispatch(
                            DashboardAction.OnCardSuccess(
                                modules,
                                child,
                                childIndex
                            )
                        )
                    }
                }
            }
            is DashboardState.TurnCardOn.Success -> {
                // Turning the card on only reloads the modules, with no dialog.
                dashboardModules?.let { modules ->
                    child?.let { child ->
                        presenter.dispatch(
                            DashboardAction.OnCardSuccess(
                                modules,
                                child,
                                childIndex
                            )
                        )
                    }
                }
            }
            is DashboardState.TurnCardOn.Error -> {
                // Both card errors show the API error converted to user-facing text through
                // getUserFriendlyApiError.
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            is DashboardState.TurnCardOff.Error -> {
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            is DashboardState.ClickSettings -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    // A parent without a role is treated as Role.CHILD for the settings screen.
                    ChildSettingsFragment.newInstance(role = activeParent.role ?: Role.CHILD,
                    childIndex = childIndex)
                }
            }
            // This state ends a path that starts at callSupportSubject: the dialog tap is
            // throttled, CALL_PHONE is granted, and the CallSupport action is dispatched.
            // ACTION_CALL dials directly and needs CALL_PHONE, so the permission is checked again
            // at the moment of calling. When it is missing, nothing happens and no analytics event
            // is sent.
            DashboardState.CallSupport -> {
                presenter.dispatch(DashboardAction.Navigated)
                val intent = Intent(Intent.ACTION_CALL)
                // The support line is a fixed tel: URI.
                intent.data = Uri.parse("tel:+15555550100")
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(intent)
                    // Logged only to the Segment target, and only after the call activity has been
                    // started.
                    analytics.logEvent(requireContext(), SegmentEvent.SUPPORT_CALLED.event, targets = listOf(Target.SEGMENT))
                }
            }

            DashboardState.UserActionState.OpenSetAllowance -> {
                // Each recommended-action branch logs NOTIFICATION_TAPPED with the same source
                // value and an action type string for that action, before it navigates.
                analytics.logEvent(context, SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                    getString(R.string.analytics_property_key_user_action_type) to "set_an_automated_allowance"))

                presenter.dispatch(DashboardAction.Navigated)

                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    setAllowanceFragment()
                }
            }

            is DashboardState.UserActionState.OpenAddChildPhoto -> {
                analytics.logEvent(context, SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                    getString(R.string.analytics_property_key_user_action_type) to "add_photo"))

                presenter.dispatch(DashboardAction.Navigated)

                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    ChildSettingsFragment.newInstance(role = activeParent.role ?: Role.CHILD,
                        childIndex = childIndex)
                }
            }

            is DashboardState.UserActionState.OpenSavingGoal -> {
                analytics.logEvent(context, SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                    getString(R.string.analytics_property_key_user_action_type) to "SetSavingsGoal"))
                presenter.dispatch(DashboardAction.Navigated)

                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    savingGoalFragment()
                }
            }

            is DashboardState.UserActionState.OpenManageSpendingControls -> {
                analytics.logEvent(context, SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                    getString(R.string.analytics_property_key_user_action_type) to "ManageSpendingControls"))
                presenter.dispatch(DashboardAction.Navigated)

                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    manageSpendingControlsFragment()
                }
            }

            is DashboardState.UserActionState.ClickParentPaidInterest -> {
                // Unlike the other recommended actions, this one opens nothing. It records the
                // child and asks the presenter for the general savings of the active child's card;
                // the screen itself is opened by the OpenParentPaidInterest branch below.
                analytics.logEvent(context, SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                    getString(R.string.analytics_property_key_user_action_type) to "SetParentPaidInterest"))

                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                presenter.dispatch(DashboardAction.GetGeneralSavings(activeChild.cardId))
            }

            is DashboardState.UserActionState.OpenParentPaidInterest -> {
                presenter.dispatch(DashboardAction.Navigated)

                // Does not set the active child itself, and opens the parent-paid-interest
                // fragment with the data carried by the state.
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    parentPaidInterestFragment(state as DashboardState.UserActionState.OpenParentPaidInterest)
                }
            }

            is DashboardState.UserActionState.OpenInvestProfile -> {
                // With the invest toggle on, the stored nextRegStepResponse is replayed as
                // ClickInvestModule, which then goes through the same ClickInvestModule path as a
                // tap on the invest widget. With no stored response, nothing happens. With the
                // toggle off, InvestToggleStatus is dispatched, and the branch of that name above
                // shows the progress toast.
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[childIndex])
                analytics.logEvent(context, SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(getString(R.string.analytics_property_key_user_action_source) to getString(R.string.analytics_property_value_user_recommended_for_you_source),
                    getString(R.string.analytics_property_key_user_action_type) to "CreateInvestProfile"))

                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.APP_INVEST_TOGGLE_STATE)) {
                    nextRegStepResponse?.let { response ->
                        presenter.dispatch(DashboardAction.ClickInvestModule(response))
                    }
                } else {
                    presenter.dispatch(DashboardAction.InvestToggleStatus)
                }
            }
            else -> {}
        }
    }

    /**
     * Drawing is done per model in renderFromDataModel and per state in renderFromState, so the
     * combined ui models are not used here.
     */
    override fun render(uiModel: DashboardUiModel, mainUiModel: RefreshUiModel) {}

    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
        when (state) {
            is DashboardState.DoneRefreshing -> {
                // Ends the pull-to-refresh started in onPullToRefresh by sending
                // PullToRefresh(false) to the main screen together with a Noop dashboard action.
                presenter.dispatch(DashboardAction.Noop, RefreshAction.PullToRefresh(false))
            }
            is DashboardState.Error -> {
                //do nothing
            }
            else -> {}
        }
    }

    /**
     * Asks for confirmation before turning the card on. The message fills toggle_card with the
     * child's first name, the card number (or an empty string when there is no card) and the
     * current off state. Confirming with no card does nothing; the result is handled in navigate
     * as TurnCardOn.Success or TurnCardOn.Error.
     */
    private fun activateCard() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(
                requireContext()
            ).buildAppRefreshStyleDialog(
                getString(
                    R.string.toggle_card,
                    child?.firstName,
                    child?.card?.cardNumber() ?: "",
                    getString(R.string.state_card_off)
                ),
                rightActionText = getString(R.string.turn_on_dialog),
                leftActionText = getString(R.string.keep_off_dialog),
                onRightActionClicked = {
                    child?.card?.let {
                        presenter.dispatch(DashboardAction.TurnCardOn(it))
                    }
                }
            )
        )
    }

    /**
     * Mirror of activateCard for turning the card off: the on state goes into the message,
     * TurnCardOff is dispatched on confirm, and the outcome is handled in navigate as
     * TurnCardOff.Success or Error.
     */
    private fun deactivateCard() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(
                requireContext()
            ).buildAppRefreshStyleDialog(
                getString(
                    R.string.toggle_card,
                    child?.firstName,
                    child?.card?.cardNumber() ?: "",
                    getString(R.string.state_card_on)
                ),
                rightActionText = getString(R.string.turn_off_dialog),
                leftActionText = getString(R.string.keep_on_dialog),
                onRightActionClicked = {
                    child?.card?.let {
                        presenter.dispatch(DashboardAction.TurnCardOff(it))
                    }
                }
            )
        )
    }

    /**
     * The dialog depends on the active parent's role. Parents and approvers get a single close
     * action and no callback. Any other role, null included, gets a close button and a
     * customer-care button. That button pushes into callSupportSubject, which events() throttles
     * and checks for CALL_PHONE before it reaches the presenter.
     */
    private fun showLostOrStolen() {
        val (config, onSuccess) = when (activeParent.role) {
            Role.PARENT, Role.APPROVER -> {
                DialogConfig(
                    getString(R.string.lost_or_stolen_header),
                    getString(R.string.lost_or_stolen_body),
                    null,
                    getString(R.string.close_dialog)
                ) to null
            }
            else -> {
                DialogConfig(
                    getString(R.string.lost_or_stolen_header),
                    getString(R.string.lost_or_stolen_body_child),
                    getString(R.string.close_dialog),
                    getString(R.string.call_customer_care_button_text)
                ) to
                        {
                            callSupportSubject.onNext(Unit)
                        }
            }
        }
        refreshActivity.showDialog(
            GreenlightDialogBuilder(
                requireContext()
            ).buildAppRefreshStyleDialog(
                dialogConfig = config,
                onRightActionClicked = onSuccess
            )

        )
    }

    /**
     * Informational dialog for approvers on max or invest plans whose child cannot go to the
     * parent invest dashboard yet; no click handler is passed for either button.
     */
    private fun showDialog(){
        refreshActivity.showDialog(
            GreenlightDialogBuilder(
                requireContext()
            ).buildAppRefreshStyleDialog(
                body = resources.getString(R.string.invest_upgrade_plan_approver),
                rightActionText = getString(R.string.turn_on_dialog),
                leftActionText = getString(android.R.string.ok)
            )
        )
    }
}
