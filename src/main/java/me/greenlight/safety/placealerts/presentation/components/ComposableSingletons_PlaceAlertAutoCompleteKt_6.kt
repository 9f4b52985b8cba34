/*
 * Same search bar setup as the London body, but the search text is empty, so the bar starts with
 * no query.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

/**
 * With suggestionsState null and isBussy false, the bar gets neither suggestions nor a busy state.
 */
internal val ComposableSingletonsPlaceAlertAutoCompleteKt.lambda_6: @Composable () -> Unit
  get() = {
    AutoCompleteSearchBar(
      searchText = "",
      onSearchTextChanged = {},
      modifier = Modifier.padding(GLUiTheme.spacing.md),
      suggestionsState = null,
      isBussy = false,
      2
    )
  }
