/*
 * Shows a child's dashboard as a scrolling list of modules and turns the child's taps into
 * navigation to the matching screens. Taps on the request-money button and events from the module
 * adapter are merged into one stream in events(). DashboardPresenter consumes that stream and
 * calls back into render, navigate, renderFromState and renderFromDataModel. navigate opens
 * screens or dialogs, renderFromState handles refresh signals, and renderFromDataModel writes new
 * data into the adapter's model and updates one widget. The presenter is created in onCreate
 * before any of these run, and onStart sends the family-plan, dashboard-start and
 * registration-step requests that fill the data and the invest routing state.
 */
package me.greenlight.app.refresh.dashboard.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.utils.ViewUtils as ViewUtilsKt
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.next.data.api.v1.response.APPROVALSTATUS
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.refresh.allowance.ChildViewAllowanceFragment
import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment
import me.greenlight.app.refresh.chores.child.ChildChoresFragment
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAction.CheckFamilyPlan
import me.greenlight.app.refresh.dashboard.DashboardAction.NextRegistrationStep
import me.greenlight.app.refresh.dashboard.DashboardAction.OnCardSuccessChildApp
import me.greenlight.app.refresh.dashboard.DashboardAction.RefreshChildAppDashboard
import me.greenlight.app.refresh.dashboard.DashboardAction.StartChildAppDashboard
import me.greenlight.app.refresh.dashboard.DashboardDataModel
import me.greenlight.app.refresh.dashboard.DashboardModuleAdapter
import me.greenlight.app.refresh.dashboard.DashboardPresenter
import me.greenlight.app.refresh.dashboard.DashboardState
import me.greenlight.app.refresh.dashboard.DashboardUiModel
import me.greenlight.app.refresh.dashboard.DashboardView
import me.greenlight.app.refresh.dashboard.DashboardViewModel
import me.greenlight.app.refresh.dashboard.model.DashboardMetaData
import me.greenlight.app.refresh.give.ChildGiveFragment
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment
import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment
import me.greenlight.app.refresh.save.child.ChildSaveFragment
import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment
import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment
import me.greenlight.app.refresh.spend.ChildSpendFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable

/**
 * Implements DashboardView for the presenter and SwipeRefreshLayout.OnRefreshListener so a pull
 * gesture reaches onRefresh. The injected fields must be set before onCreate, because onCreate
 * passes schedulers and the view models to the presenter.
 */
