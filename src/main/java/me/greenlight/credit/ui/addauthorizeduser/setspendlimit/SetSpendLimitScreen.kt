/*
 * Lets the user enter a spending limit and react to one-shot events from SetSpendLimitViewModel.
 * The public overload collects the view model's state, passes its pending uiEvent to
 * UIEventHandler and wires the view model's methods into a stateless overload that only draws the
 * state. Each event carries an id: the handler runs it once inside a LaunchedEffect keyed on that
 * id, then calls clearEvent with the id. As a result, navigation, toasts and result callbacks fire
 * once per event even though the screen recomposes many times.
 */
package me.greenlight.credit.ui.addauthorizeduser.setspendlimit

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

@Composable
fun SetSpendLimitScreen(
    viewModel: SetSpendLimitViewModel,
    onBackClick: () -> Unit,
    navigateToAddAuthorizedUserDetail: (AddAuthorizedUserData) -> Unit,
    navigateToAllowFullAccessConfirmation: (
        AddAuthorizedUserData?,
        CreditSpendLimitUserData?,
        creditAccountLimit: Double,
        shouldSetResult: Boolean
    ) -> Unit,
    setSpendLimitResult: (Int?) -> Unit,
    setScrollUserIdResult: (Int) -> Unit,
) {
    // The state is collected only while the lifecycle is at least STARTED, so no state is gathered
    // while the screen is stopped.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Runs on every recomposition, but it acts only when state.uiEvent holds one of the
    // SetSpendLimitEvent types it matches.
    UIEventHandler(
        event = state.uiEvent,
        consumeUIEvent = viewModel::clearEvent,
        navigateToAddAuthorizedUserDetail = navigateToAddAuthorizedUserDetail,
        navigateToAllowFullAccessConfirmation = navigateToAllowFullAccessConfirmation,
        setSpendLimitResult = setSpendLimitResult,
        setScrollUserIdResult = setScrollUserIdResult,
    )

    // Each user action goes to a view model method, and the result comes back through uiState.
    // This overload never changes state itself, and the preview below calls it directly.
    SetSpendLimitScreen(
        state = state,
        onBackClick = onBackClick,
        onMainActionClick = viewModel::onActionClick,
        onAllowFullAccessClick = viewModel::onAllowFullAccessClick,
        onSpendLimitChanged = viewModel::setSpendLimit,
    )
}

@Composable
internal fun SetSpendLimitScreen(
    state: SetSpendLimitViewState,
    onBackClick: () -> Unit,
    onMainActionClick: () -> Unit,
    onAllowFullAccessClick: () -> Unit,
    onSpendLimitChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Component.TopNavBar.Back.Base(
            title = stringResource(id = R.string.set_spend_limit_nav_bar_title),
            onBackClick = onBackClick,
        )

        // weight(1F) gives this scrolling column only the height left over in the outer column.
        // The primary button and its spacers below therefore stay pinned under the form instead of
        // scrolling away.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GLUiTheme.spacing.md)
                .weight(1F),
        ) {
            Element.Space.Vertical.Lg()
            Element.Text.Display3(
                stringResource(id = R.string.set_spend_limit_title_label)
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(text = state.subtitle)
            Element.Space.Vertical.Lg()
            Element.Text.Title5(stringResource(id = R.string.set_spend_limit_spending_limit_label))
            Element.Space.Vertical.Sm()
            // The field shows state.spendLimit and sends every edit to onSpendLimitChanged, so
            // whatever text the view model keeps is what the user sees. The "$" icon is display
            // only and is not part of the value. The number keyboard is only a hint to the input
            // method.
            Component.TextField.Basic(
                label = stringResource(id = R.string.set_spend_limit_placeholder_label),
                leadingIcon = { Element.Text.Body1(text = "$") },
                value = state.spendLimit,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                error = state.errorLabel,
                onValueChange = onSpendLimitChanged,
            )
            Element.Space.Vertical.Sm()
            // The caption text comes from state.creditLimitLabel, which the view model supplies.
            Element.Text.Caption(text = state.creditLimitLabel)
            Element.Space.Vertical.Lg()
            Element.Button.Tertiary.Full(
                text = stringResource(id = R.string.set_spend_limit_set_allow_full_access_label),
                onClick = onAllowFullAccessClick
            )
        }

        Element.Space.Vertical.Md()
        // The label and the enabled flag both come from state, so the view model decides what this
        // button says and when it can be pressed.
        Element.Button.Primary.Full(
            text = state.actionLabel,
            onClick = onMainActionClick,
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            enabled = state.isActionButtonEnabled
        )
        Element.Space.Vertical.Lg()
    }
}

