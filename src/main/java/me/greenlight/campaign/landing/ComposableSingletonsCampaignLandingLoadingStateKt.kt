/*
 * Holds three composable lambdas for the campaign landing loading state. The first lays out a
 * padded column that holds a single full-width shimmer block. The other two render
 * CampaignLandingLoadingState filling all available size, and the last of them is wrapped in
 * Screen.
 */
package me.greenlight.campaign.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsCampaignLandingLoadingStateKt {
    /**
     * Padding comes from GLUiTheme spacing tokens, large horizontally and medium vertically, and
     * children stack from the top-start corner.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val l1_padding: Modifier = Modifier.padding(
            horizontal = GLUiTheme.spacing.lg,
            vertical = GLUiTheme.spacing.md,
        )
        val l1_verticalArrangement: Arrangement.Vertical = Arrangement.Top
        val l1_horizontalAlignment: Alignment.Horizontal = Alignment.Start
        Column(
            modifier = l1_padding,
            verticalArrangement = l1_verticalArrangement,
            horizontalAlignment = l1_horizontalAlignment,
        ) {
            // The shimmer spans the column's full width at a fixed 400 dp height, so its size does
            // not depend on any loaded data.
            Component.rectangleShimmerItem(
                modifier = Modifier.fillMaxWidth().height(400.dp),
            )
        }
    }

    /**
     * Renders the loading state on its own, without the Screen wrapper that lambda_3 adds.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CampaignLandingLoadingState(
            modifier = Modifier.fillMaxSize(),
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Screen {
            CampaignLandingLoadingState(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
