package me.greenlight.earn.features.jobs.ui.list.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambda showing the loading skeleton over the full available size.
object ComposableSingletonsLoadingSkeletonKt {

    /**
     * Kept in an object, so every use shares this one lambda instance.
     */
    internal val lambda1: @Composable () -> Unit = @Composable { LoadingSkeleton(Modifier.fillMaxSize()) }
}
