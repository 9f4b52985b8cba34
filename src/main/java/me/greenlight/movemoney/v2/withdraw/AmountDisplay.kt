/*
 * Shows the entered withdraw amount as centered display text, shifted sideways by an animated
 * offset and tagged for UI tests.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Element

@Composable
internal fun AmountDisplay(state: WithdrawViewModel.State.Data, amountOffsetX: Animatable<Float, AnimationVector1D>) {
    // The Animatable value is read during composition and used as dp, so each animation frame
    // recomposes this text; a value of 8f moves it 8 dp right.
    Element.Text.Display1(
        text = state.amount,
        modifier = Modifier
            .offset(x = amountOffsetX.value.dp)
            .testTag("withdraw:amount-display-value"),
        textAlign = TextAlign.Center,
    )
}
