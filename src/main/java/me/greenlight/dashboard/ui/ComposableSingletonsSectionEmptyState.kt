/*
 * Holds one composable lambda rendering SectionEmptyState with placeholder strings and a no-op
 * onClick.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable

public object ComposableSingletonsSectionEmptyState {
  internal val `lambda-1`: @Composable () -> Unit = {
    SectionEmptyState(title = "Title", subtitle = "Subtitle", ctaLabel = "ctaLabel",
        onClick = {

        })
  }
}
