/*
 * Renders a review row as a card holding an icon, a small horizontal gap and a title-and-subtitle
 * detail block, laid out left to right, plus a themed preview that fills it with sample text and a
 * platform icon.
 */
package me.greenlight.credit.ui.genericreview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Positive
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * A positive card which shows an icon followed by a title and subtitle.
 */
@Composable
fun ReviewInformativeRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int
) {
    // The caller's modifier is passed only to the outer card, so any size or padding it sets
    // applies around the whole row, not to the icon or text.
    Element.Card.Positive(
        modifier = modifier,
    ) {
        Row {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            Element.Space.Horizontal.Sm()
            Pattern.Content.Base.Detail.Sm(
                title,
                subtitle
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ReviewInformativeRowPreview() {
    GLUiTheme {
        ReviewInformativeRow(
            title = "+ Main St",
            subtitle = "Sacramento, CA",
            iconRes = android.R.drawable.ic_dialog_info
        )
    }
}
