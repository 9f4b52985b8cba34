/*
 * Shows a full-screen Compose confirmation for moving a family plan up from Core to Max or
 * Infinity, built from fragment arguments plus a view-model state flow. Ui wires view-model
 * callbacks into the content, which collects state and reacts to one-shot events. The guide event
 * opens a web view; each navigation event relaunches the app; every event is then cleared by its
 * id. The screen body appears only once the state is Initialized. The plan type picks the banner
 * and the feature list, and a Next button sits in a bar pinned to the bottom.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import me.greenlight.platform.navigation.requiredArgument
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.common.extensions.formatDate
import me.greenlight.compose.contrib.RepeatOnStart
import me.greenlight.plan.R
import me.greenlight.plan.util.getPlanFee
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.AppRelauncher
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The argument properties below read the bundle that newInstance fills, so instances should be
 * created through newInstance.
 */
@AndroidEntryPoint
internal class CoreToNextPlanEntryFragment : Hilt_CoreToNextPlanEntryFragment() {

    /**
     * Injected by Hilt; used only in the navigation events to restart the app.
     */
    @Inject
    lateinit var appRelauncher: AppRelauncher

    /**
     * Supplies the next billing date shown in the billing line, the feature header and the
     * active-on title.
     */
    private val confirmationResponse by requiredArgument<ConfirmationResponse>(ARG_CONFIRMATION_RESPONSE)

    /**
     * Its familyPlan drives the title text, banner, feature list, analytics call and navigation
     * call; its fee is shown in the billing line.
     */
    private val pricingPlan by requiredArgument<PricingPlan>(ARG_PRICING_PLAN)

    /**
     * Not read by the UI itself; it is only forwarded to navigateToNext.
     */
    private val shouldNavigateToMaxStickiestFeature by requiredArgument<Boolean>(ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE)

    /**
     * Adds the second bullet to whichever feature list is shown.
     */
    private val shouldShowInvestBulletPoint by requiredArgument<Boolean>(ARG_SHOULD_SHOW_INVEST_BULLET_POINT)

    @Composable
    override fun Ui() {
        val coreToNextPlanEntryViewModel: CoreToNextPlanEntryViewModel = viewModel()
        // The analytics call is passed the plan type from the arguments; RepeatOnStart decides
        // when it runs.
        RepeatOnStart { coreToNextPlanEntryViewModel.recordScreenAnalytics(pricingPlan.familyPlan) }
        Surface(
            color = GLUiTheme.colors.screenSurface,
        ) {
            CoreToInfinityEntryContent(
                state = coreToNextPlanEntryViewModel.state,
                modifier = Modifier.padding(top = GLUiTheme.spacing.md),
                onShowGuideToBenefitsClicked = { coreToNextPlanEntryViewModel.openGuideToBenefits("https://www.company.example/guidetobenefits") },
                onNavigateToNext = { coreToNextPlanEntryViewModel.navigateToNext(pricingPlan.familyPlan, shouldNavigateToMaxStickiestFeature) },
                clearEvent = coreToNextPlanEntryViewModel::clearEvent,
            )
        }
    }

    @Composable
    private fun CoreToInfinityEntryContent(
        modifier: Modifier = Modifier,
        state: StateFlow<CoreToNextPlanEntryState>,
        onShowGuideToBenefitsClicked: () -> Unit,
        onNavigateToNext: () -> Unit,
        clearEvent: (Long) -> Unit,
    ) {
        // Collection follows the lifecycle, so state changes are not collected while the screen is
        // below started.
        val uiState by state.collectAsStateWithLifecycle()
        val uiEvent = uiState.uiEvent

        // Each LaunchedEffect is keyed on the event, so recomposing with the same event does not
        // run it again, while a new event restarts it. The guide event is cleared only after the
        // web view is opened; the navigation events are cleared before the relaunch. A state with
        // no matching event falls to the empty branch.
        when (uiEvent) {
            is ShowGuideToBenefits -> LaunchedEffect(uiEvent) {
                findLegacyNavigationController().openFragment {
                    GreenlightWebViewFragment.newInstance(uiEvent.url)
                }
                clearEvent(uiEvent.id)
            }

            is NavigateBackToPlans -> LaunchedEffect(uiEvent) {
                clearEvent(uiEvent.id)
                appRelauncher.relaunch()
            }
            is NavigateToMaxStickiestFeature -> LaunchedEffect(uiEvent) {
                clearEvent(uiEvent.id)
                appRelauncher.relaunch()
            }
            is NavigateToInfinityStickiestFeature -> LaunchedEffect(uiEvent) {
                clearEvent(uiEvent.id)
                appRelauncher.relaunch()
            }
            else -> {}
        }

        // uiState is a delegated local, so Kotlin cannot smart-cast it; the explicit cast on the
        // next line is needed to reach the Initialized fields.
        if (uiState is CoreToNextPlanEntryState.Initialized) {
            val initializedState = uiState as CoreToNextPlanEntryState.Initialized
            CoreToNextPlanScreenContent(
                modifier = modifier,
                nextBillingDate = confirmationResponse.nextBillingDate.formatDate("MM/dd/yyyy")
                    .orEmpty(),
                pricingPlan = pricingPlan,
                shouldShowInvestBulletPoint = shouldShowInvestBulletPoint,
                is2024CoreGSRIncreaseEnabled = initializedState.is2024CoreGSRIncreaseEnabled,
                onShowGuideToBenefitsClicked = onShowGuideToBenefitsClicked,
                onNavigateToNext = onNavigateToNext,
            )
        }
    }

