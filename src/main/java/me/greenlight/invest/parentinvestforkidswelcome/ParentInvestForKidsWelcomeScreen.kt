/*
 * Renders the parent-facing invest-for-kids welcome screen in Jetpack Compose and turns one-shot
 * UI events from the view model into navigation, toasts and dialogs. The public entry point
 * collects the view model's state flow with lifecycle awareness and hands it, plus plain
 * callbacks, to a private stateless overload. That overload switches on the state: loading, error
 * with retry and call-support, nothing for the initial state, or the full welcome content. In the
 * data state each pending event runs inside a LaunchedEffect and is cleared by id through the view
 * model, so the state itself carries which event is still pending. The previews feed the stateless
 * parts with fixed sample data.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.drameza.ui.invest.dialog.GreenlightDialogManager
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.invest.R
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Avatar
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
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
 * Fixed height of the header animation box, so the space is reserved before the Lottie file has
 * loaded.
 */
private val headerAnimationHeight: Dp = 149.dp

/**
 * Entry point wired to the view model; it holds no layout itself and only adapts the view model
 * and dialog manager into plain lambdas for the stateless overload below.
 */
@Composable
fun ParentInvestForKidsWelcomeScreen(
    modifier: Modifier = Modifier,
    model: ParentInvestForKidsWelcomeViewModel = viewModel(),
    onBackClick: () -> Unit,
    navigateToInvestRiskQuestions: (
        isEligibilityVerified: Boolean,
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    navigateToComplianceQuestions: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    navigateToTermsAndConditions: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    navigateToInvestDashboard: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    planChangeConfirmation: (
        newPlanType: FamilyPlanType,
        planTimeFrame: FamilyPlanType,
        response: ConfirmationResponse,
    ) -> Unit,
    dialogManager: GreenlightDialogManager,
    navigateToChildSelection: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so events
    // are not consumed while the screen is in the background.
    val state = model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The plan-upgrade dialog's confirm button calls model.onActionClick(), the same call the main
    // primary button makes.
    ParentInvestForKidsWelcomeScreen(
        modifier = modifier,
        state = state.value,
        onBackClick = onBackClick,
        onActionClick = { model.onActionClick() },
        clearEvent = { model.clearEvent(it) },
        fetchData = { model.fetchData() },
        navigateToInvestRiskQuestions = navigateToInvestRiskQuestions,
        navigateToComplianceQuestions = navigateToComplianceQuestions,
        navigateToTermsAndConditions = navigateToTermsAndConditions,
        navigateToInvestDashboard = navigateToInvestDashboard,
        planChangeConfirmation = planChangeConfirmation,
        showPlanUpgradeDialog = { responsePayload ->
            dialogManager.showInvestPlanUpgradeConfirmationDialog(
                context = context,
                body = responsePayload,
                onConfirmClicked = { model.onActionClick() },
            )
        },
        navigateToChildSelection = navigateToChildSelection,
    )
}

/**
 * Stateless overload taking the state and every action as parameters, which is what lets the
 * preview below render it without a view model.
 */
@Composable
private fun ParentInvestForKidsWelcomeScreen(
    modifier: Modifier = Modifier,
    state: ParentInvestForKidsWelcomeViewState,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    clearEvent: (value: Long) -> Unit,
    fetchData: () -> Unit,
    navigateToInvestRiskQuestions: (
        isEligibilityVerified: Boolean,
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    navigateToComplianceQuestions: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    navigateToTermsAndConditions: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    navigateToInvestDashboard: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
    planChangeConfirmation: (
        newPlanType: FamilyPlanType,
        planTimeFrame: FamilyPlanType,
        response: ConfirmationResponse,
    ) -> Unit,
    showPlanUpgradeDialog: (String) -> Unit,
    navigateToChildSelection: (
        investRewardsData: InvestRewardsData,
    ) -> Unit,
) {
    // Captured at this level so the disclaimer link and the plan-upgrade effect both use the
    // screen's context.
    val context = LocalContext.current
    Screen {
        Column {
            // Initial draws nothing, so the screen stays blank until the state moves to Loading,
            // Error or data.
            when (state) {
                is ParentInvestForKidsWelcomeViewState.Loading -> {
                    LoadingList()
                }
                is ParentInvestForKidsWelcomeViewState.Error -> {
                    ParentInvestForKidsWelcomeScreenError(
                        title = state.navBarData.title,
                        imageUrl = state.navBarData.imageUrl,
                        onClickRefresh = fetchData,
                        onBackClick = onBackClick,
                    )
                }
                is ParentInvestForKidsWelcomeViewState.Initial -> Unit
                is ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData -> {
                    // Each handled event starts a LaunchedEffect keyed on the event object, so it
                    // runs once per distinct event and is cancelled if the event changes or this
                    // branch leaves composition before it finishes.
                    when (val uiEvent = state.uiEvent) {
                        is ParentInvestForKidsWelcomeUiEvent.NavigateToInvestRiskQuestions ->
                            LaunchedEffect(key1 = uiEvent) {
                                // clearEvent is passed in, so clearing this event by id is left to
                                // the helper.
                                runNavigateToInvestRiskQuestions(
                                    navigateToInvestRiskQuestions = navigateToInvestRiskQuestions,
                                    uiEvent = uiEvent,
                                    clearEvent = clearEvent,
                                )
                            }
                        is ParentInvestForKidsWelcomeUiEvent.NavigateToComplianceQuestions ->
                            LaunchedEffect(key1 = uiEvent) {
                                runNavigateToComplianceQuestions(
                                    navigateToComplianceQuestions = navigateToComplianceQuestions,
                                    uiEvent = uiEvent,
                                    clearEvent = clearEvent,
                                )
                            }
                        is ParentInvestForKidsWelcomeUiEvent.NavigateToTermsAndConditions ->
                            LaunchedEffect(key1 = uiEvent) {
                                runNavigateToTermsAndConditions(
                                    navigateToTermsAndConditions = navigateToTermsAndConditions,
                                    uiEvent = uiEvent,
                                    clearEvent = clearEvent,
                                )
                            }
                        is ParentInvestForKidsWelcomeUiEvent.NavigateToInvestDashboard ->
                            LaunchedEffect(key1 = uiEvent) {
                                runNavigateToInvestDashboard(
                                    navigateToInvestDashboard = navigateToInvestDashboard,
                                    uiEvent = uiEvent,
                                    clearEvent = clearEvent,
                                )
                            }
                        is ParentInvestForKidsWelcomeUiEvent.ShowErrorToast -> {
                            // Composition locals can only be read during composition, so the
                            // toaster and context are captured here and then passed into the
                            // coroutine.
                            val toaster = LocalToaster.current
                            val context = LocalContext.current
                            LaunchedEffect(key1 = uiEvent) {
                                runShowErrorToast(
                                    toaster = toaster,
                                    uiEvent = uiEvent,
                                    context = context,
                                    clearEvent = clearEvent,
                                )
                            }
                        }
                        is ParentInvestForKidsWelcomeUiEvent.ShowPlanUpgradeDialog ->
                            LaunchedEffect(key1 = uiEvent) {
                                // Receives the whole data state as well as the event, unlike the
                                // other handlers, together with the context captured at the top of
                                // the screen.
                                runShowPlanUpgradeDialog(
                                    showPlanUpgradeDialog = showPlanUpgradeDialog,
                                    uiState = state,
                                    context = context,
                                    uiEvent = uiEvent,
                                    clearEvent = clearEvent,
                                )
                            }
                        is ParentInvestForKidsWelcomeUiEvent.ShowPlanChangeConfirmation ->
                            LaunchedEffect(key1 = uiEvent) {
                                // Unlike the run helpers, this one is not given clearEvent, so the
                                // event is cleared right after it on the next line.
                                showPlanChangeConfirmation(
                                    uiEvent = uiEvent,
                                    planChangeConfirmation = planChangeConfirmation,
                                )
                                // Without clearing, the event would stay in the state and fire
                                // again whenever this effect is recomposed with a new key or the
                                // screen is recreated.
                                clearEvent(uiEvent.id)
                            }
                        is ParentInvestForKidsWelcomeUiEvent.NavigateToChildSelection ->
                            LaunchedEffect(key1 = uiEvent) {
                                // With these three named arguments the call goes to a helper
                                // function of this name, not to the one-argument
                                // navigateToChildSelection lambda parameter, which is passed into
                                // it.
                                navigateToChildSelection(
                                    navigateToChildSelection = navigateToChildSelection,
                                    uiEvent = uiEvent,
                                    clearEvent = clearEvent,
                                )
                            }
                        is ParentInvestForKidsWelcomeUiEvent.NavigateBack ->
                            LaunchedEffect(key1 = uiEvent) {
                                // Back is triggered first and the event cleared second, both in
                                // the same coroutine.
                                onBackClick()
                                clearEvent(uiEvent.id)
                            }
                        // Other events need no handling
                        else -> {}
                    }
                    // A null image URL picks the plain back bar; any non-null value shows the
                    // avatar variant.
                    if (state.navBarData.imageUrl == null) {
                        Component.TopNavBar.Back.Base(
                            title = state.navBarData.title,
                            onBackClick = onBackClick,
                        )
                    } else {
                        Component.TopNavBar.Back.Avatar(
                            title = state.navBarData.title,
                            onBackClick = onBackClick,
                            avatarUrl = state.navBarData.imageUrl,
                        )
                    }
                    // weight(1f) gives this scrolling column the height left over in the outer
                    // column, so the primary button below stays pinned at the bottom instead of
                    // scrolling away.
                    Column(
                        modifier = modifier
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = GLUiTheme.spacing.md)
                            .weight(1f),
                    ) {
                        // Order of the scrolling sections is fixed: banner, animation, optional
                        // badge, header, content rows, then disclaimer.
                        TopBanner(data = state.topImage)
                        HeaderAnimation(animationId = state.animationId)
                        // A null badge skips the badge and both of its spacers entirely.
                        state.badge?.let {
                            Badge(data = it)
                        }
                        Header(headerData = state.header)
                        Content(contentData = state.contentData)
                        // The whole disclaimer block is the click target, not just the underlined
                        // label; openDisclaimerLink is given the full state and the context.
                        Disclaimer(
                            data = state.disclaimer,
                            onClick = { openDisclaimerLink(state, context) },
                        )
                    }
                    // Sits outside the scrolling column, so it is always visible.
                    Element.Button.Primary.Full(
                        text = state.actionLabel,
                        onClick = onActionClick,
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                    )
                    Element.Space.Vertical.Md()
                }
            }
        }
    }
}

/**
 * Error layout with a retry action and a call-support action that asks for the CALL_PHONE runtime
 * permission only when it is not yet granted.
 */
@Composable
private fun ParentInvestForKidsWelcomeScreenError(
    title: String,
    imageUrl: String?,
    onClickRefresh: () -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    // The launcher has to be registered during composition, before any click can use it; its
    // callback dials only when the user grants the permission, and a denial does nothing.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            // Same fixed number as the direct path below, so both paths dial the same line.
            context.callPhoneNumber("+15555550100")
        }
    }
    Component.TopNavBar.Back.Avatar(
        title = title,
        onBackClick = onBackClick,
        avatarUrl = imageUrl,
    )

    // Retry calls fetchData from the view model through onClickRefresh.
    Component.Error.Connection(
        onClickRefresh = {
            onClickRefresh()
        },
        onClickContact = {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted, so the number is dialled at once without a prompt.
                context.callPhoneNumber("+15555550100")
            } else {
                // The result comes back in the launcher callback above.
                launcher.launch(Manifest.permission.CALL_PHONE)
            }
        },
    )
}

