/*
 * Renders an information screen for a boost from a BoostInfoDTO: a top bar with a back action,
 * then a scrolling column of an optional introduction, optional information sections and an
 * optional terms block. InfoScreen supplies the screen chrome, analytics and the two link
 * callbacks. InfoScreenContent lays out the body and hands each nullable part of the DTO to
 * Header, Section or Footer, which skip any field that is null. Section buttons open their
 * deeplink string directly, while the terms link is first wrapped by
 * CommonDeeplink.openUrlDeeplink before it is opened.
 */
package me.greenlight.ssg.save.boosts

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ssg.external.CommonDeeplink
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.ui.MAX_WIDTH
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconPlacement
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.token.GLUiTheme

/**
 * Navigation entry point; childId and saveScreenName are used only for the impression event, and
 * data supplies all visible content.
 */
@SaveNavGraph
@Composable
fun InfoScreen(
    childId: String,
    saveScreenName: String,
    data: BoostInfoDTO,
) {
    // saveScreenName must be the exact name of a SaveAnalytics.Screen constant, because valueOf
    // resolves it by name and has no fallback here.
    SaveAnalytics.ImpressScreenOnResume(SaveAnalytics.Screen.valueOf(saveScreenName), childId)

    Screen(modifier = Modifier.testTag("BoostInfo:screen")) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The owner can be absent from the composition, so the dispatcher is nullable; in that
            // case the back button click does nothing.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

            Component.TopNavBar.Back.Base(
                title = data.screenTitle,
                onBackClick = { dispatcher?.onBackPressed() },
            )

            Element.Space.Vertical.Md()
            // The same handler serves both callbacks below, so section deeplinks and terms links
            // leave the screen through one URI path that differs only in the terms wrapping.
            val uriHandler = LocalUriHandler.current

            // The width cap and horizontal padding are applied here rather than inside
            // InfoScreenContent, so the preview can render the body without them.
            InfoScreenContent(
                modifier = Modifier
                    .widthIn(max = MAX_WIDTH)
                    .fillMaxSize()
                    .padding(
                        horizontal = GLUiTheme.spacing.md
                    ),
                header = data.introductionSection,
                sections = data.informationSection,
                termsAndConditionsSection = data.termsAndConditions,
                onDeeplinkClicked = uriHandler::openUri,
                onExternalNavigation = { link ->
                    uriHandler.openUri(CommonDeeplink.openUrlDeeplink(link))
                },
            )
        }
    }
}

/**
 * Takes pre-split DTO parts so each block stays independent; any of header, sections or
 * termsAndConditionsSection may be null and is then left out entirely.
 */
@Composable
internal fun InfoScreenContent(
    modifier: Modifier,
    header: BoostInfoDTO.IntroductionSection?,
    sections: List<BoostInfoDTO.InformationItem>?,
    termsAndConditionsSection: BoostInfoDTO.TermsAndConditionsSection?,
    onDeeplinkClicked: (String) -> Unit,
    onExternalNavigation: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives this column the height left in the outer column, and verticalScroll
        // lets longer content scroll inside that height instead of being cut off.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(
                rememberScrollState()
            ).weight(1f),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.lg),
            horizontalAlignment = Alignment.Start,
        ) {
            // Header
            header?.let {
                // The Header receives every introduction field as it is, nulls included, and
                // decides per field what to draw.
                Header(
                    modifier = Modifier.fillMaxWidth(),
                    title = it.title,
                    subtitle = it.description,
                    list = it.list,
                )
            }

            // Sections
            sections?.forEach { section ->
                Section(
                    modifier = Modifier.fillMaxWidth(),
                    title = section.title,
                    description = section.description,
                    cta = section.cta,
                    onDeeplinkClicked = onDeeplinkClicked
                )
            }

            // terms and conditions
            termsAndConditionsSection?.let {
                // Only the cta's text is passed as non-null; linkText and link may still be null,
                // and Footer then falls back to plain text.
                Footer(
                    modifier = Modifier.fillMaxWidth(),
                    title = it.title,
                    description = it.description,
                    text = it.cta.text,
                    linkedText = it.cta.linkText,
                    link = it.cta.link,
                    onExternalNavigation = onExternalNavigation,
                )
            }

            // Because of spacedBy, this spacer also gets the lg gap before it, so the end of the
            // scroll carries both gaps after the last block.
            Element.Space.Vertical.Xxl()
        }
    }
}

/**
 * Draws up to three stacked parts, each only when its value is non-null; an empty list draws no
 * rows.
 */
@Composable
private fun Header(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    list: List<BoostInfoDTO.IntroductionSection.ListItem>?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Pattern.Content.Base.Tldr.Md(title = it)
        }

        subtitle?.let {
            Element.Text.Body2(text = it)
        }

        list?.let {
            // One row per item, in list order; duplicate items are drawn twice.
            list.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is looked up by the DTO's string name, so the server value decides
                    // which icon is shown.
                    Icon.byName(it.icon).Sm(
                        tint = GLUiTheme.colors.onScreenSurfaceSubdued
                    )
                    Element.Space.Horizontal.Md()
                    Element.Text.Title4(text = it.text)
                }
            }
        }
    }
}