    @Composable
    private fun CoreToNextPlanScreenContent(
        modifier: Modifier = Modifier,
        nextBillingDate: String,
        pricingPlan: PricingPlan,
        shouldShowInvestBulletPoint: Boolean,
        is2024CoreGSRIncreaseEnabled: Boolean,
        onShowGuideToBenefitsClicked: () -> Unit,
        onNavigateToNext: () -> Unit,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The scrolling column takes 80% of the height, and the bottom bar is drawn over the
            // Box's lower edge; the large spacer at the end gives the last rows room above that
            // bar.
            Column(
                modifier = modifier
                    .fillMaxHeight(0.8f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ScreenHeader(pricingPlan = pricingPlan)
                Column(
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the first character is changed: a plan text starting lowercase, such as
                    // "max", becomes "Max", while one already starting uppercase is left as is.
                    Element.Text.Display2(
                        text = stringResource(
                            id = R.string.plan_core_to_plan_title,
                            pricingPlan.familyPlan.toString().replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            },
                        ),
                    )

                    // The date and fee are passed both into the string and as styled substrings,
                    // so each substring must match the text inside the formatted string to be
                    // found by textMultiStyle.
                    Element.Text.Body2(
                        text = textMultiStyle(
                            text = stringResource(
                                id = R.string.plan_core_to_infinity_billing_date_title,
                                nextBillingDate,
                                pricingPlan.getPlanFee(),
                            ),
                            textWithStyleList = listOf(
                                TextWithStyle(
                                    customText = nextBillingDate,
                                    style = GLUiTheme.typography.title5,
                                ),
                                TextWithStyle(
                                    customText = pricingPlan.getPlanFee(),
                                    style = GLUiTheme.typography.title5,
                                ),
                            ),
                        ),
                    )

                    Element.Text.Title5(
                        text = stringResource(id = R.string.plan_core_to_infinity_available_now),
                    )

                    // Only Infinity and Max get a feature list; any other plan type shows none
                    // here.
                    if (pricingPlan.familyPlan == FamilyPlanType.INFINITY) {
                        InfinityFeatureList(
                            shouldShowInvestBulletPoint = shouldShowInvestBulletPoint,
                        )
                    } else if (pricingPlan.familyPlan == FamilyPlanType.MAX) {
                        MaxFeatureList(
                            shouldShowInvestBulletPoint = shouldShowInvestBulletPoint,
                            is2024CoreGSRIncreaseEnabled = is2024CoreGSRIncreaseEnabled,
                        )
                    }

                    Element.Text.Title5(
                        text = stringResource(
                            id = R.string.plan_active_on,
                            nextBillingDate,
                        ),
                    )

                    // Uses the clock icon instead of the default check.
                    Feature(
                        value = stringResource(id = R.string.plan_cell_phone_protection_feature),
                        icon = R.drawable.ic_clock,
                    )

                    // Built by hand rather than with Feature because this row needs a title plus a
                    // clickable body line under it.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(
                            GLUiTheme.spacing.md,
                            Alignment.Start,
                        ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_clock),
                            contentDescription = null,
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(
                                GLUiTheme.spacing.xxs,
                                Alignment.Top,
                            ),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Element.Text.Title4(stringResource(id = R.string.plan_purchase_protection))
                            // The highlighted phrase is given separately from the full text;
                            // clicking it goes through the guide callback to the view model.
                            Element.Text.ClickableBody2(
                                text = stringResource(id = R.string.plan_chekc_guide_benefits),
                                clickableText = stringResource(id = R.string.plan_guide_to_benefits_highlighted),
                                onClick = { onShowGuideToBenefitsClicked() },
                            )
                        }
                    }
                }

                Element.Space.Vertical.Lg()
            }

            // Aligned to the bottom of the Box and drawn after the scrolling column, so it sits on
            // top; the white background hides content that scrolls beneath it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Color.White)
                    .padding(horizontal = GLUiTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Element.Space.Vertical.Sm()
                Element.Text.Body1(text = stringResource(id = R.string.plan_family_app_requires_update))
                Element.Button.Primary.Full(
                    text = stringResource(id = R.string.next),
                    onClick = { onNavigateToNext() },
                )
                Element.Space.Vertical.Sm()
            }
        }
    }

    @Composable
    private fun ScreenHeader(
        modifier: Modifier = Modifier,
        pricingPlan: PricingPlan,
    ) {
        // Picks the banner drawable from the plan type.
        val icons = when (pricingPlan.familyPlan) {
            FamilyPlanType.INFINITY -> R.drawable.ic_gl_infinity_banner
            FamilyPlanType.MAX -> R.drawable.ic_gl_max_banner

            else -> 0
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = icons),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )

            Element.Space.Vertical.Sm()
        }
    }

    @Composable
    private fun InfinityFeatureList(
        modifier: Modifier = Modifier,
        shouldShowInvestBulletPoint: Boolean,
    ) {
        // Shows five fixed bullets, plus the second bullet when the invest flag is set, giving
        // five or six rows.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            horizontalAlignment = Alignment.Start,
        ) {
            Feature(
                value = stringResource(id = R.string.plan_core_to_infinity_feature_1),
            )

            if (shouldShowInvestBulletPoint) {
                Feature(
                    value = stringResource(id = R.string.plan_core_to_infinity_feature_2),
                )
            }

            Feature(
                value = stringResource(id = R.string.plan_core_to_infinity_feature_3),
            )
            Feature(
                value = stringResource(id = R.string.plan_core_to_infinity_feature_4),
            )
            Feature(
                value = stringResource(id = R.string.plan_core_to_infinity_feature_5),
            )
            Feature(
                value = stringResource(id = R.string.plan_core_to_infinity_feature_6),
            )
        }
    }

    @Composable
    private fun MaxFeatureList(
        modifier: Modifier = Modifier,
        shouldShowInvestBulletPoint: Boolean,
        is2024CoreGSRIncreaseEnabled: Boolean,
    ) {
        // Shows two fixed bullets, plus the second when the invest flag is set, giving two or
        // three rows.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            horizontalAlignment = Alignment.Start,
        ) {
            // The first bullet's text switches on the price-increase flag taken from Initialized
            // state.
            val feature1 = if (is2024CoreGSRIncreaseEnabled) {
                R.string.plan_core_to_max_feature_1_2024CorePriceIncrease
            } else {
                R.string.plan_core_to_max_feature_1
            }
            Feature(
                value = stringResource(id = feature1),
            )

            if (shouldShowInvestBulletPoint) {
                Feature(
                    value = stringResource(id = R.string.plan_core_to_max_feature_2),
                )
            }

            Feature(
                value = stringResource(id = R.string.plan_core_to_max_feature_3),
            )
        }
    }

    @Composable
    private fun Feature(value: String, icon: Int = R.drawable.ic_blue_check) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
            Element.Text.Title4(value)
        }
    }

    // Styles the first occurrence of each custom text within the given text.
    @Composable
    private fun textMultiStyle(
        text: String,
        textWithStyleList: List<TextWithStyle>,
    ): AnnotatedString {
        // Each pass rebuilds the string by appending the previous AnnotatedString, which keeps the
        // styles added in earlier passes, then adds one more style.
        var annotatedString = buildAnnotatedString { append(text) }

        textWithStyleList.forEach { textWithStyle ->
            val startPosition = annotatedString.indexOf(textWithStyle.customText)
            val endPosition = startPosition + textWithStyle.customText.length

            annotatedString =
                buildAnnotatedString {
                    append(annotatedString)
                    addStyle(
                        style = textWithStyle.style.toSpanStyle(),
                        start = startPosition,
                        end = endPosition,
                    )
                }
        }

        return annotatedString
    }

    /**
     * Pairs a substring with the style to apply; only its span part is used, so paragraph
     * attributes of the TextStyle have no effect.
     */
    private data class TextWithStyle(val customText: String, val style: TextStyle)

    /**
     * The four previews pass a fixed date and invest flag and differ only in the price-increase
     * flag; the plan comes from the fragment's pricingPlan property, so that value decides whether
     * the Max or Infinity list shows.
     */
    @PreviewAllStates
    @Composable
    private fun UpgradeToMaxPlanPreview() {
        GLUiTheme {
            Surface(
                color = GLUiTheme.colors.screenSurface,
            ) {
                CoreToNextPlanScreenContent(
                    nextBillingDate = "01/01/2025",
                    pricingPlan = pricingPlan,
                    shouldShowInvestBulletPoint = true,
                    is2024CoreGSRIncreaseEnabled = false,
                    onShowGuideToBenefitsClicked = {},
                    onNavigateToNext = {},
                )
            }
        }
    }

    /**
     * Same as the previous preview but with the price-increase flag set, which only changes the
     * Max list's first bullet.
     */
    @PreviewAllStates
    @Composable
    private fun UpgradeToMaxPlanPreview_2024CorePriceIncrease() {
        GLUiTheme {
            Surface(
                color = GLUiTheme.colors.screenSurface,
            ) {
                CoreToNextPlanScreenContent(
                    nextBillingDate = "01/01/2025",
                    pricingPlan = pricingPlan,
                    shouldShowInvestBulletPoint = true,
                    is2024CoreGSRIncreaseEnabled = true,
                    onShowGuideToBenefitsClicked = {},
                    onNavigateToNext = {},
                )
            }
        }
    }

    /**
     * Takes the same arguments as the first Max preview; the Infinity list appears only when
     * pricingPlan's type is Infinity.
     */
    @PreviewAllStates
    @Composable
    private fun UpgradeToInfinityPlanPreview() {
        GLUiTheme {
            Surface(
                color = GLUiTheme.colors.screenSurface,
            ) {
                CoreToNextPlanScreenContent(
                    nextBillingDate = "01/01/2025",
                    pricingPlan = pricingPlan,
                    shouldShowInvestBulletPoint = true,
                    is2024CoreGSRIncreaseEnabled = false,
                    onShowGuideToBenefitsClicked = {},
                    onNavigateToNext = {},
                )
            }
        }
    }

    /**
     * Same as the previous preview with the price-increase flag set; the Infinity list does not
     * read that flag.
     */
    @PreviewAllStates
    @Composable
    private fun UpgradeToInfinityPlanPreview_2024CorePriceIncrease() {
        GLUiTheme {
            Surface(
                color = GLUiTheme.colors.screenSurface,
            ) {
                CoreToNextPlanScreenContent(
                    nextBillingDate = "01/01/2025",
                    pricingPlan = pricingPlan,
                    shouldShowInvestBulletPoint = true,
                    is2024CoreGSRIncreaseEnabled = true,
                    onShowGuideToBenefitsClicked = {},
                    onNavigateToNext = {},
                )
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the argument properties; each pair must match.
         */
        private const val ARG_CONFIRMATION_RESPONSE = "confirmationResponse"
        private const val ARG_PRICING_PLAN = "pricingPlan"
        private const val ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE =
            "ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE"
        private const val ARG_SHOULD_SHOW_INVEST_BULLET_POINT = "ARG_SHOULD_SHOW_INVEST_BULLET_POINT"

        /**
         * Defaults: the stickiest-feature flag is off and the invest bullet is shown.
         */
        fun newInstance(
            confirmationResponse: ConfirmationResponse,
            pricingPlan: PricingPlan,
            shouldNavigateToMaxStickiestFeature: Boolean = false,
            shouldShowInvestBulletPoint: Boolean = true,
        ): CoreToNextPlanEntryFragment {
            val fragment = CoreToNextPlanEntryFragment()
            fragment.arguments = Bundle().apply {
                // Both objects are stored as Parcelables, so they are read back from the bundle
                // when the fragment is recreated.
                putParcelable(ARG_CONFIRMATION_RESPONSE, confirmationResponse)
                putParcelable(ARG_PRICING_PLAN, pricingPlan)
                putBoolean(ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE, shouldNavigateToMaxStickiestFeature)
                putBoolean(ARG_SHOULD_SHOW_INVEST_BULLET_POINT, shouldShowInvestBulletPoint)
            }
            return fragment
        }
    }
}
