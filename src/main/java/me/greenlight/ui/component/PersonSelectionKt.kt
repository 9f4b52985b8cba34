/*
 * Draws one person tab, shown as a round icon badge or an avatar above a centered title, as a
 * single tappable element, plus previews of each tab kind and of a full selector.
 * PersonSelectionPreview keeps the selected index in remembered state, passes it to
 * Component.personSelection, and writes back the value that onTabClicked receives.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.AvatarShape
import me.greenlight.ui.element.AvatarSizeLg
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun PersonTab(tab: PersonSelection.Tab, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Semantics merging comes first so accessibility services read the image and title as one
    // node. Clickable is placed before padding, so the padded area is also tappable.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = onClick)
            .padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An Icon tab tints the Md-size icon on a secondary-colored box of AvatarShape at
        // AvatarSizeLg, which sizes it like the Lg avatar. Any other Tab subtype draws nothing
        // here but still gets the spacer and title.
        when (tab) {
            is PersonSelection.Tab.Icon -> Box(
                modifier = Modifier.background(GLUiTheme.colors.secondary, AvatarShape).size(AvatarSizeLg),
                contentAlignment = Alignment.Center,
            ) {
                tab.icon.Md(tint = GLUiTheme.colors.onSecondary)
            }
            is PersonSelection.Tab.Avatar -> Element.Avatar.Lg(
                url = tab.imageUrl,
                firstName = tab.firstName,
                lastName = tab.lastName,
            )
            else -> Unit
        }
        // The spacer and title are drawn for every tab, whichever branch ran above.
        Element.Space.Vertical.Sm()
        Element.Text.Title5(text = tab.title, textAlign = TextAlign.Center)
    }
}

@Preview
@Composable
private fun TabWithIconPreview() {
    GLUiTheme {
        PersonTab(
            tab = PersonSelection.Tab.Icon(
                title = "Family",
                icon = Icon.Family,
            ),
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun TabWithAvatarPreview() {
    GLUiTheme {
        PersonTab(
            tab = PersonSelection.Tab.Avatar(
                title = "Jane Doe",
                imageUrl = null,
                firstName = "Jane",
                lastName = "Doe",
            ),
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PersonSelectionPreview() {
    // Starts at 0, the Family tab, and survives recomposition, so a click updates the highlighted
    // tab.
    var selectedTabIndex by remember { mutableStateOf(0) }
    GLUiTheme {
        Component.personSelection(
            selectedTabIndex = selectedTabIndex,
            tabs = listOf(
                PersonSelection.Tab.Icon("Family", Icon.Family),
                PersonSelection.Tab.Avatar("John", null, "John", null),
                PersonSelection.Tab.Avatar("John Doe", null, "John", "Doe"),
                PersonSelection.Tab.Avatar("Jane", null, "Jane", null),
                PersonSelection.Tab.Avatar("Jane Doe", null, "Jane", "Doe"),
            ),
            onTabClicked = { selectedTabIndex = it },
        )
    }
}
