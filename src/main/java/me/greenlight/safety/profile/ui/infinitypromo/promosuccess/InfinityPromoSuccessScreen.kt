/*
 * Composes a screen with a scrolling column (a cropped banner, three text lines and a checklist of
 * features) and a bottom bar with a Done button drawn over it inside a Box. The bar writes its own
 * measured height into bottomBarHeight, and the scroll column reads that state as bottom padding,
 * so the two layouts are linked only through that one value. InfinityFeatureList gets the
 * driving-report flag from the screen and decides whether a fifth row appears. The Done tap goes
 * straight to the caller's onDoneClicked.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element.Button
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Title5
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@Composable
@Suppress("LongMethod")
internal fun InfinityPromoSuccessScreen(
    isDrivingReportEnabled: Boolean,
    onDoneClicked: () -> Unit,
) {
    // Captured during composition because the onSizeChanged callback runs outside it and needs the
    // density to turn pixel sizes into dp.
    val density = LocalDensity.current
    // Starts at 0.dp, so the first layout has no bottom padding on the scroll content; once the
    // bar is measured, the state changes and the column recomposes with the real height.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    // Box stacks its children, so the later bar overlays the scroll area. In the scroll column's
    // chain, the top padding sits outside verticalScroll and stays fixed, while the bottom padding
    // sits inside it and lengthens the scrollable content so the last row can scroll clear of the
    // bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(GLUiTheme.colors.screenSurface)
    ) {
        // rememberScrollState keeps the scroll offset across recompositions. The column is padded
        // at the bottom by the measured bar height, and the trailing Lg space separates the last
        // row from the bar.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = GLUiTheme.spacing.lg)
                .verticalScroll(rememberScrollState())
                .padding(bottom = bottomBarHeight)
        ) {
            Space.Vertical.Lg()
            ScreenHeader()
            Column(
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg)
            ) {
                Text.Display2(text = stringResource(id = R.string.you_are_on_greenlight))
                Text.Body2(text = stringResource(id = R.string.trial_months_desc))
                Text.Title5(text = stringResource(id = R.string.available_to_use))
                // The flag is passed down unchanged; only the list decides whether the
                // driving-report row shows.
                InfinityFeatureList(isDrivingReportEnabled = isDrivingReportEnabled)
            }
            Space.Vertical.Lg()
        }

        // Bottom bar pinned over the scrolling content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { bottomBarHeight = with(density) { it.height.toDp() } }
                .background(GLUiTheme.colors.primarySurface)
                .padding(
                    start = GLUiTheme.spacing.lg,
                    bottom = GLUiTheme.spacing.lg,
                    end = GLUiTheme.spacing.lg
                )
        ) {
            Space.Vertical.Sm()
            // Everything emitted inside this provider reads LocalContentColor as
            // onPrimarySurfaceSubdued rather than the surrounding value.
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme
                    .colors.onPrimarySurfaceSubdued
            ) {
                ComposableSingletonsInfinityPromoSuccessScreen.lambda_1()
            }
            Space.Vertical.Md()
            // The click lambda forwards the tap with no arguments, and the screen keeps no
            // completion state of its own.
            Button.Primary.Full(
                text = stringResource(id = R.string.done),
                onClick = { onDoneClicked() }
            )
            Space.Vertical.Sm()
        }
    }
}

@Composable
private fun ScreenHeader(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A null contentDescription makes accessibility services treat the banner as decorative.
        // Crop at full width scales the image to fill the width and cuts off whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.infinity_banner),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )
        Space.Vertical.Sm()
    }
}

@Composable
private fun InfinityFeatureList(isDrivingReportEnabled: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start
    ) {
        // The first four rows always appear, each with the same check icon and tint.
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(id = R.string.savings_and_cashback),
            icon = Icon.Check,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(id = R.string.fls),
            icon = Icon.Check,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(id = R.string.promo_sos_alerts),
            icon = Icon.Check,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(id = R.string.cd_with_dispatch),
            icon = Icon.Check,
            iconTint = GLUiTheme.colors.onAccentAsset
        )
        // With the flag false the list has four rows instead of five, and the spacedBy gap applies
        // only between rows that are present.
        if (isDrivingReportEnabled) {
            Pattern.Content.Icon.Tldr.Start(
                title = stringResource(id = R.string.driving_reports),
                icon = Icon.Check,
                iconTint = GLUiTheme.colors.onAccentAsset
            )
        }
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun ShowInfinityPromoSuccessScreenPreview() {
    GLUiTheme {
        // Renders with the flag on, so the preview shows all five feature rows, and with a no-op
        // Done action.
        InfinityPromoSuccessScreen(
            isDrivingReportEnabled = true,
            onDoneClicked = {}
        )
    }
}
