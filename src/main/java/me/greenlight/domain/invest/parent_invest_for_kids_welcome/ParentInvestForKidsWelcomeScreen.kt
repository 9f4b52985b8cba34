/*
 * Renders a welcome screen for an investing flow from a view state that a view model publishes.
 * The public composable collects that state and wraps the view-model calls and the dialog manager
 * as plain lambdas. It passes them to a private stateless overload, which shows nothing, a loading
 * list, an error view or the full content, depending on the state. In the content state, a pending
 * one-shot UI event runs once inside a LaunchedEffect and then reports its id through clearEvent.
 * The remaining composables draw the banner, animation, optional badge, header, item list and
 * disclaimer, with a primary button pinned below them.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.drameza.ui.dialog.GreenlightDialogManager
import me.greenlight.R
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Avatar
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Fixed height of the animation slot, so the space is reserved before the Lottie composition loads
 * and stays the same afterwards.
 */
private val headerAnimationHeight = 149.dp

/**
 * Stateful entry point: it owns the view model and turns each of its methods into a lambda, so the
 * private overload and the previews need no view model.
 */
@Composable
fun ParentInvestForKidsWelcomeScreen(
    modifier: Modifier = Modifier,
    model: ParentInvestForKidsWelcomeViewModel = viewModel(),
    onBackClick: () -> Unit,
    navigateToInvestRiskQuestions: (Boolean, InvestRewardsData) -> Unit,
    navigateToComplianceQuestions: (InvestRewardsData) -> Unit,
    navigateToTermsAndConditions: (InvestRewardsData) -> Unit,
    navigateToInvestDashboard: (InvestRewardsData?) -> Unit,
    planChangeConfirmation: (FamilyPlanType, FamilyPlanType, ConfirmationResponse) -> Unit,
    dialogManager: GreenlightDialogManager,
    navigateToChildSelection: (InvestRewardsData) -> Unit,
) {
    // Collecting with the lifecycle stops updates while the screen is below the started state;
    // every new state recomposes the stateless overload.
    val state by model.getState().collectAsStateWithLifecycle()
    // Read here so the plan-upgrade lambda below can capture a Context for the dialog manager.
    val context = LocalContext.current

    ParentInvestForKidsWelcomeScreen(
        modifier = modifier,
        state = state,
        onBackClick = onBackClick,
        onActionClick = { model.onActionClick() },
        clearEvent = { model.clearEvent(it) },
        fetchData = { model.fetchData() },
        navigateToInvestRiskQuestions = navigateToInvestRiskQuestions,
        navigateToComplianceQuestions = navigateToComplianceQuestions,
        navigateToTermsAndConditions = navigateToTermsAndConditions,
        navigateToInvestDashboard = navigateToInvestDashboard,
        planChangeConfirmation = planChangeConfirmation,
        showPlanUpgradeDialog = { body ->
            dialogManager.showInvestPlanUpgradeConfirmationDialog(
                context = context,
                body = body,
                onConfirmClicked = UpgradeToMaxAction(model),
            )
        },
        navigateToChildSelection = navigateToChildSelection,
    )
}

