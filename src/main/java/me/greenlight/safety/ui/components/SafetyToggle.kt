package me.greenlight.safety.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.token.GLUiTheme

/**
 * A card-based toggle control, where a boolean state can be toggled.
 *
 * @param state The state of the toggle.
 * @param headerTitle The title of the header
 * @param cardTitle The title of the card
 * @param modifier The modifier applied to the outer column
 * @param description The description of the toggle
 * @param onToggle The callback invoked when the toggle is toggled.
 */
@Composable
public fun SafetyToggleCard(
    state: ToggleState,
    headerTitle: String?,
    cardTitle: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    onToggle: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // The header and the gap below it are skipped together, so a null headerTitle leaves no
        // empty space above the card.
        if (headerTitle != null) {
            CardHeader(headerTitle)
            Element.Space.Vertical.Sm()
        }
        Element.Card.Flat {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all width the switch or spinner does not use,
                    // keeping the control at the row's end.
                    Element.Text.Title4(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("SafetyToggle:toggle_button_text"),
                        text = cardTitle,
                    )
                    // While Loading, the spinner takes the switch's place, so onToggle cannot fire
                    // until the state is Settled again. The switch only displays state.value and
                    // does not change it by itself.
                    when (state) {
                        is ToggleState.Settled -> Element.Toggle(
                            modifier = Modifier
                                .testTag("SafetyToggle:toggle_button"),
                            isChecked = state.value,
                            onCheckedStateChange = onToggle
                        )

                        ToggleState.Loading -> Element.LoadingSpinner.Sm(
                            modifier = Modifier
                                .offset(x = -(4.dp))
                                .testTag("SafetyToggle:toggle_loader")
                        )
                    }
                }
                // Both null and an empty string skip the description line.
                if (!description.isNullOrEmpty()) {
                    Element.Text.Body2(
                        modifier = Modifier.testTag("SafetyToggle:toggle_description"),
                        text = description
                    )
                }
            }
        }
    }
}

@Composable
public fun CardHeader(title: String) {
    // The subdued content color applies only to text inside this block.
    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
        Element.Text.Body2(
            modifier = Modifier
                .testTag("SafetyToggle:toggle_header"),
            text = title
        )
    }
}
