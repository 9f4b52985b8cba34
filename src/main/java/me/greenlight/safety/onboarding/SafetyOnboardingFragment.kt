/*
 * Runs a paged safety onboarding flow by sending user actions to SafetyOnboardingViewModel and
 * reacting to the view states and side effects it returns. The arguments bundle built by
 * newInstance configures the pager adapter, the toolbar and the screens opened next. render either
 * shows a loading child fragment or reveals the content, configures the toolbar, binds listeners
 * and moves the pager to currentStep. handleSideEffect opens activation, settings or the
 * permissions funnel, shows the upsell or child activation sheet, or leaves the flow. The fields
 * areToolbarClicksBound, areSkipClicksBound and isSkipButtonShown are shared by configureToolbar
 * and showSkipButton, so repeated renders subscribe to toolbar clicks only once and each close
 * click reaches one handler.
 */
package me.greenlight.safety.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.toolbar.ToolBarRightOptionIcon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getFragmentActivity
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.databinding.SafetyFragmentOnboardingBinding
import me.greenlight.safety.onboarding.activationrequest.ChildActivationRequestBottomSheetDialogFragment
import me.greenlight.safety.onboarding.activationrequest.ChildActivationResult
import me.greenlight.safety.permission.funnel.PermissionsFunnelFragment
import me.greenlight.safety.profile.ui.settings.SafetySettingsFragment
import me.greenlight.safety.showChildDialogIfNecessary
import me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.upsell.SafetyUpsellBottomSheetDialogFragment
import me.greenlight.safety.upsell.SafetyUpsellResult

/**
 * A Hilt entry point whose injected fields are filled by the generated base class it extends; back
 * presses are handled through OnBackPressListener.
 */
