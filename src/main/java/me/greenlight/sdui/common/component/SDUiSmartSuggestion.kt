/*
 * Describes a smart suggestion card whose fields are read from JSON through Gson's SerializedName
 * keys. Ui hands the text, image and icon fields to Component.SmartSuggestion. It also sends the
 * inner action string, and the close action if there is one, to the composition's action executor.
 * Each action runs in a coroutine tied to the composable. A preview at the end shows the same
 * component filled with static sample text.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SmartSuggestion
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

data class SDUiSmartSuggestion(
    @SerializedName("id") override val id: String,
    @SerializedName("imageUrl") private val image: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("body") private val body: String?,
    @SerializedName("innerCtaText") private val innerCtaText: String,
    @SerializedName("innerCtaIcon") private val innerCtaIcon: String?,
    @SerializedName("innerCta") private val innerCta: String,
    @SerializedName("showCloseButton") private val showCloseButton: Boolean,
    @SerializedName("closeCta") private val closeCta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor comes from the current composition and runs the action strings carried in
        // innerCta and closeCta.
        val executor = actionExecutor()
        // This scope is remembered across recompositions and is cancelled when Ui leaves the
        // composition, which also cancels any action still running.
        val scope = rememberCoroutineScope()

        // A null body is drawn as an empty string. A null or empty icon name gives no icon. A
        // close tap does nothing when closeCta is null.
        Component.SmartSuggestion(
            title = title,
            subTitle = subtitle,
            body = body.orEmpty(),
            ctaText = innerCtaText,
            headerImage = image,
            modifier = modifier,
            icon = innerCtaIcon.takeUnless { it.isNullOrEmpty() }?.let { Icon.byName(it) },
            showCloseButton = showCloseButton,
            onCtaClick = { scope.launch { executor.execute(innerCta) } },
            onCloseClick = { closeCta?.let { scope.launch { executor.execute(it) } } },
        )
    }

    companion object {
        /**
         * Names the type string for this component.
         */
        const val Typename = "smartSuggestion"
    }
}

@Preview
@Composable
private fun SDUiSmartSuggestionPreview() = GLUiTheme {
    // Calls the design component directly with literal values, so no JSON, executor or scope is
    // needed here.
    Component.SmartSuggestion(
        title = "Lorem ipsum dolor sit amet",
        subTitle = "Lorem ipsum dolor sit amet consectetur. Enim augue vitae lectus eget.",
        body = "Lorem ipsum dolor sit amet consectetur. Lorem ipsum dolor sit amet consectetur.",
        ctaText = "Lorem ipsum dolor",
        headerImage = "https://assets.example/images/suggestion.png",
        icon = Icon.byName("Bell"),
        onCloseClick = {},
        onCtaClick = {})
}
