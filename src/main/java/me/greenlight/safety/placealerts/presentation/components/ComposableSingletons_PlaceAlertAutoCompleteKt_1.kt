/*
 * Holds one composable body that adds a medium vertical space.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

internal object `ComposableSingletons$PlaceAlertAutoCompleteKt` {
  /**
   * Typed as LazyItemScope, so it can only run as an item of a lazy list.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Element.Space.Vertical.Md()
  }
}
