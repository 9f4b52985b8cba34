/*
 * Draws one lazy-list item made of an Lg-sized vertical space followed by a horizontal divider
 * line.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Lg

object ParentCardManagementScreenLambda11 {
  @Composable
  operator fun LazyItemScope.invoke() {
    // The space is emitted first, so the divider appears below the gap rather than above it.
    Lg(Element.Space.Vertical)
    Element.Line.Horizontal()
  }
}
