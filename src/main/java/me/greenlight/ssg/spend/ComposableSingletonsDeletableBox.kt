/*
 * Holds composable lambdas that render a sample of two DeletableBox instances stacked in a column.
 * Each box is covered by a full-width themed Surface that holds a padded title. lambda_5 is the
 * entry point and builds one swipe state per box. lambda_2 and lambda_4 wrap lambda_1 and lambda_3
 * as their content. The file-level opt-in is needed because rememberSwipeableState is an
 * experimental Material API.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package me.greenlight.ssg.spend

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint")
object `ComposableSingletons$DeletableBoxKt` {
  /**
   * Title content for the first box's cover, padded 16.dp on every side.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Title5(
      modifier = Modifier
        .padding(16.dp),
      element = Element.Text,
      text = "Deleteable Box cover"
    )
  }
  /**
   * Fills the first box's BoxScope content with a width-filling surface in the screenSurface
   * color, holding lambda_1.
   */
  internal val lambda_2: @Composable BoxScope.() -> Unit = {
    Surface(
      modifier = Modifier
        .fillMaxWidth(),
      color = GLUiTheme.colors.screenSurface,
      content = `ComposableSingletons$DeletableBoxKt`.lambda_1
    )
  }
  /**
   * Same title as lambda_1, kept separately as the second box's cover content.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Title5(
      modifier = Modifier
        .padding(16.dp),
      element = Element.Text,
      text = "Deleteable Box cover"
    )
  }
  internal val lambda_4: @Composable BoxScope.() -> Unit = {
    Surface(
      modifier = Modifier
        .fillMaxWidth(),
      color = GLUiTheme.colors.screenSurface,
      content = `ComposableSingletons$DeletableBoxKt`.lambda_3
    )
  }
  /**
   * Shows two boxes so both starting positions appear: the first swipe state starts at 0f and the
   * second at 1f. Each onDelete does nothing.
   */
  internal val lambda_5: @Composable ColumnScope.() -> Unit = {
    val swipeableState = rememberSwipeableState(0.0f)
    DeletableBox(
      hintText = "Delete",
      swipeableState = swipeableState,
      endActionDistancePx = 100.dp,
      onDelete = {  },
      content = `ComposableSingletons$DeletableBoxKt`.lambda_2
    )
    val swipeableState2 = rememberSwipeableState(1.0f)
    DeletableBox(
      hintText = "Delete",
      swipeableState = swipeableState2,
      endActionDistancePx = 100.dp,
      onDelete = {  },
      content = `ComposableSingletons$DeletableBoxKt`.lambda_4
    )
  }
}
