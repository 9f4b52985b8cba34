/*
 * Holds a composable lambda that renders the loading skeleton across all available space.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

/**
 * Because fillMaxSize comes first, the theme's md spacing insets the content on the start and end
 * sides within that full size.
 */
internal val FundingSourcesLoadingSkeletonComposable1: @Composable () -> Unit = {
    FundingSourcesLoadingSkeleton(Modifier.fillMaxSize().padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md))
}