@Composable
private fun UIEventHandler(
    event: UiEvent?,
    consumeUIEvent: (eventId: Long) -> Unit,
    navigateToAddAuthorizedUserDetail: (AddAuthorizedUserData) -> Unit,
    navigateToAllowFullAccessConfirmation: (AddAuthorizedUserData?, CreditSpendLimitUserData?, Double, Boolean) -> Unit,
    setSpendLimitResult: (spendAmount: Int?) -> Unit,
    setScrollUserIdResult: (userId: Int) -> Unit,
) {
    val toaster = LocalToaster.current
    val context = LocalContext.current
    // The activity lookup is remembered without keys, so it is done once while this handler stays
    // in composition. It may return null, in which case the toast branches show nothing.
    val activity: Activity? = remember {
        context.getActivity()
    }

    // The when has no else branch. A null event or any unmatched UiEvent does nothing and is not
    // consumed here.
    when (event) {
        is SetSpendLimitEvent.NavigateToAddAuthorizedUserDetail -> {
            // Keying on event.id starts this block once per distinct event, not once per
            // recomposition. Navigation runs before consumeUIEvent, so the callback fires before
            // the event is cleared.
            LaunchedEffect(event.id) {
                navigateToAddAuthorizedUserDetail(event.addAuthorizedUserData)
                consumeUIEvent(event.id)
            }
        }
        is SetSpendLimitEvent.NavigateToAllowFullAccessConfirmation -> {
            // Passes all four values on unchanged. The data objects may be null, and
            // shouldSetResult is handed through for the destination to use.
            LaunchedEffect(event.id) {
                navigateToAllowFullAccessConfirmation(
                    event.addAuthorizedUserData,
                    event.spendLimitUserData,
                    event.creditAccountLimit,
                    event.shouldSetResult,
                )
                consumeUIEvent(event.id)
            }
        }
        is SetSpendLimitEvent.SetSpendLimitResult -> {
            // event.spendLimit is a nullable Int that goes straight to the caller's result
            // callback.
            LaunchedEffect(event.id) {
                setSpendLimitResult(event.spendLimit)
                consumeUIEvent(event.id)
            }
        }
        is SetSpendLimitEvent.ShowLoadingToast -> {
            LaunchedEffect(event.id) {
                // With no activity the toast is skipped, but the event is still consumed below so
                // it does not stay pending.
                activity?.let {
                    // The current toast is dismissed before the next one is shown. A success or
                    // error toast therefore replaces a loading toast that is still showing.
                    toaster.dismissToast()
                    toaster.showToast(
                        it,
                        Toaster.ToastMessage.loading(event.message)
                    )
                }
                consumeUIEvent(event.id)
            }
        }
        is SetSpendLimitEvent.ShowSuccessToast -> {
            LaunchedEffect(event.id) {
                activity?.let {
                    toaster.dismissToast()
                    toaster.showToast(
                        it,
                        Toaster.ToastMessage.success(event.label)
                    )
                }
                consumeUIEvent(event.id)
            }
        }
        is SetSpendLimitEvent.ShowErrorToast -> {
            LaunchedEffect(event.id) {
                activity?.let {
                    toaster.dismissToast()
                    toaster.showToast(
                        it,
                        Toaster.ToastMessage.error(event.label)
                    )
                }
                consumeUIEvent(event.id)
            }
        }
        is SetSpendLimitEvent.SetScrollUserIdResult -> {
            // Hands the user id to the caller's callback, then clears the event like the other
            // branches.
            LaunchedEffect(event.id) {
                setScrollUserIdResult(event.userId)
                consumeUIEvent(event.id)
            }
        }
    }
}

/**
 * The preview feeds fixed state, including an error label, with no-op lambdas, so the stateless
 * layout renders without a view model.
 */
@Composable
@Preview
private fun SetSpendLimitScreenPreview() {
    CreditScreenPreview {
        SetSpendLimitScreen(
            state = SetSpendLimitViewState(
                actionLabel = "DONE",
                spendLimit = "4000",
                subtitle = "Set a spending limit for Alex Doe.",
                errorLabel = "Invalid input",
            ),
            onBackClick = {},
            onMainActionClick = {},
            onAllowFullAccessClick = {},
            onSpendLimitChanged = {},
        )
    }
}
