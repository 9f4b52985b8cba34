package me.greenlight.learn.ui.view.flyup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.learn.R
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.glui.LocalButtonBackgroundColor
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * A [Composable] showing a prompt with a header image, a title, a body text and a button,
 * horizontally centered on a white background.
 *
 * @param title The prominent title text of the prompt.
 * @param body The more explanatory body text of the prompt.
 * @param buttonText The text to show as the button label.
 * @param imageResource The drawable resource to show as a header image.
 * @param onClick Action to take on button press.
 */
@Composable
fun Prompt(
    title: String,
    body: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    @DrawableRes imageResource: Int = R.drawable.ic_level_up_clock,
    onClick: () -> Unit
) {
    // Background comes before padding so the white also fills the 20dp inset; swapping the two
    // would leave that margin unpainted.
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The height is fixed at 200dp while the width fills the column, so the drawable is fitted
        // inside that box instead of setting the header height.
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = body,
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
        )
        Element.Space.Vertical.Xs()
        Element.Text.Display3(
            text = title,
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Xs()
        Element.Text.Title4(
            text = body,
            textAlign = TextAlign.Center
        )
        // A larger gap sets the button apart from the text above it.
        Element.Space.Vertical.Lg()
        // These colours apply only inside this block, so the title and body above keep the
        // surrounding content colour.
        CompositionLocalProvider(
            LocalButtonBackgroundColor provides GLUiTheme.colors.secondary,
            LocalContentColor provides GLUiTheme.colors.onSecondary
        ) {
            LearnComponent.button(
                buttonText,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
fun PromptPreview() {
    LearnComposeTheme {
        // No imageResource is passed, so the default drawable shows; the trailing empty lambda is
        // onClick.
        Prompt(
            title = "Verify Your Email",
            body = "Get the full Brightpath experience by verifying your email.",
            buttonText = "Didn't Get It?"
        ) { }
    }
}
