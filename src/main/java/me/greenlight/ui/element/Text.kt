package me.greenlight.ui.element

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import me.greenlight.ui.token.GLUiTheme

/**
 * Draws [text] in one of the theme's text styles, in the content color of the surrounding
 * [Surface].
 */
@Composable
private fun GLUiText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
) = Text(
    text = text,
    modifier = modifier,
    color = LocalContentColor.current,
    textDecoration = textDecoration,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
    style = style,
)

@Composable
fun Element.Text.Display1(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.display1, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Display2(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.display2, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Display3(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.display3, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Title1(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.title1, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Title2(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.title2, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Title3(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.title3, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Title4(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.title4, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Title5(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.title5, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Body1(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.body1, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Body1(text: AnnotatedString, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(text, GLUiTheme.typography.body1, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Body2(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.body2, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Body2(text: AnnotatedString, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(text, GLUiTheme.typography.body2, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Body3(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.body3, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Description(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.description, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Description(text: AnnotatedString, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(text, GLUiTheme.typography.description, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Caption(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(AnnotatedString(text), GLUiTheme.typography.caption, modifier, maxLines, overflow, textAlign, textDecoration)

@Composable
fun Element.Text.Caption(text: AnnotatedString, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip, textAlign: TextAlign? = null, textDecoration: TextDecoration? = null) =
    GLUiText(text, GLUiTheme.typography.caption, modifier, maxLines, overflow, textAlign, textDecoration)

/**
 * [text] with its part [clickableText] drawn as a link that calls [onClick]; when [text] does not
 * hold [clickableText], the link follows it.
 */
@Composable
private fun ClickableText(
    text: String,
    clickableText: String,
    style: TextStyle,
    modifier: Modifier,
    textDecoration: TextDecoration?,
    highlightedTextColor: Color,
    onClick: () -> Unit,
) {
    val start = text.indexOf(clickableText)
    val linkStyle = TextLinkStyles(SpanStyle(color = highlightedTextColor, textDecoration = TextDecoration.Underline))
    val annotated = buildAnnotatedString {
        append(if (start >= 0) text.substring(0, start) else "$text ")
        withLink(LinkAnnotation.Clickable(clickableText, linkStyle) { onClick() }) { append(clickableText) }
        if (start >= 0) append(text.substring(start + clickableText.length))
    }
    GLUiText(annotated, style, modifier, Int.MAX_VALUE, TextOverflow.Clip, null, textDecoration)
}

@Composable
fun Element.Text.ClickableBody1(text: String, clickableText: String, modifier: Modifier = Modifier, textDecoration: TextDecoration? = null, highlightedTextColor: Color = GLUiTheme.colors.tertiary, onClick: () -> Unit) =
    ClickableText(text, clickableText, GLUiTheme.typography.body1, modifier, textDecoration, highlightedTextColor, onClick)

@Composable
fun Element.Text.ClickableBody2(text: String, clickableText: String, modifier: Modifier = Modifier, textDecoration: TextDecoration? = null, highlightedTextColor: Color = GLUiTheme.colors.tertiary, onClick: () -> Unit) =
    ClickableText(text, clickableText, GLUiTheme.typography.body2, modifier, textDecoration, highlightedTextColor, onClick)
