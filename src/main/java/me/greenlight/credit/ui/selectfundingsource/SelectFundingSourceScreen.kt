/*
 * Renders a screen where the user picks one bank account as a funding source, adds a new one, or
 * confirms the choice. The public composable collects the view-model's state, passes its one-shot
 * event to UiEventHandler, and hands the state and view-model method references to a private
 * overload that only draws. That overload shows a loader, a full-screen error or the account list
 * with a bottom action button. Events are cleared on the view-model before the caller's navigation
 * callback runs.
 */
package me.greenlight.credit.ui.selectfundingsource

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.RadioButtonRow
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

/**
 * Draws the Select Funding Source screen.
 *
 * @param model instance of the used view-model.
 * @param onFundingSourceIdSelected callback to be called on fundingSourceId selected.
 * @param onBackClicked callback for back navigation.
 * @param navigateToAddFundingSource callback for adding new funding source.
 */
@Composable
internal fun SelectFundingSourceScreen(
    model: SelectFundingSourceViewModel = viewModel(factory = LocalViewModelFactory.current),
    onFundingSourceIdSelected: (Int?) -> Unit,
    onBackClicked: () -> Unit,
    navigateToAddFundingSource: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Event handling runs in composition next to the drawing code, so a pending event is acted on
    // on the next recomposition after it appears in state.
    UiEventHandler(
        event = state.uiEvent,
        onEventConsumed = model::clearEvent,
        setFundingSourceIdResult = onFundingSourceIdSelected,
        navigateToAddFundingSource = navigateToAddFundingSource
    )

    SelectFundingSourceScreen(
        state = state,
        onBackClicked = onBackClicked,
        onRefreshClicked = model::fetchFundingSources,
        onPrimaryButtonClicked = model::handleDoneClick,
        onAddFundingSourceClicked = model::handleAddFundingSource,
        onFundingSourceClicked = model::handleFundingSourceSelected
    )
}

@Composable
private fun UiEventHandler(
    event: UiEvent?,
    onEventConsumed: (id: Long) -> Unit,
    setFundingSourceIdResult: (Int?) -> Unit,
    navigateToAddFundingSource: () -> Unit,
) {
    // Only the two SelectFundingSourceEvent types trigger work; a null event or any other UiEvent
    // does nothing.
    when (event) {
        is SelectFundingSourceEvent.SetFundingSourceResult -> {
            // Keying on event.id runs the effect once per distinct event, so recompositions with
            // the same event do not repeat it. A later event with a new id starts a new effect
            // even if it has the same type. Consuming first removes the event from state before
            // the result is delivered.
            LaunchedEffect(event.id) {
                onEventConsumed(event.id)
                // The id may be null, and it is forwarded unchanged to the caller.
                setFundingSourceIdResult(event.fundingSourceId)
            }
        }
        is SelectFundingSourceEvent.NavigateToAddFundingSource -> {
            // This uses the same consume-then-act order as above, keyed by id so navigation is
            // triggered once per event.
            LaunchedEffect(event.id) {
                onEventConsumed(event.id)
                navigateToAddFundingSource()
            }
        }
        else -> Unit
    }
}

@Composable
private fun SelectFundingSourceScreen(
    state: SelectFundingSourceViewState,
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onAddFundingSourceClicked: () -> Unit,
    onFundingSourceClicked: (Int) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        Component.TopNavBar.Back.Base(
            title = stringResource(R.string.select_funding_source_nav_bar_title),
            onBackClick = onBackClicked
        )

        // Loading wins over error: if both flags are true, only the loader is drawn. The top bar
        // stays visible in all three branches.
        if (state.showLoading) {
            ListLoading()
        } else if (state.showError) {
            FullScreenError(onClickRefresh = onRefreshClicked)
        } else {
            // weight(1f) makes this section take all leftover height, which pins the
            // primary-button column to the bottom of the screen.
            Column(Modifier.weight(1f)) {
                Element.Space.Vertical.Sm()
                Element.Text.Display3(
                    text = stringResource(R.string.select_funding_source_title),
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                )
                Element.Space.Vertical.Md()

                Element.Card.Flat(
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                    cardPadding = PaddingValues()
                ) {
                    Column {
                        // Each row reports its account id on click and leaves the selection logic
                        // to the view-model. Only the last row hides its divider: with 2 accounts,
                        // index 0 draws it and index 1 (size - 1) does not. An empty list draws an
                        // empty card.
                        state.bankAccounts.forEachIndexed { index, account ->
                            RadioButtonRow(
                                title = account.title,
                                onClick = { onFundingSourceClicked(account.id) },
                                subtitle = account.subtitle,
                                caption = account.caption,
                                isChecked = account.isSelected,
                                showBottomLine = index != state.bankAccounts.size - 1,
                                enabled = account.isEnabled
                            )
                        }
                    }
                }
                Element.Space.Vertical.Md()

                Element.Button.Tertiary.Full(
                    text = stringResource(R.string.select_funding_source_add_label),
                    onClick = onAddFundingSourceClicked,
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                    icon = Icon.Add
                )
            }

            // The background colour keeps the bottom bar opaque under the button.
            Column(
                Modifier
                    .background(color = GLUiTheme.colors.onPrimary)
                    .padding(horizontal = GLUiTheme.spacing.md)
            ) {
                Element.Space.Vertical.Md()

                // The Done button is always enabled, and handleDoneClick decides what result, if
                // any, to emit.
                Element.Button.Primary.Full(
                    text = stringResource(R.string.select_funding_source_action_label),
                    onClick = onPrimaryButtonClicked
                )
                Element.Space.Vertical.Md()
            }
        }
    }
}

/**
 * The preview draws the stateless overload with two sample accounts that share id 1 and with no-op
 * callbacks.
 */
@Preview(showSystemUi = true)
@Composable
private fun SelectFundingSourceScreenPreview() {
    SelectFundingSourceScreen(
        state = SelectFundingSourceViewState(
            bankAccounts = listOf(BankAccount(1, "Bank Fargo", "Checking 1284", "Prefered", true), BankAccount(1, "Bank Fargo", "Checking 1284"))
        ),
        onBackClicked = {},
        onRefreshClicked = {},
        onPrimaryButtonClicked = {},
        onAddFundingSourceClicked = {},
        onFundingSourceClicked = {}
    )
}
