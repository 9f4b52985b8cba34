/*
 * Builds a disclaimer from string resources, with three underlined link spans that each carry a
 * URL string under a tag, and shows it as centered, slightly faded caption text. A tap offset is
 * matched against the tagged ranges, and the URL string of the hit span goes to the matching
 * callback.
 */
package me.greenlight.growth.educationalappopen.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.growth.educationalappopen.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.token.GLUiTheme

/**
 * Each callback receives the annotation string of the tapped span, not its tag. The caller's
 * modifier is kept, with the alpha applied on top of it.
 */
@Composable
fun DisclaimerText(
    termsOnClick: (urlTag: String) -> Unit,
    privacyOnClick: (urlTag: String) -> Unit,
    levelUpFreeOnClick: (urlTag: String) -> Unit,
    modifier: Modifier
) {
    val disclaimerText = buildAnnotatedString {
        // All three links share this style so they look alike. It reads the theme colour, so it
        // must be built inside composition, which is also what lets stringResource run in this
        // builder.
        val customSpanStyle = SpanStyle(
            color = GLUiTheme.colors.primaryVariant,
            textDecoration = TextDecoration.Underline
        )
        append(stringResource(R.string.growth_educationalappopen_disclaimer_part1))
        append(" ")
        // Everything appended until the matching pop carries the TERMS tag. The pop closes the
        // range so the following plain text does not respond as a terms link.
        pushStringAnnotation(tag = "TERMS", annotation = "http://www.sample-issuer.example/terms")
        withStyle(style = customSpanStyle) {
            append(stringResource(R.string.growth_educationalappopen_disclaimer_part2))
        }
        pop()
        append(" ")
        // The same connector resource comes before both the privacy link and the level-up link.
        append(stringResource(R.string.growth_educationalappopen_disclaimer_part3))
        append(" ")
        pushStringAnnotation(
            tag = "PRIVACY",
            annotation = "https://www.sample-issuer.example/privacy/"
        )
        withStyle(style = customSpanStyle) {
            append(stringResource(R.string.growth_educationalappopen_disclaimer_part4))
        }
        pop()
        append(" ")
        append(stringResource(R.string.growth_educationalappopen_disclaimer_part3))
        append(" ")
        pushStringAnnotation(
            tag = "LEVEL_UP",
            annotation = "https://sample-brand.example/level-up/terms"
        )
        withStyle(style = customSpanStyle) {
            append(stringResource(R.string.growth_educationalappopen_disclaimer_part5))
        }
        pop()
        append(stringResource(R.string.growth_educationalappopen_disclaimer_part6))
    }
    ClickableText(
        text = disclaimerText,
        modifier = modifier.alpha(0.87f),
        style = GLUiTheme.typography.caption.copy(textAlign = TextAlign.Center),
        // Dispatches a click to the callback of the first annotated link under the offset
        onClick = remember(
            disclaimerText,
            "TERMS",
            "PRIVACY",
            "LEVEL_UP",
            termsOnClick,
            privacyOnClick,
            levelUpFreeOnClick
        ) {
            { offset: Int ->
                val terms =
                    disclaimerText.getStringAnnotations(tag = "TERMS", start = offset, end = offset)
                        .firstOrNull()
                // Querying with start equal to end returns the annotations whose range covers that
                // character.
                val privacy =
                    disclaimerText.getStringAnnotations(tag = "PRIVACY", start = offset, end = offset)
                        .firstOrNull()
                val levelUp =
                    disclaimerText.getStringAnnotations(tag = "LEVEL_UP", start = offset, end = offset)
                        .firstOrNull()
                // The three spans are pushed and popped in turn and never overlap, so at most one
                // lookup is non-null. For example, a tap inside the part2 text calls termsOnClick
                // with the terms URL string. A tap on plain text such as part1 or part6 matches no
                // branch and does nothing.
                when {
                    terms != null -> {
                        termsOnClick(terms.item)
                    }
                    privacy != null -> {
                        privacyOnClick(privacy.item)
                    }
                    levelUp != null -> {
                        levelUpFreeOnClick(levelUp.item)
                    }
                }
            }
        }
    )
}

/**
 * The preview uses no-op callbacks, so taps in it have no effect.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromGeneratedCoverageReport
private fun EducationalAppOpenScreenPreview() {
    GLUiTheme {
        DisclaimerText(
            termsOnClick = {},
            privacyOnClick = {},
            levelUpFreeOnClick = {},
            modifier = Modifier
        )
    }
}
