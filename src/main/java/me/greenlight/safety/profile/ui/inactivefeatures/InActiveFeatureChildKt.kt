/*
 * Supplies previews of InActiveFeatureChild inside GLUiTheme, one with a single row and one with a
 * three-row list, whose click handlers only print to standard output.
 */
@file:JvmName("InActiveFeatureChildKt")

package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun InActiveFeatureChildPreview() {
  GLUiTheme {
    // This row keeps the default isLastItem, so a divider still appears beneath it.
    InActiveFeatureChild(
      text = "Parent",
      icon = Icon.Major.Parent,
      onItemClick = { println("hello") },
    )
  }
}

@Preview
@Composable
private fun InActiveFeatureChildListPreview() {
  // The first two rows leave isLastItem at false and get dividers, while the third passes true, so
  // the list ends without a trailing divider.
  GLUiTheme {
    InActiveFeatureChild(
      text = "Child",
      icon = Icon.Major.Child,
      onItemClick = { println("hello") },
    )

    InActiveFeatureChild(
      text = "Let's learn about banking",
      icon = Icon.Navigation.Right,
      onItemClick = { println("Container") },
    )

    InActiveFeatureChild(
      text = "Create Child",
      icon = Icon.Action.Add,
      onItemClick = { println("Container") },
      isLastItem = true,
    )
  }
}