/**
 * Plays a raw-resource Lottie animation in a loop inside a box of fixed height.
 */
@Composable
private fun HeaderAnimation(
    @RawRes animationId: Int,
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously and is null until ready; LottieAnimation draws nothing
    // for a null composition, and the fixed-height box keeps the layout from jumping.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(animationId),
    )
    // IterateForever with isPlaying true restarts the animation each time it ends, for as long as
    // it is on screen.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )

    // TopStart on the box combined with TopCenter on the animation keeps the artwork at the top
    // whatever its aspect ratio.
    Box(
        modifier = modifier
            .height(headerAnimationHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        LottieAnimation(
            composition,
            progress,
            alignment = Alignment.TopCenter,
        )
    }
}

/**
 * Badge whose style is looked up by the type string, with small spacing above and below.
 */
@Composable
private fun Badge(data: BadgeData) {
    Element.Space.Vertical.Sm()
    // The type string from the state picks the badge style by name, for example "default" in the
    // preview.
    Element.Badge.byName(
        name = data.type,
        text = data.label,
    )
    Element.Space.Vertical.Sm()
}

/**
 * Title in large display text above a body-text subtitle, with no spacing between them.
 */
@Composable
fun Header(headerData: HeaderData) {
    Element.Text.Display3(
        text = headerData.title,
    )
    Element.Text.Body1(
        text = headerData.subtitle,
    )
}

