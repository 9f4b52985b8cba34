/*
 * Renders the save goal details screen in Jetpack Compose: a top bar, a header that is either a
 * general-savings balance or a custom goal with an animated progress ring, two action buttons, a
 * round-ups toggle, an optional invite button, a recent-activity list and an optional confirmation
 * dialog. Details draws everything from one UiState.Data value and passes each tap to a callback,
 * leaving every state change to the caller. Pull-to-refresh reads data.refreshing and calls
 * onPullRefresh. HandleUiEvent runs one-off events (toast, deeplink, share sheet) inside
 * LaunchedEffect and reports each event's id through onEventHandled once its action has run.
 * Loading draws a shimmer skeleton whose circle matches the ring size, and the previews feed
 * previewState through Details with no-op callbacks.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:JvmName("SaveGoalDetailsScreenKt")
package me.greenlight.ssg.save.goal.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import me.greenlight.ssg.save.goal.details.GoalDetailsDTO.Details
import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.LocalSsgLogger
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Icon
import me.greenlight.ui.element.Icon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.element.ByName
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.element.Circular
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import androidx.compose.foundation.clickable
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.component.Transaction
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.byName
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import me.greenlight.ui.element.shimmer
import androidx.compose.ui.unit.Dp

/**
 * Diameter of the goal progress ring; Loading reuses it for its circular shimmer, so the
 * placeholder takes the same space as the ring.
 */
private val PROGRESS_ANIMATION_SIZE = 112.dp
private val PROGRESS_ANIMATION_STROKE_WIDTH = 16.dp
/**
 * Duration in milliseconds given to tween for the ring's fill animation, so a change from 80 to 90
 * percent sweeps over 1.5 seconds.
 */
private const val PROGRESS_ANIMATION_DURATION = 1_500

/**
 * Calls Details directly with previewState and no-op callbacks, without the GLUiTheme wrapper that
 * the other Details previews use.
 */
@Composable
@Preview(showBackground = true)
@OptIn(ExperimentalMaterial3Api::class)
internal fun SaveGoalDetailsScreenContentPreview() {
  Details(
    childId = "",
    data = previewState,
    onPrimaryCtaClicked = {},
    onSecondaryCtaClicked = {},
    onRoundUpsToggled = {},
    onRoundUpsDialogDismissed = {},
    onRoundUpsDialogConfirmed = {},
    onShareClick = {},
    onRecentActivityCtaClick = {},
    onPullRefresh = {},
  )
}

private const val TAG = "SaveGoalDetailsScreen"
/**
 * Sample data shared by the previews. The header's progress of 80 agrees with its balances, since
 * 40 of a 50 goal is 40 / 50 = 0.8, but progress is supplied rather than computed, so the ring
 * shows whatever number is set here. With an empty transaction list, the recent-activity section
 * shows its empty state followed by its cta. Because confirmationDialog is null, no dialog
 * appears.
 */
internal val previewState: SaveGoalDetailsViewModel.UiState.Data =
  SaveGoalDetailsViewModel.UiState.Data(
    uiEvent = null,
    refreshing = false,
    header =
      Details.Header.CustomSavingGoal(
        progress = 80,
        title = "Tears of the Kingdom",
        balance =
          Details.Balance(
            amountFormatted = "$40",
            amount = BigDecimal("40"),
          ),
        targetBalance =
          Details.Balance(
            amountFormatted = "$50 goal",
            amount = BigDecimal("50"),
          ),
        shareIcon = "ic_share",
        shareMessage = "",
        editIcon = "ic_pen",
        editDeeplink = "",
      ),
    primaryCta =
      Details.Cta(
        name = "primaryFull",
        text = "Add money",
        deeplink = "",
      ),
    secondaryCta =
      Details.Cta(
        name = "secondaryFull",
        text = "Move money",
        deeplink = "",
      ),
    roundUps =
      Details.RoundUps(
        icon = "",
        title = "Round Ups",
        description = "Round up purchases to this goal",
        isChecked = false,
        settingsId = null,
        dialog = null,
      ),
    inviteCta =
      Details.InviteCta(
        icon = "ic_share",
        text = "Invite someone to contribute",
        shareMessage = null,
      ),
    recentActivitySection =
      Details.RecentActivitySection(
        title = "Recent activity",
        transactions = listOf(),
        illustration = "illustration_no_money",
        subtitle = "No Savings yet",
        description = "Add money to your goal and watch your Savings Boosts take off",
        cta =
          Details.Cta(
            name = "secondarySmall",
            text = "Add money",
            deeplink = "",
          ),
      ),
    confirmationDialog = null,
    analyticsArgs = null,
  )

