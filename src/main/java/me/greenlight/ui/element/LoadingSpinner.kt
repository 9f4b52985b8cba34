/*
 * Offers three sizes of loading spinner, each of which adds loadingRotation to the caller's
 * modifier and passes it, with the tint, to the matching Icon.Loading size. All animation state
 * lives in loadingRotation, while the size functions only pick the icon. The previews render each
 * size inside GLUiTheme, one with a theme tint, and one preview shows all three side by side.
 */
package me.greenlight.ui.element

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

// ── Constants ─────────────────────────────────────────────────────────────────

private const val RotationDurationMs = 3000

/**
 * Linear easing keeps the angular speed constant, so the jump from 360 back to 0 at the end of
 * each turn shows no slowdown or pause.
 */
private val RotationEasing: Easing = LinearEasing

// ── Composables ───────────────────────────────────────────────────────────────

/**
 * Extra-small loading spinner.
 * Continuously rotates [Icon.Loading].
 */
@Composable
fun Element.LoadingSpinner.Xs(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // The caller's modifiers stay first in the chain and the rotation is added after them; the Sm
    // and Md versions follow the same pattern.
    Icon.Loading.Xs(modifier.loadingRotation(), tint = tint)
}

/**
 * Small loading spinner.
 * Continuously rotates [Icon.Loading].
 */
@Composable
fun Element.LoadingSpinner.Sm(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    Icon.Loading.Sm(modifier.loadingRotation(), tint = tint)
}

/**
 * Medium loading spinner.
 * Continuously rotates [Icon.Loading].
 */
@Composable
fun Element.LoadingSpinner.Md(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    Icon.Loading.Md(modifier.loadingRotation(), tint = tint)
}

// ── Helpers ───────────────────────────────────────────────────────────────────

/** Spins the element endlessly, one full turn every [RotationDurationMs]. */
@Composable
fun Modifier.loadingRotation(): Modifier = composed {
    // Because this runs inside composed, each element that uses the modifier remembers its own
    // transition, so separate spinners animate on their own rather than sharing one angle.
    val transition = rememberInfiniteTransition()
    // The angle climbs from 0 to 360 over 3000 ms and then restarts. At 750 ms it is 90 degrees,
    // and at 1500 ms it is 180.
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(RotationDurationMs, easing = RotationEasing)),
    )
    // Each new angle value recomposes this modifier and rotates the drawn content around its
    // center. Layout size stays the same, so nearby elements do not shift.
    rotate(angle)
}

// ── Previews ──────────────────────────────────────────────────────────────────

@Preview(name = "XS — 16dp")
@Composable
private fun XsLoadingSpinnerPreview() = GLUiTheme { Element.LoadingSpinner.Xs() }

@Preview(name = "SM — 20dp")
@Composable
private fun SmLoadingSpinnerPreview() = GLUiTheme { Element.LoadingSpinner.Sm() }

@Preview(name = "MD — 24dp")
@Composable
private fun MdLoadingSpinnerPreview() = GLUiTheme { Element.LoadingSpinner.Md() }

@Preview(name = "XS — tinted")
@Composable
private fun XsLoadingSpinnerTintedPreview() = GLUiTheme {
    // Passes a theme color in place of the default Color.Unspecified, to show the tint being
    // forwarded.
    Element.LoadingSpinner.Xs(tint = GLUiTheme.colors.tertiary)
}

@Preview(name = "All Sizes", showBackground = true)
@Composable
fun LoadingSpinnerPreview() = GLUiTheme {
    // Centering vertically lines up the three spinner sizes on one midline, and the 8dp spacers
    // keep them apart.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Element.LoadingSpinner.Xs()
        Spacer(Modifier.width(8.dp))
        Element.LoadingSpinner.Sm()
        Spacer(Modifier.width(8.dp))
        Element.LoadingSpinner.Md()
    }
}
