/*
 * Renders the referral "how to earn" screen with Jetpack Compose. On first composition it asks the
 * view model to fetch FAQ content for the given variation, and it shows content only once the view
 * model's uiState is Success. The Success data flows into FAQContent, which lays out a title,
 * numbered steps, an optional share button, a terms link and an accordion of questions. A share
 * tap logs a CTA event and then passes the view model's share message for shareLink to the
 * caller's callback.
 */
package me.greenlight.referrals.ui.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.contentful.models.FAQModelV2
import me.greenlight.referrals.R
import me.greenlight.referrals.dashboard.ShareMessageWithSubject
import me.greenlight.referrals.ui.faq.HowToEarnReferralV2ViewModel.FAQState
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Simple
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun HowToEarnScreen(
    referralFAQViewModel: HowToEarnReferralV2ViewModel,
    openShareSheet: (shareMessage: ShareMessageWithSubject) -> Unit,
    openTerms: (link: String) -> Unit,
    variation: String,
    shareLink: String,
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition; a later change to
    // variation does not fetch again.
    LaunchedEffect(Unit) {
        referralFAQViewModel.fetchReferralsV2(variation)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Loading and every other non-Success state leave the column empty, so nothing is drawn
        // until data arrives.
        when (referralFAQViewModel.uiState.value) {
            FAQState.Loading -> Unit
            is FAQState.Success -> {
                // The share button appears only when shareLink is non-null and non-empty; an empty
                // link hides it.
                FAQContent(
                    (referralFAQViewModel.uiState.value as FAQState.Success).data,
                    openShareSheet = {
                        referralFAQViewModel.logCtaTapped()
                        openShareSheet.invoke(referralFAQViewModel.getShareMessageSimple(shareLink))
                    },
                    openTerms = openTerms,
                    shouldShowShare = shareLink.isNotNullOrEmpty(),
                )
            }
            else -> Unit
        }
    }
}

@Composable
fun FAQContent(
    content: FAQModelV2,
    openShareSheet: () -> Unit,
    openTerms: (link: String) -> Unit = {},
    shouldShowShare: Boolean,
) {
    Element.Text.Display3(
        text = content.title,
    )
    Spacer(Modifier.height(GLUiTheme.spacing.md))

    // Steps render in list order, not sorted by stepNumber; for example, a step with stepNumber 3
    // gets Number3Circle.
    content.steps.forEach { step ->
        val icon = stepNumberIcon(step.stepNumber)
        StepComponent(step.description, icon)
        Spacer(Modifier.height(GLUiTheme.spacing.md))
    }

    // Share Button
    if (shouldShowShare) {
        Element.Button.Secondary.Full(
            text = stringResource(id = R.string.referrals_dashboard_invite_tab),
            icon = Icon.Share,
            onClick = { openShareSheet() }
        )
    }

    Spacer(Modifier.height(GLUiTheme.spacing.md))
    // Terms and Conditions
    Element.Button.Text.Full(
        text = content.termsAndConditions?.text.orEmpty(),
        onClick = {
            openTerms(content.termsAndConditions?.link ?: "")
        }
    )

    Spacer(Modifier.height(GLUiTheme.spacing.md))
    Element.Text.Title4(text = content.questionSectionTitle)
    Element.Space.Vertical.Sm()
    // FAQ
    Element.Card.Flat {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isExpanded is remembered at each loop position, so each question keeps its own flag
            // across recompositions and starts collapsed; tapping toggles only that row.
            content.questions.forEachIndexed { index, faq ->
                val isExpanded = remember { mutableStateOf(false) }
                Component.Accordion.Simple(
                    title = faq.question,
                    body = faq.answer,
                    onExpandClick = {
                        isExpanded.value = !isExpanded.value
                    },
                    expanded = isExpanded.value,
                )
                // The divider goes only between items: with three questions, indices 0 and 1 get a
                // line and index 2 does not.
                if (index < (content.questions.size - 1)) {
                    Element.Line.Horizontal()
                }
            }
        }
    }
}

/**
 * Maps a step number from the CMS to the matching @see Icon
 */
private fun stepNumberIcon(stepNumber: Int) = when (stepNumber) {
    // Only 1 through 9 have distinct icons; 0, negative numbers and 10 or more fall to the default
    // and show the first icon.
    1 -> Icon.Number1Circle
    2 -> Icon.Number2Circle
    3 -> Icon.Number3Circle
    4 -> Icon.Number4Circle
    5 -> Icon.Number5Circle
    6 -> Icon.Number6Circle
    7 -> Icon.Number7Circle
    8 -> Icon.Number8Circle
    9 -> Icon.Number9Circle
    else -> Icon.Number1Circle // Default to #1
}

@Composable
fun StepComponent(stepDescription: String, icon: Icon) {
    // Top alignment keeps a multi-line description starting level with the icon, and the md spacer
    // separates the icon from the text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        icon.Sm()
        Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
        Element.Text.Body1(text = stepDescription)
    }
}

@Preview
@Composable
fun PreviewStepComponent() {
    // Sample text exists only to drive the design preview below.
    val description = "Invite friends to Greenlight with your unique link."
    StepComponent(
        stepDescription = description,
        icon = Icon.Number1Circle,
    )
}
