/*
 * Turns a server-driven JSON component into an SDUiSafetyInactiveMapWidget and provides the
 * composable that draws its inactive map card. The parser reads the keys "headline",
 * "headlineIllustration", "cta" and "contentCta" through required, and reads the other keys
 * through optional. It passes every value into the widget's constructor.
 * InactiveFamilyLocationSharingMap stacks a blurred map image under a centred column holding an
 * illustration and a title.
 */
package me.greenlight.safety.sdui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.R
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.optional
import me.greenlight.sdui.data.parse.required
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

/**
 * The parser is stateless, so one shared object instance serves every parse call.
 */
internal val SafetyInactiveMapWidgetParser = object : ComponentParser {
    // Each optional key that is absent gives null through the safe call, and that null is stored
    // in the widget.
    @ExcludeFromGeneratedCoverageReport("This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        val id = componentJson.id()
        val headlineIllustration = componentJson.required("headlineIllustration").asString
        val headline = componentJson.required("headline").asString
        val title = componentJson.optional("title")?.asString
        val titleIllustration = componentJson.optional("titleIllustration")?.asString
        val subtitle = componentJson.optional("subtitle")?.asString
        val badgeText = componentJson.optional("badgeText")?.asString
        val badgeType = componentJson.optional("badgeType")?.asString
        val badgeIcon = componentJson.optional("badgeIcon")?.asString
        // The JSON key "cta" is stored as mapCta and "contentCta" as widgetCta, so the JSON key
        // names differ from the property names.
        val cta = componentJson.required("cta").asString
        val contentCta = componentJson.required("contentCta").asString
        // The value stays a nullable Boolean, so an absent key gives null rather than false.
        val hideInactiveMap = componentJson.optional("hideInactiveMap")?.asBoolean

        return SDUiSafetyInactiveMapWidget(
            id = id,
            headlineIllustrationName = headlineIllustration,
            headline = headline,
            title = title,
            titleIllustrationName = titleIllustration,
            subtitle = subtitle,
            badgeText = badgeText,
            badgeType = badgeType,
            badgeIconName = badgeIcon,
            mapCta = cta,
            widgetCta = contentCta,
            hideInactiveMap = hideInactiveMap,
        )
    }
}

@Composable
internal fun InactiveFamilyLocationSharingMap(
    modifier: Modifier = Modifier,
    title: String?,
    illustration: Illustration,
    onClick: (() -> Unit)? = null,
) {
    // Zero card padding lets the background image reach the card's edges instead of being inset.
    Element.Card.Outlined(
        modifier = modifier
            .fillMaxWidth()
            .height(mapContainerHeight),
        cardPadding = PaddingValues(0.dp),
        onClick = onClick,
    ) {

        // The image is decorative, so it has no content description. Crop scales it to cover the
        // whole card and trims any overflow rather than leaving empty bands.
        Image(
            painter = painterResource(id = R.drawable.bg_safety_widget_blurred_map),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The column is aligned to the centre of the card content, so its wrapped height sits in
        // the middle of the fixed-height card, over the map.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Element.Space.Vertical.Md()
            // The illustration is called with a modifier that gives it a 40dp size and centres it
            // horizontally, overriding the column's start alignment.
            illustration(
                Modifier
                    .size(40.dp)
                    .align(Alignment.CenterHorizontally),
            )
            Element.Space.Vertical.Md()

            // The content colour is overridden only for the title, so the text uses the
            // onAccentAsset colour over the map background.
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme.colors.onAccentAsset,
            ) {
                // A null title becomes an empty string, so the text element and its spacing are
                // still laid out.
                Element.Text.Title5(
                    title.orEmpty(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = GLUiTheme.spacing.xl),
                    textAlign = TextAlign.Center,
                )
            }

            Element.Space.Vertical.Md()
        }
    }
}
