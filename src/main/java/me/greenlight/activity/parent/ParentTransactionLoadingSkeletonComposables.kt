/*
 * Holds one composable lambda that draws the parent transaction loading skeleton filling all
 * available space.
 */
package me.greenlight.activity.parent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ParentTransactionLoadingSkeletonComposables {
    internal val lambda1: @Composable
    () -> Unit = {
        ParentTransactionLoadingSkeleton(modifier = Modifier.fillMaxSize())
    }
}