/**
 * Top bar whose buttons depend on the header: a custom goal gets an edit icon and a share icon,
 * while a state that is not Data, or a Data whose header is not CustomSavingGoal, gets a bar with
 * only the back button.
 */
@Composable
internal fun TopNavBar(
    state: SaveGoalDetailsViewModel.UiState,
    onEditClick: () -> Unit,
    onShareClick: (shareMessage: String?) -> Unit,
) {

    // The dispatcher owner can be absent; the null-safe calls below then make a back tap do
    // nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The safe cast gives null for any state that is not Data, and that null falls through to the
    // else branch.
    val header = (state as? SaveGoalDetailsViewModel.UiState.Data)?.header

    if (header is GoalDetailsDTO.Details.Header.CustomSavingGoal) {
        // The title is empty. icon2 is null when shareIcon is null, so the share icon is dropped,
        // and a share tap forwards header.shareMessage unchanged to onShareClick.
        Component.TopNavBar.Back.Icon(
            "",
            { onBackPressedDispatcher?.onBackPressed() },
            icon = Icon.byName(header.editIcon),
            onIconClick = onEditClick,
            icon2 = header.shareIcon?.let { Icon.byName(it) },
            onIcon2Click = { onShareClick(header.shareMessage) }
        )
    } else {
        Component.TopNavBar.Back.Base(
            "",
            { onBackPressedDispatcher?.onBackPressed() }
        )
    }
}

/**
 * Runs one-off side effects for a view-model event. Each branch keys LaunchedEffect on the event
 * object, so the effect runs once per distinct event and is cancelled if the event is replaced or
 * becomes null before it finishes. Each branch calls onEventHandled with the event id after its
 * action. A null event, or any other event type, does nothing.
 */
@Composable
internal fun HandleUiEvent(
    event: SaveGoalDetailsViewModel.Event?,
    onEventHandled: (Long) -> Unit,
) {
    when (event) {
        is SaveGoalDetailsViewModel.Event.ShowToast -> {
            // The activity, toaster, message and logger are all read here, during composition,
            // because .current cannot be read inside the LaunchedEffect coroutine.
            val activity = LocalContext.current.getActivity()
            val toaster: Toaster = LocalToaster.current
            val message = event.message.value()
            val logger = LocalSsgLogger.current
            LaunchedEffect(event) {
                if (activity != null) {
                    toaster.showToast(
                        activity,
                        Toaster.ToastMessage.info(message)
                    )
                } else {
                    // Without an activity the toast is skipped and an error is logged, but the
                    // event is still reported as handled just below.
                    logger.e("SaveGoalDetailsScreen", "Unable to show toast, activity not found")
                }
                onEventHandled(event.id)
            }
        }

        is SaveGoalDetailsViewModel.Event.NavigateToDeeplink -> {
            // LocalUriHandler is read in composition. The effect then opens event.url and reports
            // the id after openUri returns.
            val uriHandler = LocalUriHandler.current
            LaunchedEffect(event) {
                uriHandler.openUri(event.url)
                onEventHandled(event.id)
            }
        }

        is SaveGoalDetailsViewModel.Event.ShareSavingGoal -> {
            // run makes the Context the receiver so that this@run can name it inside
            // LaunchedEffect, where a plain this is the coroutine scope.
            LocalContext.current.run {
                LaunchedEffect(event) {
                    shareGoal(
                        message = event.text,
                        context = this@run
                    )
                    onEventHandled(event.id)
                }
            }
        }

        else -> {}
    }
}