class ChildAppDashboardFragment : RefreshFragment(), Injectable, DashboardView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so its model is kept across configuration changes for this screen
     * only.
     */
    private val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so this fragment shares the same RefreshViewModel with the
     * other fragments in that activity.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var featureToggle: FeatureToggle
    /**
     * Lazy, so the default child module layout is built once, on first use in onCreateView, and
     * reused if the view is created again.
     */
    private val dashboardMeta by lazy { generateDashboardMeta() }
    /**
     * Rebuilt in each onCreateView and nulled in onDestroyView; while it is null, data updates are
     * dropped and events() falls back to a single Noop.
     */
    private var dashboardAdapter: DashboardModuleAdapter? = null
    /**
     * Empty until a NextRegistrationStep success carries a non-null status. While it is empty,
     * invest module taps open nothing.
     */
    private var investNextStep: String = ""
    /**
     * Empty until a CheckFamilyPlanDetails success arrives. Invest taps also need this field to be
     * non-empty before they open any screen.
     */
    private var familyPlan: String = ""

    /**
     * Assigned in onCreate; any dispatch before then throws, since the property is lateinit.
     */
    private lateinit var presenter: DashboardPresenter

    /**
     * Creates the presenter once per fragment instance, not once per view, so it can outlive a
     * destroyed and recreated view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes both view models' models, so the presenter can work with this screen's state and
        // with the activity-wide refresh state. This fragment is passed as the view that receives
        // the callbacks.
        presenter = DashboardPresenter.buildPresenter(
            schedulers, viewModel.model, mainViewModel.model, this
        )
        // Registering as a lifecycle observer lets the presenter react to this fragment's
        // lifecycle events without further calls from here.
        lifecycle.addObserver(presenter)
    }

    /**
     * Inflates the layout, sets up pull-to-refresh and attaches a new module adapter. The swipe
     * refresh layout and the adapter are stored in fields so later callbacks can reach them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_child_dashboard_modules, container, false)
        // Logged on every view creation, so returning from the back stack logs it again.
        analytics.logEvent(context, "view-greenlights")

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        // The colour scheme is set only when a context is attached. The listener is registered
        // either way.
        context?.let {
            swipeRefreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.refresh_green),
                ContextCompat.getColor(it, R.color.dark)
            )
        }
        swipeRefreshLayout?.setOnRefreshListener(this)

        val recyclerview = view.findViewById<RecyclerView>(R.id.dashboard_module_list)
        // The adapter receives the static WelcomeActivity.familyPlan as its plan value. The
        // familyPlan field of this fragment is filled later by the presenter.
        dashboardAdapter = DashboardModuleAdapter(
            featureToggle,
            requireContext(),
            DashboardMetaData.getModuleArray(dashboardMeta),
            Role.CHILD,
            WelcomeActivity.familyPlan
        )
        recyclerview.adapter = dashboardAdapter
        return view
    }

    /**
     * Hides the parent header, greets the child by first name and draws the avatar. All of these
     * need the inflated view, so they run here and not in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshActivity.parentHeaderView(false)
        requireView().findViewById<MaterialTextView>(R.id.child_name).text =
            getString(R.string.greeting, activeChild.firstName)

        // Also called again after a users refresh, so the avatar shows the latest name and image.
        setChildPic(view)
    }

    /**
     * Drops both references to the adapter so it does not outlive the destroyed view. requireView
     * still works here because super.onDestroyView has not yet run.
     */
    override fun onDestroyView() {
        dashboardAdapter = null
        requireView().findViewById<RecyclerView>(R.id.dashboard_module_list).adapter = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    /**
     * Logs the tab view and requests fresh data on every start, including each return to this
     * screen.
     */
    override fun onStart() {
        super.onStart()
        analytics.logEvent(
            context,
            SegmentEvent.CHILD_TAB_VIEWED.event
        )
        // These three are dispatched in this order each time. The first and third fill familyPlan
        // and investNextStep, which the invest module tap depends on.
        presenter.dispatch(CheckFamilyPlan)
        presenter.dispatch(StartChildAppDashboard(activeChild))
        presenter.dispatch(NextRegistrationStep)
    }

    /**
     * Called by the presenter to get user input. It uses requireView, so it must only be called
     * while the view exists.
     */
    override fun events(): Observable<DashboardAction> {
        // merge the actions into the presenter
        val requestButtonClick = requireView().findViewById<AppCompatButton>(R.id.request_money)
            .clicks().map { DashboardAction.ClickRequestMoney }
        // If the adapter is not yet built, a single Noop stands in for its events, so the merge
        // always has two sources.
        val moduleAdapterEvents =
            dashboardAdapter?.publishSubject ?: Observable.just(DashboardAction.Noop)

        // Merged streams emit in whatever order events happen. If either source ends with an
        // error, the merged stream ends with that error.
        return Observable.merge<DashboardAction>(listOf(requestButtonClick, moduleAdapterEvents))
    }

    /**
     * Only the error of the screen model is shown here, as an error toast. mainUiModel is not
     * read.
     */
    override fun render(uiModel: DashboardUiModel, mainUiModel: RefreshUiModel) {
        uiModel.error?.let {
            refreshActivity.showToast(ToastMessage.error(it))
        }
    }

    /**
     * Handles one-off states from the presenter. Most branches dispatch Navigated first and then
     * open a fragment in R.id.container or show a dialog. States that are not listed fall into the
     * empty else branch and are ignored.
     */
    override fun navigate(state: DashboardState) {
        when (state) {
            is DashboardState.NotifyDataSetChanged -> {
            }
            is DashboardState.OpenActivateCard -> {
                // Navigated is sent before the new fragment opens. The same order is kept in every
                // branch that leaves the screen.
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildActivateCardFragment.newInstance()
                }
            }
            is DashboardState.OpenTurnCardOn -> {
                presenter.dispatch(DashboardAction.Navigated)
                activateCard()
            }
            is DashboardState.InvestToggleStatus -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.showToast(
                    ToastMessage(
                        getString(R.string.invest_progress_message),
                        Snackbar.LENGTH_INDEFINITE,
                        ToastMessage.Level.ERROR
                    )
                )
            }
            is DashboardState.OpenTurnCardOff -> {
                presenter.dispatch(DashboardAction.Navigated)
                deactivateCard()
            }
            is DashboardState.TurnCardOn.Success -> {
                // After a successful turn-on, the presenter is told about the card change so it
                // can refresh the card data for this child.
                presenter.dispatch(OnCardSuccessChildApp(activeChild))
            }
            is DashboardState.TurnCardOff.Success -> {
                // After a successful turn-off, the lost-or-stolen notice is shown first, and then
                // the same card-success action is dispatched as for turn-on.
                showLostOrStolen()
                presenter.dispatch(OnCardSuccessChildApp(activeChild))
            }
            is DashboardState.TurnCardOn.Error -> {
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is DashboardState.TurnCardOff.Error -> {
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is DashboardState.RequestMoneyClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    MoveMoneyFragment.newInstance(MoveMoneyMode.CHILD_MODE)
                }
            }
            is DashboardState.NextRegistrationStep.Success -> {
                // A null status leaves the previous value in place, so an earlier step is kept
                // rather than cleared.
                state.nextRegStepResponse.status?.let {
                    investNextStep = it
                }
            }
            is DashboardState.CheckFamilyPlanDetails.Success -> {
                // The plan response replaces whatever plan was stored before.
                familyPlan = state.planResponse.currentPricingPlan
            }
            is DashboardState.ClickSpendModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(refreshActivity.activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSpendFragment.newInstance()
                }
            }
            is DashboardState.ClickSaveModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSaveFragment.newInstance()
                }
            }
            is DashboardState.ChildInvestClickModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Both values must have arrived. If either is still empty, for example before the
                // first responses return, the tap only dispatches Navigated and opens nothing.
                if (investNextStep.isNotEmpty() && familyPlan.isNotEmpty()) {
                    // Routing by step: "DASHBOARD" opens the invest dashboard, the
                    // TERMS_AND_CONDITIONS enum name opens the terms screen, and any other
                    // non-empty step opens the invest welcome screen.
                    if (investNextStep == DASHBOARD) {
                        refreshActivity.openFragment(TAG, R.id.container) {
                            ChildInvestDashboardFragment.newInstance(
                                Role.CHILD.name,
                                familyPlan
                            )
                        }
                    } else if (investNextStep == APPROVALSTATUS.TERMS_AND_CONDITIONS.name) {
                        refreshActivity.openFragment(TAG, R.id.container) {
                            TermsAndConditionsFragment.newInstance(familyPlan)
                        }
                    } else {
                        // Any step other than the two matched above, so an unfamiliar status also
                        // lands on the welcome screen.
                        refreshActivity.openFragment(TAG, R.id.container) {
                            ChildInvestWelcomeFragment.newInstance(familyPlan)
                        }
                    }
                }
            }
            is DashboardState.ClickGiveModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // -1 means there is no pending funding request, so the plain give screen
                    // opens. Any other id, such as 42, opens request 42 in edit mode.
                    if (state.pendingFundingRequestId == -1) {
                        ChildGiveFragment.newInstance()
                    } else {
                        MoveMoneyFundingRequestFragment.newInstance(
                            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
                            state.pendingFundingRequestId
                        )
                    }
                }
            }
            is DashboardState.ClickAllowanceModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildViewAllowanceFragment.newInstance(
                        false
                    )
                }
            }
            is DashboardState.ClickChoresModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildChoresFragment.newInstance()
                }
            }
            is DashboardState.ChildAppSettingsClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsFragment.newInstance(Role.CHILD, 0)
                }
            }
            is DashboardState.ClickRecentActivityModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildRecentActivityFragment.newInstance("all_spending")
                }
            }
            is DashboardState.ClickSingleContentModule -> {
                // Logs which content module was tapped, with three properties: its app location,
                // its content name and its content type. The content's URL then opens in a custom
                // tab.
                analytics.logEvent(
                    context, SegmentEvent.SINGLE_CONTENT_MODULE_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_single_content_app_location) to state.singleContentModule.appLocation.toString(),
                        getString(R.string.analytics_property_key_single_content_name) to state.singleContentModule.segmentContentName,
                        getString(R.string.analytics_property_key_single_content_type) to state.singleContentModule.segmentContentType
                    )

                )
                presenter.dispatch(DashboardAction.Navigated)
                // Opens the URL in a custom tab coloured refresh_green, not in a fragment, so
                // nothing is added to the fragment container.
                ViewUtilsKt.customTabIntent(requireContext(), state.singleContentModule.urlString,R.color.refresh_green)
            }
            is DashboardState.OpenManageCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Uses the tag "FamilyMemberFragment" instead of this class's TAG and passes only
                // the child's id.
                refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                    ChildManageCardFragment.newInstance(activeChild.id)
                }
            }
            is DashboardState.UserActionState.OpenAddChildPhoto -> {
                // Each recommended-action branch logs NOTIFICATION_TAPPED with the same source and
                // its own action type, then navigates like the other module branches.
                analytics.logEvent(
                    context, SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(
                            R.string.analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.analytics_property_key_user_action_type) to "add_photo"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsFragment.newInstance(Role.CHILD)
                }
            }
            is DashboardState.UserActionState.OpenSavingGoal -> {
                analytics.logEvent(
                    context, SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(
                            R.string.analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.analytics_property_key_user_action_type) to "SetSavingsGoal"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildCreateSavingsGoalFragment.newInstance()
                }
            }
            is DashboardState.UserActionState.OpenManageSpendingControls -> {
                analytics.logEvent(
                    context, SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(
                            R.string.analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.analytics_property_key_user_action_type) to "ManageSpendingControls"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSpendFragment.newInstance()
                }
            }
            is DashboardState.UserActionState.OpenRoundupAlways -> {
                analytics.logEvent(
                    context, SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_user_action_source) to getString(
                            R.string.analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.analytics_property_key_user_action_type) to "SetRoundupAlways"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                refreshActivity.activeChild.setActiveChild(activeChild)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildRoundUpsFragment.newInstance(false,true)
                }
            }
            else -> {}
        }
    }

    /**
     * Handles refresh states. UsersRefreshed starts a reload, and DoneRefreshing reports the end
     * of the pull-to-refresh.
     */
    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
        when (state) {
            is DashboardState.UsersRefreshed -> {
                // Repeats the same plan and registration-step requests as onStart, so the invest
                // routing values are kept up to date after a refresh.
                presenter.dispatch(CheckFamilyPlan)
                presenter.dispatch(NextRegistrationStep)
                presenter.dispatch(RefreshChildAppDashboard(activeChild))
                view?.let { setChildPic(it) }
            }
            is DashboardState.DoneRefreshing -> {
                // Sends PullToRefresh(false), which mirrors the PullToRefresh(true) sent by
                // onRefresh.
                presenter.dispatch(
                    DashboardAction.Noop,
                    RefreshAction.PullToRefresh(false)
                )
            }
            is DashboardState.Error -> {
            }
            else -> {}
        }
    }

    /**
     * Each data model is copied into the adapter's model and then one widget is updated with the
     * number passed to updateWidget. If the adapter is null, the update is dropped.
     */
    override fun renderFromDataModel(model: DashboardDataModel) {
        when (model) {
            is DashboardDataModel.SpendModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setSpendModel(
                    DashboardDataModel.SpendModel(model.amount)
                )
                // The spend, save, allowance, portfolio and portfolio-error models all pass 4
                // here. Chores passes 7, give passes 6, recent activity passes 8, card passes 9
                // and user actions pass 10.
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.SaveModel -> {
                // Writes the spending list into a static field of ChildChoresFragment. That value
                // is shared across instances and stays after this fragment goes away.
                ChildChoresFragment.categoryRuleIds =
                    model.spendingList
                dashboardAdapter?.dashboardAdapterModel?.setSaveModel(
                    DashboardDataModel.SaveModel(model.amount, model.spendingList)
                )
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.AllowanceModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setAllowanceModel(
                    DashboardDataModel.AllowanceModel(model.allowancesResponse)
                )
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.InvestPortfolioModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setPortfolioModule(
                    DashboardDataModel.InvestPortfolioModel(model.portfolioResponse)
                )
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.ChoresModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setChoresModel(
                    DashboardDataModel.ChoresModel(model.chores)
                )
                dashboardAdapter?.updateWidget(7)
            }
            is DashboardDataModel.GiveModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setGiveModel(
                    DashboardDataModel.GiveModel(
                        model.total,
                        model.balance,
                        model.name,
                        model.newFundingRequestId,
                        model.newFundingAmount,
                        model.newFundingRequestType,
                        model.hasNotRecentlySeen
                    )
                )
                dashboardAdapter?.updateWidget(6)
            }
            is DashboardDataModel.RecentActivityModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setRecentActivityModel(
                    DashboardDataModel.RecentActivityModel(model.recentActivity)
                )
                dashboardAdapter?.updateWidget(8)
            }
            is DashboardDataModel.ChildAppCardModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setChildAppCardModel(
                    DashboardDataModel.ChildAppCardModel(model.card)
                )
                dashboardAdapter?.updateWidget(9)
            }
            is DashboardDataModel.InvestPortfolioErrorModel -> {
                dashboardAdapter?.dashboardAdapterModel?.setPortfolioErrorModule(
                    DashboardDataModel.InvestPortfolioErrorModel(model.error)
                )
                dashboardAdapter?.updateWidget(4)
            }
            is DashboardDataModel.UserActionModel -> {
                // With the recommended-dashboard toggle off, user action data is ignored
                // completely. With it on, the model is stored with its flag set to true.
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.RECOMMENDED_CHILD_APP_DASHBOARD)) {
                    dashboardAdapter?.dashboardAdapterModel?.setUserActionModel(
                        DashboardDataModel.UserActionModel(model.actions, true)
                    )
                    dashboardAdapter?.updateWidget(10)
                }
            }
            else -> {}
        }
    }

    /**
     * true starts a users refresh, which later leads to UsersRefreshed. false only stops the
     * spinner.
     */
    override fun onPullToRefresh(isRefreshing: Boolean) {
        if (isRefreshing) {
            presenter.dispatch(DashboardAction.RefreshUsers)
        } else {
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Shows either the child's photo or the first letter of their name on a green card. The whole
     * avatar area opens the child settings when tapped.
     */
    private fun setChildPic(view: View) {
        val firstName = activeChild.firstName

        // For "Sam" this gives "S". An empty name gives "", so the letter view shows nothing
        // rather than throwing.
        val firstLetter =
            if (firstName.isNotEmpty()) firstName.substring(0, 1) else ""
        val cardView = view.findViewById<CardView>(R.id.card_view)
        val pic = view.findViewById<ImageView>(R.id.pic)
        val letter = view.findViewById<TextView>(R.id.letter)
        val picContainer = view.findViewById<ConstraintLayout>(R.id.pic_container)

        // A null, empty or whitespace-only URL counts as no photo, so the letter avatar is shown
        // instead.
        if (activeChild.imageUrl.isNullOrBlank()) {
            pic.visibility = View.GONE
            letter.text = firstLetter
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.give_green)
            )
            pic.visibility = View.GONE
            letter.visibility = View.VISIBLE
            letter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            pic.visibility = View.VISIBLE
            letter.visibility = View.GONE
            // fit() sizes the image to the ImageView's bounds and centerCrop() fills them without
            // stretching. Picasso loads the image off the main thread.
            Picasso.get().load(activeChild.imageUrl).fit().centerCrop().into(pic)
        }

        // The click goes through the presenter, which answers with ChildAppSettingsClicked in
        // navigate.
        picContainer.setOnClickListener {
            presenter.dispatch(DashboardAction.ClickChildAppSettings)
        }
    }

    /**
     * Asks the user to confirm turning the card on. Only the right-hand action dispatches
     * TurnCardOn. With no card, the card number in the title is an empty string.
     */
    private fun activateCard() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(
                    R.string.toggle_card, activeChild.firstName, activeChild.card?.cardNumber() ?: "",
                    getString(R.string.state_card_off)
                ),
                rightActionText = getString(R.string.turn_on_dialog),
                leftActionText = getString(R.string.keep_off_dialog),
                onRightActionClicked = {
                    presenter.dispatch(DashboardAction.TurnCardOn(activeChild.card))
                }
            )
        )
    }

    /**
     * Same dialog as activateCard, with the current state shown as on and the actions reversed.
     * Only the right-hand action dispatches TurnCardOff.
     */
    private fun deactivateCard() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(
                    R.string.toggle_card, activeChild.firstName, activeChild.card?.cardNumber() ?: "",
                    getString(R.string.state_card_on)
                ),
                rightActionText = getString(R.string.turn_off_dialog),
                leftActionText = getString(R.string.keep_on_dialog),
                onRightActionClicked = {
                    presenter.dispatch(DashboardAction.TurnCardOff(activeChild.card))
                }
            )
        )
    }

    /**
     * Information dialog with a single continue action, shown only after a successful turn-off.
     */
    private fun showLostOrStolen() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.lost_or_stolen_header),
                body = getString(R.string.lost_or_stolen_body_child),
                rightActionText = getString(R.string.string_continue)
            )
        )
    }

    companion object {
        /**
         * Used as the tag for most fragments opened from navigate.
         */
        private val TAG = ChildAppDashboardFragment::class.java.simpleName
        /**
         * Compared with the registration step status to decide when the invest module opens the
         * invest dashboard.
         */
        const val DASHBOARD = "DASHBOARD"

        /**
         * Lets other classes read the private TAG.
         */
        fun getTAG(): String = TAG

        /**
         * Called lazily through dashboardMeta and always returns the default child module layout.
         */
        private fun generateDashboardMeta(): DashboardMetaData {
            return DashboardMetaData.defaultChildAppModule()
        }

        fun newInstance(): ChildAppDashboardFragment {
            return ChildAppDashboardFragment()
        }
    }

    /**
     * Starts the activity-wide refresh through the presenter and shows the spinner at once. The
     * spinner is hidden again through onPullToRefresh(false).
     */
    override fun onRefresh() {
        presenter.dispatch(DashboardAction.Noop, RefreshAction.PullToRefresh(true))
        swipeRefreshLayout?.isRefreshing = true
    }
}
