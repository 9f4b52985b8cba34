package me.greenlight.movemoney.v3.transfer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// Shifts the error label horizontally by the animated amount offset (in dp).
internal class ErrorLabelOffset(
    private val amountOffsetX: Animatable<Float, AnimationVector1D>,
) : (Density) -> IntOffset {
    /**
     * Reads the animated value at each layout pass, so the label moves with the animation.
     * Example: 8 dp at density 2 gives x = 16 px.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
        x = with(density) { amountOffsetX.value.dp.roundToPx() },
        y = 0,
    )
}