/**
 * Builds a plain-text ACTION_SEND intent carrying the message and starts it through a system
 * chooser with no title, so the user picks the target app.
 */
private fun shareGoal(
    message: String,
    context: Context
) {

    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, message)
        type = "text/plain"
    }


    context.startActivity(Intent.createChooser(intent, null))
}

@ExperimentalMaterialApi
@Composable
@SuppressWarnings("LongMethod")
internal fun Details(
    childId: String,
    data: SaveGoalDetailsViewModel.UiState.Data,
    onPrimaryCtaClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit,
    onRoundUpsToggled: () -> Unit,
    onRoundUpsDialogDismissed: () -> Unit,
    onRoundUpsDialogConfirmed: () -> Unit,
    onShareClick: (String?) -> Unit,
    onRecentActivityCtaClick: () -> Unit,
    onPullRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The refresh state follows data.refreshing, so the indicator spins until the caller sets
    // refreshing back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = data.refreshing,
        onRefresh = onPullRefresh
    )
    Box(
        modifier = modifier.pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart
    ) {
        // The column must scroll because pullRefresh works through nested scrolling: the drag that
        // starts a refresh has to come from scrollable content inside the Box.
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each header kind records its own screen impression. General savings passes childId.
            // A custom goal passes analyticsArgs and records nothing while those are null, as in
            // previewState.
            when (val header = data.header) {
                is GoalDetailsDTO.Details.Header.GeneralSavings -> {
                    SaveAnalytics.ImpressScreenOnResume(
                        screen = SaveAnalytics.Screen.GeneralSavingsDetails,
                        childId = childId
                    )
                    GeneralSavingsHeader(
                        iconName = header.icon,
                        title = header.title,
                        subtitle = header.balance.amountFormatted,
                        modifier = Modifier.padding(
                            horizontal = screenHorizontalPadding()
                        )
                    )
                }

                is GoalDetailsDTO.Details.Header.CustomSavingGoal -> {
                    data.analyticsArgs?.let {
                        SaveAnalytics.ImpressScreenOnResume(
                            screen = SaveAnalytics.Screen.CustomSavingsDetails,
                            args = it
                        )
                    }
                    CustomSavingGoalHeader(
                        progress = header.progress,
                        title = header.title,
                        subtitle = header.balance.amountFormatted,
                        description = header.targetBalance.amountFormatted,
                        modifier = Modifier.padding(
                            horizontal = screenHorizontalPadding()
                        )
                    )
                }
            }

            Element.Space.Vertical.Xl()
            // The secondary CTA is the start button and the primary CTA is the end button. Each
            // takes its button style from the cta's name, such as primaryFull or secondaryFull in
            // previewState.
            Component.ButtonGroup.SideBySide(
                startButton = {
                    Element.Button.ByName(
                        name = data.secondaryCta.name,
                        title = data.secondaryCta.text,
                        onClick = onSecondaryCtaClicked,
                        modifier = Modifier.testTag("GoalDetails:secondaryCta")
                    )
                },
                endButton = {
                    Element.Button.ByName(
                        name = data.primaryCta.name,
                        title = data.primaryCta.text,
                        onClick = onPrimaryCtaClicked,
                        modifier = Modifier.testTag("GoalDetails:primaryCta")
                    )
                },
                modifier = Modifier.padding(
                    horizontal = screenHorizontalPadding()
                )
            )

            // The round-ups toggle is always drawn. Inside with, title, description and isChecked
            // come from data.roundUps, while onRoundUpsToggled is the outer parameter.
            with(data.roundUps) {
                Element.Space.Vertical.Lg()
                ToggleSection(
                    title = this.title,
                    subtitle = this.description,
                    isChecked = this.isChecked,
                    onToggled = onRoundUpsToggled,
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = screenHorizontalPadding()
                    )
                )
            }

            // Shown only when inviteCta is set. The click lambda is remembered with onShareClick
            // and the cta as keys, so it is rebuilt only when either changes, and a tap passes
            // that cta's shareMessage, which may be null.
            data.inviteCta?.let {
                Element.Space.Vertical.Lg()
                Element.Button.Tertiary.Full(
                    text = it.text,
                    onClick = remember(onShareClick, it) {
                        {
                            onShareClick(it.shareMessage)
                        }
                    },
                    modifier = Modifier.padding(horizontal = screenHorizontalPadding())
                        .testTag("GoalDetails:shareCta"),
                    icon = Icon.byName(it.icon)
                )
            }

            // The recent-activity block and its Lg gaps above and below are drawn only when the
            // section is present.
            with(data.recentActivitySection) {
                if (this != null) {
                    Element.Space.Vertical.Lg()
                    RecentTransactionsSection(this, onRecentActivityCtaClick)
                    Element.Space.Vertical.Lg()
                }
            }
        }

        // Declared after the column so it is drawn on top of it, centred at the top of the Box.
        PullRefreshIndicator(
            refreshing = data.refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = GLUiTheme.colors.primarySurface,
            contentColor = GLUiTheme.colors.primary
        )
    }

    // Shown whenever confirmationDialog is set, outside the pull-refresh Box. The cancel button
    // and any dismiss request both call onRoundUpsDialogDismissed, so only the confirm button
    // reaches onRoundUpsDialogConfirmed.
    data.confirmationDialog?.let { dialogueData ->
        AlertDialog.Base(
            title = dialogueData.title,
            startButtonText = dialogueData.cancelButtonText,
            onStartButtonClick = onRoundUpsDialogDismissed,
            endButtonText = dialogueData.confirmButtonText,
            onEndButtonClick = onRoundUpsDialogConfirmed,
            onDismissRequest = onRoundUpsDialogDismissed,
            description = dialogueData.description
        )
    }
}

