/*
 * Renders the screen that asks the user to add a bank account, and routes its clicks and
 * navigation. The public composable collects `uiState` from `AddBankAccountViewModel`, passes it
 * to a stateless overload and forwards every click to the view model as a lambda. Whether the
 * bottom sheet is open lives in that state: `toggleBottomSheet(true/false)` changes the
 * `showBottomSheetModal` flag, which `BottomSheetModal` reads. Navigation runs through
 * `UIEventHandler`, which reacts to an `AddBankAccountEvent` in `state.uiEvent` and then calls
 * `clearEvent` with that event's id.
 */
package me.greenlight.credit.ui.addbankaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title5
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * This is the stateful entry point. The view model comes from `LocalViewModelFactory` unless a
 * caller passes one in, and the navigation lambdas are supplied by the caller.
 */
@Composable
fun AddBankAccountScreen(
    viewModel: AddBankAccountViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClicked: () -> Unit,
    navigateToPaymentSettings: () -> Unit,
    navigateToAddBankAccountInstantly: () -> Unit,
    navigateToAddBankAccountManually: () -> Unit,
) {
    // Collection is tied to the lifecycle, so updates arrive only while the lifecycle is at least
    // STARTED. Each new state value recomposes everything below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // This runs on every recomposition, but each branch inside is wrapped in a `LaunchedEffect`
    // keyed on the event. So a given event starts its navigation only once, not once per
    // recomposition.
    UIEventHandler(
        event = state.uiEvent,
        consumeUIEvent = viewModel::clearEvent,
        navigateToPaymentSettings = navigateToPaymentSettings,
        navigateToAddBankAccountInstantly = navigateToAddBankAccountInstantly,
        navigateToAddBankAccountManually = navigateToAddBankAccountManually,
    )

    // Opening and closing the sheet go through `toggleBottomSheet`. This keeps sheet visibility in
    // the view model's state instead of in local composable state.
    AddBankAccountScreen(
        addBankAccountViewState = state,
        onButtonClick = { viewModel.toggleBottomSheet(true) },
        onDismissRequest = { viewModel.toggleBottomSheet(false) },
        onBackClicked = onBackClicked,
        onAddBankInstantlyClick = viewModel::onAddBankAccountInstantlyClick,
        onAddBankManuallyClick = viewModel::onAddBankAccountManuallyClick,
        onPaymentSettingsClick = viewModel::onPaymentSettingsClick,
    )
}

// Performs the navigation for a pending event, then marks the event as consumed.
@Composable
private fun UIEventHandler(
    event: UiEvent?,
    consumeUIEvent: (id: Long) -> Unit,
    navigateToPaymentSettings: () -> Unit,
    navigateToAddBankAccountInstantly: () -> Unit,
    navigateToAddBankAccountManually: () -> Unit,
) {
    // The `when` has no `else`. A null event, or any `UiEvent` that is not one of these three
    // types, launches nothing.
    when {
        // Navigation runs before `consumeUIEvent(event.id)`. Passing the id tells the view model
        // exactly which event was handled.
        event is AddBankAccountEvent.NavigateToFundingPreferences -> LaunchedEffect(event) {
            navigateToPaymentSettings()
            consumeUIEvent(event.id)
        }

        event is AddBankAccountEvent.NavigateToAddBankAccountInstantly -> LaunchedEffect(event) {
            navigateToAddBankAccountInstantly()
            consumeUIEvent(event.id)
        }

        event is AddBankAccountEvent.NavigateToAddBankAccountManually -> LaunchedEffect(event) {
            navigateToAddBankAccountManually()
            consumeUIEvent(event.id)
        }
    }
}

/**
 * This overload is stateless: it takes the view state plus plain callbacks, so it can be composed
 * without a view model.
 */