@AndroidEntryPoint
internal class SafetyOnboardingFragment :
    Hilt_SafetyOnboardingFragment<
        SafetyFragmentOnboardingBinding,
        SafetyOnboardingAction,
        SafetyOnboardingViewState,
        SafetyOnboardingSideEffect
    >(),
    OnBackPressListener,
    LegacySafetyFragment {

    override val viewModel: SafetyOnboardingViewModel by viewModels()

    // Each argument is read from the bundle on first access only. requireArguments throws if no
    // bundle was set, and the casts throw if a key is missing or holds another type, so these keys
    // must match the ones written in newInstance.
    private val dashboardType by lazy { requireArguments().get("dashboard_type") as DashboardType }
    private val safetyFeature by lazy { requireArguments().getSerializable("safety_feature") as SafetyFeature }
    private val isStartedByElo by lazy { requireArguments().getBoolean("STARTED_BY_ELO") }
    private val isFirstAppOpen by lazy { requireArguments().getBoolean("IS_FIRST_APP_OPEN") }
    private val skipToActivation by lazy { requireArguments().getBoolean("skip_to_activation") }
    private val showDisclaimer by lazy { requireArguments().getBoolean("show_disclaimer") }
    private val referrer by lazy { requireArguments().getSerializable("activation_referer_key") as ActivationReferrer }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var safetyFeatureToggle: SafetyFeatureToggle

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var bottomNavConfig: BottomNavConfig

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    // Both binding flags only ever go from false to true within one view, which keeps click
    // subscriptions from piling up across renders.
    private var areToolbarClicksBound = false
    private var areSkipClicksBound = false
    // Tells the two BACK subscriptions which one owns a close click; it is true only while the
    // skip toolbar configuration is applied.
    private var isSkipButtonShown = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SafetyFragmentOnboardingBinding.inflate(inflater, container, false)

    // The flags are cleared because a recreated view has a new toolbar with no subscriptions, so
    // the next render must bind its clicks again. ViewScreen is dispatched on every view creation
    // and carries the two start options.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        areToolbarClicksBound = false
        areSkipClicksBound = false
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(SafetyOnboardingAction.ViewScreen(skipToActivation, showDisclaimer))
    }

    private fun configureToolbar() {
        binding.toolbar.applyConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                navigationIcon = ToolBarNavigationIcon.CLOSE_X
            )
        )
        // This configuration has no skip icon, so the flag drops to false. In render,
        // showSkipButton runs after this and can set it back to true in the same pass.
        isSkipButtonShown = false
        if (areToolbarClicksBound) return
        areToolbarClicksBound = true

        // Only handles the close icon while no skip button is shown. Otherwise the subscription in
        // showSkipButton takes the click, so one click never triggers both.
        binding.toolbar.toolBarClicks
            .filter { it == ToolBarElement.BACK && !isSkipButtonShown }
            .subscribe {
                viewModel.dispatch(SafetyOnboardingAction.CloseClicked(isFirstAppOpen = isFirstAppOpen))
            }
            .addToCompositeDisposable()
    }

    private fun bindNextButtonListener() {
        // A view holds one click listener, so setting it on every render replaces the old one
        // rather than adding another.
        binding.buttonNext.setOnClickListener {
            viewModel.dispatch(SafetyOnboardingAction.NextClicked)
        }
    }

    private fun updateViewPager(viewState: SafetyOnboardingViewState) {
        if (viewState.shouldShowSkipButton) {
            showSkipButton()
        }

        binding.viewPagerSafetyOnboarding.apply {
            // The adapter, page callback and tab mediator are set up once, when the first
            // non-empty step list arrives. Later renders only move the current page and do not
            // pass new steps to the adapter.
            if (viewState.steps.isNotEmpty() && adapter == null) {
                adapter = SafetyOnboardingAdapter(
                    viewState.steps,
                    this@SafetyOnboardingFragment,
                    dashboardType,
                    referrer
                )
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Fires for user swipes and also when setCurrentItem below changes the page,
                    // so the view model hears CardSwiped in both cases.
                    override fun onPageSelected(position: Int) {
                        viewModel.dispatch(SafetyOnboardingAction.CardSwiped(position))
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Tabs act only as page indicators. Making them unclickable leaves swiping and the
                // Next button as the only ways to change page.
                TabLayoutMediator(binding.tabLayoutSafetyOnboarding, this) { tab, position ->
                    tab.view.isClickable = false
                }.attach()
            }

            // Keeps the pager in step with the state. For example, with three steps and
            // currentStep 1 the second page is shown. If the pager is already on that page,
            // nothing changes.
            this.setCurrentItem(viewState.currentStep)
        }
    }

    override fun render(viewState: SafetyOnboardingViewState) {
        if (viewState.isLoading) {
            binding.frameLayoutLoading.visibility = View.VISIBLE
            binding.constraintLayoutOnboarding.visibility = View.GONE
            // The skeleton fragment is replaced again on every loading render, and the tag
            // identifies it in the child fragment manager.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frameLayout_loading,
                    SafetyOnboardingLoadingFragment(),
                    "SafetyOnboardingLoadingSkeletonFragment"
                )
                .commit()
        } else {
            binding.frameLayoutLoading.visibility = View.GONE
            binding.constraintLayoutOnboarding.visibility = View.VISIBLE
            // Order matters: the plain toolbar is applied first so that showSkipButton, reached
            // through updateViewPager, can override it when the state asks for a skip button.
            configureToolbar()
            bindNextButtonListener()
            bindSafetyUpsellResultListener()
            bindChildActivationResultListener()
            updateViewPager(viewState)
            updateCtaLabel(viewState)
        }
    }

    private fun updateCtaLabel(viewState: SafetyOnboardingViewState) {
        // A null label keeps whatever text the button already shows.
        viewState.ctaLabel?.let { binding.buttonNext.setText(it) }
    }

    override fun handleSideEffect(sideEffect: SafetyOnboardingSideEffect) {
        when (sideEffect) {
            is SafetyOnboardingSideEffect.ShowCompletion -> {
                showCompletion(sideEffect)
            }

            is SafetyOnboardingSideEffect.ShowFunnel -> showFunnel(sideEffect)
            SafetyOnboardingSideEffect.ShowSafetyUpsell -> showInfinityUpsale()
            SafetyOnboardingSideEffect.ShowChildActivationRequest -> showChildActivationRequest()
            SafetyOnboardingSideEffect.DismissSafetyFlow -> dismissSafetyFlow()
            // Leaves the flow first and then asks the navigator to open a custom card from this
            // fragment.
            SafetyOnboardingSideEffect.DismissFirstAppOpenSafetyFlow -> {
                dismissSafetyFlow()
                safetyNavigator.openCustomCard(this)
            }
        }
    }

    private fun showCompletion(sideEffect: SafetyOnboardingSideEffect.ShowCompletion) {
        // Disabled crash detection sends the user to safety settings instead of activation. Both
        // targets are opened with shouldAddToBackStack = false, unlike the funnel, which uses the
        // default.
        if (sideEffect.isCrashDetectionDisabled) {
            findLegacyNavigationController().openFragment(shouldAddToBackStack = false) {
                SafetySettingsFragment.newInstance()
            }
        } else {
            findLegacyNavigationController().openFragment(shouldAddToBackStack = false) {
                SafetyUnifiedActivationFragment.newInstance(
                    dashboardType,
                    isFirstAppOpen,
                    sideEffect.activationFlow,
                    sideEffect.activationReferrer
                )
            }
        }
    }

    private fun showFunnel(sideEffect: SafetyOnboardingSideEffect.ShowFunnel) {
        findLegacyNavigationController().openFragment {
            PermissionsFunnelFragment.newInstance(
                safetyFeature,
                dashboardType,
                isFirstAppOpen,
                sideEffect.activationReferrer
            )
        }
    }

    private fun showChildActivationRequest() {
        // The tag names the sheet for showChildDialogIfNecessary, and the lambda builds it with
        // the same feature and dashboard type this screen was opened with.
        showChildDialogIfNecessary(CHILD_ACTIVATION_DIALOG_TAG) {
            ChildActivationRequestBottomSheetDialogFragment.newInstance(
                safetyFeature,
                dashboardType
            )
        }
    }

    private fun bindChildActivationResultListener() {
        ChildActivationRequestBottomSheetDialogFragment.setChildResultListener(this) {
            when (it) {
                // A dismissed sheet is treated as leaving this screen through the activity's back
                // press. A notification click needs no action here.
                ChildActivationResult.DISMISSED -> requireActivity().onBackPressed()
                ChildActivationResult.SEND_NOTIFICATION_CLICKED -> Unit
            }
        }
    }

    private fun showSkipButton() {
        // The skip button exists only in the flow started by Elo. Otherwise the toolbar keeps the
        // close-only configuration from configureToolbar.
        if (isStartedByElo) {
            binding.toolbar.applyConfiguration(
                ToolBarConfigurationImpl(
                    toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                    navigationIcon = ToolBarNavigationIcon.CLOSE_X,
                    rightOptionIcon = ToolBarRightOptionIcon.SKIP_BUTTON
                )
            )
            isSkipButtonShown = true
            if (areSkipClicksBound) return
            areSkipClicksBound = true
            // While skip is shown, the close icon goes through the activity's back press instead
            // of dispatching CloseClicked.
            binding.toolbar.toolBarClicks
                .filter { it == ToolBarElement.BACK && isSkipButtonShown }
                .subscribe {
                    requireActivity().onBackPressed()
                }
                .addToCompositeDisposable()
            binding.toolbar.toolBarClicks
                .filter { it == ToolBarElement.RIGHT_OPTION_ICON }
                .subscribe {
                    viewModel.dispatch(SafetyOnboardingAction.SkipClicked)
                }
                .addToCompositeDisposable()
        }
    }

    private fun showInfinityUpsale() {
        showChildDialogIfNecessary(SAFETY_UPSELL_DIALOG_TAG) {
            SafetyUpsellBottomSheetDialogFragment.newInstance(safetyFeature, dashboardType)
        }
    }

    // Errors passed to this screen are ignored and nothing is shown.
    override fun handleError(error: Throwable) = Unit

    private fun bindSafetyUpsellResultListener() {
        // Both upsell outcomes go back to the view model, which decides the next step.
        SafetyUpsellBottomSheetDialogFragment.setChildResultListener(this) {
            when (it) {
                SafetyUpsellResult.UPGRADED -> viewModel.dispatch(SafetyOnboardingAction.UpgradedToInfinity)
                SafetyUpsellResult.CANCELED -> viewModel.dispatch(SafetyOnboardingAction.UpsellCanceled)
            }
        }
    }

    private fun dismissSafetyFlow() {
        // With bottom navigation enabled, the whole hosting activity is finished. Otherwise the
        // back stack is popped to a tagged screen.
        if (bottomNavConfig.isBottomNavEnabled()) {
            context?.getFragmentActivity()?.finish()
        } else {
            // Pop back to the safety screen if it is on the stack, otherwise to the parent family member screen
            val safetyFragment = activity?.supportFragmentManager?.findFragmentByTag("safety")
            if (safetyFragment == null) {
                activity?.popBackTo("ParentFamilyMemberFragment")
            } else {
                activity?.popBackTo("safety")
            }
        }
    }

    // Every back press dismisses the flow here and returns false, which handles the press in this
    // method instead of letting it through.
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        dismissSafetyFlow()
        return false
    }

    companion object {
        private const val CHILD_ACTIVATION_DIALOG_TAG = "child_activation_dialog"
        private const val SAFETY_UPSELL_DIALOG_TAG = "infinity_upgrade_dialog"
        /**
         * Builds the fragment with its argument bundle. The keys read by the lazy properties above
         * must be spelled the same here, and dashboardType, safetyFeature and activationReferrer
         * have no defaults because their reads would fail without them.
         */
        fun newInstance(
            dashboardType: DashboardType,
            safetyFeature: SafetyFeature,
            startedByElo: Boolean = false,
            isFirstAppOpen: Boolean = false,
            skipToActivation: Boolean = false,
            showDisclaimer: Boolean = false,
            activationReferrer: ActivationReferrer,
            skipInifnityUpsell: Boolean = false,
            skipActivationFlow: Boolean = false,
        ): SafetyOnboardingFragment {
            return SafetyOnboardingFragment().apply {
                arguments = bundleOf(
                    "safety_feature" to safetyFeature,
                    "STARTED_BY_ELO" to startedByElo,
                    "dashboard_type" to dashboardType,
                    "IS_FIRST_APP_OPEN" to isFirstAppOpen,
                    "activation_referer_key" to activationReferrer,
                    "skip_to_activation" to skipToActivation,
                    "show_disclaimer" to showDisclaimer,
                    "activation_referer_key" to activationReferrer,
                    "ARG_SKIP_INFINITY_UPSELL" to skipInifnityUpsell,
                    "skip_activation_flow" to skipActivationFlow
                )
            }
        }
    }
}
