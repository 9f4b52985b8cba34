/*
 * Shows a warning that appears before a family plan downgrade. It lists the features the user
 * would lose and offers "keep" and "downgrade" buttons. newInstance packs four launch values into
 * the fragment arguments, and the delegated properties read them back under the same keys. Ui
 * feeds them to DowngradePlanFlyUpContent, which collects DowngradePlanWarningViewModel's state.
 * Button clicks go to the view model, and the screen reacts only to the state's uiEvent: each
 * event runs one back-stack or navigation step in a LaunchedEffect and is then handed back through
 * clearEvent. The two DowngradeScreenContent overloads keep the layout free of the view model, so
 * the previews can render it with no-op callbacks.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.plan.R
import me.greenlight.platform.arch.compose.RepeatOnStart
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.extensions.requiredArgument
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class DowngradePlanWarningFragment : Hilt_DowngradePlanWarningFragment() {

    /**
     * Argument keys shared by newInstance and the requiredArgument delegates; renaming one side
     * alone would break reading the value back.
     */
    companion object {
        private const val SHOULD_DEEPLINK = "SHOULD_DEEPLINK"
        private const val DAYS_LEFT = "DAYS_LEFT"
        private const val PLAN_TO_DISPLAY = "PLAN_TO_DISPLAY"
        private const val ON_DONE_POP_TO = "ON_DONE_POP_TO"

        /**
         * Builds the fragment with its launch options in the arguments bundle rather than
         * constructor fields, since the platform recreates fragments through the no-argument
         * constructor. onDonePopTo is forwarded untouched into the plan-change dialog action.
         */
        fun newInstance(
            shouldDeeplink: Boolean,
            daysLeft: Int,
            planToDisplay: FamilyPlanType,
            onDonePopTo: String
        ): DowngradePlanWarningFragment {
            val fragment = DowngradePlanWarningFragment()

            fragment.arguments = bundleOf(
                SHOULD_DEEPLINK to shouldDeeplink,
                DAYS_LEFT to daysLeft,
                PLAN_TO_DISPLAY to planToDisplay,
                ON_DONE_POP_TO to onDonePopTo,
            )

            return fragment
        }
    }

    /**
     * Injected by Hilt before the fragment reaches onResume, where it is first used.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to the activity, so actions dispatched here still reach their handler after this
     * fragment pops itself off the back stack.
     */
    private val refreshViewModel by activityViewModels<RefreshViewModel>()
    /**
     * Each value is read from the arguments set in newInstance under the matching key.
     */
    private val shouldDeeplink by requiredArgument<Boolean>(SHOULD_DEEPLINK)
    private val daysLeft by requiredArgument<Int>(DAYS_LEFT)
    private val planToDisplay by requiredArgument<FamilyPlanType>(PLAN_TO_DISPLAY)
    private val onDonePopTo by requiredArgument<String>(ON_DONE_POP_TO)

    @Composable
    override fun Ui() {
        // viewModel() with no key resolves to the same instance for this owner and class, so the
        // second viewModel() call below returns this same model.
        val model = viewModel<DowngradePlanWarningViewModel>()
        // Kept out of plain composition so the analytics call is not repeated on every
        // recomposition.
        RepeatOnStart { model.recordAnalytics() }

        Screen(Modifier.wrapContentSize()) {
            DowngradePlanFlyUpContent(
                Modifier.padding(GLUiTheme.spacing.md),
                model = viewModel(),
                shouldDeeplink = shouldDeeplink,
                daysLeft = daysLeft,
                planToDisplay = planToDisplay,
                onDonePopTo = onDonePopTo
            )
        }
    }

    /**
     * Runs on every resume, including a return from another screen, so the toolbar stays hidden
     * whenever this screen is visible.
     */
    override fun onResume() {
        super.onResume()
        toolbarController.hideToolbar(requireActivity())
    }

    @Composable
    private fun DowngradePlanFlyUpContent(
        modifier: Modifier = Modifier,
        model: DowngradePlanWarningViewModel,
        shouldDeeplink: Boolean,
        daysLeft: Int,
        planToDisplay: FamilyPlanType,
        onDonePopTo: String,
    ) {
        // Collection follows the lifecycle, so state updates stop while the fragment is below
        // STARTED.
        val state by model.downgradePlanState.collectAsStateWithLifecycle()

        // One-shot navigation events are cleared once handled
        when (val event = state.uiEvent) {
            is NavigateToMaxStickiestFeature -> {
                // Keyed on the event object, so the block runs once per distinct event and is not
                // restarted by recompositions that carry the same event. The warning is popped
                // first, so the opened screen takes its place on the back stack.
                LaunchedEffect(event) {
                    requireActivity().popBackStack()
                    findExternalModuleNavigationController().navigate(
                        "DowngradePlanWarning_MaxStickiestFeature",
                        bundleOf("ARG_KID_TO_SETUP" to event.kid)
                    )
                    // Hands the event id back only after navigation has been issued.
                    model.clearEvent(event.id)
                }
            }

            is NavigateToReasons -> {
                // The back stack is trimmed before navigate runs, so the reasons screen is added
                // on top of the reduced stack rather than above this warning.
                LaunchedEffect(event) {
                    requireActivity().clearBackStack()
                    requireActivity().popBackStack()
                    // The route depends on the plan argument: FamilyPlanType.MAX opens the
                    // Max-specific reasons screen, and any other plan opens the generic one.
                    findExternalModuleNavigationController().navigate(
                        if (planToDisplay == FamilyPlanType.MAX) {
                            "DowngradePlanWarning_DowngradeReasonsMax"
                        } else {
                            "DowngradePlanWarning_DowngradeReasons"
                        },
                        bundleOf()
                    )
                    model.clearEvent(event.id)
                }
            }

            is NavigateToInfinityStickiestFeature -> {
                // Unlike the other branches, this one clears the stack without also popping before
                // opening the destination, and passes a flag argument set to true.
                LaunchedEffect(event) {
                    requireActivity().clearBackStack()
                    findExternalModuleNavigationController().navigate(
                        "plan:open-fls",
                        bundleOf("plan:arg-skip-infinity-upsell" to true)
                    )
                    model.clearEvent(event.id)
                }
            }

            is ShowChangeDialog -> {
                // The dialog is requested through the activity-scoped refresh view model after
                // this screen is popped, so it outlives this fragment. It receives the plan shown
                // here and the pop-to target from newInstance.
                LaunchedEffect(event) {
                    requireActivity().popBackStack()
                    refreshViewModel.dispatch(
                        RefreshAction.ShowPlanChangeDialog(planToDisplay, onDonePopTo, true)
                    )
                    model.clearEvent(event.id)
                }
            }

            is NavigateBackToPlans -> {
                // Only closes this warning, leaving the plans screen beneath it visible.
                LaunchedEffect(event) {
                    requireActivity().popBackStack()
                    model.clearEvent(event.id)
                }
            }

            else -> {}
        }

        // Event handling above uses the base state's uiEvent and runs for every state subtype;
        // content is drawn only for Initialized, so other states render nothing here.
        with(state) {
            if (this is DowngradePlanState.Initialized) {
                DowngradeScreenContent(
                    modifier,
                    this,
                    model,
                    shouldDeeplink,
                    daysLeft
                )
            }
        }
    }

    /**
     * Binds the view model to the layout's two callbacks. Keep passes the shouldDeeplink argument
     * along, while downgrade only asks the model to check for a pending change. Any navigation
     * that follows must come back through uiEvent.
     */
    @Composable
    private fun DowngradeScreenContent(
        modifier: Modifier,
        initialized: DowngradePlanState.Initialized,
        model: DowngradePlanWarningViewModel,
        shouldDeeplink: Boolean,
        daysLeft: Int,
    ) {
        DowngradeScreenContent(
            modifier,
            initialized,
            daysLeft,
            keepPlanClick = {
                model.handleKeepMyPlan(shouldDeeplink)
            },
            downgradePlanClick = {
                model.checkPendingPlanChange()
            }
        )
    }

    /**
     * Layout-only overload with no view model dependency, which lets the previews pass fixed state
     * and empty lambdas.
     */
    @Composable
    private fun DowngradeScreenContent(
        modifier: Modifier,
        initialized: DowngradePlanState.Initialized,
        daysLeft: Int,
        keepPlanClick: () -> Unit,
        downgradePlanClick: () -> Unit,
    ) {
        Column(
            modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.Start
        ) {
            // The close icon pops the screen directly, bypassing the view model and uiEvent.
            Icon.X.Sm(
                modifier = Modifier.clickable {
                    requireActivity().popBackStack()
                }
            )
            // Stacks the foreground artwork centred over the full-width background image. Both are
            // decorative, so neither has a content description.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painterResource(id = R.drawable.bg_downgrade_header),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Image(painterResource(id = R.drawable.foreground_downgrade_header), null)
            }
            Element.Text.Display3(
                stringResource(id = R.string.plan_downgrade_plan_title)
            )
            ConfirmationTitle(
                currentPlanName = initialized.currentPlanName,
                daysLeft = daysLeft
            )
            // Shows either the Infinity or the Max feature list, never both.
            if (initialized.shouldLoadInfinityFeatures) {
                LoadInfinityFeatures()
            } else {
                LoadMaxFeatures(initialized.is2024CoreGSRIncreaseEnabled)
            }
            // Weighted spacer that pushes the two buttons down by taking the column's spare
            // height.
            Spacer(Modifier.weight(1f))
            Element.Button.Primary.Full(
                stringResource(id = R.string.plan_downgrade_plan_keep),
                keepPlanClick
            )
            Element.Button.Secondary.Full(
                stringResource(id = R.string.plan_downgrade_plan_downgrade),
                downgradePlanClick
            )
        }
    }

    /**
     * Four fixed rows, each a string resource paired with an icon, all with the tertiary tint.
     */
    @Composable
    private fun LoadInfinityFeatures() {
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_infinity_plan_first_feature),
            icon = Icon.CashBack,
            iconTint = GLUiTheme.colors.tertiary
        )
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_infinity_plan_second_feature),
            icon = Icon.FindLocation,
            iconTint = GLUiTheme.colors.tertiary
        )
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_infinity_plan_third_feature),
            icon = Icon.AlertTriangle,
            iconTint = GLUiTheme.colors.tertiary
        )
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_infinity_plan_fourth_feature),
            icon = Icon.SteeringWheel,
            iconTint = GLUiTheme.colors.tertiary
        )
    }

    /**
     * The flag swaps only the first row's text; the other three rows are the same in both cases.
     */
    @Composable
    private fun LoadMaxFeatures(is2024CoreGSRIncreaseEnabled: Boolean) {
        val firstFeature = if (is2024CoreGSRIncreaseEnabled) {
            R.string.plan_downgrade_max_plan_first_feature_2024CorePriceIncrease
        } else {
            R.string.plan_downgrade_max_plan_first_feature
        }
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = firstFeature),
            icon = Icon.CashBack,
            iconTint = GLUiTheme.colors.tertiary
        )
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_max_plan_second_feature),
            icon = Icon.Invest,
            iconTint = GLUiTheme.colors.tertiary
        )
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_max_plan_third_feature),
            icon = Icon.Phone1,
            iconTint = GLUiTheme.colors.tertiary
        )
        Pattern.Content.Icon.Tldr.Start(
            stringResource(id = R.string.plan_downgrade_max_plan_fourth_feature),
            icon = Icon.CustomCard,
            iconTint = GLUiTheme.colors.tertiary
        )
    }

    /**
     * Builds a single paragraph: opening text, the bolded day count padded with a space on each
     * side, then closing text formatted with the plan name.
     */
    @Composable
    private fun ConfirmationTitle(currentPlanName: String, daysLeft: Int, modifier: Modifier = Modifier) {
        // daysLeft is passed twice: once to pick the plural form, once as the format argument. For
        // example, 5 picks the form for 5 and formats it with 5.
        val daysLeftString = LocalContext.current.resources.getQuantityString(R.plurals.plan_downgrade_plan_days_left, daysLeft, daysLeft)
        val title = buildAnnotatedString {
            append(stringResource(id = R.string.plan_downgrade_plan_subtitle_start))
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600,
                )
            ) {
                append(" $daysLeftString ")
            }
            append(stringResource(id = R.string.plan_downgrade_plan_subtitle_end, currentPlanName))
        }
        Element.Text.Body1(title, modifier)
    }

    /**
     * Preview of the Max list with the default first feature text.
     */
    @Composable
    @Preview
    private fun DowngradePlanFlyUpContentPreview() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                DowngradeScreenContent(
                    Modifier,
                    DowngradePlanState.Initialized(
                        currentPlanName = "Max",
                        shouldLoadInfinityFeatures = false,
                        uiEvent = null,
                        is2024CoreGSRIncreaseEnabled = false
                    ),
                    daysLeft = 5,
                    keepPlanClick = {},
                    downgradePlanClick = {}
                )
            }
        }
    }

    /**
     * Preview of the Infinity list; the price-increase flag is off and has no effect on this list.
     */
    @Composable
    @Preview
    private fun DowngradePlanFlyUpContentInfinityPreview() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                DowngradeScreenContent(
                    Modifier,
                    DowngradePlanState.Initialized(
                        currentPlanName = "Infinity",
                        shouldLoadInfinityFeatures = true,
                        uiEvent = null,
                        is2024CoreGSRIncreaseEnabled = false
                    ),
                    daysLeft = 5,
                    keepPlanClick = {},
                    downgradePlanClick = {}
                )
            }
        }
    }

    /**
     * Preview of the Max list with the alternate first feature text.
     */
    @Composable
    @Preview
    private fun DowngradePlanFlyUpContentPreview_2024CorePriceIncreaseEnabled() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                DowngradeScreenContent(
                    Modifier,
                    DowngradePlanState.Initialized(
                        currentPlanName = "Max",
                        shouldLoadInfinityFeatures = false,
                        uiEvent = null,
                        is2024CoreGSRIncreaseEnabled = true
                    ),
                    daysLeft = 5,
                    keepPlanClick = {},
                    downgradePlanClick = {}
                )
            }
        }
    }

    /**
     * Preview of the Infinity list with the flag on; it looks the same as the flag-off Infinity
     * preview, because only the Max list reads the flag.
     */
    @Composable
    @Preview
    private fun DowngradePlanFlyUpContentInfinityPreview_2024CorePriceIncreaseEnabled() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                DowngradeScreenContent(
                    Modifier,
                    DowngradePlanState.Initialized(
                        currentPlanName = "Infinity",
                        shouldLoadInfinityFeatures = true,
                        uiEvent = null,
                        is2024CoreGSRIncreaseEnabled = true
                    ),
                    daysLeft = 5,
                    keepPlanClick = {},
                    downgradePlanClick = {}
                )
            }
        }
    }
}
