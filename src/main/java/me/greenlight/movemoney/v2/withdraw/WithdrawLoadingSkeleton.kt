/*
 * Draws a shimmering placeholder for the withdraw screen while it loads: stacked rectangles of
 * fixed heights separated by theme spacers, ending in a button-sized block. The whole column
 * carries one localized content description, so accessibility services announce loading rather
 * than a set of empty shapes.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.R
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.FullButtonHeight
import me.greenlight.ui.token.GLUiTheme

@Composable
fun WithdrawLoadingSkeleton(modifier: Modifier = Modifier) {
  // Read in composable scope because the semantics lambda below cannot call stringResource.
  val progressBarSemantics = stringResource(id = R.string.cd_withdraw_flow_loading)
  Column(
      modifier = modifier.semantics { contentDescription = progressBarSemantics },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    RectangleShimmerItem(modifier = Modifier.height(24.dp).fillMaxWidth())
    Element.Space.Vertical.Sm()
    RectangleShimmerItem(modifier = Modifier.height(24.dp).width(150.dp))
    Element.Space.Vertical.Lg()
    RectangleShimmerItem(modifier = Modifier.height(16.dp).width(125.dp))
    Element.Space.Vertical.Md()
    RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(130.dp))
    // Three 100.dp blocks, each preceded by a medium spacer, so no spacer trails the last one.
    repeat(3) {
      Element.Space.Vertical.Md()
      RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(100.dp))
    }
    // With a bounded height from the caller, this weight takes the leftover space and pins the
    // last placeholder to the bottom.
    Spacer(modifier = Modifier.weight(1f))
    // Uses FullButtonHeight so this placeholder is as tall as a full-width button.
    RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(FullButtonHeight))
  }
}

@Preview
@Composable
private fun WithdrawLoadingSkeletonPreview() =
    GLUiTheme(content = { WithdrawLoadingSkeleton() })
