/*
 * Renders a Compose screen about the Core plan and restarts the app when the user taps Next. The
 * fragment reads a ConfirmationResponse and a PricingPlan from its arguments, which newInstance
 * puts in the Bundle, and gets its state from SelectToCoreEntryViewModel. Ui passes the view
 * model's state flow and callbacks to SelectToCoreEntryContent. That function draws the screen
 * only in the Initialized state and handles a NavigateToNext event by calling AppRelauncher and
 * then clearing the event. The billing sentence highlights the date and fee through
 * textMultiStyle.
 */
package me.greenlight.plan.v2.selecttocore

import me.greenlight.platform.navigation.requiredArgument
import android.os.Bundle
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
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

/**
 * Hilt injects fields into this fragment, so appRelauncher is usable once the fragment is
 * attached.
 */
@AndroidEntryPoint
class SelectToCoreEntryFragment : Hilt_SelectToCoreEntryFragment() {

    /**
     * Used only inside the NavigateToNext effect, to restart the app.
     */
    @Inject
    lateinit var appRelauncher: AppRelauncher

    /**
     * Read lazily from the arguments under ARG_CONFIRMATION_RESPONSE, so newInstance must have
     * stored it before this is first read.
     */
    private val confirmationResponse: ConfirmationResponse by requiredArgument(ARG_CONFIRMATION_RESPONSE)

    /**
     * Supplies the fee shown in the billing sentence, and is also used by both previews.
     */
    private val pricingPlan: PricingPlan by requiredArgument(ARG_PRICING_PLAN)

    @Composable
    override fun Ui() {
        // Obtained through viewModel(), so the same instance is returned across recompositions
        // instead of being created each time Ui runs.
        val viewModel: SelectToCoreEntryViewModel = viewModel()

        Surface(color = GLUiTheme.colors.screenSurface) {
            SelectToCoreEntryContent(
                modifier = Modifier.padding(top = GLUiTheme.spacing.md),
                flow = viewModel.state,
                onNavigateToNext = {
                    viewModel.navigateToNext()
                },
                clearEvent = {
                    viewModel.clearEvent(it)
                }
            )
        }
    }

    @Composable
    private fun SelectToCoreEntryContent(
        modifier: Modifier = Modifier,
        flow: StateFlow<SelectToCoreEntryState>,
        onNavigateToNext: () -> Unit,
        clearEvent: (id: Long) -> Unit,
    ) {
        // Collection pauses while the lifecycle is below STARTED, so events are not handled while
        // the screen is in the background.
        val state by flow.collectAsStateWithLifecycle()
        val uiEvent = state.uiEvent

        if (uiEvent is NavigateToNext) {
            // Keyed on the event object, so the effect runs once per distinct event and not on
            // every recomposition.
            LaunchedEffect(uiEvent) {
                appRelauncher.relaunch()
                // The event is cleared only after relaunch returns, so it stays in the state until
                // the restart call has been made.
                clearEvent(uiEvent.id)
            }
        }

        // Any state other than Initialized draws nothing, but a pending NavigateToNext event is
        // still handled above.
        if (state is SelectToCoreEntryState.Initialized) {
            // If formatDate returns null the date becomes "", and textMultiStyle then finds it at
            // index 0 and applies a zero-length style.
            SelectToCoreScreenContent(
                modifier = modifier,
                nextBillingDate = confirmationResponse.nextBillingDate.formatDate("MM/dd/yyyy") ?: "",
                plan = pricingPlan,
                onNavigateToNext = onNavigateToNext
            )
        }
    }