/**
 * Optional section title followed by icon rows separated by divider lines.
 */
@Composable
fun Content(contentData: ContentData) {
    Element.Space.Vertical.Md()
    // When the title is null, both the text and its small spacer are skipped.
    contentData.title?.let {
        Element.Text.Body2(
            text = it,
        )
        Element.Space.Vertical.Sm()
    }
    // Every row gets medium spacing above it, including the first, which also follows the medium
    // spacer at the top.
    contentData.items.forEachIndexed { index, data ->
        Element.Space.Vertical.Md()
        ContentRow(data = data)
        // Dividers go only between rows: with three items they follow indexes 0 and 1 but not 2,
        // and a single item gets none.
        if (index != contentData.items.lastIndex) {
            Element.Line.Horizontal()
        }
    }
}

/**
 * Content row that shows an icon resolved by name next to the item text.
 */
@Composable
private fun ContentRow(
    data: ContentItemData,
    modifier: Modifier = Modifier,
) {
    // The subtitle is left empty because each item carries only text and an icon name.
    Pattern.Content.Icon.Detail.Sm.Start(
        title = data.text,
        subtitle = "",
        icon = Icon.byName(data.icon),
        modifier = modifier,
    )
}

/**
 * Disclaimer paragraph that ends in an underlined link label, with the whole block clickable.
 */
