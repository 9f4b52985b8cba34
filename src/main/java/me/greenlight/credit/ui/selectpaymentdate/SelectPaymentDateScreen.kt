/*
 * Shows a list of payment dates to pick from, with a confirm button, and returns the chosen date
 * to the caller. The public composable reads the view model's state and passes a stateless layout
 * the state plus click handlers that go back to the view model. When the state holds a set-result
 * event, the handler clears it by id and then hands its payment date to the caller. The layout has
 * a back nav bar at the top, a scrollable card of radio rows in the middle and the confirm button
 * pinned at the bottom.
 */
package me.greenlight.credit.ui.selectpaymentdate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.credit.ui.payments.RadioButtonRow
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

/**
 * By default the view model comes from the factory in LocalViewModelFactory, so a caller normally
 * passes only the two callbacks.
 */
@Composable
fun SelectPaymentDateScreen(
    model: SelectPaymentDateViewModel = viewModel(
        factory = LocalViewModelFactory.current
    ),
    setPaymentDateResult: (PaymentDate?) -> Unit,
    onBackClicked: () -> Unit
) {
    // Collection is tied to the lifecycle, so state updates are not gathered while the screen is
    // below the started state.
    val viewState by model.uiState.collectAsStateWithLifecycle()

    // The caller's setPaymentDateResult is passed in as the handler's setFundingSourceIdResult
    // parameter.
    UiEventHandler(
        event = viewState.uiEvent,
        onEventConsumed = model::clearEvent,
        setFundingSourceIdResult = setPaymentDateResult
    )

    SelectPaymentDateScreen(
        state = viewState,
        onBackClicked = onBackClicked,
        onPrimaryButtonClicked = model::handleDoneClick,
        onPaymentDateClicked = model::handlePaymentDateSelected
    )
}

@Composable
private fun UiEventHandler(
    event: UiEvent?,
    onEventConsumed: (Long) -> Unit,
    setFundingSourceIdResult: (PaymentDate?) -> Unit
) {
    // Only the set-result event is acted on; a null event or any other event does nothing here.
    when (event) {
        is SelectPaymentDateEvent.SetPaymentDateResult -> {
            // Keying on the event id runs this block once per distinct event instead of on every
            // recomposition. The event is cleared before the date is passed to the caller.
            LaunchedEffect(event.id) {
                onEventConsumed(event.id)
                setFundingSourceIdResult(event.paymentDate)
            }
        }

        else -> Unit
    }
}

@Composable
private fun SelectPaymentDateScreen(
    state: SelectPaymentDateViewState,
    onBackClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onPaymentDateClicked: (PaymentDate) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Component.TopNavBar.Back.Base(
            title = stringResource(id = R.string.select_payment_date_nav_bar_title),
            onBackClick = onBackClicked,
        )

        // The weight makes this column take all height left over between the nav bar and the
        // button column, so a long list scrolls while the button stays visible.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Space.Vertical.Md()

            // The card's padding is removed so the rows reach the card's edges.
            Element.Card.Flat(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                cardPadding = PaddingValues(),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With three dates, rows 0 and 1 draw a bottom line and row 2 does not. An
                    // empty list draws no rows.
                    state.paymentDates.forEachIndexed { index, option ->
                        // No divider after the last row
                        val showDivider = index != state.paymentDates.size - 1
                        // The checked and enabled flags come from each option in the view state,
                        // so a click only reports the option to the view model, which decides the
                        // new selection.
                        RadioButtonRow(
                            onClick = {
                                onPaymentDateClicked(option)
                            },
                            title = option.title,
                            subtitle = option.subtitle,
                            caption = null,
                            isChecked = option.isSelected,
                            showBottomLine = showDivider,
                            enabled = option.enabled
                        )
                    }
                }
            }

            Element.Space.Vertical.Md()
        }

        // This column is outside the scrolling area and draws its own background behind the
        // button.
        Column(
            modifier = Modifier
                .background(GLUiTheme.colors.onPrimary)
                .padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Space.Vertical.Md()

            // The button is shown even when no date is selected; the view model's done handler
            // decides what a click does.
            Element.Button.Primary.Full(
                text = stringResource(id = R.string.select_payment_date_action_label),
                onClick = onPrimaryButtonClicked
            )

            Element.Space.Vertical.Md()
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun SelectPaymentDateScreenPreview() {
    CreditScreenPreview {
        // The preview uses an empty list, so the card renders with no rows.
        SelectPaymentDateScreen(
            state = SelectPaymentDateViewState(emptyList()),
            onBackClicked = {},
            onPrimaryButtonClicked = {},
            onPaymentDateClicked = {}
        )
    }
}
