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
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Small
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * The suppression is for invoke's seven parameters.
 */
@Suppress("LongParameterList")
object AllowanceParent {
  /**
   * Declaring this as an operator invoke lets callers write AllowanceParent(...) like a regular
   * composable.
   */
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
          Pattern.Emphasis.Base.Sm(
            title,
            subtitle,
            modifier = Modifier.weight(1f),
          )
          // Both this box and the title pattern take weight 1f, so each gets half the row width.
          // The button sits at the end of its half and is centred vertically, while the row itself
          // aligns to the top.
          Box(
            modifier = Modifier
              .weight(1f)
              .align(Alignment.CenterVertically),
          ) {
            Element.Button.Text.Small(
              text = ctaLabel,
              onClick = { onCtaClick() },
              modifier = Modifier.align(Alignment.CenterEnd),
            )
          }
        }
        // The sm padding puts equal space above and below the divider.
        Element.Line.Horizontal(
          modifier = Modifier.padding(vertical = GLUiTheme.spacing.sm),
        )
        Pattern.Content.Base.Tldr.Sm(
          title = content,
        )
      }
    }
  }
}
