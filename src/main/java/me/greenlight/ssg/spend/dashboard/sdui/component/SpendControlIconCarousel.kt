/*
 * Renders a server-driven row of named icons that scrolls by itself without end and tints each
 * icon by its place on screen. Ui starts a looping coroutine that drives one shared scroll state.
 * At the same time, each icon's placement callback writes its root x position, divided by the
 * available width, into a per-icon state. That state is turned into a stepped color balance. User
 * scrolling and accessibility semantics are both turned off.
 */
package me.greenlight.ssg.spend.dashboard.sdui.component

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.google.gson.annotations.SerializedName
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ensureActive
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerHorizontalPadding
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme

@Suppress("ComposableNaming")
data class SpendControlIconCarousel(
    override val id: String,
    @SerializedName("icons") val icons: List<String>,
) : SDUiContainer() {

    /**
     * Has no child components, because icons are built straight from the name list.
     */
    override val children get() = emptyList<SDUiComponent>()

    @SuppressLint("ModifierParameter")
    @Composable
    override fun Ui(
        modifier: Modifier,
    ) {
        val scrollState = rememberScrollState()
        // Keyed on Unit, so the loop starts once and is cancelled when the carousel leaves
        // composition.
        LaunchedEffect(Unit) {
            val duration = 12.seconds.inWholeMilliseconds.toInt()
            while (true) {
                ensureActive()
                // The duration left scales with the distance left, so the speed stays the same
                // after a restart midway. For example, a value of 300 out of a maxValue of 600
                // gives a progress of 0.5 and leaves 6000 ms.
                val progress = scrollState.value * 1f / scrollState.maxValue
                val remaining = duration * (1 - progress)
                scrollState.animateScrollTo(
                    scrollState.maxValue,
                    tween(remaining.toInt(), easing = LinearEasing),
                )
                // Jumps back to the start with no animation, so the next pass covers the full 12
                // seconds.
                scrollState.scrollTo(0)
            }
        }
        val horizontalPadding = LocalSDUiContainerHorizontalPadding.current
        BoxWithConstraints {
            // With enabled = false, gestures cannot scroll the row, and only the coroutine moves
            // it.
            Row(
                modifier = modifier
                    .clearAndSetSemantics { }
                    .padding(vertical = GLUiTheme.spacing.lg)
                    .horizontalScroll(scrollState, enabled = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Matches the container's horizontal padding at the start of the row, and the
                // spacer after the icons matches it at the end.
                Spacer(Modifier.width(horizontalPadding))
                // Given in pixels, the same unit as positionInRoot, so their ratio is a plain
                // fraction of the width.
                val width = this@BoxWithConstraints.constraints.maxWidth
                val colorFrom = GLUiTheme.colors.tertiary
                val colorTo = GLUiTheme.colors.onAccentAsset
                icons.forEachIndexed { index, name ->
                    val rawColorBalance = remember { mutableStateOf(0f) }
                    // Recomposes only when the stepped value changes. For example, a raw value of
                    // 0.37 is clamped to 0.37, gives 7.4, rounds to 7 and becomes 0.35.
                    val colorBalance by remember {
                        derivedStateOf {
                            val raw = rawColorBalance.value
                            val clamped = raw.coerceIn(0f, 1f)
                            // Snap to steps of 5%
                            kotlin.math.round(clamped * 100 / 5f) * 5f / 100f
                        }
                    }
                    // The color goes from tertiary at the left edge, where the balance is 0, to
                    // onAccentAsset at the right edge, where it is 1.
                    Icon
                        .byName(name)
                        .Sm(
                            Modifier.onGloballyPositioned { coordinates ->
                                if (!coordinates.isAttached) return@onGloballyPositioned
                                // Positions left of the root or past the width give ratios below 0
                                // or above 1, which the clamp folds back into range.
                                val globalX = coordinates.positionInRoot().x
                                rawColorBalance.value = globalX / width
                            },
                            androidx.compose.ui.graphics.lerp(
                                colorFrom,
                                colorTo,
                                colorBalance,
                            ),
                        )
                    // Puts space only between icons, never after the last one.
                    if (index < icons.lastIndex) {
                        Element.Space.Horizontal.Xl()
                    }
                }
                Spacer(Modifier.width(horizontalPadding))
            }
        }
    }
}
