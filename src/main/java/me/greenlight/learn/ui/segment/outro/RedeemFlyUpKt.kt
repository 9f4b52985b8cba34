/*
 * Renders the redemption sheet in the Compose preview with fixed sample texts and empty callbacks,
 * without a fragment or certificate.
 */
package me.greenlight.learn.ui.segment.outro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.ui.view.flyup.RedeemBottomSheet
import me.greenlight.ui.token.GLUiTheme

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun FlyUpPreview() {
    // Uses the theme's default arguments, whereas the fragment passes the default game mode
    // explicitly.
    LearnComposeTheme {

        RedeemBottomSheet(
            imageUrl = "",
            contentDescription = "",
            topText = "Redemtion",
            actionText = "Save",
            buttonText = "Share",
            termsTag = "TERMS",
            termsText = buildAnnotatedString {
                // The highlighted phrase is an exact substring of this text, so the split below
                // yields three parts with the phrase in the middle.
                val text = "By accepting the prize, you allow us to share your name, which is " +
                        "included in the claim code, with Sample Shop for the " +
                        "sole purpose of fulfilling the promotion’s prize, which is a $10,000 gift card."
                val hightlightedText = "promotion’s prize, which is a $10,000 gift card"
                val tAG = "TERMS"
                val highlightedTextStyle = SpanStyle(
                    color = GLUiTheme.colors.tertiary,
                    textDecoration = TextDecoration.Underline
                )
                // Builds the text the same way as Ui in RedeemFlyUp: the part before the phrase,
                // the tagged and underlined phrase, then the part after it. Here the part after is
                // just the final period.
                append(text.substringBefore(hightlightedText))
                pushStringAnnotation(
                    tag = tAG,
                    annotation = text
                )

                withStyle(highlightedTextStyle) { append(hightlightedText) }
                // Closes the annotation pushed above, so the trailing text carries no tag.
                pop()
                append(text.substringAfter(hightlightedText))
            },
            instructionTitle = "How to redeem",
            instructions = listOf("When doing X, Y and Z, you can expect to receive \$596 from XYZ Brand."),
            onSaveClick = {},
            onShareClick = {},
            onCloseClick = {},
            onTermsClick = {},
            modifier = Modifier

        )
    }
}
