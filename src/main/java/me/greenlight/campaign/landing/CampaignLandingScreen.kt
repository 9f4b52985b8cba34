/*
 * Renders a vertically scrolling campaign landing page from a CampaignLandingModel: a hero image,
 * title and description, an action button, numbered "how it works" steps, an FAQ accordion and an
 * optional HTML call-to-action at the bottom. Taps on the two calls to action go to the view model
 * through campaignCtaClicked and bottomCtaClicked. The bottom call-to-action text is parsed as
 * HTML by HtmlCompat into a Spanned, and toAnnotatedString turns that into Compose styles.
 * stepNumberIcon maps a step number to a circled-number icon, and stepIconNumber maps that icon
 * back to the text used as its content description.
 */
package me.greenlight.campaign.landing

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import me.greenlight.campaign.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.contentful.models.CampaignLandingModel
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Simple
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * This is a composable for the Campaign Landing Screen.
 * @param viewModel The viewmodel.
 * @param campaignLandingModel The model.
 */
@Composable
fun CampaignLandingScreen(
    viewModel: CampaignLandingViewModel,
    campaignLandingModel: CampaignLandingModel,
    isExpired: Boolean,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered across recompositions, so the position holds while the
    // content, which can be taller than the screen, is redrawn.
    Column(
        modifier
            .verticalScroll(rememberScrollState())
    ) {
        // start hero image
        RemoteImage(
            url = campaignLandingModel.header?.headerImage,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            shape = GLUiTheme.shapes.card.flat.shape
        )
        Element.Space.Vertical.Md()
        Element.Text.Display3(
            text = campaignLandingModel.header?.title.orEmpty()
        )
        Element.Space.Vertical.Xs()
        Element.Text.Body1(
            text = campaignLandingModel.header?.description.orEmpty(),
        )

        Element.Space.Vertical.Lg()

        // The icon is looked up by name only when the action's icon string is non-null and
        // non-empty; otherwise the button has no icon. An expired campaign keeps the button
        // visible but disabled.
        Element.Button.Secondary.Full(
            text = campaignLandingModel.action?.text.orEmpty(),
            onClick = { viewModel.campaignCtaClicked() },
            icon = if (campaignLandingModel.action?.icon.isNotNullOrEmpty())
                Icon.byName(campaignLandingModel.action?.icon!!)
            else {
                null
            },
            enabled = !isExpired,
        )

        Element.Space.Vertical.Sm()

        // how it works
        Element.Text.Title4(
            text = stringResource(id = R.string.campaign_landing_how_it_works),
        )
        Element.Space.Vertical.Md()
        // Steps render in list order, but each icon comes from the step's own stepNumber, so a
        // list ordered 2, 1 shows the "2" circle first.
        campaignLandingModel.howItWorks.forEach {
            StepComponent(
                stepDescription = it.description,
                icon = stepNumberIcon(stepNumber = it.stepNumber)
            )

            // A spacer goes only between steps, so the last step is followed directly by the
            // section spacing below.
            if (it != campaignLandingModel.howItWorks.last()) {
                Spacer(Modifier.height(GLUiTheme.spacing.md))
            }
        }

        Element.Space.Vertical.Sm()

        // frequently asked questions
        Element.Text.Title4(
            text = stringResource(id = R.string.campaign_landing_frequently_asked_questions),
        )
        Element.Space.Vertical.Sm()

        Element.Card.Flat(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column() {
                // Each FAQ keeps its own expanded flag, remembered at its position in the loop and
                // starting collapsed; a tap flips only that item's flag.
                campaignLandingModel.faqs.forEachIndexed { index,it ->
                    val openState = remember { mutableStateOf(false) }
                    Component.Accordion.Simple(
                        title = it.question,
                        body = it.answer,
                        onExpandClick = { openState.value = !openState.value },
                        expanded = openState.value
                    )
                    // Dividers go only between items: with three FAQs, dividers follow indices 0
                    // and 1 and none follows index 2.
                    if (index < campaignLandingModel.faqs.size - 1) {
                        Element.Line.Horizontal()
                    }
                }

            }


        }

        // The whole bottom section, including its top spacing, is left out when the model has no
        // cta.
        if(campaignLandingModel.cta != null) {
            Element.Space.Vertical.Md()
            Box(modifier = Modifier.fillMaxWidth()) {
               val ctaHtml = SpannableStringBuilder(campaignLandingModel.cta!!.text).toString()
               // On API 24 and later the compact mode is used, which separates block elements with
               // single line breaks; older versions fall back to legacy mode, which uses blank
               // lines.
               val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                   HtmlCompat.fromHtml(ctaHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
               } else {
                   HtmlCompat.fromHtml(ctaHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
               }
               // The whole centered text is the tap target, and the tap passes the cta link to the
               // view model.
               Text(
                   text = spanned.toAnnotatedString(),
                   modifier = Modifier
                       .align(Alignment.Center)
                       .clickable {
                          viewModel.bottomCtaClicked(campaignLandingModel.cta!!.link)
                       }
               )
            }

        }

        Element.Space.Vertical.Xxl()

    }

}

/**
 * Copies the plain text first and then lays styles over the same character ranges, so span offsets
 * from the Spanned line up with the AnnotatedString unchanged. Span types not matched below, such
 * as links, are dropped, and their text stays unstyled.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    append(spanned.toString())
    // Asking for Any returns every span over the whole text, whatever its type.
    getSpans(0, spanned.length, Any::class.java).forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        // Each supported span type becomes one SpanStyle over the same range; several spans on one
        // range add up, so bold inside underline gives bold underlined text.
        when (it) {
            is StyleSpan -> when (it.style) {
                // Only the bold, italic and bold-italic StyleSpan values are handled; a StyleSpan
                // with any other style adds nothing.
                Typeface.BOLD -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start,
                    end
                )

                Typeface.ITALIC -> addStyle(
                    SpanStyle(fontStyle = FontStyle.Italic),
                    start,
                    end
                )

                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    ), start, end
                )
            }

            is UnderlineSpan -> addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start,
                end
            )

            is ForegroundColorSpan -> addStyle(
                SpanStyle(color = Color(it.foregroundColor)),
                start,
                end,
            )

            is StrikethroughSpan -> addStyle(
                SpanStyle(textDecoration = TextDecoration.LineThrough),
                start,
                end,
            )

            is AbsoluteSizeSpan -> addStyle(
                SpanStyle(fontSize = it.size.sp),
                start,
                end,
            )

            is RelativeSizeSpan -> addStyle(
                SpanStyle(fontSize = it.sizeChange.em),
                start,
                end,
            )
        }
    }
}


/**
 * Numbers 1 to 9 map to the matching circled icon; any other value, such as 0, 10 or a negative
 * number, falls back to the "1" circle.
 */
fun stepNumberIcon(stepNumber: Int) : Icon {
    return when (stepNumber) {
        1 -> Icon.Number1Circle
        2 -> Icon.Number2Circle
        3 -> Icon.Number3Circle
        4 -> Icon.Number4Circle
        5 -> Icon.Number5Circle
        6 -> Icon.Number6Circle
        7 -> Icon.Number7Circle
        8 -> Icon.Number8Circle
        9 -> Icon.Number9Circle
        else -> Icon.Number1Circle
    }
}

/**
 * Reverses stepNumberIcon for the nine circled-number icons and returns null for any other icon,
 * leaving it without a content description. Because of the fallback, a step numbered 12 gets
 * Number1Circle and is read out as "1".
 */
private fun stepIconNumber(icon: Icon): String? {
    return when (icon) {
        Icon.Number1Circle -> "1"
        Icon.Number2Circle -> "2"
        Icon.Number3Circle -> "3"
        Icon.Number4Circle -> "4"
        Icon.Number5Circle -> "5"
        Icon.Number6Circle -> "6"
        Icon.Number7Circle -> "7"
        Icon.Number8Circle -> "8"
        Icon.Number9Circle -> "9"
        else -> null
    }
}

/**
 * Lays out one step as its icon, a medium gap, then the description text in one full-width row.
 */
@Composable
fun StepComponent(stepDescription: String, icon: Icon) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Icon(
            painter = painterResource(icon.resId),
            contentDescription = stepIconNumber(icon),
        )

        Spacer(Modifier.width(GLUiTheme.spacing.md))

        Element.Text.Body1(
            text = stepDescription
        )

    }
}


/**
 * Runs an underlined sample through the same HTML-to-AnnotatedString path used for the bottom
 * call-to-action, so span conversion can be checked in the preview.
 */
@Preview
@Composable
fun PreviewAnnotatedSpan() {
    val html = SpannableStringBuilder("<u>This is bold text</u>").toString()
    val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    } else {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    Text(text = span.toAnnotatedString())
}

@Composable
@Preview
private fun CampaignLandingScreenPreview() {
    GLUiTheme {

    }
}