/**
 * Header for general savings: the named icon on a flat card, then the title, then the formatted
 * balance in display type.
 */
@Composable
internal fun GeneralSavingsHeader(
    iconName: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Card.Flat {
            Icon
                .byName(name = iconName)
                .Sm(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
        }

        Element.Space.Vertical.Md()

        Element.Text.Title4(
            text = title
        )

        Element.Space.Vertical.Sm()

        // Carries the same GoalDetails:balance test tag as the custom-goal header, so a test can
        // find the balance with one tag under either header.
        Element.Text.Display2(
            text = subtitle,
            modifier = Modifier.testTag("GoalDetails:balance")
        )
    }
}
/**
 * Header for a custom goal: the progress ring with its percentage, the title, the formatted
 * balance and the formatted target line below it, for example $40 over $50 goal in previewState.
 */
@Composable
internal fun CustomSavingGoalHeader(
    progress: Int,
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GoalProgress(progressPercent = progress)

        Element.Space.Vertical.Md()

        Element.Text.Title4(
            text = title
        )

        Element.Space.Vertical.Sm()

        Element.Text.Display2(
            text = subtitle,
            modifier = Modifier.testTag("GoalDetails:balance")
        )

        Element.Text.Body1(
            text = description
        )
    }
}

/**
 * The ring is drawn with the fixed stroke width.
 */

