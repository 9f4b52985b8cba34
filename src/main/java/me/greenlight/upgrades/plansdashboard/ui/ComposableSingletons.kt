/*
 * Holds a composable lambda that draws a number as display text centred in a box, using the
 * zero-based count and the box modifier the caller passes in.
 */
package me.greenlight.upgrades.plansdashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Element

object ComposableSingletonsPlansDashboardContentKt {
  // Shows the 1-based position of an item, centred in its box.
  internal val `lambda-1`: @Composable (count: Int, modifier: Modifier) -> Unit =
      { count, modifier ->
        Box(modifier) {
          // The count is zero-based, so a count of 0 shows as 1 and 4 shows as 5.
          val counter = count + 1
          Element.Text.Display1(
            text = counter.toString(),
            modifier = Modifier.align(Alignment.Center)
          )
        }
      }
}
