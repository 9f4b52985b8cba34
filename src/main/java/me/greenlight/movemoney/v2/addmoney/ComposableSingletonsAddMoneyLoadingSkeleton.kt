/*
 * Holds one stored composable lambda that draws AddMoneyLoadingSkeleton across the full available
 * space, with the theme's medium spacing as padding on the start and end edges only.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$AddMoneyLoadingSkeletonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AddMoneyLoadingSkeleton(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md,
                ),
        )
    }
}
