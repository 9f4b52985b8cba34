/*
 * Keeps a single composable body that shows the edit_location string as Title5 text; it is typed
 * as BoxScope, so it can only be invoked from inside a Box content block.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.placealerts.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsManagePlacesMapCardKt {
  /**
   * Start and end padding both use the medium spacing token, and no vertical padding is added.
   */
  internal val lambda_1: @Composable BoxScope.() -> Unit = {
    Element.Text.Title5(
      text = stringResource(R.string.edit_location),
      modifier = Modifier.padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md)
    )
  }
}