@Composable
internal fun AddBankAccountScreen(
    modifier: Modifier = Modifier,
    addBankAccountViewState: AddBankAccountViewState,
    onButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onBackClicked: () -> Unit,
    onAddBankInstantlyClick: () -> Unit,
    onAddBankManuallyClick: () -> Unit,
    onPaymentSettingsClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Component.TopNavBar.Back.Base(
            stringResource(R.string.family_cash_card),
            onBackClicked,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Space.Vertical.Sm()
            Element.Text.Title2(text = stringResource(R.string.make_a_payment_subtitle))
            Element.Space.Vertical.Sm()
            Element.Text.Description(text = stringResource(R.string.make_a_payment_description))
            // The parent `Column` fills the screen, so this weighted `Box` takes up all leftover
            // height. That pushes the footer text and the button to the bottom.
            Box(modifier = Modifier.weight(1f))

            // The footer joins three string resources with single spaces, and only the middle one
            // is styled. For example, parts "A", "B" and "C" give "A B C", where only "B" is
            // underlined and drawn in `primaryVariant`.
            val text = buildAnnotatedString {
                append(stringResource(R.string.make_a_payment_footer_part_one))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = GLUiTheme.colors.primaryVariant,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(R.string.make_a_payment_footer_part_two))
                }

                append(" ")
                append(stringResource(R.string.make_a_payment_footer_part_three))
            }

            // The click handler covers the whole text, not just the underlined span, so a tap
            // anywhere on the footer calls `onPaymentSettingsClick`.
            Element.Text.Description(
                modifier = Modifier.clickable(onClick = onPaymentSettingsClick),
                text = text,
                textAlign = TextAlign.Center,
            )
            Element.Space.Vertical.Sm()
            Element.Button.Tertiary.Full(
                text = stringResource(R.string.make_a_payment_add_a_bank_account),
                onClick = onButtonClick,
            )
            Element.Space.Vertical.Md()

            // The sheet is composed here, but it emits nothing unless `showBottomSheetModal` is
            // true.
            BottomSheetModal(
                showBottomSheet = addBankAccountViewState.showBottomSheetModal,
                onDismissRequest = onDismissRequest,
                onAddBankInstantlyClick = onAddBankInstantlyClick,
                onAddBankManuallyClick = onAddBankManuallyClick,
            )
        }
    }
}

@Composable
private fun BottomSheetModal(
    showBottomSheet: Boolean,
    onDismissRequest: () -> Unit,
    onAddBankInstantlyClick: () -> Unit,
    onAddBankManuallyClick: () -> Unit,
) {
    // The sheet exists only while the flag is true. When the flag goes false, the remembered sheet
    // state is discarded, and a fresh `rememberModalBottomSheetState()` is created the next time
    // the sheet opens.
    if (showBottomSheet) {
        // Through the stateful path, dismissing the sheet calls `toggleBottomSheet(false)`, which
        // clears the flag that keeps it open.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = rememberModalBottomSheetState(),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Space.Vertical.Md()
                Element.Text.Title5(text = stringResource(R.string.make_a_payment_add_a_bank_account))

                Element.Space.Vertical.Md()

                // Item clicks only call their callbacks. Nothing in this function hides the sheet;
                // it stays open until `showBottomSheet` turns false.
                BottomSheetItem(
                    title = stringResource(R.string.bottom_sheet_add_a_bank_instantly_title),
                    subtitle = stringResource(R.string.bottom_sheet_add_a_bank_instantly_description),
                    icon = Icon.Lightning,
                    onClick = onAddBankInstantlyClick,
                )

                BottomSheetItem(
                    title = stringResource(R.string.bottom_sheet_add_a_bank_manually_title),
                    subtitle = stringResource(R.string.bottom_sheet_add_a_bank_manually_description),
                    icon = Icon.Bank,
                    onClick = onAddBankManuallyClick,
                )
            }
        }
    }
}

/**
 * Each option is an outlined card with the whole card clickable, showing an icon, a title and
 * subtitle, and a trailing chevron.
 */
@Composable
private fun BottomSheetItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: Icon,
    onClick: () -> Unit,
) {
    Element.Card.Outlined(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // `weight(1f)` gives the icon-and-text block all the row width not used by the
            // chevron, so the chevron stays at the end.
            Pattern.Content.Icon.Detail.Sm.Start(
                title = title,
                subtitle = subtitle,
                icon = icon,
                modifier = Modifier.weight(1f),
                iconTint = GLUiTheme.colors.tertiary,
            )

            // The name is fully qualified because `Icon` in this file refers to the imported
            // `me.greenlight.ui.element.Icon` type. With `contentDescription = null` the chevron
            // is treated as decorative.
            androidx.compose.material.Icon(
                painter = painterResource(R.drawable.ic_chevron_right_filled),
                contentDescription = null,
            )
        }
    }
    // The spacer sits outside the card, so every item, including the last one, adds its own gap
    // below itself.
    Element.Space.Vertical.Md()
}

@PreviewScreenSizes
@Composable
private fun AddBankAccountScreenPreview() {
    GLUiTheme {
    }
}