@Suppress("DestructuringDeclarationWithTooManyEntries")
@Composable
private fun ParentInvestForKidsWelcomeScreen(
    modifier: Modifier,
    state: ParentInvestForKidsWelcomeViewState,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    clearEvent: (eventId: Long) -> Unit,
    fetchData: () -> Unit,
    navigateToInvestRiskQuestions: (Boolean, InvestRewardsData) -> Unit,
    navigateToComplianceQuestions: (InvestRewardsData) -> Unit,
    navigateToTermsAndConditions: (InvestRewardsData) -> Unit,
    navigateToInvestDashboard: (InvestRewardsData?) -> Unit,
    planChangeConfirmation: (FamilyPlanType, FamilyPlanType, ConfirmationResponse) -> Unit,
    showPlanUpgradeDialog: (body: String) -> Unit,
    navigateToChildSelection: (InvestRewardsData) -> Unit,
) {
    // Used for the disclaimer link and the plan-upgrade handler; the toast branch reads its own
    // context separately.
    val context = LocalContext.current

    Screen {
        Column {
            // Initial draws nothing at all, not even a nav bar; Loading and Error replace the
            // whole content, so the action button exists only in the data state.
            when (state) {
                is ParentInvestForKidsWelcomeViewState.Initial -> {}
                is ParentInvestForKidsWelcomeViewState.Loading -> {
                    LoadingList()
                }

                is ParentInvestForKidsWelcomeViewState.Error -> {
                    // The error view takes its nav bar title and image from the error state
                    // itself, and its refresh button calls fetchData again.
                    ParentInvestForKidsWelcomeScreenError(
                        title = state.navBarData.title,
                        imageUrl = state.navBarData.imageUrl,
                        onClickRefresh = fetchData,
                        onBackClick = onBackClick,
                    )
                }

                is ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData -> {
                    val data = state
                    // Each event branch is keyed on the event object, so its effect runs once per
                    // distinct event and not on every recomposition. A null event means nothing is
                    // pending.
                    when (val uiEvent = data.uiEvent) {
                        is ParentInvestForKidsWelcomeUiEvent.NavigateToInvestRiskQuestions ->
                            LaunchedEffect(key1 = uiEvent) {
                                // Navigation runs first and clearEvent second, both inside the
                                // effect, so the event id is reported only after the navigation
                                // callback has returned.
                                navigateToInvestRiskQuestions(
                                    uiEvent.isCombinedQuestions,
                                    uiEvent.investRewardsData,
                                )
                                // Reporting the id back to the view model lets it drop this event,
                                // so a later state does not replay the same navigation.
                                clearEvent(uiEvent.id)
                            }

                        is ParentInvestForKidsWelcomeUiEvent.NavigateToComplianceQuestions ->
                            LaunchedEffect(key1 = uiEvent) {
                                navigateToComplianceQuestions(
                                    uiEvent.investRewardsData,
                                )
                                clearEvent(uiEvent.id)
                            }

                        is ParentInvestForKidsWelcomeUiEvent.NavigateToTermsAndConditions ->
                            LaunchedEffect(key1 = uiEvent) {
                                navigateToTermsAndConditions(uiEvent.investRewardsData)
                                clearEvent(uiEvent.id)
                            }

                        is ParentInvestForKidsWelcomeUiEvent.NavigateToInvestDashboard ->
                            LaunchedEffect(key1 = uiEvent) {
                                navigateToInvestDashboard(uiEvent.investRewardsData)
                                clearEvent(uiEvent.id)
                            }

                        is ParentInvestForKidsWelcomeUiEvent.ShowErrorToast -> {
                            // CompositionLocal values can only be read during composition, not
                            // inside the effect's coroutine, so the toaster and context are
                            // captured here and passed in.
                            val toaster = LocalToaster.current
                            val context = LocalContext.current
                            LaunchedEffect(key1 = uiEvent) {
                                // The helper receives clearEvent, so clearing the event for this
                                // branch is left to it.
                                handleShowErrorToast(toaster, context, uiEvent, clearEvent)
                            }
                        }

                        is ParentInvestForKidsWelcomeUiEvent.ShowPlanUpgradeDialog -> {
                            // The flag only picks the string resource used when the state carries
                            // no modal body.
                            val body = if (uiEvent.upgrades2024GSRIncrease) {
                                R.string.parent_invest_plan_upgrade_modal_body_2024CorePriceIncrease
                            } else {
                                R.string.parent_invest_plan_upgrade_modal_body
                            }
                            LaunchedEffect(key1 = uiEvent) {
                                // The whole state is passed along together with the fallback
                                // resource id, so the helper can choose between a body carried by
                                // the state and this string.
                                handleShowPlanUpgradeDialog(showPlanUpgradeDialog, state, context, body, clearEvent, uiEvent)
                            }
                        }

                        is ParentInvestForKidsWelcomeUiEvent.ShowPlanChangeConfirmation ->
                            LaunchedEffect(key1 = uiEvent) {
                                // The confirmation response is passed through unchanged.
                                planChangeConfirmation(
                                    uiEvent.planToChange,
                                    uiEvent.currentPlan,
                                    uiEvent.confirmationResponse,
                                )
                                // Cleared only after the confirmation callback has returned, in
                                // the same order as the navigation branches.
                                clearEvent(uiEvent.id)
                            }

                        is ParentInvestForKidsWelcomeUiEvent.NavigateToChildSelection ->
                            LaunchedEffect(key1 = uiEvent) {
                                navigateToChildSelection(uiEvent.investRewardsData)
                                clearEvent(uiEvent.id)
                            }

                        is ParentInvestForKidsWelcomeUiEvent.NavigateBack -> {
                            // This call runs inside a LaunchedEffect, not directly during
                            // composition.
                            LaunchedEffect(key1 = uiEvent) {
                                onBackClick()
                                clearEvent(uiEvent.id)
                            }
                        }

                        // No pending event: the content below still renders as usual.
                        null -> {
                        }
                    }

                    // The plain back bar is used only when imageUrl is null; an empty string still
                    // picks the avatar bar, as in the preview below.
                    if (data.navBarData.imageUrl == null) {
                        Component.TopNavBar.Back.Base(
                            title = data.navBarData.title,
                            onBackClick = onBackClick,
                        )
                    } else {
                        Component.TopNavBar.Back.Avatar(
                            title = data.navBarData.title,
                            onBackClick = onBackClick,
                            avatarUrl = data.navBarData.imageUrl,
                        )
                    }

                    // weight(1f) gives this scrolling column whatever height the outer Column has
                    // left, so the button after it stays visible at the bottom. The caller's
                    // modifier is applied to this column, not to the whole screen.
                    Column(
                        modifier = modifier
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = GLUiTheme.spacing.md)
                            .weight(1f),
                    ) {
                        // Content order is fixed: banner, animation, optional badge, header,
                        // items, disclaimer.
                        TopBanner(topBannerData = data.topImage)

                        HeaderAnimation(animationId = data.animationId)

                        // With no badge, both of its small spacers are skipped as well.
                        data.badge?.let {
                            Badge(badgeData = it)
                        }
                        Header(headerData = data.header)
                        Content(contentData = data.contentData)

                        // openDisclaimerLink returns a function, which is built and invoked at
                        // once on every click.
                        Disclaimer(
                            disclaimerData = data.disclaimer,
                            onClick = {
                                openDisclaimerLink(state, context)()
                            },
                        )
                    }

                    // Placed outside the scrolling column, so the action button never scrolls
                    // away; tapping it only notifies the view model.
                    Element.Button.Primary.Full(
                        data.actionLabel,
                        onActionClick,
                        modifier = Modifier.padding(
                            horizontal = GLUiTheme.spacing.md,
                        ),
                    )
                    // Bottom gap below the pinned button.
                    Element.Space.Vertical.Md()
                }
            }
        }
    }
}

