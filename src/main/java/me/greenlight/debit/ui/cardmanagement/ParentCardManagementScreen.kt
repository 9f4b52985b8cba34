package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.debit.R
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.UserActionEvent
import me.greenlight.ui.token.GLUiTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ParentCardManagementScreen(
    state: State.Parent,
    onInterfaceEvent: (UiEventRequest) -> Unit,
    onUserActionEvent: (UserActionEvent) -> Unit,
    onCardManagementEvent: (Event) -> Unit,
    onBackClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Resolved once and remembered with no key, so the string is not read again on recomposition.
    // Every child name below gets this same description.
    val contentDescription = remember {
        context.getString(R.string.description_greenlight_image)
    }
    // This is screen-local state held with remember, not rememberSaveable, so it resets to true
    // when the composition is recreated. The shown callbacks only ever set it to true.
    var isBrazeCardVisible by remember { mutableStateOf(true) }

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // stickyHeader needs the ExperimentalFoundationApi opt-in on this function. It keeps the
        // top bar pinned while the list scrolls.
        stickyHeader {
            AppTopAppBar(
                backButtonEnabled = true,
                onBackClicked = onBackClicked,
                title = "",
            )
        }

        // All child names sit in one list item. An empty list leaves this item with no content,
        // but the spacing around it remains.
        item {
            if (state.children.isNotEmpty()) {
                state.children.forEach { child ->
                    Text(
                        modifier = Modifier
                            .padding(bottom = AppTheme.dimensions.smallSpacing)
                            .fillMaxWidth()
                            .semantics {
                                this.contentDescription = contentDescription
                            },
                        text = "${child.childFirstName}",
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.h1,
                        color = AppTheme.colors.foreground.moGray.valueAsColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        // Spacer items add to the list's spacedBy(8dp) rather than replacing it. One spacer item
        // between two items gives 8 + 8 + 8 = 24dp.
        item {
            VerticalSpacer(8.dp)
        }
        item {
            // Both conditions must hold. Otherwise this item is empty but still takes part in the
            // 8dp list spacing. With the two spacer items around it, the gap from the names to
            // AddFundsSection is then 8 + 8 + 8 + 0 + 8 + 8 + 8 = 48dp.
            if (state.cardOverview != null && state.isQuestionnaireCompleted) {
                VerticalSpacer(8.dp)
                CardOverviewSection(
                    cardState = state.cardState,
                    cardOverview = state.cardOverview,
                    child = state.selectedChild,
                    cazooty = state.cazooty,
                    onToggleFreezeCard = {
                        onCardManagementEvent(Event.CardStateToggled)
                    },
                    enabled = state.isCardOverviewEnabled,
                    shouldShowWarning = state.shouldShowWarning,
                )
            }
        }
        item {
            VerticalSpacer(8.dp)
        }
        item {
            AddFundsSection(
                modifier = Modifier.fillMaxWidth(),
                onAddFundsClick = {
                    onCardManagementEvent(Event.AddFundsClicked(it))
                },
                enabled = state.isCardOverviewEnabled,
                shouldShowWarning = state.shouldShowWarning
            )
        }
        // Both previous-cashback callbacks send the same event.
        item {
            CashbackRewardsSection(
                child = state.selectedChild,
                onPreviousCashbackClick = { onCardManagementEvent(Event.ShowPreviousCashback) },
                onCashbackContinueClick = { onCardManagementEvent(Event.ShowBrazeRewards) },
                isBrazeCardVisible = isBrazeCardVisible,
                onShowPreviousCashback = { onCardManagementEvent(Event.ShowPreviousCashback) },
                onShowBrazeRewards = {
                    isBrazeCardVisible = true
                },
                shouldShowWarning = state.shouldShowWarning
            )
        }
        item {
            ChildListSection(
                children = state.children,
                onChildClick = { child ->
                    // Ignore clicks on the child that is already selected
                    if (state.selectedChild?.child?.childId != child.childId) {
                        onCardManagementEvent(Event.ChildSelected(child.childId))
                    }
                },
                onAddChildClick = {
                    onCardManagementEvent(Event.AddChildClicked)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isCardOverviewEnabled,
                shouldShowWarning = state.shouldShowWarning
            )
        }
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.smallSpacing)
            ) {
                // The warning button takes precedence. The order button appears only when there is
                // no warning and the selected child can order a card. Otherwise the column is
                // empty.
                if (state.shouldShowWarning) {
                    AppGradientButton(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        textResId = R.string.manage_card_button_text,
                        buttonPadding = PaddingValues(
                            horizontal = AppTheme.dimensions.standardSpacing,
                            vertical = AppTheme.dimensions.smallSpacing
                        ),
                        onClick = { onUserActionEvent(UserActionEvent.ManageCardClicked()) }
                    )
                } else if (state.selectedChild?.child?.canOrderCard == true) {
                    // The `== true` check above lets selectedChild be used without a null check in
                    // onClick. The button is enabled only while the state is UiState.Idle.
                    AppOutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        textResId = R.string.order_card_button_text,
                        onClick = {
                            onCardManagementEvent(Event.OrderCardClicked(state.selectedChild.child.childId))
                        },
                        enabled = state.state == UiState.Idle
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWithoutDeliveryPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenLoadingOverlayPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWithDynamicPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWithDynamicAndDeliveryPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenWarningPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementMainScreenPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementLoadingScreenPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentCardManagementErrorScreenPreview() {
    GLUiTheme {
    }
}
