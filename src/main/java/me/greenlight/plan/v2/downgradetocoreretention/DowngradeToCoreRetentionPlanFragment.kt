/*
 * Shows a retention screen for a family that is moving from its current plan down to Core or Max,
 * and turns the view model's one-shot UI events into navigation, back-stack changes and toasts.
 * The plan to show comes in through newInstance and the fragment arguments, onCreate restores it,
 * and each time the view reaches STARTED it is passed to the view model's
 * checkCurrentFamilyPricingPlan. CoreRetentionWarningContent observes the view model state: a
 * non-null uiEvent picks one action, which runs once in a LaunchedEffect and is then cleared by
 * id, while a StartDateLoaded state draws CoreRetentionScreenContent. That content lists features
 * chosen from the current plan, the target plan and the 2024 Core price flag, and sends its two
 * buttons back to view model checks.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.plan.R
import me.greenlight.plan.cancel.cancel_confirmation.MarketValueFlyUp
import me.greenlight.plan.util.isCore
import me.greenlight.plan.util.isInfinity
import me.greenlight.plan.util.isMax
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanState.Initialized
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanState.StartDateLoaded
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class DowngradeToCoreRetentionPlanFragment : Hilt_DowngradeToCoreRetentionPlanFragment() {

    companion object {
        /**
         * Bundle key under which planToDisplay is stored as an enum name string, written by
         * newInstance and read back in onCreate.
         */
        private const val ARG_PLAN_TO_DISPLAY = "ARG_PLAN_TO_DISPLAY"

        /**
         * Sets planToDisplay on the new instance right away and also writes it into the arguments,
         * so onCreate can rebuild the same value after the system recreates the fragment from its
         * arguments alone.
         */
        fun newInstance(planToDisplay: FamilyPlanType): DowngradeToCoreRetentionPlanFragment =
            DowngradeToCoreRetentionPlanFragment().apply {
                // planToDisplay is also kept in the arguments as its enum name, so onCreate can
                // restore it when the fragment is recreated.
                arguments = bundleOf(ARG_PLAN_TO_DISPLAY to planToDisplay.name)
                this.planToDisplay = planToDisplay
            }
    }

    /**
     * Must be set before CoreRetentionWarningContent's first LaunchedEffect reads it; if neither
     * newInstance nor the arguments supplied it, that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var planToDisplay: FamilyPlanType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FamilyPlanType.valueOf throws IllegalArgumentException when the stored string matches no
        // enum name; a null arguments bundle or a missing key leaves the field as newInstance set
        // it.
        arguments?.getString(ARG_PLAN_TO_DISPLAY)?.let { planToDisplay = FamilyPlanType.valueOf(it) }
    }

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Built on first use only, which happens on the first tap of the link in InvestFeatures, so
     * requireContext is called only while the fragment is attached.
     */
    private val marketValueFlyUp by lazy {
        MarketValueFlyUp(requireContext())
    }

    @Composable
    override fun Ui() {
        // The screen surface colour fills behind the content, which draws nothing while the state
        // is still Initialized.
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                // hiltViewModel supplies the view model instance scoped to this fragment, so later
                // recompositions get the same instance and its state.
                CoreRetentionWarningContent(viewModel = hiltViewModel())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden in onResume and not once in onCreate, so the toolbar is hidden again whenever the
        // user returns to this screen from another one that showed it.
        toolbarController.hideToolbar(requireActivity())
    }

    @Composable
    fun CoreRetentionWarningContent(
        modifier: Modifier = Modifier,
        viewModel: DowngradeToCoreRetentionPlanViewModel
    ) {
        // Keyed on Unit, this starts one coroutine per entry into composition; repeatOnLifecycle
        // then re-runs the plan check each time the view lifecycle reaches STARTED and cancels it
        // below STARTED, so coming back from any screen opened here checks the plan again.
        LaunchedEffect(Unit) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.checkCurrentFamilyPricingPlan(planToDisplay)
            }
        }

        // collectAsStateWithLifecycle stops collecting while the view lifecycle is below STARTED;
        // because state is a delegated property, Kotlin cannot smart-cast it, which is why the
        // branches below cast it explicitly.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Each event branch uses a LaunchedEffect keyed on the event object, so its action runs
        // once per distinct event and not on every recomposition; calling clearEvent with the
        // event id afterwards lets the view model drop it, so the same event is not replayed when
        // composition restarts.
        when (val uiEvent = state.uiEvent) {
            null -> Unit

            is DowngradeFromDowngradeToCore -> {
                LaunchedEffect(uiEvent) {
                    // Pops this screen and does not navigate anywhere, leaving the user on the
                    // previous screen.
                    requireActivity().popBackStack()
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is PresentWarningRetentionFragment -> {
                LaunchedEffect(uiEvent) {
                    // The days-left count and the target plan's enum name are forwarded; the cast
                    // requires the state to be StartDateLoaded whenever this event is emitted.
                    findExternalModuleNavigationController().navigate(
                        "DowngradePlanWarning_WarningRetention",
                        bundleOf(
                            "ARG_DAYS_LEFT" to uiEvent.daysLeft,
                            "NAV_ARG_PLAN_TO_DISPLAY" to (state as StartDateLoaded).potentialDowngradePlan.name
                        )
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is PresentCoreRetentionFragment -> {
                LaunchedEffect(uiEvent) {
                    // Opens the Core retention screen with an empty bundle, so that screen gets
                    // nothing from here.
                    findExternalModuleNavigationController().navigate(
                        "DowngradePlanWarning_CoreRetention",
                        bundleOf()
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is PresentMaxRetentionFragment -> {
                LaunchedEffect(uiEvent) {
                    // Uses the same route as the Max case of PresentReasonsFragment, again with no
                    // arguments.
                    findExternalModuleNavigationController().navigate(
                        "DowngradePlanWarning_DowngradeReasonsMax",
                        bundleOf()
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is NavigateBackToPlans -> {
                LaunchedEffect(uiEvent) {
                    // Handled the same way as DowngradeFromDowngradeToCore: one pop of the back
                    // stack, then the event is cleared.
                    requireActivity().popBackStack()
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is NavigateToInfinityStickiestFeature -> {
                LaunchedEffect(uiEvent) {
                    // The back stack is cleared before the feature screen opens, so pressing back
                    // from it does not return through this retention flow; the boolean argument is
                    // passed to the opened screen.
                    requireActivity().clearBackStack()
                    findExternalModuleNavigationController().navigate(
                        "plan:open-fls",
                        bundleOf("plan:arg-skip-infinity-upsell" to true)
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is NavigateToMaxStickiestFeature -> {
                // Cast during composition, outside the effect, so a state that is not
                // StartDateLoaded fails here when the event arrives, before the back stack is
                // touched.
                val readyState = state as StartDateLoaded
                LaunchedEffect(uiEvent) {
                    // This screen is popped first, so the feature screen replaces it and back
                    // skips it.
                    requireActivity().popBackStack()
                    findExternalModuleNavigationController().navigate(
                        "DowngradePlanWarning_MaxStickiestFeature",
                        bundleOf(
                            "ARG_KID_TO_SETUP" to uiEvent.kid,
                            "NAV_ARG_PLAN_TO_DISPLAY" to readyState.potentialDowngradePlan
                        )
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is PresentReasonsFragment -> {
                LaunchedEffect(uiEvent) {
                    val potentialDowngradePlan =
                        (state as StartDateLoaded).potentialDowngradePlan
                    // Chooses the route from the target plan: MAX gets the Max reasons screen and
                    // every other plan, Core included, gets the general reasons screen.
                    val applink = if (potentialDowngradePlan == FamilyPlanType.MAX) {
                        "DowngradePlanWarning_DowngradeReasonsMax"
                    } else {
                        "DowngradePlanWarning_DowngradeReasons"
                    }
                    findExternalModuleNavigationController().navigate(
                        applink,
                        bundleOf()
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is ChangePlanInProgress -> {
                LaunchedEffect(uiEvent) {
                    // Shows the event's message as an error toast and stays on this screen; the
                    // Error branch below does the same.
                    toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage.error(uiEvent.message)
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is Error -> {
                LaunchedEffect(uiEvent) {
                    toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage.error(uiEvent.message)
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            is SwitchToMax -> {
                LaunchedEffect(uiEvent) {
                    // Clears the back stack and then also pops once more before showing the
                    // completion screen, which receives the confirmation response and the new
                    // pricing plan.
                    requireActivity().clearBackStack()
                    requireActivity().popBackStack()
                    findExternalModuleNavigationController().navigate(
                        "DowngradePlanWarning_CompletePlanChanged",
                        bundleOf(
                            "ARG_CONFIRMATION_RESPONSE" to uiEvent.confirmationResponse,
                            "ARG_PRICING_PLAN" to uiEvent.newPricingPlan
                        )
                    )
                    viewModel.clearEvent(uiEvent.id)
                }
            }
            else -> Unit
        }

        // Initialized draws nothing, so the screen stays blank until the view model reports
        // StartDateLoaded; events above are handled in either state.
        when (state) {
            is Initialized -> Unit
            is StartDateLoaded -> {
                val loaded = state as StartDateLoaded
                CoreRetentionScreenContent(
                    modifier = modifier,
                    startDate = loaded.startDate,
                    currentPlan = loaded.currentPlan,
                    potentialDowngradePlan = loaded.potentialDowngradePlan,
                    is2024CoreGSRIncreaseEnabled = loaded.is2024CoreGSRIncreaseEnabled,
                    onDowngradeKeepInfinityClick = { viewModel.checkStickiestFeatureSetup() },
                    onDowngradePlanToCoreClick = { viewModel.checkPendingPlanChange() },
                    onDowngradePlanToMaxClick = { viewModel.checkPendingMaxPlanChange() }
                )
            }
        }
    }

    @Composable
    fun CoreRetentionScreenContent(
        modifier: Modifier = Modifier,
        startDate: String,
        currentPlan: FamilyPlanType,
        potentialDowngradePlan: FamilyPlanType,
        is2024CoreGSRIncreaseEnabled: Boolean,
        onDowngradeKeepInfinityClick: (() -> Unit),
        onDowngradePlanToCoreClick: (() -> Unit),
        onDowngradePlanToMaxClick: (() -> Unit)
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets this scrolling column take all height the buttons leave, so the
            // button column below stays fixed at the bottom while the header and features scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header picture depends only on whether the current plan is Infinity, not on
                // the target plan.
                ScreenHeader(
                    isInfinity = currentPlan.isInfinity()
                )
                Column(
                    modifier = Modifier.padding(GLUiTheme.spacing.md),
                    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
                    horizontalAlignment = Alignment.Start
                ) {

                    Element.Text.Display3(
                        text = stringResource(R.string.plan_downgrade_infinity_to_core_plan_title)
                    )

                    // The start date string from the state is inserted as the subtitle's format
                    // argument.
                    Element.Text.Title4(
                        text = stringResource(
                            R.string.plan_downgrade_infinity_to_core_plan_subtitle,
                            startDate
                        )
                    )

                    // INFINITY and INVEST get their own lists; MAX and any other current plan fall
                    // to else and show the Max list.
                    when (currentPlan) {
                        FamilyPlanType.INFINITY -> {
                            InfinityFeatures(
                                potentialDowngradePlan = potentialDowngradePlan,
                                is2024CoreGSRIncreaseEnabled = is2024CoreGSRIncreaseEnabled
                            )
                        }
                        FamilyPlanType.INVEST -> {
                            InvestFeatures()
                        }
                        else -> {
                            MaxFeatures(
                                is2024CoreGSRIncreaseEnabled = is2024CoreGSRIncreaseEnabled
                            )
                        }
                    }
                }
            }

            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The current plan name is inserted into the keep-plan label with only its first
                // character uppercased; the rest stays as toString returns it.
                Element.Button.Primary.Full(
                    text = String.format(
                        stringResource(R.string.plan_keep_greenlight_plan),
                        currentPlan.toString().replaceFirstChar { it.uppercaseChar() }
                    ),
                    onClick = { onDowngradeKeepInfinityClick() }
                )
                Element.Space.Vertical.Md()
                // Both the label and the click target branch on the same isCore test, so any
                // target that is not Core is labelled and handled as a move to Max.
                Element.Button.Secondary.Full(
                    text = stringResource(
                        if (potentialDowngradePlan.isCore()) {
                            R.string.plan_downgrade_plan_to_core
                        } else {
                            R.string.plan_downgrade_plan_to_max
                        }
                    ),
                    onClick = {
                        if (potentialDowngradePlan.isCore()) {
                            onDowngradePlanToCoreClick()
                        } else {
                            onDowngradePlanToMaxClick()
                        }
                    }
                )
            }
        }
    }

    @Composable
    private fun ScreenHeader(isInfinity: Boolean, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // The close icon pops the back stack directly, without telling the view model.
            Icon.X.Sm(
                modifier = Modifier
                    .clickable { requireActivity().popBackStack() }
                    .padding(GLUiTheme.spacing.md)
            )
            // The picture is decorative, so it has no content description; every current plan
            // other than Infinity, Invest included, shows the Max family picture.
            Image(
                painter = painterResource(
                    if (isInfinity) R.drawable.infinity_girl_with_car else R.drawable.max_family
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Composable
    private fun InfinityFeatures(
        potentialDowngradePlan: FamilyPlanType,
        is2024CoreGSRIncreaseEnabled: Boolean
    ) {
        // Picks the reward text for the second row. With the flag on, a Core target gives
        // reward_1_2024CorePriceIncrease and a Max target gives reward_2_2024CorePriceIncrease;
        // with the flag on and a target that is neither, or with the flag off, a Core target gives
        // reward_1 and anything else gives reward_2.
        val _rewardText = if (potentialDowngradePlan.isCore() && is2024CoreGSRIncreaseEnabled) {
            R.string.plan_reward_1_2024CorePriceIncrease
        } else if (potentialDowngradePlan.isMax() && is2024CoreGSRIncreaseEnabled) {
            R.string.plan_reward_2_2024CorePriceIncrease
        } else {
            if (potentialDowngradePlan.isCore()) {
                R.string.plan_reward_1
            } else {
                R.string.plan_reward_2
            }
        }
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_first_feature),
            icon = Icon.FindLocation,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        // The chosen reward string is inserted into the second feature's format string.
        Pattern.Content.Icon.Tldr.Start(
            title = String.format(
                stringResource(R.string.plan_downgrade_infinity_to_core_plan_second_feature),
                stringResource(_rewardText)
            ),
            icon = Icon.MoneyStack,
            iconTint = GLUiTheme.colors.onAccentAsset
        )

        // Only a Core target adds the cash back row and the invest rows, so for a Core target the
        // order is location, money, cash back, invest, steering wheel, star, while a Max target
        // shows only location, money and steering wheel.
        if (potentialDowngradePlan.isCore()) {
            Pattern.Content.Icon.Tldr.Start(
                title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_third_feature),
                icon = Icon.CashBack,
                iconTint = GLUiTheme.colors.onAccentAsset
            )
            InvestFeatures()
        }

        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_sixth_feature),
            icon = Icon.SteeringWheel,
            iconTint = GLUiTheme.colors.onAccentAsset
        )

        // The star row is also Core-only and comes after the steering wheel row, which every
        // target shows.
        if (potentialDowngradePlan.isCore()) {
            Pattern.Content.Icon.Tldr.Start(
                title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_fifth_feature),
                icon = Icon.Star,
                iconTint = GLUiTheme.colors.onAccentAsset
            )
        }
    }

    @Composable
    private fun MaxFeatures(is2024CoreGSRIncreaseEnabled: Boolean) {
        val _featureText = if (is2024CoreGSRIncreaseEnabled) {
            R.string.plan_downgrade_max_to_core_plan_second_feature_2024CorePriceIncrease
        } else {
            R.string.plan_downgrade_max_to_core_plan_second_feature
        }

        // Unlike InfinityFeatures, there is no location or steering wheel row here, and the money
        // row uses the Max-to-Core string.
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(_featureText),
            icon = Icon.MoneyStack,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_third_feature),
            icon = Icon.CashBack,
            iconTint = GLUiTheme.colors.onAccentAsset
        )

        InvestFeatures()

        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_fifth_feature),
            icon = Icon.Star,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
    }

    /**
     * Called from InfinityFeatures for a Core target, from MaxFeatures, and directly for a current
     * plan of Invest, so any change here shows on all three screens.
     */
    @Composable
    private fun InvestFeatures() {
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(R.string.plan_downgrade_infinity_to_core_plan_fourth_feature),
            icon = Icon.Invest,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        // Only the link part of the text is clickable; tapping it presents the lazily built market
        // value fly-up.
        Element.Text.ClickableBody2(
            text = stringResource(R.string.plan_downgrade_infinity_to_core_plan_fourth_feature_subtitle),
            clickableText = stringResource(R.string.plan_downgrade_infinity_to_core_plan_fourth_feature_subtitle_link),
            onClick = { marketValueFlyUp.present() },
            modifier = Modifier.padding(start = GLUiTheme.spacing.md * 2.7f)
        )
    }


    /**
     * Each preview fills every parameter with a fixed value and empty callbacks, so it shows one
     * layout without a view model or navigation; this one is Infinity to Core with the flag off.
     */
    @Preview
    @Composable
    private fun DowngradeFromInfinityToCore() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.INFINITY,
                    potentialDowngradePlan = FamilyPlanType.CORE,
                    is2024CoreGSRIncreaseEnabled = false,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * Infinity to Max with the flag off: the Max branch of the reward text and no Core-only rows.
     */
    @Preview
    @Composable
    private fun DowngradeFromInfinityToMax() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.INFINITY,
                    potentialDowngradePlan = FamilyPlanType.MAX,
                    is2024CoreGSRIncreaseEnabled = false,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * Max to Core with the flag off, which takes the else branch of the current-plan switch and
     * shows the Max family picture.
     */
    @Preview
    @Composable
    private fun DowngradeFromMaxToCore() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.MAX,
                    potentialDowngradePlan = FamilyPlanType.CORE,
                    is2024CoreGSRIncreaseEnabled = false,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * Invest to Core with the flag off: only the invest rows, under the Max family picture.
     */
    @Preview
    @Composable
    private fun DowngradeFromInvestToCore() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.INVEST,
                    potentialDowngradePlan = FamilyPlanType.CORE,
                    is2024CoreGSRIncreaseEnabled = false,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * This preview and the three after it repeat the four layouts with the 2024 Core price flag
     * on; here the Core reward text uses the price-increase string.
     */
    @Preview
    @Composable
    private fun DowngradeFromInfinityToCore_2024CorePriceIncreaseEnabled() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.INFINITY,
                    potentialDowngradePlan = FamilyPlanType.CORE,
                    is2024CoreGSRIncreaseEnabled = true,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * Infinity to Max with the flag on selects the Max price-increase reward string.
     */
    @Preview
    @Composable
    private fun DowngradeFromInfinityToMax_2024CorePriceIncreaseEnabled() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.INFINITY,
                    potentialDowngradePlan = FamilyPlanType.MAX,
                    is2024CoreGSRIncreaseEnabled = true,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * Max to Core with the flag on switches the money row to the price-increase feature text.
     */
    @Preview
    @Composable
    private fun DowngradeFromMaxToCore_2024CorePriceIncreaseEnabled() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.MAX,
                    potentialDowngradePlan = FamilyPlanType.CORE,
                    is2024CoreGSRIncreaseEnabled = true,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }

    /**
     * Invest to Core with the flag on looks the same as with it off, because InvestFeatures never
     * reads the flag.
     */
    @Preview
    @Composable
    private fun DowngradeFromInvestToCore_2024CorePriceIncreaseEnabled() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                CoreRetentionScreenContent(
                    startDate = "January 1, 2024",
                    currentPlan = FamilyPlanType.INVEST,
                    potentialDowngradePlan = FamilyPlanType.CORE,
                    is2024CoreGSRIncreaseEnabled = true,
                    onDowngradeKeepInfinityClick = {},
                    onDowngradePlanToCoreClick = {},
                    onDowngradePlanToMaxClick = {}
                )
            }
        }
    }
}