/**
 * Error layout with a back bar, a refresh action and a contact action that places a phone call.
 */
@Composable
private fun ParentInvestForKidsWelcomeScreenError(
    title: String,
    imageUrl: String?,
    onClickRefresh: () -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current

    // The result callback places the call only when permission is granted; a denial does nothing
    // and leaves the user on the error view.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            context.callPhoneNumber("+15555550100")
        }
    }

    // Unlike the content state, the avatar bar is always used here, even when imageUrl is null.
    Component.TopNavBar.Back.Avatar(
        title = title,
        avatarUrl = imageUrl,
        onBackClick = onBackClick,
    )
    Component.Error.Connection(
        onClickRefresh = onClickRefresh,
        onClickContact = {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                context.callPhoneNumber("+15555550100")
            } else {
                launcher.launch(Manifest.permission.CALL_PHONE)
            }
        },
    )
}

/**
 * Plays a raw-resource Lottie animation in an endless loop inside a full-width box of fixed
 * height.
 */
@Composable
private fun HeaderAnimation(
    @RawRes animationId: Int,
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously and is null until it is ready, so nothing is drawn at
    // first while the box keeps its height.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationId))
    // IterateForever keeps the progress cycling for as long as this composable stays in the
    // composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )

    Box(modifier = modifier.height(headerAnimationHeight).fillMaxWidth()) {
        // Aligned to the top center, so an animation smaller than the box keeps its top edge
        // against the content above it.
        LottieAnimation(
            composition = composition,
            progress = progress,
            alignment = Alignment.TopCenter,
        )
    }
}

/**
 * A small spacer above and below keeps the badge apart from the animation and the header.
 */
@Composable
private fun Badge(badgeData: BadgeData) {
    Element.Space.Vertical.Sm()
    // The badge style is looked up from the type string, and the label is shown as its text.
    Element.Badge.byName(
        name = badgeData.type,
        text = badgeData.label,
    )
    Element.Space.Vertical.Sm()
}

