/*
 * Draws a full-width top bar with a small back button on the left and the title filling the
 * remaining space. Tapping the button goes through the hosting activity's back-press dispatcher,
 * so it follows the same path as the system back gesture.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ScreenTopBar(
    title: String,
    modifier: Modifier = Modifier
) {
    // When no dispatcher owner is provided in the composition, this is null and the back button's
    // click does nothing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The caller's modifier comes first, so its size or padding settings sit outside this bar's
    // surface colour and vertical padding.
    Row(
        modifier = modifier
            .background(color = GLUiTheme.colors.screenSurface)
            .padding(
                vertical = GLUiTheme.spacing.sm
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The lambda captures the dispatcher read above during this composition.
        BackButtonIconSmall(
            onClick = { backPressedDispatcher?.onBackPressed() }
        )

        // Shifted left so the title is centered across the full bar width
        Element.Text.Title4(
            text = title,
            modifier = Modifier
                .offset(x = -GLUiTheme.spacing.sm)
                .weight(1f),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the bar with a sample title in the design-time preview only.
 */
@Preview
@Composable
fun TripHistoryTopBarPreview() {
    ScreenTopBar("Alex's Trips")
}
