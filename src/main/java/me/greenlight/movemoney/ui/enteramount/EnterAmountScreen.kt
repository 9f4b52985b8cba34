/*
 * Renders an amount-entry screen: the public composable collects the view model's state, reacts to
 * its one-shot UI events, and passes plain values and callbacks into a private stateless layout.
 * Each event is handled in a LaunchedEffect with haptics, a shake of the amount, or navigation
 * back with the entered amount, then cleared on the view model by its id. The layout stacks a back
 * title bar, the amount shifted sideways by the shake animation, an optional error badge and
 * disclaimer, a keypad and a done button.
 */
package me.greenlight.movemoney.ui.enteramount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.animation.shakeTextKeyframes
import me.greenlight.movemoney.ui.Key
import me.greenlight.movemoney.ui.Keypad
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.v3.transfer.Disclaimer
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.token.GLUiTheme

@Composable
fun EnterAmountScreen(
    modifier: Modifier = Modifier,
    viewModel: EnterAmountViewModel = daggerViewModel { factory: EnterAmountViewModel.Factory, savedStateHandle -> factory.create(savedStateHandle) },
    navigateBackWithResult: (EnterAmountResult) -> Unit,
    navigateBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED, so state emitted while in the
    // background is picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val haptics = LocalHapticFeedback.current

    // Remembered so the same Animatable survives recompositions; it rests at 0, the shake
    // keyframes move it and bring it back to 0, and the layout reads its value as a horizontal dp
    // offset.
    val shakeAnimationOffset = remember { Animatable(0f) }

    // State holds at most one pending event; null or any other event falls to the else branch and
    // triggers nothing.
    when (val uiEvent = state.uiEvent) {
        is EnterAmountUiEvent.ShakeAmountAnimation -> {
            // Keyed on the event, so a new event instance restarts the effect while recompositions
            // with the same event do not; if the effect is cancelled mid-shake, clearEvent is not
            // reached.
            LaunchedEffect(uiEvent) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                shakeAnimationOffset.animateTo(
                    0f,
                    shakeTextKeyframes,
                )
                // Cleared only after animateTo returns, so the event stays in state for the whole
                // shake.
                viewModel.clearEvent(uiEvent.id)
            }
        }
        is EnterAmountUiEvent.EnterAmountFinished -> {
            LaunchedEffect(uiEvent) {
                // Navigation runs before the event is cleared, passing the amount exactly as the
                // event carries it.
                navigateBackWithResult(
                    EnterAmountResult(
                        amount = uiEvent.amount,
                    ),
                )
                viewModel.clearEvent(uiEvent.id)
            }
        }
        // Matched by equality rather than a type check, so this event is a single object and the
        // effect key is the same object every time.
        EnterAmountUiEvent.RunHapticsFeedback -> {
            LaunchedEffect(uiEvent) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                viewModel.clearEvent(uiEvent.id)
            }
        }
        else -> Unit
    }

    Screen {
        EnterAmountScreen(
            pageTitle = state.pageTitle,
            displayAmount = state.displayAmount,
            buttonCtaText = state.buttonCtaText,
            onKeyClick = viewModel::onKeypadKeyClicked,
            onDoneButtonClick = viewModel::onDoneButtonPressed,
            onBackClick = navigateBack,
            errorMessage = state.errorMessage,
            amountOffsetX = shakeAnimationOffset,
            modifier = modifier,
            onOpenUrl = onOpenUrl,
            disclaimer = state.disclaimer,
        )
    }
}

/**
 * Stateless layout that takes only values and callbacks, so it can be shown without a view model.
 */
@Composable
private fun EnterAmountScreen(
    pageTitle: String,
    displayAmount: String,
    buttonCtaText: String,
    onKeyClick: (Key) -> Unit,
    onDoneButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    onOpenUrl: (String) -> Unit,
    errorMessage: String?,
    disclaimer: TransferMoneyDTO.Disclaimer?,
    amountOffsetX: Animatable<Float, AnimationVector1D>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Component.TopNavBar.Back.Base(
            pageTitle,
            onBackClick,
        )
        // The Box centers the content column, whose width is capped at MAX_WIDTH so it does not
        // stretch on wide screens.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .widthIn(max = MAX_WIDTH)
                    .padding(horizontal = GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This weight(1f) and the keypad's weight(1f) split the height left after the
                // disclaimer, spacers and button equally between the amount area and the keypad.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Element.Text.Display1(
                        text = displayAmount,
                        modifier = Modifier
                            .offset { IntOffset(amountOffsetX.value.dp.roundToPx(), 0) },
                        textAlign = TextAlign.Center,
                    )
                    // The spacer is added only with the badge, so no gap appears when there is no
                    // error.
                    if (errorMessage != null) {
                        Element.Space.Vertical.Lg()
                        Element.Badge.Negative(text = errorMessage)
                    }
                }

                if (disclaimer != null) {
                    when (disclaimer) {
                        is TransferMoneyDTO.Disclaimer.Amount -> {
                            Disclaimer(
                                style = disclaimer.style,
                                icon = Icon.byName(disclaimer.icon),
                                text = disclaimer.message,
                                endText = disclaimer.description,
                                onClick = disclaimer.url?.let {
                                    // Remembered on onOpenUrl and the url so the same click lambda
                                    // is passed across recompositions; a null url gives a null
                                    // onClick.
                                    remember(onOpenUrl, it) {
                                        {
                                            onOpenUrl(it)
                                        }
                                    }
                                },
                            )
                        }
                        is TransferMoneyDTO.Disclaimer.Standard -> {
                            // Here the click lambda is always passed, but it opens nothing when
                            // link is null.
                            Disclaimer(
                                style = disclaimer.style,
                                icon = Icon.byName(disclaimer.icon),
                                text = disclaimer.message,
                                highlightedText = disclaimer.linkText,
                                onHighlightedTextClick = {
                                    disclaimer.link?.let(onOpenUrl)
                                },
                            )
                        }
                    }

                    // This gap appears only after a disclaimer.
                    Element.Space.Vertical.Lg()
                }

                // Every key press is forwarded to onKeyClick unchanged.
                Keypad(onKeyClick, modifier = Modifier.weight(1f))

                Element.Space.Vertical.Md()
                Element.Button.Primary.Full(
                    text = buttonCtaText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDoneButtonClick,
                )
                Element.Space.Vertical.Md()
            }
        }
    }
}

@Preview
@Composable
private fun EnterAmountPreview() {
    GLUiTheme {

    }
}

@Preview
@Composable
private fun EnterAmountPreviewWithDisclaimer() {
    GLUiTheme {

    }
}
