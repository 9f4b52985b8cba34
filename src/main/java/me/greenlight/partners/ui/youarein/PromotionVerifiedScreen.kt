/*
 * Shows a scrollable full-screen confirmation with a close bar, a centered illustration, a fixed
 * title, the caller's subtitle and a full-width OK button. The screen holds no state beyond its
 * scroll position, and every dismissal is handed back through onCloseClick.
 */
package me.greenlight.partners.ui.youarein

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.partners.R
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PromotionVerifiedScreen(
    subtitle: String,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit) {

  // fillMaxSize plus verticalScroll keeps the whole layout reachable on short screens instead of
  // clipping the button.
  Column(
      modifier = modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {

    // The close bar and the OK button share onCloseClick, so both exits behave identically for the
    // caller.
    Component.TopNavBar.Close.Base(null, onCloseClick)

    // The Column aligns children to the start, so the image overrides this to sit centered; a null
    // contentDescription marks it decorative for accessibility services.
    Image(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        painter = painterResource(R.drawable.hand_loose_rocket),
        contentDescription = null,
        alignment = Alignment.Center)

    Element.Space.Vertical.Md()

    // Each text and the button get the same horizontal theme padding, keeping their edges aligned.
    Element.Text.Display3(
        text = stringResource(R.string.you_are_in_title),
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
    )

    Element.Text.Body1(
        text = subtitle,
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
    )

    Element.Space.Vertical.Lg()

    Element.Button.Secondary.Full(
        text = stringResource(R.string.ok),
        onClick = onCloseClick,
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
    )
  }
}

@Preview
@Composable
private fun PromotionVerifiedScreenPreview() {
  GLUiTheme {
    // Previews with an empty subtitle and a no-op close; Modifier.Companion is the empty modifier.
    PromotionVerifiedScreen(
        subtitle = "",
        modifier = Modifier.Companion
    ) {}
  }
}