    @Composable
    fun SelectToCoreScreenContent(
        modifier: Modifier = Modifier,
        nextBillingDate: String,
        plan: PricingPlan,
        onNavigateToNext: () -> Unit,
    ) {
        // The Box stacks the scrolling content and the bottom action area on top of each other.
        Box(modifier = Modifier.fillMaxSize()) {
            // Takes 80% of the Box height, leaving the lower part of the screen for the bottom
            // column.
            Column(
                modifier = modifier
                    .fillMaxHeight(0.8f)
                    .verticalScroll(rememberScrollState())
            ) {
                ScreenHeader()

                Column(
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                ) {
                    Element.Text.Display2(
                        text = stringResource(
                            id = R.string.plan_core_to_plan_title,
                            FamilyPlanType.CORE.toString().replaceFirstChar {
                                // Capitalizes only the first character with the default locale, so
                                // "core" becomes "Core" and an already uppercase name is
                                // unchanged.
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }
                        ),
                    )

                    // Both the date and the fee are inserted into the sentence and are also passed
                    // as highlight targets, so the formatting text must match the inserted text
                    // exactly.
                    Element.Text.Body2(
                        text = textMultiStyle(
                            text = stringResource(
                                id = R.string.plan_core_to_infinity_billing_date_title,
                                nextBillingDate,
                                plan.getPlanFee()
                            ),
                            listOf(
                                TextWithStyle(
                                    customText = nextBillingDate,
                                    style = GLUiTheme.typography.title5
                                ),
                                TextWithStyle(
                                    customText = plan.getPlanFee(),
                                    style = GLUiTheme.typography.title5
                                ),
                            )
                        )
                    )

                    Element.Text.Title5(
                        text = stringResource(id = R.string.plan_core_to_infinity_available_now)
                    )

                    FeatureList()
                }

                Element.Space.Vertical.Lg()
            }
            // Pinned to the bottom of the Box, with a white background that hides any scrolled
            // content behind it.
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
                    text = stringResource(id = R.string.plan_family_app_requires_update)
                )
                // Only calls onNavigateToNext; the restart happens later, when the view model
                // emits NavigateToNext.
                Element.Button.Primary
                    .Full(
                        text = stringResource(R.string.next),
                        onClick = { onNavigateToNext() }
                    )
                Element.Space.Vertical.Sm()
            }
        }
    }

    @Composable
    private fun ScreenHeader(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription marks the banner as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_gl_core_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            Element.Space.Vertical.Sm()
        }
    }

    @Composable
    private fun FeatureList() {
        // Holds a single feature row in the current code.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            horizontalAlignment = Alignment.Start,
        ) {
            Feature(
                value = stringResource(id = R.string.plan_select_to_core_feature_1)
            )
        }
    }

    /**
     * Every row uses the blue check icon unless a caller passes another drawable.
     */
    @Composable
    private fun Feature(
        value: String,
        @DrawableRes icon: Int = R.drawable.ic_blue_check,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(
                space = GLUiTheme.spacing.md,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
            )

            Element.Text.Title4(text = value)
        }
    }

    // Each entry styles the first occurrence of its text within the given string
    @Composable
    private fun textMultiStyle(
        text: String,
        list: List<TextWithStyle>,
    ): AnnotatedString {
        // Starts from the plain text; each pass below copies the previous result and adds one more
        // style, so earlier styles are kept.
        val builder = AnnotatedString.Builder()
        builder.append(text)
        var annotatedString: AnnotatedString = builder.toAnnotatedString()
        list.forEach { textWithStyle: TextWithStyle ->
            val styledBuilder = AnnotatedString.Builder()
            // For example, with text "Due 01/01/2024" and customText "01/01/2024", startIndex is 4
            // and endIndex is 14; only the first occurrence is styled.
            val startIndex = annotatedString.indexOf(textWithStyle.customText)
            val endIndex = startIndex + textWithStyle.customText.length
            styledBuilder.append(annotatedString)
            // toSpanStyle keeps character-level attributes such as weight and size and drops
            // paragraph-level ones.
            styledBuilder.addStyle(style = textWithStyle.style.toSpanStyle(), start = startIndex, end = endIndex)
            annotatedString = styledBuilder.toAnnotatedString()
        }
        return annotatedString
    }

    /**
     * Renders the screen with a fixed date and the fragment's pricingPlan, skipping the view model
     * and the state checks.
     */
    @Preview
    @Composable
    private fun SelectToCoreEntryPreview() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                SelectToCoreScreenContent(
                    nextBillingDate = "01/01/2024",
                    plan = pricingPlan,
                    onNavigateToNext = {}
                )
            }
        }
    }

    /**
     * Passes the same inputs as the preview above, so both render the same content.
     */
    @Preview
    @Composable
    private fun SelectToCoreEntryPreview_2024CorePriceIncrease() {
        GLUiTheme {
            Surface(color = GLUiTheme.colors.screenSurface) {
                SelectToCoreScreenContent(
                    nextBillingDate = "01/01/2024",
                    plan = pricingPlan,
                    onNavigateToNext = {}
                )
            }
        }
    }

    /**
     * Pairs a substring to highlight with the typography whose span attributes are applied to it.
     */
    private data class TextWithStyle(
        val customText: String,
        val style: TextStyle
    )

    companion object {
        /**
         * These keys must match the ones newInstance uses with putParcelable, because the
         * requiredArgument delegates read them.
         */
        private const val ARG_CONFIRMATION_RESPONSE = "confirmationResponse"
        private const val ARG_PRICING_PLAN = "pricingPlan"

        /**
         * Builds the fragment with both objects stored as parcelables, which the lazy argument
         * properties need before the screen composes.
         */
        fun newInstance(
            confirmationResponse: ConfirmationResponse,
            pricingPlan: PricingPlan,
        ) = SelectToCoreEntryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CONFIRMATION_RESPONSE, confirmationResponse)
                putParcelable(ARG_PRICING_PLAN, pricingPlan)
            }
        }
    }
}
