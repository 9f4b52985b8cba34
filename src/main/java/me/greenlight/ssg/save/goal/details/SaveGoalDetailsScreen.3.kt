package me.greenlight.ssg.save.goal.details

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.element.ByName
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme

/**
 * Renders the goal details body for a loaded state. The header, buttons, round-ups toggle, invite
 * button, recent activity and confirmation dialog are all driven by fields of data.
 */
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
    onShareClick: (String) -> Unit,
    onRecentActivityCtaClick: () -> Unit,
    onPullRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same data.refreshing value feeds this state and the indicator below, so the spinner
    // stays visible until the state reports refreshing as false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = data.refreshing,
        onRefresh = onPullRefresh
    )
    // The Box lets the indicator overlay the scrolling Column. pullRefresh on the Box picks up the
    // Column's nested scroll, so pulling only triggers at the top of the content.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (val header = data.header) {
                is GoalDetailsDTO.Details.Header.GeneralSavings -> {
                    // General savings reports the impression under childId, unlike custom goals
                    // below.
                    SaveAnalytics.ImpressScreenOnResume(
                        screen = SaveAnalytics.Screen.GeneralSavingsDetails,
                        screenId = childId
                    )
                    GeneralSavingsHeader(
                        icon = header.icon,
                        title = header.title,
                        balance = header.balance.amountFormatted,
                        modifier = Modifier.padding(
                            horizontal = screenHorizontalPadding()
                        )
                    )
                }

                is GoalDetailsDTO.Details.Header.CustomSavingGoal -> {
                    // A custom goal sends no screen impression when analyticsArgs is null.
                    data.analyticsArgs?.let {
                        SaveAnalytics.ImpressScreenOnResume(
                            screen = SaveAnalytics.Screen.CustomSavingsDetails,
                            screenId = it
                        )
                    }
                    CustomSavingGoalHeader(
                        progress = header.progress,
                        title = header.title,
                        balance = header.balance.amountFormatted,
                        targetBalance = header.targetBalance.amountFormatted,
                        modifier = Modifier.padding(
                            horizontal = screenHorizontalPadding()
                        )
                    )
                }
            }

            Element.Space.Vertical.Xl()
            // The secondary action is on the left and the primary on the right. The test tags
            // identify them by role, not by position.
            Component.ButtonGroup.SideBySide(
                leftButton = {
                    Element.Button.ByName(
                        name = data.secondaryCta.name,
                        text = data.secondaryCta.text,
                        onClicked = onSecondaryCtaClicked,
                        modifier = Modifier.testTag("GoalDetails:secondaryCta")
                    )
                },
                rightButton = {
                    Element.Button.ByName(
                        name = data.primaryCta.name,
                        text = data.primaryCta.text,
                        onClicked = onPrimaryCtaClicked,
                        modifier = Modifier.testTag("GoalDetails:primaryCta")
                    )
                },
                modifier = Modifier.padding(
                    horizontal = screenHorizontalPadding()
                )
            )

            // Round-ups are read without a null check, so this section is rendered for every Data
            // state.
            with(data.roundUps) {
                Element.Space.Vertical.Lg()
                ToggleSection(
                    title = this.title,
                    description = this.description,
                    checked = this.isChecked,
                    onToggle = onRoundUpsToggled,
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = screenHorizontalPadding()
                    )
                )
            }

            data.inviteCta?.let {
                Element.Space.Vertical.Lg()
                Element.Button.Tertiary.Full(
                    text = it.text,
                    onClicked = remember(onShareClick, it) {
                        {
                            onShareClick(it.shareMessage)
                        }
                    },
                    modifier = Modifier.padding(horizontal = screenHorizontalPadding())
                        .testTag("GoalDetails:shareCta"),
                    icon = Icon.byName(it.icon)
                )
            }

            with(data.recentActivitySection) {
                // The spacing on both sides is added only when a recent activity section exists,
                // so no empty gap is left.
                if (this != null) {
                    Element.Space.Vertical.Lg()
                    RecentTransactionsSection(this, onRecentActivityCtaClick)
                    Element.Space.Vertical.Lg()
                }
            }
        }

        // Declared after the Column so it is drawn above the content.
        PullRefreshIndicator(
            refreshing = data.refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = GLUiTheme.colors.primarySurface,
            contentColor = GLUiTheme.colors.primary
        )
    }

    // This sits outside the Box, so it doesn't scroll with the content. Dismissing from outside
    // calls the same callback as the cancel button.
    data.confirmationDialog?.let { dialogueData ->
        AlertDialog.Base(
            title = dialogueData.title,
            cancelText = dialogueData.cancelButtonText,
            onCancel = onRoundUpsDialogDismissed,
            confirmText = dialogueData.confirmButtonText,
            onConfirm = onRoundUpsDialogConfirmed,
            onDismiss = onRoundUpsDialogDismissed,
            description = dialogueData.description
        )
    }
}
