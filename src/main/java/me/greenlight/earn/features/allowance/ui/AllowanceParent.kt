/*
 * Draws an elevated, clickable card with a title and subtitle beside a small text button, then a
 * divider, then a content line. Tapping the card calls onContainerClick, and the button calls
 * onCtaClick. AllowanceParent is an object with an invoke operator, so callers write
 * AllowanceParent(...) like a composable function. The previews run a shared sample helper inside
 * GLUiTheme to show short and long texts in the default and dark palettes.
 */
package me.greenlight.earn.features.allowance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Small
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * The suppression covers invoke, which takes seven parameters.
 */
@Suppress("LongParameterList")
object AllowanceParent {
  @Composable
  internal operator fun invoke(
    title: String,
    subtitle: String,
    ctaLabel: String,
    content: String,
    onCtaClick: () -> Unit,
    onContainerClick: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    Element.Card.Elevated(
      modifier = modifier,
      onClick = onContainerClick,
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // Both this block and the Box next to it have weight(1f), so they split the row width
          // evenly. In a 320-wide row each gets 160, so a long title stays within its half and
          // does not push the button aside.
          Pattern.Emphasis.Base.Sm(
            title,
            subtitle,
            modifier = Modifier.weight(1f),
          )
          // The Row aligns children to the top, but this Box is centered vertically so the button
          // lines up with the middle of the text block.
          Box(
            modifier = Modifier
              .weight(1f)
              .align(Alignment.CenterVertically),
          ) {
            // CenterEnd puts the button at the right edge of its half of the row, not next to the
            // title.
            Element.Button.Text.Small(
              text = ctaLabel,
              onClick = { onCtaClick() },
              modifier = Modifier.align(Alignment.CenterEnd),
            )
          }
        }
        // The spacing.sm padding goes above and below the divider, keeping the two sections apart.
        Element.Line.Horizontal(
          modifier = Modifier.padding(vertical = GLUiTheme.spacing.sm),
        )
        // The content string goes in as the pattern's title, so it shows as the card's summary
        // line.
        Pattern.Content.Base.Tldr.Sm(
          title = content,
        )
      }
    }
  }
}

// The previews of another version drew an AllowanceParentBody from a sample state; that body does not
// exist in this version, so they draw the AllowanceParent card with the same sample texts instead.

@Composable
private fun AllowanceParentSample(longText: Boolean) {
    // The callbacks are empty, so the preview has no callback behavior.
    if (longText) {
        // A long name with a changed balance shows how wrapping and overflow look.
        AllowanceParent(
            title = "Incredibly Long English Name Reinterpreted",
            subtitle = "Next payment on Friday, July 14",
            ctaLabel = "Edit",
            content = "$ 5.50",
            onCtaClick = {},
            onContainerClick = {},
        )
    } else {
        AllowanceParent(
            title = "Weekly on Fri",
            subtitle = "Next payment on Friday, July 14",
            ctaLabel = "Edit",
            content = "$5.00",
            onCtaClick = {},
            onContainerClick = {},
        )
    }
}

@Preview
@Composable
private fun AllowanceParentPreview() {
    // GLUiTheme supplies theme values the card reads, such as GLUiTheme.spacing.sm.
    GLUiTheme { AllowanceParentSample(longText = false) }
}

@Preview
@Composable
private fun AllowanceParentLongTextPreview() {
    GLUiTheme { AllowanceParentSample(longText = true) }
}

@Preview
@Composable
private fun AllowanceParentDarkPreview() {
    // Same sample as the default preview, drawn with the dark palette.
    GLUiTheme(colors = greenlightDarkColors()) { AllowanceParentSample(longText = false) }
}

@Preview
@Composable
private fun AllowanceParentLongTextDarkPreview() {
    // Long texts with the dark palette check wrapping against dark colors.
    GLUiTheme(colors = greenlightDarkColors()) { AllowanceParentSample(longText = true) }
}
