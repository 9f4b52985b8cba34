/*
 * Builds a scrollable Compose sheet for a first-time parent experience: a tinted header with a
 * close button, a badge image and an animation view, then a title, three icon-and-text rows, an
 * optional invite button and a centered text action. The top-level composable handles layout only.
 * All behavior arrives through the three click lambdas, and the caller's factory creates the
 * animation view, so the caller decides how it is set up. Two previews render the sheet with and
 * without the invite button, using a colour set whose on-surface text colours are black.
 */
package me.greenlight.learn.ui.firsttimeexp.glui

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import me.greenlight.learn.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiColors
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightLightColors

/**
 * Holds no state of its own. Visibility of the invite button and every click outcome are decided
 * by the caller, and childName is used only when primaryButtonVisible is true.
 */
@Composable
fun FirstTimeParentFlyUp(
    modifier: Modifier = Modifier,
    lottieViewFactory: (Context) -> View,
    childName: String,
    primaryButtonVisible: Boolean,
    onCloseClick: () -> Unit,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit
) {
    // The caller's modifier comes first in the chain. The background comes after verticalScroll,
    // so it paints the full scrolled content height rather than only the visible viewport.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.experience_bg)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets its own background, which covers the outer one only for the area the
        // header occupies.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.teal_100)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box overlays two children in the same full-width area. The close button sits at
            // the top start, and the badge is centered with matching top padding, so both start at
            // the same vertical offset.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Element.Button.IconSmall(
                    icon = Icon.X,
                    onClick = onCloseClick,
                    modifier = Modifier.padding(GLUiTheme.spacing.md)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_level_up_small),
                    modifier =
                    Modifier
                        .align(alignment = Alignment.Center)
                        .padding(top = GLUiTheme.spacing.md),
                    contentDescription = null
                )
            }
            // AndroidView calls the factory when it first enters composition. No update lambda is
            // passed, so later recompositions never reconfigure the view. Its height is capped at
            // 200dp and it is centered in the header column.
            AndroidView(
                factory = lottieViewFactory,
                modifier = Modifier
                    .heightIn(max = 200.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )
        }
        // Horizontal and vertical padding are applied as two separate calls. Together they give lg
        // on the sides and top and md at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.lg)
                .padding(
                    top = GLUiTheme.spacing.lg,
                    bottom = GLUiTheme.spacing.md
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Text.Display3(
                text = stringResource(id = R.string.learn_first_time_parent_title)
            )
            // The three reason rows are fixed in this order. Each one pairs a drawable with a
            // string that is resolved here, before it is passed down.
            FirstTimeParentFlyUpReason(
                imageResource = R.drawable.ic_pig,
                textResource = stringResource(id = R.string.learn_first_time_parent_bullet_point_1)
            )
            FirstTimeParentFlyUpReason(
                imageResource = R.drawable.ic_brain,
                textResource = stringResource(id = R.string.learn_first_time_parent_bullet_point_2)
            )
            FirstTimeParentFlyUpReason(
                imageResource = R.drawable.ic_stack_coins,
                textResource = stringResource(id = R.string.learn_first_time_parent_bullet_point_3)
            )
            // When the flag is false, the invite button leaves composition entirely and the title
            // moves up. The secondary text action below is always shown.
            if (primaryButtonVisible) {
                FirstTimeParentInviteChildButton(
                    modifier = Modifier.padding(top = GLUiTheme.spacing.md),
                    childName = childName,
                    onInviteChildClick = onPrimaryCtaClick
                )
            }
            // This text acts as the secondary button. Because clickable comes after padding, the
            // touch area is the region inside the md padding and excludes the padding itself.
            Element.Text.Title4(
                text = stringResource(id = R.string.learn_first_time_parent_button_try),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(GLUiTheme.spacing.md)
                    .clickable(onClick = onSecondaryCtaClick),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Despite its name, textResource is an already-resolved String, while imageResource is a drawable
 * resource id. Every row adds lg top padding, which spaces the rows apart.
 */
@Composable
fun FirstTimeParentFlyUpReason(
    modifier: Modifier = Modifier,
    imageResource: Int,
    textResource: String
) {
    Row(
        modifier =
        modifier
            .padding(top = GLUiTheme.spacing.lg),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image's own CenterVertically alignment overrides the row's Top alignment, so the
        // icon stays centered beside text that wraps onto several lines.
        Image(
            painter = painterResource(id = imageResource),
            modifier =
            Modifier
                .padding(end = GLUiTheme.spacing.md)
                .align(Alignment.CenterVertically),
            contentDescription = null
        )
        Element.Text.Body1(
            text = textResource
        )
    }
}

@Composable
fun FirstTimeParentInviteChildButton(
    modifier: Modifier = Modifier,
    childName: String,
    onInviteChildClick: () -> Unit
) {
    // The whole full-width Box is the click target, including any space beside the background
    // image if the image is narrower than the screen.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .clickable(onClick = onInviteChildClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The drawable serves as the button's background, and the Box sizes itself around the
        // image.
        Image(
            painter = painterResource(id = R.drawable.primary_btn),
            contentDescription = null
        )
        // childName is passed as the format argument of the string resource, so the label changes
        // with the name the caller supplies.
        Element.Text.Title4(
            text = stringResource(
                id = R.string.learn_first_time_parent_button_invite,
                childName
            ),
            modifier =
            Modifier
                .align(alignment = Alignment.Center)
        )
    }
}

/**
 * Shows the full sheet with the invite button and a sample name. The animation view is created
 * without any animation loaded, and every click handler does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Parents Fly Up First Time Experience Screen")
fun FirstTimeParentFlyUpPreview() {
    GLUiTheme(
        colors = firstTimeParentFlyUpColors()
    ) {
        FirstTimeParentFlyUp(
            lottieViewFactory = {
                LottieAnimationView(it)
            },
            childName = "Alex",
            primaryButtonVisible = true,
            onCloseClick = { },
            onPrimaryCtaClick = { },
            onSecondaryCtaClick = { }
        )
    }
}

/**
 * Identical to the previous preview except that primaryButtonVisible is false, which shows the
 * layout without the invite button.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Parents Fly Up First Time Experience Screen - No Invite Button")
fun FirstTimeParentFlyUpNoInvitePreview() {
    GLUiTheme(
        colors = firstTimeParentFlyUpColors()
    ) {
        FirstTimeParentFlyUp(
            lottieViewFactory = {
                LottieAnimationView(it)
            },
            childName = "Alex",
            primaryButtonVisible = false,
            onCloseClick = { },
            onPrimaryCtaClick = { },
            onSecondaryCtaClick = { }
        )
    }
}

/**
 * Returns a copy of the light colour set with three on-surface text colours set to black. Every
 * other colour keeps its light-theme value.
 */
fun firstTimeParentFlyUpColors(): GLUiColors =
    greenlightLightColors().copy(
        onPrimarySurface = Color.Black,
        onPrimarySurfaceSubdued = Color.Black,
        onScreenSurface = Color.Black
    )
