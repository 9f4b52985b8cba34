/*
 * Lays out one review row: a primary-tinted info-circle icon, a small horizontal gap, then the
 * label as description text, packed to the start of the row.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import me.greenlight.credit.R
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ReviewTextWithIconRow(
  label: String,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_info_circle),
      tint = GLUiTheme.colors.primary,
      contentDescription = null
    )

    Element.Space.Horizontal.Sm()

    Element.Text.Description(label)
  }
}

@Composable
private fun ReviewTextWithIconRowPreview() {
  ReviewTextWithIconRow(label = "If the custom amount falls below the miniumum due additional payments may be necessary to keep your account in good standing.")
}
