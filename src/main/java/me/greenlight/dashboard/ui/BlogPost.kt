/*
 * Renders a blog post card by passing its arguments straight to Component.Promo.Detail, with the
 * subtitle supplied as that component's content, and previews it in both light and dark modes.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Detail
import me.greenlight.ui.token.GLUiTheme

/**
 * The onClick callback defaults to null and is forwarded unchanged, as is the modifier.
 */
@Composable
fun BlogPost(
    imageUrl: String,
    contentDescription: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) = Component.Promo.Detail(
    imageUrl = imageUrl,
    contentDescription = contentDescription,
    title = title,
    content = subtitle,
    modifier = modifier,
    onClick = onClick,
)

/**
 * The preview is wrapped in GLUiTheme so the card draws with the library's theme.
 */
@PreviewLightDark
@Composable
private fun BlogPostPreview() = GLUiTheme {
    BlogPost(
        title = "How to automate your clusters",
        subtitle = "Automation is the name of the game. In this article you will find out how to automate your clusters.",
        imageUrl = "image_url",
        contentDescription = "A post image.",
    )
}
