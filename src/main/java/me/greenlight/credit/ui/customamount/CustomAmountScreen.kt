/*
 * Shows an amount-entry screen with a keypad, driven by CustomAmountViewModel. The public overload
 * collects the view model's state and turns each keypad key into a view-model call. It sends the
 * action button to handleActionClick and passes the state to a stateless overload that only lays
 * out the texts, badge, keypad and button. One-shot events held in the state go to UiEventHandler,
 * which hands each event's id to clearEvent before acting on it. A preview draws the stateless
 * layout with fixed sample strings.
 */
package me.greenlight.credit.ui.customamount

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Key
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme
import java.math.BigDecimal

@Composable
fun CustomAmountScreen(
    model: CustomAmountViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClick: () -> Unit,
    onAmountSelected: (BigDecimal?) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen can only show or react to state emitted while it is visible.
    val state by model.state.collectAsStateWithLifecycle()

    // The handler runs on every recomposition, but it acts on a given event only once per id.
    UiEventHandler(
        event = state.uiEvent,
        onEventConsumed = model::clearEvent,
        onAmountSelected = onAmountSelected,
    )

    // Every field in state is already a display string, so this overload does no formatting. Only
    // Digit, DecimalPoint and Back are mapped to model calls.
    CustomAmountScreen(
        state = state,
        onBackClick = onBackClick,
        onKeyClick = { clickedKey ->
            when (clickedKey) {
                is Key.Digit -> model.addAmountDigit(clickedKey.num)
                is Key.DecimalPoint -> model.addDecimalPoint()
                is Key.Back -> model.removeLast()
            }
        },
        onActionClick = model::handleActionClick,
    )
}

/**
 * Stateless, so previews and tests can drive it with any CustomAmountViewState. The caller's
 * modifier applies only to the outer column.
 */
@Composable
internal fun CustomAmountScreen(
    modifier: Modifier = Modifier,
    state: CustomAmountViewState,
    onBackClick: () -> Unit,
    onKeyClick: (key: Key) -> Unit,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Component.TopNavBar.Back.Base(
            title = state.navBarTitle,
            onBackClick = onBackClick,
        )

        // weight(1f) gives this column all height left after the nav bar and button, so the button
        // stays pinned at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Element.Space.Vertical.Md()

            Element.Text.Display3(
                text = state.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md),
            )

            Element.Space.Vertical.Xxs()

            Element.Text.Body1(
                text = state.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md),
            )

            // The Box and the keypad both take weight(1f), so they split the space left after the
            // title, subtitle and spacers equally. The amount is centred within its half.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Element.Text.Display1(text = state.amount)

                    Element.Space.Vertical.Lg()

                    Element.Badge.Negative(text = state.maxAmountLabel)
                }
            }

            Component.keypad(
                onKeyClick = onKeyClick,
                modifier = Modifier.weight(1f),
            )
        }

        // background comes before padding, so the padded margin around the button is filled with
        // the onPrimary colour.
        Element.Button.Primary.Full(
            text = state.actionLabel,
            onClick = onActionClick,
            modifier = Modifier
                .background(GLUiTheme.colors.onPrimary)
                .padding(GLUiTheme.spacing.md),
        )
    }
}

/**
 * Each branch keys its LaunchedEffect on event.id, so the same event is not re-run on
 * recomposition, while a new event with a new id starts a fresh effect.
 */
@Composable
private fun UiEventHandler(
    event: UiEvent?,
    onEventConsumed: (id: Long) -> Unit,
    onAmountSelected: (amount: BigDecimal?) -> Unit,
) {
    val feedback = LocalHapticFeedback.current
    // remember keeps one Animatable, starting at 0f, across recompositions, so a later shake
    // continues from the current value.
    val animatable = remember { Animatable(0f) }

    when (event) {
        is CustomAmountEvent.AmountSelected -> LaunchedEffect(key1 = event.id) {
            // The event is cleared by id before the caller is told, so the amount is handed over
            // with the event already removed from the state.
            onEventConsumed(event.id)

            onAmountSelected(event.amount)
        }

        is CustomAmountEvent.ShakeAmountAnimation -> LaunchedEffect(key1 = event.id) {
            onEventConsumed(event.id)

            feedback.performHapticFeedback(HapticFeedbackType.LongPress)

            // animateTo suspends until the shakeTextKeyframes sequence finishes and ends at 0f, so
            // the resting value is unchanged after each shake.
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = shakeTextKeyframes,
            )
        }

        is CustomAmountEvent.RunHapticsFeedback -> LaunchedEffect(key1 = event.id) {
            // Only haptic feedback here, with no animation and no callback to the caller.
            onEventConsumed(event.id)

            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }

        else -> Unit // NoOp
    }
}

/**
 * All callbacks are no-ops, so tapping in the preview changes nothing.
 */
@Composable
private fun CustomAmountScreenPreview() {
    CreditScreenPreview {
        CustomAmountScreen(
            state = CustomAmountViewState(
                navBarTitle = "Select Purchase Amount",
                title = "Add to Your Credit Line*",
                subtitle = "Maximum Credit Available: $1,500",
                amount = "$1,500.00",
                maxAmountLabel = "* $1,500 Maximum Available",
                actionLabel = "Add Purchase Amount",
            ),
            onBackClick = {},
            onKeyClick = {},
            onActionClick = {},
        )
    }
}
