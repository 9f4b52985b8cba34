/*
 * Draws a placeholder of shimmer shapes for a transaction's details while they load. The public
 * composable stacks a centered header block (a circle and two bars), then sections of label/value
 * rows and a two-bar block, separated by horizontal lines. InfoLine draws each label/value row,
 * and a preview renders the skeleton inside the theme.
 */
package me.greenlight.activity.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.activity.CircleShimmerItem
import me.greenlight.activity.RectangleShimmerItem
import me.greenlight.activity.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.AvatarSizeXL
import me.greenlight.ui.token.GLUiTheme

@Composable
fun TransactionDetailsLoadingSkeleton(modifier: Modifier = Modifier) {
  // The string is read once and set on the outer Column, so the whole skeleton carries one loading
  // description for accessibility services.
  val progressBarSemantics = stringResource(R.string.cd_parent_transactions_loading)
  Column(
    modifier = modifier
      .semantics { contentDescription = progressBarSemantics }
      .padding(
        horizontal = GLUiTheme.spacing.lg,
        vertical = GLUiTheme.spacing.md
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    // This full-width inner column centers only the header shapes; the outer column keeps every
    // later element aligned to the start.
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      CircleShimmerItem(Modifier.size(AvatarSizeXL))

      Element.Space.Vertical.Sm()

      RectangleShimmerItem(Modifier.size(100.dp, 25.dp))

      Element.Space.Vertical.Sm()

      RectangleShimmerItem(Modifier.size(150.dp, 15.dp))
    }

    Element.Space.Vertical.Xxl()

    Element.Line.Horizontal()

    Element.Space.Vertical.Lg()

    // Each call passes a label width and a value width, so the four rows differ in length, for
    // example 100 dp against 150 dp in the first row.
    InfoLine(100.dp,  150.dp)
    Element.Space.Vertical.Lg()
    InfoLine(75.dp,  100.dp)
    Element.Space.Vertical.Lg()
    InfoLine(100.dp,  120.dp)
    Element.Space.Vertical.Lg()
    InfoLine(90.dp,  100.dp)

    Element.Space.Vertical.Lg()

    Element.Line.Horizontal()

    Element.Space.Vertical.Lg()

    // A full-width bar followed by a 120 dp bar forms a two-line text block.
    RectangleShimmerItem(Modifier.fillMaxWidth().height(20.dp))

    Element.Space.Vertical.Sm()

    RectangleShimmerItem(Modifier.size(120.dp, 20.dp))

    Element.Space.Vertical.Lg()

    Element.Line.Horizontal()

  }
}

@Composable
private fun InfoLine(
  labelWidth: Dp,
  contentWidth: Dp
) {
  // SpaceBetween pins the label bar to the start edge and the value bar to the end edge, so the
  // gap between them grows with the available width.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    RectangleShimmerItem(Modifier.size(labelWidth, 20.dp))
    RectangleShimmerItem(Modifier.size(contentWidth, 20.dp))
  }
}

@Preview
@Composable
private fun ParentTransactionLoadingSkeletonPreview() {
  // The theme wrapper supplies the GLUiTheme spacing values that the skeleton reads for its
  // padding.
  GLUiTheme {
    TransactionDetailsLoadingSkeleton()
  }
}
