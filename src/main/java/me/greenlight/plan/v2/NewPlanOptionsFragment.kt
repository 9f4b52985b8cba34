/*
 * Shows the family pricing plans as swipeable pages with matching tabs, plus help,
 * cancel-subscription and promotional links, and turns every click and lifecycle step into a
 * NewPlanOptionsAction sent to NewPlanOptionsViewModel. The view model answers in two ways. render
 * rebuilds the pager whenever PricingPlansDataFetched arrives. handleSideEffect opens screens,
 * dialogs, permission requests or a phone call. The pager is first built with no plan data while
 * the binding is inflated, then rebuilt after each fetch, which onResume and a refresh result from
 * another screen both request. A scroll listener added in onResume and removed in onStop, together
 * with closeAccountViewDispatched, logs the cancel row's first appearance once per start–stop
 * cycle.
 */
package me.greenlight.plan.v2

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.plan.R
import me.greenlight.plan.cancel.financial_goals.FinancialGoalsFragment
import me.greenlight.plan.databinding.PlanFragmentNewPlanOptionsBinding
import me.greenlight.plan.util.getShortPricingPlanNameStringRes
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class NewPlanOptionsFragment : Hilt_NewPlanOptionsFragment<
    PlanFragmentNewPlanOptionsBinding, NewPlanOptionsAction, NewPlanOptionsState, NewPlanOptionsSideEffect>() {

    companion object {
        val TAG: String = NewPlanOptionsFragment::class.java.simpleName
        /**
         * Request key another screen passes to setFragmentResult; this screen fetches plans again
         * only when that bundle holds true under KEY_FRAGMENT_REFRESH.
         */
        const val KEY_FRAGMENT_RESULT = "key_fragment_result_new_plan_options_fragment"
        const val KEY_FRAGMENT_REFRESH = "key_fragment_refresh_new_plan_options_fragment"

        /**
         * Argument keys written by newInstance and read back through requireArguments in
         * initializePlansViewPager.
         */
        private const val KEY_ON_DONE_POP_TO = "key_on_done_pop_to"
        private const val KEY_FAMILY_PLAN_TYPE = "key_family_plan_type"
        /**
         * Opened by the OpenTSwiftUrl side effect, either in the embedded web view fragment or
         * through an ACTION_VIEW intent.
         */
        private const val TSWIFT_URL = "https://www.company.example/2023-concert-sweeps"

        /**
         * Pager positions of STANDARD, MAX and INFINITY in the default three-plan list.
         * showPlanByArgument uses them only when the current plan is one of those three, and in
         * that case getListOfPricingPlansToShow has returned that default list.
         */
        private const val FIRST_TAB = 0
        private const val SECOND_TAB = 1
        private const val THIRD_TAB = 2
        /**
         * The value indexOfFirst returns when no element matches.
         */
        private const val NO_MATCH = -1

        /**
         * Creates [NewPlanOptionsFragment] with the given [FamilyPlanType] argument.
         */
        fun newInstance(
            onDonePopTo: String = "",
            familyPlanType: FamilyPlanType? = null,
        ): NewPlanOptionsFragment =
            NewPlanOptionsFragment().apply {
                // An empty onDonePopTo is stored as given and later read with the same empty
                // default. A null familyPlanType is stored as null and selects no page in
                // initializePlansViewPager.
                arguments = Bundle().apply {
                    putString(KEY_ON_DONE_POP_TO, onDonePopTo)
                    putSerializable(KEY_FAMILY_PLAN_TYPE, familyPlanType)
                }
            }
    }

    /**
     * Set once the cancel row has been seen on screen, so LogEventCancelAccountButtonViewed goes
     * out only once. onStop resets it, so it can fire again after the next onResume.
     */
    private var closeAccountViewDispatched = false

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * The listener now attached to the scroll view's tree observer. It is kept so a later onResume
     * can remove it before adding a new one, and so onStop can detach it.
     */
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarProvider: ToolbarController

    override val viewModel: NewPlanOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing KEY_FRAGMENT_REFRESH reads as false, so a result bundle without it triggers no
        // fetch.
        setFragmentResultListener(KEY_FRAGMENT_RESULT) { _, result ->
            val shouldRefresh = result.getBoolean(KEY_FRAGMENT_REFRESH)
            if (shouldRefresh) {
                viewModel.dispatch(NewPlanOptionsAction.FetchPricingPlansData)
            }
        }
    }

    /**
     * Only fetched plan data changes the view; every such state builds a new adapter and tab
     * mediator, and any other state leaves the screen as it is.
     */
    override fun render(viewState: NewPlanOptionsState) {
        when (viewState) {
            is NewPlanOptionsState.PricingPlansDataFetched -> initializePlansViewPager(binding, viewState)
            else -> Unit
        }
    }

    override fun handleSideEffect(sideEffect: NewPlanOptionsSideEffect) {
        when (sideEffect) {
            is NewPlanOptionsSideEffect.OpenHelpUrl -> {
                // Navigated is sent to the view model before leaving the screen. The embedded web
                // view toggle then decides between an in-app fragment and an external ACTION_VIEW
                // intent; the TSwift branch below follows the same order.
                viewModel.dispatch(NewPlanOptionsAction.Navigated)
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled()) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance("https://help.company.example/")
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.company.example/"))
                    requireActivity().startActivity(intent)
                }
            }

            is NewPlanOptionsSideEffect.OpenTSwiftUrl -> {
                viewModel.dispatch(NewPlanOptionsAction.Navigated)

                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled()) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance(TSWIFT_URL)
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(TSWIFT_URL))
                    requireActivity().startActivity(intent)
                }
            }

            is NewPlanOptionsSideEffect.ShowPendingPlanChangeDialog -> showPendingPlanChangeDialog()

            is NewPlanOptionsSideEffect.StartCancelSubscriptionFlow -> openFinancialGoals()

            is NewPlanOptionsSideEffect.ShowCreditCustomerCloseAccountDialog -> showCreditCustomerCloseAccountDialog()

            is NewPlanOptionsSideEffect.CheckPhoneCallPermission -> checkPhoneCallPermission()

            is NewPlanOptionsSideEffect.ShowPhoneCallPermissionDeniedError -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(getString(R.string.plan_permission_needed_dialer)),
                )
            }

            is NewPlanOptionsSideEffect.CallCustomerSupport -> {
                requireContext().callPhoneNumber("+15555550100")
            }

            is NewPlanOptionsSideEffect.ToggleTSwiftViewVisibility -> {
                // The card and the third policy text share one flag, and both views dispatch
                // ClickTSwiftTerms when clicked.
                binding.tswiftCard.visibleWhen(sideEffect.isTSwiftCardVisible)
                binding.textViewNewPlanOptionsPolicy3.visibleWhen(sideEffect.isTSwiftCardVisible)
            }
            else -> Unit
        }
    }

    /**
     * Every error surfaces as an error toast built from getUserFriendlyApiError.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(getUserFriendlyApiError(error)))
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, before onResume fetches plans.
        viewModel.dispatch(NewPlanOptionsAction.LoadFeatureFlags)
    }

    override fun onResume() {
        super.onResume()

        // The toolbar is shown and retitled on every resume.
        with(requireActivity()) {
            toolbarProvider.showToolbar(this)
            toolbarProvider.updateTitle(this, getString(R.string.plan_options_toolbar_title))
        }

        // Plans are fetched on every resume, so returning to this screen always rebuilds the pager
        // from fresh data.
        viewModel.dispatch(NewPlanOptionsAction.FetchPricingPlansData)
        // Re-registers the scroll listener that onStop removed.
        verifyIfCancelSubscriptionButtonIsVisibleOnScreen(binding)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PlanFragmentNewPlanOptionsBinding {
        return PlanFragmentNewPlanOptionsBinding.inflate(inflater, container, false).apply {
            // The pager is as tall as its pages, and its list measures a page again only when the page asks for a
            // layout: once the pager settles on a page, the pages ask, so that a taller plan's tile shows whole.
            viewPagerNewPlanOptions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) (viewPagerNewPlanOptions.getChildAt(0) as ViewGroup).children.forEach { it.requestLayout() }
                }
            })
            listSelectionViewNewPlanOptionsNeedHelp.setOnClickListener {
                viewModel.dispatch(NewPlanOptionsAction.ClickNeedHelp)
            }

            // Builds the pager with a null state, so the adapter gets no plan data, the default
            // STANDARD, MAX, INFINITY list is used, and page 0 is selected until fetched data
            // arrives through render.
            initializePlansViewPager(binding = this, viewState = null)

            listSelectionViewNewPlanOptionsCancelSubscription.setOnClickListener {
                viewModel.dispatch(NewPlanOptionsAction.ClickCancelMySubscription)
            }

            textViewTSwiftLink.setOnClickListener {
                viewModel.dispatch(NewPlanOptionsAction.ClickTSwiftTerms)
            }

            textViewNewPlanOptionsPolicy3.setOnClickListener {
                viewModel.dispatch(NewPlanOptionsAction.ClickTSwiftTerms)
            }
        }
    }

    /**
     * Attaches a scroll listener that checks, on each scroll, whether the cancel-subscription row
     * is on screen.
     */
    private fun verifyIfCancelSubscriptionButtonIsVisibleOnScreen(binding: PlanFragmentNewPlanOptionsBinding) {
        val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            val scrollBounds = Rect()
            binding.nestedScrollViewPlanPage.getHitRect(scrollBounds)
            // getLocalVisibleRect returns true when any part of the cancel row is visible. The
            // flag limits the log event to the first such scroll.
            if (binding.listSelectionViewNewPlanOptionsCancelSubscription.getLocalVisibleRect(scrollBounds) &&
                !closeAccountViewDispatched
            ) {
                closeAccountViewDispatched = true
                viewModel.dispatch(NewPlanOptionsAction.LogEventCancelAccountButtonViewed)
            }
        }
        // Removing the previously stored listener first keeps only one listener attached, even if
        // onResume runs twice without onStop; a null listener is passed on the first run.
        binding.nestedScrollViewPlanPage.viewTreeObserver.removeOnScrollChangedListener(this.onScrollChangedListener)
        this.onScrollChangedListener = onScrollChangedListener
        binding.nestedScrollViewPlanPage.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
    }

    private fun initializePlansViewPager(
        binding: PlanFragmentNewPlanOptionsBinding,
        viewState: NewPlanOptionsState.PricingPlansDataFetched?,
    ) {
        // Null both before data arrives and when the response carries no current plan; either case
        // yields the default three-plan list.
        val currentAccountFamilyPlanType = viewState?.currentFamilyPricingPlanResponse?.currentPricingPlan
        val listOfPricingPlans = getListOfPricingPlansToShow(currentAccountFamilyPlanType)

        binding.viewPagerNewPlanOptions.apply {
            // A new adapter replaces the old one on each call. onDonePopTo is read from the
            // arguments and handed to the pages.
            adapter = NewPlanOptionsPlanAdapter(
                pricingPlansData = viewState?.pricingPlans,
                currentPlanData = viewState?.currentFamilyPricingPlanResponse,
                listOfPlansToShow = listOfPricingPlans,
                isApprover = viewState?.isApprover ?: false,
                primaryAccountHolderName = viewState?.accountHolderFirstName ?: "",
                onDonePopTo = requireArguments().getString(KEY_ON_DONE_POP_TO, ""),
                fragment = this@NewPlanOptionsFragment,
            )

            // Selects the page of the account's current plan first. The argument plan below can
            // then move the selection.
            showPlanByArgument(
                plansViewPager = this,
                listOfPricingPlansToShow = listOfPricingPlans,
                viewState = viewState,
            )

            // A STANDARD, MAX or INFINITY argument overrides the current-plan page. For example, a
            // current INVEST plan gives the list STANDARD, INVEST, MAX, INFINITY, and an argument
            // of MAX selects index 2. These three plans appear in every list, so indexOf never
            // returns -1 here.
            val familyPlanType = requireArguments().getSerializable(KEY_FAMILY_PLAN_TYPE) as FamilyPlanType?

            when (familyPlanType) {
                FamilyPlanType.STANDARD, FamilyPlanType.MAX, FamilyPlanType.INFINITY ->
                    setCurrentItem(listOfPricingPlans.indexOf(familyPlanType), false)
                else -> Unit
            }

            // Tab titles come from the same list the adapter receives, so tab position n labels
            // plan n.
            binding.tabLayoutNewPlanOptions.prepare(
                viewPager = this,
                tabLayoutMediator = TabLayoutMediator(binding.tabLayoutNewPlanOptions, this) { tab, position ->
                    tab.apply {
                        setCustomView(R.layout.plan_options_tab_custom_view)
                        text = getString(listOfPricingPlans[position].getShortPricingPlanNameStringRes())
                    }
                },
            )

            // Report which plan is the current one
            viewState?.currentFamilyPricingPlanResponse?.currentPricingPlan?.let {
                // Reported on each render of fetched data, and never for the initial null-state
                // build.
                viewModel.dispatch(NewPlanOptionsAction.CurrentPricingPlanViewed(it.toString()))
            }
        }
    }

    private fun showPlanByArgument(
        plansViewPager: ViewPager2,
        listOfPricingPlansToShow: List<FamilyPlanType>,
        viewState: NewPlanOptionsState.PricingPlansDataFetched?,
    ) {
        // Current STANDARD, MAX or INFINITY means the default list is in use, so fixed positions
        // apply. Every other plan, and null, is looked up by position.
        when (viewState?.currentFamilyPricingPlanResponse?.currentPricingPlan) {
            FamilyPlanType.STANDARD -> plansViewPager.setCurrentItem(FIRST_TAB, false)

            FamilyPlanType.MAX -> plansViewPager.setCurrentItem(SECOND_TAB, false)

            FamilyPlanType.INFINITY -> plansViewPager.setCurrentItem(THIRD_TAB, false)

            else -> showCurrentPlanInfo(plansViewPager, listOfPricingPlansToShow, viewState)
        }
    }

    private fun showCurrentPlanInfo(
        plansViewPager: ViewPager2,
        listOfPricingPlansToShow: List<FamilyPlanType>,
        viewState: NewPlanOptionsState.PricingPlansDataFetched?,
    ) {
        val currentAccountFamilyPlanType = viewState?.currentFamilyPricingPlanResponse?.currentPricingPlan
        // Plans are matched by their string form. Examples: SELECT in the list SELECT, STANDARD,
        // MAX, INFINITY gives index 0; INVEST in its list gives 1; a null current plan matches
        // nothing and gives -1.
        val currentPlanIndex =
            listOfPricingPlansToShow.indexOfFirst { it.toString() == currentAccountFamilyPlanType?.toString() }

        if (currentPlanIndex != NO_MATCH) {
            plansViewPager.setCurrentItem(currentPlanIndex, false)
        } else {
            // Show Standard plan as the initial view selected for Unknown plans
            plansViewPager.setCurrentItem(0, false)
        }
    }

    /**
     * Starts the cancel-subscription flow with the financial goals screen.
     */
    private fun openFinancialGoals() {
        findLegacyNavigationController().openFragment {
            FinancialGoalsFragment.newInstance()
        }
    }

    /**
     * An information dialog with only an OK action, shown when the view model reports a plan
     * change already pending.
     */
    private fun showPendingPlanChangeDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.plan_change_in_progress_dialog_title),
                body = getString(R.string.plan_change_progress_in_dialog_subtitle),
                rightActionText = getString(R.string.ok),
            ),
        )
    }

    /**
     * The right action sends ClickCallCustomerSupport back to the view model. The left action has
     * no handler attached here.
     */
    private fun showCreditCustomerCloseAccountDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.plan_options_close_credit_account_dialog_title),
                body = getString(R.string.plan_options_close_credit_account_dialog_body),
                leftActionText = getString(R.string.plan_credit_customer_close_account_dialog_close_button),
                rightActionText = getString(R.string.plan_options_close_credit_account_dialog_right_action),
                onRightActionClicked = {
                    viewModel.dispatch(NewPlanOptionsAction.ClickCallCustomerSupport)
                },
            ),
        )
    }

    private fun checkPhoneCallPermission() {
        // Asks the host activity to check and, if needed, request CALL_PHONE. The outcome returns
        // to the view model as a grant or deny action rather than being acted on here.
        refreshInterface.checkAndRequestPermissions(
            PermissionsDataModel(
                requestCode = 5000,
                permissions = arrayOf(android.Manifest.permission.CALL_PHONE),
                permissionsResultActions = PermissionsResultActions(
                    grantedAction = {
                        viewModel.dispatch(NewPlanOptionsAction.ClickGrantPhoneCallPermission)
                    },
                    deniedAction = {
                        viewModel.dispatch(NewPlanOptionsAction.ClickDenyPhoneCallPermission)
                    },
                ),
            ),
        )
    }

    /**
     * Based on the current pricing plan, return the list of pricing plans to be shown on the
     * new pricing plan overview screen.
     */
    private fun getListOfPricingPlansToShow(currentFamilyPlanType: FamilyPlanType?): List<FamilyPlanType> {
        // SELECT is shown first, ahead of the three standard plans. INVEST is placed between
        // STANDARD and MAX. Any other plan, or null, gets only STANDARD, MAX and INFINITY. The
        // order here sets both page order and tab order.
        return when (currentFamilyPlanType) {
            FamilyPlanType.SELECT -> listOf(FamilyPlanType.SELECT, FamilyPlanType.STANDARD, FamilyPlanType.MAX, FamilyPlanType.INFINITY)
            FamilyPlanType.INVEST -> listOf(FamilyPlanType.STANDARD, FamilyPlanType.INVEST, FamilyPlanType.MAX, FamilyPlanType.INFINITY)

            else -> listOf(FamilyPlanType.STANDARD, FamilyPlanType.MAX, FamilyPlanType.INFINITY)
        }
    }

    override fun onStop() {
        // Detaches the scroll listener and adapter while the binding still exists, and clears the
        // once-per-cycle flag so the next resume can log the cancel row view again.
        binding.nestedScrollViewPlanPage.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
        binding.viewPagerNewPlanOptions.adapter = null
        closeAccountViewDispatched = false
        onScrollChangedListener = null
        super.onStop()
    }
}
