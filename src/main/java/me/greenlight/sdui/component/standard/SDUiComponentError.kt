/*
 * Renders a fallback card for a server-driven component that could not be shown, with a title and
 * a button that asks the action executor to reload just that component by its id.
 * SDUiComponentError holds the id and resolves the localized texts, then hands them to
 * ComponentErrorPlaceholder, which only lays out the card and forwards the click. The private
 * functions below build throwaway error models and render them in list, grid and horizontally
 * scrolling previews.
 */
package me.greenlight.sdui.component.standard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import java.util.UUID
import kotlinx.coroutines.launch
import me.greenlight.sdui.R
import me.greenlight.sdui.action.internal.reloadComponents
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

data class SDUiComponentError(
    override val id: String,
    val reason: String
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor and coroutine scope are taken from the composition, and the scope is
        // cancelled when this placeholder leaves it, so a pending reload does not outlive the
        // card.
        val executor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()

        ComponentErrorPlaceholder(
            title = stringResource(R.string.component_error_placeholder_title),
            reloadButtonText = stringResource(R.string.component_error_placeholder_reload_button),
            onReloadClick = {
                coroutineScope.launch {
                    // Only this component's own id is passed, so a reload targets the failed
                    // component rather than the whole screen.
                    executor.reloadComponents(listOf(id))
                }
            },
            modifier = modifier
        )
    }

}

/**
 * Takes plain texts and a click callback instead of an executor, so it can be shown without any
 * action setup.
 */
@Composable
internal fun ComponentErrorPlaceholder(
    title: String,
    reloadButtonText: String,
    onReloadClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Element.Card.Secondary(
        modifier = modifier
    ) {
        // Fills the card's width so the centered title and the full-width button line up across
        // the card.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Element.Text.Body2(
                text = title,
                textAlign = TextAlign.Center
            )

            Element.Space.Vertical.Md()

            Element.Button.Secondary.Small(
                text = reloadButtonText,
                onClick = onReloadClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Each call makes a fresh random UUID, so every previewed item gets a distinct id.
 */
private fun componentErrorPlaceholder() = SDUiComponentError(
    id = UUID.randomUUID().toString(),
    reason = "Malformed"
)

@Preview(
    name = "List SDUiComponentErrorPlaceholderItem"
)
@Composable
private fun ComponentErrorPlaceholderListPreview() {
    GLUiTheme {
        componentErrorPlaceholder().Ui(Modifier)
    }
}

/**
 * Stacks three placeholders at a 0.7 font scale to check the layout with smaller text.
 */
@Preview(
    name = "Root list SDUiComponentErrorPlaceholderItem",
    fontScale = 0.7f
)
@Composable
private fun ComponentErrorPlaceholderRootListPreview() {
    GLUiTheme {
        Column {
            repeat(3) {
                componentErrorPlaceholder().Ui(Modifier)
            }
        }
    }
}

@Preview(
    name = "Grid SDUiComponentErrorPlaceholderItem"
)
@Composable
private fun ComponentErrorPlaceholderGridPreview() {
    GLUiTheme {
        Row {
            componentErrorPlaceholder().Ui(Modifier)

            // Building the model in a local value before calling Ui renders the same kind of card
            // as the direct call above.
            val model = componentErrorPlaceholder()
            model.Ui(Modifier)
        }
    }
}

@Preview(
    name = "Carousel SDUiComponentErrorPlaceholderItem"
)
@Composable
private fun ComponentErrorPlaceholderCarouselPreview() {
    GLUiTheme {
        LazyRow {
            repeat(5) {
                item {
                    componentErrorPlaceholder().Ui(Modifier)
                }
            }
        }
    }
}

@Preview(
    name = "Carousel Infinite SDUiComponentErrorPlaceholderItem"
)
@Composable
private fun ComponentErrorPlaceholderCarouselInfinitePreview() {
    GLUiTheme {
        LazyRow {
            // Fifteen items, three times the five in the preview above, so the row overflows and
            // can be scrolled.
            repeat(15) {
                item {
                    componentErrorPlaceholder().Ui(Modifier)
                }
            }
        }
    }
}
