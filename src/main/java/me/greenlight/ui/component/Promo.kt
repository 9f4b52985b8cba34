/*
 * Renders a promo card: a remote image across the full width, cropped to a 200dp band with rounded
 * bottom corners, followed by padded title and subtitle text. The public Detail function puts the
 * private BaseDetail layout inside a zero-padding elevated card and passes the click handler to
 * that card. A preview shows the card in light and dark modes.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * Lays out the image and text in a column; the caller's modifier applies to the column, which
 * always fills the width.
 */
@Composable
private fun BaseDetail(
    imageUrl: String,
    contentDescription: String,
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // ContentScale.Crop fills the fixed 200dp height and full width, trimming whichever edges
        // of the image overflow.
        RemoteImage(
            url = imageUrl,
            contentDescription = contentDescription,
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)),
            contentScale = ContentScale.Crop
        )
        // The content parameter is shown as the subtitle, padded on its own because the card adds
        // no padding.
        Pattern.Content.Base.Detail.Md(
            title = title,
            subtitle = content,
            modifier = Modifier.padding(DefaultCardPadding)
        )
    }
}

@Composable
fun Component.Promo.Detail(
    imageUrl: String,
    contentDescription: String,
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Card padding is zero so the image spans the card's full width; the text below adds
    // DefaultCardPadding itself instead.
    Element.Card.Elevated(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        cardPadding = PaddingValues(0.dp),
        onClick = onClick
    ) {
        // No modifier is passed, so the caller's modifier applies only to the card.
        BaseDetail(imageUrl, contentDescription, title, content)
    }
}

@PreviewLightDark
@Composable
fun PromoDetailPreview() {
    GLUiTheme {
        Component.Promo.Detail(
            imageUrl = "https",
            contentDescription = "nice image",
            title = "20% Sale",
            content = "Black Friday deal now on!",
            onClick = {}
        )
    }
}
