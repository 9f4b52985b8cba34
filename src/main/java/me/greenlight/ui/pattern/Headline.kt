package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs

private val HeadlineIllustrationSizeSm = 32.dp

/**
 * A headline sits above the content of a card or a section: the small size in Title5, the medium
 * size in Title4, optionally led by an illustration, an icon or an avatar.
 */
@Composable
fun Pattern.Headline.Base.Sm(
    text: String,
    modifier: Modifier = Modifier,
) = Element.Text.Title5(text = text, modifier = modifier)

@Composable
fun Pattern.Headline.Base.Md(
    text: String,
    modifier: Modifier = Modifier,
) = Element.Text.Title4(text = text, modifier = modifier)

@Composable
fun Pattern.Headline.Illustrated.Sm.Start(
    headline: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
) = HeadlineStart(
    image = { illustration(Modifier.size(HeadlineIllustrationSizeSm)) },
    text = { Element.Text.Title5(text = headline) },
    modifier = modifier,
)

@Composable
fun Pattern.Headline.Icon.Sm.Start(
    icon: Icon,
    text: String,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
) = HeadlineStart(
    image = { icon.Sm(tint = iconColor) },
    text = { Element.Text.Title5(text = text) },
    modifier = modifier,
)

@Composable
fun Pattern.Headline.Icon.Md.Start(
    icon: Icon,
    headline: String,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
) = HeadlineStart(
    image = { icon.Md(tint = iconColor) },
    text = { Element.Text.Title4(text = headline) },
    modifier = modifier,
)

@Composable
fun Pattern.Headline.Avatar.Sm.Start(
    text: String,
    avatarTitle: String,
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
) = HeadlineStart(
    image = { Element.Avatar.Sm(url = avatarUrl, fullName = avatarTitle) },
    text = { Element.Text.Title5(text = text) },
    modifier = modifier,
)

/**
 * The image, an extra-small gap, then the headline text, centred against each other.
 */
@Composable
private fun HeadlineStart(
    image: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        image()
        Element.Space.Horizontal.Xs()
        text()
    }
}
