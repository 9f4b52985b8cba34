/*
 * A server-driven UI component shows a headline, with an optional illustration, plus an optional
 * trailing icon, and runs its cta value through the action executor when tapped. The parser object
 * reads the JSON fields into the data class. The data class's Ui gets an executor and a coroutine
 * scope and hands a click callback to the shared composable. The two previews call that composable
 * directly with fixed values.
 */
package me.greenlight.safety.sdui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.optional
import me.greenlight.sdui.data.parse.required
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Holds the parsed fields unchanged; the cta string itself is what gets passed to the executor on
 * each tap.
 */
public data class SafetyContentWithInteractionSDUi(
    override val id: String,
    val headline: String,
    val headlineIcon: String?,
    val headlineIconTintColor: String?,
    val cta: String,
    val ctaIcon: String?,
    val ctaIconTintColor: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor comes from the SDUi composition, so it must be read inside this composable
        // call rather than stored on the data class.
        val actionExecutor: ActionExecutor = this.actionExecutor()
        // Each tap launches its own coroutine in this scope; Compose cancels the scope when this
        // UI leaves the composition.
        val scope = rememberCoroutineScope()
        SafetyContentWithInteraction(
            modifier = modifier,
            headline = headline,
            headlineIcon = headlineIcon,
            headlineIconTintColor = headlineIconTintColor,
            onActionClicked = { scope.launch { actionExecutor.execute(cta) } },
            ctaIcon = ctaIcon,
            ctaIconTintColor = ctaIconTintColor
        )
    }
}


/**
 * Only headline and cta go through required; every other field goes through optional and ends up
 * null when optional returns null.
 */
val SafetyConsolidatedWidgetActionComponentParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport("This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // The id comes from the shared id helper rather than a named field read here.
        val id = componentJson.id()
        val headline = componentJson.required("headline").asString
        val headlineIcon = componentJson.optional("headlineIcon")?.asString
        val headlineIconTintColor = componentJson.optional("headlineIconTintColor")?.asString
        val cta = componentJson.required("cta").asString
        val ctaIcon = componentJson.optional("ctaIcon")?.asString
        val ctaIconTintColor = componentJson.optional("ctaIconTintColor")?.asString

        return SafetyContentWithInteractionSDUi(id, headline, headlineIcon, headlineIconTintColor, cta, ctaIcon, ctaIconTintColor)
    }
}

@Composable
internal fun SafetyContentWithInteraction(
    modifier: Modifier = Modifier,
    headline: String,
    headlineIcon: String? = null,
    headlineIconTintColor: String?,
    onActionClicked: (() -> Unit)? = null,
    ctaIcon: String? = null,
    ctaIconTintColor: String?,
) {
    // The whole full-width row is the tap target. With a null callback the row stays clickable but
    // does nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onActionClicked?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        // A non-null illustration name selects the illustrated headline; otherwise the plain small
        // headline is used. Both get weight 1f, so the headline fills the leftover width and
        // pushes any trailing icon to the row's end.
        if (headlineIcon != null) {
            Pattern.Headline.Illustrated.Sm.Start(
                headline,
                Illustration.byName(headlineIcon),
                Modifier.weight(1f),
            )
        } else {
            Pattern.Headline.Base.Sm(
                headline,
                Modifier.weight(1f),
            )
        }

        // The spacer is added only alongside the icon, so a row without an icon has no trailing
        // gap.
        if (ctaIcon != null) {
            Element.Space.Horizontal.Sm()
            Icon.byName(ctaIcon).Sm()
        }
    }
}


/**
 * Uses enum names for the illustration and the icon, so both byName lookups in the composable
 * receive names that match.
 */
@Preview
@Composable
private fun SafetyConsolidatedWidgetActionPreview() {
    GLUiTheme {
        SafetyContentWithInteraction(
            headline = "Dummy head",
            headlineIcon = Illustration.CarCollisionTeal.name,
            headlineIconTintColor = null,
            ctaIcon = Icon.ChevronRight.name,
            ctaIconTintColor = null,
            onActionClicked = { },
        )
    }
}

/**
 * Exercises the branch with no icons: a plain headline and no spacer.
 */
@Preview
@Composable
private fun SafetyConsolidatedWidgetActionPreviewNoIcon() {
    GLUiTheme {
        SafetyContentWithInteraction(
            headline = "Late for a rental?",
            headlineIconTintColor = null,
            ctaIconTintColor = null,
            headlineIcon = null,
            ctaIcon = null,
            onActionClicked = { },
        )
    }
}
