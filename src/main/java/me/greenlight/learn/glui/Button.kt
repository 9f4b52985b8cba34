/*
 * Draws a full-width pill button in Compose. An outer black rounded box takes the clicks, and an
 * inset inner box, coloured from LocalButtonBackgroundColor or the theme's secondary colour,
 * centres the label. The public Button object forwards its invoke to the internal composable, so
 * callers can write Button(text) { } without reaching the internal function.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Inside invoke, the Button(...) call resolves to the internal composable function, which Kotlin
 * prefers over this object's invoke operator, so the call does not recurse.
 */
object Button {
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Button(text = text, onClick = onClick, modifier = modifier)
    }
}

// Inner button color; Color.Unspecified falls back to the theme's secondary color.
internal val LocalButtonBackgroundColor: ProvidableCompositionLocal<Color> =
    staticCompositionLocalOf<Color> { Color.Unspecified }

/**
 * Fixed height used by both the outer and the inner box.
 */
val FullButtonHeight: Dp = 48.dp

@Composable
internal fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The black outer pill stays visible only as a rim around the inner box: 4 dp on the start
    // side and 1 dp on the other three sides, from the inner padding.
    Box(
        modifier = modifier
            .background(Color.Black, RoundedCornerShape(100.dp))
            .clickable { onClick() }
            .height(FullButtonHeight)
            .fillMaxWidth()
    ) {
        val secondaryColor = GLUiTheme.colors.secondary
        // The outer box fixes the height at 48 dp, and the inner box's 1 dp top and bottom padding
        // comes first. Its own 48 dp height request is therefore clamped to 46 dp, and the 10 dp
        // padding leaves 26 dp for the label.
        Box(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    top = 1.dp,
                    end = 1.dp,
                    bottom = 1.dp
                )
                .background(
                    LocalButtonBackgroundColor.current.takeOrElse {
                        secondaryColor
                    },
                    RoundedCornerShape(100.dp)
                )
                .padding(10.dp)
                .height(FullButtonHeight)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The label is ellipsized when it does not fit the width left after the inner padding.
            Element.Text.Title4(
                text,
                Modifier,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}


/**
 * The preview is wrapped in GLUiTheme so that GLUiTheme.colors.secondary resolves for the inner
 * background.
 */
@Preview
@Composable
private fun ButtonPreview() {
    GLUiTheme {
        Button(
            text = "Button",
            onClick = {}
        )
    }
}