@Composable
private fun GoalProgress(progressPercent: Int) {
    Box(contentAlignment = Alignment.Center) {
        // Dividing by 100f keeps the division in floating point, so 80 becomes 0.8f, the fraction
        // the ring takes; dividing by the Int 100 would give 0. The state is remembered with
        // progressPercent as its key, so a new percentage replaces it, and animateFloatAsState
        // then moves from the old fraction to the new one over PROGRESS_ANIMATION_DURATION. On
        // first composition the animation starts at its target, so the ring appears already filled
        // to the current value.
        var progress by remember(progressPercent) { mutableStateOf(progressPercent / 100f) }
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(PROGRESS_ANIMATION_DURATION)
        )

        Element.Progress.Circular(
            progress = animatedProgress,
            size = PROGRESS_ANIMATION_SIZE,
            strokeWidth = PROGRESS_ANIMATION_STROKE_WIDTH
        )

        // The label shows the raw integer rather than the animated value, so it jumps to the new
        // number while the ring is still moving.
        Element.Text.Display3(
            text = "$progressPercent%",
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Flat card with a title and subtitle on the left and a toggle at the end. The toggle is
 * controlled by the caller's isChecked, so it changes position only after the caller supplies an
 * updated value.
 */
@Composable
private fun ToggleSection(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onToggled: () -> Unit,
    modifier: Modifier = Modifier
) {
    Element.Card.Flat(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text every bit of width the toggle does not need, so a long
            // description wraps instead of pushing the toggle off the card.
            Pattern.Content.Base.Detail.Sm(
                title = title,
                subtitle = subtitle,
                modifier = Modifier.weight(1f)
            )
            // The toggle reports the new checked state, which is ignored here.
            Element.Toggle(
                isChecked = isChecked,
                modifier = Modifier.testTag("GoalDetails:roundUpsToggle"),
                onCheckedStateChange = remember(onToggled) { { onToggled() } }
            )
        }
    }
}

// Recent activity section of the save goal details screen: transaction rows, or an empty state
// when there are none, followed by an optional call to action.
@Composable
private fun RecentTransactionsSection(
    section: GoalDetailsDTO.Details.RecentActivitySection,
    onCtaClick: () -> Unit,
) {
    Element.Space.Vertical.Md()
    SectionTitle(
        section.title,
        Modifier.padding(horizontal = screenHorizontalPadding()),
    )
    Element.Space.Vertical.Sm()
    // With transactions, each becomes a row. With none, the empty state is drawn only when a
    // subtitle is present, so a section with no transactions and no subtitle shows just its title
    // and cta.
    if (section.transactions.isNotEmpty()) {
        section.transactions.forEach { tx ->
            val uriHandler = LocalUriHandler.current
            // A row is clickable only when tx.cta is set, and a tap opens that cta as a URI.
            // clickable comes before padding in the chain, so the touch area includes the padding.
            Transaction(
                tx.title,
                tx.subtitle,
                tx.description,
                tx.statusText,
                {
                    // The trailing badge shows the formatted amount, and its style is picked by
                    // tx.badgeType.
                    Element.Badge.byName(
                        tx.badgeType,
                        tx.balance.amountFormatted,
                    )
                },
                Modifier
                    .let { m ->
                        tx.cta?.let { m.clickable { uriHandler.openUri(it) } } ?: m
                    }
                    .padding(horizontal = screenHorizontalPadding(), vertical = GLUiTheme.spacing.md),
            )
        }
    } else {
        // When no illustration name is given, the illustration slot is passed as null.
        section.subtitle?.let { subtitle ->
            Component.sectionEmptyState(
                subtitle,
                Modifier.padding(horizontal = screenHorizontalPadding()),
                section.description,
                section.illustration?.let { name ->
                    { Illustration.byName(name)() }
                },
            )
        }
    }
    // The section cta is drawn whether or not there are transactions. Its tap calls onCtaClick and
    // does not open the cta's deeplink here.
    section.cta?.let {
        Element.Space.Vertical.Md()
        Element.Button.ByName(
            it.name,
            it.text,
            onCtaClick,
            Modifier.testTag("GoalDetails:recentActivityCta"),
        )
    }
}


// Loading placeholder for the screen, built from shimmer blocks.
@Composable
internal fun Loading() {
    // The column carries the content description Loading, which screen readers and tests can
    // match.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = screenHorizontalPadding())
            .semantics { contentDescription = "Loading" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A circle the same size as the progress ring. clip comes before shimmer, so the shimmer
        // stays inside the circle.
        Spacer(
            modifier = Modifier
                .size(PROGRESS_ANIMATION_SIZE)
                .clip(CircleShape)
                .shimmer()
        )
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(Modifier.width(80.dp).height(16.dp))
        Element.Space.Vertical.Sm()
        Component.rectangleShimmerItem(Modifier.width(167.dp).height(32.dp))
        Element.Space.Vertical.Sm()
        Component.rectangleShimmerItem(Modifier.width(112.dp).height(16.dp))
        Element.Space.Vertical.Xl()
        // Two equal-width 48 dp blocks separated by an Md gap, sitting under the Xl gap where
        // Details places its button pair.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(48.dp).weight(1f))
            Element.Space.Horizontal.Md()
            Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(48.dp).weight(1f))
        }
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(78.dp))
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(48.dp))
        Element.Space.Vertical.Lg()
        // The Box fills the width and places its child at the top start, so this block is
        // left-aligned even though the column centres its children.
        Box(modifier = Modifier.fillMaxWidth()) {
            Component.rectangleShimmerItem(Modifier.width(115.dp).height(20.dp))
        }
        Element.Space.Vertical.Xl()
        // Three placeholder rows. Each has two stacked text lines on the left and an 85 dp block
        // pushed to the right edge by a Spacer with weight 1f, followed by an Lg gap.
        repeat(3) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Component.rectangleShimmerItem(Modifier.width(147.dp).height(20.dp))
                    Element.Space.Vertical.Sm()
                    Component.rectangleShimmerItem(Modifier.width(96.dp).height(15.dp))
                }
                Spacer(modifier = Modifier.weight(1f))
                Component.rectangleShimmerItem(Modifier.width(85.dp).height(28.dp))
            }
            Element.Space.Vertical.Lg()
        }
    }
}