@Composable
@Suppress("UndocumentedPublicFunction")
internal fun Header(headerData: HeaderData) {
    // The title is drawn in the largest display style, with the subtitle as body text directly
    // beneath it.
    Element.Text.Display3(headerData.title)
    Element.Text.Body1(headerData.subtitle)
}

@Composable
@Suppress("UndocumentedPublicFunction")
internal fun Content(contentData: ContentData) {
    Element.Space.Vertical.Md()
    // Without a title, its small spacer is skipped as well.
    if (contentData.title != null) {
        Element.Text.Body2(contentData.title)
        Element.Space.Vertical.Sm()
    }

    contentData.items.forEachIndexed { index, itemData ->
        Element.Space.Vertical.Md()
        ContentRow(itemData)
        // lastIndex is the size minus one, so the divider is left out after the final row.
        if (index != contentData.items.lastIndex) {
            Element.Line.Horizontal()
        }
    }
}

/**
 * Draws a single item as an icon-plus-text row; the second text argument is always left empty.
 */
@Composable
private fun ContentRow(
    rowData: ContentItemData,
    modifier: Modifier = Modifier,
) {
    // The icon is resolved from the item's name string.
    Pattern.Content.Icon.Detail.Sm.Start(
        rowData.text,
        "",
        icon = Icon.byName(rowData.icon),
        modifier = modifier,
    )
}

/**
 * Draws the disclaimer text followed by an underlined, tinted link label. The whole block is
 * clickable, not only the label.
 */
@Composable
private fun Disclaimer(
    disclaimerData: DisclaimerData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
    ) {
        Element.Space.Vertical.Md()

        // One space is always appended between the text and the label, so text that already ends
        // in a space, as in the screen preview, shows two.
        val disclaimerText = buildAnnotatedString {
            append(disclaimerData.text)
            append(" ")
            // Only the label takes the underline and the primaryVariant colour; the text before it
            // keeps the default description style.
            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline,
                    color = GLUiTheme.colors.primaryVariant,
                ),
            ) {
                append(disclaimerData.linkLabel)
            }
        }
        Element.Text.Description(disclaimerText)

        Element.Space.Vertical.Md()
    }
}

/**
 * Draws a full-width secondary card holding a remote icon and a title in one row.
 */
@Composable
private fun TopBanner(
    topBannerData: TopBannerData,
    modifier: Modifier = Modifier,
) {
    // Row children are centred vertically, so the icon and a title that wraps onto several lines
    // stay aligned.
    Element.Card.Secondary(
        modifier = modifier.fillMaxWidth(),
        content = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is loaded from the banner's icon string; the second argument is passed as
            // null.
            Element.remoteImage(topBannerData.icon, null)
            // Medium horizontal gap between the icon and the title.
            Element.Space.Horizontal.Md()

            Element.Text.Title5(
                text = topBannerData.title,
            )
        }
        },
    )
}

//// PREVIEWS ///////////////////////////////////////////////////////////////////////////////////////

@Preview
@Composable
private fun ParentInvestForKidsWelcomeScreenPreview() {
    // Previews the full content state with no pending event, so no effect runs. The badge is null,
    // so none is drawn, and the empty imageUrl picks the avatar nav bar. All callbacks are no-ops.
    GLUiTheme {
        ParentInvestForKidsWelcomeScreen(
            modifier = Modifier,
            state = ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData(
                topImage = TopBannerData(
                    title = "Your parent Jim Smith added you as a joint owner of their Greenlight Invest account",
                    icon = "new_request",
                ),
                header = HeaderData(
                    title = "Welcome to Greenlight Invest",
                    subtitle = "As a joint owner of Jim Smith’s Greenlight Invest account, you can easily buy and sell stocks and cryptocurrencies.",
                ),
                contentData = ContentData(
                    title = "Get started",
                    items = listOf(
                        ContentItemData(
                            text = "Jim Smith will receive a copy of any terms & agreements for their review. No action needed on your end.",
                            icon = "ic_notification",
                        ),
                        ContentItemData(
                            text = "You will be emailed when Jim Smith has completed signing the terms & agreements; this grants you access to your account.",
                            icon = "ic_edit",
                        ),
                        ContentItemData(
                            text = "We’ll let you know when your joint account has been created, but please allow 1-3 business days for processing.",
                            icon = "ic_time",
                        ),
                    ),
                ),
                disclaimer = DisclaimerData(
                    text = "By selecting \"I understand,\" I confirm that I agree to the ",
                    linkLabel = "Terms & Conditions",
                    link = "",
                ),
                actionLabel = "I understand",
                badge = null,
                animationId = R.raw.lottie_example_crypto_header,
                navBarData = NavBarData(
                    title = "Greenlight Invest Account Created",
                    imageUrl = "",
                ),
                uiEvent = null,
            ),
            onBackClick = {},
            onActionClick = {},
            clearEvent = {},
            fetchData = {},
            navigateToInvestRiskQuestions = { _, _ -> },
            navigateToComplianceQuestions = {},
            navigateToTermsAndConditions = { _ -> },
            navigateToInvestDashboard = {},
            planChangeConfirmation = { _, _, _ -> },
            showPlanUpgradeDialog = {},
            navigateToChildSelection = {},
        )
    }
}

