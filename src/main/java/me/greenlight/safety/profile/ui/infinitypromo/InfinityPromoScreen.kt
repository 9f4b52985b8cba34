/*
 * Renders a promotional trial-plan screen that runs on a one-way loop with its view model: actions
 * go in through dispatch, state comes back as uiState, and one-off events arrive as sideEffects.
 * When it enters composition, InfinityPromoScreen dispatches ViewScreen once, draws content only
 * after benefit data has arrived, and sends each side effect to InfinityPromoSideEffectHandler
 * with the navigation and toast callbacks. InfinityPromo is stateless: a scrolling list (banner,
 * plan title, benefit section, details) sits above a start-trial button pinned to the bottom.
 * TermsAndConditionText builds legal text with two tagged link spans and turns a tap offset into
 * the matching URL callback. Previews call the stateless composables directly with fixed state.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.safety.drivinginsights.ui.common.ScreenTopBar

internal const val PRIVACY_TERMS = "https://privacy.vendor.example/policies"

@Composable
fun InfinityPromoScreen(
    isDrivingReportEnabled: Boolean,
    navigateToConfirmation: (String?, String) -> Unit,
    showErrorToast: (String?) -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so every
    // recomposition dispatches to and reads from the same view model.
    val viewModel: InfinityPromoViewModel = viewModel()
    val context = LocalContext.current

    // A Unit key means this runs once each time the screen enters composition, not on every
    // recomposition. ViewScreen is therefore sent once per visit, not on each redraw.
    LaunchedEffect(Unit) {
        viewModel.dispatch(InfinityPromoScreenUserAction.ViewScreen)
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // While benefitData is empty nothing is drawn. The side-effect collector below sits outside
    // this branch, so errors and navigation are still handled before any data has loaded.
    if (uiState.benefitData.isNotEmpty()) {
        Surface(color = GLUiTheme.colors.screenSurface) {
            InfinityPromo(
                isDrivingReportEnabled = isDrivingReportEnabled,
                state = uiState,
                onTermsAndConditionClicked = {
                    viewModel.dispatch(
                        InfinityPromoScreenUserAction.OnTermsAndConditionClicked(
                            it
                        )
                    )
                },
                onStartTrialClicked = {
                    viewModel.dispatch(
                        InfinityPromoScreenUserAction.OnStartTrialClicked
                    )
                }
            )
        }
    }

    // collectLatest cancels a still-running block when a newer effect arrives. A fresh handler is
    // built per effect, so it always uses the current context and callbacks.
    LaunchedEffect(Unit) {
        viewModel.sideEffects.collectLatest {
            InfinityPromoSideEffectHandler(context, navigateToConfirmation, showErrorToast)(it)
        }
    }
}

@Composable
internal fun InfinityPromo(
    isDrivingReportEnabled: Boolean,
    state: InfinityPromoScreenUiState,
    onTermsAndConditionClicked: (String) -> Unit,
    onStartTrialClicked: () -> Unit,
) {
    // Padding is left off the top so the top bar sits against the screen edge, while the list and
    // button keep side and bottom margins.
    Column(
        modifier = Modifier.padding(
            start = GLUiTheme.spacing.md,
            end = GLUiTheme.spacing.md,
            bottom = GLUiTheme.spacing.md
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenTopBar(title = stringResource(id = R.string.greenlight_infinity))
        // weight(1f) gives the list only the height left after the button column is measured. This
        // keeps the button on screen however long the list grows.
        LazyColumn(
            modifier = Modifier
                .padding(top = GLUiTheme.spacing.sm)
                .weight(1f)
        ) {
            item {
                // The banner item receives the LazyItemScope receiver of this item block.
                InfinityPromoBannerItem(this)
            }
            item {
                InfinityPromoPlanTitleItem(state)
            }
            // Called directly in the list builder rather than inside item {}, so BenefitSection
            // can contribute its own entries for each benefit group.
            BenefitSection(state.benefitData)
            item {
                InfinityPromoDetailsItem(isDrivingReportEnabled, state, onTermsAndConditionClicked)
            }
        }
        Column() {
            Element.Space.Vertical.Md()
            // The loading flag comes from state. The click is forwarded unchanged, so any
            // suppression of clicks while loading is up to the button element.
            Element.Button.Primary.Full(
                text = stringResource(id = R.string.start_my_3_month_trial),
                onClick = { onStartTrialClicked() },
                loading = state.isLoading
            )
        }
    }
}

@Composable
internal fun InfinityPromoBanner() {
    // clip comes before background so the solid colour and the image are both cut to the rounded
    // corners. Reversing the order would paint square corners.
    Box(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    GLUiTheme.spacing.md
                )
            )
            .fillMaxWidth()
            .background(Color(0xFF291B5F)),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.gradient),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the logo to the start edge and the trial badge to the end edge
            // of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.gl_infinity),
                    contentDescription = "GL infinity"
                )
                TrialBadge()
            }
            Element.Space.Vertical.Sm()
            // The content-colour override applies only to the description inside this block, so it
            // reads against the dark banner without changing other text.
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme.colors.onPrimaryVariant
            ) {
                InfinityPromoFirstDescription()
            }
            Element.Space.Vertical.Sm()
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme.colors.onPrimaryVariant
            ) {
                InfinityPromoSecondDescription()
            }
        }
    }
}

@Composable
internal fun BenefitCard(benefitList: List<Benefit>) {
    Element.Card.Elevated(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp)),
        cardPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier
        ) {
            // Each Benefit becomes one padded row with a check icon. An empty list leaves an empty
            // card, as BenefitCardPreview shows.
            benefitList.forEach { benefit: Benefit ->
                Row(
                    modifier = Modifier.padding(GLUiTheme.spacing.md),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm, Alignment.Start)
                ) {
                    // Modifier order gives a 24dp rounded square in the secondary colour. The
                    // padding applied last insets the glyph by 4dp per side, so it draws in 16dp.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_filled),
                        contentDescription = "Check icon",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(GLUiTheme.colors.secondary)
                            .padding(4.dp),
                        tint = GLUiTheme.colors.onSecondary,
                    )
                    Column {
                        Pattern.Content.Base.Tldr.Sm(title = benefit.title)
                        // A null subtitle shows the title alone, with no empty text line.
                        benefit.subtitle?.let {
                            Element.Text.Body2(it)
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun TermsAndConditionText(
    drFeature: String,
    plan: FamilyPlanType,
    onTermsAndConditionClicked: (String) -> Unit,
    durationDurationText: String,
    termsAndConditionsUrl: String,
    privacyPolicyUrl: String,
) {
    // buildAnnotatedString is inline, which is what allows the composable stringResource calls
    // inside its builder.
    val annotatedString = buildAnnotatedString {
        val linkStyle = SpanStyle(
            color = GLUiTheme.colors.primaryVariant,
            textDecoration = TextDecoration.Underline
        )
        // Only STANDARD uses the core wording. Every other FamilyPlanType falls to the max
        // wording. Both fill in the feature name and the duration text.
        if (plan == FamilyPlanType.STANDARD) {
            append(
                stringResource(
                    R.string.terms_and_conditions_promo_core, drFeature, durationDurationText
                )
            )
        } else {
            append(
                stringResource(
                    R.string.terms_and_conditions_promo_max, drFeature, durationDurationText
                )
            )
        }
        append(" ")
        // The annotation stays open until the matching pop below. withStyle closes only its own
        // style, so without that pop the rest of the text would also carry the TERMS tag and
        // trigger the terms link.
        pushStringAnnotation(tag = "TERMS", annotation = termsAndConditionsUrl)
        withStyle(style = linkStyle) {
            append(stringResource(id = R.string.seet_terms))
        }
        pop()
        append(" ")
        append(stringResource(R.string.for_details))
        append(stringResource(R.string.promo_privacy_terms))
        append(" ")
        // Same push, style and pop pattern as the terms link, tagging only the privacy-statement
        // words.
        pushStringAnnotation(tag = "PRIVACY", annotation = privacyPolicyUrl)
        withStyle(style = linkStyle) {
            append(stringResource(id = R.string.privacy_statement))
        }
        pop()
        append(".")
    }

    // ClickableText reports the character offset of a tap. remember rebuilds the handler when the
    // text, callback or URLs change. The two tag literals are constant keys and never cause a
    // rebuild.
    ClickableText(
        text = annotatedString,
        style = GLUiTheme.typography.description.copy(GLUiTheme.colors.onScreenSurfaceSubdued),
        onClick = remember(
            annotatedString,
            "TERMS",
            "PRIVACY",
            onTermsAndConditionClicked,
            termsAndConditionsUrl,
            privacyPolicyUrl
        ) {
            { offset: Int ->
                val terms = annotatedString
                    .getStringAnnotations(
                        tag = "TERMS",
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()
                val privacy = annotatedString
                    .getStringAnnotations(
                        tag = "PRIVACY",
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()
                // Terms is checked before privacy. A tap matching neither tag does nothing. The
                // URL passed on is the parameter, which is the same value stored in the
                // annotation.
                if (terms != null) {
                    onTermsAndConditionClicked(termsAndConditionsUrl)
                } else if (privacy != null) {
                    onTermsAndConditionClicked(privacyPolicyUrl)
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun BenefitCardPreview() {
    GLUiTheme {
        // An empty list previews the card frame with no rows.
        BenefitCard(benefitList = listOf())
    }
}

@Preview(showBackground = true)
@Composable
fun InfinityPromoPreview() {
    GLUiTheme {
        // Calls the stateless layout directly, skipping the view model and the non-empty check on
        // benefitData. One group with no benefits is enough to render the layout.
        InfinityPromo(
            isDrivingReportEnabled = true,
            state = InfinityPromoScreenUiState(
                benefitData = listOf(
                    BenefitData(
                        benefitTitle = "Test",
                        benefits = listOf()
                    )
                )
            ),
            onTermsAndConditionClicked = {},
            onStartTrialClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InfinityPromoBannerPreview() {
    GLUiTheme {
        InfinityPromoBanner()
    }
}

@Preview(showBackground = true)
@Composable
fun InfinityPromoScreenPreview() {
    GLUiTheme {
        // Builds the same stateless layout and state as InfinityPromoPreview, so both previews
        // render the same content.
        InfinityPromo(
            isDrivingReportEnabled = true,
            state = InfinityPromoScreenUiState(
                benefitData = listOf(
                    BenefitData(
                        benefitTitle = "Test",
                        benefits = listOf()
                    )
                )
            ),
            onTermsAndConditionClicked = {},
            onStartTrialClicked = {}
        )
    }
}