// The screen's horizontal padding helper and the preview composables for the
// save goal details screen.

@Composable
private fun screenHorizontalPadding(): Dp = GLUiTheme.spacing.md

@Preview(showBackground = true)
@Composable
private fun DetailsPreview() {
    GLUiTheme {
        // Every callback is a no-op, so the preview records nothing and opens no links.
        DetailsPreviewContent(previewState)
    }
}

@Preview(showBackground = true)
@Composable
private fun DetailsConfirmationDialogPreview() {
    GLUiTheme {
        // Only the round-ups confirmation dialog is previewed here.
        DetailsPreviewContent(
            previewState.copy(
                confirmationDialog = Details.RoundUps.ConfirmationDialog(
                    title = "Turn off Round Ups?",
                    description = "Purchases will no longer round up to this goal.",
                    cancelButtonText = "Cancel",
                    confirmButtonText = "Turn off",
                )
            )
        )
    }
}

@Composable
private fun DetailsPreviewContent(data: SaveGoalDetailsViewModel.UiState.Data) {
    // Shared by both Details previews. childId general reaches only the general-savings
    // impression, and previewState has a custom-goal header with null analyticsArgs, so no
    // impression is recorded.
    Details(
        childId = "general",
        data = data,
        onPrimaryCtaClicked = {},
        onSecondaryCtaClicked = {},
        onRoundUpsToggled = {},
        onRoundUpsDialogDismissed = {},
        onRoundUpsDialogConfirmed = {},
        onShareClick = {},
        onRecentActivityCtaClick = {},
        onPullRefresh = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun GeneralSavingsHeaderPreview() {
    GLUiTheme {
        // Pads all four sides, whereas Details pads its headers horizontally only.
        GeneralSavingsHeader(
            iconName = "ic_piggy_bank",
            title = "General Savings",
            subtitle = "$120.00",
            modifier = Modifier.padding(screenHorizontalPadding()),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingSkeletonPreview() {
    GLUiTheme {
        Loading()
    }
}