/**
 * title and text are required, unlike the optional description and link parts, so the block always
 * shows at least a heading and one line of text.
 */
@Composable
private fun Footer(
    modifier: Modifier,
    title: String,
    description: String?,
    text: String,
    linkedText: String?,
    link: String?,
    onExternalNavigation: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn before the description with Arrangement.Top, so no spacing is added between title
        // and description.
        Element.Text.Title4(text = title)

        description?.let {
            Element.Text.Body2(text = it)
        }

        Element.Space.Vertical.Sm()

        // A tappable link needs both the label and the target; if either is missing, the else
        // branch shows text alone and drops linkedText.
        if (linkedText != null && link != null) {
            Element.Text.ClickableBody2(
                modifier = modifier,
                text = text,
                clickableText = linkedText,
                onClick = { onExternalNavigation(link) },
            )
        } else {
            Element.Text.Body2(
                modifier = modifier,
                text = text
            )
        }
    }
}

/**
 * Each field is optional; a section with all three fields null adds an empty column that still
 * takes a spacedBy gap in the parent.
 */
@Composable
private fun Section(
    modifier: Modifier,
    title: String?,
    description: String?,
    cta: BoostInfoDTO.DeeplinkCta?,
    onDeeplinkClicked: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Element.Text.Title4(text = it)
        }

        description?.let {
            Element.Text.Body2(text = it)
        }

        cta?.let {
            Element.Button.Text.Small(
                text = it.text,
                onClick = { onDeeplinkClicked(it.deeplink) },
                modifier = Modifier.offset(x = -(GLUiTheme.spacing.md))
            )
        }
    }
}

/**
 * Renders only InfoScreenContent inside the theme, so the top bar, width cap and analytics call
 * from InfoScreen are not part of the preview.
 */
@Preview()
@Composable
private fun InfoScreenPreview() {
    GLUiTheme {
        // Fills every optional part of the DTO, with three intro items and three sections, so
        // Header, Section and the clickable Footer branch all appear.
        val data = BoostInfoDTO(
            screenTitle = "Family times",
            introductionSection = BoostInfoDTO.IntroductionSection(
                title = "Family boost helps you focus on what matters.",
                description = "Learn about support for those who work with jam Units.",
                list = listOf(
                    BoostInfoDTO.IntroductionSection.ListItem(
                        icon = "ic_star_filled",
                        text = "Subtitle dolor sit amet. would 5 characters."
                    ),
                    BoostInfoDTO.IntroductionSection.ListItem(
                        icon = "ic_star_filled",
                        text = "Would you be able to make big boy pay if it come short? test."
                    ),
                    BoostInfoDTO.IntroductionSection.ListItem(
                        icon = "ic_star_filled",
                        text = "Subtitle dolor sit amet. would 5 characters."
                    ),
                )
            ),
            informationSection = listOf(
                BoostInfoDTO.InformationItem(
                    title = "Subtitle dolor sit amet.",
                    description = "Consectetur cursus pulvinar laoreet sagittis aliquet nullam quis, facilisis ornare ut pellentesque posuere pretium convallis leo sed.",
                    BoostInfoDTO.DeeplinkCta(
                        text = "Christmas prep",
                        deeplink = "https://google.com",
                    )
                ),
                BoostInfoDTO.InformationItem(
                    title = "Eget donec imperdiet ipsum nunc interdum lobortis at laoreet netus.",
                    description = "Consectetur cursus pulvinar laoreet sagittis aliquet nullam quis, facilisis ornare ut pellentesque posuere pretium convallis leo sed.",
                    BoostInfoDTO.DeeplinkCta(
                        text = "Christmas prep",
                        deeplink = "https://google.com",
                    )
                ),
                BoostInfoDTO.InformationItem(
                    title = "Subtitle dolor sit amet.",
                    description = "Consectetur cursus pulvinar laoreet sagittis aliquet nullam quis, facilisis ornare ut pellentesque posuere pretium convallis leo sed.",
                    BoostInfoDTO.DeeplinkCta(
                        text = "Christmas prep",
                        deeplink = "https://google.com",
                    )
                ),
            ),
            termsAndConditions = BoostInfoDTO.TermsAndConditionsSection(
                title = "Subtitle dolor sit amet.",
                description = "Consectetur cursus pulvinar laoreet sagittis aliquet nullam quis, facilisis ornare ut pellentesque posuere pretium convallis leo sed.",
                cta = BoostInfoDTO.LinkedTextCta(
                    text = "Does BoosterPack help me save more?",
                    linkText = "BoosterPack FAQ",
                    link = "https://google.com",
                )
            ),
        )
        // Callbacks are no-ops, so tapping a button or link in the preview opens nothing.
        InfoScreenContent(
            modifier = Modifier.fillMaxSize(),
            header = data.introductionSection,
            sections = data.informationSection,
            termsAndConditionsSection = data.termsAndConditions,
            onDeeplinkClicked = {},
            onExternalNavigation = {},
        )
    }
}
