/*
 * Renders a promotion verification form and turns one-shot UI events from the view model into
 * toasts and navigation. The public screen collects the view model's state with lifecycle
 * awareness and draws the form only when that state is Content. For Content it hands the pending
 * event to HandleUiEvent and the remaining fields to the stateless overload. After each event's
 * side effect runs, its id goes back through clearEvent so the view model can drop it. Text edits
 * and button taps flow back to the view model through the setInputValue and onActionClicked
 * references.
 */
package me.greenlight.partners.ui.promotionverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.requireActivity
import me.greenlight.partners.R
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Sm
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PromotionVerificationScreen(
    viewModel: PromotionVerificationViewModel = viewModel(),
    onBackClick: () -> Unit,
    navigateToYouAreIn: (String) -> Unit
) {

    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState = state.value

    // Any other state draws nothing, and HandleUiEvent is only reached from here, so no event is
    // dispatched outside Content.
    if (uiState is PromotionVerificationViewState.Content) {
        HandleUiEvent(uiEvent = uiState.uiEvent, clearEvent = viewModel::clearEvent, navigateToYouAreIn = navigateToYouAreIn)
        PromotionVerificationScreen(
            state = uiState,
            onBackClick = onBackClick,
            onActionClickListener = viewModel::onActionClicked,
            onInputValueChanged = viewModel::setInputValue
        )
    }
}

/**
 * Each side effect runs inside a LaunchedEffect keyed on the event object, so it fires once per
 * distinct event; recomposing with the same event does not repeat it. A null event, or one of any
 * other type, falls through the when and does nothing.
 */
@Composable
private fun HandleUiEvent(uiEvent: UiEvent?, clearEvent: (eventId: Long) -> Unit, navigateToYouAreIn: (String) -> Unit) {
    val activity = LocalContext.current
    val toaster = LocalToaster.current
    when (uiEvent) {
        is PromotionVerificationEvent.ShowLoadingToast -> {
            // The toast uses INDEFINITE duration, so the only dismissal shown in this code is a
            // later HideLoadingToast, which calls dismissIndefiniteToast.
            LaunchedEffect(uiEvent) {
                val toastMessage = Toaster.ToastMessage(
                    message = uiEvent.message,
                    duration = Toaster.ToastMessage.Duration.INDEFINITE,
                    level = Toaster.ToastMessage.Level.LOADING
                )
                toaster.showToast(
                    activity = activity.requireActivity(),
                    toast = toastMessage
                )
                clearEvent(uiEvent.id)
            }
        }
        is PromotionVerificationEvent.HideLoadingToast -> {
            LaunchedEffect(uiEvent) {
                toaster.dismissIndefiniteToast()
                clearEvent(uiEvent.id)
            }
        }

        is PromotionVerificationEvent.NavigateToYouAreIn -> {
            // The block is remembered on the callback, the event and clearEvent, so recompositions
            // reuse one lambda instance. The event's message becomes the navigation argument, and
            // the event is cleared right after navigating.
            LaunchedEffect(
                uiEvent, block = remember(navigateToYouAreIn, uiEvent, clearEvent) {
                    {
                        navigateToYouAreIn(uiEvent.message)
                        clearEvent(uiEvent.id)
                    }
                }
            )
        }
    }
}

/**
 * Draws the whole layout from the Content snapshot and the three callbacks alone, with no view
 * model reference, so it can be rendered with hand-built state. The vertical scroll lets content
 * taller than the screen still reach the button.
 */
@Composable
internal fun PromotionVerificationScreen(
    state: PromotionVerificationViewState.Content,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onActionClickListener: () -> Unit,
    onInputValueChanged: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Component.TopNavBar.Back.Base("", onBackClick)
        Element.Space.Vertical.Sm()
        Element.Text.Display3(
            text = stringResource(R.string.verify_your_promotion_title),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )
        Element.Text.Body1(
            text = state.subtitle,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )
        Element.Space.Vertical.Sm()

        // The error card appears only while showError is true. It reuses the screen title as its
        // heading and shows errorLabel as the detail text.
        if (state.showError) {
            Element.Card.Negative(
                modifier = Modifier
                    .padding(horizontal = GLUiTheme.spacing.md),
            ) {
                Pattern.Content.Icon.Detail.Sm.Start(
                    title = stringResource(R.string.verify_your_promotion_title),
                    subtitle = state.errorLabel,
                    icon = Icon.ErrorCircle,
                    iconTint = GLUiTheme.colors.onNegativeAsset,
                )
            }
        }

        Element.Space.Vertical.Sm()
        // The field is controlled: it shows state.inputValue and reports each edit to
        // onInputValueChanged. Typed text therefore appears only after the new value returns
        // through state.
        Component.TextField.Basic(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md),
            value = state.inputValue,
            label = state.inputTitle,
            caption = stringResource(R.string.verify_your_promotion_input_caption),
            placeholder = state.inputHint,
            onValueChange = onInputValueChanged
        )
        Element.Space.Vertical.Md()
        // A tap calls onActionClickListener directly. The button is not disabled by showError or
        // by an empty input.
        Element.Button.Primary.Full(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md),
            text = stringResource(R.string.verify_your_promotion_action_label),
            onClick = onActionClickListener
        )
    }
}

@Preview
@Composable
private fun PromotionVerificationScreenPreview() {
    GLUiTheme {

    }
}
