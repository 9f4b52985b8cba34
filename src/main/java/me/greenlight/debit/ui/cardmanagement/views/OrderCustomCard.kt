/*
 * Renders a tappable flat card for ordering a new card: a leading card icon, a title filling the
 * spare width, and a trailing indicator chosen by isLoading. While loading, a small loading icon
 * spins without end; otherwise a chevron shows.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import me.greenlight.debit.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

@Composable
fun OrderCustomCard(
    isLoading: Boolean,
    onCardClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole card is the click target, and onCardClicked fires in both states because nothing
    // here disables it while loading.
    Element.Card.Flat(
        modifier = modifier,
        onClick = onCardClicked
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon.CustomCard.Md(
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Black
            )
            // The icon and title are forced to black whatever the theme's content color is, while
            // the trailing indicator uses the theme's subdued color.
            CompositionLocalProvider(
                LocalContentColor provides Color.Black,
            ) {
                // weight(1f) lets the title take the leftover row width, which pushes the trailing
                // indicator to the end edge.
                Element.Text.Title4(
                    stringResource(R.string.string_order_a_new_card),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                )
            }

            if(isLoading) {
                // The transition exists only while loading, so if isLoading goes false and back to
                // true, the rotation starts again from 0 degrees.
                val infiniteTransition = rememberInfiniteTransition(label = "ButtonLoadingIconRotation")
                // A linear 2000 ms sweep from 0 to 360 that restarts turns the icon at a steady
                // 180 degrees per second, with no visible jump at the wrap.
                val rotationAnimation = infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(2000, easing = LinearEasing)
                    ),
                    label = "ButtonLoadingIcon"
                )

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon.Loading.Sm(
                        modifier = Modifier
                            .rotate(rotationAnimation.value)
                            .align(Alignment.CenterVertically),
                        tint = GLUiTheme.colors.onPrimarySurfaceSubdued
                    )
                    // This spacer adds end padding after the spinner that the chevron branch does
                    // not have.
                    Element.Space.Horizontal.Xs()
                }
            } else {
                Icon.ChevronRight.Md(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = GLUiTheme.colors.onPrimarySurfaceSubdued
                )
            }
        }
    }
}

@Composable
private fun OrderNewCardPreview() {
    GLUiTheme {
        // The preview shows the idle state with a no-op click.
        OrderCustomCard(false, {}, modifier = Modifier.fillMaxWidth())
    }
}