@Composable
private fun Disclaimer(
    data: DisclaimerData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable on the full-width column widens the tap area to the whole paragraph plus its
    // padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
    ) {
        Element.Space.Vertical.Md()
        Element.Text.Description(
            text = buildAnnotatedString {
                append(data.text)
                append(" ")
                // Only the link label gets the primary-variant color and underline; the body text
                // and the separating space keep the default style.
                withStyle(
                    style = SpanStyle(
                        color = GLUiTheme.colors.primaryVariant,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(data.linkLabel)
                }
            },
        )
        Element.Space.Vertical.Md()
    }
}

/**
 * Secondary card holding a remote icon and a title in one row.
 */
@Composable
private fun TopBanner(
    data: TopBannerData,
    modifier: Modifier = Modifier,
) {
    Element.Card.Secondary(
        modifier = modifier.fillMaxWidth(),
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The second argument is null, which is passed where this helper takes an image
                // description.
                Element.remoteImage(data.icon, null)
                Element.Space.Horizontal.Md()
                Element.Text.Title5(
                    text = data.title,
                )
            }
        },
    )
}

/**
 * Full welcome screen preview built from sample state, with every callback a no-op.
 */
@Composable
@Preview
private fun ParentInvestForKidsWelcomeScreenPreview() {
    GLUiTheme {
        ParentInvestForKidsWelcomeScreen(
            modifier = Modifier,
            state = previewParentInvestForKidsWelcomeViewState(),
            onBackClick = {},
            onActionClick = {},
            clearEvent = {},
            fetchData = {},
            navigateToInvestRiskQuestions = { _, _ -> },
            navigateToComplianceQuestions = {},
            navigateToTermsAndConditions = {},
            navigateToInvestDashboard = {},
            planChangeConfirmation = { _, _, _ -> },
            showPlanUpgradeDialog = {},
            navigateToChildSelection = {},
        )
    }
}

/**
 * Plays the bundled header animation on its own.
 */
@Composable
@Preview
private fun HeaderAnimationPreview() {
    GLUiTheme {
        HeaderAnimation(animationId = R.raw.invest_header_animation)
    }
}

/**
 * Badge with the "default" style name and a sample label.
 */
@Composable
@Preview
private fun BadgePreview() {
    GLUiTheme {
        Badge(
            data = BadgeData(
                label = "Pending",
                type = "default",
            ),
        )
    }
}

/**
 * Header with a sample title and subtitle.
 */
@Composable
@Preview
private fun HeaderPreview() {
    GLUiTheme {
        Header(
            headerData = HeaderData(
                title = "Invest for Kids",
                subtitle = "Invest for your child’s future",
            ),
        )
    }
}

/**
 * Banner with a sample icon string and title.
 */
@Composable
@Preview
private fun TopBannerPreview() {
    GLUiTheme {
        TopBanner(
            data = TopBannerData(
                icon = "icon",
                title = "Invest with no early withdrawal penalty",
            ),
        )
    }
}

/**
 * Content section built from the shared preview sample data.
 */
@Composable
@Preview
private fun ContentPreview() {
    GLUiTheme {
        Content(
            contentData = previewContentData(),
        )
    }
}

/**
 * Disclaimer inside the screen's horizontal padding, to check how the long text wraps next to the
 * link label.
 */
@Composable
@Preview
private fun DisclaimerPreview() {
    GLUiTheme {
        Column(
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
            ),
        ) {
            // The link is empty and onClick is a no-op, so only the text layout is previewed.
            Disclaimer(
                data = DisclaimerData(
                    text = "Existing Brightleaf Max and Infinity Plan customers who upgrade to the Brightleaf Max or Brightleaf Infinity Plan and create an Invest Account for a Secondary Cardholder are eligible for a \$10 credit to that Secondary Cardholder’s Invest Account. Prepaid Account must be in Good Standing. One credit per Primary Accountholder. Offer valid xx/xx/xx - xx/xx/xx. Subject to acceptance of separate investing agreements and terms. Offer subject to change.",
                    linkLabel = "See Terms for details.",
                    link = "",
                ),
                onClick = {},
            )
        }
    }
}

/**
 * Error layout with no avatar URL, passed to the avatar back bar.
 */
@Composable
@Preview
private fun ParentInvestForKidsWelcomeScreenErrorPreview() {
    GLUiTheme {
        ParentInvestForKidsWelcomeScreenError(
            title = "Invest For Kids",
            imageUrl = null,
            onClickRefresh = {},
            onBackClick = {},
        )
    }
}
