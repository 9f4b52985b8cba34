/*
 * Shows a modal bottom sheet about a pending plan change, with a title, a description and two
 * stacked action buttons. The public composable wraps the private content in a modal sheet whose
 * state is remembered across recompositions, and passes every text and callback through unchanged.
 * The caller owns both callbacks, so it decides what each action does and when the sheet goes
 * away. The preview draws the same content without the modal sheet.
 */
package me.greenlight.upgrades.plansdashboard.components.pendingplanchange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.Screen
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun PendingPlanChangeBottomSheet(
  modifier: Modifier = Modifier,
  title: String,
  description: String,
  primaryCta: String,
  secondaryCta: String,
  onPrimaryCtaClick: () -> Unit,
  onSecondaryCtaClick: () -> Unit,
) {
  // Dismissing the sheet is handled like the secondary action.
  ModalBottomSheet(
    onDismissRequest = onSecondaryCtaClick,
    modifier = modifier,
    sheetState = rememberModalBottomSheetState(),
  ) {
    SheetContent(
      title = title,
      description = description,
      primaryCta = primaryCta,
      secondaryCta = secondaryCta,
      onPrimaryCtaClick = onPrimaryCtaClick,
      onSecondaryCtaClick = onSecondaryCtaClick,
    )
  }
}

@Composable
private fun SheetContent(
  modifier: Modifier = Modifier,
  title: String,
  description: String,
  primaryCta: String,
  secondaryCta: String,
  onPrimaryCtaClick: () -> Unit,
  onSecondaryCtaClick: () -> Unit,
) {
  // Content is top-aligned and start-aligned, with large padding on three sides and a larger
  // bottom inset.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .padding(
        start = GLUiTheme.spacing.lg,
        end = GLUiTheme.spacing.lg,
        top = GLUiTheme.spacing.lg,
        bottom = GLUiTheme.spacing.xxl,
      ),
  ) {
    Pattern.Content.Base.Detail.Lg(
      title = title,
      subtitle = description,
    )

    Element.Space.Vertical.Lg()

    // The secondary text and callback drive this first, primary-styled button, while the primary
    // ones drive the tertiary negative button below, so keep each text paired with its own
    // callback when restyling or reordering.
    Element.Button.Primary.Full(
      text = secondaryCta,
      onClick = onSecondaryCtaClick,
    )

    Element.Space.Vertical.Md()

    Element.Button.TertiaryNegative.Full(
      text = primaryCta,
      onClick = onPrimaryCtaClick,
    )
  }
}

@Preview
@Composable
private fun PreviewPendingPlanChangeBottomSheet(
  @PreviewParameter(PendingPlanChangeBottomSheetPreviewProvider::class) data: PendingPlanChangeBottomSheetPreviewProvider.Data,
) {
  GLUiTheme {
    Screen {
      // Content is drawn without the modal sheet and with no-op callbacks, so only the layout and
      // the texts from each provider entry appear.
      SheetContent(
        title = data.title,
        description = data.description,
        primaryCta = data.primaryCta,
        secondaryCta = data.secondaryCta,
        onPrimaryCtaClick = { },
        onSecondaryCtaClick = { },
      )
    }
  }
}
