/*
 * Shows a bottom sheet with a title, a subtitle and one full-width outlined call-to-action button.
 * The public composable is registered on the spend navigation graph and adapts its navigator into
 * a click handler. A private overload does the layout and needs only a plain callback, so it works
 * without a navigator.
 */
package me.greenlight.ssg.spend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

@Composable
@SpendNavGraph
internal fun DirectDepositUnderAgeBottomSheet(
  title: String,
  subtitle: String,
  ctaText: String,
  navigator: DestinationsNavigator,
) {
  // Passes popBackStack as the click handler, so tapping the button leaves the sheet and returns
  // to the previous destination.
  DirectDepositUnderAgeBottomSheet(
    title = title,
    subtitle = subtitle,
    ctaText = ctaText,
    onCtaClick = navigator::popBackStack,
  )
}

@Composable
private fun DirectDepositUnderAgeBottomSheet(
  title: String,
  subtitle: String,
  ctaText: String,
  onCtaClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The test tags on the column and on the button give UI tests stable handles for the sheet and
  // its call to action.
  Column(
    modifier = modifier
      .padding(
        start = GLUiTheme.spacing.md,
        top = GLUiTheme.spacing.lg,
        end = GLUiTheme.spacing.md,
        bottom = GLUiTheme.spacing.xxl,
      )
      .testTag("UnderAgeFlyUp:BottomSheet"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Pattern.Content.Base.Detail.Lg(
      title,
      subtitle,
    )
    // The large vertical spacer separates the text block from the button.
    Element.Space.Vertical.Lg()
    Element.Button.Outlined.Full(
      ctaText,
      onCtaClick,
      modifier = Modifier.testTag("UnderAgeFlyUp:Cta"),
    )
  }
}

@Composable
@Preview
private fun DirectDepositUnderAgeBottomSheetPreview() {
  GLUiTheme {

  }
}
