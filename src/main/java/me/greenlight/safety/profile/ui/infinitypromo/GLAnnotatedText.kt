package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Text whose spans annotated under annotationTag are links: a tap on one hands its annotation to
 * onLinkClicked. With no tag, taps do nothing.
 */
@Composable
fun GLAnnotatedText(
    text: String,
    onLinkClicked: (String) -> Unit,
    style: TextStyle,
    modifier: Modifier = Modifier,
    annotationTag: String?,
) {
    val annotatedText = AnnotatedString(text)
    ClickableText(
        text = annotatedText,
        style = style,
        modifier = modifier,
    ) { offset ->
        val tag = annotationTag ?: return@ClickableText
        annotatedText.getStringAnnotations(tag, offset, offset).firstOrNull()?.let { onLinkClicked(it.item) }
    }
}
