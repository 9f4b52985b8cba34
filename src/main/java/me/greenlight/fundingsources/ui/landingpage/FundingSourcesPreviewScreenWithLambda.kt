/*
 * Wraps the empty-state preview content inside the shared Screen container.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal val fundingSourcesEmptyPreview: @Composable () -> Unit = {
  Screen { 
    fundingSourcesEmptyPreviewContent()
  }
}
