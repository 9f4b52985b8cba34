/*
 * Holds one composable lambda that draws three sample chore rows in a non-root VerticalList,
 * padded with medium theme spacing. The rows differ in checked state, editability and which
 * optional texts are present, so a single render gathers several row states side by side.
 */
package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * The lambda below takes no inputs, so every value it shows is fixed in place.
 */
internal object ComposableSingletonsSDUiChoreItemKt {
    /**
     * Row one is unchecked and editable, with a description, an "Alice" badge and a null note. Row
     * two is not editable, has a null description, and passes empty strings rather than null for
     * badge and note. Row three is checked and editable, with a "Note" note. All three reuse the
     * id "choreItem", are recurring, and have null cta and checkChangedCta.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        VerticalList(
            id = "preview",
            isRoot = false,
            children = listOf(
                SDUiChoreItem(
                    id = "choreItem",
                    title = "Clean the kitchen",
                    subtitle = "Complete every Sunday",
                    description = "Clean the kitchen every Sunday",
                    badgeText = "Alice",
                    badgeAvatarUrl = null,
                    note = null,
                    isChecked = false,
                    isEditable = true,
                    cta = null,
                    checkChangedCta = null,
                    isRecurring = true
                ),
                SDUiChoreItem(
                    id = "choreItem",
                    title = "Mow the garden",
                    subtitle = "On Friday",
                    description = null,
                    badgeText = "",
                    badgeAvatarUrl = null,
                    note = "",
                    isChecked = false,
                    isEditable = false,
                    cta = null,
                    checkChangedCta = null,
                    isRecurring = true
                ),
                SDUiChoreItem(
                    id = "choreItem",
                    title = "Do laundry",
                    subtitle = "Complete Every Friday",
                    description = "Do laundry every friday",
                    badgeText = "Alice",
                    badgeAvatarUrl = null,
                    note = "Note",
                    isChecked = true,
                    isEditable = true,
                    cta = null,
                    checkChangedCta = null,
                    isRecurring = true
                )
            )
        ).Ui(Modifier.padding(GLUiTheme.spacing.md))
    }

}