@Preview
@Composable
private fun HeaderAnimationPreview() {
    // Previews the header animation on its own, using the same raw resource as the screen preview.
    GLUiTheme {
        HeaderAnimation(
            animationId = R.raw.lottie_example_crypto_header,
        )
    }
}

@Preview
@Composable
private fun BadgePreview() {
    // Previews a badge resolved by type name, with a short label.
    GLUiTheme {
        Badge(
            badgeData = BadgeData(
                label = "Invest",
                type = "crypto",
            ),
        )
    }
}

@Preview
@Composable
private fun HeaderPreview() {
    // Previews a title and a long subtitle, to show how the body text wraps.
    GLUiTheme {
        Header(
            HeaderData(
                title = "Your Invest Account is created",
                subtitle = "But there are a few things that need your approval before you can start buying and selling stocks and cryptocurrencies.",
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TopBannerPreview() {
    // Previews the banner with a title long enough to wrap next to the icon.
    GLUiTheme {
        TopBanner(
            topBannerData = TopBannerData(
                title = "Your secondary has requested to transfer $100 to invest",
                icon = "new_request",
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ContentPreview() {
    // Wraps Content in the same horizontal padding the screen uses, so spacing and dividers look
    // as they do on the screen.
    GLUiTheme {
        Column(
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
                vertical = 0.dp,
            ),
        ) {
            // A title with three items shows the title spacer and two dividers between the rows.
            Content(
                contentData = ContentData(
                    title = "Complete these before you can trade",
                    items = listOf(
                        ContentItemData(
                            text = "Greenlight Invest Customer Agreement",
                            icon = "ic_doc_05",
                        ),
                        ContentItemData(
                            text = "Greenlight Invest ACH Authorization Agreement",
                            icon = "ic_doc_06",
                        ),
                        ContentItemData(
                            text = "Answer a few questions about your investing experience and goalys",
                            icon = "ic_comment_29",
                        ),
                    ),
                ),
            )
        }
    }
}

@Preview
@Composable
private fun DisclaimerPreview() {
    GLUiTheme {
        // Padded like the screen, to preview a long disclaimer wrapping with the link label at its
        // end.
        Column(
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
            ),
        ) {
            Disclaimer(
                DisclaimerData(
                    text = "Existing Greenlight Max and Infinity Plan customers who upgrade to the Greenlight Max or Greenlight Infinity Plan and create an Invest Account for a Secondary Cardholder are eligible for a $10 credit to that Secondary Cardholder’s Invest Account. Prepaid Account must be in Good Standing. One credit per Primary Accountholder. Offer valid xx/xx/xx - xx/xx/xx. Subject to acceptance of separate investing agreements and terms. Offer subject to change.",
                    linkLabel = "See Terms for details.",
                    link = "",
                ),
                onClick = {},
            )
        }
    }
}

@Preview
@Composable
private fun ParentInvestForKidsWelcomeScreenErrorPreview() {
    // Previews the error layout with an empty image URL; the refresh and back actions are no-ops.
    GLUiTheme {
        ParentInvestForKidsWelcomeScreenError(
            title = "Greenlight Invest Account Create",
            imageUrl = "",
            onClickRefresh = {},
            onBackClick = {},
        )
    }
}
