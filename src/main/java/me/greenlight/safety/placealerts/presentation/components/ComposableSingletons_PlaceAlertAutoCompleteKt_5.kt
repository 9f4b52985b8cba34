/*
 * Adds a body that renders AutoCompleteSearchBar holding the text London, with medium padding, a
 * null suggestions state, isBussy false and a change handler that ignores input.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

/**
 * The trailing unnamed 2 is positional, so it fills the parameter declared right after isBussy.
 */
internal val ComposableSingletonsPlaceAlertAutoCompleteKt.lambda_5: @Composable () -> Unit
  get() = {
    AutoCompleteSearchBar(
      searchText = "London",
      onSearchTextChanged = {},
      modifier = Modifier.padding(GLUiTheme.spacing.md),
      suggestionsState = null,
      isBussy = false,
      2
    )
  }
