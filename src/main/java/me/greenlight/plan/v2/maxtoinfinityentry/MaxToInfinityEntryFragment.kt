/*
 * Shows the screen that follows a plan change confirmation, built from a ConfirmationResponse and
 * PricingPlan that newInstance puts into the fragment arguments. Ui gets a view model and passes
 * its state flow to MaxToInfinityEntryContent. That composable collects the flow, relaunches the
 * app through AppRelauncher when either navigation event appears, and renders the screen only in
 * the Initialized state. The screen shows a banner, a title, billing text with the date and fee
 * styled inline by textMultiStyle, a fixed feature list, and a pinned footer whose Next button
 * calls the view model's navigateToNext.
 */
package me.greenlight.plan.v2.maxtoinfinityentry

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import me.greenlight.common.extensions.formatDate
import me.greenlight.plan.R
import me.greenlight.plan.util.getPlanFee
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.refresh.AppRelauncher
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class MaxToInfinityEntryFragment : Hilt_MaxToInfinityEntryFragment() {
    /**
     * Filled by Hilt field injection and read only inside the LaunchedEffect blocks that relaunch
     * the app.
     */
    @Inject
    lateinit var appRelauncher: AppRelauncher

    /**
     * Read lazily on first access, so arguments must be set (via newInstance) before the UI first
     * composes; requireArguments throws if the fragment has no arguments, and the unchecked cast
     * throws if the key is absent or holds another type.
     */
    private val confirmationResponse by lazy { requireArguments()["confirmationResponse"] as ConfirmationResponse }
    /**
     * Same contract as confirmationResponse, using the "pricingPlan" key written by newInstance.
     */
    private val pricingPlan by lazy { requireArguments()["pricingPlan"] as PricingPlan }

    /**
     * - Max to infinity Entry Fragment
     */
    @Composable
    override fun Ui() {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recompositions and configuration changes reuse it rather than creating a new one.
        val maxtoInfinityEntryViewModel: MaxToInfinityEntryViewModel = viewModel()

        Surface(
            color = GLUiTheme.colors.screenSurface,
        ) {
            // The flow itself is passed rather than its current value, so collection happens
            // inside the content with lifecycle awareness.
            MaxToInfinityEntryContent(
                modifier = Modifier.padding(top = GLUiTheme.spacing.md),
                state = maxtoInfinityEntryViewModel.state,
                onNavigateToNext = {
                    maxtoInfinityEntryViewModel.navigateToNext()
                },
            )
        }
    }

    @Composable
    private fun MaxToInfinityEntryContent(
        modifier: Modifier = Modifier,
        state: StateFlow<out MaxToInfinityEntryState>,
        onNavigateToNext: () -> Unit,
    ) {
        // Collects only while the lifecycle is at least STARTED; each new emission triggers
        // recomposition of this composable.
        val stateState = state.collectAsStateWithLifecycle()
        // The NavigateBackToPlans relaunch sits in a LaunchedEffect keyed on the event, so it runs
        // once per event instance. The NavigateToInfinityStickiestFeature relaunch is keyed the
        // same way, so it also runs once per event instance.
        when (val uiEvent = stateState.value.uiEvent) {
            is NavigateBackToPlans -> LaunchedEffect(uiEvent) { appRelauncher.relaunch() }
            is NavigateToInfinityStickiestFeature -> {
                LaunchedEffect(uiEvent) { appRelauncher.relaunch() }
            }
            else -> Unit
        }

        // States other than Initialized render nothing here, but the event handling above still
        // runs for them. formatDate yields text such as "06/29/2024", or the code falls back to an
        // empty string when it returns null.
        if (stateState.value is MaxToInfinityEntryState.Initialized) {
            MaxToInfinityScreenContent(
                modifier = modifier,
                nextBillingDate = confirmationResponse.nextBillingDate.formatDate("MM/dd/yyyy") ?: "",
                pricingPlan = pricingPlan,
                onNavigateToNext = onNavigateToNext,
            )
        }
    }

    @Composable
    private fun MaxToInfinityScreenContent(
        modifier: Modifier = Modifier,
        nextBillingDate: String,
        pricingPlan: PricingPlan,
        onNavigateToNext: () -> Unit,
    ) {
        // The Box layers the scrolling content and the bottom footer; the footer is declared
        // second, so it draws on top.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The caller's modifier (the top padding) applies here, not to the Box. The 0.8 height
            // fraction bounds the scroll area so that content scrolls within the upper part of the
            // screen.
            Column(
                modifier = modifier
                    .fillMaxHeight(0.8f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ScreenHeader()
                Column(
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                ) {
                    // Only a lowercase first character is title-cased with the default locale; the
                    // rest of toString's text is kept as is, so an all-caps value passes through
                    // unchanged.
                    val familyPlan = FamilyPlanType.INFINITY.toString()
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    Element.Text.Display2(
                        text = stringResource(
                            R.string.plan_core_to_plan_title,
                            familyPlan,
                        )
                    )
                    // The same two values inserted into the resource string are searched for again
                    // by textMultiStyle and given the title5 style.
                    Element.Text.Body2(
                        text = textMultiStyle(
                            string = stringResource(
                                R.string.plan_core_to_infinity_billing_date_title,
                                nextBillingDate,
                                pricingPlan.getPlanFee(),
                            ),
                            listOf(
                                TextWithStyle(nextBillingDate, GLUiTheme.typography.title5),
                                TextWithStyle(pricingPlan.getPlanFee(), GLUiTheme.typography.title5),
                            ),
                        )
                    )
                    Element.Text.Title5(
                        text = stringResource(R.string.plan_core_to_infinity_available_now),
                    )
                    FeatureList()
                }
                Element.Space.Vertical.Lg()
            }

            // The footer fills the width, is aligned to the bottom of the Box, and has a white
            // background behind the padding, so scrolled content does not show through it.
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
                Element.Text.Body1(
                    text = stringResource(R.string.plan_family_app_requires_update),
                )
                // The click only forwards to the callback, which calls navigateToNext. Any
                // resulting event is handled in MaxToInfinityEntryContent.
                Element.Button.Primary.Full(
                    text = stringResource(R.string.next),
                    onClick = { onNavigateToNext() },
                )
                Element.Space.Vertical.Sm()
            }
        }
    }

    @Composable
    private fun ScreenHeader(
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription marks the banner as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_gl_infinity_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Element.Space.Vertical.Sm()
        }
    }

    @Composable
    private fun FeatureList() {
        Column(
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            horizontalAlignment = Alignment.Start,
        ) {
            // The four rows are fixed string resources, and each uses Feature's default check
            // icon.
            Feature(value = stringResource(R.string.plan_max_to_infinity_feature_1))
            Feature(value = stringResource(R.string.plan_max_to_infinity_feature_2))
            Feature(value = stringResource(R.string.plan_max_to_infinity_feature_3))
            Feature(value = stringResource(R.string.plan_max_to_infinity_feature_4))
        }
    }

    /**
     * icon defaults to the blue check drawable; callers override it only by passing another
     * drawable resource.
     */
    @Composable
    private fun Feature(
        value: String,
        @DrawableRes icon: Int = R.drawable.ic_blue_check,

        ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(id = icon), contentDescription = null)
            Element.Text.Title4(
                text = value,
            )
        }
    }

    /**
     * Pairs a substring to find in the full text with the style to apply to it.
     */
    private data class TextWithStyle(
        val customText: String,
        val style: TextStyle,
    )

    /**
     * Starts from an unstyled copy of string, then, for each entry, rebuilds the string with all
     * earlier spans and adds one span over the first occurrence of customText. For example, with
     * text "Due 06/29/2024" and customText "06/29/2024", indexOf gives 4 and the end is 14, so
     * characters 4 to 13 get the style. An empty customText gives the range 0 to 0, which styles
     * nothing.
     */
    @Composable
    private fun textMultiStyle(string: String, list: List<TextWithStyle>): AnnotatedString {
        var textWithStyle = AnnotatedString.Builder().apply { append(string) }.toAnnotatedString()
        for (each in list) {
            val annotatedStringBuilder = AnnotatedString.Builder()
            // indexOf finds only the first match, so if the same text appears earlier in the
            // string, that earlier copy is the one styled.
            val startIndexOfBoldHighText = textWithStyle.indexOf(each.customText)
            val endIndexOfBoldHighText = startIndexOfBoldHighText + each.customText.length
            annotatedStringBuilder.append(textWithStyle)
            annotatedStringBuilder.addStyle(
                each.style.toSpanStyle(),
                startIndexOfBoldHighText,
                endIndexOfBoldHighText
            )
            textWithStyle = annotatedStringBuilder.toAnnotatedString()
        }

        return textWithStyle
    }

    /**
     * Renders the screen content with fixed sample values, bypassing the fragment arguments and
     * view model. BigDecimal built from a string holds exactly 14.98, not the binary expansion of
     * the double.
     */
    @Composable
    private fun MaxToInfinityEntryPreview() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                MaxToInfinityScreenContent(
                    modifier = Modifier,
                    nextBillingDate = "06/29/2024",
                    pricingPlan = PricingPlan(
                        FamilyPlanType.INFINITY,
                        BigDecimal(14.98.toString()),
                    ),
                    onNavigateToNext = {},
                )
            }
        }
    }

    companion object {
        /**
         * Stores both objects under the exact keys that the lazy properties read. bundleOf accepts
         * them only if they are types a Bundle can hold, such as Parcelable or Serializable, and
         * throws IllegalArgumentException otherwise.
         */
        fun newInstance(
            confirmationResponse: ConfirmationResponse,
            pricingPlan: PricingPlan,
        ): MaxToInfinityEntryFragment =
            MaxToInfinityEntryFragment().apply {
                arguments = bundleOf(
                    "confirmationResponse" to confirmationResponse,
                    "pricingPlan" to pricingPlan,
                )
            }
    }
}
